/*
 * Lets a user attach a school and a name to their account, or skip straight to the home screen.
 * Tapping the school field opens SearchSchoolActivity for a result, which fills the field text and
 * the school id kept in id. Tapping bind checks that both fields have text, then posts the id and
 * name with the stored access token. A result code of 1 saves the returned user data in UserHelper
 * and opens HomeActivity.
 */
package com.example.yckj_android.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.LoginBean;
import com.example.yckj_android.home.HomeActivity;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.SearchSchoolActivity;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.example.yckj_android.utils.UserHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class BindActivity extends BaseActivity {
    /**
     * Tags the school picker request so onActivityResult can tell its reply from others.
     */
    private final int REQUEST_CODE_CHOOSE_SCHOOL = 100;

    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    /**
     * School id taken from the picker's "schoolId" extra; it is only set when the picker returns
     * RESULT_OK.
     */
    String id;
    private UserHelper userHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindmsg);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        userHelper = UserHelper.getInstance();
    }

    @OnClick(R.id.tv_jump)
    public void login()
    {
        // Opens the home screen without sending anything and without finishing this activity, so
        // back returns here.
        startActivity(new Intent(BindActivity.this,HomeActivity.class));
    }

    @OnClick(R.id.et_school)
    public void school(){
        Intent intent = new Intent(this, SearchSchoolActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_SCHOOL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_SCHOOL) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK reply to the school request changes the field; a cancelled pick
                // leaves both the text and the id as they were.
                etSchool.setText(data.getStringExtra("school"));
                id=data.getStringExtra("schoolId");
            }
        }
    }

    @OnClick(R.id.tv_bind)
    public void toBind(){
        if (!EmptyUtils.isEmpty(etName.getText().toString())&&!EmptyUtils.isEmpty(etSchool.getText().toString())) {
            initMessage();
        }else {
            ToastUtil.show("输入不能为空", 2000);
        }
    }

    private void initMessage(){

        Map<String, String> headerMap = new HashMap<>();
        // The value saved under "token" in shared preferences is sent in the accessToken header to
        // identify the user.
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> map = new HashMap();
        map.put("UniversityId",id);
        map.put("name",etName.getText().toString());
        OkhttpUtils.okHttpPost("https://app.example/ssm-web/my/updateBasicinformation.json", map, headerMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                // An empty response body is ignored, leaving the user on this screen.
                if (!TextUtils.isEmpty(response)) {
                    LoginBean loginBean = GsonUtils.GsonToBean(response,LoginBean.class);
                    // Any result code other than 1 counts as a refusal: the server's error message
                    // is shown and no user data is stored.
                    if (loginBean.getResultCode() != 1) {
                        ToastUtil.show(loginBean.getErrorMessage(), 2000);
                        return;
                    }
                    userHelper.setloginUserBean(loginBean.getData());
                    startActivity(new Intent(BindActivity.this,HomeActivity.class));
                }
            }
        });

    }
}
