package com.cs.shapecollage;

// Opened from style grid position 0: the three-photo collage screen.
public class MagThree01_01 extends StyleThree13 {
}
