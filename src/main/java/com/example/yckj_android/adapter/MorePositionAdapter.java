/*
 * Fills one row per position from a MorePosition list with name, wage range, an area, nature and
 * education line, company, refresh date and company logo.
 */
package com.example.yckj_android.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.MorePosition;
import com.example.yckj_android.utils.CommonUtil;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class MorePositionAdapter extends BaseQuickAdapter<MorePosition.DataBean.InfosBean, BaseViewHolder> {


    public MorePositionAdapter(int layoutResId, @Nullable List<MorePosition.DataBean.InfosBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MorePosition.DataBean.InfosBean item) {
        NiceImageView imageView = helper.getView(R.id.imageView);
        helper.setText(R.id.name, item.getPositionName());
        // Min and max wages join with a hyphen, so 5000 and 8000 show "5000-8000".
        helper.setText(R.id.money, item.getWagesMin()+"-"+item.getWagesMax());
        // The three fields join with "|" and no spaces, e.g. "A|B|C".
        helper.setText(R.id.tv_message, item.getAreaName()+"|"+item.getPositionNature()
                +"|"+item.getEducation());
        helper.setText(R.id.company, item.getCompanyName());
        String time = CommonUtil.getDate2String(item.getRefreshTime(), "yyyy-MM-dd");
        helper.setText(R.id.time, time);
        // The logo loads with no placeholder or error drawable set by this adapter.
        Glide.with(mContext).load(item.getCompanylogo()).into(imageView);
    }


}
