/*
 * Shows the companies the user follows and reloads them on every resume and on pull-to-refresh.
 * init builds the adapter over list with a no-data view, and onCreate attaches it. initMessage
 * posts with the accessToken header and replaces the rows when resultCode is 1. Tapping a row
 * opens CompanyIntroduceActivity with that company's id.
 */
package com.example.yckj_android.mine.resume.company;

import android.os.Bundle;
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
import com.example.yckj_android.adapter.MyCompanyAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.MyCompany;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.lecture.CompanyIntroduceActivity;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CompanyListActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Created in init() and attached in onCreate, so init() must have run before
     * recyclerView.setAdapter(adapter).
     */
    private MyCompanyAdapter adapter;

    @OnClick(R.id.title_left)
    public void leftBut() {
        finish();
    }

    /**
     * The adapter's backing list; it is only changed in place with clear and addAll, so the
     * adapter keeps reading the same object.
     */
    List<MyCompany.DataBean.InfosBean> list = new ArrayList<>();

    @Override
    protected void init() {

        adapter = new MyCompanyAdapter(R.layout.item_company, list);
        // Shown by the adapter while list is empty, e.g. before the first reply or when no company
        // is followed.
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_nodata12, null);
        adapter.setEmptyView(empty);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b = new Bundle();
                // The company id is sent as a string under "id", e.g. 7 becomes "7".
                b.putString("id", list.get(position).getCompanyId() + "");
                startActivity(CompanyIntroduceActivity.class, b);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        ButterKnife.bind(this);
        titleText.setText("关注的公司");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);


        // A swipe reruns the same request; both callbacks stop the spinner, so it never stays on
        // after a reply or a failure.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initMessage();
            }
        });
    }

    private void initMessage() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(CompanyListActivity.this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        // The request has no body parameters; only the accessToken header distinguishes it.
        OkhttpUtils.okHttpPost("https://jobs.example/ssm-web/my/collectionCompanyList.json", params, headerMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A failure only stops the spinner and leaves the current rows in place.
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                // The spinner is stopped before parsing, so it stops even if the reply cannot be
                // parsed.
                refresh.setRefreshing(false);
                MyCompany company = GsonUtils.GsonToBean(response,MyCompany.class);
                // Any code other than 1 keeps the rows already shown.
                if (company.getResultCode()==1){
                    list.clear();
                    // The whole list is replaced, not appended, so repeated refreshes never
                    // duplicate rows.
                    list.addAll(company.getData().getInfos());
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on the first start after onCreate and again whenever the screen returns to the
        // foreground, e.g. after coming back from a company's detail page.
        initMessage();
    }
}
