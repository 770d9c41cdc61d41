/*
 * Binds each invitation record into a row with position, operate date, wage range, company and the
 * state text as sent, coloured by that text.
 */
package com.example.yckj_android.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.Record;
import com.example.yckj_android.utils.CommonUtil;

import java.util.List;

public class InviteListAdapter extends BaseQuickAdapter<Record.DataBean.InfosBean,BaseViewHolder> {
    public InviteListAdapter(int layoutResId, @Nullable List<Record.DataBean.InfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record.DataBean.InfosBean item) {
        helper.setText(R.id.name,item.getPositionName());
        // The operate time is shown as month.day, e.g. "03.07".
        helper.setText(R.id.time, CommonUtil.getDate2String(item.getOperateTime(),"MM.dd"));
        helper.setText(R.id.way,item.getWagesMin()+"-"+item.getWagesMax());
        helper.setText(R.id.company,item.getCompanyName());
        TextView view = helper.getView(R.id.status);
        // The state string is shown as is; getState() must not be null, since equals is called on
        // it below.
        helper.setText(R.id.status,item.getState());
        // Colour is chosen by exact text: 面试邀请已拒绝 is red, 不适合 uses the jump colour, and anything
        // else uses the text colour.
        if (item.getState().equals("面试邀请已拒绝")){
            view.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.red));
        }else if (item.getState().equals("不适合")){
            view.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.jump));
        }else {
            // The default colour is set explicitly so a recycled row does not keep red or jump
            // from an earlier record.
            view.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.text));
        }
    }
}
