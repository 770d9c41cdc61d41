package com.example.yckj_android.service;

/**
 * The location service that the home tab declares; nothing asks it for a location.
 */
public class LocationService {
}
