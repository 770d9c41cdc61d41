/*
 * Fills one row per company from a MyCompany list: name, a line of nature, scale and industry, the
 * count of open positions, up to six position names and a logo. Every text view is set on each
 * convert call, so a reused row keeps no text from the item it showed before.
 */
package com.example.yckj_android.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.MyCompany;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class MyCompanyAdapter extends BaseQuickAdapter<MyCompany.DataBean.InfosBean, BaseViewHolder> {


    public MyCompanyAdapter(int layoutResId, @Nullable List<MyCompany.DataBean.InfosBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCompany.DataBean.InfosBean item) {
        helper.setText(R.id.tv_companyName, item.getCompanyName());
        // Fields join with " | ", spaces included, e.g. "A | B | C".
        helper.setText(R.id.tv_message, item.getCompanyNature()
                +" | "+item.getCompanyScale()+" | "+item.getCompanyIndustry());
        // The count sits between a fixed prefix and suffix, so 8 shows "热招岗位: 8个".
        helper.setText(R.id.tv_postCount,"热招岗位: "+ item.getPositionNum()+"个");
        // tv_post is cleared first, and the size checks exclude each other, so at most one branch
        // writes it. Names are joined with "、". A list longer than five shows only its first six
        // names, e.g. eight positions show six.
        helper.setText(R.id.tv_post, "");
        // With an empty list no size check matches and the blank text stays; getQcPositionList()
        // is called again by each check and must return the same list each time.
        if (item.getQcPositionList().size() == 1){
            helper.setText(R.id.tv_post, item.getQcPositionList().get(0).getName());
        }
        if (item.getQcPositionList().size() == 2){
            helper.setText(R.id.tv_post, item.getQcPositionList().get(0).getName()+"、"+item.getQcPositionList().get(1).getName());
        }
        if (item.getQcPositionList().size() == 3){
            helper.setText(R.id.tv_post, item.getQcPositionList().get(0).getName()+"、"+item.getQcPositionList().get(1).getName()+"、"
                    +item.getQcPositionList().get(2).getName());
        }
        if (item.getQcPositionList().size() == 4){
            helper.setText(R.id.tv_post, item.getQcPositionList().get(0).getName()+"、"+item.getQcPositionList().get(1).getName()+"、"
                    +item.getQcPositionList().get(2).getName()+"、"+item.getQcPositionList().get(3).getName());
        }
        if (item.getQcPositionList().size() == 5){
            helper.setText(R.id.tv_post, item.getQcPositionList().get(0).getName()+"、"+item.getQcPositionList().get(1).getName()+"、"
                    +item.getQcPositionList().get(2).getName()+"、"+item.getQcPositionList().get(3).getName()+"、"
                    +item.getQcPositionList().get(4).getName());
        }
        // This branch reads index 5, so it needs at least six entries, which size() > 5
        // guarantees.
        if (item.getQcPositionList().size() > 5){
            helper.setText(R.id.tv_post, item.getQcPositionList().get(0).getName()+"、"+item.getQcPositionList().get(1).getName()+"、"
                    +item.getQcPositionList().get(2).getName()+"、"+item.getQcPositionList().get(3).getName()+"、"
                    +item.getQcPositionList().get(4).getName()+"、"+item.getQcPositionList().get(5).getName());
        }
        // The logo comes from getCompanyUrl with only an error drawable and no placeholder.
        NiceImageView imageView = helper.getView(R.id.imageView);
        Glide.with(mContext)
                .load(item.getCompanyUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.error))
                .into(imageView);
    }


}
