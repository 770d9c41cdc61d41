/*
 * Drives the verification-code login screen in Robolectric against the test server from
 * AppTestBase. Four checks: a new user's code login stores a token the server also holds;
 * requesting a code disables the button for a countdown; the form rejects missing fields, an
 * unticked agreement and a wrong code in that order; and the agreement link opens a dialog.
 * Asynchronous server replies are awaited with waitFor before asserting, so each toast read is the
 * one the reply produced.
 */
package com.example.yckj_android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void smsLoginOfNewUserSavesTokenAndAsksForProfile() throws Exception {
        LoginActivity login = loginByCode("13800000001");
        // A first-time user is expected to land on BindActivity; next fails the test if another
        // screen starts.
        next(login, BindActivity.class);
        String token = SharedPreferencesUtil.getInstance(login).getSP("token");
        // An empty string here would mean login reached the next screen without persisting the
        // token.
        assertFalse(token.isEmpty());
        // Ties the stored token to the server's own record for this phone, not just to any
        // non-empty value.
        assertTrue(server.userJson("13800000001").contains(token));
    }

    @Test
    public void getCodeStartsTheCountdown() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.getCode);
        // The button stays disabled while the countdown runs, and its label then ends with a
        // seconds suffix instead of its resting text.
        assertFalse(login.findViewById(R.id.getCode).isEnabled());
        assertTrue(text(login, R.id.getCode).endsWith("s"));
    }

    @Test
    public void loginChecksItsInputAndTheCode() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // With every field empty the phone check fires first, so each click below exposes the next
        // check in order: phone, code, agreement.
        click(login, R.id.tv_login);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000003");
        click(login, R.id.tv_login);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Any six digits pass the local emptiness check, but this code was never issued, so only
        // the server can reject it.
        type(login, R.id.et_code, "000000");
        click(login, R.id.tv_login);
        assertEquals("请同意用户服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        click(login, R.id.tv_login);
        // The rejection arrives asynchronously, so the test waits for the toast rather than
        // reading it straight after the click.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must leave the user on the login screen with no activity started.
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
    }

    @Test
    public void userServiceShowsTheAgreement() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.userService);
        // The dialog is shown only after its content is ready, so the test waits for an
        // AlertDialog to become the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        WebView webView = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        // The agreement is loaded as an HTML string with a base URL, not from a URL, so the loaded
        // data itself is searched for the title.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("用户服务协议"));
    }
}
