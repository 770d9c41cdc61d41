/*
 * Binds comment replies to rows: name with an anonymous fallback, reply time, school, content, a
 * round avatar, and reply and like counters. Each bind records the reply's like state in
 * Constants.mapPL, keyed by the id string, with "0" for liked and "1" for not liked. The like
 * CheckBox has its old listener cleared and is checked from isThumbs. A new listener then updates
 * the item's isThumbs and upCount, the map and the label, and posts the change through like() with
 * type "3". Each toggle is also written to the log.
 */
package com.example.yckj_android.adapter;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.Replay;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.shehuan.niv.NiceImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class StrategyDetailAdapter extends BaseQuickAdapter<Replay.DataBean.ReplyListsBean.InfosBean,BaseViewHolder> {


    public StrategyDetailAdapter(int layoutResId, List<Replay.DataBean.ReplyListsBean.InfosBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Replay.DataBean.ReplyListsBean.InfosBean item) {
        //设置数据
        if (EmptyUtils.isNotEmpty(item.getUserName())){
            helper.setText(R.id.name, item.getUserName());
        }else {
            helper.setText(R.id.name,"匿名用户");
        }
        // The reply time is formatted with the month/day hour:minute pattern.
        helper.setText(R.id.time, CommonUtil.getDate2String(item.getReplyTime(),"MM/dd HH:mm"));
        helper.setText(R.id.school,item.getUserSchool());
        helper.setText(R.id.title,item.getReplyContent());
        // The state is stored before the CheckBox is touched, so the map reflects the loaded value
        // even if the row is never tapped.
        Constants.mapPL.put(item.getId() + "", item.getIsThumbs() + "");
        NiceImageView nivImage =  helper.getView(R.id.imageView);
        Glide.with(mContext).load(item.getUserUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.error).placeholder(R.drawable.error)).into(nivImage);

        // A zero count shows only the word, and any other count is prefixed; 3 replies give "3回复",
        // and the like label follows the same rule.
        if (item.getReplyCount() ==0){
            helper.setText(R.id.reply,"回复");
        }else {
            helper.setText(R.id.reply,item.getReplyCount()+"回复");
        }

        if (item.getUpCount()==0){
            helper.setText(R.id.like,"点赞");
        }else {
            helper.setText(R.id.like,item.getUpCount()+"点赞");
        }
        CheckBox checkBox = helper.getView(R.id.like);
        // 复用的条目先移除旧监听，避免 setChecked 触发上一条数据的点赞
        checkBox.setOnCheckedChangeListener(null);

        if (item.getIsThumbs() == 0) {// isThumbs = 0 代表已点赞，1 代表未点赞
            // The row is checked while no listener is attached, so restoring the loaded state
            // sends nothing.
            checkBox.setChecked(true);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The log line names the branch the listener came from, which tells which
                    // starting state a later toggle began in.
                    Log.i("appdev","getIsThumbs() == 0____"+item.getId() +"|");

                    // Checking marks the reply liked and adds one, so 2 likes become 3 and the
                    // label reads "3点赞".
                    if (isChecked) {
                        item.setIsThumbs(0);
                        item.setUpCount(item.getUpCount() + 1);

                        Log.i("appdev","点赞");

                        like("0", item.getId() + "");
                        Constants.mapPL.put(item.getId() +"","0");
                        helper.setText(R.id.like, (item.getUpCount()) +"点赞");
                    } else {
                        // Unchecking subtracts one; here the map is updated before the request is
                        // queued, which is the reverse of the liking path.
                        item.setIsThumbs(1);
                        item.setUpCount(item.getUpCount() - 1);
                        Log.i("appdev","取消");

                        Constants.mapPL.put(item.getId() + "", "1");
                        like("1", item.getId() + "");
                        // When the count reaches 0, for example after unliking a reply that had 1
                        // like, the label falls back to the bare word.
                        if (item.getUpCount() ==0) {
                            helper.setText(R.id.like, "点赞");
                        }else {
                            helper.setText(R.id.like,item.getUpCount() + "点赞" );
                        }


                    }
                }
            });
        } else {
            // A reply that starts unliked gets the same listener logic; its first tap checks the
            // box and increments.
            checkBox.setChecked(false);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.i("appdev","getIsThumbs() == 1____"+item.getId() +"|");
                    if (isChecked) {
                        item.setIsThumbs(0);
                        item.setUpCount(item.getUpCount() + 1);

                        Log.i("appdev","点赞");

                        like("0", item.getId() + "");
                        Constants.mapPL.put(item.getId() +"","0");
                        helper.setText(R.id.like,item.getUpCount() + "点赞");
                    } else {
                        item.setIsThumbs(1);
                        item.setUpCount(item.getUpCount() - 1);

                        Log.i("appdev","取消");
                        like("1", item.getId() + "");

                        Constants.mapPL.put(item.getId() +"","1");

                        if (item.getUpCount()==0){
                            helper.setText(R.id.like, "点赞");
                        }else {
                            helper.setText(R.id.like, item.getUpCount() + "点赞");
                        }

                    }
                }
            });
        }



    }

    /**
     * Queues the like change with the stored access token; the UI has already changed, and on
     * failure only a toast appears.
     */
    private void  like(String isThumbs, String thumbsId) {
        Map<String, String> mapHead = new HashMap<>();
        mapHead.put("accessToken", SharedPreferencesUtil.getInstance(BaseApplication.getAppContext()).getSP("token"));
        Map<String, String> mapBody = new HashMap<>();
        mapBody.put("isThumbs", isThumbs);
        mapBody.put("thumbsId", thumbsId);
        // This adapter sends type "3", while the topic and reply-detail adapters send "2" and "1"
        // to the same endpoint.
        mapBody.put("type", "3");
        OkhttpUtils.okHttpPost("https://app.example/ssm-web/heatTopic/updateThumbsUp.json", mapBody, mapHead, new CallBackUtil.CallBackString() {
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
