/*
 * Robolectric tests for WorkPlaceActivity, opened with latitude 41.7412, longitude 123.4785 and an
 * address as extras. The first test checks the title and the map centre, and expects a toast
 * asking for a map app. The second installs the Baidu Maps package, taps toThere, picks the first
 * choice in the latest dialog and checks that the started intent carries the coordinates.
 */
package com.example.yckj_android.mine.resume.lecture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class WorkPlaceActivityTest extends AppTestBase {

    /**
     * Passes the coordinates as doubles under d1 and d2. setup() drives the activity through
     * create, start and resume, so the map is centred and any toast is shown before a test reads
     * it.
     */
    private static WorkPlaceActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkPlaceActivity.class)
                .putExtra("d1", 41.7412).putExtra("d2", 123.4785).putExtra("address", "沈阳市浑南区 1号楼");
        return Robolectric.buildActivity(WorkPlaceActivity.class, intent).setup().get();
    }

    @Test
    public void withoutAMapAppItAsksForOne() throws Exception {
        WorkPlaceActivity workPlace = open();
        assertEquals("工作地点", text(workPlace, R.id.title_text));
        // The stub map keeps its status only in private fields, so reflection reads
        // BaiduMap.mapStatus and then MapStatusUpdate.target to get the centre built from d1 and
        // d2.
        Field status = BaiduMap.class.getDeclaredField("mapStatus");
        status.setAccessible(true);
        Field target = MapStatusUpdate.class.getDeclaredField("target");
        target.setAccessible(true);
        LatLng centre = (LatLng) target.get(status.get(((MapView) workPlace.findViewById(R.id.map)).getMap()));
        assertEquals(41.7412, centre.latitude, 1e-9);
        assertEquals(123.4785, centre.longitude, 1e-9);
        assertEquals("请安装地图软件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChosenMapAppGetsTheRoute() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registering a package under this name in the shadow package manager is what makes a map
        // app count as installed in this test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        WorkPlaceActivity workPlace = open();
        click(workPlace, R.id.toThere);
        ViewGroup sheet = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The dialog's content view holds one container whose children are the choices; two are
        // expected, and the first is tapped.
        ViewGroup items = (ViewGroup) sheet.getChildAt(0);
        assertEquals(2, items.getChildCount());
        items.getChildAt(0).performClick();
        Intent route = shadowOf(workPlace).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", route.getPackage());
        assertEquals("baidumap", route.getData().getScheme());
        assertEquals(true, route.getDataString().contains("41.7412,123.4785"));
    }
}
