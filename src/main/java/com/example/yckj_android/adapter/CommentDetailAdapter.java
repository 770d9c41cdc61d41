/*
 * Renders the reply entries of a comment: the name, with a fixed fallback when it is empty, the
 * formatted time, the school, the text, an up-vote count and a round avatar. Each row's check box
 * toggles a thumbs-up. A toggle updates the bean and the count view at once, then calls like to
 * post the change to the server. The report button opens OpinionActivity. The type and context
 * passed to the four-argument constructor are shared by every row and are read by like and by the
 * report click.
 */
package com.example.yckj_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.Comment;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.OpinionActivity;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.shehuan.niv.NiceImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CommentDetailAdapter extends BaseQuickAdapter<Comment.DataBean.ReplyListsBean.InfosBean, BaseViewHolder> {

    /**
     * Compared with "2" in like to choose the type parameter sent with each thumbs-up request.
     */
    String type;
    Context context;
    /**
     * This form leaves type and context null; only the four-argument constructor sets the values
     * that like and the report click read.
     */
    public CommentDetailAdapter(int layoutResId, List<Comment.DataBean.ReplyListsBean.InfosBean> data) {
        super(layoutResId, data);

    }

    public CommentDetailAdapter(int layoutResId, List<Comment.DataBean.ReplyListsBean.InfosBean> data, String type,Context context) {
        super(layoutResId, data);
        this.type=type;
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment.DataBean.ReplyListsBean.InfosBean item) {

        if (EmptyUtils.isNotEmpty(item.getUserName())){
            helper.setText(R.id.name,item.getUserName());
        }else{
            helper.setText(R.id.name,"匿名用户");
        }
        // The reply time is shown as month/day hour:minute, for example "03/07 14:05".
        helper.setText(R.id.time, CommonUtil.getDate2String(item.getReplyTime(),"MM/dd HH:mm"));
        helper.setText(R.id.school, item.getUserSchool());
        helper.setText(R.id.title, item.getReplyContent());

        TextView count=helper.getView(R.id.count);
        // The count is shown only when it is above zero, so a reply with no up-votes shows no
        // number.
        count.setVisibility(item.getUpCount() > 0 ? View.VISIBLE : View.GONE);
        if (item.getUpCount()>0) {
            count.setText(item.getUpCount() + "");
        }

        TextView report=helper.getView(R.id.report);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, OpinionActivity.class));
            }
        });

        CheckBox checkBox=helper.getView(R.id.take);
        // Clearing the old listener first stops setChecked on a recycled box from firing the
        // previous row's listener and sending a request for the wrong reply.
        checkBox.setOnCheckedChangeListener(null);
        // In this code isThumbs 0 means the user has already up-voted, so the box starts checked;
        // any other value starts it unchecked.
        if (item.getIsThumbs()==0){
            checkBox.setChecked(true);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.i("devlog", "getIsThumbs()==0");
                    // Worked example: with upCount 3, checking sets isThumbs 0 and upCount 4 and
                    // sends "0". Unchecking then sets isThumbs 1 and upCount 3 and sends "1".
                    // Unchecking from a count of 1 leaves 0 and hides the count. The bean and view
                    // change before the request, and a failed request only shows a toast.
                    if (isChecked) {
                        item.setIsThumbs(0);
                        item.setUpCount(item.getUpCount() + 1);
                        count.setVisibility(View.VISIBLE);
                        like("0", item.getId()+"");
                        count.setText(item.getUpCount() + "");
                    } else {
                        item.setIsThumbs(1);
                        item.setUpCount(item.getUpCount() - 1);
                        if (item.getUpCount() > 0) {
                            count.setVisibility(View.VISIBLE);
                            count.setText(item.getUpCount() + "");
                        }else{
                            count.setVisibility(View.GONE);
                        }
                        like("1", item.getId()+"");
                    }
                }
            });

        }else{
            checkBox.setChecked(false);
            // Does the same work as the checked-start branch; only the initial box state and the
            // log text differ.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.i("devlog", "getIsThumbs()==1");
                    if (isChecked) {
                        item.setIsThumbs(0);
                        item.setUpCount(item.getUpCount() + 1);
                        count.setVisibility(View.VISIBLE);
                        count.setText(item.getUpCount() + "");
                        like("0", item.getId() + "");
                    } else {
                        item.setIsThumbs(1);
                        item.setUpCount(item.getUpCount() - 1);
                        if (item.getUpCount()>0) {
                            count.setVisibility(View.VISIBLE);
                            count.setText(item.getUpCount() + "");
                        }else{
                            count.setVisibility(View.GONE);
                        }
                        like("1", item.getId() + "");
                    }
                }
            });

        }


        NiceImageView imageView=helper.getView(R.id.imageView);
        // The avatar is cropped to a circle, and the error drawable is shown if the load fails.
        Glide.with(mContext).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.error)).load(item.getUserUrl()).into(imageView);
    }

    /**
     * Sends the thumbs-up change with the stored token as the accessToken header. isThumbs is "0"
     * to add a vote and "1" to remove one, and thumbsId is the reply's id. The reply body is only
     * logged.
     */
    private void like(String isThumbs,String id) {
        Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", SharedPreferencesUtil.getInstance(context).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("isThumbs", isThumbs);
        params.put("thumbsId", id);
        // An adapter type of "2" sends type "3"; any other type sends "1".
        if (this.type.equals("2")){
            params.put("type","3");

        }else {
            params.put("type","1");
        }
        OkhttpUtils.okHttpPost("https://home.api.example/ssm-web/heatTopic/updateThumbsUp.json", params, headers, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.show("点赞失败", 2000);
            }

            @Override
            public void onResponse(String response) {
                Log.i("devlog", response);
            }
        });
    }
}
