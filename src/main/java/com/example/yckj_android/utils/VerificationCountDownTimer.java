/*
 * Starts a framework countdown and keeps a start time that is shared by all instances, so a later
 * timer can tell whether the last 60-second window is still open.
 */
package com.example.yckj_android.utils;

import android.os.CountDownTimer;

/**
 * The countdown of a "get code" button. curMillis is when the current 60 s window began,
 * so a screen opened again within it resumes the countdown.
 */
public abstract class VerificationCountDownTimer extends CountDownTimer {
    public static boolean FLAG_FIRST_IN = true;
    public static long curMillis;

    public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void timerStart(boolean b) {
        long now = System.currentTimeMillis();
        // Example: with curMillis 1,000 and now 30,000, 1,000 + 60,000 = 61,000 is later than now,
        // so the old start is kept. At now 61,000 or later, the window restarts at now.
        if (FLAG_FIRST_IN || curMillis + 60000 <= now) {
            curMillis = now;
        }
        // The caller's flag decides whether the next call resets unconditionally.
        FLAG_FIRST_IN = b;
        start();
    }
}
