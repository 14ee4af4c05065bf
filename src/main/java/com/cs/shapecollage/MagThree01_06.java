package com.cs.shapecollage;

// Opened from style grid position 5: the three-photo collage screen.
public class MagThree01_06 extends StyleThree13 {
}
