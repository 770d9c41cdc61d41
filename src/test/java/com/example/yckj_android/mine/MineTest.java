/*
 * Exercises the mine tab's resume screens and holds the navigation helpers that AccountTest and
 * RecordsTest reuse. open switches HomeActivity to the mine tab and clicks the entry whose text
 * matches. forResult and giveBack pair up: the first clicks and returns the screen started for a
 * result, the second later delivers that screen's result code and data to the starter's pending
 * request. loaded waits until a resume screen has its data, and pickInSheet taps an item in a
 * bottom choice dialog. The two tests edit a resume end to end, including labels, video and
 * failures after the token expires, and save basic profile fields with an avatar.
 */
package com.example.yckj_android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;
import com.example.yckj_android.home.HomeActivity;
import com.example.yckj_android.home.fragment.MineFragment;
import com.example.yckj_android.mine.resume.AddLetterActivity;
import com.example.yckj_android.mine.resume.AddProjectActivity;
import com.example.yckj_android.mine.resume.ChooseLabelActivity;
import com.example.yckj_android.mine.resume.CompileMessageActivity;
import com.example.yckj_android.mine.resume.LabelActivity;
import com.example.yckj_android.mine.resume.MineResumeActivity;
import com.example.yckj_android.mine.resume.SearchSchoolActivity;
import com.example.yckj_android.mine.resume.set.VideoActivity;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.view.time.AlertView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class MineTest extends AppTestBase {

    /** Opens the screen of this entry of the mine tab. */
    static <T extends Activity> T open(HomeActivity home, String entry, Class<T> type) throws Exception {
        // The tab's view is built only after switching to it, so the tab button is clicked before
        // tab looks it up.
        click(home, R.id.rb_mine);
        ViewGroup mine = (ViewGroup) tab(home, MineFragment.class);
        // Every direct child of the tab view is cast to TextView; a child of another type would
        // throw ClassCastException here.
        for (int i = 0; i < mine.getChildCount(); i++) {
            if (((TextView) mine.getChildAt(i)).getText().toString().equals(entry)) {
                mine.getChildAt(i).performClick();
                // Returns the activity started by the click, cast to the expected type; a
                // different screen fails inside next.
                return next(home, type);
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** Clicks, takes the screen started for a result, and gives its result back. */
    static <T extends Activity> T forResult(Activity from, int id, Class<T> type) throws Exception {
        // The result is not delivered here; callers pass the returned screen to giveBack once it
        // has set its result.
        click(from, id);
        return next(from, type);
    }

    /**
     * Takes the starter's next pending for-result request and delivers the started screen's result
     * code and data to it. The request must not already have been consumed, so each forResult is
     * followed by at most one giveBack.
     */
    static void giveBack(Activity from, Activity started) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(request.intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    private static MineResumeActivity loaded(MineResumeActivity resume) throws Exception {
        // Data counts as loaded once the name is shown and either the empty-project prompt is
        // visible or the project text tv1 is filled, which covers both a blank and a filled
        // resume.
        waitFor(() -> !text(resume, R.id.name).isEmpty() && (resume.findViewById(R.id.ll_add_project).isShown() || !text(resume, R.id.tv1).isEmpty()));
        return resume;
    }

    @Test
    public void resumeIsEditedWithProjectLetterLabelsAndVideo() throws Exception {
        HomeActivity home = home("12800000001");
        MineResumeActivity resume = loaded(open(home, "我的简历", MineResumeActivity.class));
        assertEquals("我的简历", text(resume, R.id.title_text));
        // A new account has no name of its own, so the resume shows the default anonymous name.
        assertEquals("匿名用户", text(resume, R.id.name));

        click(resume, R.id.tv_b_project);
        AddProjectActivity project = next(resume, AddProjectActivity.class);
        type(project, R.id.edittext, "做过一个招聘App");
        click(project, R.id.title_right);
        // A fresh intent for the same component is passed, which Robolectric matches to the
        // pending request so the resume receives the project text.
        shadowOf(resume).receiveResult(new Intent(resume, AddProjectActivity.class), shadowOf(project).getResultCode(), shadowOf(project).getResultIntent());
        click(resume, R.id.tv_b_letter);
        AddLetterActivity letter = next(resume, AddLetterActivity.class);
        type(letter, R.id.edittext, "认真负责");
        click(letter, R.id.title_right);
        shadowOf(resume).receiveResult(new Intent(resume, AddLetterActivity.class), shadowOf(letter).getResultCode(), shadowOf(letter).getResultIntent());

        click(resume, R.id.tv_b_label);
        LabelActivity label = next(resume, LabelActivity.class);
        click(label, R.id.tv_choose);
        ChooseLabelActivity choose = next(label, ChooseLabelActivity.class);
        RecyclerView top = choose.findViewById(R.id.recyclerView);
        // The top level of the label picker has two entries; waiting for both means the category
        // data arrived before rows are clicked.
        waitFor(() -> top.getAdapter().getItemCount() == 2);
        // The first row at each of the three levels is picked, which yields the position title
        // checked below.
        row(top, 0).performClick();
        row(choose.findViewById(R.id.recyclerView2), 0).performClick();
        row(choose.findViewById(R.id.recyclerView3), 0).performClick();
        giveBack(label, choose);
        assertEquals("Java开发", text(label, R.id.tv));
        LabelsView skills = label.findViewById(R.id.labels);
        waitFor(() -> skills.getChildCount() == 4);
        // Clicking all four skill labels goes over the limit of three, so the last click is
        // refused with the toast asserted next.
        for (int i = 0; i < 4; i++) {
            skills.getChildAt(i).performClick();
        }
        assertEquals("不得超过3个标签", ShadowToast.getTextOfLatestToast());
        click(label, R.id.title_right);
        // Returns the chosen labels and position to the resume, which then shows the intended
        // position in tv3.
        shadowOf(resume).receiveResult(new Intent(resume, LabelActivity.class), shadowOf(label).getResultCode(), shadowOf(label).getResultIntent());
        assertEquals("意向职位:  Java开发", text(resume, R.id.tv3));
        click(resume, R.id.tv_b_label);
        LabelActivity relabel = next(resume, LabelActivity.class);
        LabelsView chosen = relabel.findViewById(R.id.labels);
        waitFor(() -> chosen.getChildCount() == 4);
        // The reopened editor starts with four labels; the fourth is clicked before a different
        // position is chosen.
        chosen.getChildAt(3).performClick();
        click(relabel, R.id.tv_choose);
        ChooseLabelActivity other = next(relabel, ChooseLabelActivity.class);
        RecyclerView tops = other.findViewById(R.id.recyclerView);
        waitFor(() -> tops.getAdapter().getItemCount() == 2);
        row(tops, 1).performClick();
        row(other.findViewById(R.id.recyclerView2), 0).performClick();
        row(other.findViewById(R.id.recyclerView3), 0).performClick();
        giveBack(relabel, other);
        assertEquals("柜员", text(relabel, R.id.tv));
        click(relabel, R.id.title_right);
        // This second edit ends with RESULT_CANCELED, so the reload below still shows the first
        // edit's three labels.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(relabel).getResultCode());

        // Rebuilt from the same intent so the values come from the server, not from views still
        // holding typed text.
        MineResumeActivity saved = loaded(Robolectric.buildActivity(MineResumeActivity.class, resume.getIntent()).setup().get());
        waitFor(() -> text(saved, R.id.tv1).equals("做过一个招聘App"));
        assertEquals("认真负责", text(saved, R.id.tv2));
        assertEquals(3, ((LabelsView) saved.findViewById(R.id.labels)).getChildCount());

        click(saved, R.id.video);
        // Runs pending main-thread work so the choice dialog is showing before its first item is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(saved).getNextStartedActivityForResult();
        // The first sheet item starts a picker limited to video types.
        assertEquals("video/*", pick.intent.getType());
        File clip = File.createTempFile("clip", ".mp4");
        clip.deleteOnExit();
        // The file needs only some bytes; the upload is judged by the status text, not by the
        // content.
        Files.write(clip.toPath(), new byte[]{0, 1, 2});
        shadowOf(saved).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        waitFor(() -> text(saved, R.id.look).equals("已上传,点击预览"));
        click(saved, R.id.video);
        VideoActivity video = next(saved, VideoActivity.class);
        // The video extra passed to VideoActivity contains "picked", a fragment expected in the
        // uploaded video's location.
        assertTrue(video.getIntent().getStringExtra("video").contains("picked"));
        click(video, R.id.title_right);
        shadowOf(saved).receiveResult(new Intent(saved, VideoActivity.class), shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        // Confirming on VideoActivity clears the video, so the label goes back to its add prompt
        // and stays so after the reload below.
        assertEquals("添加个性小视频", text(saved, R.id.look));
        MineResumeActivity after = loaded(Robolectric.buildActivity(MineResumeActivity.class, resume.getIntent()).setup().get());
        waitFor(() -> text(after, R.id.tv1).equals("做过一个招聘App"));
        assertEquals("添加个性小视频", text(after, R.id.look));

        // An invalid token makes every later server call fail, which the rest of the test relies
        // on.
        SharedPreferencesUtil.getInstance(home).putSP("token", "expired");
        MineResumeActivity unloaded = Robolectric.buildActivity(MineResumeActivity.class, resume.getIntent()).setup().get();
        // settle lets the failing load finish before the letter is edited, so the save below is
        // the only pending request.
        settle();
        click(unloaded, R.id.tv_b_letter);
        AddLetterActivity again = next(unloaded, AddLetterActivity.class);
        type(again, R.id.edittext, "踏实");
        click(again, R.id.title_right);
        shadowOf(unloaded).receiveResult(new Intent(unloaded, AddLetterActivity.class), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // The saved letter is refused by the server and the resume reports the failed save.
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        click(unloaded, R.id.video);
        pickInSheet(0);
        shadowOf(unloaded).receiveResult(shadowOf(unloaded).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // After a failed upload the toast must show and the progress dialog must be closed, not
        // left on screen.
        waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Picks the item at this position in the sheet of choices that shows. */
    static void pickInSheet(int position) {
        // Idles first so the sheet dialog is created and attached; its content view's first child
        // holds the item views in order.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        sheet.getChildAt(position).performClick();
        // Idles again so work posted by the item's click handler runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void basicInformationAndAvatarAreSaved() throws Exception {
        HomeActivity home = home("12800000002");
        MineResumeActivity resume = loaded(open(home, "我的简历", MineResumeActivity.class));
        CompileMessageActivity profile = forResult(resume, R.id.tv_b_message, CompileMessageActivity.class);
        // The phone field fills once the profile fetch returns, so edits made earlier could be
        // overwritten.
        waitFor(() -> !text(profile, R.id.telephone).isEmpty());
        type(profile, R.id.name, "周九");
        type(profile, R.id.specialty, "软件工程");
        click(profile, R.id.sex);
        // Item 1 of the sex sheet is the value asserted next; the sheet's order decides the index.
        pickInSheet(1);
        assertEquals("男", text(profile, R.id.sex));
        click(profile, R.id.birth);
        AlertView birth = (AlertView) ShadowDialog.getLatestDialog();
        // The year wheel is set by finding the index of its label, so the test does not rely on
        // the range of years offered.
        birth.yearView.setValue(birth.yearView.getItems().indexOf("1990年"));
        // Month values start at zero: index 4 is displayed as "05", giving "1990-05".
        birth.monthView.setValue(4);
        birth.confirm.performClick();
        assertEquals("1990-05", text(profile, R.id.birth));
        // Clicking grade may not open a new dialog at once, so the click is repeated until the
        // latest dialog is no longer the birth picker.
        waitFor(() -> {
            click(profile, R.id.grade);
            return ShadowDialog.getLatestDialog() != birth;
        });
        pickInSheet(1);
        assertEquals("本科", text(profile, R.id.grade));
        SearchSchoolActivity school = forResult(profile, R.id.school, SearchSchoolActivity.class);
        type(school, R.id.search_et, "辽宁");
        // The search runs against the server; one hit for the typed text means its result list is
        // ready to pick from.
        waitFor(() -> ((RecyclerView) school.findViewById(R.id.search_list)).getAdapter().getItemCount() == 1);
        row(school.findViewById(R.id.search_list), 0).performClick();
        click(school, R.id.title_right);
        giveBack(profile, school);

        // Storage permission is granted first so the avatar click opens the picker instead of
        // asking for permission.
        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(profile, R.id.imageview);
        pickInSheet(0);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        File avatar = File.createTempFile("avatar", ".png");
        avatar.deleteOnExit();
        Files.write(avatar.toPath(), new byte[]{9, 9});
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(avatar)));
        // avatarUrl is private, so it is read through reflection; it stays empty until the upload
        // returns a location.
        java.lang.reflect.Field avatarUrl = CompileMessageActivity.class.getDeclaredField("avatarUrl");
        avatarUrl.setAccessible(true);
        waitFor(() -> !"".equals(avatarUrl.get(profile)));
        click(profile, R.id.title_right);
        waitFor(profile::isFinishing);
        String user = server.userJson("12800000002");
        // The server's JSON for this user must hold every edited field; the full JSON is the
        // failure message to show what was saved.
        assertTrue(user, user.contains("\"userName\":\"周九\"") && user.contains("\"userSex\":\"男\"") && user.contains("\"userMajor\":\"软件工程\""));
        assertTrue(user, user.contains("\"schoolName\":\"辽宁大学\"") && user.contains("\"educationName\":\"本科\""));
        // The avatar is saved under the test server's files path, so the port is read from the
        // server.
        assertTrue(user, user.contains("\"userUrl\":\"http://127.0.0.1:" + server.port() + "/files/"));
        MineResumeActivity shown = loaded(Robolectric.buildActivity(MineResumeActivity.class, resume.getIntent()).setup().get());
        waitFor(() -> text(shown, R.id.name).equals("周九"));
        // The sex line has the form sex|age|education; only its ends are checked because the age
        // depends on today's date.
        assertTrue(text(shown, R.id.sex).startsWith("男|") && text(shown, R.id.sex).endsWith("岁|本科"));
    }
}
