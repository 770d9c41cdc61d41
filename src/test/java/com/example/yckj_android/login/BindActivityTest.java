/*
 * Checks the profile screen shown after a new user's first login. One test picks a school through
 * the search screen, passes it back, adds a name and is sent home. Other checks show that a typed
 * school without a picked id, an empty field or an expired token keep the user on the profile
 * screen, and that skipping always leads home. The server's stored user confirms what was saved.
 */
package com.example.yckj_android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;
import com.example.yckj_android.home.HomeActivity;
import com.example.yckj_android.mine.resume.SearchSchoolActivity;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class BindActivityTest extends AppTestBase {

    @Test
    public void profileWithSchoolAndNameLeadsHomeAndCompletesTheUser() throws Exception {
        BindActivity bind = next(loginByCode("13700000001"), BindActivity.class);
        click(bind, R.id.et_school);
        // Peeks the request before next() consumes it, so its intent can be used to hand back the
        // result.
        ShadowActivity.IntentForResult request = shadowOf(bind).peekNextStartedActivityForResult();
        SearchSchoolActivity search = next(bind, SearchSchoolActivity.class);
        type(search, R.id.search_et, "沈阳");
        RecyclerView list = search.findViewById(R.id.search_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Lays out the list by hand, so child 1 is the second of the 3 matches.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).performClick();
        assertEquals("沈阳建筑大学", text(search, R.id.search_et));
        click(search, R.id.title_right);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent result = shadowOf(search).getResultIntent();
        // Robolectric does not return results on its own. Here the search result is given back to
        // the profile screen.
        shadowOf(bind).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("沈阳建筑大学", text(bind, R.id.et_school));

        type(bind, R.id.et_name, "李四");
        click(bind, R.id.tv_bind);
        HomeActivity home = next(bind, HomeActivity.class);
        assertTrue(home.findViewById(R.id.rg_tab).isShown());
        assertTrue(((RadioButton) home.findViewById(R.id.rb_home)).isChecked());
        assertTrue(server.userJson("13700000001").contains("\"schoolName\":\"沈阳建筑大学\""));

        // With the profile complete, logging in again skips BindActivity and goes straight home.
        next(loginByCode("13700000001"), HomeActivity.class);
    }

    @Test
    public void profileNeedsNameAndSchoolOrCanBeSkipped() throws Exception {
        BindActivity bind = next(loginByCode("13700000002"), BindActivity.class);
        click(bind, R.id.et_school);
        SearchSchoolActivity search = next(bind, SearchSchoolActivity.class);
        type(search, R.id.search_et, "沈阳");
        RecyclerView list = search.findViewById(R.id.search_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        row(list, 1).performClick();
        // Typing after a pick changes the text, so the returned result carries no schoolId.
        type(search, R.id.search_et, "沈阳大学");
        click(search, R.id.title_right);
        assertNull(shadowOf(search).getResultIntent().getStringExtra("schoolId"));
        type(bind, R.id.et_name, "王五");
        click(bind, R.id.tv_bind);
        // Nothing was passed back, so the school field is still empty and sending is refused.
        assertEquals("输入不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_school, "沈阳建筑大学");
        String token = SharedPreferencesUtil.getInstance(bind).getSP("token");
        // With an expired token the server asks for a new login, and the screen does not move on.
        SharedPreferencesUtil.getInstance(bind).putSP("token", "expired");
        click(bind, R.id.tv_bind);
        waitFor(() -> "请先登录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(bind).peekNextStartedActivity());
        SharedPreferencesUtil.getInstance(bind).putSP("token", token);
        // The saved token is restored first, and skipping then leads home.
        click(bind, R.id.tv_jump);
        next(bind, HomeActivity.class);
    }
}
