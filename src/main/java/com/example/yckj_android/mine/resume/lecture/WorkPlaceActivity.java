/*
 * Shows a work location on a Baidu map and offers to start navigation to it in an installed map
 * app. init() reads d1, d2 and the address from the launching intent's extras and builds a label
 * list from the MapUtil install checks. onCreate then binds the views, centres the map on that
 * point, drops a marker and prepares a bottom dialog of those labels. Tapping toThere shows the
 * dialog, and the chosen label decides which MapUtil navigation call runs. The map view's
 * lifecycle is forwarded from onResume, onPause and onDestroy.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.MapUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.example.yckj_android.view.IOSDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作地点
 */
public class WorkPlaceActivity extends BaseActivity {

    /**
     * Tag passed to the fragment manager when the navigation dialog is shown.
     */
    private final static String DIALOG_TAG = "buttom_dialog";
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.toThere)
    TextView toThere;
    private BaiduMap mBaiduMap;
    /**
     * address, d1, d2, point and tx are all set in init(). tx is the value MapUtil.BD09ToGCJ02
     * returns for point, and it is passed only to the third map option.
     */
    String address;
    Double d1;
    Double d2;
    LatLng point;
    LatLng tx;
    @Override
    protected void init() {
        Intent intent=getIntent();
        // getExtras() is dereferenced directly, so the intent must carry a bundle; getDouble
        // returns 0.0 for a missing key rather than failing.
        Bundle bundle=intent.getExtras();
        d1 = bundle.getDouble("d1");
        d2 = bundle.getDouble("d2");
        point = new LatLng(d1, d2);
        tx =MapUtil.BD09ToGCJ02(point);
        Log.i("devlog", d1 +"--"+d2 +"))))"+tx.latitude+"--"+tx.longitude);
        address = bundle.getString("address");

        // The order of these adds sets the order of items in the dialog; onCreate maps each tapped
        // item back by its text, not by its position.
        list = new ArrayList<>();
        //只有安装过高德地图软件包，才显示“高德地图”选项
        if (MapUtil.isGdMapInstalled()){
            list.add("高德地图");
        }
        //只有安装过百度地图软件包，才显示“百度地图”选项
        if (MapUtil.isBaiduMapInstalled()){
            list.add("百度地图");
        }
        if (MapUtil.isTencentMapInstalled()){
            list.add("腾讯地图");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_place);
        ButterKnife.bind(this);
        // onCreate reads address, point, d1, d2 and list, which only init() sets, so init() must
        // have run by the time super.onCreate returns.
        titleText.setText("工作地点");
        tvPlace.setText(address);
        //获取地图控件引用
        mBaiduMap = map.getMap();
        // initMap creates bitmap, so it must run before addMaker, which would otherwise receive a
        // null icon.
        initMap();

        addMaker(bitmap);

          // With no map app installed, fragment stays null and only a toast is shown; toThere()
          // checks for that case.
          if(list.size()>0) {
              Log.i("devlog", "" + list.size());
              String[] items = new String[list.size()];
              list.toArray(items);
              fragment = IOSDialogFragment.newInstance(items, new IOSDialogFragment.ButtomDialogListener() {
                  @Override
                  public void onClick(int pos) {
                      // Maps the tapped label back to its slot in the fixed three-name list,
                      // because pos depends on which apps are installed. Example: with only the
                      // second and third apps installed, list holds those two labels, so pos 0
                      // gives index 1 and the second branch runs.
                      switch (java.util.Arrays.asList("高德地图", "百度地图", "腾讯地图").indexOf(list.get(pos))) {
                          case 0:
                              if (EmptyUtils.isNotEmpty(d1) && EmptyUtils.isNotEmpty(d2)) {
                                  MapUtil.openGaoDeNavi(WorkPlaceActivity.this, 0, 0, null, d1, d2, address, WorkPlaceActivity.this); } else {
                                  ToastUtil.show("获取位置信息失败", 1000);
                              }
                              break;
                          case 1:
                              if (EmptyUtils.isNotEmpty(d1) && EmptyUtils.isNotEmpty(d2)) {
                                  MapUtil.openBaiDuNavi(WorkPlaceActivity.this, 0, 0, null, d1, d2, address, WorkPlaceActivity.this);
                              } else {
                                  ToastUtil.show("获取位置信息失败", 1000);
                              }
                              break;
                          case 2:
                              if (EmptyUtils.isNotEmpty(d1) && EmptyUtils.isNotEmpty(d2)) {

                                  // This branch passes tx's latitude and longitude, while the
                                  // other two branches pass the raw d1 and d2.
                                  MapUtil.openTencentMap(WorkPlaceActivity.this, 0,0,null, tx.latitude, tx.longitude, address, WorkPlaceActivity.this);
                              } else {
                                  ToastUtil.show("获取位置信息失败", 1000);
                              }


                              break;
                      }
                  }
              });
          }else {
              ToastUtil.show("请安装地图软件",2000);
          }

    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns off the location layer before the map view itself is destroyed.
        mBaiduMap.setMyLocationEnabled(false);
        map.onDestroy();
    }
    IOSDialogFragment fragment;
    List<String> list;
    private BitmapDescriptor bitmap;

    private void initMap() {
        bitmap = BitmapDescriptorFactory.fromResource(R.drawable.home_job_location);

        // 隐藏缩放控件
        View zoom = map.getChildAt(1);
        // The child is hidden only when it is an ImageView or ZoomControls, so a different child
        // at index 1 is left untouched.
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }

        //设置地图类型为普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //设置显示我的位置
        mBaiduMap.setMyLocationEnabled(true);



        //设置地图中心位置和缩放比例
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 10));
    }
    private void addMaker(BitmapDescriptor bitmap) {
        // Rebuilds the coordinate from d1 and d2, so the marker sits at the same place the map was
        // centred on.
        LatLng point = new LatLng(Double.valueOf(d1), Double.valueOf(d2));
        MarkerOptions marker = new MarkerOptions().position(point).icon(
                bitmap).draggable(true);
        mBaiduMap.addOverlay(marker);
    }

    /**
     * 跳转百度地图客户端
     */
    public void goToBMap(String lat, String lng) {
        // Sends lat and lng with coord_type=bd09ll, so callers must pass coordinates in that
        // system.
        String url = "baidumap://map/direction?origin=我的位置&destination=name:终点|latlng:" + lat + "," + lng + "&coord_type=bd09ll&mode=driving&src=andr.example.jobs";
        Intent baiduIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        baiduIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The intent is started from the application context, not an activity, and that requires
        // FLAG_ACTIVITY_NEW_TASK.
        baiduIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getAppContext().startActivity(baiduIntent);
    }

    /**
     * 跳转高德地图手机客户端
     */
    public void goToGDBMap(String lat, String lng) {

        String url = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&sname=我的位置&dname=终点&dev=1&t=0";
        Intent baiduIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        baiduIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // setPackage limits the intent to that one app; if the app is absent, startActivity throws
        // ActivityNotFoundException.
        baiduIntent.setPackage("com.autonavi.minimap");
        baiduIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getAppContext().startActivity(baiduIntent);
    }

    /**
     * 跳转Google地图客户端
     */
    public void gotoGoogleMap(String lat, String lng) {
        Uri mUri = Uri.parse("google.navigation:q=" + lat + "," + lng + ", + Sydney +Australia");
        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        mIntent.setPackage("com.google.android.apps.maps");
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike the two methods above, this one starts the intent from the activity itself.
        startActivity(mIntent);
    }

    @OnClick(R.id.title_left)
        public void back(){
        finish();
    }


    @OnClick(R.id.toThere)
    public void toThere(){
        // 未安装任何地图软件时没有创建对话框
        if(fragment != null && !fragment.isAdded()){
            fragment.show(getFragmentManager(), DIALOG_TAG);
        }
    }
}
