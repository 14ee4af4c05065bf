package com.cs.shapecollage;

// Opened from style grid position 24: the three-photo collage screen.
public class MagThree01_25 extends StyleThree13 {
}
