/*
 * Watches an activity's content for layout changes and tells one listener when the keyboard shows
 * or hides, only when that state changes. Each call to getKeyboardStateObserver registers a new
 * layout listener.
 */
package com.example.yckj_android.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens and closes over an activity: the visible part of its
 * content shrinks by more than a quarter when it opens.
 */
public class KeyboardStateObserver {
    private final View content;
    private OnKeyboardVisibilityListener listener;
    private boolean shown;

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private KeyboardStateObserver(Activity activity) {
        content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int height = content.getRootView().getHeight();
                // A hidden strip at the bottom taller than a quarter of the root counts as shown:
                // with a root of 2000 and a visible bottom of 1200, 800 > 500.
                boolean nowShown = height - visible.bottom > height / 4;
                // shown starts false and is updated even when no listener is set, so setting a
                // listener later does not replay the current state.
                if (nowShown != shown && listener != null) {
                    if (nowShown) {
                        listener.onKeyboardShow();
                    } else {
                        listener.onKeyboardHide();
                    }
                }
                shown = nowShown;
            }
        });
    }

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }
}
