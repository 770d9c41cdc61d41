/*
 * Shows the signed-in user's messages as a vertical pull-to-refresh list. init() builds the
 * adapter over the list field, and onCreate() attaches it, so init() must have run before
 * onCreate() reaches setAdapter. initMessage() sends the stored token on first show and on every
 * pull. Its callback stops the spinner and, only when resultCode is 1, refills the same list and
 * notifies the adapter. Tapping any row opens OpinionActivity without saying which message was
 * tapped.
 */
package com.example.yckj_android.mine.resume.message;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.MyMessageAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.Message;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.OpinionActivity;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyMessageListActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyMessageAdapter adapter;
    /**
     * The adapter is given this same list object, so later loads clear and refill it in place and
     * never assign a new list.
     */
    List<Message.DataBean.InfosBean> list = new ArrayList<>();
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @OnClick(R.id.title_left)
    public void leftBut() {
        finish();
    }

    @Override
    protected void init() {
        // Built here, not in onCreate(). onCreate() passes this instance to the RecyclerView, so
        // it would be null there if init() had not already been called.
        adapter = new MyMessageAdapter(R.layout.item_my_message, list);
        // 设置RecyclerView 空布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_nodata21, null);
        // The adapter shows this while list is empty, which covers the time before the first
        // response arrives and the case where the first request fails.
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is ignored: every row opens the same screen with no extras.
                startActivity(OpinionActivity.class);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_list);
        ButterKnife.bind(this);
        titleText.setText("我的消息");
        /*------设置RecyclerView----------------------------------------*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // This is the first load; later loads come only from the pull gesture below.
        initMessage();
        //下拉刷新
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initMessage();
            }
        });
    }

    //获取我的消息
    private void initMessage() {
        Map<String, String> map = new HashMap<>();
        // The token is read again on every call, so a token saved after the screen opened is still
        // used on refresh.
        map.put("accessToken", SharedPreferencesUtil.getInstance(MyMessageListActivity.this).getSP("token"));
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/my/selectMyInformation.json",
                new HashMap<>(), map, new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        // The spinner is stopped on failure too, otherwise a failed pull would
                        // leave it spinning. The rows already shown stay.
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        refresh.setRefreshing(false);
                        Log.i("devlog", response);
                        Message message = GsonUtils.GsonToBean(response, Message.class);
                        // Any other result code leaves the previous rows unchanged.
                        if (message.getResultCode() == 1) {
                            list.clear();
                            list.addAll(message.getData().getInfos());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
