/*
 * Keeps at most one toast on screen. Each show cancels the current toast and its pending hide,
 * builds a new long toast from the application context, and posts a cancel on the main looper
 * after durationMillis. The shared toast field connects show and the hide runnable.
 */
package com.example.yckj_android.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.yckj_android.base.BaseApplication;

/**
 * Shows one message at a time for the given number of milliseconds.
 */
public class ToastUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Toast toast;
    private static final Runnable hide = new Runnable() {
        @Override
        public void run() {
            toast.cancel();
        }
    };

    public static void show(String msg, int durationMillis) {
        if (toast != null) {
            // Without this removal, the earlier pending hide would still fire and cancel the new
            // toast before its own time.
            handler.removeCallbacks(hide);
            toast.cancel();
        }
        toast = Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_LONG);
        toast.show();
        handler.postDelayed(hide, durationMillis);
    }
}
