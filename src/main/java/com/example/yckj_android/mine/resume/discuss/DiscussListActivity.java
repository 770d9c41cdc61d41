/*
 * Shows the hot topic list in pages of 20 from getHeatTopicList. Pull to refresh reloads page 1,
 * and reaching the bottom of the list fetches the next page. Every load goes through getTopics,
 * which posts state 0, the page number and the page size, with the saved token as the accessToken
 * header. The scroll listener and the response callback share three fields: loading stops a second
 * request from the scroll listener, page remembers the last page that arrived, and more stays true
 * only while pages come back full. The list is filled in place, so the adapter built in init()
 * keeps showing it.
 */
package com.example.yckj_android.mine.resume.discuss;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.yckj_android.R;
import com.example.yckj_android.adapter.TopicListAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.DiscussList;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 热门话题: all topics, a page at a time; the next page loads at the end of the list.
 */
public class DiscussListActivity extends BaseActivity {
    /**
     * Also the test for the last page: a page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Backing list shared with the adapter; it is updated by clear and addAll and never replaced.
     */
    private final List<DiscussList.DataBean.TopicListBean.InfosBean> list = new ArrayList<>();
    private TopicListAdapter adapter;
    private SwipeRefreshLayout refresh;
    /**
     * Last page number that arrived successfully; it is 0 until the first response.
     */
    private int page;
    /**
     * more starts true so that the first time the bottom is reached, page 2 can be requested.
     */
    private boolean loading, more = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_list);
        ((TextView) findViewById(R.id.title_text)).setText("热门话题");
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refresh = findViewById(R.id.refresh);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // adapter must already exist here; it is created in init(), so init() has to have run
        // before this line.
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) being false means the list is at its bottom. RecyclerView
                // also calls onScrolled with zero deltas after a layout, so a first page too short
                // to fill the screen leads straight on to the next page.
                if (!recyclerView.canScrollVertically(1) && more && !loading) {
                    getTopics(page + 1);
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts from page 1, and the response then clears the old rows.
                getTopics(1);
            }
        });
        getTopics(1);
    }

    @Override
    protected void init() {
        adapter = new TopicListAdapter(this, R.layout.item_topic, list);
    }

    /**
     * loading is set before the request and cleared in both callbacks, so the scroll listener
     * waits for either outcome.
     */
    private void getTopics(final int pageNo) {
        loading = true;
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("state", "0");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", PAGE_SIZE + "");
        OkhttpUtils.okHttpPost(Constants.getHeatTopicList, params, header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                loading = false;
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                loading = false;
                refresh.setRefreshing(false);
                DiscussList bean = GsonUtils.GsonToBean(response, DiscussList.class);
                if (bean != null && bean.getResultCode() == 1) {
                    // Page 1 replaces the rows; any later page appends to them.
                    if (pageNo == 1) {
                        list.clear();
                    }
                    List<DiscussList.DataBean.TopicListBean.InfosBean> topics = bean.getData().getTopicList().getInfos();
                    list.addAll(topics);
                    // page moves only on success, so after a failure the next time the bottom is
                    // reached the same page is requested again.
                    page = pageNo;
                    // Example: 20 rows back means page + 1 may exist; 13 rows means this was the
                    // last page, and scrolling stops asking.
                    more = topics.size() == PAGE_SIZE;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
