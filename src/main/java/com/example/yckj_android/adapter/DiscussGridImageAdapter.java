/*
 * Adds no behaviour of its own: the caller must still call setList before the grid is laid out,
 * and selectMax defaults to 9.
 */
package com.example.yckj_android.adapter;

import android.content.Context;

/**
 * The picked images of a new topic: the same grid as GridImageAdapter, under the name the topic screen uses.
 */
public class DiscussGridImageAdapter extends GridImageAdapter {

    public DiscussGridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        super(context, onAddPicClickListener);
    }
}
