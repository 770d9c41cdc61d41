/*
 * Fills one search-result row per Lecture item with the lecture name, college name, formatted
 * start date and an optional cover image; each convert call uses only its own item.
 */
package com.example.yckj_android.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.Lecture;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.EmptyUtils;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class LectureListSearchAdapter extends BaseQuickAdapter<Lecture.DataBean.InfosBean, BaseViewHolder> {


    public LectureListSearchAdapter(int layoutResId, @Nullable List<Lecture.DataBean.InfosBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, Lecture.DataBean.InfosBean item) {
        helper.setText(R.id.tv_schoolName, item.getLectureName());
        // The college name goes into the view with id num, which the lecture list adapters use for
        // the company count.
        helper.setText(R.id.num, item.getLectureCollegeName());
        NiceImageView imageView = helper.getView(R.id.imageView);
        // The start time is passed without dividing by 1000, unlike the list adapters that call
        // DateUtil.time.
        String time = CommonUtil.getDate2String(item.getLectureStartTime(), "yyyy.MM.dd");
        // The formatted date goes into the state view, so no not-started, ended or in-progress
        // label is shown in these rows.
        helper.setText(R.id.state, time);
        if (EmptyUtils.isNotEmpty(item.getLectureImages())){
            imageView.setVisibility(View.VISIBLE);
            // No placeholder is set here, unlike the lecture list adapters; the error drawable is
            // shown only if loading fails.
            Glide.with(mContext)
                    .load(item.getLectureImages())
                    .apply(new RequestOptions()
                            .error(R.drawable.error))
                    .into(imageView);
        }else {
            imageView.setVisibility(View.GONE);
        }

    }


}
