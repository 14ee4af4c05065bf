package com.cs.shapecollage;

// Three-photo collage screen of the StyleThree01 series.
public class StyleThree01_29 extends StyleThree13 {
}
