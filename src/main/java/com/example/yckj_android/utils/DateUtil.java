/*
 * Turns seconds-since-1970 strings into date text through CommonUtil, and a picked year and month
 * back into millisecond text through DateUtils.
 */
package com.example.yckj_android.utils;

import java.text.ParseException;

/**
 * Times given as seconds since 1970, in text, shown as dates.
 */
public class DateUtil {

    /** A lecture's start, e.g. "2026-12-20 14:00". */
    public static String time(String seconds) {
        // Seconds become milliseconds: "0" gives 1970-01-01 08:00 on a device set to UTC+8. Null
        // or non-numeric text throws NumberFormatException.
        return CommonUtil.getDate2String(Long.parseLong(seconds) * 1000, "yyyy-MM-dd HH:mm");
    }

    /** A release date, e.g. "2026-12-20". */
    public static String timedate(String seconds) {
        return CommonUtil.getDate2String(Long.parseLong(seconds) * 1000, "yyyy-MM-dd");
    }

    /** A birthday, e.g. "1990-05". */
    public static String timeBirdate(String seconds) {
        return CommonUtil.getDate2String(Long.parseLong(seconds) * 1000, "yyyy-MM");
    }

    /** A picked "1990年05月" as milliseconds since 1970, in text. */
    public static String dateToStamp(String s) throws ParseException {
        // Gives the first day of that month at midnight, local time; text that does not match the
        // pattern throws ParseException.
        return String.valueOf(DateUtils.stringToDate(s, "yyyy年MM月").getTime());
    }
}
