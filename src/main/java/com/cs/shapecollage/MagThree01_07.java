package com.cs.shapecollage;

// Opened from style grid position 6: the three-photo collage screen.
public class MagThree01_07 extends StyleThree13 {
}
