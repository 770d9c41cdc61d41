/*
 * Lets the user replace the account phone number: it shows the current number fetched from the
 * server, sends an SMS code to the typed number, and submits number plus code for the change. A
 * VerificationCountDownTimer built in init drives the code button, which is disabled and shows the
 * remaining seconds while it runs. Its length is worked out from the class's static curMillis, so
 * a countdown begun on an earlier visit carries on from where it was. On success the new number
 * goes back to the caller as the "phone" extra with result -1, which is RESULT_OK.
 */
package com.example.yckj_android.mine.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.JL;
import com.example.yckj_android.bean.UserMessage;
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

//编辑电话

public class ChangePhoneActivity extends BaseActivity {


    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.save)
    TextView save;

    UserHelper userHelper;
    /**
     * Back arrow in the title bar; closes the screen without setting a result, so the caller sees
     * a cancel.
     */
    @OnClick(R.id.title_left)
    public void login(){
        finish();
    }

    /**
     * getCode calls timer.timerStart with no null check, so initCountDownTimer must have run
     * before the code button can be clicked.
     */
    @Override
    protected void init() {
        initCountDownTimer();
        userHelper = UserHelper.getInstance();
    }

    /**
     * Only checks that both fields are non-empty; number format and code length are left to the
     * server. An empty field shows a toast with duration 2000 and nothing is sent.
     */
    @OnClick(R.id.save)
    public void save(){
        if (EmptyUtils.isEmpty(etPhone.getText().toString())){
            ToastUtil.show("电话号码不能为空",2000);
        }else if (EmptyUtils.isEmpty(etCode.getText().toString())){
            ToastUtil.show("验证码不能为空",2000);
        }else {
            //服务器修改内容
            change();
        }
    }

    /**
     * Posts tel and code with the stored token as the accessToken header, then maps the JSON
     * resultCode to an outcome. The progress dialog is dismissed first on both callbacks, so an
     * empty body or an unlisted code leaves the screen open with no message.
     */
    private void change() {
        SYSDiaLogUtils.showProgressDialog(this, SYSDiaLogUtils.SYSDiaLogType.IosType,"加载中...");
        Map<String,String> map = new HashMap<String, String>();
        map.put("tel",etPhone.getText().toString());
        map.put("code",etCode.getText().toString());
        Map<String,String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        OkhttpUtils.okHttpPost("https://api.jobs-backend.example/ssm-web/my/updateUserTel.json", map,header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
                Log.i("AppLog", "修改失败");
            }

            @Override
            public void onResponse(String response) {
                Log.i("AppLog", response);
                SYSDiaLogUtils.dismissProgress();
                if (TextUtils.isEmpty(response)){
                    return;
                }
                JL userMessage= GsonUtils.GsonToBean(response,JL.class);
                // 1 returns the trimmed number to the caller; 2 does nothing; 0 shows a toast that
                // the number exists and closes without a result, so the caller sees a cancel. Any
                // other code falls through silently.
                switch (userMessage.getResultCode()){
                    case 1:
                        ToastUtil.show("修改成功",1000);
                        Intent intent = new Intent();
                        intent.putExtra("phone",etPhone.getText().toString().trim());
                        setResult(-1,intent);
                        finish();
                        break;
                    case 2:
                        break;
                    case 0:
                        ToastUtil.show("手机号码已存在",1000);
                        finish();
                        break;
                }
            }
        });
    }
    /**
     * The countdown starts before the request is made, so the button locks even if sending fails.
     * No token header is sent, the smsType value is passed as given, and the response is only
     * logged.
     */
    @OnClick(R.id.getCode)
    public void getCode(){
        timer.timerStart(false);
        Map<String,String> map = new HashMap<String, String>();
        map.put("smsType","1002");
        map.put("tel",etPhone.getText().toString());
        OkhttpUtils.okHttpPost("https://api.jobs-backend.example/ssm-web/index/getCode.json", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("AppLog", "发送失败");
            }

            @Override
            public void onResponse(String response) {
                Log.i("AppLog", response);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        titleText.setText("更换手机号码");
        initMessage();
    }

    private VerificationCountDownTimer timer;
    /**
     * Picks the timer length from the static curMillis. On first entry, or once a minute has
     * passed since curMillis, it builds a full 60 s timer and does not start it; otherwise it
     * starts one for the remainder. Example: with curMillis 20 s before now, time = 60000 - 20000
     * = 40000 ms, so the button shows 40s and counts down.
     */
    public void initCountDownTimer() {
        if (VerificationCountDownTimer.FLAG_FIRST_IN || VerificationCountDownTimer.curMillis + 60 * 1000 <= System.currentTimeMillis()) {
            //第一次进入，或者已经超过一分钟
            setCountDownTimer(60 * 1000);
            //不启动计时
        } else {
            long time = (VerificationCountDownTimer.curMillis + 60 * 1000) - System.currentTimeMillis();
            setCountDownTimer(time);
            timer.timerStart(false);
        }
    }

    /**
     * Replaces timer with a new one of the given length that ticks every 1000 ms; the previous
     * instance is not cancelled here.
     */
    public void setCountDownTimer(final long countDownTimer) {
        timer = new VerificationCountDownTimer(countDownTimer, 1000) {
            @Override
            public void onTick(long l) {
                getCode.setEnabled(false);
                // Integer division floors the value, so 59999 ms left shows as "59s".
                getCode.setText((l / 1000) + "s");
            }

            @Override
            public void onFinish() {
                getCode.setEnabled(true);
                getCode.setText("获取验证码");
                // A shortened resume timer is swapped for a fresh 60 s one when it ends, so the
                // next code request counts a full minute.
                if (countDownTimer != 60 * 1000) {
                    setCountDownTimer(60 * 1000);
                }
            }
        };
    }

    /**
     * Loads the profile only to show the current number in the phone label. A failure, an empty
     * body or a result code other than 1 leaves the label unchanged.
     */
    private void initMessage() {
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        OkhttpUtils.okHttpPost("https://api.jobs-backend.example/ssm-web/my/getBasicinformation.json",  new HashMap<String, String>(),headerMap,new CallBackUtil.CallBackString() {
            @Override
            public void onResponse(String response) {
                if (EmptyUtils.isNotEmpty(response)){
                    UserMessage userMessage= GsonUtils.GsonToBean(response,UserMessage.class);
                    if (userMessage.getResultCode()==1){
                        if (userMessage.getData()!=null){
                            phone.setText(userMessage.getData().getUserTel());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
