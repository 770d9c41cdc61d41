/*
 * Settings screen with three entries that each open a separate editing screen, for phone, mail or
 * password, and then show the returned value next to that entry. The request code passed at launch
 * is the only link between a click handler and the branch of onActivityResult that handles its
 * answer.
 */
package com.example.yckj_android.mine.resume.set;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.mine.resume.ChangeMailActivity;
import com.example.yckj_android.mine.resume.ChangePhoneActivity;
import com.example.yckj_android.utils.UserHelper;

public class BindActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.mail)
    TextView mail;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.pwd)
    TextView pwd;

    /**
     * Request codes; each must differ from the other two, or a returned value would be written
     * into the wrong label.
     */
    private static final int PHONE = 40;
    private static final int MAIL = 42;
    private static final int PWD = 43;

    UserHelper userHelper;

    @OnClick(R.id.title_left)
    public void leftBut() {
        finish();
    }

    @Override
    protected void init() {
        userHelper = UserHelper.getInstance();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind);
        ButterKnife.bind(this);
        titleText.setText("设置");
    }

    @OnClick(R.id.tv1)
    public void bindPhone() {
        Intent intent = new Intent(this, ChangePhoneActivity.class);
        // The PHONE request code makes the phone label receive the result.
        startActivityForResult(intent, PHONE);
    }

    @OnClick(R.id.tv2)
    public void bindMail() {
        Intent intent = new Intent(this, ChangeMailActivity.class);
        startActivityForResult(intent, MAIL);
    }

    @OnClick(R.id.tv3)
    public void bindPwd() {
        Intent intent = new Intent(this, ChangePwdActivity.class);
        startActivityForResult(intent, PWD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A label changes only when the called screen ends with RESULT_OK; a cancelled return
        // leaves it unchanged. Each branch reads its own extra key: "phone", "mail" or "pwd".
        if (requestCode == PHONE && resultCode == RESULT_OK) {
            phone.setText(data.getStringExtra("phone"));
        }
        if (requestCode == MAIL && resultCode == RESULT_OK) {
            mail.setText(data.getStringExtra("mail"));
        }
        if (requestCode == PWD && resultCode == RESULT_OK) {
            pwd.setText(data.getStringExtra("pwd"));
        }
    }
}
