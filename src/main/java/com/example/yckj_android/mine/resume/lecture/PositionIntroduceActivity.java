/*
 * Shows the detail screen for one job position and lets the user deliver a resume to it, follow or
 * unfollow it, and open related screens. onCreate binds the views, wires the scroll listener and
 * calls initPosition. initPosition posts the position id from the intent extras, together with the
 * stored token, and fills the text fields, delivery button, company logo, map, tag labels and
 * related-position list from the response. The two rows of tab buttons (in-page and sticky) are
 * kept highlighted in step and scroll the NestedScrollView to their sections. The parsed response
 * in message and the id set by initPosition are shared by the popup, the click handlers and the
 * later requests.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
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

public class PositionIntroduceActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    /**
     * Follow/unfollow text view inside the popup. It is reassigned every time the popup content is
     * inflated, so the request callbacks always write to the most recently inflated instance.
     */
    TextView tv2Position;

    private long exitTime = 0l;
    /**
     * Intent extras captured in init. initPosition later reads "id" from it, so init has to run
     * before the first load.
     */
    Bundle bundle;
    /**
     * The "value" extra, copied verbatim into the other text view once the details arrive.
     */
    String value;

    /**
     * Recreated on every tap of the right title image; the feedback item dismisses it before
     * leaving the screen.
     */
    private PopupWindow morePop;
    /**
     * Position id, assigned only inside initPosition. sendPosition and the follow calls send it as
     * positionId, so it is null until the first load has been started.
     */
    String id;
    /**
     * Latest parsed detail response, null until the first response parses. img() and more() return
     * early while it or its data is null.
     */
    PositionMessage message;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.bmapView)
    TextureMapView bmapView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view1_gone)
    View view1Gone;
    @BindView(R.id.tv1_gone)
    TextView tv1Gone;
    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.tab2)
    LinearLayout tab2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view2_gone)
    View view2Gone;
    @BindView(R.id.tv2_gone)
    TextView tv2Gone;
    @BindView(R.id.ll_conpanyDetail)
    LinearLayout llConpanyDetail;
    @BindView(R.id.tab)
    LinearLayout tab;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.companyOther)
    TextView companyOther;
    @BindView(R.id.zwms)
    TextView zwms;
    @BindView(R.id.skill)
    TextView skill;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.imageView)
    NiceImageView imageView;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv_zwms)
    TextView tvZwms;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.img)
    ImageView img;
    private PositionAdapter adapter;
    private ArrayList<String> label = new ArrayList<>();
    /**
     * Backing list handed to the adapter in init. It is cleared and refilled in place, so the
     * adapter sees new rows after notifyDataSetChanged without being rebuilt.
     */
    List<PositionBean> list = new ArrayList<>();

    /**
     * Opens the company introduction, passing the company id converted to a string. Taps before
     * the details load do nothing.
     */
    @OnClick(R.id.img)
    public void img() {
        if (message == null || message.getData() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", message.getData().getCompanyId() + "");
        startActivity(CompanyIntroduceActivity.class, bundle);
    }


    @OnClick(R.id.tv_send)
    public void send() {
        sendPosition();
    }

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    /**
     * Dims the window to 0.7 alpha and shows the follow/feedback popup next to the right title
     * image. The dismiss listener restores alpha 1, so every way of closing the popup undims the
     * screen.
     */
    @OnClick(R.id.title_right_img)
    public void more() {
        if (message == null || message.getData() == null) {
            return;
        }
        backgroundAlpha(0.7F);
        View view = getPopupWindowContentView(R.layout.view_popwindow_style);
        morePop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Gives the focusable popup a background drawable. On older platform versions PopupWindow
        // needs one to close on outside touches and the back key.
        morePop.setBackgroundDrawable(new ColorDrawable());
        int[] pos = PopupWindowUtils.calculatePopWindowPos(titleRightImg, view);
        // Moves the computed x position 20 pixels to the left before the popup is shown at the
        // top-start gravity.
        pos[0] = pos[0] - (20);
        morePop.showAtLocation(titleRightImg, Gravity.TOP | Gravity.START, pos[0], pos[1]);
        morePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1F);
            }
        });
    }

    /**
     * Sticky-row version of the first tab. Both tab rows are recolored so whichever row is visible
     * shows the same selection, then the view scrolls to the top of tvZwms.
     */
    @OnClick(R.id.tv1_gone)
    public void companyMessageGone() {
        view1Gone.setVisibility(View.VISIBLE);
        view2Gone.setVisibility(View.INVISIBLE);
        tv1Gone.setTextColor(getResources().getColor(R.color.text));
        tv2Gone.setTextColor(getResources().getColor(R.color.black));
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.INVISIBLE);
        tv1.setTextColor(getResources().getColor(R.color.text));
        tv2.setTextColor(getResources().getColor(R.color.black));
        int y = tvZwms.getTop();
        scroll.smoothScrollTo(0, y);
    }

    /**
     * In-page version of the first tab. It scrolls exactly to linear1's top, so the scroll
     * listener sees scrollY - top = 0 and keeps the in-page row showing instead of the sticky tab.
     */
    @OnClick(R.id.tv1)
    public void companyMessage() {
        view1Gone.setVisibility(View.VISIBLE);
        view2Gone.setVisibility(View.INVISIBLE);
        tv1Gone.setTextColor(getResources().getColor(R.color.text));
        tv2Gone.setTextColor(getResources().getColor(R.color.black));
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.INVISIBLE);
        tv1.setTextColor(getResources().getColor(R.color.text));
        tv2.setTextColor(getResources().getColor(R.color.black));
        int y = linear1.getTop();
        scroll.smoothScrollTo(0, y);
    }

    /**
     * Sticky-row second tab: it highlights the second tab in both rows and scrolls to 50 pixels
     * above text. The sticky tab is forced visible, because that target can land at or above
     * linear1, where the listener would otherwise hide it.
     */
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

        int y = text.getTop();
        scroll.smoothScrollTo(0, y - 50);
        tab.setVisibility(View.VISIBLE);
    }

    /**
     * In-page second tab: it scrolls to 90 pixels above ll2 and forces the sticky tab row visible,
     * like the sticky variant.
     */
    @OnClick(R.id.tv2)
    public void positionMessage() {
        view2Gone.setVisibility(View.VISIBLE);
        view1Gone.setVisibility(View.INVISIBLE);
        tv2Gone.setTextColor(getResources().getColor(R.color.text));
        tv1Gone.setTextColor(getResources().getColor(R.color.black));
        view2.setVisibility(View.VISIBLE);
        view1.setVisibility(View.INVISIBLE);
        tv2.setTextColor(getResources().getColor(R.color.text));
        tv1.setTextColor(getResources().getColor(R.color.black));
        int y = ll2.getTop();
        scroll.smoothScrollTo(0, y - 90);
        tab.setVisibility(View.VISIBLE);
    }


    /**
     * Reads the extras and builds the related-position adapter. A tapped row opens
     * PositionIntroduceOtherActivity with the row's id, its logo, and area, nature and education
     * joined by "|"; for example, area A, nature B and education C give "A|B|C".
     */
    @Override
    protected void init() {
        bundle = getIntent().getExtras();
        value = bundle.getString("value");
        adapter = new PositionAdapter(R.layout.item_position, list);
        // Inflated without a parent and handed to the adapter, which shows it while list is empty,
        // including before the first response arrives.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_nodata8, null);
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getPositionId() + "");
                bundle.putString("text", list.get(position).getAreaName() + "|" + list.get(position).getPositionNature() + "|" + list.get(position).getEducation());
                bundle.putString("img", list.get(position).getCompanylogo());
                startActivity(PositionIntroduceOtherActivity.class, bundle);
            }
        });
    }

    /**
     * Builds the screen: sets the title and tab captions, attaches the adapter with a vertical
     * layout manager, installs the sticky-tab scroll logic, obtains the map controller and starts
     * the detail request.
     */
    @SuppressLint("WrongConstant")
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
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Switches between the two tab rows by comparing the scroll offset with linear1's top.
        // With a top of 600, scrollY 601 shows the sticky tab and hides view3 and linear1, while
        // scrollY 600 or less restores them.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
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
        // Must be assigned before initPosition, because the response handler calls initMap and
        // addMaker, which both use mBaiduMap.
        mBaiduMap = bmapView.getMap();
        initPosition();
    }

    /**
     * Shows a blocking progress dialog and posts positionId with the access token header. The
     * popup's follow toggle calls it again to refresh the page, and the dialog is dismissed on
     * both failure and response.
     */
    private void initPosition() {
        SYSDiaLogUtils.showProgressDialog(PositionIntroduceActivity.this, SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(PositionIntroduceActivity.this).getSP("token"));
        Map<String, String> map = new HashMap<>();
        id = bundle.getString("id");
        map.put("positionId", id);
        OkhttpUtils.okHttpPost("https://api.jobsite.example/ssm-web/apphome/getPositionDetailsByid.json", map, header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                Log.i("appdev", response);
                SYSDiaLogUtils.dismissProgress();
                // The response can arrive after the activity is destroyed. The dialog is dismissed
                // first so it does not linger, and then no views are touched.
                if (isDestroyed()) {
                    return;
                }
                if (EmptyUtils.isNotEmpty(response)) {
                    message = GsonUtils.GsonToBean(response, PositionMessage.class);
                    // Only a parsed response with result code 1 updates the screen. Any other code
                    // leaves the views as they were.
                    if (message != null && message.getResultCode() == 1) {
                        name.setText(message.getData().getPositionName());
                        // Wages are shown in thousands, for example min 8 and max 12 give
                        // "8K-12K".
                        money.setText(message.getData().getWagesMin() + "K-" + message.getData().getWagesMax() + "K");
                        other.setText(value);
                        companyName.setText(message.getData().getCompanyVo().getCompanyName());
                        // The company line is written only when nature, scale and industry are all
                        // non-empty, joined with "|"; otherwise the view keeps its earlier text.
                        if (EmptyUtils.isNotEmpty(message.getData().getCompanyVo().getCompanyNature()) && EmptyUtils.isNotEmpty(message.getData().getCompanyVo().getCompanyScale()) && EmptyUtils.isNotEmpty(message.getData().getCompanyVo().getCompanyIndustry())) {
                            companyOther.setText(message.getData().getCompanyVo().getCompanyNature() + "|" + message.getData().getCompanyVo().getCompanyScale() + "|" + message.getData().getCompanyVo().getCompanyIndustry());
                        }
                        zwms.setText(message.getData().getPositionDescribe());
                        skill.setText(message.getData().getPositionSkill());
                        // isOk 0 puts the button in its delivered state: "already delivered" text,
                        // not clickable, grey style. Any other value shows the clickable deliver
                        // button. Both branches make the button visible.
                        if (message.getData().getIsOk() == 0) {
                            tvSend.setVisibility(View.VISIBLE);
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
                        Glide.with(PositionIntroduceActivity.this).load(message.getData().getCompanyVo().getCompanyUrl()).apply(new RequestOptions()
                                .error(R.drawable.error)).into(imageView);
                        // The map is set up only when reserve5 is non-empty. Index 1 goes in as
                        // latitude and index 0 as longitude, so "116.4,39.9" centers on latitude
                        // 39.9, longitude 116.4. initMap runs first because it creates the bitmap
                        // used as the marker icon.
                        if (EmptyUtils.isNotEmpty(message.getData().getReserve5())) {
                            // reserve5 holds "longitude,latitude"
                            lngLat = message.getData().getReserve5().split(",");
                            initMap(Double.valueOf(lngLat[1]), Double.valueOf(lngLat[0]));
                            addMaker(bitmap, Double.valueOf(lngLat[1]), Double.valueOf(lngLat[0]), message.getData().getPositionRegion() + " " + message.getData().getPositionAddress());
                        }
                        // Clearing before addAll keeps repeated loads, such as the refresh after a
                        // follow toggle, from duplicating the related positions.
                        list.clear();
                        list.addAll(message.getData().getList());
                        // Labels come from splitting positionLabel on commas, for example "a,b"
                        // gives two labels. The array is copied into a list for setLabels.
                        String[] tags = message.getData().getPositionLabel().split(",");
                        List<String> lab = new ArrayList<>();
                        for (String s : tags) {
                            lab.add(s);
                        }
                        labels.setLabels(lab);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });


    }


    /**
     * Builds an info window holding the address text and company logo, shows it at the point with
     * a y offset of -50, and adds a draggable marker there using the given icon. Tapping the
     * window opens WorkPlaceActivity with d1 and d2 (latitude and longitude as passed in) and the
     * address.
     */
    private void addMaker(BitmapDescriptor bitmap, Double d1, Double d2, String msg) {
        LatLng point = new LatLng(d1, d2);
        final LayoutInflater inflate = LayoutInflater.from(this);
        final View window = inflate.inflate(R.layout.popw_map_location, null, false);

        TextView tv = window.findViewById(R.id.tv_place);
        tv.setText(msg);
        ImageView imageView = window.findViewById(R.id.imageView);
        Glide.with(PositionIntroduceActivity.this).load(message.getData().getCompanyVo().getCompanyUrl()).apply(new RequestOptions()
                .error(R.drawable.error)).into(imageView);
        window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putDouble("d1", d1);
                bundle.putDouble("d2", d2);
                bundle.putString("address", message.getData().getPositionRegion() + " " + message.getData().getPositionAddress());
                startActivity(WorkPlaceActivity.class, bundle);
            }
        });
        // Reads message when the window is built and again when it is tapped, so it relies on the
        // detail response that triggered this call.
        InfoWindow mInfowindow = new InfoWindow(window, point, -50);
        mBaiduMap.showInfoWindow(mInfowindow);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .draggable(true);
        mBaiduMap.addOverlay(option);

    }


    /**
     * Map controller taken from bmapView in onCreate and used by initMap and addMaker.
     */
    private BaiduMap mBaiduMap;

    /**
     * Parts of reserve5 after splitting on a comma: index 0 is used as longitude and index 1 as
     * latitude.
     */
    String[] lngLat = new String[2];

    /**
     * Loads the marker icon into bitmap, hides one map child view, the scale and the zoom
     * controls, turns off gestures, and centers the map on (d1, d2) at zoom level 10.
     */
    private void initMap(Double d1, Double d2) {
        bitmap = BitmapDescriptorFactory.fromResource(R.drawable.home_job_location);
        /**
         * 去掉百度地图logo
         */
        View child = bmapView.getChildAt(1);
        // Only an ImageView or ZoomControls at child index 1 is hidden. Any other child found
        // there is left alone.
        if ((child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        //设置地图比例尺
        bmapView.showScaleControl(false);
        //设置缩放空间隐藏
        bmapView.showZoomControls(false);
        //设置百度地图类型
        mBaiduMap.setMapType(mBaiduMap.MAP_TYPE_NORMAL);
        /**
         * 设置普通地图
         * mBaiduMap.MAP_TYPE_NORMAL
         * 设置卫星地图
         * mBaiduMap.MAP_TYPE_SATELLITE
         */
        //打开定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //禁用地图手势
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(d1, d2), 10));

    }

    /***
     ** 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not only the content: 0.7 while the
        // popup is open, and 1 to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 创建PopupWindow的内容视图
     *
     * @param layoutId
     * @return
     */
    private View getPopupWindowContentView(int layoutId) {
        // Requires a non-null message with data; more() checks this before calling. An
        // isCollrction of 1 shows the follow caption, and any other value shows the unfollow
        // caption.
        final View contentView = LayoutInflater.from(this).inflate(layoutId, null);

        tv2Position = contentView.findViewById(R.id.tv2);
        if (message.getData().getIsCollrction() == 1) {
            tv2Position.setText("关注");
        } else {
            tv2Position.setText("取消关注");
        }
        // Chooses the request from the current caption, not from message. The request callback
        // flips the caption, so the next tap sends the opposite request. initPosition then reloads
        // the details.
        tv2Position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv2Position.getText().toString().equals("关注")) {
                    collectionPosition();
                } else {
                    cancelCollectionPosition();
                }
                initPosition();
            }
        });
        // Dismisses the popup before opening OpinionActivity, so the dismiss listener restores the
        // window alpha first.
        contentView.findViewById(R.id.tv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePop.dismiss();
                startActivity(new Intent(PositionIntroduceActivity.this, OpinionActivity.class));
            }
        });

        return contentView;
    }

    /**
     * Posts positionId with the token. A negative result code shows a toast asking the user to
     * complete the resume, any other code except 1 shows the server's error message, and 1
     * switches the button to the same delivered state used for isOk 0. A network failure leaves
     * the button unchanged.
     */
    private void sendPosition() {
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(PositionIntroduceActivity.this).getSP("token"));
        Map<String, String> body = new HashMap<>();
        body.put("positionId", id);
        OkhttpUtils.okHttpPost("https://api.jobsite.example/ssm-web/apphome/deliveryResume.json", body, header, new CallBackUtil.CallBackString() {
            @Override
            public void onResponse(String response) {
                Log.i("appdev", response);
                JL bean = GsonUtils.GsonToBean(response, JL.class);
                if (bean.getResultCode() < 0) {
                    ToastUtil.show("请完善简历", 1000);
                } else if (bean.getResultCode() != 1) {
                    ToastUtil.show(bean.getErrorMessage(), 1000);
                } else {
                    tvSend.setText("已投递");
                    tvSend.setClickable(false);
                    tvSend.setBackgroundResource(R.drawable.shape_isok);
                    tvSend.setTextColor(getResources().getColor(R.color.tele));
                    ToastUtil.show("投递成功", 1000);
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });

    }


    /**
     * Posts a follow request for positionId. A success toast appears only when the response
     * parses, but the caption is switched to unfollow whenever any response arrives.
     */
    private void collectionPosition() {
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> body = new HashMap<>();
        body.put("positionId", id);
        OkhttpUtils.okHttpPost("https://api.jobsite.example/ssm-web/my/collectionPosition.json", body, header, new CallBackUtil.CallBackString() {
            @Override
            public void onResponse(String response) {
                JL jl = GsonUtils.GsonToBean(response, JL.class);
                if (jl != null) {
                    ToastUtil.show("关注成功", 1000);
                }
                tv2Position.setText("取消关注");
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    /**
     * Mirror of collectionPosition for the unfollow request: a toast when the response parses, and
     * the caption reset to follow whenever any response arrives.
     */
    private void cancelCollectionPosition() {
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> body = new HashMap<>();
        body.put("positionId", id);
        OkhttpUtils.okHttpPost("https://api.jobsite.example/ssm-web/my/cancelCollectionPosition.json", body, header, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.i("appdev", response);
                JL jl = GsonUtils.GsonToBean(response, JL.class);
                if (jl != null) {
                    ToastUtil.show("取消关注成功", 1000);
                }
                tv2Position.setText("关注");
            }
        });
    }


    /**
     * Marker icon created in initMap and passed to addMaker; it stays null on screens whose
     * position has no location.
     */
    private BitmapDescriptor bitmap;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行bmapView.onDestroy()，销毁地图
        bmapView.onDestroy();
    }

    public LocationClient mLocationClient;

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行bmapView.onResume()，重新绘制加载地图
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行bmapView.onPause()，暂停地图的绘制
        bmapView.onPause();
    }


}
