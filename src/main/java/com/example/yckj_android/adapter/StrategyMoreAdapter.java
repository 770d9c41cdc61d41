/*
 * Binds strategy entries into list rows and makes the like checkbox a toggle that updates the
 * item, a shared static map and the server together. convert fills each recycled row and installs
 * a fresh checked-change listener. Each toggle changes isThumbs and upCount on the item in place,
 * records the new flag in Constants.map under the item's title, and calls like to post the change.
 * The network result never feeds back into the row; only a failure produces a toast.
 */
package com.example.yckj_android.adapter;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.Stategy;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.DateUtil;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class StrategyMoreAdapter extends BaseQuickAdapter<Stategy.DataBean.InfosBean, BaseViewHolder> {
    public StrategyMoreAdapter(int layoutResId, List<Stategy.DataBean.InfosBean> data) {
        super(layoutResId,data);
    }
    int count =0;
    @Override
    protected void convert(BaseViewHolder helper, Stategy.DataBean.InfosBean item) {
        helper.setText(R.id.name,item.getStrategyTitle());

        helper.setText(R.id.time,DateUtil.timedate(item.getReleaseDate()/1000+""));
        // Records the flag as bound, keyed by title. Two entries with the same title share one
        // slot, and the one bound last wins; the listeners below overwrite it with "0" or "1" on
        // each toggle.
        Constants.map.put(item.getStrategyTitle(),item.getIsThumbs()+"");
        // A zero count shows the bare label, so a row never reads "0点赞"; the reply count below and
        // both listeners follow the same rule.
        if (item.getUpCount()==0){
            helper.setText(R.id.like,"点赞");
        }else {
            helper.setText(R.id.like,item.getUpCount()+"点赞");
        }
        if (item.getReplyCount()==0){
            helper.setText(R.id.reply,"回复");
        }else {
            helper.setText(R.id.reply,item.getReplyCount()+"回复");
        }
        CheckBox view = helper.getView(R.id.like);
        // Detaches the listener left by an earlier binding of this recycled view before setChecked
        // runs. Without it, restoring the checked state would fire the old row's listener, post a
        // like for that other item and shift its count.
        view.setOnCheckedChangeListener(null);
        // isThumbs 0 binds as checked and any other value as unchecked. The two listeners below
        // have identical bodies, so this branch only decides the starting checked state.
        if (item.getIsThumbs()==0){
            view.setChecked(true);
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.i("devlog","getIsThumbs()==0");
                    if (isChecked){
                        item.setIsThumbs(0);
                        item.setUpCount(item.getUpCount() + 1);
                        // The item keeps the new state and count. For example, with upCount 5,
                        // unchecking shows "4点赞" and re-checking shows "5点赞".
                        like("0",item.getId()+"");
                        Constants.map.put(item.getStrategyTitle(),"0");
                        helper.setText(R.id.like,item.getUpCount()+"点赞");
                    }else {
                        item.setIsThumbs(1);
                        item.setUpCount(item.getUpCount() - 1);
                        like("1",item.getId()+"");
                        Constants.map.put(item.getStrategyTitle(),"1");
                        // Unchecking from a count of 1 gives 0, which falls back to the bare
                        // label.
                        if (item.getUpCount()==0){
                            helper.setText(R.id.like,"点赞");
                        }else {
                            helper.setText(R.id.like,item.getUpCount()+"点赞");
                        }
                    }
                }
            });
        }else {
            view.setChecked(false);
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.i("devlog","getIsThumbs()==1");
                    // The item keeps the new state and count. With upCount 5, checking shows
                    // "6点赞" and unchecking goes back to "5点赞".
                    if (isChecked){
                        item.setIsThumbs(0);
                        item.setUpCount(item.getUpCount() + 1);
                        like("0",item.getId()+"");
                        Constants.map.put(item.getStrategyTitle(),"0");
                        helper.setText(R.id.like,item.getUpCount()+"点赞");
                    }else {
                        item.setIsThumbs(1);
                        item.setUpCount(item.getUpCount() - 1);
                        like("1",item.getId()+"");
                        Constants.map.put(item.getStrategyTitle(),"1");
                        if (item.getUpCount()==0){
                            helper.setText(R.id.like,"点赞");
                        }else {
                            helper.setText(R.id.like,item.getUpCount()+"点赞");
                        }
                    }
                }
            });
        }
    }

    /**
     * Posts one like change: type carries the new isThumbs flag ("0" when checked, "1" when
     * unchecked) and id the entry id. The token stored in shared preferences under "token" goes in
     * the accessToken header, and the form's type field is fixed to "0". The response body is
     * ignored, and on failure the item, label and map keep the state the listener already set;
     * only a toast with duration 2000 is shown.
     */
    private void like(String type,String id){
        Map<String, String> headMap = new HashMap<>();
        headMap.put("accessToken", SharedPreferencesUtil.getInstance(BaseApplication.getAppContext()).getSP("token"));
        Map<String, String> fileMap = new HashMap<>();
        fileMap.put("isThumbs", type);
        fileMap.put("thumbsId", id);
        fileMap.put("type", "0");
        OkhttpUtils.okHttpPost("https://home.app.example/ssm-web/heatTopic/updateThumbsUp.json", fileMap, headMap, new CallBackUtil.CallBackString() {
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
