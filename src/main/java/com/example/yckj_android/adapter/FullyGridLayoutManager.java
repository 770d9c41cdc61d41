/*
 * Only forwards its four arguments to GridLayoutManager: spanCount sets the columns, orientation
 * the scroll direction, and reverseLayout lays items out from the far end.
 */
package com.example.yckj_android.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that measures all its rows, so that the list wraps its content inside a scroll view
 * (GridLayoutManager's own auto-measure does this).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
