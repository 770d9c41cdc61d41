/*
 * Binds each full-time job posting into a row: position name, wage range, a line of area, nature
 * and education, company, refresh time and company logo.
 */
package com.example.yckj_android.adapter;

import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.FullTime;
import com.example.yckj_android.utils.CommonUtil;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class FullTimePositionAdapter extends BaseQuickAdapter<FullTime.DataBean.InfosBean,BaseViewHolder> {
    public FullTimePositionAdapter(int layoutResId, @Nullable List<FullTime.DataBean.InfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullTime.DataBean.InfosBean item) {
        helper.setText(R.id.name,item.getPositionName());
        // Wages are joined with a hyphen, e.g. 5000 and 8000 give "5000-8000".
        helper.setText(R.id.money,item.getWagesMin()+"-"+item.getWagesMax());
        helper.setText(R.id.tv_message,item.getAreaName()+"|"+item.getPositionNature()+"|"+item.getEducation());
        helper.setText(R.id.company,item.getCompanyName());
        // A refresh time on the current day shows 今天; any other day shows month.day, e.g. "03.07".
        if (DateUtils.isToday(item.getRefreshTime())){
            helper.setText(R.id.time,"今天");
        }else {
            helper.setText(R.id.time, CommonUtil.getDate2String(item.getRefreshTime(),"MM.dd"));
        }
        NiceImageView image = helper.getView(R.id.imageView);
        // The company logo shows the error drawable while loading and when loading fails.
        Glide.with(mContext).load(item.getCompanylogo())
                .apply(new RequestOptions()
                        .error(R.drawable.error)
                        .placeholder(R.drawable.error))
                .into(image);

    }
}
