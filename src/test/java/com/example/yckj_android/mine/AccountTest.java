/*
 * Changes the phone, email and password of a logged-in account through the settings screen reached
 * from the mine tab. Each change screen is opened for a result via MineTest.forResult, filled with
 * a code the test server issued, and its result is handed back with MineTest.giveBack so the
 * settings screen shows the new value. The steps depend on each other: the password code is sent
 * to the phone set in the first step, and the final login uses that phone and the new password.
 */
package com.example.yckj_android.mine;

import static org.junit.Assert.assertEquals;

import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;
import com.example.yckj_android.home.HomeActivity;
import com.example.yckj_android.login.BindActivity;
import com.example.yckj_android.login.LoginActivity;
import com.example.yckj_android.login.PwdLoginActivity;
import com.example.yckj_android.mine.resume.ChangeMailActivity;
import com.example.yckj_android.mine.resume.ChangePhoneActivity;
import com.example.yckj_android.mine.resume.set.ChangePwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    @Test
    public void phoneMailAndPasswordAreChangedWithCodes() throws Exception {
        HomeActivity home = home("12700000001");
        // This BindActivity is the settings screen in the mine.resume.set package, not the login
        // BindActivity imported above.
        com.example.yckj_android.mine.resume.set.BindActivity settings =
                MineTest.open(home, "设置", com.example.yckj_android.mine.resume.set.BindActivity.class);
        assertEquals("设置", text(settings, R.id.title_text));

        ChangePhoneActivity phone = MineTest.forResult(settings, R.id.tv1, ChangePhoneActivity.class);
        // The current phone loads asynchronously; waiting for it ensures the screen finished its
        // fetch before it is edited.
        waitFor(() -> text(phone, R.id.phone).equals("12700000001"));
        type(phone, R.id.et_phone, "12700000009");
        click(phone, R.id.getCode);
        // Phone-change codes are kept by the server under the new number and the key "1002".
        waitFor(() -> server.codeFor("12700000009", "1002") != null);
        type(phone, R.id.et_code, server.codeFor("12700000009", "1002"));
        click(phone, R.id.save);
        waitFor(phone::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Delivers the finished screen's result to settings, which is what updates the phone text
        // checked next.
        MineTest.giveBack(settings, phone);
        assertEquals("12700000009", text(settings, R.id.phone));

        ChangeMailActivity mail = MineTest.forResult(settings, R.id.tv2, ChangeMailActivity.class);
        type(mail, R.id.et_phone, "me@example.com");
        click(mail, R.id.getCode);
        waitFor(() -> server.codeFor("me@example.com", "email") != null);
        // A wrong code first, to show the mail screen stays open on rejection before the real code
        // is typed.
        type(mail, R.id.et_code, "000000");
        click(mail, R.id.save);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(mail, R.id.et_code, server.codeFor("me@example.com", "email"));
        click(mail, R.id.save);
        waitFor(mail::isFinishing);
        MineTest.giveBack(settings, mail);
        assertEquals("me@example.com", text(settings, R.id.mail));

        ChangePwdActivity password = MineTest.forResult(settings, R.id.tv3, ChangePwdActivity.class);
        type(password, R.id.et_phone, "12700000009");
        click(password, R.id.tv_getCode);
        // The password code is requested for the changed phone, so this only succeeds if the phone
        // change above reached the server.
        waitFor(() -> server.codeFor("12700000009", "1003") != null);
        type(password, R.id.code, server.codeFor("12700000009", "1003"));
        type(password, R.id.pwd, "newpass");
        click(password, R.id.save);
        waitFor(password::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // A fresh password screen, not linked to home, shows that the new phone and password work
        // for a normal login.
        PwdLoginActivity login = Robolectric.setupActivity(PwdLoginActivity.class);
        type(login, R.id.et_phone, "12700000009");
        type(login, R.id.et_pwd, "newpass");
        click(login, R.id.tv_login);
        next(login, BindActivity.class);
    }
}
