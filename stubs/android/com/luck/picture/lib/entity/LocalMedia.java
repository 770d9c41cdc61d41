package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector 2.x (not served here):  one picked file, by its local path.
 */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
