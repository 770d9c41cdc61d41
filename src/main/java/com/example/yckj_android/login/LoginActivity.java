/*
 * Signs a user in with a phone number and an SMS code, links to password login, and shows the user
 * service agreement fetched from the server in a dialog. getCode sends the SMS request and starts
 * a countdown that locks the code button. initCountDownTimer resumes a countdown that is still
 * running, using the static state in VerificationCountDownTimer. login checks the inputs and sets
 * the push alias "app" plus the phone number, then gotoLogin posts that alias with the phone and
 * code. The server's resultCode picks the next screen, and the returned token is saved under
 * "token" before leaving.
 */
package com.example.yckj_android.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.Agreement;
import com.example.yckj_android.bean.LoginBean;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.home.HomeActivity;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.example.yckj_android.utils.UserHelper;
import com.example.yckj_android.utils.VerificationCountDownTimer;
import com.fingerth.supdialogutils.SYSDiaLogUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginActivity extends BaseActivity {
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TITLE = "title";
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    /**
     * Countdown for the getCode button; setCountDownTimer swaps in a new instance, so hold no
     * other reference to it.
     */
    private VerificationCountDownTimer timer;

    private UserHelper userHelper;
    WebView webView;
    /**
     * Last agreement response, written by initUserService's callback and read by initDialog, so
     * initDialog may run only after that assignment.
     */
    Agreement bean;
    SharedPreferences.Editor editor;

    @BindView(R.id.userService)
    TextView userService;
    @BindView(R.id.tv_pwdLogin)
    TextView tvPwdLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @OnClick(R.id.userService)
    public void userService() {
        initUserService();
    }

    /**
     * Builds the agreement dialog at 4/5 of the screen in each direction and fills it from the
     * content already held in bean.
     */
    private void initDialog() {
        View view = LayoutInflater.from(LoginActivity.this).inflate(R.layout.layout_agreement, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();// 获取分辨率
        // 根据屏幕大小 设置弹窗大小
        int ww = dm.widthPixels;
        int hh = dm.heightPixels;
        // The integer arithmetic runs before rounding, so on a 1080 px wide screen 1080 * 4 =
        // 4320, / 5 = 864 px.
        params.width = Math.round(ww * 4 / 5);
        params.height = Math.round(hh * 4 / 5);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        // The dialog is already on screen from the builder's show(); the WebView gets HTML only
        // when the response has data and non-empty strategy content.
        webView = view.findViewById(R.id.webview);
        if (bean.getData() != null && EmptyUtils.isNotEmpty(bean.getData().getStrategyContent())) {
            webView.loadDataWithBaseURL(null, bean.getData().getStrategyContent(), "text/html", "utf-8", null);
            dialog.show();
        }

    }

    private void initUserService() {
        Map<String, String> params = new HashMap<>();
        // Requests the agreement by its title, so this value must match the title the server
        // stores.
        params.put("strategyTitle", "用户服务协议");
        OkhttpUtils.okHttpPost("https://api.service.example/ssm-web/share/strategyDetailByTitle.json", params, new CallBackUtil.CallBackString() {
            // A failed request does nothing, so a tap on the link then gives no feedback.
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.i("devlog", response);
                bean = GsonUtils.GsonToBean(response, Agreement.class);
                // Only resultCode 1 opens the dialog; any other code leaves the screen as it is.
                if (bean.getResultCode() == 1) {
                    initDialog();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated views use it, and binding comes
        // after because the views must exist to be found.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Gets the shared UserHelper, then prepares the code-button countdown, restarting one that
        // is still running.
        userHelper = UserHelper.getInstance();
        initCountDownTimer();
    }

    @OnClick(R.id.tv_login)
    public void login() {
        // Checks run in order (phone, code, agreement box), and only the first failure is shown;
        // they test for emptiness, not format.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.show("手机号码不能为空", 1500);
        } else if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtil.show("验证码不能为空", 1500);
        } else if (!checkBox.isChecked()) {
            ToastUtil.show("请同意用户服务协议", 1500);
        } else {
            /**
             * 设置别名
             * 第一个参数是上下文
             * 第二个参数是序列号
             * 第三个参数是我们的参数，比如当前手机号，标识用户身份,
             */
            JPushInterface.setAlias(this, Constants.pushNum, "app" + etPhone.getText().toString());
            // The push alias set above is the same string gotoLogin sends as "alias", so change
            // both together.
            gotoLogin();
        }
    }

    private void gotoLogin() {
        // The progress dialog stays up until a callback runs, and both callbacks dismiss it first.
        SYSDiaLogUtils.showProgressDialog(this, SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("tel", etPhone.getText().toString());
        params.put("code", etCode.getText().toString());
        params.put("alias", "app" + etPhone.getText().toString());
        OkhttpUtils.okHttpPost("https://api.service.example/ssm-web/index/loginByCode.json", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
                ToastUtil.show("登录失败", 1000);
            }

            @Override
            public void onResponse(String response) {
                SYSDiaLogUtils.dismissProgress();
                if (!TextUtils.isEmpty(response)) {
                    LoginBean bean = GsonUtils.GsonToBean(response, LoginBean.class);
                    // 0 means a wrong code; 1 saves the token and opens HomeActivity; 10 saves the
                    // token and opens BindActivity; any other code, or an empty body, does
                    // nothing. This screen is never finished here, so it stays in the back stack.
                    switch (bean.getResultCode()) {
                        case 0:
                            Toast.makeText(LoginActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            SharedPreferencesUtil.getInstance(LoginActivity.this).putSP("token", bean.getData().getToken());
                            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                            break;
                        case 10:
                            SharedPreferencesUtil.getInstance(LoginActivity.this).putSP("token", bean.getData().getToken());
                            startActivity(new Intent(LoginActivity.this, BindActivity.class));
                            break;
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_pwdLogin)
    public void pwdLogin() {
        startActivity(new Intent(this, PwdLoginActivity.class));
    }

    @OnClick(R.id.getCode)
    public void getCode() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.show("手机号码不能为空", 1500);
        } else {
            // The countdown starts before the request is sent, so the button locks even if sending
            // fails.
            timer.timerStart(false);
            Map<String, String> params = new HashMap<>();
            params.put("smsType", "1001");
            params.put("tel", etPhone.getText().toString());
            OkhttpUtils.okHttpPost("https://api.service.example/ssm-web/index/getCode.json", params, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(Call call, Exception e) {
                    // Both outcomes are only logged; the user sees no message about the send.
                    Log.i("devlog", "发送失败" + e.toString());
                }

                @Override
                public void onResponse(String response) {
                    Log.i("devlog", response);
                }
            });
        }
    }

    /**
     * Chooses the countdown length from VerificationCountDownTimer's static state. On first entry,
     * or after 60 s have passed since curMillis, it prepares a full 60000 ms timer without
     * starting it. If a countdown begun at curMillis is still running, it starts one for the rest:
     * curMillis 20 s ago gives 60000 - 20000 = 40000 ms.
     */
    public void initCountDownTimer() {
        if (VerificationCountDownTimer.FLAG_FIRST_IN) {
            setCountDownTimer(60000L);
        } else if (!VerificationCountDownTimer.FLAG_FIRST_IN && VerificationCountDownTimer.curMillis + 60000 > System.currentTimeMillis()) {
            setCountDownTimer((VerificationCountDownTimer.curMillis + 60000 - System.currentTimeMillis()));
            timer.timerStart(false);
        } else {
            setCountDownTimer(60000L);
        }
    }

    /**
     * Replaces timer with a countdown of the given length that ticks every 1000 ms.
     */
    public void setCountDownTimer(final long countDownTimer) {
        timer = new VerificationCountDownTimer(countDownTimer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCode.setEnabled(false);
                // Shows whole seconds by integer division, so 39500 ms left shows "39s".
                getCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getCode.setEnabled(true);
                getCode.setText("获取验证码");
                // When a shortened, resumed countdown ends, it is replaced by a full 60000 ms one,
                // so the next tap on getCode counts a whole minute.
                if (countDownTimer != 60000L) {
                    setCountDownTimer(60000L);
                }
            }
        };
    }

}
