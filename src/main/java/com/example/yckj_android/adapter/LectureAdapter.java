/*
 * Fills one recycled row per lecture from a MineLecture list; BaseQuickAdapter calls convert for
 * each row it shows, passing that row's holder and its item. convert reads only that item, setting
 * a state label, a college-and-lecture title, the start time, a company count and an optional
 * cover image, so rows share no state.
 */
package com.example.yckj_android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.MineLecture;
import com.example.yckj_android.utils.DateUtil;
import com.example.yckj_android.utils.EmptyUtils;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class LectureAdapter extends BaseQuickAdapter<MineLecture.DataBean.InfosBean, BaseViewHolder> {


    public LectureAdapter(int layoutResId, @Nullable List<MineLecture.DataBean.InfosBean> data) {
        super(layoutResId, data);

    }

    public LectureAdapter(int layoutResId, @Nullable List<MineLecture.DataBean.InfosBean> data, String text) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MineLecture.DataBean.InfosBean item) {

        TextView textView = helper.getView(R.id.tv_schoolName);
        NiceImageView imageView = helper.getView(R.id.imageView);
        TextView textTime = helper.getView(R.id.state);

        //专场进行状态 1未开始，2已结束，3进行中
        switch (item.getTimeState()){
            // Each known state sets both text and color from application resources; a value other
            // than 1, 2 or 3 matches no case and leaves the label untouched.
            case 1://未开始
                textTime.setText("未开始");
                textTime.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.getVerificationCode));
                break;
            case 2://已结束
                textTime.setText("已结束");
                textTime.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.bg9));
                break;
            case 3://进行中
                textTime.setText("进行中");
                textTime.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.red));
                break;
        }
        textView.setText(item.getLectureCollegeName()+"-"+item.getLectureName());
        // The start time is divided by 1000 and made a string before DateUtil.time formats it; for
        // a whole-number field this truncates, e.g. 1600000000123 gives "1600000000".
        helper.setText(R.id.time, DateUtil.time(item.getLectureStarttime()/1000+""));
        helper.setText(R.id.num, item.getNum()+"家企业");
        // Visibility is set in both branches because holders are reused, so an item without an
        // image hides the view rather than showing an earlier row's picture.
        if (EmptyUtils.isNotEmpty(item.getLectureImages())){
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getLectureImages())
                    .apply(new RequestOptions()
                            .error(R.drawable.error)
                            .placeholder(R.drawable.error))
                    .into(imageView);
        }else {
            imageView.setVisibility(View.GONE);
        }

    }


}
