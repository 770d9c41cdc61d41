/*
 * Holds one process-wide wrapper around the private preferences file named by
 * Constants.SHARED_KEY_ACCOUNT, created on first use.
 */
package com.example.yckj_android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yckj_android.entity.Constants;

/**
 * The app's saved settings (the login token among them), kept across launches.
 */
public class SharedPreferencesUtil {
    private static SharedPreferencesUtil instance;
    private final SharedPreferences preferences;

    private SharedPreferencesUtil(Context context) {
        // Keeps the application context because the static instance outlives any activity passed
        // in; later callers' contexts are ignored.
        preferences = context.getApplicationContext().getSharedPreferences(Constants.SHARED_KEY_ACCOUNT, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesUtil(context);
        }
        return instance;
    }

    public String getSP(String key) {
        // A missing key gives an empty string, never null.
        return preferences.getString(key, "");
    }

    public void putSP(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }
}
