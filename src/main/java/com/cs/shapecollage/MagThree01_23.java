package com.cs.shapecollage;

// Opened from style grid position 22: the three-photo collage screen.
public class MagThree01_23 extends StyleThree13 {
}
