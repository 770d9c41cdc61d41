package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (a renderer, not rebuilt):  gestures are accepted and ignored.
 */
public class UiSettings {

    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
