package com.cs.shapecollage;

// Opened from style grid position 1: the three-photo collage screen.
public class MagThree01_02 extends StyleThree13 {
}
