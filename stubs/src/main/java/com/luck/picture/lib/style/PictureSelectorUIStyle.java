package com.luck.picture.lib.style;

/**
 * Stand-in for PictureSelector 2.x's PictureSelectorUIStyle: the preset the app picks. The
 * stand-in's picker has one look, so the preset carries nothing.
 */
public class PictureSelectorUIStyle {

    public static PictureSelectorUIStyle ofSelectTotalStyle() {
        return new PictureSelectorUIStyle();
    }
}
