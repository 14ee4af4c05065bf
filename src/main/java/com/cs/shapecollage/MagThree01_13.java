package com.cs.shapecollage;

// Opened from style grid position 12: the three-photo collage screen.
public class MagThree01_13 extends StyleThree13 {
}
