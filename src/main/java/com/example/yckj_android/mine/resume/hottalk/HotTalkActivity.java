/*
 * Hosts three tabbed fragments under a title bar and puts a dot on the third tab when a read-state
 * request returns a non-zero count. onCreate binds the views, builds one TabEntity per title with
 * matching selected and unselected icons, and hands them with the fragment list to
 * CommonTabLayout, which swaps fragments inside fl_change. Every onResume repeats the read-state
 * request and records "有" or "无" in the shared Constants.Havepoint.
 */
package com.example.yckj_android.mine.resume.hottalk;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.Count;
import com.example.yckj_android.bean.JL;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.entity.TabEntity;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class HotTalkActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.stl_main)
    CommonTabLayout tab;
    @BindView(R.id.fl_change)
    FrameLayout flChange;


    /**
     * The three arrays are read by the same index in onCreate, so they must keep the same length
     * and order; index 2 is the tab that gets the dot.
     */
    private String[] mTitles = {"我的关注", "我的发布", "回复我的"};
    private int[] mIconUnselectIds = {R.mipmap.tab_home_unselect, R.mipmap.tab_speech_unselect,
            R.mipmap.tab_more_unselect};
    private int[] mIconSelectIds = {R.mipmap.tab_home_select, R.mipmap.tab_speech_select,
            R.mipmap.tab_more_select};
    private ArrayList<Fragment> mFragments;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Left empty; all setup happens in onCreate.
     */
    @Override
    protected void init() {

    }

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_talk);
        ButterKnife.bind(this);
        titleText.setText("热议管理");
        for (int i = 0; i < mTitles.length; i++) {
            // Icons are passed selected first, unselected second.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        addTabToTabLayout();
    }

    private void addTabToTabLayout() {
        // The list order must match mTitles, since tab i shows fragment i.
        mFragments = new ArrayList<>();
        FirstFragment firstFragment = new FirstFragment();
        mFragments.add(firstFragment);
        mFragments.add(new SecondFragment());
        mFragments.add(new ThirdFragment());

        //为Tablayout设置标签数据和对应的Fragment
        tab.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
    }
    /**
     * Sends only the token header. A failure is logged and leaves the dot and Constants.Havepoint
     * unchanged.
     */
    private void getState() {

        Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", SharedPreferencesUtil.getInstance(HotTalkActivity.this).getSP("token"));

        OkhttpUtils.okHttpPost("https://api.example/ssm-web/heatTopic/getTopicReadState.json",
                new HashMap(), headers, new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        Log.i("cs", e.toString());

                    }

                    @Override
                    public void onResponse(String response) {

                        Log.i("demo_tester", response);

                        // The body is parsed twice: first as JL to check resultCode, then as Count
                        // to read its numeric data.
                        JL jl = GsonUtils.GsonToBean(response, JL.class);
                        if (jl.getResultCode() == 1) {
                            Count bean = GsonUtils.GsonToBean(response, Count.class);
                            // Any non-zero count, such as 3, shows a plain dot on tab 2; zero
                            // hides it. A resultCode other than 1 changes nothing.
                            if (bean.getData()!=0) {
                                Constants.Havepoint = "有";
                                tab.showDot(2);
                            } else {
                                Constants.Havepoint = "无";
                                tab.hideMsg(2);
                            }
                        }
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The dot is recomputed every time the activity returns to the foreground.
        getState();
    }
}
