/*
 * Base of the answer types in this package; each subclass adds a data field beside the result code
 * and message.
 */
package com.example.yckj_android.bean;

/**
 * The plain answer of the server: its result code and message.
 */
public class JL {
    private int resultCode;
    private String errorMessage;

    public int getResultCode() {
        return resultCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
