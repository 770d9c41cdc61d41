/*
 * Changes the account email on the phone-change layout, reusing its view ids for the mail fields.
 * On open it fetches the basic information to show the current address. getCode checks the new
 * address, locks the button in a 60-second countdown and asks for a code to that address. save
 * checks both boxes, submits the address and code, and returns the new address as the result on
 * success. All requests go through post, which adds the token header.
 */
package com.example.yckj_android.mine.resume;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.JL;
import com.example.yckj_android.bean.UserMessage;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.example.yckj_android.utils.VerificationCountDownTimer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 更换邮箱: like the phone screen, with a code sent to the new mail; gives back the extra "mail".
 */
public class ChangeMailActivity extends BaseActivity {
    /**
     * Shows the current address; it lives in the view with id phone.
     */
    private TextView mail;
    private EditText etMail;
    private EditText etCode;
    private TextView getCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ((TextView) findViewById(R.id.title_text)).setText("更换邮箱");
        mail = findViewById(R.id.phone);
        etMail = findViewById(R.id.et_phone);
        // Only the hint changes; the layout itself is the phone one.
        etMail.setHint("请输入新邮箱");
        etCode = findViewById(R.id.et_code);
        getCode = findViewById(R.id.getCode);
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // On failure nothing happens, and the label keeps what the layout gives it.
        post(Constants.getBasicinformation, new HashMap<String, String>(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                UserMessage userMessage = GsonUtils.GsonToBean(response, UserMessage.class);
                if (userMessage != null && userMessage.getResultCode() == 1 && userMessage.getData() != null) {
                    mail.setText(userMessage.getData().getUserEmail());
                }
            }
        });
    }

    @Override
    protected void init() {
    }

    /**
     * Each call builds a fresh header map with the stored token.
     */
    private void post(String url, Map<String, String> params, CallBackUtil.CallBackString callBack) {
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        OkhttpUtils.okHttpPost(url, params, header, callBack);
    }

    private void getCode() {
        // When the box is empty, nothing is sent and no countdown starts.
        if (EmptyUtils.isEmpty(etMail.getText().toString())) {
            ToastUtil.show("邮箱不能为空", 2000);
            return;
        }
        // The countdown starts before the request and runs its full 60 seconds even if sending
        // fails; a failure only shows a toast.
        new VerificationCountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                getCode.setEnabled(false);
                // Shows whole seconds left by integer division, so 42500 ms shows "42s". The
                // button stays disabled until onFinish enables it again and restores its label.
                getCode.setText((l / 1000) + "s");
            }

            @Override
            public void onFinish() {
                getCode.setEnabled(true);
                getCode.setText("获取验证码");
            }
        }.timerStart(false);
        Map<String, String> params = new HashMap<>();
        // The address is sent as typed, while save trims it.
        params.put("email", etMail.getText().toString());
        post(Constants.getEmailCode, params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.show("验证码发送失败,请重试", 2000);
            }

            // A successful send gives no feedback beyond the running countdown.
            @Override
            public void onResponse(String response) {
            }
        });
    }

    private void save() {
        // The checks run in order, and only the first missing value is reported.
        if (EmptyUtils.isEmpty(etMail.getText().toString())) {
            ToastUtil.show("邮箱不能为空", 2000);
        } else if (EmptyUtils.isEmpty(etCode.getText().toString())) {
            ToastUtil.show("验证码不能为空", 2000);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("email", etMail.getText().toString().trim());
            // The code is sent untrimmed.
            params.put("code", etCode.getText().toString());
            post(Constants.updateUserEmail, params, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(Call call, Exception e) {
                    ToastUtil.show("修改失败", 2000);
                }

                @Override
                public void onResponse(String response) {
                    JL jl = GsonUtils.GsonToBean(response, JL.class);
                    // resultCode 1 means the change was accepted: the trimmed new address goes
                    // back under "mail" and the screen closes. Any other code shows the server's
                    // errorMessage and keeps the screen open.
                    if (jl.getResultCode() == 1) {
                        ToastUtil.show("修改成功", 1000);
                        setResult(RESULT_OK, new Intent().putExtra("mail", etMail.getText().toString().trim()));
                        finish();
                    } else {
                        ToastUtil.show(jl.getErrorMessage(), 2000);
                    }
                }
            });
        }
    }
}
