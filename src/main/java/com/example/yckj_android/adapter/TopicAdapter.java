/*
 * Binds discussion topics into rows with author, school, time, expandable text, reply and like
 * counts, up to three images and an avatar, and opens the detail screen on tap. The like checkbox
 * works as in StrategyMoreAdapter: each toggle mutates isThumbs and upCount on the item, stores
 * the flag in Constants.mapTopic under the topic id, and posts the change through like. The number
 * of URLs in a comma-separated image string picks one of three image layouts. A tap copies the
 * item's current fields into the intent and records the row position in Constants.selePosition.
 */
package com.example.yckj_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.Discuss;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.discuss.DiscussDetailActivity;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.example.yckj_android.view.ExpandableTextView;
import com.shehuan.niv.NiceImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TopicAdapter extends BaseQuickAdapter<Discuss.DataBean.TopicListBean.InfosBean, BaseViewHolder> {
    /**
     * Set only by the two constructors that take a Context. like reads the token through it and
     * the row click starts the detail activity with it, so both need it to be non-null.
     */
    private Context context;
    private int phoneWidth;

    public TopicAdapter(int layoutResId, List<Discuss.DataBean.TopicListBean.InfosBean> data) {
        super(layoutResId, data);
    }

    public TopicAdapter(Context context, int layoutResId, List<Discuss.DataBean.TopicListBean.InfosBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public TopicAdapter(Context context, int layoutResId, List<Discuss.DataBean.TopicListBean.InfosBean> data, int phoneWidth) {
        super(layoutResId, data);
        this.context = context;
        this.phoneWidth = phoneWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, Discuss.DataBean.TopicListBean.InfosBean item) {
        // Empty names show "匿名用户"; the click handler applies the same fallback to the "name"
        // extra.
        if (EmptyUtils.isEmpty(item.getUserName())) {
            helper.setText(R.id.tv_name, "匿名用户");
        } else {
            helper.setText(R.id.tv_name, item.getUserName());
        }
        helper.setText(R.id.tv_schoolName, item.getUserSchool());
        helper.setText(R.id.tv_time, CommonUtil.getDate2String(item.getReleaseDate(), "MM/dd HH:mm"));
        // Keyed by the topic id as a string: id 42 with isThumbs 1 stores "42" mapped to "1". The
        // listeners overwrite this entry on each toggle.
        Constants.mapTopic.put(item.getId() + "", item.getIsThumbs() + "");
        ExpandableTextView expandableText = helper.getView(R.id.expandable_text);
        // The else branch must set VISIBLE again, because a recycled row may have been hidden by
        // an earlier item with no text.
        if (EmptyUtils.isEmpty(item.getTopicContent())) {
            expandableText.setVisibility(View.GONE);
        } else {
            expandableText.setVisibility(View.VISIBLE);
            expandableText.setText(item.getTopicContent());
        }
        // Zero counts show only the label text, for both replies and likes.
        if (item.getReplyCount() == 0) {
            helper.setText(R.id.tv_discuss, "回复");
        } else {
            helper.setText(R.id.tv_discuss, item.getReplyCount() + "回复");
        }
        if (item.getUpCount() == 0) {
            helper.setText(R.id.like, "点赞");
        } else {
            helper.setText(R.id.like, item.getUpCount() + "点赞");
        }
        CheckBox checkBox = helper.getView(R.id.like);
        // As in StrategyMoreAdapter, the old listener is detached before helper.setChecked, so
        // restoring this row's state cannot fire a listener bound to another item.
        checkBox.setOnCheckedChangeListener(null);
        // Flag 0 binds as checked and anything else as unchecked; the two listener bodies are
        // identical.
        if (item.getIsThumbs() == 0) {
            helper.setChecked(R.id.like, true);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        item.setIsThumbs(0);
                        item.setUpCount(item.getUpCount() + 1);
                        // The item keeps the new state and count. For example, with upCount 5,
                        // unchecking shows "4点赞" and re-checking shows "5点赞".
                        like("0", item.getId() + "");
                        Constants.mapTopic.put(item.getId() + "", "0");
                        helper.setText(R.id.like, item.getUpCount() + "点赞");
                    } else {
                        item.setIsThumbs(1);
                        item.setUpCount(item.getUpCount() - 1);
                        like("1", item.getId() + "");
                        Constants.mapTopic.put(item.getId() + "", "1");
                        if (item.getUpCount() == 0) {
                            helper.setText(R.id.like, "点赞");
                        } else {
                            helper.setText(R.id.like, item.getUpCount() + "点赞");
                        }
                    }
                }
            });
        } else {
            helper.setChecked(R.id.like, false);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.i("devlog", "getIsThumbs()==1");
                    // The item keeps the new state and count. With upCount 5, checking shows
                    // "6点赞" and unchecking returns to "5点赞".
                    if (isChecked) {
                        item.setIsThumbs(0);
                        item.setUpCount(item.getUpCount() + 1);
                        like("0", item.getId() + "");
                        Constants.mapTopic.put(item.getId() + "", "0");
                        helper.setText(R.id.like, item.getUpCount() + "点赞");
                    } else {
                        item.setIsThumbs(1);
                        item.setUpCount(item.getUpCount() - 1);
                        like("1", item.getId() + "");
                        Constants.mapTopic.put(item.getId() + "", "1");
                        if (item.getUpCount() == 0) {
                            helper.setText(R.id.like, "点赞");
                        } else {
                            helper.setText(R.id.like, item.getUpCount() + "点赞");
                        }
                    }
                }
            });
        }
        ImageView image1 = helper.getView(R.id.image1);
        ImageView image21 = helper.getView(R.id.image21);
        ImageView image22 = helper.getView(R.id.image22);
        ImageView image31 = helper.getView(R.id.image31);
        ImageView image32 = helper.getView(R.id.image32);
        ImageView image33 = helper.getView(R.id.image33);
        // getImageUrl must not return null here, since isEmpty is called on the result directly.
        String imageUrl = item.getImageUrl();
        // imageUrl is a comma-separated list; an empty string means no images.
        List<String> items = Arrays.asList(imageUrl.isEmpty() ? new String[0] : imageUrl.split(","));
        // The split count picks the layout. For example, "a.jpg,b.jpg" gives 2 and shows
        // relativeLayout2, while split drops the trailing empty string of "a.jpg,", giving 1. With
        // four or more URLs no case matches, and the three layouts keep whatever visibility the
        // recycled view last had.
        switch (items.size()) {
            case 0:
                helper.getView(R.id.relativeLayout1).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout2).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout3).setVisibility(View.GONE);
                break;
            case 1:
                // The bind position is stored on image1 under the R.id.image1 key, so the custom
                // target below can check whether the view still belongs to this row when the image
                // arrives.
                final int position = helper.getLayoutPosition();
                image1.setTag(R.id.image1, position);
                helper.getView(R.id.relativeLayout1).setVisibility(View.VISIBLE);
                helper.getView(R.id.relativeLayout2).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout3).setVisibility(View.GONE);
                RequestOptions options = new RequestOptions().placeholder(R.drawable.error).error(R.drawable.error).skipMemoryCache(false).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
                // Loads the whole string, which here holds exactly one URL. The 600x600
                // SimpleTarget is not attached to image1, so rebinding the view does not replace
                // this request; the tag check handles that instead.
                Glide.with(mContext).load(item.getImageUrl())
                        .apply(options).into(new SimpleTarget<Drawable>(600, 600) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Drops a result that arrives after image1 was rebound. For example, if
                        // the view was bound at position 3 and then reused for position 10, the
                        // tag reads 10 and the drawable is discarded.
                        if (position != (int) image1.getTag(R.id.image1)) {
                            return;
                        }
                        image1.setImageDrawable(resource);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        image1.setImageResource(R.drawable.error);
                    }
                });
                break;
            case 2:
                helper.getView(R.id.relativeLayout2).setVisibility(View.VISIBLE);
                image21.setTag(R.id.image21, helper.getLayoutPosition());
                image22.setTag(R.id.image22, helper.getLayoutPosition());
                helper.getView(R.id.relativeLayout1).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout3).setVisibility(View.GONE);
                // Two and three images use plain into(ImageView) loads, taking URLs in split
                // order, so items.get(0) fills the leftmost view.
                Glide.with(mContext).load(items.get(0)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(image21);
                Glide.with(mContext).load(items.get(1)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(image22);
                break;
            case 3:
                helper.getView(R.id.relativeLayout3).setVisibility(View.VISIBLE);
                helper.getView(R.id.relativeLayout1).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout2).setVisibility(View.GONE);
                image31.setTag(R.id.image31, helper.getLayoutPosition());
                image32.setTag(R.id.image32, helper.getLayoutPosition());
                image33.setTag(R.id.image33, helper.getLayoutPosition());
                Glide.with(mContext).load(items.get(0)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(image31);
                Glide.with(mContext).load(items.get(1)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(image32);
                Glide.with(mContext).load(items.get(2)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(image33);
                break;
        }
        NiceImageView view = helper.getView(R.id.imageView);
        Glide.with(mContext).load(item.getUserUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.error).placeholder(R.drawable.error)).into(view);
        helper.getView(R.id.relativeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All extras are strings: topicId, isThumbs and state are concatenated with "",
                // and time uses the row's "MM/dd HH:mm" format. isThumbs includes any toggles made
                // on this row since binding, because the listeners mutate the item itself.
                Intent intent = new Intent(context, DiscussDetailActivity.class);
                intent.putExtra("topicId", item.getId() + "");
                if (EmptyUtils.isEmpty(item.getUserName())) {
                    intent.putExtra("name", "匿名用户");
                } else {
                    intent.putExtra("name", item.getUserName());
                }
                intent.putExtra("school", item.getUserSchool());
                intent.putExtra("time", CommonUtil.getDate2String(item.getReleaseDate(), "MM/dd HH:mm"));
                intent.putExtra("data", item.getTopicContent());
                intent.putExtra("userImg", item.getUserUrl());
                intent.putExtra("img", item.getImageUrl());
                intent.putExtra("isThumbs", item.getIsThumbs() + "");
                intent.putExtra("state", item.getState() + "");
                // Reads the layout position at tap time, not at bind time. It is a shared static,
                // and each tap overwrites it.
                Constants.selePosition = helper.getLayoutPosition();
                context.startActivity(intent);
            }
        });
    }

    /**
     * Builds the same request as StrategyMoreAdapter.like, except that the form type is "2" and
     * the token is read through this adapter's context. Only failure is handled, with a toast; the
     * response body is ignored and the local toggle is not reverted.
     */
    private void like(String isThumbs, String id) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("accessToken", SharedPreferencesUtil.getInstance(context).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("isThumbs", isThumbs);
        params.put("thumbsId", id);
        params.put("type", "2");
        OkhttpUtils.okHttpPost("https://home.app.example/ssm-web/heatTopic/updateThumbsUp.json", params, headMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.show("点赞失败", 2000);
            }

            @Override
            public void onResponse(String response) {

            }
        });
    }
}
