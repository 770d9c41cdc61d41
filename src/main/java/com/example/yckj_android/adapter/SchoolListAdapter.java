/*
 * Shows a list of strings, writing each item into the school text view of its row.
 */
package com.example.yckj_android.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;

import java.util.List;

public class SchoolListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SchoolListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout given to the constructor must contain a TextView with id school, as this
        // assignment expects.
        TextView tv_school = helper.getView(R.id.school);
        tv_school.setText(item);
    }


}
