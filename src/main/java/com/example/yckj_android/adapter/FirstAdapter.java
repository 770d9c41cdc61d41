/*
 * Binds each hot-topic item into a feed row: author, school, release time, expandable text, reply
 * and like counts, a round avatar and zero to three pictures. A like checkbox changes the item's
 * thumbs state and count in place, writes the state into the shared Constants.mapTopic keyed by
 * item id, and posts the change through like(). Taps on the row's image view go to the OnItemClick
 * listener with the row's current layout position, so setOnItemClick must be called before any
 * such tap.
 */
package com.example.yckj_android.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.MyHot;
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

public class FirstAdapter extends BaseQuickAdapter<MyHot.DataBean.InfosBean,BaseViewHolder> {

    /**
     * Receives taps on a row's image view; convert calls it without checking, so it has to be set
     * before the list can be tapped.
     */
    private OnItemClick onItemClick;

    public OnItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Gets the tapped view and the adapter position the row holds at the moment of the tap.
     */
    public interface OnItemClick {
        void onItemClick(View view, int position);
    }

    public FirstAdapter(int layoutResId, @Nullable List<MyHot.DataBean.InfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHot.DataBean.InfosBean item) {

        // Every bind records the item's thumbs state as strings, e.g. id 12 and state 0 become
        // "12" → "0", so the map reflects the latest state of each bound item.
        Constants.mapTopic.put(""+item.getId(),""+item.getIsThumbs());
        helper.setText(R.id.tv_name,""+item.getUserName());
        // Rows are recycled, so both branches set the school text; an empty school shows the
        // placeholder 未填写.
        if (EmptyUtils.isNotEmpty(item.getUserSchool())){
            helper.setText(R.id.tv_schoolName,""+item.getUserSchool());
        }else {
            helper.setText(R.id.tv_schoolName,"未填写");
        }
        // Release time formatted as month/day and hour:minute, e.g. "03/07 14:05".
        helper.setText(R.id.tv_time,CommonUtil.getDate2String(item.getReleaseDate(),"MM/dd HH:mm"));
        ExpandableTextView expandableText = helper.getView(R.id.expandable_text);
        // Visibility is set in both branches because a recycled row may have hidden the view for
        // an earlier item.
        if (EmptyUtils.isNotEmpty(item.getTopicContent())){
            expandableText.setVisibility(View.VISIBLE);
            expandableText.setText(item.getTopicContent());
        }else {
            expandableText.setVisibility(View.GONE);
        }
        // A zero count shows only the label; otherwise the count is prefixed, e.g. 3 gives "3回复".
        if (item.getReplyCount() == 0){
            helper.setText(R.id.tv_discuss,"回复");
        }else {
            helper.setText(R.id.tv_discuss,""+item.getReplyCount()+"回复");
        }
        if (item.getUpCount() == 0){
            helper.setText(R.id.like,"点赞");
        }else{
            helper.setText(R.id.like,""+item.getUpCount()+"点赞");
        }
        // The same view also carries the like count as its text, set just above.
        CheckBox like = helper.getView(R.id.like);
        // a recycled view still holds the previous item's listener
        like.setOnCheckedChangeListener(null);
        // The checked state is set while no listener is attached, so showing the stored state
        // sends no request; the listener that follows reacts only to user toggles.
        if (item.getIsThumbs() == 0){//0是已赞,1是没赞
            like.setChecked(true);
            // Both branches install the same toggle behaviour; they differ only in the starting
            // checked state.
            like.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    Log.i("LikeLog","getIsThumbs()==0");
                    // Checking marks the item liked (0), adds one to its count, posts "0" and
                    // records "0" in the shared map.
                    if (isChecked){
                        item.setIsThumbs(0);
                        item.setUpCount(item.getUpCount() + 1);
                        like("0",""+item.getId());
                        Constants.mapTopic.put(""+item.getId(),"0");
                        // The item keeps the new state and count, so a rebound row shows them.
                        // Unchecking shows one less, e.g. 5 becomes "4点赞" and 1 the bare
                        // "点赞"; re-checking shows one more again.
                        helper.setText(R.id.like,""+item.getUpCount()+"点赞");
                    }else{
                        // Unchecking marks the item not liked (1), removes one from its count,
                        // posts "1" and records "1".
                        item.setIsThumbs(1);
                        item.setUpCount(item.getUpCount() - 1);
                        like("1",""+item.getId());
                        Constants.mapTopic.put(""+item.getId(),"1");
                        // Mirrors the bind rule: a count that drops to zero shows the bare label.
                        if (item.getUpCount() == 0){
                            helper.setText(R.id.like,"点赞");
                        }else {
                            helper.setText(R.id.like,""+item.getUpCount() +"点赞");
                        }
                    }
                }
            });
        } else {
            like.setChecked(false);
            like.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    Log.i("LikeLog","getIsThumbs()==1");
                    // Same steps as the other branch: checking means liked (0) and one more like.
                    if (isChecked){
                        item.setIsThumbs(0);
                        item.setUpCount(item.getUpCount() + 1);
                        like("0",""+item.getId());
                        Constants.mapTopic.put(""+item.getId(),"0");
                        // Checking shows one more, e.g. 5 becomes "6点赞", and unchecking shows
                        // one less again; the item keeps the new state and count.
                        helper.setText(R.id.like,""+item.getUpCount() +"点赞");
                    }else{
                        // Unchecking means not liked (1) and one less like, with the bare label at
                        // zero.
                        item.setIsThumbs(1);
                        item.setUpCount(item.getUpCount() - 1);
                        like("1",""+item.getId());
                        Constants.mapTopic.put(""+item.getId(),"1");
                        if (item.getUpCount() == 0){
                            helper.setText(R.id.like,"点赞");
                        }else {
                            helper.setText(R.id.like,""+item.getUpCount()+"点赞");
                        }
                    }
                }
            });
        }

        ImageView imageView = helper.getView(R.id.image);
        // The position is read when the tap happens, so it stays correct after items above this
        // row are inserted or removed.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(v,helper.getLayoutPosition());
            }
        });
        NiceImageView niv = helper.getView(R.id.imageView);
        // The avatar is cropped to a circle; a failed load shows the error drawable.
        Glide.with(mContext)
                .load(item.getUserUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.error))
                .into(niv);
        // Three layouts hold one, two or three pictures; only the one matching the picture count
        // is made visible.
        ImageView image1 = helper.getView(R.id.image1);

        ImageView image21 = helper.getView(R.id.image21);
        ImageView image22 = helper.getView(R.id.image22);

        ImageView image31 = helper.getView(R.id.image31);
        ImageView image32 = helper.getView(R.id.image32);
        ImageView image33 = helper.getView(R.id.image33);
        // There is one URL per comma-separated entry. split drops trailing empty entries, so
        // "a,b," counts as two, and an empty string gives no entry.
        List<String> picList = Arrays.asList(item.getImageUrl().isEmpty() ? new String[0] : item.getImageUrl().split(","));
        // Each case shows one layout and hides the other two, because a recycled row may still
        // show the layout of an earlier item.
        switch (picList.size()){
            case 0:
                helper.getView(R.id.relativeLayout1).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout2).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout3).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.relativeLayout1).setVisibility(View.VISIBLE);
                helper.getView(R.id.relativeLayout2).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout3).setVisibility(View.GONE);
                // A single picture fills the one-picture layout; unlike the other cases, no
                // placeholder or error drawable is given.
                Glide.with(mContext).load(item.getImageUrl()).into(image1);
                break;
            case 2:
                helper.getView(R.id.relativeLayout2).setVisibility(View.VISIBLE);
                helper.getView(R.id.relativeLayout1).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout3).setVisibility(View.GONE);
                // Pictures go into the slots in list order; each shows the error drawable while
                // loading and when the load fails.
                Glide.with(mContext).load(picList.get(0))
                        .apply(new RequestOptions()
                                .error(R.drawable.error)
                                .placeholder(R.drawable.error)).into(image21);
                Glide.with(mContext).load(picList.get(1))
                        .apply(new RequestOptions()
                                .error(R.drawable.error)
                                .placeholder(R.drawable.error)).into(image22);
                break;
            case 3:
                helper.getView(R.id.relativeLayout3).setVisibility(View.VISIBLE);
                helper.getView(R.id.relativeLayout1).setVisibility(View.GONE);
                helper.getView(R.id.relativeLayout2).setVisibility(View.GONE);
                // Three pictures fill the three slots left to right.
                Glide.with(mContext).load(picList.get(0))
                        .apply(new RequestOptions()
                                .error(R.drawable.error)
                                .placeholder(R.drawable.error)).into(image31);
                Glide.with(mContext).load(picList.get(1))
                        .apply(new RequestOptions()
                                .error(R.drawable.error)
                                .placeholder(R.drawable.error)).into(image32);
                Glide.with(mContext).load(picList.get(2))
                        .apply(new RequestOptions()
                                .error(R.drawable.error)
                                .placeholder(R.drawable.error)).into(image33);
                break;
        }
    }

    /**
     * Sends one like or unlike for a topic id; status "0" means like and "1" means cancel.
     */
    private void like(String status, String id) {//status 0是赞 1是取消赞
        String url = "https://api.example/ssm-web/heatTopic/updateThumbsUp.json";
        Map<String, String> headersParams = new HashMap<>();
        // The access token is read from shared preferences under "token" and sent as a header.
        headersParams.put("accessToken", SharedPreferencesUtil.getInstance(BaseApplication.getAppContext()).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("isThumbs", status);
        params.put("thumbsId", id);
        // The type value is sent as a fixed "2" with every request.
        params.put("type", "2");
        // The item and the shared map already hold the new state before this call, and neither is
        // changed whichever way the request ends.
        OkhttpUtils.okHttpPost(url, params, headersParams, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A failed request only shows a toast for 2000 ms.
                ToastUtil.show("点赞失败", 2000);
            }

            @Override
            public void onResponse(String resp) {
            }
        });
    }
}
