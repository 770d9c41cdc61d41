/*
 * Fills one row per PositionBean with the position name, wage range, an area, nature and education
 * line, company, refresh date and logo; convert reads only the current item.
 */
package com.example.yckj_android.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.PositionBean;
import com.example.yckj_android.utils.CommonUtil;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class PositionAdapter extends BaseQuickAdapter<PositionBean, BaseViewHolder> {


    public PositionAdapter(int layoutResId, @Nullable List<PositionBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PositionBean item) {
        helper.setText(R.id.name, item.getPositionName());
        // Wages join with a hyphen, e.g. 5000 and 8000 give "5000-8000".
        helper.setText(R.id.money, item.getWagesMin()+"-"+item.getWagesMax());
        // The three fields join with "|" and no spaces.
        helper.setText(R.id.tv_message, item.getAreaName()+"|"+item.getPositionNature()+"|"+item.getEducation());
        helper.setText(R.id.company, item.getCompanyName());
        // Only month and day are shown, separated by "/".
        String time = CommonUtil.getDate2String(item.getRefreshTime(), "MM/dd");
        helper.setText(R.id.time, time);
        NiceImageView imageView = helper.getView(R.id.imageView);
        // The logo uses an error drawable but no placeholder.
        Glide.with(mContext).load(item.getCompanylogo())
                .apply(new RequestOptions()
                        .error(R.drawable.error))
                .into(imageView);
    }


}
