package com.luck.picture.lib.permissions;

/**
 * Stand-in for PictureSelector 2.x (not served here):  whether one permission is granted.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
