package com.cs.shapecollage;

// Opened from style grid position 11: the three-photo collage screen.
public class MagThree01_12 extends StyleThree13 {
}
