package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector 2.x's MediaExtraInfo: the size MediaUtils reads from a file.
 */
public class MediaExtraInfo {

    private final int width;
    private final int height;

    public MediaExtraInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
