/*
 * Shows a list of SearchLabel.DataBean entries, putting getText into tv1 and getTextf into tv2 of
 * each row.
 */
package com.example.yckj_android.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.SearchLabel;

import java.util.List;

public class SearchLabelListAdapter extends BaseQuickAdapter<SearchLabel.DataBean, BaseViewHolder> {


    public SearchLabelListAdapter(int layoutResId, @Nullable List<SearchLabel.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLabel.DataBean item) {
        // Both views are looked up and set on every bind, so a reused row always shows the current
        // label's two texts.
        TextView tv1 = helper.getView(R.id.tv1);
        tv1.setText(item.getText());
        TextView tv2 = helper.getView(R.id.tv2);
        tv2.setText(item.getTextf());
    }


}
