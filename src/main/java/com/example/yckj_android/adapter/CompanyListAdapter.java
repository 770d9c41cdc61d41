/*
 * Binds company rows from lecture messages: the name, one line of nature, scale and industry
 * joined with "|" and no spaces, and the logo loaded through Glide into the round image view.
 */
package com.example.yckj_android.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.LectureMessage;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class CompanyListAdapter extends BaseQuickAdapter<LectureMessage.DataBean.InfosBean, BaseViewHolder> {


    public CompanyListAdapter(int layoutResId, List<LectureMessage.DataBean.InfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LectureMessage.DataBean.InfosBean item) {

        helper.setText(R.id.companyName,item.getCompanyName());
        helper.setText(R.id.companyOther,item.getCompanyNature()+"|"+item.getCompanyScale()+"|"+item.getCompanyIndustry());

        NiceImageView imageView = helper.getView(R.id.imageView);


        // The error drawable is used both while loading and when the load fails, so a recycled row
        // does not keep showing the previous company's logo.
        RequestOptions options = new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error);
        Glide.with(mContext).load(item.getCompanyUrl()).apply(options).into(imageView);
    }
}
