/*
 * Covers the lecture list on the home tab, searching it, each lecture's company sessions, and
 * following sessions, which is what fills the user's own lecture list. session opens a row's
 * session screen and waits for its name to load. follow toggles a session and checks the stored
 * state through another session instance. myLectures builds the lecture screen with the "mine" key
 * and waits for its first row.
 */
package com.example.yckj_android.mine.resume.lecture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;
import com.example.yckj_android.home.HomeActivity;
import com.example.yckj_android.home.fragment.LectureFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LectureTest extends AppTestBase {

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static CompanyMessageActivity session(RecyclerView companies, int position, android.app.Activity from) throws Exception {
        // The session loads asynchronously, so an empty name means it isn't ready yet.
        row(companies, position).performClick();
        CompanyMessageActivity session = next(from, CompanyMessageActivity.class);
        waitFor(() -> !text(session, R.id.name).isEmpty());
        return session;
    }

    private static RecyclerView myLectures(android.app.Activity from) throws Exception {
        LectureActivity mine = Robolectric.buildActivity(LectureActivity.class,
                new Intent(from, LectureActivity.class).putExtra("key", "mine")).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycler_lecture_list);
        waitFor(() -> row(list, 0).findViewById(R.id.tv_schoolName) != null);
        return list;
    }

    @Test
    public void lectureTabListsAndSearchesLecturesAndOpensASession() throws Exception {
        HomeActivity home = home("13100000001");
        click(home, R.id.tv_lecture);
        RecyclerView lectures = tab(home, LectureFragment.class).findViewById(R.id.recyclerView);
        waitFor(() -> count(lectures) == 3);
        assertEquals("东北大学-春季双选会", rowText(lectures, 0, R.id.tv_schoolName));
        assertEquals("3家企业", rowText(lectures, 0, R.id.num));
        TextView search = tab(home, LectureFragment.class).findViewById(R.id.et_search);
        // Searching "金融" leaves one lecture, whose num field shows a school instead of a company
        // count; clearing the text brings back all three.
        search.setText("金融");
        waitFor(() -> count(lectures) == 1 && rowText(lectures, 0, R.id.tv_schoolName).equals("金融专场宣讲会"));
        assertEquals("辽宁大学", rowText(lectures, 0, R.id.num));
        search.setText("");
        waitFor(() -> count(lectures) == 3);

        row(lectures, 0).performClick();
        LectureMessageActivity companies = next(home, LectureMessageActivity.class);
        RecyclerView list = companies.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 3);
        CompanyMessageActivity session = session(list, 1, companies);
        assertEquals("春季双选会", text(session, R.id.name));
        assertEquals("东北大学", text(session, R.id.local));
        assertEquals("盛京银行沈阳分行", text(session, R.id.companyName));
        assertEquals("国有企业|500人以上|银行", text(session, R.id.companyOther));
        assertEquals("关注此宣讲会", text(session, R.id.ck_attention));
        // A second session screen is created and destroyed without being resumed; settle then lets
        // its pending work finish without throwing.
        row(list, 1).performClick();
        Robolectric.buildActivity(CompanyMessageActivity.class, shadowOf(companies).getNextStartedActivity()).create().destroy();
        settle();
    }

    /** Follows or unfollows a session, and sees the server hold it so. A followed session re-sends its follow when it loads: let that land first. */
    private static void follow(RecyclerView companies, int position, android.app.Activity from, boolean follow) throws Exception {
        CompanyMessageActivity session = session(companies, position, from);
        settle();
        ((CheckBox) session.findViewById(R.id.ck_attention)).performClick();
        settle();
        assertEquals(follow ? "取消关注" : "关注此宣讲会", text(session(companies, position, from), R.id.ck_attention));
    }

    @Test
    public void followedSessionsAreMyLectures() throws Exception {
        HomeActivity home = home("13100000002");
        LectureMessageActivity companies = Robolectric.buildActivity(LectureMessageActivity.class,
                new Intent(home, LectureMessageActivity.class).putExtra("lectureId", "1")).setup().get();
        RecyclerView list = companies.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 3);
        follow(list, 0, companies, true);
        RecyclerView mine = myLectures(home);
        assertEquals(1, count(mine));
        assertEquals("东北大学-春季双选会", rowText(mine, 0, R.id.tv_schoolName));
        // The list's context is used as the activity that opens the session.
        assertEquals("东软科技", text(session(mine, 0, (android.app.Activity) mine.getContext()), R.id.companyName));

        // Both followed sessions belong to the same lecture, so the list still has one lecture
        // row, and its company list holds the two sessions.
        follow(list, 2, companies, true);
        RecyclerView both = myLectures(home);
        row(both, 0).performClick();
        MineLectureMessageActivity mineCompanies = next((android.app.Activity) both.getContext(), MineLectureMessageActivity.class);
        RecyclerView sessions = mineCompanies.findViewById(R.id.recyclerView);
        assertEquals(2, count(sessions));
        assertEquals("华晨汽车制造", rowText(sessions, 1, R.id.companyName));
        assertEquals("取消关注", text(session(sessions, 1, mineCompanies), R.id.ck_attention));

        follow(list, 0, companies, false);
        follow(list, 2, companies, false);
        LectureActivity none = Robolectric.buildActivity(LectureActivity.class,
                new Intent(home, LectureActivity.class).putExtra("key", "mine")).setup().get();
        RecyclerView empty = none.findViewById(R.id.recycler_lecture_list);
        // After both are unfollowed, the settled list of a new screen has no bound first row.
        settle();
        assertTrue(row(empty, 0).findViewById(R.id.tv_schoolName) == null);
    }
}
