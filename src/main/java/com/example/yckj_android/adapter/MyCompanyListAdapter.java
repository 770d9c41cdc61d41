/*
 * Fills one row per company from a LectureMessage list with the company name, its nature and a
 * logo; convert uses only the current item.
 */
package com.example.yckj_android.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.LectureMessage;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class MyCompanyListAdapter extends BaseQuickAdapter<LectureMessage.DataBean.InfosBean, BaseViewHolder> {


    public MyCompanyListAdapter(int layoutResId, @Nullable List<LectureMessage.DataBean.InfosBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LectureMessage.DataBean.InfosBean item) {
        helper.setText(R.id.companyName, item.getCompanyName());
        // Only the nature goes into companyOther, without the scale or industry shown in the
        // MyCompany rows.
        helper.setText(R.id.companyOther, item.getCompanyNature());
        NiceImageView imageView = helper.getView(R.id.imageView);
        // The error drawable doubles as placeholder, so the row shows it while loading and on
        // failure.
        Glide.with(mContext)
                .load(item.getCompanyUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.error)
                        .placeholder(R.drawable.error))
                .into(imageView);

    }


}
