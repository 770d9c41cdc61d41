/*
 * Measures the popup at its natural size and returns screen coordinates for showAtLocation.
 */
package com.example.yckj_android.utils;

import android.view.View;

/**
 * Where to show a popup next to its anchor: below it, or above it when there is no room below.
 */
public class PopupWindowUtils {

    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();
        // Example: screen height 1920, anchor top at 1700 with height 100, popup height 300; 1920
        // - 1700 - 100 = 120 < 300, so y = 1700 - 300 = 1400, above the anchor.
        boolean showAbove = screenHeight - anchorLoc[1] - anchorView.getHeight() < height;
        // x always places the popup against the right edge of the screen, wherever the anchor
        // sits: width 1080 and popup 300 give 780.
        int x = screenWidth - width;
        int y = showAbove ? anchorLoc[1] - height : anchorLoc[1] + anchorView.getHeight();
        return new int[]{x, y};
    }
}
