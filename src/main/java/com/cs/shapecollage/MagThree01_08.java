package com.cs.shapecollage;

// Opened from style grid position 7: the three-photo collage screen.
public class MagThree01_08 extends StyleThree13 {
}
