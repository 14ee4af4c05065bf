package com.cs.shapecollage;

// Opened from style grid position 3: the three-photo collage screen.
public class MagThree01_04 extends StyleThree13 {
}
