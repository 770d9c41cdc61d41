/*
 * Checks whether the Gaode, Baidu or Tencent map app is installed by looking up its package, and
 * opens a route in one of them through that app's own URI scheme, with the intent limited to its
 * package. A null start name leaves out the start point, so the app plans from its own current
 * location. The Baidu URI declares bd09ll coordinates, while the Gaode and Tencent routes take
 * GCJ-02 coordinates, which BD09ToGCJ02 produces from Baidu ones.
 */
package com.example.yckj_android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.example.yckj_android.base.BaseApplication;

/**
 * Which map apps are installed, and a route from "my location" to a place in each of them.
 */
public class MapUtil {
    private static final String GAODE = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String TENCENT = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // Any installed version counts; the lookup throws NameNotFoundException when the
            // package is absent.
            BaseApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Baidu's BD-09 coordinates to GCJ-02, the ones Gaode and Tencent use. */
    public static LatLng BD09ToGCJ02(LatLng bd) {
        double xPi = Math.PI * 3000.0 / 180.0;
        // Subtracts fixed offsets first, then corrects the radius and the angle with small sine
        // and cosine terms before converting back to latitude and longitude.
        double x = bd.longitude - 0.0065, y = bd.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        // LatLng takes latitude first, so the sine part is the latitude and the cosine part the
        // longitude.
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    /**
     * context supplies only the package name, and activity starts the intent. With the app
     * missing, startActivity throws ActivityNotFoundException, so check isGdMapInstalled first.
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname, Activity activity) {
        // When sname is null, the slat, slon and sname part is dropped entirely; names are
        // percent-encoded by text().
        open(activity, GAODE, "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + (sname == null ? "" : "&slat=" + slat + "&slon=" + slon + "&sname=" + text(sname)) + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + text(dname) + "&dev=0&t=0");
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname, Activity activity) {
        // Without a start name, Baidu receives the text 我的位置 in place of coordinates.
        String origin = sname == null ? "我的位置" : "name:" + sname + "|latlng:" + slat + "," + slon;
        open(activity, BAIDU, "baidumap://map/direction?origin=" + text(origin) + "&destination=name:" + text(dname)
                + "|latlng:" + dlat + "," + dlon + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname, Activity activity) {
        String from = sname == null ? "&from=我的位置" : "&from=" + text(sname) + "&fromcoord=" + slat + "," + slon;
        open(activity, TENCENT, "qqmap://map/routeplan?type=drive" + from + "&to=" + text(dname)
                + "&tocoord=" + dlat + "," + dlon + "&referer=" + context.getPackageName());
    }

    private static String text(String s) {
        // A null name becomes an empty value instead of the text null.
        return s == null ? "" : Uri.encode(s);
    }

    private static void open(Activity activity, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Limiting the intent to one package stops any other app that handles the scheme from
        // opening it.
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
