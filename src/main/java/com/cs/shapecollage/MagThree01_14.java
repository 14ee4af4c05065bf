package com.cs.shapecollage;

// Opened from style grid position 13: the three-photo collage screen.
public class MagThree01_14 extends StyleThree13 {
}
