/*
 * Binds each city name string in the list to the cityText view of every row, using the row layout
 * passed to the constructor; there is no click or selection handling.
 */
package com.example.yckj_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;

import java.util.List;

public class CityItemListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CityItemListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.cityText, item);
    }
}
