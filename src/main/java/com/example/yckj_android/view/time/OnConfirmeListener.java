/*
 * Receives the text of the selection once it is confirmed.
 */
package com.example.yckj_android.view.time;

/**
 * Told the value that was picked, such as "1990年05月".
 */
public interface OnConfirmeListener {
    void result(String s);
}
