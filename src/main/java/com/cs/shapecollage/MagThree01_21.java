package com.cs.shapecollage;

// Opened from style grid position 20: the three-photo collage screen.
public class MagThree01_21 extends StyleThree13 {
}
