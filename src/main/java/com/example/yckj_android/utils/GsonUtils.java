/*
 * Parses JSON into a given class with one shared Gson.
 */
package com.example.yckj_android.utils;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        // Null or empty text gives null, which callers check for; malformed JSON throws
        // JsonSyntaxException.
        return gson.fromJson(json, cls);
    }
}
