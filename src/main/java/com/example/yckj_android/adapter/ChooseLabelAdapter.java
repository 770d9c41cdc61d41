/*
 * Shows a list of strings as rows, one string per row, in the TextView with id tv; the caller
 * supplies the row layout, which must contain that id.
 */
package com.example.yckj_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;

import java.util.List;

/**
 * A list of position categories by name, each row a TextView with id tv.
 */
public class ChooseLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChooseLabelAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Runs for each row as it is bound, so a recycled row is overwritten with the new string.
        helper.setText(R.id.tv, item);
    }
}
