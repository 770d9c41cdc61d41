/*
 * Binds a company's position rows: the position name, area, nature and education joined with "|",
 * and the pay range.
 */
package com.example.yckj_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.CompanyMessage;

import java.util.List;

public class CompanyPositionAdapter extends BaseQuickAdapter<CompanyMessage.DataBean.PositionVoListBean, BaseViewHolder> {


    public CompanyPositionAdapter(int layoutResId, List<CompanyMessage.DataBean.PositionVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyMessage.DataBean.PositionVoListBean item) {
        helper.setText(R.id.name,item.getPositionName());
        helper.setText(R.id.other,item.getAreaName()+"|"+item.getPositionNature()+"|"+item.getEducation());
        // The pay is shown as min-max; for example, 5000 and 8000 give "5000-8000", without unit
        // or formatting.
        helper.setText(R.id.money,item.getWagesMin()+"-"+item.getWagesMax());
    }
}
