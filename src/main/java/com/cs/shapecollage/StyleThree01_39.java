package com.cs.shapecollage;

// Three-photo collage screen of the StyleThree01 series.
public class StyleThree01_39 extends StyleThree13 {
}
