/*
 * Home screen fragment that lists companies for the user's city and lets the user narrow that list
 * by district, by up to three industries, and by company nature and scale. The city name in
 * Constants is first turned into a numeric city id by getCityId, and that response triggers the
 * first getHome load. Later, every confirm button, pull-to-refresh or city change goes back
 * through getHome with the current filter fields. The three filter checkboxes exist twice, once in
 * the scrolling content and once in a second bar, and their listeners keep each pair in step while
 * showing popmenu with the matching tab. Filter picks are held in fields while the menu is open
 * and are committed, partly into Constants, when a confirm button is pressed.
 */
package com.example.yckj_android.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.CompanyAdapter;
import com.example.yckj_android.adapter.Item1Adapter;
import com.example.yckj_android.adapter.Item2Adapter;
import com.example.yckj_android.adapter.ItemCheckAdapter;
import com.example.yckj_android.base.BaseFragment;
import com.example.yckj_android.bean.CityCode;
import com.example.yckj_android.bean.GetHomeBean;
import com.example.yckj_android.bean.Industry;
import com.example.yckj_android.bean.LabelBean;
import com.example.yckj_android.bean.Nature;
import com.example.yckj_android.bean.ReginBean;
import com.example.yckj_android.bean.Scale;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.home.CityListActivity;
import com.example.yckj_android.home.SearchCompanyActivity;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.lecture.CompanyIntroduceActivity;
import com.example.yckj_android.mine.resume.position.SearchPositionActivity;
import com.example.yckj_android.service.LocationService;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements ItemCheckAdapter.onClickDelete{

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.labels1)
    LabelsView labels1;
    @BindView(R.id.ry2)
    RecyclerView ry2;
    @BindView(R.id.ry1)
    RecyclerView ry1;
    @BindView(R.id.ry3)
    RecyclerView ry3;
    /**
     * Backs recyclerView with listBean; getHome replaces that list's contents on each successful
     * response.
     */
    private CompanyAdapter adapter;
    private LocationService locationService;
    private String local = "地址";
    public LocationClient mLocationClient = null;
    /**
     * Numeric city id returned by getCityId; it stays 0 until that request succeeds, and getHome
     * always sends it as cityId.
     */
    int code = 0;
    /**
     * Holds the accessToken read in initData and is passed as the third argument of every request
     * here. getHome and getCityId build their own parameter maps, so this one is never
     * overwritten.
     */
    Map<String,String> map = new HashMap<>();
    /**
     * Area name and id picked in the district labels; the id is empty when the whole-city label at
     * position 0 is chosen, which sends an empty areaId.
     */
    String dataCity = "";
    String dataCityID = "";
    /**
     * Comma-joined ids of the chosen industries, built in sure2; two picks give, for example,
     * "3,7".
     */
    String industryId = "";
    /**
     * Page size sent with every getHome call, always together with page number "1".
     */
    Integer pagerSize =  30;
    private  int page = 1;

    /**
     * Label positions that are picked but not yet confirmed. sure1 and sure3 copy them into
     * Constants so the same labels are preselected when the menu is rebuilt.
     */
    int cityIndex;
    int scaleIndex;
    int natureIndex;

    @BindView(R.id.tv_fulltime)
    TextView tvFulltime;
    @BindView(R.id.tv_practice)
    TextView tvPractice;
    @BindView(R.id.tv_lecture)
    TextView tvLecture;
    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.tab2)
    LinearLayout tab2;
    @BindView(R.id.tab3)
    LinearLayout tab3;
    /**
     * Filter panel shown in place of scroll while a filter tab is open.
     */
    @BindView(R.id.popmenu)
    LinearLayout popmenu;
    /**
     * cbLocal, cbTrade and cbMore sit in the scrolling content; the boxes ending in Gone are their
     * twins in the second bar and also pick which tab is shown.
     */
    @BindView(R.id.cb_local)
    CheckBox cbLocal;
    @BindView(R.id.cb_trade)
    CheckBox cbTrade;
    @BindView(R.id.cb_more)
    CheckBox cbMore;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.cb_trade_gone)
    CheckBox cbTradeGone;
    @BindView(R.id.cb_more_gone)
    CheckBox cbMoreGone;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.cb_local_gone)
    CheckBox cbLocalGone;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.ll_spinner)
    LinearLayout llSpinner;
    @BindView(R.id.ll_spinner_gone)
    LinearLayout llSpinnerGone;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.nature)
    LabelsView nature;
    @BindView(R.id.scale)
    LabelsView scale;
    /**
     * Ids of the picked scale and nature labels, empty when none is picked; every getHome call
     * reads them.
     */
    public String scaleID = "";
    public String natureID = "";
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.reset2)
    TextView reset2;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.view2)
    View view2;

    /**
     * adapter1 lists the top-level industry names from item1 in ry2, and adapter2 lists the
     * sub-industries of the highlighted one from item2 in ry3.
     */
    Item1Adapter adapter1;
    Item2Adapter adapter2;
    /**
     * Parallel lists of chosen industry names and ids, capped at three. The same index refers to
     * the same industry in both lists, and adapterCheck shows them in ry1.
     */
    List<String> checkList = new ArrayList<>();
    List<String> checkListId = new ArrayList<>();
    @BindView(R.id.view)
    LinearLayout view;
    ItemCheckAdapter adapterCheck;
    /**
     * Last industry tree parsed in getIndustryList. The item1 click handler indexes it by the same
     * position, so it must be loaded before any top-level row is tapped.
     */
    Industry bean;
    public List<GetHomeBean.DataBean.InfosBean> listBean = new ArrayList<>();
    /**
     * Parallel name and id lists for the district labels, rebuilt on each getLocalLabels response.
     */
    List<String> reginList = new ArrayList<>();
    List<String> reginIDList = new ArrayList<>();
    /**
     * Label texts and ids for scale and nature, filled by getSysScale and getNature; a label's
     * position indexes the matching id list.
     */
    List<String> scaleList = new ArrayList<>();
    List<String> natureList = new ArrayList<>();
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.reset1)
    TextView reset1;
    @BindView(R.id.sure1)
    TextView sure1;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.sure2)
    TextView sure2;
    @BindView(R.id.reset3)
    TextView reset3;
    @BindView(R.id.sure3)
    TextView sure3;

    List<String> scaleListID = new ArrayList<>();
    List<String>  natureListID = new ArrayList<>();
    /**
     * Set by the host so that the lecture tab is handled outside this fragment.
     */
    private OnLectureClick onLectureClick;
    List<String> item1 = new ArrayList<>();
    List<LabelBean> item2 = new ArrayList<>();


    public OnLectureClick getOnLectureClick() {
        return onLectureClick;
    }

    public void setOnLectureClick(OnLectureClick onLectureClick) {
        this.onLectureClick = onLectureClick;
    }

    /**
     * Callback for the lecture entry; it receives the tapped view.
     */
    public interface OnLectureClick{
        void onClick(View v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home;
    }

    /**
     * 选择地址
     */
    @OnClick(R.id.tv_local)
    public void local(){
        // Request code 200 is matched in onActivityResult, which reads the chosen city from the
        // result.
        startActivityForResult(new Intent(getActivity(), CityListActivity.class),200);
    }

    /**
     * 全职
     */
    @OnClick(R.id.tv_fulltime)
    public void fullTime(){
        // Opens the position search for full-time positions ("1"), passing the shown city, or a
        // fixed default city name when the label is empty.
        Intent intent = new Intent(getActivity(), SearchPositionActivity.class);
        if (EmptyUtils.isEmpty(tvLocal.getText().toString())){
            intent.putExtra("id", "沈阳");
        }else{
            intent.putExtra("id", tvLocal.getText().toString());
        }
        intent.putExtra("positionNature", "1");
        startActivity(intent);
    }

    /**
     * 实习
     */
    @OnClick(R.id.tv_practice)
    public void practice(){
        // Same as fullTime, but passes positionNature "2".
        Intent intent = new Intent(getActivity(), SearchPositionActivity.class);
        if (EmptyUtils.isEmpty(tvLocal.getText().toString())){
            intent.putExtra("id", "沈阳");
        }else{
            intent.putExtra("id", tvLocal.getText().toString());
        }
        intent.putExtra("positionNature", "2");
        startActivity(intent);
    }

    /**
     * 讲座
     */
    @OnClick(R.id.tv_lecture)
    public void lecture(){
        // Does nothing when no OnLectureClick has been set.
        if (onLectureClick != null){
            onLectureClick.onClick(tvLecture);
        }
    }

    @OnClick({R.id.tv, R.id.tv1, R.id.text})
    public void test(){
    }

    @Override
    protected void initData() {
        // The token must be in map before getCityId runs, because that request and the getHome
        // call it triggers both send map.
        map.put("accessToken", SharedPreferencesUtil.getInstance(getActivity()).getSP("token"));
        tvLocal.setText(Constants.city);
        cbLocal.setText(Constants.city);
        cbLocalGone.setText(Constants.city);
        // Resolving the city id is what starts the first company load; nothing else in initData
        // calls getHome.
        getCityId(Constants.city);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // ry1 scrolls horizontally and holds the chosen-industry chips; ry2 and ry3 are vertical
        // lists of top-level industries and sub-industries.
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(RecyclerView.VERTICAL);
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(RecyclerView.HORIZONTAL);
        ry1.setLayoutManager(manager2);
        ry2.setLayoutManager(manager1);
        LinearLayoutManager manager3 = new LinearLayoutManager(getActivity());
        manager3.setOrientation(RecyclerView.VERTICAL);
        ry3.setLayoutManager(manager3);

        adapter = new CompanyAdapter(R.layout.item_company,listBean);
        // CompanyAdapter shows this view while listBean is empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodata1,null);
        adapter.setEmptyView(view);
        adapter.openLoadAnimation();

        adapter1 = new Item1Adapter(item1);
        adapter2 = new Item2Adapter(R.layout.item2,item2);
        adapterCheck = new ItemCheckAdapter(R.layout.item_check_3,checkList,checkListId);
        // This fragment's delete method handles removing a chip from ry1.
        adapterCheck.setOnClickDelete(this);
        ry2.setAdapter(adapter1);
        ry1.setAdapter(adapterCheck);
        ry3.setAdapter(adapter2);

        adapter1.notifyDataSetChanged();

        adapter1.setOnRecyclerViewItemClickListener(new Item1Adapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                // Highlights the tapped top-level row, then rebuilds item2 from that row's
                // sub-industry list. Ids are turned into strings so sure2 can join them later.
                adapter1.setThisPosition(position);
                adapter1.notifyDataSetChanged();
                int size = bean.getData().get(position).getSysIndustryList().size();
                item2.clear();
                for (int i = 0; i < size; i++) {
                    LabelBean bean1 = new LabelBean();
                    bean1.setName(bean.getData().get(position).getSysIndustryList().get(i).getText());
                    bean1.setId(bean.getData().get(position).getSysIndustryList().get(i).getId()+"");
                    item2.add(bean1);
                }
                adapter2.notifyDataSetChanged();

            }
        });
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A new pick is accepted only while fewer than three are chosen and the name is
                // not already in checkList, so tapping the same item twice adds nothing.
                // Constants.isChecked records the name as chosen, and the counter text shows the
                // new count out of 3.
                if (checkList.size()<3) {
                    view.findViewById(R.id.text).setBackgroundResource(R.drawable.shape_item2);
                    if (!checkList.contains(item2.get(position).getName())) {
                        checkList.add(item2.get(position).getName());
                        checkListId.add(item2.get(position).getId());
                        Constants.isChecked.put(item2.get(position).getName(), true);
                        adapterCheck.notifyDataSetChanged();
                        num.setText("已选(" + checkList.size() + "/3)");
                    }
                }else {
                    // With three chosen, the limit toast appears only when the tapped name is
                    // missing from Constants.isChecked or mapped to false. A null entry makes the
                    // first test true, which short-circuits, so the unboxing on the right never
                    // sees null. Tapping one of the three chosen names shows nothing.
                    if (!EmptyUtils.isNotEmpty(Constants.isChecked.get(item2.get(position).getName())) || !Constants.isChecked.get(item2.get(position).getName())) {
                        ToastUtil.show("最多选择3项", 1000);
                    }
                }
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens the company detail, passing the tapped company's id as a string.
                openActivity(CompanyIntroduceActivity.class, "id", listBean.get(position).getCompanyId()+"");
            }
        });

        // Checking the in-content district box checks its twin, whose listener then unchecks this
        // box and shows tab1. The other twin boxes are unchecked first, and unchecking them hides
        // popmenu and shows scroll. The visibility lines must therefore come after those calls, or
        // the menu would close again.
        cbLocal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cbTradeGone.setChecked(false);
                    cbMoreGone.setChecked(false);
                    cbLocalGone.setChecked(true);
                    popmenu.setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.GONE);
                    getLocalLabels(code + "");
                }
            }
        });

        // Same pattern as cbLocal, for the industry tab; it loads the industry tree.
        cbTrade.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cbLocalGone.setChecked(false);
                    cbMoreGone.setChecked(false);
                    cbTradeGone.setChecked(true);
                    popmenu.setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.GONE);
                    getIndustryList();
                }
            }
        });

        // Same pattern, for the nature and scale tab; both label sets are requested.
        cbMore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cbTradeGone.setChecked(false);
                    cbLocalGone.setChecked(false);
                    cbMoreGone.setChecked(true);
                    popmenu.setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.GONE);
                    getNature();
                    getSysScale();
                }
            }
        });

        // The twin boxes act as a radio group: checking one unchecks the other two and its
        // in-content partner, and shows only its own tab. Unchecking any twin closes popmenu and
        // shows the content again.
        cbLocalGone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cbTradeGone.setChecked(false);
                    cbMoreGone.setChecked(false);
                    cbLocal.setChecked(false);
                    popmenu.setVisibility(View.VISIBLE);
                    tab1.setVisibility(View.VISIBLE);
                    tab2.setVisibility(View.GONE);
                    tab3.setVisibility(View.GONE);
                    getLocalLabels(code + "");
                }else {
                    popmenu.setVisibility(View.GONE);
                    scroll.setVisibility(View.VISIBLE);
                }
            }
        });

        cbTradeGone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cbTrade.setChecked(false);
                    cbLocalGone.setChecked(false);
                    cbMoreGone.setChecked(false);
                    popmenu.setVisibility(View.VISIBLE);
                    tab2.setVisibility(View.VISIBLE);
                    tab1.setVisibility(View.GONE);
                    tab3.setVisibility(View.GONE);
                    getIndustryList();
                }else {
                    popmenu.setVisibility(View.GONE);
                    scroll.setVisibility(View.VISIBLE);
                }
            }
        });

        cbMoreGone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cbMore.setChecked(false);
                    cbLocalGone.setChecked(false);
                    cbTradeGone.setChecked(false);
                    popmenu.setVisibility(View.VISIBLE);
                    tab3.setVisibility(View.VISIBLE);
                    tab2.setVisibility(View.GONE);
                    tab1.setVisibility(View.GONE);
                    getNature();
                    getSysScale();
                }else {
                    popmenu.setVisibility(View.GONE);
                    scroll.setVisibility(View.VISIBLE);
                }
            }
        });


        // Reloads page 1 with whatever the filter fields hold now, including label picks made in
        // an open menu but not yet confirmed.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHome(dataCityID ,industryId,natureID,scaleID,"1","" + pagerSize);
            }
        });
    }

    private void getIndustryList(){
        // Fetches the two-level industry tree. item1 is refilled only when the response has data;
        // a failure leaves the lists as they were.
        OkhttpUtils.okHttpGet("https://app.example/ssm-web/sys/getSysIndustryForTwo.json", new HashMap<String, String>(), map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)){
                    bean = GsonUtils.GsonToBean(response, Industry.class);
                    if (EmptyUtils.isNotEmpty(bean.getData())) {
                        int size = bean.getData().size();
                        item1.clear();
                        for (int i = 0; i < size; i++) {
                            item1.add(bean.getData().get(i).getText());

                        }
                        adapter1.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void getSysScale(){
        OkhttpUtils.okHttpGet("https://app.example/ssm-web/sys/getSysScale.json", new HashMap<String, String>(), map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                // Rebuilds the scale labels each time the third tab opens and preselects the
                // position saved by sure3. Picking a label sets scaleID and scaleIndex at once,
                // but nothing is sent until a confirm button is pressed.
                Scale scaleBean = GsonUtils.GsonToBean(response, Scale.class);
                if (scaleList.size()>0){
                    scaleList.clear();
                }
                int size = scaleBean.getData().size();
                for (int i = 0; i < size; i++) {
                    scaleList.add(scaleBean.getData().get(i).getContent());
                    scaleListID.add(scaleBean.getData().get(i).getId()+"");
                }
                scale.setLabels(scaleList);
                scale.setSelects(Constants.scalePosition);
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
    private void getNature(){
        OkhttpUtils.okHttpGet("https://app.example/ssm-web/sys/getSysNature.json", new HashMap<String, String>(), map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                // Mirrors getSysScale for company nature; a label tap sets natureID and
                // natureIndex.
                Nature natureBean = GsonUtils.GsonToBean(response, Nature.class);
                if (natureList.size()>0){
                    natureList.clear();
                }
                int size = natureBean.getData().size();
                for (int i = 0; i < size; i++) {
                    natureList.add(natureBean.getData().get(i).getContent());
                    natureListID.add(natureBean.getData().get(i).getId()+"");
                }
                nature.setLabels(natureList);
                nature.setSelects(Constants.naturePosition);
                nature.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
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
     * Loads the districts of cityId. Callers pass code, so this returns no useful districts before
     * getCityId has succeeded.
     */
    private void getLocalLabels(String cityId){
        Map<String, String> params = new HashMap<>();
        params.put("cityId", cityId + "");
        OkhttpUtils.okHttpGet("https://app.example/ssm-web/sys/getAreaByCitId.json",  params,map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                if (EmptyUtils.isNotEmpty(response)) {
                    ReginBean bean = GsonUtils.GsonToBean(response, ReginBean.class);
                    // Only result code 1 counts as success; any other code leaves the current
                    // labels in place.
                    if (bean != null && bean.getResultCode() == 1) {
                        int size = bean.getData().size();
                        if (reginList.size() > 0) {
                            reginList.clear();
                        }
                        if (reginIDList.size() > 0){
                            reginIDList.clear();
                        }
                        // Position 0 is always the current city name with an empty id, meaning no
                        // district filter. With districts A (id 5) and B (id 9), the lists become
                        // [city, A, B] and ["", "5", "9"], and tapping B sets dataCityID to "9".
                        reginList.add(tvLocal.getText().toString());
                        reginIDList.add("");
                        for (int i = 0; i < size; i++) {
                            reginList.add(bean.getData().get(i).getName());
                            reginIDList.add(bean.getData().get(i).getAreaId()+"");
                        }
                        labels1.setLabels(reginList);
                        // Restores the district confirmed last time through sure1.
                        labels1.setSelects(Constants.cityPosition);
                        labels1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                            @Override
                            public void onLabelClick(TextView label, Object data, int position) {
                                dataCity = reginList.get(position);
                                dataCityID = reginIDList.get(position);
                                cityIndex =position;
                            }
                        });
                    }
                }
            }
        });
    }
    @OnClick(R.id.reset1)
    public void reset1(){
        // Returns the district choice to the whole city without reloading; the list changes only
        // when a confirm button or a refresh calls getHome. Unchecking cbLocal reaches no branch
        // of its listener, which reacts only to checking.
        labels1.setSelects(0);
        cityIndex = 0;
        dataCity = tvLocal.getText().toString();
        dataCityID = "";
        cbLocal.setChecked(false);
    }
    @OnClick(R.id.reset2)
    public void reset2(){
        // Clears the industry picks both here and in Constants.isChecked, so adapter2 no longer
        // marks any row; the empty industryId takes effect at the next getHome.
        checkList.clear();
        checkListId.clear();
        industryId = "";
        num.setText("已选(0/3)");
        Constants.isChecked.clear();
        adapter2.notifyDataSetChanged();
        adapterCheck.notifyDataSetChanged();
    }
    @OnClick(R.id.reset3)
    public void reset3(){
        // Selects the first nature and scale labels and clears both ids, without reloading and
        // without changing the positions saved in Constants.
        nature.setSelects(0);
        scale.setSelects(0);
        scaleID = "";
        natureID = "";
        natureIndex = 0;
        scaleIndex = 0;
    }
    @OnClick(R.id.sure1)
    public void sure1(){
        // Shows the chosen district in both district boxes; an empty dataCity keeps the old text.
        if (EmptyUtils.isNotEmpty(dataCity)){
            cbLocal.setText(dataCity);
            cbLocalGone.setText(dataCity);
        }
        // Saves the district position, reloads with all current filters, then closes the menu.
        Constants.cityPosition = cityIndex;
        getHome(dataCityID ,industryId,natureID,scaleID,"1","" + this.pagerSize);
        popmenu.setVisibility(View.GONE);
        cbLocal.setChecked(false);
        scroll.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.sure2)
    public void sure2(){
        // Joins up to three ids with commas in pick order; for example, ids 3, 7 and 12 give
        // "3,7,12". The adapter2 click handler keeps the list at three or fewer, so no other size
        // reaches this switch.
        switch (checkListId.size()){
            case 0:
                industryId = "";
                break;
            case 1:
                industryId = checkListId.get(0);
                break;
            case 2:
                industryId = checkListId.get(0) + "," + checkListId.get(1);
                break;
            case 3:
                industryId = checkListId.get(0) + "," + checkListId.get(1)+ "," + checkListId.get(2);
                break;
        }

        Log.i("HomeLog",industryId);

        getHome(dataCityID ,industryId,natureID,scaleID,"1","" + this.pagerSize);
        popmenu.setVisibility(View.GONE);
        scroll.setVisibility(View.VISIBLE);
        cbTrade.setChecked(false);
    }
    @OnClick(R.id.sure3)
    public void sure3(){
        // Reloads with the picked nature and scale, closes the menu, and saves the label positions
        // so the next getSysScale and getNature preselect them.
        getHome(dataCityID ,industryId,natureID,scaleID,"1","" + this.pagerSize);
        popmenu.setVisibility(View.GONE);
        scroll.setVisibility(View.VISIBLE);
        cbMore.setChecked(false);
        Constants.naturePosition = natureIndex;
        Constants.scalePosition = scaleIndex;
    }
    @OnClick(R.id.view)
    public void goneMenu(){
        // Tapping the dim area closes the menu without applying anything; unchecking cbLocalGone
        // also runs the closing branch of its listener.
        popmenu.setVisibility(View.GONE);
        scroll.setVisibility(View.VISIBLE);
        cbTrade.setChecked(false);
        cbMore.setChecked(false);
        cbLocalGone.setChecked(false);
    }
    @Override
    public void delete(int position) {
        // The name is marked unchosen before removal because it is read from checkList by
        // position. Both parallel lists then lose the same index, so they stay aligned.
        Constants.isChecked.put(checkList.get(position),false);
        checkList.remove(position);
        checkListId.remove(position);
        adapter2.notifyDataSetChanged();
        adapterCheck.notifyDataSetChanged();
        if (checkList.size() == 0){
            checkListId.clear();
        }
        // Counter text follows the new size, for example two chips left shows 2 out of 3.
        num.setText("已选(" + checkList.size() + "/3)");

    }
    /**
     * 首页
     */
    private void getHome(String areaId,String industryId,String natureId,String scaleId,String pageNo,String pageSize){
        // Ends any load-more state before the new request. Every call asks for the given page and
        // replaces the whole list, so pages are never appended.
        adapter.loadMoreComplete();
        Map<String, String> map = new HashMap<>();
        // code is the city id from getCityId, or 0 if it has not resolved yet; areaId and the
        // other ids may be empty strings, meaning no filter.
        map.put("cityId", "" + code);
        map.put("areaId", areaId);
        map.put("industryId", industryId);
        map.put("natureId", natureId);
        map.put("scaleId", scaleId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        OkhttpUtils.okHttpPost("https://app.example/ssm-web/apphome/getHome.json", map, this.map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Stops the refresh spinner on failure as well as on success.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                Log.i("HomeLog",response);
                refreshLayout.setRefreshing(false);
                GetHomeBean bean = GsonUtils.GsonToBean(response, GetHomeBean.class);
                if (bean != null) {
                    // The list is replaced only when data is present; a response without data
                    // leaves the previous companies on screen.
                    if (EmptyUtils.isNotEmpty(bean.getData())) {
                        listBean.clear();
                        listBean.addAll(bean.getData().getInfos());
                        adapter.notifyDataSetChanged();

                    }
                }
            }
        });

    }

    /**
     * 根据城市名称查询对应的城市id
     */
    private void getCityId(String cityName){
        // Resolves cityName to the numeric id the other requests use. On result code 1, it stores
        // the id in code and reloads the company list at once, so a city change applies the
        // current filters straight away.
        Map<String, String> map = new HashMap<>();
        map.put("cityName", cityName);
        OkhttpUtils.okHttpGet("https://app.example/ssm-web/sys/getCityIdByCityName.json", map,this.map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.i("HomeLog",response);
                if (!TextUtils.isEmpty(response)){
                    CityCode cityCode = GsonUtils.GsonToBean(response, CityCode.class);
                    if (cityCode.getResultCode() == 1){
                        code = cityCode.getData();
                        getHome(dataCityID ,industryId,natureID,scaleID,"1","" + pagerSize);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the city picker started by local. The new city becomes Constants.city, the three
        // city labels are updated, and getCityId then reloads the list. A cancelled pick changes
        // nothing.
        if (requestCode == 200){
            if (resultCode == Activity.RESULT_OK){
                Constants.city = data.getStringExtra("city");
                tvLocal.setText(Constants.city);
                cbLocal.setText(Constants.city);
                cbLocalGone.setText(Constants.city);
                getCityId(Constants.city);
            }
        }
    }

    /**
     * 搜索企业
     */
    @OnClick(R.id.et_search)
    public void search(){
        // Opens company search limited to the city currently shown.
        openActivity(SearchCompanyActivity.class, "city", tvLocal.getText().toString());
    }


}
