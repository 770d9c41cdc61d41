/*
 * A pull-to-refresh container that currently adds nothing to SwipeRefreshLayout and is inflated
 * from XML through this constructor.
 */
package com.example.yckj_android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh around a list.
 */
public class RecyclerRefreshLayout extends SwipeRefreshLayout {

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
