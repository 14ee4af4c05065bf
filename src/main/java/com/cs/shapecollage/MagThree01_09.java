package com.cs.shapecollage;

// Opened from style grid position 8: the three-photo collage screen.
public class MagThree01_09 extends StyleThree13 {
}
