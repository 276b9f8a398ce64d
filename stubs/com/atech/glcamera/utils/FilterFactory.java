// Stand-in for GLCamera's com.atech.glcamera.utils.FilterFactory (GPU filter factory; library not
// served here): only the filter types, which the camera view stand-in records.
package com.atech.glcamera.utils;

public class FilterFactory {

    public enum FilterType {
        Original, Sunrise, Sunset, BlackWhite, WhiteCat, BlackCat, SkinWhiten, Beauty
    }
}
