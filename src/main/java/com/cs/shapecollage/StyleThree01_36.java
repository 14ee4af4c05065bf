package com.cs.shapecollage;

// Three-photo collage screen of the StyleThree01 series.
public class StyleThree01_36 extends StyleThree13 {
}
