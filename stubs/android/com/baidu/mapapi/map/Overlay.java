package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (a renderer, not rebuilt):  an overlay added to the map.
 */
public class Overlay {
}
