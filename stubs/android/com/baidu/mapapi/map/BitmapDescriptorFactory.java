package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (a renderer, not rebuilt):  makes marker images.
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
