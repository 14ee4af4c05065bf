package com.cs.shapecollage;

// Opened from style grid position 18: the three-photo collage screen.
public class MagThree01_19 extends StyleThree13 {
}
