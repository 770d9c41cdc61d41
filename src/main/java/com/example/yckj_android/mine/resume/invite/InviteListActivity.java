/*
 * Shows the signed-in user's interview invitations in a pull-to-refresh list and opens a detail
 * screen for the tapped row. onCreate sets up the view, the list-backed adapter, an empty view and
 * the refresh listener. onResume and each pull call initMessage, which posts the stored access
 * token; when resultCode is 1 it replaces the list contents and notifies the adapter. Row taps
 * read the same list by position to pass the interview id on.
 */
package com.example.yckj_android.mine.resume.invite;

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
import com.example.yckj_android.adapter.InterviewListAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.InterView;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class InviteListActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;



    /**
     * Back arrow handler: it only closes this screen.
     */
    @OnClick(R.id.title_left)
    public void login() {
        finish();
    }

    /**
     * Backing data shared with the adapter; initMessage clears and refills this same instance, so
     * reassigning the field would leave the adapter showing a list that is no longer updated.
     */
    List<InterView.DataBean.InfosBean> list = new ArrayList<>();

    /**
     * Created in init(); onCreate calls methods on it right after super.onCreate, so init must
     * already have run by then or those calls fail.
     */
    private InterviewListAdapter adapter;

    @Override
    protected void init() {
        // Because the adapter holds a reference to list, later edits to list appear once
        // notifyDataSetChanged is called.
        adapter = new InterviewListAdapter(R.layout.item_invite, list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitelist);
        // Must follow setContentView so the @BindView fields can be found in the inflated layout;
        // every view access below depends on it.
        ButterKnife.bind(this);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("面试邀请");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The adapter shows this instead of rows while list is empty, for example before the first
        // response arrives or when the server returns no invitations.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_nodata2, null);
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The id goes in as a string extra under "id", which InviteMessageActivity.init
                // reads back; appending "" turns whatever getInterviewId returns into text.
                bundle.putString("id",list.get(position).getInterviewId()+"");
                startActivity(InviteMessageActivity.class,bundle);
            }
        });
        // A pull runs the same reload as onResume; both callback branches in initMessage stop the
        // spinner.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initMessage();
            }
        });
    }

    /**
     * The request body is empty; the only input is the stored token, sent as the "accessToken"
     * header.
     */
    private void initMessage() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/my/getInterviewInvitation.json", params, headerMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Stops the spinner on a network failure; the list keeps its previous rows.
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                refresh.setRefreshing(false);
                Log.i("devlog",response);
                InterView interView = GsonUtils.GsonToBean(response, InterView.class);
                // Only resultCode 1 updates the list; any other code leaves the old rows on
                // screen.
                if (interView.getResultCode() == 1) {
                    // Clearing before addAll replaces the contents instead of appending, so
                    // repeated refreshes never duplicate rows.
                    list.clear();
                    list.addAll(interView.getData().getInfos());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after returning from InviteMessageActivity, where
        // the invitation may have been accepted or declined.
        initMessage();
    }
}
