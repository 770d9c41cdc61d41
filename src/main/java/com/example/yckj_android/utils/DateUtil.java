package com.example.yckj_android.utils;

/**
 * Times given as seconds since 1970, in text, shown as dates.
 */
public class DateUtil {

    /** A lecture's start, e.g. "2026-12-20 14:00". */
    public static String time(String seconds) {
        return CommonUtil.getDate2String(Long.parseLong(seconds) * 1000, "yyyy-MM-dd HH:mm");
    }

    /** A release date, e.g. "2026-12-20". */
    public static String timedate(String seconds) {
        return CommonUtil.getDate2String(Long.parseLong(seconds) * 1000, "yyyy-MM-dd");
    }
}
