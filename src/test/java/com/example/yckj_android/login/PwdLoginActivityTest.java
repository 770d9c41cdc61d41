/*
 * Covers password login, its password reset flow and the show-password toggle. The reset test
 * first creates the account by code login, then goes from the login screen to the password screen
 * to the reset screen. It reads the real reset code from the test server, saves a new password,
 * and checks that only that password logs in. Screens are chained with next, so each one must be
 * started by the one before it.
 */
package com.example.yckj_android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PwdLoginActivityTest extends AppTestBase {

    @Test
    public void forgottenPasswordIsResetThenLogsIn() throws Exception {
        // Code login creates the account so a password can later be set for this phone.
        LoginActivity login = loginByCode("13900000001");
        next(login, BindActivity.class);
        click(login, R.id.tv_pwdLogin);
        PwdLoginActivity pwdLogin = next(login, PwdLoginActivity.class);
        click(pwdLogin, R.id.tv_forgetPwd);
        // ForgetPwdActivity is reached from the password screen, and pwdLogin stays alive
        // underneath for the login attempts below.
        ForgetPwdActivity forget = next(pwdLogin, ForgetPwdActivity.class);
        type(forget, R.id.et_phone, "13900000001");
        click(forget, R.id.tv_getCode);
        // The server records each sent code under the phone and the key "1003"; the test waits
        // until it exists, then types that exact value.
        waitFor(() -> server.codeFor("13900000001", "1003") != null);
        type(forget, R.id.code, server.codeFor("13900000001", "1003"));
        type(forget, R.id.pwd, "secret1");
        click(forget, R.id.save);
        // The screen finishes itself only after a successful save, so finishing marks success
        // before the toast is checked.
        waitFor(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        type(pwdLogin, R.id.et_phone, "13900000001");
        type(pwdLogin, R.id.et_pwd, "wrong");
        click(pwdLogin, R.id.tv_login);
        // A wrong password yields a server-side rejection toast and no navigation, which the next
        // click relies on.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(pwdLogin, R.id.et_pwd, "secret1");
        click(pwdLogin, R.id.tv_login);
        // Reaching BindActivity proves the password saved through the reset screen is the one the
        // server accepts.
        next(pwdLogin, BindActivity.class);
    }

    @Test
    public void resetNeedsThePasswordCode() throws Exception {
        // Started directly, with no login and no code requested, so any code typed is unknown to
        // the server.
        ForgetPwdActivity forget = Robolectric.setupActivity(ForgetPwdActivity.class);
        type(forget, R.id.et_phone, "13900000002");
        type(forget, R.id.code, "123456");
        click(forget, R.id.save);
        // The empty-password check runs locally before the request is sent, even though phone and
        // code are filled.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.pwd, "secret2");
        click(forget, R.id.save);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed reset must keep the screen open so the user can retry.
        assertTrue(!forget.isFinishing());
    }

    @Test
    public void seeShowsAndHidesThePassword() {
        PwdLoginActivity pwdLogin = Robolectric.setupActivity(PwdLoginActivity.class);
        EditText pwd = pwdLogin.findViewById(R.id.et_pwd);
        CheckBox see = pwdLogin.findViewById(R.id.see);
        see.setChecked(true);
        // Checking see swaps the field's transformation away from password masking; unchecking
        // restores it.
        assertTrue(!(pwd.getTransformationMethod() instanceof PasswordTransformationMethod));
        see.setChecked(false);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
