package com.example.yckj_android.utils;

/**
 * The same as PopupWindowUtils, under the other name that the code uses.
 */
public class PopupWindowUtil extends PopupWindowUtils {
}
