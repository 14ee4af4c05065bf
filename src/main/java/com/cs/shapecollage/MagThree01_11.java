package com.cs.shapecollage;

// Opened from style grid position 10: the three-photo collage screen.
public class MagThree01_11 extends StyleThree13 {
}
