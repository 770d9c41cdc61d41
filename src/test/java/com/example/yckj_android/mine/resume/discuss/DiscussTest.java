/*
 * Drives the discussion screens end to end under Robolectric, starting from a logged-in home
 * screen and the test server behind it. Each test opens the discuss tab, waits for the topic and
 * strategy lists to load, then follows taps into the list, detail, reply, comment and photo
 * screens. The shared static helpers are also used by other tests. They expect a set order of
 * calls: a click that starts a screen comes before next, and write comes right after the click
 * that opens the reply screen. reopen builds a new instance from an activity's own intent, so
 * assertions read what the server now holds and not leftover view state.
 */
package com.example.yckj_android.mine.resume.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.home.HomeActivity;
import com.example.yckj_android.home.PhotoActivity;
import com.example.yckj_android.home.fragment.DiscussFragment;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class DiscussTest extends AppTestBase {

    /**
     * Reads the item count straight from the adapter, so the list must already have its adapter
     * set; callers only use it after the screen has been set up.
     */
    static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * The bottom-bar button is clicked before the fragment is looked up, so tab finds the discuss
     * fragment in place and returns its root view.
     */
    static View discussTab(HomeActivity home) {
        click(home, R.id.rb_discuss);
        return tab(home, DiscussFragment.class);
    }

    /** Writes a reply in the reply screen that `from` opened, as a person would. */
    public static void write(Activity from, String text) throws Exception {
        // next takes the activity that `from` started last, so this only works right after a click
        // that opened the reply screen, as every caller does with R.id.edt.
        WriteOpinionActivity write = next(from, WriteOpinionActivity.class);
        type(write, R.id.edt2, text);
        click(write, R.id.send);
        // Sending is asynchronous; the reply screen finishing marks the end of the send, and only
        // then is the latest toast checked for the success text.
        waitFor(write::isFinishing);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * getClass gives the runtime class of T, so the unchecked cast holds. The new instance goes
     * through setup and loads its data again, while the old instance stays usable; for example,
     * detail is reopened twice later.
     */
    public static <T extends Activity> T reopen(T activity) {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) activity.getClass();
        return Robolectric.buildActivity(type, activity.getIntent()).setup().get();
    }

    /**
     * The latest popup is read from the application shadow, so the returned item belongs to
     * whichever popup was shown last; if the anchor click shows none, an older popup or null is
     * what gets read.
     */
    static TextView popupItem(Activity activity, int anchor, int id) {
        click(activity, anchor);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void discussTabShowsTopicsAndStrategiesAndMoreOfEach() throws Exception {
        HomeActivity home = home("13000000001");
        View discuss = discussTab(home);
        RecyclerView topics = discuss.findViewById(R.id.recyc_topic);
        RecyclerView strategies = discuss.findViewById(R.id.recyc_strategy);
        // The two lists load separately, so both counts are awaited before any row is read.
        waitFor(() -> count(topics) == 2 && count(strategies) == 2);
        assertEquals("匿名用户", rowText(topics, 0, R.id.tv_name));
        assertEquals("实习和考研怎么选？", rowText(topics, 0, R.id.expandable_text));
        assertEquals(View.GONE, row(topics, 0).findViewById(R.id.relativeLayout1).getVisibility());
        assertEquals("简历怎么写", rowText(strategies, 0, R.id.tv_name));
        // Clicking the like box changes the view at once. Rebinding row 0 afterwards checks that
        // the adapter's data also carries the like, shown as a count of 1.
        row(topics, 0).findViewById(R.id.like).performClick();
        topics.getAdapter().notifyItemChanged(0);
        assertTrue(((CheckBox) row(topics, 0).findViewById(R.id.like)).isChecked());
        assertEquals("1点赞", rowText(topics, 0, R.id.like));

        discuss.findViewById(R.id.tv_topic_more).performClick();
        DiscussListActivity all = next(home, DiscussListActivity.class);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 2);
        row(list, 1).performClick();
        DiscussDetailActivity detail = next(all, DiscussDetailActivity.class);
        assertEquals("王同学", text(detail, R.id.name));
        assertEquals("秋招第一份offer，分享一下面试经历。", text(detail, R.id.content));
        assertEquals(View.GONE, detail.findViewById(R.id.relativeLayout).getVisibility());
        // The stored token is swapped for an invalid one, so the reopened detail fails to load.
        // The saved value is put back so the rest of this test runs logged in.
        String token = SharedPreferencesUtil.getInstance(all).getSP("token");
        SharedPreferencesUtil.getInstance(all).putSP("token", "expired");
        DiscussDetailActivity unloaded = reopen(detail);
        // settle lets the failed load finish first, so the click on more meets a screen with
        // nothing loaded, and no popup is shown.
        settle();
        click(unloaded, R.id.more);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        SharedPreferencesUtil.getInstance(all).putSP("token", token);

        // The discuss view obtained at the start is still the one in home, so its "more" link can
        // be tapped again after other screens were opened.
        discuss.findViewById(R.id.tv_strategy_more).performClick();
        StrategyMoreActivity more = next(home, StrategyMoreActivity.class);
        RecyclerView strategyList = more.findViewById(R.id.recyclerView);
        waitFor(() -> count(strategyList) == 2);
        row(strategyList, 1).performClick();
        StrategyDetailActivity strategy = next(more, StrategyDetailActivity.class);
        assertEquals("面试前的准备", text(strategy, R.id.title_text));
        // The reply count comes from a separate load, so the wait is on the exact text; the second
        // strategy has no replies yet.
        waitFor(() -> text(strategy, R.id.count).equals("全部回复  (0)"));
    }

    @Test
    public void strategyIsReadLikedAndCommentedAndItsCommentLiked() throws Exception {
        HomeActivity home = home("13000000002");
        RecyclerView strategies = discussTab(home).findViewById(R.id.recyc_strategy);
        waitFor(() -> count(strategies) == 2);
        row(strategies, 0).performClick();
        StrategyDetailActivity strategy = next(home, StrategyDetailActivity.class);
        WebView content = strategy.findViewById(R.id.webView);
        // The article body arrives asynchronously and reaches the WebView through
        // loadDataWithBaseURL; the shadow keeps the last such call, so a non-null value means the
        // content was set.
        waitFor(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("教育背景"));

        strategy.like.performClick();
        click(strategy, R.id.edt);
        write(strategy, "很有用");
        // Reopening makes the new reply and the strategy like come from the server instead of the
        // views just changed.
        strategy = reopen(strategy);
        RecyclerView comments = strategy.findViewById(R.id.recylerview);
        // The row's title view can still be missing right after the count reaches 1, so both the
        // count and the bound row are awaited.
        waitFor(() -> count(comments) == 1 && row(comments, 0).findViewById(R.id.title) != null);
        assertEquals("很有用", rowText(comments, 0, R.id.title));
        assertTrue(strategy.like.isChecked());
        row(comments, 0).findViewById(R.id.like).performClick();
        assertEquals("1点赞", rowText(comments, 0, R.id.like));
        comments.getAdapter().notifyItemChanged(0);
        assertEquals("1点赞", rowText(comments, 0, R.id.like));
        // A third instance checks that the like on the comment was stored on the server, with both
        // the count text and the checked state.
        RecyclerView again = reopen(strategy).findViewById(R.id.recylerview);
        waitFor(() -> count(again) == 1 && row(again, 0).findViewById(R.id.title) != null);
        assertEquals("1点赞", rowText(again, 0, R.id.like));
        assertTrue(((CheckBox) row(again, 0).findViewById(R.id.like)).isChecked());
    }

    @Test
    public void topicRepliesAreSortedLikedAndAnsweredAndTheTopicFollowed() throws Exception {
        HomeActivity home = home("13000000003");
        RecyclerView topics = discussTab(home).findViewById(R.id.recyc_topic);
        waitFor(() -> count(topics) == 2);
        // Clicking relativeLayout of row 1, not the row itself, is what opens this topic's detail.
        row(topics, 1).findViewById(R.id.relativeLayout).performClick();
        DiscussDetailActivity detail = next(home, DiscussDetailActivity.class);
        click(detail, R.id.edt);
        write(detail, "恭喜");
        click(detail, R.id.edt);
        write(detail, "怎么准备的");
        detail = reopen(detail);
        RecyclerView replies = detail.findViewById(R.id.recylerview);
        waitFor(() -> count(replies) == 2 && row(replies, 0).findViewById(R.id.title) != null);
        // The list puts the newest reply first, so the reply written second is at row 0 and the
        // first reply is at row 1.
        assertEquals("全部回复  (2)", text(detail, R.id.count));
        assertEquals("怎么准备的", rowText(replies, 0, R.id.title));

        // Row 1 holds the first reply; its thread screen shows the reply as content and takes a
        // like and an answer.
        row(replies, 1).performClick();
        CommentActivity thread = next(detail, CommentActivity.class);
        assertEquals("恭喜", text(thread, R.id.content));
        ((CheckBox) thread.findViewById(R.id.like)).performClick();
        click(thread, R.id.edt);
        write(thread, "谢谢");
        RecyclerView answers = reopen(thread).findViewById(R.id.recyclerView);
        waitFor(() -> count(answers) == 1);
        assertEquals("谢谢", rowText(answers, 0, R.id.title));

        // After the choice under the time anchor, the reply with one answer and one like moves
        // above the one with none, and its counts read "1回复" and "1点赞".
        DiscussDetailActivity sorted = reopen(detail);
        RecyclerView byReplies = sorted.findViewById(R.id.recylerview);
        waitFor(() -> count(byReplies) == 2 && row(byReplies, 0).findViewById(R.id.title) != null);
        popupItem(sorted, R.id.time, R.id.tv2).performClick();
        waitFor(() -> rowText(byReplies, 0, R.id.title).equals("恭喜"));
        assertEquals("1回复", rowText(byReplies, 0, R.id.reply));
        assertEquals("1点赞", rowText(byReplies, 0, R.id.like));

        sorted.like.performClick();
        TextView follow = popupItem(sorted, R.id.more, R.id.tv2);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // Following finishes asynchronously. Each try builds a fresh detail, waits for its load,
        // and reads the label of the more popup, until it reads as followed.
        waitFor(() -> {
            DiscussDetailActivity again = reopen(sorted);
            waitFor(() -> text(again, R.id.count).startsWith("全部回复  ("));
            return popupItem(again, R.id.more, R.id.tv2).getText().toString().equals("取消关注");
        });
        // home is rebuilt so the topic list reloads. The wait only ends once row 1 is bound and
        // its like box is checked.
        RecyclerView refreshed = discussTab(reopen(home)).findViewById(R.id.recyc_topic);
        waitFor(() -> count(refreshed) == 2 && row(refreshed, 1).findViewById(R.id.like) != null
                && ((CheckBox) row(refreshed, 1).findViewById(R.id.like)).isChecked());
        // Every non-digit is stripped from the discuss label, so whatever text surrounds the
        // count, what remains must be "2", the two replies written above.
        assertEquals("2", rowText(refreshed, 1, R.id.tv_discuss).replaceAll("\\D", ""));
    }

    @Test
    public void topicImagesOpenFullScreen() throws Exception {
        Activity home = home("13000000004");
        // The detail screen is built directly with the extras it reads, after mapTopic is given an
        // entry for topic 1.
        Constants.mapTopic.put("1", "1");
        Intent intent = new Intent(home, DiscussDetailActivity.class).putExtra("topicId", "1").putExtra("name", "王同学")
                .putExtra("img", "http://127.0.0.1:" + server.port() + "/files/a,http://127.0.0.1:" + server.port() + "/files/b");
        DiscussDetailActivity detail = Robolectric.buildActivity(DiscussDetailActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.relativeLayout2).getVisibility());
        // image22 is the second image, so the photo screen opens the pager at index 1 and the
        // index label reads "2/2".
        click(detail, R.id.image22);
        PhotoActivity photo = next(detail, PhotoActivity.class);
        assertEquals(1, ((ViewPager) photo.findViewById(R.id.vp_photo)).getCurrentItem());
        assertEquals("2/2", text(photo, R.id.tv_index));
    }

    @Test
    public void topicIsPublishedWithTextAndAnImage() throws Exception {
        HomeActivity home = home("13000000005");
        View discuss = discussTab(home);
        discuss.findViewById(R.id.iv_write).performClick();
        WriteDiscussActivity write = next(home, WriteDiscussActivity.class);
        // Publishing before any name is set is refused first, with a toast asking for the name.
        click(write, R.id.title_right);
        assertEquals("请完善姓名信息", ShadowToast.getTextOfLatestToast());
        completeProfile(write, "钱七");
        // write is reassigned, so the lambda below uses the final copy named. The click is
        // repeated because the new profile may not be read yet; once it is, an empty post gets the
        // "enter text or image" toast instead.
        write = reopen(write);
        WriteDiscussActivity named = write;
        waitFor(() -> {
            click(named, R.id.title_right);
            return "请输入要发表的文字或图片".equals(ShadowToast.getTextOfLatestToast());
        });
        // With an invalid token, posting text shows the login toast and the screen stays open. The
        // saved token is then restored.
        String token = SharedPreferencesUtil.getInstance(write).getSP("token");
        SharedPreferencesUtil.getInstance(write).putSP("token", "expired");
        type(write, R.id.edittext, "今天面试顺利");
        click(write, R.id.title_right);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(write.isFinishing());
        SharedPreferencesUtil.getInstance(write).putSP("token", token);

        // The storage permission is granted before the image cell is clicked. Idling the main
        // looper lets the dialog appear before it is read.
        shadowOf(write.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(write.findViewById(R.id.recycler), 0).findViewById(R.id.image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's content view holds the sheet as its first child; the sheet's first option
        // starts an activity for result, which is then answered.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        sheet.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
        // A three-byte temp file stands in for the picked image and is returned as a file URI with
        // RESULT_OK.
        File photo = File.createTempFile("topic", ".png");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{7, 7, 7});
        shadowOf(write).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        failedUploadsCloseTheSpinner(write, new byte[]{7, 7, 7});
        click(write, R.id.title_right);
        waitFor(write::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // The new topic comes first of three and shows the profile name. Unlike the text-only
        // topic in the first test, its relativeLayout1 is visible.
        RecyclerView topics = discussTab(reopen(home)).findViewById(R.id.recyc_topic);
        waitFor(() -> count(topics) == 3 && row(topics, 0).findViewById(R.id.tv_name) != null);
        assertEquals("钱七", rowText(topics, 0, R.id.tv_name));
        assertEquals("今天面试顺利", rowText(topics, 0, R.id.expandable_text));
        assertEquals(View.VISIBLE, row(topics, 0).findViewById(R.id.relativeLayout1).getVisibility());
    }
}
