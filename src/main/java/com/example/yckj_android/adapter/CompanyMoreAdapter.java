/*
 * Binds rows of the more-companies list: the name, the nature, scale and industry line, the
 * open-position count, every position name joined into one line, and the logo, which falls back to
 * the error drawable only when loading fails.
 */
package com.example.yckj_android.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.MoreCompany;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class CompanyMoreAdapter extends BaseQuickAdapter<MoreCompany.DataBean.InfosBean, BaseViewHolder> {



    public CompanyMoreAdapter(int layoutResId, List<MoreCompany.DataBean.InfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreCompany.DataBean.InfosBean item) {

        helper.setText(R.id.tv_companyName,item.getCompanyName());
        helper.setText(R.id.tv_message, item.getCompanyNature()+" | "+item.getCompanyScale()+" | "+item.getCompanyIndustry());
        helper.setText(R.id.tv_postCount,"热招岗位: "+item.getPositionNum()+"个");

        StringBuilder builder= new StringBuilder();
        // Adds " , " after every name except the last: names X, Y and Z give "X , Y , Z". An empty
        // list gives an empty line, which also clears text left by a recycled row.
        for (int i = 0; i < item.getQcPositionList().size(); i++) {
            if (i==item.getQcPositionList().size()-1){
                builder.append(item.getQcPositionList().get(i).getName());
            }else{
                builder.append(item.getQcPositionList().get(i).getName()+" , ");
            }
        }
        helper.setText(R.id.tv_post,builder);


        NiceImageView imageView=helper.getView(R.id.imageView);
        // No placeholder is set here, unlike the other company adapters, so only a failed load
        // shows the error drawable.
        RequestOptions options = new RequestOptions().error(R.drawable.error);
        Glide.with(mContext).load(item.getCompanyUrl()).apply(options).into(imageView);

    }
}
