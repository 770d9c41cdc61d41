/*
 * Lets the user pick a city in two steps. The province list is fetched once and its names fill the
 * left list; tapping a province refills the right list with that province's cities. The adapters
 * must already exist when onCreate hands them to the RecyclerViews, so init has to have run by
 * then. showCities also needs provinceCity loaded first. The chosen name goes back as the extra
 * "city", either from the right list or passed through from SearchCityListActivity.
 */
package com.example.yckj_android.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.CityItemListAdapter;
import com.example.yckj_android.adapter.CityListAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.CityLike;
import com.example.yckj_android.bean.ProvinceCity;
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
 * 选择城市: provinces on the left, the chosen province's cities on the right. A city tapped,
 * here or in the city search, goes back as the extra "city".
 */
public class CityListActivity extends BaseActivity {
    /**
     * Matches the search screen's result in onActivityResult; any other request code is ignored
     * there.
     */
    private static final int REQUEST_CODE_SEARCH_CITY = 300;

    /**
     * provinces and cities are the lists given to the adapters. They are cleared and refilled in
     * place, never replaced, so notifyDataSetChanged is enough to redraw.
     */
    private final List<String> provinces = new ArrayList<>();
    private final List<String> cities = new ArrayList<>();
    /**
     * Null until the first successful response; showCities reads it and needs it set.
     */
    private ProvinceCity provinceCity;
    private CityListAdapter provinceAdapter;
    private CityItemListAdapter cityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        ((TextView) findViewById(R.id.title_text)).setText("选择城市");
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CityListActivity.this, SearchCityListActivity.class), REQUEST_CODE_SEARCH_CITY);
            }
        });
        RecyclerView rvProvince = findViewById(R.id.rv_province);
        rvProvince.setLayoutManager(new LinearLayoutManager(this));
        rvProvince.setAdapter(provinceAdapter);
        RecyclerView rvCity = findViewById(R.id.rv_city);
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        rvCity.setAdapter(cityAdapter);
        // Fetched after both lists are wired, so the response can refresh them directly.
        initCityList();
    }

    @Override
    protected void init() {
        provinceAdapter = new CityListAdapter(provinces);
        provinceAdapter.setOnRecyclerViewItemClickListener(new CityListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postion) {
                // Marks the tapped province and swaps in its cities.
                showCities(postion);
            }
        });
        cityAdapter = new CityItemListAdapter(R.layout.item_city, cities);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the cities currently shown. For example, position 2 after
                // province 0 is shown returns that province's third city.
                setResult(RESULT_OK, new Intent().putExtra("city", cities.get(position)));
                finish();
            }
        });
    }

    private void initCityList() {
        Map<String, String> header = new HashMap<>();
        // The saved token goes in an accessToken header, and an empty parameter map is sent; a
        // failed request leaves both lists empty.
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        OkhttpUtils.okHttpGet(Constants.CITYLIST, new HashMap<String, String>(), header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                provinceCity = GsonUtils.GsonToBean(response, ProvinceCity.class);
                // Only a parsed response with result code 1 changes anything; otherwise the lists
                // keep what they had, which is empty on first load.
                if (provinceCity != null && provinceCity.getResultCode() == 1) {
                    // Cleared first, so a repeated response does not append duplicates.
                    provinces.clear();
                    for (ProvinceCity.DataBean province : provinceCity.getData()) {
                        provinces.add(province.getProvinceName());
                    }
                    // Opens on the first province so the right list is filled at once.
                    showCities(0);
                }
            }
        });
    }

    private void showCities(int position) {
        // The adapter records position as selected, and the notify redraws both the old and the
        // new highlight.
        provinceAdapter.setThisPosition(position);
        provinceAdapter.notifyDataSetChanged();
        cities.clear();
        // Bounds the index by the loaded provinces. With no provinces, position 0 fails 0 < 0 and
        // the city list stays empty.
        if (position < provinceCity.getData().size()) {
            for (CityLike.DataBean city : provinceCity.getData().get(position).getCityList()) {
                cities.add(city.getCityName());
            }
        }
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A city picked in the search screen is handed straight to this activity's caller in the
        // same Intent, so it carries the same "city" extra. A cancelled search keeps this screen
        // open.
        if (requestCode == REQUEST_CODE_SEARCH_CITY && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
