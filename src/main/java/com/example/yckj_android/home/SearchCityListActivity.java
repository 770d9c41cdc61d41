/*
 * Searches cities by name. Each edit that leaves text in the box, and each tap of the search
 * button, sends the text as cityName and replaces the list with the matching names. Tapping a name
 * returns it as the extra "city" and closes, and CityListActivity then passes it on. The adapter
 * is built in init and must exist before onCreate attaches it. The views come from ButterKnife,
 * bound in onCreate after the layout is set.
 */
package com.example.yckj_android.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.CityListAdapter1;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.CityLike;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import okhttp3.Call;

/**
 * 搜索城市: the cities whose name holds what is typed; the one tapped goes back as "city".
 */
public class SearchCityListActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    /**
     * The list the adapter shows; it is cleared and refilled in place on each response.
     */
    private final List<String> list = new ArrayList<>();
    private CityListAdapter1 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city_list);
        // Binding needs the layout set first; until then the annotated fields are null.
        ButterKnife.bind(this);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.setAdapter(adapter);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends nothing and leaves the last results showing. Each
                // non-empty edit sends its own request, so typing "ab" queries "a" and then "ab",
                // and the last response to arrive decides the list.
                if (s.length() > 0) {
                    search();
                }
            }
        });
    }

    @Override
    protected void init() {
        adapter = new CityListAdapter1(R.layout.item_city_search, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setResult(RESULT_OK, new Intent().putExtra("city", list.get(position)));
                finish();
            }
        });
    }

    /**
     * Closes the screen without setting a result, so the caller sees it as cancelled.
     */
    @OnClick(R.id.back)
    public void login() {
        finish();
    }

    @OnClick(R.id.search)
    public void search() {
        // Input that EmptyUtils judges empty shows a hint and sends nothing.
        if (EmptyUtils.isEmpty(et.getText().toString())) {
            ToastUtil.show("请输入城市名称", 1500);
            return;
        }
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        // The raw text goes as cityName, and the saved token goes as accessToken, as in
        // CityListActivity.
        params.put("cityName", et.getText().toString());
        OkhttpUtils.okHttpGet(Constants.CITYBYLIKELIST, params, header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                CityLike cityLike = GsonUtils.GsonToBean(response, CityLike.class);
                // Cleared before the check, so an unparsed or unsuccessful response empties the
                // list instead of keeping old matches.
                list.clear();
                if (cityLike != null && cityLike.getResultCode() == 1) {
                    for (CityLike.DataBean city : cityLike.getData()) {
                        list.add(city.getCityName());
                    }
                }
                // Notified in every case, so the cleared list is redrawn too.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
