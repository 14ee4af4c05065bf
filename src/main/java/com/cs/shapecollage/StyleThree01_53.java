package com.cs.shapecollage;

// Three-photo collage screen of the StyleThree01 series.
public class StyleThree01_53 extends StyleThree13 {
}
