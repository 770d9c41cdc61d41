/*
 * Adds no fields; the response is read only through what it inherits.
 */
package com.example.yckj_android.bean;

public class PwdUpdata extends JL {
}
