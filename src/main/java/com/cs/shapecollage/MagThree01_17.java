package com.cs.shapecollage;

// Opened from style grid position 16: the three-photo collage screen.
public class MagThree01_17 extends StyleThree13 {
}
