/*
 * Carries a single int in data alongside the result code and message.
 */
package com.example.yckj_android.bean;

public class CityCode extends JL {
    private int data;

    public int getData() {
        return data;
    }
}
