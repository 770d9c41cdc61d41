/*
 * Shows a list of strings in rows whose layout has four text views, writing the same string into
 * all four.
 */
package com.example.yckj_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;

import java.util.List;

public class RecordListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public RecordListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout passed in must contain all four ids; each view gets the identical item text.
        helper.setText(R.id.tv_companyName, item);
        helper.setText(R.id.tv_message, item);
        helper.setText(R.id.tv_postCount, item);
        helper.setText(R.id.tv_post, item);
    }
}
