package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (a renderer, not rebuilt):  a marker's image.
 */
public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
