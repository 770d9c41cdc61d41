/*
 * Formats epoch milliseconds as text in a given pattern, with Chinese locale names and the
 * device's default time zone.
 */
package com.example.yckj_android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtil {

    /** A time in milliseconds as text in the given pattern. */
    public static String getDate2String(long time, String pattern) {
        // A new formatter on each call, because SimpleDateFormat keeps state.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
