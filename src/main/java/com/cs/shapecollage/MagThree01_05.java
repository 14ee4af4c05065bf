package com.cs.shapecollage;

// Opened from style grid position 4: the three-photo collage screen.
public class MagThree01_05 extends StyleThree13 {
}
