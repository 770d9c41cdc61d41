/*
 * Shows the details of one job posting. It reads a position id and a summary text from the
 * launching Intent, posts the id to a details endpoint, and fills in the title, salary, company
 * block, description, skills, labels, a static map with a marker and a list of recommended
 * positions. A scroll listener swaps an inline tab bar for a pinned one. Each tab handler
 * highlights one tab in both bars and scrolls to a section. A popup from the title bar follows or
 * unfollows the posting and then reloads it, and the map view receives the activity's lifecycle
 * calls.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.PositionAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.JL;
import com.example.yckj_android.bean.PositionBean;
import com.example.yckj_android.bean.PositionMessage;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.OpinionActivity;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.PopupWindowUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.fingerth.supdialogutils.SYSDiaLogUtils;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 职位介绍
 */
public class PositionIntroduceOtherActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.companyOther)
    TextView companyOther;
    @BindView(R.id.ll_conpanyDetail)
    LinearLayout llConpanyDetail;
    @BindView(R.id.imageView)
    NiceImageView imageView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.zwms)
    TextView zwms;
    @BindView(R.id.skill)
    TextView skill;
    @BindView(R.id.bmapView)
    TextureMapView bmapView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tab)
    LinearLayout tab;
    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.tab2)
    LinearLayout tab2;
    @BindView(R.id.tv1_gone)
    TextView tv1Gone;
    @BindView(R.id.view1_gone)
    View view1Gone;
    @BindView(R.id.tv2_gone)
    TextView tv2Gone;
    @BindView(R.id.view2_gone)
    View view2Gone;
    @BindView(R.id.tv_zwms)
    TextView tvZwms;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    private BaiduMap mBaiduMap;
    private ArrayList<String> label = new ArrayList<>();
    private PopupWindow morePop;
    private BitmapDescriptor bitmap;
    private PositionAdapter adapter;
    /**
     * The last parsed details response. It stays null until the first response parses, and it is
     * assigned even when the result code is not 1, so handlers check both it and getData().
     */
    PositionMessage message;
    /**
     * The follow toggle in the most recently built popup. The follow and unfollow callbacks write
     * their new label to it.
     */
    TextView tv2Position;

    public LocationClient mLocationClient;
    Bundle bundle;
    /**
     * Position id read from the Intent extras. Every request on this screen sends it as
     * positionId.
     */
    String id;
    /**
     * Caller-supplied summary shown under the salary. The list click below builds it as area,
     * nature and education joined with "|".
     */
    String value;
    /**
     * Backing list shared with the adapter. It is cleared and refilled on every successful details
     * response.
     */
    List<PositionBean> list = new ArrayList<>();
    /**
     * Parts of reserve5 split on commas: index 0 is used as longitude and index 1 as latitude.
     */
    String[] lngLat = new String[2];

    @OnClick(R.id.tv_send)
    public void send() {
        // Delivery goes through sendPosition, which updates the button only when the server
        // reports success.
        sendPosition();
    }

    @OnClick(R.id.img)
    public void img() {
        // The company id comes from the loaded details, so the tap does nothing until a response
        // has arrived.
        if (message == null || message.getData() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", message.getData().getCompanyId() + "");
        startActivity(CompanyIntroduceActivity.class, bundle);
    }

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }


    @OnClick(R.id.title_right_img)
    public void more() {
        // The popup reads the follow state from message, so it cannot be built before the details
        // load.
        if (message == null || message.getData() == null) {
            return;
        }
        // Dims the activity window while the popup is open. The dismiss listener below sets the
        // alpha back to 1.
        backgroundAlpha(0.7f);
        View contentView = getPopupWindowContentView(R.layout.view_popwindow_style);
        // A new popup is created on every tap and replaces the previous morePop reference, which
        // the feedback item uses to dismiss itself.
        morePop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        morePop.setBackgroundDrawable(new ColorDrawable());
        int[] positions = PopupWindowUtils.calculatePopWindowPos(titleRightImg, contentView);
        // The computed x position is moved 20 pixels to the left before showing the popup.
        int xPos = positions[0] - 20;
        int yPos = positions[1];
        morePop.showAtLocation(titleRightImg, Gravity.TOP | Gravity.START, xPos, yPos);
        morePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当pop消失的时候还原背景色
                backgroundAlpha(1f);
            }
        });
    }

    @OnClick(R.id.tv1_gone)
    public void companyMessageGone() {
        // Both the pinned bar (the _gone views) and the inline bar are updated, so whichever one
        // is visible shows the same selected tab.
        view1Gone.setVisibility(View.VISIBLE);
        view2Gone.setVisibility(View.INVISIBLE);
        tv1Gone.setTextColor(getResources().getColor(R.color.text));
        tv2Gone.setTextColor(getResources().getColor(R.color.black));

        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.INVISIBLE);
        tv1.setTextColor(getResources().getColor(R.color.text));
        tv2.setTextColor(getResources().getColor(R.color.black));
        // From the pinned bar, this scrolls to tvZwms. The tab1 handler scrolls to linear1
        // instead.
        scroll.smoothScrollTo(0, tvZwms.getTop());
    }

    @OnClick(R.id.tab1)
    public void companyMessage() {
        view1Gone.setVisibility(View.VISIBLE);
        view2Gone.setVisibility(View.INVISIBLE);
        tv1Gone.setTextColor(getResources().getColor(R.color.text));
        tv2Gone.setTextColor(getResources().getColor(R.color.black));

        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.INVISIBLE);
        tv1.setTextColor(getResources().getColor(R.color.text));
        tv2.setTextColor(getResources().getColor(R.color.black));
        // Scrolls to the top of the inline tab bar. The scroll listener then decides which bar is
        // shown.
        scroll.smoothScrollTo(0, linear1.getTop());
    }

    @OnClick(R.id.tv2_gone)
    public void positionMessageGone() {
        view2Gone.setVisibility(View.VISIBLE);
        view1Gone.setVisibility(View.INVISIBLE);
        tv2Gone.setTextColor(getResources().getColor(R.color.text));
        tv1Gone.setTextColor(getResources().getColor(R.color.black));

        view2.setVisibility(View.VISIBLE);
        view1.setVisibility(View.INVISIBLE);
        tv2.setTextColor(getResources().getColor(R.color.text));
        tv1.setTextColor(getResources().getColor(R.color.black));
        // Scrolls to 50 pixels above text. The pinned bar is forced visible at once rather than
        // waiting for the scroll listener.
        scroll.smoothScrollTo(0, text.getTop() - 50);
        tab.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tab2)
    public void positionMessage() {
        view2Gone.setVisibility(View.VISIBLE);
        view1Gone.setVisibility(View.INVISIBLE);
        tv2Gone.setTextColor(getResources().getColor(R.color.text));
        tv1Gone.setTextColor(getResources().getColor(R.color.black));

        view2.setVisibility(View.VISIBLE);
        view1.setVisibility(View.INVISIBLE);
        tv2.setTextColor(getResources().getColor(R.color.text));
        tv1.setTextColor(getResources().getColor(R.color.black));
        // Same highlight as the pinned handler, but it scrolls to 90 pixels above ll2.
        scroll.smoothScrollTo(0, ll2.getTop() - 90);
        tab.setVisibility(View.VISIBLE);
    }

    @Override
    protected void init() {
        // 获取Bundle
        bundle = this.getIntent().getExtras();
        // getExtras() returns null when the Intent has no extras, so callers must pass a bundle
        // with "text" and "id". initPosition later reads "id" from this same bundle.
        value = bundle.getString("text");
        adapter = new PositionAdapter(R.layout.item_position, list);
        // Layout shown by the adapter while the recommended list is empty.
        View nodata = LayoutInflater.from(this).inflate(R.layout.layout_nodata8, null);
        adapter.setEmptyView(nodata);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // A recommended item opens another instance of this same activity with that item's
                // id and a summary in the same "a|b|c" form that value expects.
                bundle.putString("id", list.get(position).getPositionId() + "");
                bundle.putString("text", list.get(position).getAreaName() + "|" + list.get(position).getPositionNature() + "|" + list.get(position).getEducation());
                // An "img" extra is added, but this activity never reads it.
                bundle.putString("img", list.get(position).getCompanylogo());
                startActivity(PositionIntroduceOtherActivity.class, bundle);

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_introduce);
        ButterKnife.bind(this);
        titleText.setText("职位详情");
        tv1Gone.setText("职位描述");
        tv2Gone.setText("技能要求");
        titleRightImg.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // adapter is created in init, so it must already have run by this point. Otherwise the
        // RecyclerView gets a null adapter.
        recyclerView.setAdapter(adapter);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the scroll passes the top of linear1, the pinned bar replaces the inline
                // bar and its divider. For example, with linear1 at 600 and scrollY at 650, the
                // difference is 50, which is greater than 0, so the pinned tab is shown.
                if (scrollY - linear1.getTop() > 0) {
                    tab.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.GONE);
                    linear1.setVisibility(View.GONE);
                } else {
                    tab.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                    linear1.setVisibility(View.VISIBLE);
                }

            }
        });


        // The map must be fetched before initPosition, because the response handler calls initMap
        // and addMaker, which both use mBaiduMap.
        mBaiduMap = bmapView.getMap();
        initPosition();
    }

    private void initPosition() {
        // The progress dialog is dismissed in both the failure and response callbacks.
        SYSDiaLogUtils.showProgressDialog(PositionIntroduceOtherActivity.this, SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
        Map<String, String> createParam = new HashMap<>();
        // The saved token goes in the request headers and positionId goes in the body.
        createParam.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> createParam1 = new HashMap<>();
        // id is read again on every reload, including the reloads triggered by the follow toggle.
        id = bundle.getString("id");
        createParam1.put("positionId", id);
        OkhttpUtils.okHttpPost("https://home.example/ssm-web/apphome/getPositionDetailsByid.json", createParam1, createParam, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                SYSDiaLogUtils.dismissProgress();
                // The response can arrive after the activity is destroyed. Returning here avoids
                // touching views that are gone.
                if (isDestroyed()) {
                    return;
                }
                if (EmptyUtils.isNotEmpty(response)) {
                    message = GsonUtils.GsonToBean(response, PositionMessage.class);
                    if (message != null) {
                        // A result code of 1 means success; any other code leaves the screen as it
                        // was.
                        if (message.getResultCode() == 1) {
                            name.setText(message.getData().getPositionName());
                            // Shown in thousands. For example, a minimum of 8 and a maximum of 12
                            // display as "8K-12K".
                            money.setText(message.getData().getWagesMin() + "K" + "-" + message.getData().getWagesMax() + "K");
                            other.setText(value);
                            companyName.setText(message.getData().getCompanyVo().getCompanyName());
                            // The company line is set only when nature, scale and industry are all
                            // non-empty. Otherwise it keeps its previous text.
                            if (EmptyUtils.isNotEmpty(message.getData().getCompanyVo().getCompanyNature()) && EmptyUtils.isNotEmpty(message.getData().getCompanyVo().getCompanyScale()) && EmptyUtils.isNotEmpty(message.getData().getCompanyVo().getCompanyIndustry())) {
                                companyOther.setText(message.getData().getCompanyVo().getCompanyNature() + "|" +
                                        message.getData().getCompanyVo().getCompanyScale() + "|" +
                                        message.getData().getCompanyVo().getCompanyIndustry());
                            }
                            zwms.setText(message.getData().getPositionDescribe());
                            skill.setText(message.getData().getPositionSkill());
                            // An isOk of 0 means a resume was already delivered, so the button is
                            // greyed out and made unclickable. Any other value makes it visible
                            // and active.
                            if (message.getData().getIsOk() == 0) {
                                tvSend.setText("已投递");
                                tvSend.setClickable(false);
                                tvSend.setBackgroundResource(R.drawable.shape_isok);
                                tvSend.setTextColor(getResources().getColor(R.color.tele));
                            } else {
                                tvSend.setVisibility(View.VISIBLE);
                                tvSend.setText("立即投递");
                                tvSend.setClickable(true);
                                tvSend.setBackgroundResource(R.drawable.select_login_click);
                                tvSend.setTextColor(getResources().getColor(R.color.white));
                            }
                            Glide.with(PositionIntroduceOtherActivity.this).load(message.getData().getCompanyVo().getCompanyUrl()).apply(new RequestOptions().error(R.drawable.error)).into(imageView);
                            if (EmptyUtils.isNotEmpty(message.getData().getReserve5())) {
                                // For example, "116.40,39.90" is centred at latitude 39.90,
                                // longitude 116.40. initMap must run before addMaker because it
                                // assigns the bitmap field that is passed as the marker icon.
                                lngLat = message.getData().getReserve5().split(",");
                                initMap(Double.valueOf(lngLat[1]), Double.valueOf(lngLat[0]));
                                addMaker(bitmap, Double.valueOf(lngLat[1]), Double.valueOf(lngLat[0]), message.getData().getPositionRegion() + " " + message.getData().getPositionAddress());
                            }
                            // 重新加载时避免推荐职位重复
                            list.clear();
                            // The adapter holds the same list, so it only needs to be told the
                            // data changed once this is done.
                            list.addAll(message.getData().getList());
                            //获取标签
                            String getTag = message.getData().getPositionLabel();
                            //切割标签
                            String[] split = getTag.split(",");
                            //定义标签数组
                            List<String> stringsTag = new ArrayList<>();
                            //将切割后的标签放入数组
                            for (String tag : split) {
                                stringsTag.add(tag);
                            }
                            //给标签赋值
                            labels.setLabels(stringsTag);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /*添加marker*/
    private void addMaker(BitmapDescriptor bitmap, Double d1, Double d2, String msg) {
        // d1 is latitude and d2 is longitude, matching the call in initPosition.
        LatLng latLng = new LatLng(d1, d2);
        // The info window shows the region plus address and the company logo. It reads message, so
        // it is only built after a successful response.
        View viewMap = LayoutInflater.from(this).inflate(R.layout.popw_map_location, null, false);
        TextView tv_place = viewMap.findViewById(R.id.tv_place);
        tv_place.setText(msg);
        ImageView mImageView = viewMap.findViewById(R.id.imageView);
        Glide.with(this).load(message.getData().getCompanyVo().getCompanyUrl()).apply(new RequestOptions().error(R.drawable.error)).into(mImageView);
        // Tapping the info window opens WorkPlaceActivity with the coordinates and the street
        // address.
        viewMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putDouble("d1", d1);
                bundle.putDouble("d2", d2);
                bundle.putString("address", message.getData().getPositionAddress());
                startActivity(WorkPlaceActivity.class, bundle);
            }
        });
        // The window is anchored at the point with a y offset of -50.
        InfoWindow mInfoWindow = new InfoWindow(viewMap, latLng, -50);
        mBaiduMap.showInfoWindow(mInfoWindow);

        // The bitmap icon is the one initMap loaded. If it were null here, the marker would have
        // no icon.
        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap).draggable(true);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }


    //初始化百度地图
    private void initMap(Double latitude, Double longitude) {
        // The marker icon is loaded here, which is why initMap has to come before addMaker.
        bitmap = BitmapDescriptorFactory.fromResource(R.drawable.home_job_location);
        // The map's child view at index 1 is hidden only when it is an ImageView or ZoomControls,
        // so other child views are left alone.
        View child = bmapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);//隐藏地图上的图标或缩放控件
        }
        bmapView.showScaleControl(false);//去掉比例尺
        bmapView.showZoomControls(false);//去掉缩放控件（＋－号）
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        // Turning off every gesture makes the map a fixed preview. Interaction goes through the
        // info window instead.
        mUiSettings.setAllGesturesEnabled(false);
        mUiSettings.setOverlookingGesturesEnabled(false);//设置地图上下倾斜手势是否有效
        mUiSettings.setZoomGesturesEnabled(false);//禁止放大/缩小手势（双指缩放）

        //设置中心点和比例
        LatLng latLng = new LatLng(latitude, longitude);

        // Zoom 10 is used for every posting.
        float zoom = 10.0f; //缩放参数，值越大越放大
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(latLng, zoom);
        mBaiduMap.setMapStatus(update);

    }

    /**
     * 代码设置背景透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 0.7 dims it behind the popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the popup's content. It relies on message having data, which the caller already
     * checks.
     */
    private View getPopupWindowContentView(int layoutId) {
        View contentView = LayoutInflater.from(this).inflate(layoutId, null);
        tv2Position = contentView.findViewById(R.id.tv2);
        // An isCollrction of 1 is shown as "关注" (not yet followed). Any other value is shown as
        // "取消关注".
        if (message.getData().getIsCollrction() == 1) {
            tv2Position.setText("关注");
        } else {
            tv2Position.setText("取消关注");
        }
        tv2Position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is made from the label's current text rather than from message. The
                // collection callbacks flip this label when they answer.
                if (tv2Position.getText().toString().equals("关注")) {
                    collectionPosition();
                } else {
                    cancelCollectionPosition();
                }
                // The reload is sent right away, not after the follow request answers, so the two
                // responses can arrive in either order.
                initPosition();
            }
        });
        // The feedback item closes the popup first, so its dim is cleared before OpinionActivity
        // opens.
        contentView.findViewById(R.id.tv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePop.dismiss();
                startActivity(new Intent(PositionIntroduceOtherActivity.this, OpinionActivity.class));
            }
        });

        return contentView;
    }

    /**
     * 投递简历
     */
    private void sendPosition() {
        // Sends the same token header and positionId body as the details request. Failures are
        // ignored, so a network error shows no message.
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> map = new HashMap<>();
        map.put("positionId", id);
        OkhttpUtils.okHttpPost("https://home.example/ssm-web/apphome/deliveryResume.json", map, header, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                JL jl = GsonUtils.GsonToBean(response, JL.class);
                // A negative code prompts the user to complete their resume. Any other code
                // besides 1 shows the server's error text.
                if (jl.getResultCode() < 0) {
                    ToastUtil.show("请完善简历", 1000);
                    return;
                }
                if (jl.getResultCode() != 1) {
                    ToastUtil.show(jl.getErrorMessage(), 1000);
                    return;
                }
                // On success the button gets the same "delivered" state that initPosition sets
                // when isOk is 0.
                tvSend.setText("已投递");
                tvSend.setClickable(false);
                tvSend.setBackgroundResource(R.drawable.shape_isok);
                tvSend.setTextColor(getResources().getColor(R.color.tele));
                ToastUtil.show("投递成功", 1000);

            }
        });
    }

    /**
     * 收藏职位
     */
    private void collectionPosition() {
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> map = new HashMap<>();
        map.put("positionId", id);
        OkhttpUtils.okHttpPost("https://home.example/ssm-web/my/collectionPosition.json", map, header, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                // The toast needs the response to parse, but the label switches to "取消关注" whether
                // or not it parsed.
                JL jl = GsonUtils.GsonToBean(response, JL.class);
                if (jl != null) {
                    ToastUtil.show("关注成功", 1000);
                }
                tv2Position.setText("取消关注");
            }
        });
    }

    /**
     * 取消收藏职位
     */
    private void cancelCollectionPosition() {
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> map = new HashMap<>();
        map.put("positionId", id);
        OkhttpUtils.okHttpPost("https://home.example/ssm-web/my/cancelCollectionPosition.json", map, header, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                // Mirrors collectionPosition: the label returns to "关注" once any response arrives.
                JL jl = GsonUtils.GsonToBean(response, JL.class);
                if (jl != null) {
                    ToastUtil.show("取消关注成功", 1000);
                }
                tv2Position.setText("关注");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view has its own lifecycle, so the activity's destroy, resume and pause are
        // passed on to it.
        bmapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes map rendering together with the activity.
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses map rendering while the activity is not in the foreground.
        bmapView.onPause();
    }
}
