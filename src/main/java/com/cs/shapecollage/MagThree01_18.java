package com.cs.shapecollage;

// Opened from style grid position 17: the three-photo collage screen.
public class MagThree01_18 extends StyleThree13 {
}
