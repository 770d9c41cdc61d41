/*
 * Shows a list of job-search strategy entries loaded from the server, reloading on every resume
 * and on pull-to-refresh. Tapping an entry writes its thumbs state into the static
 * Constants.strateIsThumbs, then opens StrategyDetailActivity with the entry's id and title as
 * string extras. The adapter and the network callback share one list instance: a successful
 * response replaces its contents in place and tells the adapter to redraw.
 */
package com.example.yckj_android.mine.resume.discuss;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.example.yckj_android.adapter.StrategyMoreAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.Stategy;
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

public class StrategyMoreActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    StrategyMoreAdapter adapter;
    /**
     * The same instance is handed to the adapter, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    List<Stategy.DataBean.InfosBean> list = new ArrayList<>();

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_list);
        ButterKnife.bind(this);
        titleText.setText("求职攻略");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new StrategyMoreAdapter(R.layout.item_strategy_more, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collapses the flag to 0 or 1: any non-zero value, for example 2, is stored as 1.
                // It is written before startActivity, so it is already set when the detail screen
                // starts.
                if (list.get(position).getIsThumbs() == 0) {
                    Constants.strateIsThumbs = 0;
                } else {
                    Constants.strateIsThumbs = 1;
                }
                Intent intent = new Intent(StrategyMoreActivity.this, StrategyDetailActivity.class);
                // The id is turned into a string by concatenation, so 42 becomes "42". A null
                // title in the next line becomes "null".
                intent.putExtra("strategyId", list.get(position).getId() + "");
                intent.putExtra("name", "" + list.get(position).getStrategyTitle());
                startActivity(intent);
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses the same request as onResume; the spinner is stopped in
                // both callbacks.
                initMessage();
            }
        });

    }

    /**
     * Posts with an empty parameter map and the saved token in the second map. The callback
     * decides whether the shown list is replaced.
     */
    private void initMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/heatTopic/getStrategyList.json", new HashMap<String, String>(), map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On failure only the spinner stops; the list keeps whatever it showed before.
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                refresh.setRefreshing(false);
                Log.i("appdev", response);
                // An empty body is ignored, and the spinner has already been stopped above.
                if (!TextUtils.isEmpty(response)) {
                    Stategy stategy = GsonUtils.GsonToBean(response, Stategy.class);
                    // Only resultCode 1 replaces the list; any other code leaves the current
                    // entries on screen.
                    if (stategy.getResultCode() == 1) {
                        list.clear();
                        list.addAll(stategy.getData().getInfos());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    @Override
    protected void init() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here, not in onCreate, and it repeats each time the screen
        // returns, for example after coming back from the detail page.
        initMessage();
    }
}
