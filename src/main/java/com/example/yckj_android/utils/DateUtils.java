/*
 * Parses text into a Date using a pattern and the Chinese locale.
 */
package com.example.yckj_android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** A date written in the given pattern. */
    public static Date stringToDate(String s, String pattern) throws ParseException {
        // The formatter is lenient, so 1990年13月 rolls over to January of the next year.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(s);
    }
}
