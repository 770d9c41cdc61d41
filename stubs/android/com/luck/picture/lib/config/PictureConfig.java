package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x (not served here):  selection modes.
 */
public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
