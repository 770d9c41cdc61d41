package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (a device service, not rebuilt): the app only declares
 * fields of this type; it reports no location.
 */
public class LocationClient {
}
