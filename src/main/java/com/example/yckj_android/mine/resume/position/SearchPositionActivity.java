/*
 * Shows a job list that can be narrowed by city area, up to three industries, company nature and
 * company scale, all loaded from a backend through OkhttpUtils and parsed with GsonUtils. Startup
 * turns the city name from the intent into a city code in getCityId, which then fires the first
 * city-only initPosition; every later search reuses that code plus the current filter fields.
 * Three CheckBoxes act as mutually exclusive tabs: each opens one panel of the shared popmenu and
 * fetches that panel's options. Each sure button re-queries and closes its panel, and each reset
 * button only clears that panel's filter state. Confirmed label indices are kept in static
 * Constants fields so panels reopen with the last confirmed choice, and checked industries are
 * tracked by name in Constants.isChecked1.
 */
package com.example.yckj_android.mine.resume.position;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.FullTimePositionAdapter;
import com.example.yckj_android.adapter.Item1Adapter;
import com.example.yckj_android.adapter.ItemCheckAdapter;
import com.example.yckj_android.adapter.ItemSearchPositionAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.CityCode;
import com.example.yckj_android.bean.FullTime;
import com.example.yckj_android.bean.Industry;
import com.example.yckj_android.bean.LabelBean;
import com.example.yckj_android.bean.Nature;
import com.example.yckj_android.bean.ReginBean;
import com.example.yckj_android.bean.Scale;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.home.SearchCompanyActivity;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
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

/**
 * 找全职 / 找实习
 */
public class SearchPositionActivity extends BaseActivity implements ItemCheckAdapter.onClickDelete {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cb_local)
    CheckBox cbLocal;
    @BindView(R.id.cb_trade)
    CheckBox cbTrade;
    @BindView(R.id.cb_more)
    CheckBox cbMore;
    @BindView(R.id.labels1)
    LabelsView labels1;
    @BindView(R.id.reset1)
    TextView reset1;
    @BindView(R.id.sure1)
    TextView sure1;
    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.ry2)
    RecyclerView ry2;
    @BindView(R.id.ry3)
    RecyclerView ry3;
    @BindView(R.id.reset2)
    TextView reset2;
    @BindView(R.id.sure2)
    TextView sure2;
    @BindView(R.id.tab2)
    LinearLayout tab2;
    @BindView(R.id.nature)
    LabelsView nature;
    @BindView(R.id.scale)
    LabelsView scale;
    @BindView(R.id.reset3)
    TextView reset3;
    @BindView(R.id.sure3)
    TextView sure3;
    @BindView(R.id.tab3)
    LinearLayout tab3;
    @BindView(R.id.popmenu)
    LinearLayout popmenu;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.ry1)
    RecyclerView ry1;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Area name picked in the area panel. sure1 copies it onto cbLocal, and reset1 sets it back to
     * the whole city name.
     */
    String dataCity = "";//选择后的城市
    /**
     * Area id sent as areaId. An empty string means the whole city, matching the first entry that
     * getLocalLabels puts in reginIDList.
     */
    String dataCityID = "";
    /**
     * Parallel to reginList, so index i in both lists describes the same area label.
     */
    List<String> reginIDList = new ArrayList<>();
    private FullTimePositionAdapter adapter;
    /**
     * Backs the position adapter. initPosition replaces its whole content on each successful
     * search.
     */
    List<FullTime.DataBean.InfosBean> list = new ArrayList<>();
    List<String> reginList = new ArrayList<>();
    private ArrayList<String> label = new ArrayList<>();
    /**
     * Header map holding only accessToken, filled once in init and passed as headers to every GET
     * call.
     */
    Map<String, String> map = new HashMap<>();
    List<String> scaleList = new ArrayList<>();
    List<String> natureList = new ArrayList<>();
    List<String> scaleListID = new ArrayList<>();
    List<String> natureListID = new ArrayList<>();
    /**
     * Filter ids for scale and nature. An empty string sends no filter for that field.
     */
    public String scaleID = "";
    public String natureID = "";
    /**
     * City name taken from the intent extra "id". It is the lookup key in getCityId, the first
     * area label and the initial cbLocal text.
     */
    public String city = "";
    /**
     * Last industry tree from getIndustryList. item1 holds its top-level texts in the same order,
     * so a click at index i can index bean.getData() directly.
     */
    Industry bean;
    /**
     * Comma-joined industry ids built by sure2 from checkListId.
     */
    String industryid = "";
    String strNature;
    List<String> item1 = new ArrayList<>();
    List<LabelBean> item2 = new ArrayList<>();
    List<String> item2Id = new ArrayList<>();
    Item1Adapter adapter1;
    ItemSearchPositionAdapter adapter2;
    ItemCheckAdapter adapterCheck;
    /**
     * City id returned by getCityId, kept as a string. It stays empty until that call succeeds, so
     * searches or area fetches made earlier send an empty cityId.
     */
    String code = "";
    /**
     * Names of checked industries, at most three. checkListId holds their ids at the same indices.
     */
    List<String> checkList = new ArrayList<>();
    List<String> checkListId = new ArrayList<>();
    /**
     * Pending label positions. They are copied to Constants only when the matching sure button is
     * pressed, so closing a panel any other way keeps the old saved selection.
     */
    int cityIndex,natureIndex,scaleIndex;
    @OnClick(R.id.title_left)
    public void finishActivity() {
        finish();
    }

    @OnClick(R.id.title_right)
    public void search() {
        // Passes the original city name extra, not the resolved code or the chosen area.
        startActivity(new Intent(SearchPositionActivity.this, SearchCompanyActivity.class).putExtra("city", getIntent().getStringExtra("id")));
    }

    @OnClick(R.id.reset1)
    public void reset1() {
        // Index 0 is the whole-city label that getLocalLabels always puts first, so the UI agrees
        // with the empty dataCityID. No search runs until sure1.
        labels1.setSelects(0);
        cityIndex=0;
        dataCityID = "";
        dataCity = city;
        cbLocal.setText(dataCity);
    }

    //3项 行业
    @OnClick(R.id.reset2)
    public void reset2() {
        // Clearing Constants.isChecked1 along with both parallel lists drops every industry
        // highlight. The position list is not reloaded until sure2.
        checkList.clear();
        checkListId.clear();
        industryid = "";
        num.setText("已选(0/3)");
        Constants.isChecked1.clear();
        adapter2.notifyDataSetChanged();
        adapterCheck.notifyDataSetChanged();
    }

    @OnClick(R.id.reset3)
    public void reset3() {
        // Selects the first label in both views while clearing both ids to empty, so the next
        // search sends no nature or scale filter.
        nature.setSelects(0);
        scale.setSelects(0);
        scaleID = "";
        natureID = "";
        natureIndex=0;
        scaleIndex=0;
    }

    @OnClick(R.id.sure1)
    public void sure1() {
        // Overwrites the tab text only once an area was chosen, because dataCity starts empty.
        if (EmptyUtils.isNotEmpty(dataCity)) {
            cbLocal.setText(dataCity);
        }
        // Searches with every current filter, not only the area.
        initPosition(code, industryid, natureID, dataCityID, scaleID);
        // Unchecking runs cbLocal's listener, whose else branch also hides popmenu.
        cbLocal.setChecked(false);
        popmenu.setVisibility(View.GONE);
        // The index is saved only on confirm, so getLocalLabels reselects it next time.
        Constants.cityPosition3=cityIndex;
    }

    @OnClick(R.id.sure2)
    public void sure2() {
        // Joins up to three ids with commas. For example, ids "12" and "7" give "12,7". The
        // adapter2 click handler adds only while fewer than three are checked, so no larger size
        // is reached.
        switch (checkListId.size()) {
            case 0:
                industryid = "";
                break;
            case 1:
                industryid = checkListId.get(0);
                break;
            case 2:
                industryid = checkListId.get(0) + "," + checkListId.get(1);
                break;
            case 3:
                industryid = checkListId.get(0) + "," + checkListId.get(1) + "," + checkListId.get(2);
                break;
        }
        initPosition(code, industryid, natureID, dataCityID, scaleID);
        popmenu.setVisibility(View.GONE);
        cbTrade.setChecked(false);
    }

    @OnClick(R.id.sure3)
    public void sure3() {
        // natureID and scaleID were already set by the label clicks, so confirming only re-queries
        // and saves the indices.
        initPosition(code, industryid, natureID, dataCityID, scaleID);
        popmenu.setVisibility(View.GONE);
        cbMore.setChecked(false);
        Constants.naturePosition3=natureIndex;
        Constants.scalePosition3=scaleIndex;
    }

    //隐藏
    @OnClick(R.id.tv1)
    public void goneMenu() {
        // Closes the panel without searching. Pending selections stay in their fields and are used
        // by the next sure or refresh.
        popmenu.setVisibility(View.GONE);
        cbLocal.setChecked(false);
        cbTrade.setChecked(false);
        cbMore.setChecked(false);
    }

    /**
     * Binding an empty click listener makes the three panels clickable, so taps inside them are
     * consumed instead of reaching views beneath.
     */
    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3})
    public void test() {

    }

    @Override
    protected void init() {
        // The "id" extra holds a city name, which getCityId sends as cityName.
        city = getIntent().getStringExtra("id");
        map.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        strNature = getIntent().getStringExtra("positionNature");
        adapter = new FullTimePositionAdapter(R.layout.item_position, list);
        // This view is shown by the adapter while the position list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_nodata1, null);
        adapter.setEmptyView(view);
        adapter1 = new Item1Adapter(item1);
        adapter2 = new ItemSearchPositionAdapter(R.layout.item2, item2);
        // adapterCheck receives the same checkList and checkListId objects, so changing those
        // lists and notifying is enough to update the chips.
        adapterCheck = new ItemCheckAdapter(R.layout.item_check_3, checkList,checkListId);
        adapterCheck.setOnClickDelete(this);
        // Picking a top-level industry highlights it and rebuilds item2 from its children as
        // LabelBean entries with a name and an id string.
        adapter1.setOnRecyclerViewItemClickListener(new Item1Adapter.OnItemClickListener() {
            @Override
            public void onClick(int i) {
                adapter1.setThisPosition(i);
                adapter1.notifyDataSetChanged();
                // Relies on bean from the latest getIndustryList, whose data order matches item1.
                int size = bean.getData().get(i).getSysIndustryList().size();
                item2.clear();
                for (int n = 0; n < size; n++) {
                    // This local bean shadows the field, which is why the field is reached through
                    // SearchPositionActivity.this.
                    LabelBean bean = new LabelBean();
                    bean.setName(SearchPositionActivity.this.bean.getData().get(i).getSysIndustryList().get(n).getText());
                    bean.setId(SearchPositionActivity.this.bean.getData().get(i).getSysIndustryList().get(n).getId() + "");
                    item2.add(bean);
                }
                adapter2.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Sends the position id and a pipe-joined area|nature|education string to the
                // detail screen.
                bundle.putString("id", list.get(position).getPositionId() + "");
                bundle.putString("value", list.get(position).getAreaName() + "|" + list.get(position).getPositionNature() + "|" + list.get(position).getEducation());
                startActivity(PositionIntroduceActivity.class, bundle);
            }
        });
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adds an industry only while fewer than three are checked and its name is not
                // already there. A duplicate tap is ignored, although the tapped view is still
                // restyled.
                if (checkList.size() < 3) {
                    TextView text = view.findViewById(R.id.text);
                    text.setBackgroundResource(R.drawable.shape_item2);
                    if (!checkList.contains(item2.get(position).getName())) {
                        checkList.add(item2.get(position).getName());
                        checkListId.add(item2.get(position).getId());
                        Constants.isChecked1.put(item2.get(position).getName(), true);
                        num.setText("已选(" + checkList.size() + "/3)");
                        adapterCheck.notifyDataSetChanged();
                    }
                } else {
                    // At the cap, the toast shows only when the tapped name is not already
                    // checked. The null check avoids unboxing a missing entry. With three checked,
                    // tapping one of them shows nothing, while tapping a fourth shows the limit
                    // toast for 1000 ms.
                    if (!(EmptyUtils.isNotEmpty(Constants.isChecked1.get(item2.get(position).getName())) && Constants.isChecked1.get(item2.get(position).getName())))
                        ToastUtil.show("最多选择3项", 1000);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and ButterKnife binding must come before any use of the bound views below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_position);
        ButterKnife.bind(this);
        // strNature comes from the "positionNature" extra and must be non-null here. "1" selects
        // the full-time title, and any other value selects the internship title.
        if (strNature.equals("1")) {
            titleText.setText("找全职");
        } else {
            titleText.setText("找实习");
        }
        // ry2 lists top-level industries, ry3 lists their children, and ry1 is a horizontal row of
        // checked industries.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        ry2.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        ry1.setLayoutManager(manager1);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(RecyclerView.VERTICAL);
        ry3.setLayoutManager(manager2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        ry2.setAdapter(adapter1);
        ry3.setAdapter(adapter2);
        ry1.setAdapter(adapterCheck);
        // Starts the first load. cbLocal shows the whole city until an area is confirmed.
        getCityId();
        cbLocal.setText(city);
        cbLocal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other two boxes runs their listeners, which hide popmenu. popmenu
                // is made visible only afterwards, so it stays open.
                if (isChecked) {
                    cbTrade.setChecked(false);
                    cbMore.setChecked(false);
                    popmenu.setVisibility(View.VISIBLE);
                    tab1.setVisibility(View.VISIBLE);
                    tab2.setVisibility(View.GONE);
                    tab3.setVisibility(View.GONE);
                    // Area labels are refetched each time the panel opens, using the resolved
                    // code.
                    getLocalLabels(code);
                } else {
                    popmenu.setVisibility(View.GONE);
                }
            }
        });
        cbTrade.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbLocal.setChecked(false);
                    cbMore.setChecked(false);
                    popmenu.setVisibility(View.VISIBLE);
                    tab1.setVisibility(View.GONE);
                    tab2.setVisibility(View.VISIBLE);
                    tab3.setVisibility(View.GONE);
                    // Only item1 is rebuilt here. item2 keeps the children of the previously
                    // picked industry until another top-level click.
                    getIndustryList();
                } else {
                    popmenu.setVisibility(View.GONE);
                }
            }
        });
        cbMore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbTrade.setChecked(false);
                    cbLocal.setChecked(false);
                    popmenu.setVisibility(View.VISIBLE);
                    tab1.setVisibility(View.GONE);
                    tab2.setVisibility(View.GONE);
                    tab3.setVisibility(View.VISIBLE);
                    // Nature and scale are fetched as two separate requests, each filling its own
                    // LabelsView.
                    getNature();
                    getSysScale();
                } else {
                    popmenu.setVisibility(View.GONE);
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the search with the current filters.
                initPosition(code, industryid, natureID, dataCityID, scaleID);
            }
        });
    }

    /**
     * Posts every filter, with empty strings meaning unset, and asks for page 1 with size 1000 so
     * one request returns the whole result. The first argument is the city id and the fourth is
     * the area id. On success the list is replaced. On failure or a non-success code the old list
     * stays, and the dialog and spinner are closed either way.
     */
    private void initPosition(String cityID, String industryid, String natureID, String areaID, String scaleId) {
        SYSDiaLogUtils.showProgressDialog(SearchPositionActivity.this, SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
        // This local header map shadows the field, and the token is read again on each call.
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("cityId", cityID);
        params.put("positionNature", strNature);
        params.put("industryId", industryid);
        params.put("natureId", natureID);
        params.put("areaId", areaID);
        params.put("scaleId", scaleId);
        params.put("pageNo", "1");
        params.put("pageSize", "1000");
        OkhttpUtils.okHttpPost("https://home.app-backend.example/ssm-web/apphome/getAllPosition.json", params, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                Log.i("devlog", response);
                refresh.setRefreshing(false);
                SYSDiaLogUtils.dismissProgress();
                if (EmptyUtils.isNotEmpty(response)) {
                    FullTime bean = GsonUtils.GsonToBean(response, FullTime.class);
                    // Only resultCode 1 replaces the list. Any other code leaves the previous
                    // results on screen.
                    if (bean.getResultCode() == 1) {
                        list.clear();
                        list.addAll(bean.getData().getInfos());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * On success this returns without dismissing its dialog, leaving that to initPosition's
     * callbacks. The dialog is closed here only on failure, an empty response or a non-success
     * code.
     */
    private void getCityId() {
        SYSDiaLogUtils.showProgressDialog(SearchPositionActivity.this, SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("cityName", city);
        OkhttpUtils.okHttpGet("https://home.app-backend.example/ssm-web/sys/getCityIdByCityName.json", params, this.map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    CityCode cityCode = GsonUtils.GsonToBean(response, CityCode.class);
                    if (cityCode.getResultCode() == 1) {
                        // Concatenation turns the returned data into a string, so a value of 101
                        // becomes "101".
                        code = cityCode.getData() + "";
                        // The first load filters by city only.
                        initPosition(code, "", "", "", "");
                        return;
                    }
                }
                SYSDiaLogUtils.dismissProgress();
            }
        });
    }

    //地区
    private void getLocalLabels(String cityId) {
        // Rebuilds the area lists with the whole city first and then the returned areas. For
        // example, areas A (id 5) and B (id 9) give labels [city, A, B] and ids ["", "5", "9"].
        Map<String, String> params = new HashMap<>();
        params.put("cityId", cityId + "");
        OkhttpUtils.okHttpGet("https://home.app-backend.example/ssm-web/sys/getAreaByCitId.json", params, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                SYSDiaLogUtils.dismissProgress();
                if (EmptyUtils.isNotEmpty(response)) {
                    ReginBean bean = GsonUtils.GsonToBean(response, ReginBean.class);
                    if (bean != null && bean.getResultCode() == 1) {
                        int size = bean.getData().size();
                        if (reginList.size() > 0)
                            reginList.clear();
                        if (reginIDList.size() > 0)
                            reginIDList.clear();
                        reginList.add(city);
                        reginIDList.add("");
                        for (int i = 0; i < size; i++) {
                            reginList.add(bean.getData().get(i).getName());
                            reginIDList.add(bean.getData().get(i).getAreaId() + "");
                        }
                        labels1.setLabels(reginList);
                        // Restores the last confirmed area index from Constants.cityPosition3.
                        labels1.setSelects(Constants.cityPosition3);
                        // The click only stores a pending choice. sure1 applies it.
                        labels1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                            @Override
                            public void onLabelClick(TextView label, Object data, int position) {
                                dataCity = reginList.get(position);
                                dataCityID = reginIDList.get(position);
                                cityIndex=position;
                            }
                        });
                    }
                }
            }
        });
    }

    private void getIndustryList() {
        OkhttpUtils.okHttpGet("https://home.app-backend.example/ssm-web/sys/getSysIndustryForTwo.json", new HashMap<>(), map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                SYSDiaLogUtils.dismissProgress();
                if (!TextUtils.isEmpty(response)) {
                    // Replaces the field that adapter1's click handler reads later.
                    bean = GsonUtils.GsonToBean(response, Industry.class);
                    // item1 is rebuilt only when the response carries data. Otherwise the previous
                    // list stays.
                    if (EmptyUtils.isNotEmpty(bean.getData())) {
                        item1.clear();
                        int size = bean.getData().size();
                        for (int a = 0; a < size; a++) {
                            item1.add(bean.getData().get(a).getText());
                        }
                        adapter1.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    private void getNature() {
        OkhttpUtils.okHttpGet("https://home.app-backend.example/ssm-web/sys/getSysNature.json", new HashMap<>(), map, new CallBackUtil.CallBackString() {
            @Override
            public void onResponse(String response) {
                // natureList is cleared before refilling. The saved index from
                // Constants.naturePosition3 is then restored.
                Nature bean = GsonUtils.GsonToBean(response, Nature.class);
                if (natureList.size() > 0) {
                    natureList.clear();
                }
                int size = bean.getData().size();
                for (int a = 0; a < size; a++) {
                    natureList.add(bean.getData().get(a).getContent());
                    natureListID.add(bean.getData().get(a).getId() + "");
                }
                nature.setLabels(natureList);
                nature.setSelects(Constants.naturePosition3);
                nature.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        natureID = natureListID.get(position);
                        natureIndex=position;
                    }
                });
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }

    //获取规模
    private void getSysScale() {
        OkhttpUtils.okHttpGet("https://home.app-backend.example/ssm-web/sys/getSysScale.json", new HashMap<>(), map, new CallBackUtil.CallBackString() {
            @Override
            public void onResponse(String response) {
                // scaleList is cleared before refilling. The saved index from
                // Constants.scalePosition3 is then restored.
                Scale bean = GsonUtils.GsonToBean(response, Scale.class);
                if (scaleList.size() > 0) {
                    scaleList.clear();
                }
                int size = bean.getData().size();
                for (int a = 0; a < size; a++) {
                    scaleList.add(bean.getData().get(a).getContent());
                    scaleListID.add(bean.getData().get(a).getId() + "");
                }
                scale.setLabels(scaleList);
                scale.setSelects(Constants.scalePosition3);
                scale.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        scaleID = scaleListID.get(position);
                        scaleIndex=position;
                    }
                });
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }

    @Override
    public void delete(int position) {
        Constants.isChecked1.put(checkList.get(position), false);
        checkList.remove(position);
        checkListId.remove(position);
        // Refreshing adapter2 redraws the industry items so the removed one loses its highlight.
        adapter2.notifyDataSetChanged();
        adapterCheck.notifyDataSetChanged();
        num.setText("已选(" + checkList.size() + "/3)");
        if(checkList.size()==0){
            checkListId.clear();
        }
    }
}
