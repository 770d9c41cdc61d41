/*
 * Searches job positions by keyword within one city and lets the user narrow the search with three
 * pop-up filter panels: area, up to three industries, and company nature plus scale. Every search
 * goes through initPosition, which posts the keyword and the current filter fields to the search
 * endpoint and refills the result list. The city name arrives in the launch extras and is first
 * turned into a numeric city id by getCityId, and only that response triggers the first,
 * unfiltered search. Three checkboxes act as tabs that open the shared popmenu and each reload
 * their panel's label data. Confirmed label positions are copied into static Constants fields, so
 * panels rebuilt later reselect the same labels.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.example.yckj_android.adapter.Item1Adapter;
import com.example.yckj_android.adapter.ItemCheckAdapter;
import com.example.yckj_android.adapter.ItemMorePositionAdapter;
import com.example.yckj_android.adapter.MorePositionAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.CityCode;
import com.example.yckj_android.bean.Industry;
import com.example.yckj_android.bean.LabelBean;
import com.example.yckj_android.bean.MorePosition;
import com.example.yckj_android.bean.Nature;
import com.example.yckj_android.bean.ReginBean;
import com.example.yckj_android.bean.Scale;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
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
 * Implements ItemCheckAdapter.onClickDelete so the strip of chosen industries can report a removal
 * back through delete(int).
 */
public class MorePositionActivity extends BaseActivity implements ItemCheckAdapter.onClickDelete{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.ry1)
    RecyclerView ry1;
    @BindView(R.id.labels1)
    LabelsView labels1;
    @BindView(R.id.nature)
    LabelsView nature;
    @BindView(R.id.scale)
    LabelsView scale;
    @BindView(R.id.popmenu)
    LinearLayout popmenu;
    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.tab2)
    LinearLayout tab2;
    @BindView(R.id.tab3)
    LinearLayout tab3;
    @BindView(R.id.cb_local)
    CheckBox cbLocal;
    @BindView(R.id.cb_trade)
    CheckBox cbTrade;
    @BindView(R.id.cb_more)
    CheckBox cbMore;
    @BindView(R.id.ry2)
    RecyclerView ry2;
    @BindView(R.id.ry3)
    RecyclerView ry3;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.reset2)
    TextView reset2;
    @BindView(R.id.reset1)
    TextView reset1;
    @BindView(R.id.reset3)
    TextView reset3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.sure1)
    TextView sure1;
    @BindView(R.id.sure2)
    TextView sure2;
    @BindView(R.id.sure3)
    TextView sure3;
    @BindView(R.id.view2)
    LinearLayout view2;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private MorePositionAdapter adapter;
    ItemMorePositionAdapter adapter2;
    Item1Adapter adapter1;
    /**
     * Header map holding the access token, filled in init and reused by every GET request here;
     * initPosition builds its own copy instead.
     */
    Map<String, String> map = new HashMap<>();
    CityCode cityCode;
    /**
     * Last industry response. The first-level click handler indexes into it, so it is only usable
     * after getIndustryList has filled item1 from it.
     */
    Industry bean;
    ItemCheckAdapter adapterCheck;
    /**
     * City id from getCityId. It stays 0 until that response arrives, and both the area request
     * and every search send it.
     */
    int code;
    /**
     * Comma-joined industry ids committed by sure2 and cleared by reset2; every search sends it.
     */
    String industryid = "";
    private List<MorePosition.DataBean.InfosBean> list = new ArrayList<>();
    private ArrayList<String> label = new ArrayList<>();
    /**
     * checkList (names) and checkListId (ids) are parallel lists where the same index means the
     * same industry. They are capped at three entries by the second-level click handler and always
     * changed together.
     */
    List<String> checkList = new ArrayList<>();
    List<String> checkListId = new ArrayList<>();
    List<String> scaleList = new ArrayList<>();
    List<String> natureList = new ArrayList<>();

    List<String> scaleListID = new ArrayList<>();
    List<String> natureListID = new ArrayList<>();
    /**
     * Area names and ids, also parallel; index 0 is always the whole city paired with an empty id.
     */
    List<String> reginList = new ArrayList<>();
    List<String> reginIDList = new ArrayList<>();
    List<String> item2Id = new ArrayList<>();


    public String scaleID = "";
    public String natureID = "";
    String city;
    /**
     * Pending area choice set as soon as a label is tapped, so dataCityID already applies to the
     * next search or refresh, even before sure1 confirms it.
     */
    String dataCity = "";
    String dataCityID = "";

    /**
     * item1 holds first-level industry names in the same order as bean.getData(), and item2 holds
     * the sub-industries of the tapped category.
     */
    List<String> item1 = new ArrayList<>();
    List<LabelBean> item2 = new ArrayList<>();

    /**
     * Positions of the last tapped labels; the confirm handlers copy them into Constants so the
     * rebuilt label views reselect them.
     */
    int cityIndex, natureIndex, scaleIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_position);
        ButterKnife.bind(this);
        cbLocal.setText(city);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        ry2.setLayoutManager(layoutManager2);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        ry1.setLayoutManager(layoutManager3);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        ry3.setLayoutManager(layoutManager4);

        adapter1 = new Item1Adapter(item1);
        // A first-level tap highlights the row and rebuilds item2 from that category's
        // sub-industry list. The position lines up with bean.getData() because item1 was built
        // from it in order.
        adapter1.setOnRecyclerViewItemClickListener(new Item1Adapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                adapter1.setThisPosition(position);
                adapter1.notifyDataSetChanged();
                int size = bean.getData().get(position).getSysIndustryList().size();
                item2.clear();
                for (int i = 0; i < size; i++) {
                    LabelBean labelBean = new LabelBean();
                    labelBean.setId(bean.getData().get(position).getSysIndustryList().get(i).getId() + "");
                    labelBean.setName(bean.getData().get(position).getSysIndustryList().get(i).getText());
                    item2.add(labelBean);
                }
                adapter2.notifyDataSetChanged();
            }
        });
        adapter2 = new ItemMorePositionAdapter(R.layout.item2, item2);
        adapterCheck = new ItemCheckAdapter(R.layout.item_check_3, checkList, checkListId);
        adapterCheck.setOnClickDelete(this);
        // A second-level tap adds the industry only while fewer than three are chosen, and the
        // contains check skips repeated names so the name and id lists stay paired. Example: with
        // two picked, tapping a new one makes the count label read (3/3); tapping a fourth
        // unpicked one then falls to the else branch and shows the toast.
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (checkList.size() < 3) {
                    TextView tv = view.findViewById(R.id.text);
                    // The tapped view is restyled even when its name is already in the list.
                    tv.setBackgroundResource(R.drawable.shape_item2);
                    if (!checkList.contains(item2.get(position).getName())) {
                        checkList.add(item2.get(position).getName());
                        checkListId.add(item2.get(position).getId());
                        // Marks the name in the shared Constants.isChecked3 map, which the else
                        // branch below reads and delete() sets back to false.
                        Constants.isChecked3.put(item2.get(position).getName(), true);
                        num.setText("已选(" + checkList.size() + "/3)");
                        adapterCheck.notifyDataSetChanged();
                    }
                } else if (!EmptyUtils.isNotEmpty(Constants.isChecked3.get(item2.get(position).getName())) || !Constants.isChecked3.get(item2.get(position).getName())) {
                    // Limit reached and this item is not one of the selected ones
                    ToastUtil.show("最多选择3项", 1000);
                }
            }
        });
        // ry2 shows the first-level categories, ry3 their sub-industries, and ry1 the horizontal
        // strip of chosen ones.
        ry2.setAdapter(adapter1);
        ry3.setAdapter(adapter2);
        ry1.setAdapter(adapterCheck);


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setAdapter(adapter);
        // Starts the chain that resolves the city id and then runs the first search.
        getCityId();
        // The three checkboxes behave as mutually exclusive tabs. Unchecking the other two runs
        // their listeners, which hide popmenu, so popmenu must be made visible after those calls
        // or it would end up hidden.
        cbLocal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbTrade.setChecked(false);
                    cbMore.setChecked(false);
                    popmenu.setVisibility(View.VISIBLE);
                    tab1.setVisibility(View.VISIBLE);
                    tab2.setVisibility(View.GONE);
                    tab3.setVisibility(View.GONE);
                    // The area labels are requested again each time this tab opens, using the city
                    // id resolved earlier.
                    getLocalLabels(code + "");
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
                    // Nature and scale load through two independent requests, each filling its own
                    // LabelsView.
                    getNature();
                    getSysScale();
                } else {
                    popmenu.setVisibility(View.GONE);
                }
            }
        });

        // Pull-to-refresh repeats the search with the current keyword and filter fields;
        // initPosition stops the spinner in both callbacks.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initPosition(edit.getText().toString(), industryid, natureID, dataCityID, scaleID);
            }
        });
    }

    @Override
    protected void init() {
        // Requires the launch intent to carry extras with a "city" string; getExtras() returning
        // null would throw here.
        city = getIntent().getExtras().getString("city");
        map.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));

        adapter = new MorePositionAdapter(R.layout.item_position, list);
        // The inflated empty view is shown by the adapter whenever the result list is empty.
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_nodata1, null);
        adapter.setEmptyView(empty);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the position id and a "|"-joined value of area
                // name, position nature and education, in that order.
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getPositionId() + "");
                bundle.putString("value", list.get(position).getAreaName() + "|" + list.get(position).getPositionNature() + "|" + list.get(position).getEducation());
                startActivity(PositionIntroduceActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.back})
    public void finishActivity() {
        finish();
    }

    @OnClick(R.id.search)
    public void search() {
        // Uses whatever filter values are currently held, including unconfirmed area, nature and
        // scale taps.
        initPosition(edit.getText().toString(), industryid, natureID, dataCityID, scaleID);
    }

    @OnClick(R.id.sure1)
    public void sure1() {
        // The tab text changes only when an area was picked; otherwise it keeps the city name set
        // earlier.
        if (EmptyUtils.isNotEmpty(dataCity)) {
            cbLocal.setText(dataCity);
        }
        // Stored so the next getLocalLabels reselects this area label.
        Constants.cityPosition1 = cityIndex;
        initPosition(edit.getText().toString(), industryid, natureID, dataCityID, scaleID);
        // Unchecking runs the tab listener, which also hides popmenu.
        cbLocal.setChecked(false);
        popmenu.setVisibility(View.GONE);
    }

    @OnClick(R.id.sure2)
    public void sure2() {
        // Joins the chosen ids in selection order, so ["12","7"] becomes "12,7". More than three
        // cannot occur because the click handler stops at three.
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
        initPosition(edit.getText().toString(), industryid, natureID, dataCityID, scaleID);
        popmenu.setVisibility(View.GONE);
        cbTrade.setChecked(false);
    }

    @OnClick(R.id.sure3)
    public void sure3() {
        initPosition(edit.getText().toString(), industryid, natureID, dataCityID, scaleID);
        popmenu.setVisibility(View.GONE);
        cbMore.setChecked(false);
        // The indexes are persisted only on confirm, so the next panel rebuild reselects these
        // labels.
        Constants.naturePosition1 = natureIndex;
        Constants.scalePosition1 = scaleIndex;
    }

    @OnClick(R.id.reset1)
    public void reset1() {
        // Selects the whole-city label and clears the area id. No search runs until a confirm or
        // search call, and Constants.cityPosition1 is not updated until sure1.
        labels1.setSelects(0);
        dataCityID = "";
        dataCity = city;
        cityIndex = 0;
        cbLocal.setText(dataCity);
    }

    @OnClick(R.id.reset2)
    public void reset2() {
        // Clears both parallel lists and every entry in Constants.isChecked3, and empties
        // industryid at once, so the next search drops the industry filter even without sure2.
        checkList.clear();
        checkListId.clear();
        industryid = "";
        num.setText("已选(0/3)");
        Constants.isChecked3.clear();
        adapter2.notifyDataSetChanged();
        adapterCheck.notifyDataSetChanged();
    }

    @OnClick(R.id.reset3)
    public void reset3() {
        // Selects label 0 in both views and clears both ids to empty strings rather than to the
        // ids of label 0.
        nature.setSelects(0);
        scale.setSelects(0);
        scaleID = "";
        natureID = "";
        natureIndex = 0;
        scaleIndex = 0;
    }


    /**
     * Registering a listener makes the panel containers clickable, so taps on their empty space
     * are consumed by them instead of reaching views beneath.
     */
    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3})
    public void test() {
    }

    @OnClick(R.id.tv1)
    public void goneMenu() {
        // Unchecking all three tabs resets the tab state so the next tap on any of them opens its
        // panel again.
        popmenu.setVisibility(View.GONE);
        cbLocal.setChecked(false);
        cbTrade.setChecked(false);
        cbMore.setChecked(false);
    }


    /**
     * 获取cityid
     */
    private void getCityId() {

        // Sends the city name from the intent along with the token header.
        Map<String, String> params = new HashMap<>();
        params.put("cityName", city);
        OkhttpUtils.okHttpGet("https://api.example/ssm-web/sys/getCityIdByCityName.json", params, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    cityCode = GsonUtils.GsonToBean(response, CityCode.class);
                    // Only a result code of 1 stores the id and runs the first search with every
                    // filter empty.
                    if (cityCode.getResultCode() == 1) {
                        code = cityCode.getData();
                        initPosition("", "", "", "", "");
                    }
                }
            }
        });
    }

    /**
     * 获取区域列表
     */
    private void getLocalLabels(String cityId) {
        // Passes the resolved city id as a string; it is still 0 if getCityId has not succeeded.
        Map<String, String> params = new HashMap<>();
        params.put("cityId", cityId + "");
        OkhttpUtils.okHttpGet("https://api.example/ssm-web/sys/getAreaByCitId.json", params, map, new CallBackUtil.CallBackString() {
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
                        // Rebuilds both lists from scratch so repeated openings do not stack
                        // entries. Example: areas A and B give labels [city, A, B] with ids ["",
                        // idA, idB].
                        if (reginList.size() > 0) {
                            reginList.clear();
                        }
                        if (reginIDList.size() > 0) {
                            reginIDList.clear();
                        }
                        reginList.add(city);
                        reginIDList.add("");
                        for (int i = 0; i < size; i++) {
                            reginList.add(bean.getData().get(i).getName());
                            reginIDList.add(bean.getData().get(i).getAreaId() + "");
                        }
                        labels1.setLabels(reginList);
                        // Reselects the last confirmed area position, or 0 if none was confirmed.
                        labels1.setSelects(Constants.cityPosition1);
                        // A tap only records the pending choice; sure1 commits the index and the
                        // label text.
                        labels1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                            @Override
                            public void onLabelClick(TextView label, Object data, int position) {
                                dataCity = reginList.get(position);
                                dataCityID = reginIDList.get(position);
                                cityIndex = position;
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 页面刷新
     */
    private void initPosition(String text, String industryId, String natureId, String areaId, String scaleId) {
        // The progress dialog is dismissed in both callbacks, which also stop the pull-to-refresh
        // spinner.
        SYSDiaLogUtils.showProgressDialog(this, SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
        // This local map shadows the field and reads the token again for each search.
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        // All six parameters are always sent; unset filters go as empty strings, as in the first
        // call from getCityId.
        params.put("cityId", code + "");
        params.put("text", text);
        params.put("industryId", industryId);
        params.put("natureId", natureId);
        params.put("areaId", areaId);
        params.put("scaleId", scaleId);
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/apphome/searchPositionByLike.json", params, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                refresh.setRefreshing(false);
                SYSDiaLogUtils.dismissProgress();
                if (EmptyUtils.isNotEmpty(response)) {
                    MorePosition bean = GsonUtils.GsonToBean(response, MorePosition.class);
                    // On result code 1 the list is replaced rather than appended, so each search
                    // shows only its own results.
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
     * 获取行业列表
     */
    private void getIndustryList() {

        // Sends no query parameters, only the token header.
        OkhttpUtils.okHttpGet("https://api.example/ssm-web/sys/getSysIndustryForTwo.json", new HashMap<>(), map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                SYSDiaLogUtils.dismissProgress();
                if (!TextUtils.isEmpty(response)) {
                    bean = GsonUtils.GsonToBean(response, Industry.class);
                    // Only a non-empty data list replaces the first-level names; item2 and the
                    // chosen industries are left unchanged.
                    if (EmptyUtils.isNotEmpty(bean.getData())) {
                        item1.clear();
                        int size = bean.getData().size();
                        for (int i = 0; i < size; i++) {
                            item1.add(bean.getData().get(i).getText());
                        }
                        adapter1.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 获取性质列表
     */
    private void getNature() {
        OkhttpUtils.okHttpGet("https://api.example/ssm-web/sys/getSysNature.json", new HashMap<>(), map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                // Parses the response without an emptiness check, then rebuilds the nature labels.
                Nature nature = GsonUtils.GsonToBean(response, Nature.class);
                if (natureList.size() > 0) {
                    natureList.clear();
                }
                int size = nature.getData().size();
                for (int i = 0; i < size; i++) {
                    natureList.add(nature.getData().get(i).getContent());
                    natureListID.add(nature.getData().get(i).getId() + "");
                }
                MorePositionActivity.this.nature.setLabels(natureList);
                // Restores the nature position last confirmed through sure3.
                MorePositionActivity.this.nature.setSelects(Constants.naturePosition1);
                // A tap sets natureID at once, so it applies to any following search, while
                // natureIndex is persisted only by sure3.
                MorePositionActivity.this.nature.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        natureID = natureListID.get(position);
                        natureIndex = position;
                    }
                });
            }
        });
    }

    /**
     * 获取规模列表
     */
    private void getSysScale() {
        OkhttpUtils.okHttpGet("https://api.example/ssm-web/sys/getSysScale.json", new HashMap<>(), map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                // Same flow as getNature, applied to the scale labels and
                // Constants.scalePosition1.
                Scale scaleBean = GsonUtils.GsonToBean(response, Scale.class);
                if (scaleList.size() > 0) {
                    scaleList.clear();
                }
                int size = scaleBean.getData().size();
                for (int i = 0; i < size; i++) {
                    scaleList.add(scaleBean.getData().get(i).getContent());
                    scaleListID.add(scaleBean.getData().get(i).getId() + "");
                }
                scale.setLabels(scaleList);
                scale.setSelects(Constants.scalePosition1);
                // A tap sets scaleID at once, while scaleIndex is kept only after sure3.
                scale.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        scaleID = scaleListID.get(position);
                        scaleIndex = position;
                    }
                });
            }
        });
    }

    @Override
    public void delete(int posi) {
        // The name is marked false before removal because afterwards posi points at a different
        // entry. Example: [A,B,C] with delete(1) leaves [A,C], and the label shows (2/3).
        Constants.isChecked3.put(checkList.get(posi), false);
        checkList.remove(posi);
        checkListId.remove(posi);
        adapter2.notifyDataSetChanged();
        adapterCheck.notifyDataSetChanged();
        num.setText("已选(" + checkList.size() + "/3)");
    }
}
