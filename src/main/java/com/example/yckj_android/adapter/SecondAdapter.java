/*
 * Binds each topic post to a list row: author name and school, formatted release time, collapsible
 * text, reply and like counters, a round avatar and a one-, two- or three-picture grid. The like
 * CheckBox is rebound on every bind. Its old listener is cleared, the checked state is set from
 * isThumbs, and then a listener is attached. That listener flips the item's isThumbs and upCount
 * in place, records the new state in Constants.mapTopic, relabels the box and posts the change
 * through like(). Taps on the image view go to the OnItemClick set by the caller, together with
 * the row's current layout position.
 */
package com.example.yckj_android.adapter;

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
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.Second;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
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

public class SecondAdapter extends BaseQuickAdapter<Second.DataBean.InfosBean,BaseViewHolder> {
    /**
     * Receiver for image taps; it must be set before any image is tapped, because the click
     * handler calls it directly.
     */
    private OnItemClick onItemClick;
    private Map<Integer, Boolean> checkStatus;

    public OnItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public SecondAdapter(int layoutResId, List<Second.DataBean.InfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Second.DataBean.InfosBean item) {
        // 记录点赞状态
        Constants.mapTopic.put(item.getId() + "", item.getIsThumbs() + "");
        //设置数据
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_schoolName, item.getUserSchool());

        // Formats the release date with the month-day hour:minute pattern; the conversion itself
        // is done by CommonUtil.
        helper.setText(R.id.tv_time, CommonUtil.getDate2String(item.getReleaseDate(), "MM-dd HH:mm"));

        ExpandableTextView view = helper.getView(R.id.expandable_text);
        // GONE rather than INVISIBLE, so a post with only pictures leaves no empty gap where the
        // text would be.
        if (EmptyUtils.isNotEmpty(item.getTopicContent())) {
            view.setVisibility(View.VISIBLE);
            view.setText(item.getTopicContent());
        } else {
            view.setVisibility(View.GONE);
        }


        // A zero count shows only the word, and any other count is prefixed, so 5 replies gives
        // "5回复"; the like label below follows the same rule.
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
        // Rows are reused, so the previous item's listener must be removed first; otherwise the
        // setChecked calls below would fire it and post a like for the wrong post.
        checkBox.setOnCheckedChangeListener(null);

        if (item.getIsThumbs() == 0) {// isThumbs = 0 代表已点赞，1 代表未点赞
            helper.setChecked(R.id.like, true);
            // Both branches attach the same listener body, and only the starting checked state
            // differs; the listener changes the bound item object itself, so the new state
            // survives when the row is rebound.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking marks the post liked and adds one, so an upCount of 4 becomes 5 and
                    // the label reads "5点赞"; the request is sent before the map and label are
                    // updated, but it runs asynchronously.
                    if (isChecked) {
                        item.setIsThumbs(0);
                        item.setUpCount(item.getUpCount() + 1);
                        like("0", item.getId() + "");
                        Constants.mapTopic.put(item.getId() + "", "0");
                        helper.setText(R.id.like,item.getUpCount() + "点赞");
                    } else {
                        // Unchecking subtracts one: an upCount of 3 drops to 2 and reads "2点赞",
                        // while 1 drops to 0 and the label falls back to the bare word.
                        item.setIsThumbs(1);
                        item.setUpCount(item.getUpCount() - 1);
                        like("1", item.getId() + "");
                        Constants.mapTopic.put(item.getId() + "", "1");
                        if (item.getUpCount() ==0){
                            helper.setText(R.id.like, "点赞");
                        }else {
                            helper.setText(R.id.like,item.getUpCount() + "点赞");
                        }

                    }
                }
            });
        } else {
            helper.setChecked(R.id.like, false);
            // Same handling for a post that starts unliked: the first tap checks the box and takes
            // the increment path above.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        item.setIsThumbs(0);
                        item.setUpCount(item.getUpCount() + 1);
                        like("0", item.getId() + "");
                        Constants.mapTopic.put(item.getId() + "", "0");
                        helper.setText(R.id.like,item.getUpCount() + "点赞");

                    } else {
                        item.setIsThumbs(1);
                        item.setUpCount(item.getUpCount() - 1);
                        like("1", item.getId() + "");
                        Constants.mapTopic.put(item.getId() + "", "1");

                        if (item.getUpCount() ==0){
                            helper.setText(R.id.like, "点赞");
                        }else {
                            helper.setText(R.id.like, item.getUpCount() + "点赞");
                        }
                    }
                }
            });
        }

        ImageView imageView = helper.getView(R.id.image);
        // 图片点击，回调给外部并传递位置
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects where the row sits now, not
                // where it was first bound.
                onItemClick.onItemClick(v, helper.getLayoutPosition());

            }
        });

        NiceImageView nivImage =  helper.getView(R.id.imageView);
        // The avatar is circle-cropped, and the error drawable serves both as the placeholder and
        // as the failure image.
        Glide.with(mContext).load(item.getUserUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.error).placeholder(R.drawable.error)).into(nivImage);

        ImageView one = helper.getView(R.id.image1);
        ImageView two1 = helper.getView(R.id.image21);
        ImageView two2 = helper.getView(R.id.image22);
        ImageView three1 = helper.getView(R.id.image31);
        ImageView three2 = helper.getView(R.id.image32);
        ImageView three3 = helper.getView(R.id.image33);

        // The picture URLs come as one comma-separated string, so "a,b" gives two entries; an
        // empty string is turned into zero entries instead of a one-element list.
        List<String> picList = Arrays.asList(item.getImageUrl().isEmpty() ? new String[0] : item.getImageUrl().split(","));

        // Each count from zero to three makes exactly one of the three grid layouts visible, or
        // none for zero; any other count falls to default and changes nothing.
        switch (picList.size()) {
            case 0:
                helper.getView(R.id.relativeLayout1).setVisibility(View.GONE);helper.getView(R.id.relativeLayout2).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout3).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.relativeLayout1).setVisibility(View.VISIBLE);helper.getView(R.id.relativeLayout2).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout3).setVisibility(View.GONE);
                // 记下绑定时的位置，条目复用后迟到的图片不再写入
                final int position = helper.getLayoutPosition();
                one.setTag(R.id.image1, position);
                // With one picture, the whole imageUrl string is that picture's URL, so it is
                // loaded directly. The load goes into a 600×600 SimpleTarget instead of the view,
                // so Glide does not tie the request to the view, and the position tag is what
                // keeps a reused row from showing the wrong picture.
                Glide.with(mContext).load(item.getImageUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.error)
                                .error(R.drawable.error)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(new SimpleTarget<Drawable>(600, 600) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // If the row was rebound to another position before the load
                                // finished, the tag no longer matches and the late drawable is
                                // dropped.
                                if (position != (int) one.getTag(R.id.image1)) {
                                    return;
                                }
                                one.setImageDrawable(resource);
                            }
                        });

                break;
            case 2:
                helper.getView(R.id.relativeLayout2).setVisibility(View.VISIBLE);helper.getView(R.id.relativeLayout1).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout3).setVisibility(View.GONE);
                // The two- and three-picture layouts load straight into their views with the error
                // drawable as both placeholder and failure image.
                Glide.with(mContext).load(picList.get(0)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(two1);
                Glide.with(mContext).load(picList.get(1)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(two2);

                break;
            case 3:
                helper.getView(R.id.relativeLayout3).setVisibility(View.VISIBLE);
                helper.getView(R.id.relativeLayout1).setVisibility(View.GONE);helper.getView(R.id.relativeLayout2).setVisibility(View.GONE);
                Glide.with(mContext).load(picList.get(0)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(three1);
                Glide.with(mContext).load(picList.get(1)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(three2);
                Glide.with(mContext).load(picList.get(2)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(three3);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the new like state after the caller has already updated the item, the map and the
     * label. On failure only a toast appears, and the local state keeps the new value.
     */
    private void like(String isThumbs, String thumbsId) {
        Map<String, String> mapHead = new HashMap<>();
        // The access token header is read from shared preferences under the key "token" at the
        // time of each request.
        mapHead.put("accessToken", SharedPreferencesUtil.getInstance(BaseApplication.getAppContext()).getSP("token"));
        Map<String, String> mapBody = new HashMap<>();
        mapBody.put("isThumbs", isThumbs);
        mapBody.put("thumbsId", thumbsId);
        // This adapter sends type "2"; the other like adapters send "1" and "3" to the same
        // endpoint.
        mapBody.put("type", "2");
        OkhttpUtils.okHttpPost("https://app.example/ssm-web/heatTopic/updateThumbsUp.json", mapBody, mapHead, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.show("点赞失败", 2000);

            }

            @Override
            public void onResponse(String response) {
                // The response body is only logged; nothing in the row changes on success.
                Log.i("appdev", response);
            }
        });
    }

    /**
     * Implemented by the host screen to receive the tapped view and the row's layout position.
     */
    public interface OnItemClick {
        void onItemClick(View view, int position);
    }

}
