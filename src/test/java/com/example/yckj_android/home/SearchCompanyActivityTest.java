package com.example.yckj_android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.mine.resume.company.MoreCompanyActivity;
import com.example.yckj_android.mine.resume.lecture.MorePositionActivity;
import com.example.yckj_android.mine.resume.position.SearchPositionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

public class SearchCompanyActivityTest extends AppTestBase {

    @Before
    public void startInShenyang() {
        Constants.city = "沈阳市";
        // Static fields keep their values across tests, so the city and the selected area are
        // restored here.
        Constants.cityPosition1 = 0;
    }

    private static int count(android.app.Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void keywordFindsPositionsAndCompaniesAndMoreOfThem() throws Exception {
        HomeActivity home = home("13500000001");
        click(home, R.id.et_search);
        SearchCompanyActivity search = next(home, SearchCompanyActivity.class);
        // With no keyword the screen first shows 3 companies.
        waitFor(() -> count(search, R.id.recyclerView2) == 3);
        type(search, R.id.edit, "工程师");
        click(search, R.id.search);
        // "工程师" matches no company, so the first company row has no name view and the company
        // "more" link is hidden, while 3 positions are shown.
        waitFor(() -> row(search.findViewById(R.id.recyclerView2), 0).findViewById(R.id.tv_companyName) == null);
        assertEquals(View.GONE, search.findViewById(R.id.more2).getVisibility());
        assertEquals(3, count(search, R.id.recyclerView1));
        assertEquals(View.VISIBLE, search.findViewById(R.id.more1).getVisibility());

        click(search, R.id.more1);
        MorePositionActivity positions = next(search, MorePositionActivity.class);
        waitFor(() -> count(positions, R.id.recyclerView) == 10);
        type(positions, R.id.edit, "实习生");
        click(positions, R.id.search);
        // Within the 10 positions, "实习生" leaves 3, and the third area narrows these to 1.
        waitFor(() -> count(positions, R.id.recyclerView) == 3);
        click(positions, R.id.cb_local);
        LabelsView areas = positions.findViewById(R.id.labels1);
        waitFor(() -> areas.getChildCount() == 5);
        areas.getChildAt(2).performClick();
        click(positions, R.id.sure1);
        waitFor(() -> count(positions, R.id.recyclerView) == 1);
        assertEquals("客户经理实习生", rowText(positions.findViewById(R.id.recyclerView), 0, R.id.name));

        type(search, R.id.edit, "银行");
        // performClick runs the listener even though more2 is hidden, so the more-companies screen
        // opens here.
        click(search, R.id.more2);
        MoreCompanyActivity companies = next(search, MoreCompanyActivity.class);
        waitFor(() -> count(companies, R.id.recyclerView) == 6);
        type(companies, R.id.edit, "银行");
        click(companies, R.id.search);
        waitFor(() -> count(companies, R.id.recyclerView) == 1);
        // The screen starts with 6 companies, and "银行" leaves only 盛京银行沈阳分行.
        assertEquals("盛京银行沈阳分行", rowText(companies.findViewById(R.id.recyclerView), 0, R.id.tv_companyName));
    }

    @Test
    public void emptyKeywordIsRefused() throws Exception {
        HomeActivity home = home("13500000002");
        click(home, R.id.et_search);
        SearchCompanyActivity search = next(home, SearchCompanyActivity.class);
        click(search, R.id.search);
        // Pressing search with no keyword only shows this toast.
        assertEquals("没有更多了", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cityTheServerDoesNotKnowLeavesNoSpinner() throws Exception {
        // Set before login, so the search screens use a city the server has no data for. Each
        // screen must still close its spinner.
        Constants.city = "拉萨市";
        HomeActivity home = home("13500000004");
        click(home, R.id.et_search);
        SearchCompanyActivity search = next(home, SearchCompanyActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(home, R.id.tv_fulltime);
        next(home, SearchPositionActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void areaFilterAfterTheCityLookupFailedDoesNotCrash() throws Exception {
        HomeActivity home = home("13500000005");
        click(home, R.id.et_search);
        SearchCompanyActivity search = next(home, SearchCompanyActivity.class);
        waitFor(() -> count(search, R.id.recyclerView2) == 3);
        String backend = System.getProperty("yckj.server");
        // Binds port 0 to get a free port and closes it at once, so requests to that port are
        // refused and the area lookup fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("yckj.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            click(search, R.id.more2);
            MoreCompanyActivity companies = next(search, MoreCompanyActivity.class);
            // Lets the refused requests come back before the filter is opened.
            settle();
            click(companies, R.id.cb_local);
            // The filter panel must still open even though the area list never loaded.
            assertEquals(View.VISIBLE, companies.findViewById(R.id.tab1).getVisibility());
            click(search, R.id.more1);
            MorePositionActivity positions = next(search, MorePositionActivity.class);
            settle();
            click(positions, R.id.cb_local);
            assertEquals(View.VISIBLE, positions.findViewById(R.id.tab1).getVisibility());
        } finally {
            // Restores the real backend so that later tests reach the server.
            System.setProperty("yckj.server", backend);
        }
    }

    @Test
    public void fullTimeAndInternshipPositionsOfTheCity() throws Exception {
        HomeActivity home = home("13500000003");
        click(home, R.id.tv_fulltime);
        SearchPositionActivity fullTime = next(home, SearchPositionActivity.class);
        assertEquals("找全职", text(fullTime, R.id.title_text));
        // The city has 7 full-time positions and 3 internships, and the internship rows mention
        // 实习.
        waitFor(() -> count(fullTime, R.id.recyclerView) == 7);
        click(home, R.id.tv_practice);
        SearchPositionActivity practice = next(home, SearchPositionActivity.class);
        assertEquals("找实习", text(practice, R.id.title_text));
        waitFor(() -> count(practice, R.id.recyclerView) == 3);
        assertTrue(rowText(practice.findViewById(R.id.recyclerView), 0, R.id.tv_message).contains("实习"));
        click(practice, R.id.title_right);
        SearchCompanyActivity search = next(practice, SearchCompanyActivity.class);
        waitFor(() -> count(search, R.id.recyclerView2) == 3);
    }
}
