/*
 * Checks the lists reached from the mine tab after a user delivers a CV, collects a position and
 * follows a company. companyInvites plays the company's side by posting straight to the test
 * server. The invitation is then read and accepted, and the acceptance must show in the invitation
 * list, the delivery records and the messages. The list helper waits for the first row to be bound
 * with the expected name before any row is read. A second test sends feedback and shows that an
 * expired token keeps the screen open.
 */
package com.example.yckj_android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;
import com.example.yckj_android.home.HomeActivity;
import com.example.yckj_android.mine.resume.OpinionActivity;
import com.example.yckj_android.mine.resume.company.CompanyListActivity;
import com.example.yckj_android.mine.resume.invite.InviteListActivity;
import com.example.yckj_android.mine.resume.invite.InviteMessageActivity;
import com.example.yckj_android.mine.resume.lecture.CompanyIntroduceActivity;
import com.example.yckj_android.mine.resume.lecture.PositionIntroduceActivity;
import com.example.yckj_android.mine.resume.message.MyMessageListActivity;
import com.example.yckj_android.mine.resume.position.PositionListActivity;
import com.example.yckj_android.mine.resume.record.RecordListActivity;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RecordsTest extends AppTestBase {

    private static RecyclerView list(android.app.Activity screen, String firstName) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Rows bind asynchronously, so the helper waits until row 0 exists, holds a name view and
        // shows the given name.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && row(list, 0).findViewById(R.id.name) != null
                && rowText(list, 0, R.id.name).equals(firstName));
        return list;
    }

    /** What a company does from its side: invites this user to an interview for the position. */
    private static void companyInvites(String tel, int positionId) throws Exception {
        // Calls the server directly as a company client would; the app under test takes no part in
        // creating the invitation.
        HttpURLConnection call = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/ssm-web/company/inviteInterview.json").openConnection();
        call.setDoOutput(true);
        // interviewTime is a millisecond epoch value, and the percent-encoded address is the text
        // later shown on the invitation screen.
        String form = "userTel=" + tel + "&positionId=" + positionId + "&interviewTime=1800000000000&interviewAddress=A%E5%BA%A7&interviewContacts=HR&interviewContactsTel=024-1234";
        try (OutputStream out = call.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A response code other than 200 means the invitation was not stored, and the invitation
        // list below would stay empty.
        assertEquals(200, call.getResponseCode());
    }

    @Test
    public void deliveriesCollectionsInvitationsAndMessagesAreListed() throws Exception {
        HomeActivity home = home("12600000001");
        // The user is given a profile with a name before the delivery below.
        completeProfile(home, "吴十");
        PositionIntroduceActivity position = Robolectric.buildActivity(PositionIntroduceActivity.class,
                new Intent(home, PositionIntroduceActivity.class).putExtra("id", "4").putExtra("value", "沈河区|全职|本科")).setup().get();
        waitFor(() -> !text(position, R.id.name).isEmpty());
        click(position, R.id.tv_send);
        waitFor(() -> "投递成功".equals(ShadowToast.getTextOfLatestToast()));
        click(position, R.id.title_right_img);
        // The title menu opens as a popup window, whose second item is the action confirmed by the
        // next toast.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv2).performClick();
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        CompanyIntroduceActivity company = Robolectric.buildActivity(CompanyIntroduceActivity.class,
                new Intent(home, CompanyIntroduceActivity.class).putExtra("id", "2")).setup().get();
        waitFor(() -> text(company, R.id.name).equals("盛京银行沈阳分行"));
        // Opens the company's introduction section after the company data has loaded.
        company.findViewById(R.id.introduce).performClick();

        assertEquals("已投递", rowText(list(MineTest.open(home, "投递记录", RecordListActivity.class), "柜员"), 0, R.id.status));
        list(MineTest.open(home, "收藏的职位", PositionListActivity.class), "柜员");
        RecyclerView companies = MineTest.open(home, "关注的公司", CompanyListActivity.class).findViewById(R.id.recyclerView);
        // One followed company is expected, and waiting for the name view means the row is bound,
        // not just counted.
        waitFor(() -> companies.getAdapter().getItemCount() == 1 && row(companies, 0).findViewById(R.id.tv_companyName) != null);

        companyInvites("12600000001", 4);
        InviteListActivity invitations = MineTest.open(home, "面试邀请", InviteListActivity.class);
        RecyclerView invited = list(invitations, "柜员");
        // A new invitation starts in the awaiting-reply state in both the list and the detail
        // screen.
        assertEquals("待回复", rowText(invited, 0, R.id.status));
        row(invited, 0).performClick();
        InviteMessageActivity invitation = next(invitations, InviteMessageActivity.class);
        waitFor(() -> text(invitation, R.id.status).equals("待回复"));
        assertEquals("A座", text(invitation, R.id.local));
        click(invitation, R.id.accept);
        waitFor(invitation::isFinishing);
        assertEquals("已接受", ShadowToast.getTextOfLatestToast());
        assertEquals("已接受", rowText(list(MineTest.open(home, "面试邀请", InviteListActivity.class), "柜员"), 0, R.id.status));
        // Accepting changes the status of the matching delivery record too, not only of the
        // invitation.
        assertEquals("面试邀请已接受", rowText(list(MineTest.open(home, "投递记录", RecordListActivity.class), "柜员"), 0, R.id.status));

        RecyclerView messages = MineTest.open(home, "我的消息", MyMessageListActivity.class).findViewById(R.id.recyclerView);
        // Three messages are expected by now, and the third mentions the acceptance.
        waitFor(() -> messages.getAdapter().getItemCount() == 3 && row(messages, 0).findViewById(R.id.other) != null);
        assertTrue(rowText(messages, 2, R.id.other).contains("已接受"));

        RecordListActivity records = MineTest.open(home, "投递记录", RecordListActivity.class);
        RecyclerView recorded = list(records, "柜员");
        // After the token becomes invalid the list reload fails, yet rows already shown still open
        // the delivered position.
        SharedPreferencesUtil.getInstance(home).putSP("token", "expired");
        records.initMessage();
        settle();
        row(recorded, 0).performClick();
        assertEquals("4", next(records, PositionIntroduceActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void feedbackIsSentFromTheMineTab() throws Exception {
        HomeActivity home = home("12600000002");
        OpinionActivity feedback = MineTest.open(home, "意见反馈", OpinionActivity.class);
        assertEquals("意见反馈", text(feedback, R.id.title_text));
        type(feedback, R.id.edittext, "希望增加更多城市");
        String token = SharedPreferencesUtil.getInstance(feedback).getSP("token");
        SharedPreferencesUtil.getInstance(feedback).putSP("token", "expired");
        click(feedback, R.id.title_right);
        // An invalid token makes the server ask for login, and the report must stay on screen
        // rather than be lost.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
        SharedPreferencesUtil.getInstance(feedback).putSP("token", token);
        click(feedback, R.id.title_right);
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // Feedback sent without images is stored with an empty image list.
        assertEquals("", server.feedbackImages("希望增加更多城市"));
    }
}
