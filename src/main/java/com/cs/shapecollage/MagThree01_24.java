package com.cs.shapecollage;

// Opened from style grid position 23: the three-photo collage screen.
public class MagThree01_24 extends StyleThree13 {
}
