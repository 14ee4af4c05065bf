package com.cs.shapecollage;

// Opened from style grid position 21: the three-photo collage screen.
public class MagThree01_22 extends StyleThree13 {
}
