/*
 * Shows a search screen listing companies and positions for the city name passed in the launching
 * intent. Creating the screen first resolves that name to a numeric city id, then runs an
 * empty-text search with it; later searches reuse the stored id with the typed text. Each
 * successful response replaces the contents of two lists shared with their adapters and shows a
 * "more" link for a list only when it holds at least three items. Tapping an item opens a detail
 * screen keyed by that item's id.
 */
package com.example.yckj_android.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.CompanySearchAdapter;
import com.example.yckj_android.adapter.PositionSearchAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.CityCode;
import com.example.yckj_android.bean.SearchResultBean;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.company.MoreCompanyActivity;
import com.example.yckj_android.mine.resume.lecture.CompanyIntroduceActivity;
import com.example.yckj_android.mine.resume.lecture.MorePositionActivity;
import com.example.yckj_android.mine.resume.lecture.PositionIntroduceActivity;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.fingerth.supdialogutils.SYSDiaLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SearchCompanyActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.more1)
    TextView more1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.more2)
    TextView more2;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Request header map whose accessToken is read from shared preferences once in init; getCityId
     * sends it with the lookup, while searchCompany builds a fresh copy so it picks up the current
     * token.
     */
    Map<String, String> map = new HashMap<>();
    private CompanySearchAdapter adapter_company;
    private PositionSearchAdapter adapter_position;
    /**
     * These lists are the adapters' backing data; they are cleared and refilled in place rather
     * than replaced, so the adapters keep seeing the same instances.
     */
    public List<SearchResultBean.DataBean.CompanyVoListBean> listBean = new ArrayList<>();
    public List<SearchResultBean.DataBean.PositionVoListBean> listBeanPo = new ArrayList<>();
    /**
     * City id from getCityId; it stays 0 until a lookup succeeds, so a search run earlier sends
     * cityId 0.
     */
    int code;
    String city = "";

    @Override
    protected void init() {
        map.put("accessToken", SharedPreferencesUtil.getInstance(SearchCompanyActivity.this).getSP("token"));
        // A missing extra makes city null, replacing the empty default.
        city = getIntent().getStringExtra("city");
        adapter_company = new CompanySearchAdapter(R.layout.item_company, listBean);
        View view = LayoutInflater.from(SearchCompanyActivity.this).inflate(R.layout.layout_nodata4, null);
        // The adapter shows this inflated view whenever listBean has no items, including before
        // the first response.
        adapter_company.setEmptyView(view);
        adapter_company.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Appending an empty string turns the id into its string form whatever its type; a
                // null id becomes "null".
                bundle.putString("id", listBean.get(position).getCompanyId() + "");
                startActivity(CompanyIntroduceActivity.class, bundle);
            }
        });
        adapter_position = new PositionSearchAdapter(R.layout.item_position, listBeanPo);
        View view1 = LayoutInflater.from(SearchCompanyActivity.this).inflate(R.layout.layout_nodata1, null);
        adapter_position.setEmptyView(view1);
        adapter_position.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", listBeanPo.get(position).getPositionId() + "");
                // Packs area, nature and education into one pipe-separated string; for example
                // area A, nature full-time and education bachelor give "A|full-time|bachelor", and
                // any null part appears as "null".
                bundle.putString("value", listBeanPo.get(position).getAreaName() + "|" +
                        listBeanPo.get(position).getPositionNature() + "|" +
                        listBeanPo.get(position).getEducation() + "");
                startActivity(PositionIntroduceActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_company);
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // recyclerView2 shows companies and recyclerView1 shows positions, matching more2 and
        // more1 below.
        recyclerView2.setLayoutManager(manager);
        recyclerView2.setAdapter(adapter_company);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView1.setLayoutManager(manager1);
        recyclerView1.setAdapter(adapter_position);

        // The city lookup starts only after the views are bound, since its response chain ends by
        // toggling the more links and notifying the adapters.
        getCityId();
    }

    @OnClick(R.id.search)
    public void search() {
        // Blank input shows a toast and sends no request; the empty-text search happens only
        // through getCityId.
        if (EmptyUtils.isEmpty(edit.getText().toString())) {
            ToastUtil.show("没有更多了", 2000);
        } else {
            searchCompany(edit.getText().toString());
        }
    }

    @OnClick(R.id.more1)
    public void more1() {
        Bundle bundle=new Bundle();
        // Both more screens get the city name, not the resolved id.
        bundle.putString("city",city);
        startActivity(MorePositionActivity.class,bundle);
    }

    @OnClick(R.id.more2)
    public void more2() {
        Bundle bundle=new Bundle();
        bundle.putString("city",city);
        startActivity(MoreCompanyActivity.class,bundle);
    }

    private void getCityId() {
        SYSDiaLogUtils.showProgressDialog(SearchCompanyActivity.this, SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
        // This local map holds the query parameter and shadows the header field, which is passed
        // as this.map.
        Map<String, String> map = new HashMap<>();
        map.put("cityName", city);
        OkhttpUtils.okHttpGet("https://api.example/ssm-web/sys/getCityIdByCityName.json", map, this.map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    CityCode cityCode = GsonUtils.GsonToBean(response, CityCode.class);
                    // On success the progress dialog stays open and searchCompany dismisses it
                    // when its own request ends; every other path dismisses it here.
                    if (cityCode.getResultCode() == 1) {
                        code = cityCode.getData();
                        searchCompany("");
                        return;
                    }
                }
                SYSDiaLogUtils.dismissProgress();
            }
        });
    }

    private void searchCompany(String word) {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", SharedPreferencesUtil.getInstance(SearchCompanyActivity.this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("cityId", code + "");
        params.put("text", word);
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/apphome/selectForHome.json", params, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                Log.i("devlog", response);
                // Dismissal comes before parsing so the dialog closes even for an empty or
                // rejected response.
                SYSDiaLogUtils.dismissProgress();
                if (!TextUtils.isEmpty(response)) {
                    SearchResultBean bean = GsonUtils.GsonToBean(response, SearchResultBean.class);
                    if (bean != null && bean.getData() != null && bean.getResultCode() == 1) {
                        Log.i("devlog", bean.getData().getPositionVoList().size() + "");
                        listBean.clear();
                        listBeanPo.clear();
                        // A list with fewer than three items hides its more link; for instance 2
                        // companies hide more2, while 3 show it.
                        if (bean.getData().getCompanyVoList().size() < 3) {
                            more2.setVisibility(View.GONE);
                        } else {
                            more2.setVisibility(View.VISIBLE);
                        }
                        if (bean.getData().getPositionVoList().size() < 3) {
                            more1.setVisibility(View.GONE);
                        } else {
                            more1.setVisibility(View.VISIBLE);
                        }
                        // Each adapter is notified right after its list is refilled so the views
                        // match the new data.
                        listBean.addAll(bean.getData().getCompanyVoList());
                        adapter_company.notifyDataSetChanged();
                        listBeanPo.addAll(bean.getData().getPositionVoList());
                        adapter_position.notifyDataSetChanged();

                    }
                }
            }
        });
    }


}
