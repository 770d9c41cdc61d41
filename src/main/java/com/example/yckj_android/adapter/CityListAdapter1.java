/*
 * Binds each city name into the tv text view of the row layout passed to the constructor, finding
 * the view first and setting its text directly; it keeps no selection or click state.
 */
package com.example.yckj_android.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;

import java.util.List;

public class CityListAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {


    public CityListAdapter1(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item);
    }
}
