/*
 * Lists the positions the user has collected, in a vertical pull-to-refresh list. init() creates
 * the adapter over the list field. onCreate() then attaches the adapter and sets its empty view,
 * so init() must run first or both calls meet a null adapter. initMessage() sends the stored token
 * on first show and on each pull, and it stops the spinner whether the request succeeds or fails.
 * When resultCode is 1 it refills the list in place. Tapping a row opens PositionIntroduceActivity
 * with that row's id and a summary string.
 */
package com.example.yckj_android.mine.resume.position;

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
import com.example.yckj_android.adapter.PositionMineAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.MinePosition;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.lecture.PositionIntroduceActivity;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PositionListActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private PositionMineAdapter adapter;
    /**
     * The adapter is built over this exact object, so updates clear and refill it rather than
     * replace it.
     */
    List<MinePosition.DataBean.InfosBean> list = new ArrayList<>();


    @OnClick(R.id.title_left)
    public void leftBut() {
        finish();
    }

    @Override
    protected void init() {
        adapter = new PositionMineAdapter(R.layout.item_position, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Concatenating with an empty string turns the id into text: positionId 42 becomes
                // "42".
                bundle.putString("id", list.get(position).getPositionId() + "");
                // Three fields are joined with '|'. Area "A", nature "B" and education "C" give
                // "A|B|C", and a null field appears as the text null.
                bundle.putString("value", list.get(position).getAreaName() + "|" + list.get(position).getPositionNature() + "|" + list.get(position).getEducation());
                startActivity(PositionIntroduceActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_list);
        ButterKnife.bind(this);
        titleText.setText("收藏的职位");

        /*------设置RecyclerView----------------------------------------*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // 设置RecyclerView 空布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_nodata6, null);
        // Shown while list is empty, which covers the time before the first response and any
        // failed load.
        adapter.setEmptyView(view);
        initMessage();
        //下拉刷新
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sends the same request as the first load. The old rows stay until a successful
                // response replaces them.
                initMessage();
            }
        });
    }

    private void initMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", SharedPreferencesUtil.getInstance(PositionListActivity.this).getSP("token"));
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/my/collectionPositionList.json",
                new HashMap<>(), map, new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        // Without this, a failed pull would leave the spinner running. The rows
                        // already shown are kept.
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        refresh.setRefreshing(false);
                        Log.i("devlog", response);
                        MinePosition position = GsonUtils.GsonToBean(response, MinePosition.class);
                        // Only resultCode 1 replaces the rows; any other code leaves the old ones
                        // on screen.
                        if (position.getResultCode() == 1) {
                            list.clear();
                            list.addAll(position.getData().getInfos());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
