/*
 * Signs a user in with a phone number and password, as the alternative to LoginActivity's code
 * login. A checkbox switches the password between plain text and masked; tv_codeLogin closes this
 * screen, and tv_forgetPwd opens ForgetPwdActivity. login checks the inputs and sets the push
 * alias "app" plus the phone number. gotoLogin then posts the phone, the password and the same
 * alias. resultCode picks the next screen as in LoginActivity, with 0 meaning a wrong password.
 */
package com.example.yckj_android.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.LoginBean;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.home.HomeActivity;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.example.yckj_android.utils.UserHelper;
import com.fingerth.supdialogutils.SYSDiaLogUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PwdLoginActivity extends BaseActivity {
    @BindView(R.id.tv_codeLogin)
    TextView tvCodeLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.see)
    CheckBox see;

    private UserHelper userHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_login);
        // Binding must follow setContentView so the views exist, and the listener below needs see
        // and etPwd bound.
        ButterKnife.bind(this);
        userHelper = UserHelper.getInstance();
        // Checked swaps in a transformation that shows the typed characters; unchecked restores
        // the dot mask.
        see.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示
                } else {
                    //否则隐藏
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @OnClick(R.id.tv_codeLogin)
    public void codeLogin() {
        // Finishing returns to the screen that started this one, which is LoginActivity when
        // reached through its pwdLogin.
        finish();
    }

    @OnClick(R.id.tv_login)
    public void login() {
        // Only emptiness is checked, phone before password, and only the first failure is shown.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.show("手机号码不能为空", 1500);
        }else if (TextUtils.isEmpty(etPwd.getText().toString())) {
            ToastUtil.show("密码不能为空", 1500);
        }else {
            // This alias must stay equal to the "alias" value that gotoLogin sends.
            JPushInterface.setAlias(this, Constants.pushNum, "app" +etPhone.getText().toString());
            gotoLogin();
        }
    }

    @OnClick(R.id.tv_forgetPwd)
    public void forgetPwd(){
        startActivity(new Intent(this,ForgetPwdActivity.class));
    }

    /**
     * Left empty; all setup for this screen happens in onCreate.
     */
    @Override
    protected void init() {

    }

    private void gotoLogin() {
        // Both callbacks dismiss the progress dialog first, before any toast or navigation.
        SYSDiaLogUtils.showProgressDialog(this, SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
        Map<String,String> params = new HashMap<>();
        params.put("passWord",etPwd.getText().toString());
        params.put("tel",etPhone.getText().toString());
        params.put("alias","app" +etPhone.getText().toString());
        OkhttpUtils.okHttpPost("https://api.service.example/ssm-web/index/loginByPassWord.json",params,new CallBackUtil.CallBackString(){
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
                ToastUtil.show("登陆失败",2000);
                Log.i("devlog",e.toString());
            }

            @Override
            public void onResponse(String response) {
                SYSDiaLogUtils.dismissProgress();
                // An empty body is ignored. Otherwise 0 shows a wrong-password toast, 1 stores the
                // token and opens HomeActivity, 10 stores it and opens BindActivity, and other
                // codes do nothing. This screen is not finished on success.
                if (!TextUtils.isEmpty(response)){
                    LoginBean bean = GsonUtils.GsonToBean(response,LoginBean.class);
                    switch (bean.getResultCode()){
                        case 0:
                            Toast.makeText(PwdLoginActivity.this, "密码错误", Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            SharedPreferencesUtil.getInstance(PwdLoginActivity.this).putSP("token", bean.getData().getToken());
                            startActivity(new Intent(PwdLoginActivity.this,HomeActivity.class));
                            break;
                        case 10:
                            SharedPreferencesUtil.getInstance(PwdLoginActivity.this).putSP("token", bean.getData().getToken());
                            startActivity(new Intent(PwdLoginActivity.this,BindActivity.class));
                            break;
                    }
                }
            }
        });
    }
}
