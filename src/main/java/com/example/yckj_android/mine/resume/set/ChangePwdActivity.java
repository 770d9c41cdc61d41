/*
 * Lets the user reset their password by entering a phone number, an SMS code and a new password,
 * with a checkbox that reveals the password text. The code button sends an SMS request and starts
 * a countdown that disables the button. The countdown's start time lives in static fields of
 * VerificationCountDownTimer, so initCountDownTimer can resume a countdown still running from an
 * earlier visit to this screen. Save checks that all three fields are filled, posts them with the
 * stored token and closes the screen on success.
 */
package com.example.yckj_android.mine.resume.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.JL;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.example.yckj_android.utils.VerificationCountDownTimer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.see)
    CheckBox see;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.tv_getCode)
    TextView getCode;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.save)
    TextView save;

    /**
     * Stays null until init() runs; getCode calls timerStart on it, so init must come before any
     * click.
     */
    private VerificationCountDownTimer timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        titleText.setText("设置");

        see.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    protected void init() {
        initCountDownTimer();
    }

    @OnClick(R.id.title_left)
    public void titleLeft() {
        finish();
    }

    @OnClick(R.id.save)
    public void save() {

        // TextUtils.isEmpty only checks for zero length, so a field holding only spaces passes
        // this check.
        if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(pwd.getText().toString()) &&
                !TextUtils.isEmpty(code.getText().toString())) {
            savePwd();
        } else {
            ToastUtil.show("不能为空", 1500);
        }
    }

    private void savePwd() {
        Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));

        Map<String, String> params = new HashMap<>();
        params.put("code", code.getText().toString());
        params.put("password", pwd.getText().toString());
        params.put("tel", etPhone.getText().toString());

        OkhttpUtils.okHttpPost("https://api.service.example/ssm-web/my/updateUserpassword.json", params, headers, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.show("修改失败", 2000);
            }

            @Override
            public void onResponse(String response) {
                Log.i("AppLog", response);
                JL jl = GsonUtils.GsonToBean(response, JL.class);
                // Result code 1 means success and closes the screen; any other code shows the
                // server's errorMessage and keeps the inputs for another try.
                if (jl.getResultCode() == 1) {
                    ToastUtil.show("修改成功", 2000);
                    finish();
                } else {
                    ToastUtil.show(jl.getErrorMessage(), 2000);
                }
            }
        });
    }


    //获取验证码
    @OnClick(R.id.tv_getCode)
    public void getCode() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.show("手机号码不能为空", 1500);
        } else {
            // The countdown starts before the request is sent, and no callback stops it, so the
            // button stays disabled for the whole period whatever the server replies.
            timer.timerStart(false);

            Map<String, String> headers = new HashMap<>();
            headers.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));

            Map<String, String> params = new HashMap<>();
            params.put("smsType", "1003");
            params.put("tel", etPhone.getText().toString());

            OkhttpUtils.okHttpPost("https://api.service.example/ssm-web/index/getCode.json", params, headers, new CallBackUtil.CallBackString() {
                @Override
                public void onResponse(String response) {
                    Log.i("AppLog", response);
                    JL jl = GsonUtils.GsonToBean(response, JL.class);
                    // The server's errorMessage text is shown for every reply, whether or not the
                    // code was sent.
                    ToastUtil.show(jl.getErrorMessage(), 2000);
                }

                @Override
                public void onFailure(Call call, Exception e) {

                }
            });
        }
    }

    public void initCountDownTimer() {
        // A full 60000 ms timer is built when the flag is set or the previous 60 s window has
        // passed. Otherwise the remaining time is used and the timer is restarted at once: if
        // curMillis is T and now is T+25000, the timer runs 35000 ms.
        if ((VerificationCountDownTimer.FLAG_FIRST_IN == true) ||
                ((VerificationCountDownTimer.curMillis + 60000 ) <= System.currentTimeMillis())) {
            setCountDownTimer(60000);
        } else {
            setCountDownTimer(VerificationCountDownTimer.curMillis + 60000 - System.currentTimeMillis());
            timer.timerStart(false);
        }
    }

    /**
     * Only builds the timer and does not start it; callers start it through timerStart.
     */
    public void setCountDownTimer(final long countDownTimer) {
        timer = new VerificationCountDownTimer(countDownTimer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCode.setEnabled(false);
                // Integer division rounds down, e.g. 59400 ms left shows "59s".
                getCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getCode.setEnabled(true);
                getCode.setText("获取验证码");
                // A shortened timer replaces itself with a fresh 60000 ms one when it ends, so the
                // next request gets the full wait; a full timer is reused as it is.
                if (countDownTimer != 60000) {
                    setCountDownTimer(60000);
                }
            }
        };
    }
}
