/*
 * Tests the hot-talk management screen, whose tabs hold the followed topics, the user's own topics
 * and the replies to the user. Each test first creates server state through the discussion screens
 * and then reads it back here. hotTalk builds a fresh screen on each call, which is how the tests
 * reload it. list finds a tab's RecyclerView by fragment type, and publish posts a text-only topic
 * after filling in a profile. The second test switches accounts with home and loginByCode, and the
 * account that is current at each step decides which lists are read.
 */
package com.example.yckj_android.mine.resume.hottalk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;
import com.example.yckj_android.home.HomeActivity;
import com.example.yckj_android.home.fragment.DiscussFragment;
import com.example.yckj_android.mine.resume.discuss.CommentActivity;
import com.example.yckj_android.mine.resume.discuss.DiscussDetailActivity;
import com.example.yckj_android.mine.resume.discuss.DiscussTest;
import com.example.yckj_android.mine.resume.discuss.WriteDiscussActivity;
import com.example.yckj_android.mine.resume.discuss.WriteOpinionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HotTalkActivityTest extends AppTestBase {

    private static HotTalkActivity hotTalk(android.app.Activity from) {
        // Builds and runs through setup a new screen on every call, so each call loads from the
        // server again.
        return Robolectric.buildActivity(HotTalkActivity.class, new Intent(from, HotTalkActivity.class)).setup().get();
    }

    /**
     * Only fragments already attached to the support manager are searched, and the first one of
     * the type wins; if none matches, an AssertionError fails the test.
     */
    private static RecyclerView list(HotTalkActivity hotTalk, Class<? extends Fragment> type) {
        for (Fragment fragment : hotTalk.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError();
    }

    /**
     * Waits until the first row is bound with a name view, then returns it. Callers call this
     * again after each change instead of keeping the view, since a rebind can swap it.
     */
    private static View rowOf(RecyclerView list) throws Exception {
        waitFor(() -> row(list, 0).findViewById(R.id.tv_name) != null);
        return row(list, 0);
    }

    /**
     * Clicks the anchor, then the delete item of the most recent popup, so it relies on the anchor
     * showing a popup.
     */
    private static void popupDelete(View anchor) {
        anchor.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.delete).performClick();
    }

    private static void publish(HomeActivity home, String text) throws Exception {
        // A name is filled in first, because publishing without one is refused.
        completeProfile(home, "孙八");
        WriteDiscussActivity write = Robolectric.buildActivity(WriteDiscussActivity.class, new Intent(home, WriteDiscussActivity.class)).setup().get();
        type(write, R.id.edittext, text);
        // The toasts are cleared before each click, so a null latest toast means the click went
        // through without a refusal; the loop repeats while the new profile is still being
        // applied.
        waitFor(() -> {
            ShadowToast.reset();
            click(write, R.id.title_right);
            return ShadowToast.getTextOfLatestToast() == null;
        });
        waitFor(write::isFinishing);
    }

    @Test
    public void followedAndPublishedTopicsAreListedAndRemoved() throws Exception {
        HomeActivity home = home("12900000001");
        publish(home, "我的第一个话题");
        click(home, R.id.rb_discuss);
        RecyclerView topics = tab(home, DiscussFragment.class).findViewById(R.id.recyc_topic);
        // Row 2 of the three is bound before clicking, since its relativeLayout is what opens the
        // detail.
        waitFor(() -> topics.getAdapter().getItemCount() == 3 && row(topics, 2).findViewById(R.id.relativeLayout) != null);
        row(topics, 2).findViewById(R.id.relativeLayout).performClick();
        DiscussDetailActivity topic1 = next(home, DiscussDetailActivity.class);
        waitFor(() -> text(topic1, R.id.count).startsWith("全部回复  ("));
        click(topic1, R.id.more);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv2).performClick();
        // The follow lands asynchronously, so the popup is reopened until its item reads as
        // followed.
        waitFor(() -> {
            click(topic1, R.id.more);
            View follow = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv2);
            return ((TextView) follow).getText().toString().equals("取消关注");
        });

        HotTalkActivity hotTalk = hotTalk(home);
        assertEquals("热议管理", text(hotTalk, R.id.title_text));
        RecyclerView followed = list(hotTalk, FirstFragment.class);
        // The one followed topic is listed; it has no image, so relativeLayout1 is hidden.
        waitFor(() -> followed.getAdapter().getItemCount() == 1 && row(followed, 0).findViewById(R.id.tv_name) != null);
        assertEquals(View.GONE, rowOf(followed).findViewById(R.id.relativeLayout1).getVisibility());
        // The like state before the click is read rather than assumed, and the click must flip it,
        // which a rebind then confirms.
        boolean liked = ((CheckBox) rowOf(followed).findViewById(R.id.like)).isChecked();
        rowOf(followed).findViewById(R.id.like).performClick();
        followed.getAdapter().notifyItemChanged(0);
        assertEquals(!liked, ((CheckBox) rowOf(followed).findViewById(R.id.like)).isChecked());
        // Delete here unfollows: the toast confirms it and the row loses its name view.
        popupDelete(rowOf(followed).findViewById(R.id.image));
        waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> row(followed, 0).findViewById(R.id.tv_name) == null);

        ((ViewGroup) hotTalk.findViewById(R.id.stl_main)).getChildAt(1).performClick();
        RecyclerView mine = list(hotTalk, SecondFragment.class);
        assertEquals("我的第一个话题", ((TextView) rowOf(mine).findViewById(R.id.expandable_text)).getText().toString());
        assertEquals(View.GONE, rowOf(mine).findViewById(R.id.relativeLayout1).getVisibility());
        popupDelete(rowOf(mine).findViewById(R.id.image));
        waitFor(() -> row(mine, 0).findViewById(R.id.tv_name) == null);
    }

    /**
     * Each tab in the strip is a ViewGroup whose first child is a FrameLayout; that layout's
     * second child is the marker whose visibility is checked.
     */
    private static View dot(HotTalkActivity hotTalk, int tab) {
        ViewGroup tabView = (ViewGroup) ((ViewGroup) hotTalk.findViewById(R.id.stl_main)).getChildAt(tab);
        return ((FrameLayout) tabView.getChildAt(0)).getChildAt(1);
    }

    @Test
    public void repliesToMeAreUnreadUntilOpened() throws Exception {
        HomeActivity writer = home("12900000002");
        // One account publishes and a second replies, so the reply is addressed to the first.
        publish(writer, "求内推");
        HomeActivity other = home("12900000003");
        click(other, R.id.rb_discuss);
        RecyclerView topics = tab(other, DiscussFragment.class).findViewById(R.id.recyc_topic);
        waitFor(() -> row(topics, 0) != null && rowText(topics, 0, R.id.expandable_text).equals("求内推"));
        row(topics, 0).findViewById(R.id.relativeLayout).performClick();
        DiscussDetailActivity topic = next(other, DiscussDetailActivity.class);
        click(topic, R.id.edt);
        WriteOpinionActivity reply = next(topic, WriteOpinionActivity.class);
        type(reply, R.id.edt2, "我们公司在招");
        click(reply, R.id.send);
        waitFor(reply::isFinishing);

        // Logging the writer back in makes it the current account again before its hot-talk screen
        // is built.
        next(loginByCode("12900000002"), HomeActivity.class);
        HotTalkActivity hotTalk = hotTalk(writer);
        // Until the reply is opened, both the marker on tab 2 and the row's point are visible.
        waitFor(() -> dot(hotTalk, 2).getVisibility() == View.VISIBLE);
        ((ViewGroup) hotTalk.findViewById(R.id.stl_main)).getChildAt(2).performClick();
        View row = rowOf(list(hotTalk, ThirdFragment.class));
        assertEquals("我们公司在招", ((TextView) row.findViewById(R.id.replay)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.point).getVisibility());
        row.performClick();
        // Opening the row marks the reply read. A new screen then shows the point hidden, and
        // another one shows the tab marker hidden.
        DiscussDetailActivity opened = next(hotTalk, DiscussDetailActivity.class);
        assertEquals("求内推", text(opened, R.id.content));
        waitFor(() -> rowOf(list(hotTalk(writer), ThirdFragment.class)).findViewById(R.id.point).getVisibility() == View.GONE);
        HotTalkActivity read = hotTalk(writer);
        rowOf(list(read, ThirdFragment.class));
        assertEquals(View.GONE, dot(read, 2).getVisibility());

        // The writer answers the reply inside its thread, and the other account then finds that
        // answer in its own third tab.
        RecyclerView replies = opened.findViewById(R.id.recylerview);
        waitFor(() -> replies.getAdapter().getItemCount() == 1 && row(replies, 0) != null);
        row(replies, 0).performClick();
        CommentActivity thread = next(opened, CommentActivity.class);
        click(thread, R.id.edt);
        DiscussTest.write(thread, "欢迎投递");
        HotTalkActivity answered = hotTalk(home("12900000003"));
        ((ViewGroup) answered.findViewById(R.id.stl_main)).getChildAt(2).performClick();
        rowOf(list(answered, ThirdFragment.class)).performClick();
        CommentActivity mine = next(answered, CommentActivity.class);
        click(mine, R.id.edt);
        DiscussTest.write(mine, "谢谢大家");
        // The writer's thread, rebuilt, must show both answers once they are stored.
        RecyclerView answers = DiscussTest.reopen(thread).findViewById(R.id.recyclerView);
        waitFor(() -> answers.getAdapter().getItemCount() == 2);
    }
}
