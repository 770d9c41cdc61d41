/*
 * Resets a forgotten password using a phone number, an SMS code and a new password. getCode asks
 * the server to text a code and starts a countdown that disables the code button, while save
 * checks that all three fields have text before posting them. The countdown is rebuilt from static
 * state in VerificationCountDownTimer. If the screen reopens within a minute of the last request,
 * it resumes with the time left instead of allowing a new code at once.
 */
package com.example.yckj_android.login;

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
import com.example.yckj_android.bean.PwdUpdata;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.ToastUtil;
import com.example.yckj_android.utils.VerificationCountDownTimer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ForgetPwdActivity extends BaseActivity {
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
    @BindView(R.id.see)
    CheckBox see;
    /**
     * Current countdown; setCountDownTimer replaces it, so getCode only ever starts the latest
     * instance.
     */
    private VerificationCountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        // The checkbox switches the password field between plain and masked text each time it
        // changes.
        see.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 显示为普通文本
                    pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 显示为密文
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
    public void titleLeft(){
        finish();
    }

    @OnClick(R.id.save)
    public void save(){
        // Fields are checked in the order phone, code, password, and only the first empty one is
        // reported.
        if (TextUtils.isEmpty(etPhone.getText().toString())){
            ToastUtil.show("手机号码不能为空",1500);
         }else if (TextUtils.isEmpty(code.getText().toString())){
            ToastUtil.show("验证码不能为空",1500);
        }else if (TextUtils.isEmpty(pwd.getText().toString())){
            ToastUtil.show("密码不能为空",1500);
        }else {
            savePwd();
        }
    }
    private void savePwd(){
        Map<String, String> map = new HashMap<>();
        map.put("code", code.getText().toString());
        map.put("newpassword", pwd.getText().toString());
        map.put("tel", etPhone.getText().toString());
         // The three values go to the server as tel, code and newpassword; a result code of 1
         // means success, after which the screen closes.
         OkhttpUtils.okHttpPost("https://app.example/ssm-web/index/forgetPassWord.json", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(Call call, Exception e) {
                    ToastUtil.show("修改失败", 2000);
                }

                @Override
                public void onResponse(String response) {
                    PwdUpdata pwdUpdata = GsonUtils.GsonToBean(response, PwdUpdata.class);
                    int resultCode = pwdUpdata.getResultCode();
                    if (resultCode == 1) {
                        ToastUtil.show("修改成功", 2000);
                        finish();
                    } else {
                        ToastUtil.show(pwdUpdata.getErrorMessage(), 2000);
                    }
                }
            }

         );
    }

    @OnClick(R.id.tv_getCode)
    public void getCode(){
        if (TextUtils.isEmpty(etPhone.getText().toString())){
            ToastUtil.show("手机号码不能为空",1500);
        }else {
            // The countdown starts before the request is sent, so the button stays disabled for
            // the whole period even if sending fails.
            timer.timerStart(false);
            Map<String, String> map = new HashMap<>();
            map.put("smsType", "1003");
            map.put("tel", etPhone.getText().toString());
            OkhttpUtils.okHttpPost("https://app.example/ssm-web/index/getCode.json", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(Call call, Exception e) {
                    ToastUtil.show("短信发送失败,请重试", 2000);
                }

                @Override
                public void onResponse(String response) {
                    // The reply is only logged; its result code is not checked here.
                    Log.i("AppLog", response);
                }
            });
        }
    }
    /**
     * Picks the countdown length: a full minute on first entry, otherwise whatever remains of the
     * minute after the last request. Example: curMillis is 20 000 ms before now, so 40 000 ms are
     * left; a 40-second timer is built and started at once, and the button counts down from about
     * 40s.
     */
    public void initCountDownTimer() {

        if (VerificationCountDownTimer.FLAG_FIRST_IN == true) {
            setCountDownTimer(60 * 1000);

        } else {
            //求剩余时间，用上一次获取验证码时候的时刻加上60秒作为剩余时间的计算起点
            if (VerificationCountDownTimer.curMillis + 1000 * 60 > System.currentTimeMillis()) {
                setCountDownTimer(VerificationCountDownTimer.curMillis + 1000 * 60 - System.currentTimeMillis());
                timer.timerStart(false);

            } else {
                // The previous minute has passed, so a fresh 60-second timer is built but not
                // started until the next tap.
                setCountDownTimer(60 * 1000);

            }
        }
    }
    /**
     * Builds a timer of the given length that ticks once a second. Each tick disables the code
     * button and shows the whole seconds left, so 35 400 ms shows "35s".
     */
    public void setCountDownTimer(final long countDownTimer){
        timer = new VerificationCountDownTimer(countDownTimer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCode.setEnabled(false);
                getCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getCode.setEnabled(true);
                getCode.setText("获取验证码");
                // 剩余时间倒计时结束后恢复为完整的60秒倒计时
                if (countDownTimer != 60 * 1000){
                    setCountDownTimer( 60 * 1000);

                }

            }
        };
    }
}
