/*
 * Fills one row per MinePosition item with position details and a logo, showing the refresh time
 * as a fixed word when it falls on the current day and as month and day otherwise.
 */
package com.example.yckj_android.adapter;

import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.MinePosition;
import com.example.yckj_android.utils.CommonUtil;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class PositionMineAdapter extends BaseQuickAdapter<MinePosition.DataBean.InfosBean, BaseViewHolder> {


    public PositionMineAdapter(int layoutResId, @Nullable List<MinePosition.DataBean.InfosBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MinePosition.DataBean.InfosBean item) {
        helper.setText(R.id.name, item.getPositionName());
        // Wages join with a hyphen, e.g. 5000 and 8000 give "5000-8000".
        helper.setText(R.id.money, item.getWagesMin()+"-"+item.getWagesMax());
        helper.setText(R.id.tv_message, item.getAreaName()+"|"+item.getPositionNature()+"|"+item.getEducation());
        helper.setText(R.id.company, item.getCompanyName());
        // android.text.format.DateUtils.isToday takes milliseconds since the epoch and compares in
        // the device's default time zone, so getRefreshTime must be in milliseconds.
        boolean today = DateUtils.isToday(item.getRefreshTime());
        if (today){
            helper.setText(R.id.time, "今天");
        }else {
            helper.setText(R.id.time, CommonUtil.getDate2String(item.getRefreshTime(), "MM.dd"));
        }
        NiceImageView imageView = helper.getView(R.id.imageView);
        // The logo uses an error drawable but no placeholder.
        Glide.with(mContext).load(item.getCompanylogo())
                .apply(new RequestOptions()
                        .error(R.drawable.error))
                .into(imageView);

    }


}
