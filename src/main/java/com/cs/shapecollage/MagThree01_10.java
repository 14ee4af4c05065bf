package com.cs.shapecollage;

// Opened from style grid position 9: the three-photo collage screen.
public class MagThree01_10 extends StyleThree13 {
}
