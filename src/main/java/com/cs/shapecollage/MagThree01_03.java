package com.cs.shapecollage;

// Opened from style grid position 2: the three-photo collage screen.
public class MagThree01_03 extends StyleThree13 {
}
