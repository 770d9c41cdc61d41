/*
 * Carries a single int in data, next to the result code and message.
 */
package com.example.yckj_android.bean;

public class Count extends JL {
    private int data;

    public int getData() {
        return data;
    }
}
