/*
 * Adds nothing to ChooseLabelAdapter; rows bind the same way, one string into the TextView with id
 * tv.
 */
package com.example.yckj_android.adapter;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The second level of the position categories.
 */
public class ChoosePositionAdapter extends ChooseLabelAdapter {

    public ChoosePositionAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
}
