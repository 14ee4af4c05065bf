package com.cs.shapecollage;

// Opened from style grid position 19: the three-photo collage screen.
public class MagThree01_20 extends StyleThree13 {
}
