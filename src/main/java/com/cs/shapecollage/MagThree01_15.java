package com.cs.shapecollage;

// Opened from style grid position 14: the three-photo collage screen.
public class MagThree01_15 extends StyleThree13 {
}
