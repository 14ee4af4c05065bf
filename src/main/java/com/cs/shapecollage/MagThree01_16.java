package com.cs.shapecollage;

// Opened from style grid position 15: the three-photo collage screen.
public class MagThree01_16 extends StyleThree13 {
}
