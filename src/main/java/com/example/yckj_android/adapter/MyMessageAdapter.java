/*
 * Fills one row per message with its text and its operation time formatted twice, in two patterns.
 */
package com.example.yckj_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.Message;
import com.example.yckj_android.utils.CommonUtil;

import java.util.List;

public class MyMessageAdapter extends BaseQuickAdapter<Message.DataBean.InfosBean, BaseViewHolder> {


    public MyMessageAdapter(int layoutResId, @Nullable List<Message.DataBean.InfosBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, Message.DataBean.InfosBean item) {
        // Both views read the same getOperationTime value: time shows month, day, hour and minute,
        // startTime a two-digit year with month and day.
        helper.setText(R.id.time, CommonUtil.getDate2String(item.getOperationTime(), "MM-dd HH:mm"));
        helper.setText(R.id.startTime, CommonUtil.getDate2String(item.getOperationTime(), "yy.MM.dd"));
        helper.setText(R.id.other, item.getText());
    }


}
