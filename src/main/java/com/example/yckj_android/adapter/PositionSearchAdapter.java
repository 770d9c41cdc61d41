/*
 * Fills one row per position in a search result's PositionVoListBean list with name, wage range,
 * an area, nature and education line, company, refresh date as month and day, and logo; convert
 * uses only that item.
 */
package com.example.yckj_android.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.SearchResultBean;
import com.example.yckj_android.utils.CommonUtil;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class PositionSearchAdapter extends BaseQuickAdapter<SearchResultBean.DataBean.PositionVoListBean, BaseViewHolder> {

    public PositionSearchAdapter(int layoutResId, @Nullable List<SearchResultBean.DataBean.PositionVoListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.DataBean.PositionVoListBean item) {
        helper.setText(R.id.name, item.getPositionName());
        // Wages join with a hyphen, e.g. 5000 and 8000 give "5000-8000".
        helper.setText(R.id.money, item.getWagesMin()+"-"+item.getWagesMax());
        // Area, nature and education join with "|" and no spaces, e.g. "A|B|C".
        helper.setText(R.id.tv_message, item.getAreaName()+"|"+item.getPositionNature()
                +"|"+item.getEducation());
        helper.setText(R.id.company, item.getCompanyName());
        String time = CommonUtil.getDate2String(item.getRefreshTime(), "MM.dd");
        helper.setText(R.id.time, time);
        NiceImageView imageView = helper.getView(R.id.imageView);
        // The error drawable also serves as placeholder, so it shows while loading and if loading
        // fails.
        Glide.with(mContext).load(item.getCompanylogo())
                .apply(new RequestOptions()
                        .error(R.drawable.error)
                        .placeholder(R.drawable.error))
                .into(imageView);
    }


}
