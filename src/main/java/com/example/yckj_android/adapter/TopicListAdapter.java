/*
 * Binds discussion topics into a simpler row with name, school, date, expandable text, bare reply
 * and like counts and one round image, and it has no like toggle. A tap writes the item's isThumbs
 * flag into Constants.mapTopic under its id and opens the detail screen. The map entry is written
 * at tap time, whereas TopicAdapter writes it at bind time.
 */
package com.example.yckj_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.DiscussList;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.mine.resume.discuss.DiscussDetailActivity;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.view.ExpandableTextView;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<DiscussList.DataBean.TopicListBean.InfosBean, BaseViewHolder> {
    private Context context;

    public TopicListAdapter(int layoutResId, List<DiscussList.DataBean.TopicListBean.InfosBean> data) {
        super(layoutResId, data);
    }

    public TopicListAdapter(Context context, int layoutResId, List<DiscussList.DataBean.TopicListBean.InfosBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscussList.DataBean.TopicListBean.InfosBean item) {
        // No empty-name fallback here, unlike the intent below, which uses "匿名用户" for an empty
        // name.
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_schoolName, item.getUserSchool());
        // The row shows "yyyy-MM-dd", while the "time" extra uses "MM/dd HH:mm".
        helper.setText(R.id.tv_time, CommonUtil.getDate2String(item.getReleaseDate(), "yyyy-MM-dd"));
        ExpandableTextView expandableText = helper.getView(R.id.expandable_text);
        expandableText.setText(item.getTopicContent());

        // Counts are shown as bare numbers, "0" included, without the label text TopicAdapter
        // adds.
        helper.setText(R.id.tv_discuss, item.getReplyCount() + "");
        helper.setText(R.id.like, item.getUpCount() + "");
        NiceImageView view = helper.getView(R.id.imageView);
        // The round view is loaded from getImageUrl with only an error drawable and no
        // placeholder.
        Glide.with(mContext).load(item.getImageUrl())
                .apply(new RequestOptions().error(R.drawable.error))
                .into(view);
        helper.getView(R.id.relativeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets the extras that TopicAdapter passes. This needs the
                // constructor taking a Context because the field is used here.
                Constants.mapTopic.put(item.getId() + "", item.getIsThumbs() + "");
                // The intent is built with the application context but started through the
                // adapter's context field.
                context.startActivity(new Intent(BaseApplication.getAppContext(), DiscussDetailActivity.class)
                        .putExtra("topicId", item.getId() + "").putExtra("name", EmptyUtils.isEmpty(item.getUserName()) ? "匿名用户" : item.getUserName())
                        .putExtra("school", item.getUserSchool()).putExtra("time", CommonUtil.getDate2String(item.getReleaseDate(), "MM/dd HH:mm"))
                        .putExtra("data", item.getTopicContent()).putExtra("userImg", item.getUserUrl()).putExtra("img", item.getImageUrl())
                        .putExtra("isThumbs", item.getIsThumbs() + "").putExtra("state", item.getState() + ""));
            }
        });
    }
}
