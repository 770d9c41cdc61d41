/*
 * Shows a discussion screen with two vertical lists, strategies and topics, both filled from a
 * single POST request that returns the two together. initData gives each adapter one of the
 * fragment's own lists. The request callback then only clears and refills those same list objects
 * and notifies the adapters. The request runs on every onResume and on each swipe-to-refresh, and
 * its callback closes the refresh spinner and the progress dialog whether it succeeds or fails.
 * Three header views open the write screen, the topic list screen and the strategy list screen.
 */
package com.example.yckj_android.home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.StrategyAdapter;
import com.example.yckj_android.adapter.TopicAdapter;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.base.BaseFragment;
import com.example.yckj_android.bean.Discuss;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.discuss.DiscussListActivity;
import com.example.yckj_android.mine.resume.discuss.StrategyDetailActivity;
import com.example.yckj_android.mine.resume.discuss.StrategyMoreActivity;
import com.example.yckj_android.mine.resume.discuss.WriteDiscussActivity;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.fingerth.supdialogutils.SYSDiaLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DiscussFragment extends BaseFragment {

    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_strategy_more)
    TextView tvStrategyMore;
    @BindView(R.id.recyc_strategy)
    RecyclerView recycStrategy;
    @BindView(R.id.tv_topic_more)
    TextView tvTopicMore;
    @BindView(R.id.recyc_topic)
    RecyclerView recycTopic;
    private StrategyAdapter strategyAdapter;
    private TopicAdapter topicAdapter;
    /**
     * This is the list handed to StrategyAdapter in initData, and the click handler indexes into
     * it by row position. The response handler therefore refills this same instance with clear and
     * addAll rather than assigning a new list.
     */
    List<Discuss.DataBean.StrategyListBean> strategyList = new ArrayList<>();
    /**
     * This is the list behind TopicAdapter, kept in step with the adapter the same way as
     * strategyList.
     */
    List<Discuss.DataBean.TopicListBean.InfosBean> topicList = new ArrayList<>();

    @OnClick({R.id.iv_write})
    public void write() {
        startActivity(new Intent(BaseApplication.getAppContext(), WriteDiscussActivity.class));
    }

    @OnClick({R.id.tv_topic_more})
    public void topicMore() {
        startActivity(new Intent(BaseApplication.getAppContext(), DiscussListActivity.class));
    }

    @OnClick({R.id.tv_strategy_more})
    public void strategyMore() {
        startActivity(new Intent(BaseApplication.getAppContext(), StrategyMoreActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_discuss;
    }

    @Override
    protected void initData() {
        // The screen width in pixels is read once here and passed to TopicAdapter as a plain int,
        // so the adapter keeps this value even if the width changes later.
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycStrategy.setLayoutManager(layoutManager);
        strategyAdapter = new StrategyAdapter(R.layout.item_strategy, strategyList);
        recycStrategy.setAdapter(strategyAdapter);
        strategyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row n of the adapter is strategyList.get(n), because the adapter shows this same
                // list. The "" + prefix turns each value into text, so id 7 is sent as "7" and a
                // null title is sent as "null".
                Intent intent = new Intent(getContext(), StrategyDetailActivity.class);
                intent.putExtra("name", "" + strategyList.get(position).getStrategyTitle());
                intent.putExtra("strategyId", "" + strategyList.get(position).getId());

                startActivity(intent);
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recycTopic.setLayoutManager(layoutManager2);
        topicAdapter = new TopicAdapter(getContext(), R.layout.item_topic, topicList, width);
        recycTopic.setAdapter(topicAdapter);

        // A pull-down reloads both lists. The spinner is switched off in the request callback, not
        // here.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initMessage();
            }
        });
    }

    /**
     * Sends the stored token as an accessToken header and the paging values as form parameters.
     * When resultCode is 1, both lists are replaced with the response's topic infos and strategy
     * list. Any other code, or an empty body, leaves the lists unchanged, but the spinner and the
     * dialog are still closed.
     */
    private void initMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", SharedPreferencesUtil.getInstance(getActivity()).getSP("token"));
        Map<String, String> params = new HashMap<>();
        // Asks for page 1 with a page size of 1000, so everything comes back in one page and this
        // screen does no paging.
        params.put("state", "0");
        params.put("pageNo", "1");
        params.put("pageSize", "1000");
        OkhttpUtils.okHttpPost("https://home.jobapp.example/ssm-web/heatTopic/getHeatTopicList.json", params, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On failure only the spinner and the dialog are stopped, and both lists keep
                // their previous rows.
                refresh.setRefreshing(false);
                SYSDiaLogUtils.dismissProgress();

            }

            @Override
            public void onResponse(String response) {
                Log.i("appdebug", response);
                refresh.setRefreshing(false);
                SYSDiaLogUtils.dismissProgress();
                // An empty body is skipped before Gson parsing is attempted.
                if (!TextUtils.isEmpty(response)) {
                    Discuss discuss = GsonUtils.GsonToBean(response, Discuss.class);
                    if (discuss.getResultCode() == 1) {
                        // Using clear and addAll keeps the list instances the adapters hold.
                        // notifyDataSetChanged is then needed so the RecyclerView redraws every
                        // row.
                        topicList.clear();
                        topicList.addAll(discuss.getData().getTopicList().getInfos());
                        topicAdapter.notifyDataSetChanged();

                        strategyList.clear();
                        strategyList.addAll(discuss.getData().getStrategyList());
                        strategyAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the only place the first load starts, since initData here does not request data.
        // It also refreshes the lists after returning from the write or detail screens.
        initMessage();
    }
}
