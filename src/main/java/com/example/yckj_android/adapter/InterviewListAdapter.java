/*
 * Binds each interview record into a row with position, operate date, wage range, company and a
 * status label whose text and colour come from the record's state code.
 */
package com.example.yckj_android.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.InterView;
import com.example.yckj_android.utils.CommonUtil;

import java.util.List;

public class InterviewListAdapter extends BaseQuickAdapter<InterView.DataBean.InfosBean,BaseViewHolder> {
    public InterviewListAdapter(int layoutResId, @Nullable List<InterView.DataBean.InfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterView.DataBean.InfosBean item) {
        helper.setText(R.id.name,item.getPositionName());
        // The operate time is shown as month-day, e.g. "03-07".
        helper.setText(R.id.time, CommonUtil.getDate2String(item.getOperateTime(),"MM-dd"));
        // Wages are joined with a hyphen, e.g. 4000 and 6000 give "4000-6000".
        helper.setText(R.id.way,item.getWagesMin()+"-"+item.getWagesMax());
        helper.setText(R.id.company,item.getCompanyName());
        TextView status = helper.getView(R.id.status);
        // State codes map to labels: 2 待回复 and 4 已接受 in the text colour, 5 已拒绝 in red. Any other
        // code shows no label.
        switch (item.getState()){
            case "2":
                status.setText("待回复");
                status.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.text));
                break;
            case "4":
                status.setText("已接受");
                status.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.text));
                break;
            case "5":
                status.setText("已拒绝");
                status.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.red));
                break;
            default:
                // Clearing the text keeps a recycled row from showing the label of an earlier
                // record.
                status.setText("");
                break;
        }

    }
}
