package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (a renderer, not rebuilt):  what is drawn over the map.
 */
public abstract class OverlayOptions {
}
