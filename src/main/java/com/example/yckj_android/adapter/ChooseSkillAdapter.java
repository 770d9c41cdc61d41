/*
 * Behaves exactly as ChooseLabelAdapter: the caller's layout and list of names pass straight
 * through.
 */
package com.example.yckj_android.adapter;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The third level of the position categories.
 */
public class ChooseSkillAdapter extends ChooseLabelAdapter {

    public ChooseSkillAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
}
