/*
 * Shows the user's list of records, loaded from the server into a pull-to-refresh list, and opens
 * a position detail screen when a row is tapped. init builds the adapter over the shared list
 * field. onCreate attaches the adapter to the RecyclerView and starts the first load, and each
 * swipe repeats that load. initMessage posts with the stored token, then on success refills the
 * same list instance and notifies the adapter, so the adapter and the response handler always see
 * the same rows.
 */
package com.example.yckj_android.mine.resume.record;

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
import com.example.yckj_android.adapter.InviteListAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.Record;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.lecture.PositionIntroduceActivity;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.view.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class RecordListActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    RecyclerRefreshLayout refresh;

    /**
     * The adapter keeps this exact reference, so rows are cleared and refilled in place and the
     * list is never reassigned.
     */
    List<Record.DataBean.InfosBean> list = new ArrayList<>();

    Record bean;

    private InviteListAdapter adapter;

    @OnClick(R.id.title_left)
    public void leftBut() {
        finish();
    }

    @Override
    protected void init() {
        adapter = new InviteListAdapter(R.layout.item_invite, list);
        // The adapter shows this view whenever the list is empty, which includes the time before
        // the first response arrives.
        View v = LayoutInflater.from(this).inflate(R.layout.layout_nodata11, null);
        adapter.setEmptyView(v);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Concatenating with "" sends the id as a string, whatever its type in the bean.
                bundle.putString("id",  list.get(position).getPositionId()+"");
                // Packs area, nature and education into one string joined by "|" in that order,
                // e.g. "A", "B", "C" become "A|B|C".
                bundle.putString("value", list.get(position).getAreaName() + "|" + list.get(position).getPositionNature() + "|" + list.get(position).getEducation());
                startActivity(PositionIntroduceActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
        ButterKnife.bind(this);
        titleText.setText("投递记录");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter comes from init(), so init must already have run by this point or the
        // RecyclerView receives null.
        recyclerView.setAdapter(adapter);


        // First load happens on screen creation; every later load comes from the swipe listener
        // below.
        initMessage();

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initMessage();
            }
        });
    }

    public void initMessage() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // The token saved in shared preferences under "token" is sent as the accessToken header;
        // the body params stay empty.
        headers.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));

        OkhttpUtils.okHttpPost("https://api.service.example/ssm-web/my/selectQcInterviewList.json", params, headers, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Stops the refresh spinner and leaves the current rows untouched.
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                Log.i("AppLog", response);
                // The spinner is stopped before parsing, so it ends even when the result code is
                // not 1.
                refresh.setRefreshing(false);
                bean = GsonUtils.GsonToBean(response, Record.class);
                // Only result code 1 replaces the rows; any other code keeps whatever was shown
                // before.
                if (bean.getResultCode() == 1) {
                    list.clear();
                    list.addAll(bean.getData().getInfos());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
