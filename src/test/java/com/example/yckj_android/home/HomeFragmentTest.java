package com.example.yckj_android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.mine.resume.lecture.CompanyIntroduceActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends AppTestBase {

    @Before
    public void startInShenyang() {
        // Each test starts in 沈阳市 with no filter chosen, because an earlier test may have changed
        // these static fields.
        Constants.city = "沈阳市";
        Constants.cityPosition = 0;
        Constants.naturePosition = 0;
        Constants.scalePosition = 0;
        Constants.isChecked.clear();
    }

    private static RecyclerView companies(Activity home) {
        return home.findViewById(R.id.recyclerView);
    }

    private static void waitForCompanies(Activity home, int count) throws Exception {
        // Waits until the adapter holds count items. For a count of zero it also requires that row
        // 0 has no company name view.
        waitFor(() -> companies(home).getAdapter().getItemCount() == count
                && (count > 0 || row(companies(home), 0).findViewById(R.id.tv_companyName) == null));
    }

    @Test
    public void homeTabShowsTheCompaniesOfTheCityAndOpensOne() throws Exception {
        // Each test uses its own phone so that the server treats it as a new user and login passes
        // through BindActivity.
        HomeActivity home = home("13600000001");
        assertEquals("沈阳市", text(home, R.id.tv_local));
        waitForCompanies(home, 6);
        assertEquals("东软科技", rowText(companies(home), 0, R.id.tv_companyName));
        assertEquals("民营企业 | 500人以上 | 软件开发", rowText(companies(home), 0, R.id.tv_message));
        row(companies(home), 0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CompanyIntroduceActivity.class.getName(), intent.getComponent().getClassName());
        // The company id travels to the detail screen as a string extra.
        assertEquals("1", intent.getStringExtra("id"));
    }

    @Test
    public void companiesAreFilteredByAreaIndustriesNatureAndScale() throws Exception {
        HomeActivity home = home("13600000002");
        waitForCompanies(home, 6);
        click(home, R.id.cb_local);
        LabelsView areas = home.findViewById(R.id.labels1);
        // The area labels arrive from the server, so the test waits for all 5 before picking one.
        waitFor(() -> areas.getChildCount() == 5);
        areas.getChildAt(1).performClick();
        // Picking the second area (和平区) leaves 2 of the 6 companies, and its name replaces the
        // area label.
        click(home, R.id.sure1);
        waitForCompanies(home, 2);
        assertEquals("和平区", text(home, R.id.cb_local));
        click(home, R.id.cb_local);
        waitFor(() -> areas.getChildCount() == 5);
        // Reset followed by confirm brings back the unfiltered 6.
        click(home, R.id.reset1);
        click(home, R.id.sure1);
        waitForCompanies(home, 6);

        click(home, R.id.cb_trade);
        RecyclerView parents = home.findViewById(R.id.ry2);
        RecyclerView children = home.findViewById(R.id.ry3);
        waitFor(() -> parents.getAdapter().getItemCount() == 4);
        // Opening the first parent industry shows its children. Picking three of them reaches the
        // limit shown as 已选(3/3).
        row(parents, 0).performClick();
        for (int i = 0; i < 3; i++) {
            row(children, i).performClick();
        }
        assertEquals("已选(3/3)", text(home, R.id.num));
        row(parents, 1).performClick();
        // A fourth pick from another parent is refused with a toast, so the count stays at 3.
        row(children, 0).performClick();
        assertEquals("最多选择3项", ShadowToast.getTextOfLatestToast());
        click(home, R.id.sure2);
        waitForCompanies(home, 2);
        click(home, R.id.cb_trade);
        click(home, R.id.reset2);
        assertEquals("已选(0/3)", text(home, R.id.num));
        click(home, R.id.sure2);
        waitForCompanies(home, 6);

        click(home, R.id.cb_more);
        LabelsView natures = home.findViewById(R.id.nature);
        LabelsView scales = home.findViewById(R.id.scale);
        waitFor(() -> natures.getChildCount() == 3 && scales.getChildCount() == 3);
        // The second nature and the third scale together leave 3 companies.
        natures.getChildAt(1).performClick();
        scales.getChildAt(2).performClick();
        click(home, R.id.sure3);
        waitForCompanies(home, 3);
    }

    @Test
    public void cityIsChangedInTheListAndBySearch() throws Exception {
        HomeActivity home = home("13600000003");
        waitForCompanies(home, 6);
        click(home, R.id.tv_local);
        // Peeks the request before next() consumes the started activity, so the original intent is
        // kept for receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(home).peekNextStartedActivityForResult();
        CityListActivity cityList = next(home, CityListActivity.class);
        RecyclerView cities = cityList.findViewById(R.id.rv_city);
        waitFor(() -> cities.getAdapter().getItemCount() == 2);
        row(cities, 1).performClick();
        assertEquals("大连市", shadowOf(cityList).getResultIntent().getStringExtra("city"));
        // Robolectric does not deliver results on its own, so the city list's result is handed
        // back to home by hand.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(cityList).getResultIntent());
        assertEquals("大连市", text(home, R.id.tv_local));
        // Dalian has a single company, 大连海创软件.
        waitForCompanies(home, 1);
        assertEquals("大连海创软件", rowText(companies(home), 0, R.id.tv_companyName));

        click(home, R.id.tv_local);
        request = shadowOf(home).peekNextStartedActivityForResult();
        cityList = next(home, CityListActivity.class);
        RecyclerView provinces = cityList.findViewById(R.id.rv_province);
        waitFor(() -> provinces.getAdapter().getItemCount() == 3);
        // The third province lists 长春市 first.
        row(provinces, 2).performClick();
        assertEquals("长春市", rowText(cityList.findViewById(R.id.rv_city), 0, R.id.cityText));
        click(cityList, R.id.tv_search);
        ShadowActivity.IntentForResult search = shadowOf(cityList).peekNextStartedActivityForResult();
        SearchCityListActivity searchCity = next(cityList, SearchCityListActivity.class);
        type(searchCity, R.id.et, "北京");
        RecyclerView found = searchCity.findViewById(R.id.rv1);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        // Results are returned one level at a time, first search to city list and then city list
        // to home, as the activity stack would return them.
        shadowOf(cityList).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(searchCity).getResultIntent());
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(cityList).getResultIntent());
        assertEquals("北京市", ((TextView) home.findViewById(R.id.tv_local)).getText().toString());
        // The list is refreshed asynchronously for the new city, so the test waits for the first
        // row rather than for a count.
        waitFor(() -> rowText(companies(home), 0, R.id.tv_companyName).equals("星云游戏"));
    }

    @Test
    public void lectureEntryOpensTheLectureTab() throws Exception {
        HomeActivity home = home("13600000004");
        click(home, R.id.tv_lecture);
        // The lecture entry on the home tab switches the bottom bar to the lecture tab.
        assertTrue(((android.widget.RadioButton) home.findViewById(R.id.rb_lecture)).isChecked());
    }
}
