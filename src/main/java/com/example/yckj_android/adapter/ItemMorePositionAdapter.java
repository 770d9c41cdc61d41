/*
 * Binds label names as chips whose background shows whether each name is marked checked in the
 * shared Constants.isChecked3 map.
 */
package com.example.yckj_android.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.LabelBean;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.utils.EmptyUtils;

import java.util.List;

public class ItemMorePositionAdapter extends BaseQuickAdapter<LabelBean,BaseViewHolder> {
    public ItemMorePositionAdapter(int layoutResId, @Nullable List<LabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        TextView text = helper.getView(R.id.text);
        // A name missing from isChecked3 counts as unchecked; the lookup is checked before it is
        // unboxed, and both backgrounds are set because rows are recycled.
        if (EmptyUtils.isNotEmpty(Constants.isChecked3.get(item.getName())) && Constants.isChecked3.get(item.getName())){
            text.setBackgroundResource(R.drawable.shape_item2);
        }else {
            text.setBackgroundResource(R.drawable.shape_item1);
        }
        text.setText(item.getName());
    }
}
