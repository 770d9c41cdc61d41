/*
 * Binds home-page company rows: the logo with the error drawable as both placeholder and fallback,
 * the name, one line joining nature, scale and industry, the open-position count, and up to seven
 * position names joined with "、". The names line is cleared first, and each size check below can
 * overwrite it, so only the case that matches the list's size sets the final text.
 */
package com.example.yckj_android.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.GetHomeBean;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<GetHomeBean.DataBean.InfosBean, BaseViewHolder> {

    public CompanyAdapter(int layoutResId, List<GetHomeBean.DataBean.InfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetHomeBean.DataBean.InfosBean item) {
        NiceImageView image=helper.getView(R.id.imageView);
        // The error drawable doubles as the placeholder, so the same image shows while loading and
        // after a failed load.
        RequestOptions options1 = new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error);
        Glide.with(mContext).load(item.getCompanyUrl()).apply(options1).into(image);

        helper.setText(R.id.tv_companyName,item.getCompanyName());
        // For example, nature A, scale B and industry C are shown as "A | B | C".
        helper.setText(R.id.tv_message, item.getCompanyNature()+" | "+item.getCompanyScale()+" | "+item.getCompanyIndustry());
        helper.setText(R.id.tv_postCount,"热招岗位: "+item.getPositionNum()+"个");

        // Cleared before the size checks so that a company with an empty list does not show names
        // left in a recycled row.
        helper.setText(R.id.tv_post,"");
        // Each exact size from 1 to 6 has its own branch; for example, three names X, Y and Z give
        // "X、Y、Z".
        if (item.getQcPositionList().size()==1){
            helper.setText(R.id.tv_post,item.getQcPositionList().get(0).getName());
        }
        if (item.getQcPositionList().size()==2){
            helper.setText(R.id.tv_post,
                    item.getQcPositionList().get(0).getName()+"、"+
                            item.getQcPositionList().get(1).getName());
        }
        if (item.getQcPositionList().size()==3){
            helper.setText(R.id.tv_post,
                    item.getQcPositionList().get(0).getName()+"、"+
                            item.getQcPositionList().get(1).getName()+"、"+
                            item.getQcPositionList().get(2).getName());
        }
        if (item.getQcPositionList().size()==4){
            helper.setText(R.id.tv_post,
                    item.getQcPositionList().get(0).getName()+"、"+
                            item.getQcPositionList().get(1).getName()+"、"+
                            item.getQcPositionList().get(2).getName()+"、"+
                            item.getQcPositionList().get(3).getName());
        }
        if (item.getQcPositionList().size()==5){
            helper.setText(R.id.tv_post,
                    item.getQcPositionList().get(0).getName()+"、"+
                            item.getQcPositionList().get(1).getName()+"、"+
                            item.getQcPositionList().get(2).getName()+"、"+
                            item.getQcPositionList().get(3).getName()+"、"+
                            item.getQcPositionList().get(4).getName());
        }
        if (item.getQcPositionList().size()==6){
            helper.setText(R.id.tv_post,
                    item.getQcPositionList().get(0).getName()+"、"+
                            item.getQcPositionList().get(1).getName()+"、"+
                            item.getQcPositionList().get(2).getName()+"、"+
                            item.getQcPositionList().get(3).getName()+"、"+
                            item.getQcPositionList().get(4).getName()+"、"+
                            item.getQcPositionList().get(5).getName());
        }

        // For lists of seven or more, only the first seven names are shown: ten positions show
        // names 0 to 6.
        if (item.getQcPositionList().size()>=7){
            helper.setText(R.id.tv_post,
                    item.getQcPositionList().get(0).getName()+"、"+
                            item.getQcPositionList().get(1).getName()+"、"+
                            item.getQcPositionList().get(2).getName()+"、"+
                            item.getQcPositionList().get(3).getName()+"、"+
                            item.getQcPositionList().get(4).getName()+"、"+
                            item.getQcPositionList().get(5).getName()+"、"+
                            item.getQcPositionList().get(6).getName());
        }
    }
}
