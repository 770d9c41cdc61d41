/*
 * Binds company search results: the name, the nature, scale and industry line, the open-position
 * count, the logo with the error drawable as placeholder and fallback, and every position name
 * joined into one line.
 */
package com.example.yckj_android.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.SearchResultBean;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class CompanySearchAdapter extends BaseQuickAdapter<SearchResultBean.DataBean.CompanyVoListBean, BaseViewHolder> {

    public CompanySearchAdapter(int layoutResId, List<SearchResultBean.DataBean.CompanyVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.DataBean.CompanyVoListBean item) {

        helper.setText(R.id.tv_companyName, item.getCompanyName());
        helper.setText(R.id.tv_message, item.getCompanyNature() + " | " + item.getCompanyScale() + " | " + item.getCompanyIndustry());
        helper.setText(R.id.tv_postCount, "热招岗位: " + item.getPositionNum() + "个");

        NiceImageView imageView = helper.getView(R.id.imageView);
        RequestOptions options1 = new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error);
        Glide.with(mContext).load(item.getCompanyUrl()).apply(options1).into(imageView);

        StringBuilder builder = new StringBuilder();
        // The separator is added after every name except the last, so two names X and Y give "X ,
        // Y", and an empty list yields "".
        for (int i = 0; i < item.getQcPositionList().size(); i++) {
            if (i == item.getQcPositionList().size() - 1) {
                builder.append(item.getQcPositionList().get(i).getName());
            } else {
                builder.append(item.getQcPositionList().get(i).getName() + " , ");
            }
        }
        // The text is always set, even when empty, so names from a company shown earlier in a
        // recycled row are replaced.
        helper.setText(R.id.tv_post, builder.toString());

    }
}
