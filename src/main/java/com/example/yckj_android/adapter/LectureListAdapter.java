/*
 * Fills one recycled row per lecture from a Lecture list, reading the start time through
 * getLectureStartTime. BaseQuickAdapter calls convert for each shown row; convert uses only that
 * row's item to set the state label, title, start time, company count and an optional cover image.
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
import com.example.yckj_android.bean.Lecture;
import com.example.yckj_android.utils.DateUtil;
import com.example.yckj_android.utils.EmptyUtils;
import com.shehuan.niv.NiceImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class LectureListAdapter extends BaseQuickAdapter<Lecture.DataBean.InfosBean, BaseViewHolder> {

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    private String time;
    public LectureListAdapter(int layoutResId, @Nullable List<Lecture.DataBean.InfosBean> data) {
        super(layoutResId, data);

    }

    /**
     * Same as the two-argument constructor, but also keeps text in the time field.
     */
    public LectureListAdapter(int layoutResId, @Nullable List<Lecture.DataBean.InfosBean> data, String text) {
        super(layoutResId, data);
        this.time = text;

    }

    @Override
    protected void convert(BaseViewHolder helper, Lecture.DataBean.InfosBean item) {

        TextView textView = helper.getView(R.id.tv_schoolName);
        NiceImageView imageView = helper.getView(R.id.imageView);
        TextView textTime = helper.getView(R.id.state);
        //专场进行状态 1未开始，2已结束，3进行中
        switch (item.getTimeState()){
            // Only states 1 to 3 set text and color; any other value leaves the label's previous
            // text and color in place.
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
        // The title joins college and lecture name with a hyphen, e.g. "A" and "B" give "A-B".
        textView.setText(item.getLectureCollegeName()+"-"+item.getLectureName());
        // Divided by 1000 and turned into a string before DateUtil.time formats it, e.g.
        // 1600000000123 gives "1600000000" for a whole-number field.
        helper.setText(R.id.time, DateUtil.time(item.getLectureStartTime()/1000+""));
        // The count gets a fixed suffix, so 12 shows as "12家企业".
        helper.setText(R.id.num, item.getNum()+"家企业");
        // Both branches set visibility since holders are reused; the error drawable serves as both
        // placeholder and failure image.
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
