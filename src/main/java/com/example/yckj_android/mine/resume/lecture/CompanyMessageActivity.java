/*
 * Shows the detail of one company's lecture and lets the user follow or unfollow it. onCreate
 * reads the lecture id, company id, logo address and a preformatted company summary from the
 * launching Intent. initMessage then posts both ids with the stored access token and fills the
 * title, start time, venue, company name, content and logo from the reply. Each toggle of the
 * attention checkbox is reported through concernLecture, the more button opens a popup whose one
 * visible entry leads to OpinionActivity, and tapping the company row opens
 * CompanyIntroduceActivity with the company id.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.CompanyLectureMessage;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.OpinionActivity;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.PopupWindowUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.shehuan.niv.NiceImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CompanyMessageActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.local)
    TextView local;
    @BindView(R.id.imageView)
    NiceImageView imageView;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.companyOther)
    TextView companyOther;
    @BindView(R.id.ll_companyMessage)
    LinearLayout llCompanyMessage;
    @BindView(R.id.ck_attention)
    CheckBox ckAttention;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * A new instance is built on every tap of the more button, and the popup's click handler
     * dismisses whichever instance is current.
     */
    private PopupWindow morePop;

    /**
     * These four are filled in onCreate from the Intent extras "lecId", "comId", "img" and "data".
     * They start empty but hold null if the caller left an extra out. LectureActivity's
     * single-company path sends "data" as nature, scale and industry joined by "|".
     */
    String LectureId = "";
    String CompanyId = "";
    String img = "";
    String data = "";

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.more)
    public void more() {
        // Dims the whole activity window to 70% opacity while the popup is open; the dismiss
        // listener below restores full opacity.
        backgroundAlpha(0.7f);
        //获取popWindow布局
        View view = getPopupWindowContentView(R.layout.view_popwindow_style);
        //实例化对象
        morePop = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // The last constructor argument makes the popup focusable, and the empty ColorDrawable
        // background lets a touch outside or a back press close it.
        morePop.setBackgroundDrawable(new ColorDrawable());

        // The result is used as an x, y pair for showAtLocation; x is moved 20 pixels left before
        // the popup is placed with top-start gravity.
        int position[] = PopupWindowUtils.calculatePopWindowPos(more, view);
        position[0] -= 20;
        morePop.showAtLocation(more, Gravity.START | Gravity.TOP, position[0], position[1]);
        morePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    @OnClick(R.id.ll_companyMessage)
    public void companyMessage() {
        Bundle bundle = new Bundle();
        // CompanyIntroduceActivity receives the company id under the key "id", not "comId".
        bundle.putString("id", CompanyId);
        startActivity(CompanyIntroduceActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_message);
        ButterKnife.bind(this);
        LectureId = getIntent().getStringExtra("lecId");
        CompanyId = getIntent().getStringExtra("comId");
        img = getIntent().getStringExtra("img");
        data = getIntent().getStringExtra("data");
        initMessage();

        // Checked means followed: checking sends state "0" and unchecking sends "1", which matches
        // the detail reply, where state 0 marks the lecture as followed. Each branch also swaps
        // the label and text colour at once, without waiting for the server.
        ckAttention.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    ckAttention.setText("取消关注");
                    ckAttention.setTextColor(getResources().getColor(R.color.tele));
                    concernLecture("0");
                } else {
                    ckAttention.setText("关注此宣讲会");
                    ckAttention.setTextColor(getResources().getColor(R.color.white));
                    concernLecture("1");
                }
            }
        });
    }

    @Override
    protected void init() {

    }

    private void initMessage() {
        Map<String, String> headMap = new HashMap<>();
        // The token saved in shared preferences under "token" goes in the accessToken header;
        // concernLecture sends the same header.
        headMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("companyId", CompanyId);
        params.put("id", LectureId);
        String url = "https://api.lecture-portal.example/ssm-web/lecturePhone/getLectureDetail.json";
        OkhttpUtils.okHttpPost(url, params, headMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                // The reply may arrive after the user has left the screen. Returning here keeps
                // the callback from writing into views of a destroyed activity or starting Glide
                // on it.
                if (isDestroyed()) {
                    return;
                }
                Log.i("lecture_debug", response);
                // An empty body is ignored, and any resultCode other than 1 leaves the layout's
                // initial texts in place.
                if (!TextUtils.isEmpty(response)) {
                    CompanyLectureMessage companyLectureMessage = GsonUtils.GsonToBean(response, CompanyLectureMessage.class);
                    if (companyLectureMessage.getResultCode() == 1) {
                        name.setText(companyLectureMessage.getData().getLectureTitle());
                        // The start time is formatted by CommonUtil.getDate2String as a four-digit
                        // year, month and day, then hour and minute in 24-hour form.
                        time.setText(
                                CommonUtil.getDate2String(companyLectureMessage.getData().getLectureStartTime(),
                                        "yyyy年MM月dd日 HH:mm"));
                        local.setText(companyLectureMessage.getData().getLectureCollegeName());
                        companyName.setText(companyLectureMessage.getData().getCompanyName());
                        // The company summary comes from the Intent rather than from this reply.
                        companyOther.setText(data);
                        // Server state 0 gets the followed look; any other value gets the
                        // unfollowed one.
                        if (companyLectureMessage.getData().getState() == 0) {
                            ckAttention.setChecked(true);
                            ckAttention.setText("取消关注");
                            ckAttention.setTextColor(getResources().getColor(R.color.tele));
                        } else {
                            ckAttention.setChecked(false);
                            ckAttention.setText("关注此宣讲会");
                            ckAttention.setTextColor(getResources().getColor(R.color.white));
                        }
                        tv3.setText(companyLectureMessage.getData().getLectureContent());
                        // The logo address also comes from the Intent. The error drawable serves
                        // as both the placeholder and the failure image.
                        Glide.with(CompanyMessageActivity.this)
                                .applyDefaultRequestOptions(new RequestOptions()
                                        .error(R.drawable.error)
                                        .placeholder(R.drawable.error))
                                .load(img).into(imageView);
                    }
                }
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Ranges from 0.0 (fully transparent) to 1.0 (opaque) and applies to the whole activity
        // window.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private View getPopupWindowContentView(int layoutID) {
        // Inflated with no parent, so layout params on the popup layout's root are not applied.
        View view = LayoutInflater.from(this).inflate(layoutID, null);
        // Trims the popup layout: tv2 and the view with id view are hidden, leaving tv3 as the
        // only entry.
        view.findViewById(R.id.tv2).setVisibility(View.GONE);
        view.findViewById(R.id.view).setVisibility(View.GONE);
        view.findViewById(R.id.tv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // morePop is assigned only after this method returns. The click can happen only
                // once the popup is showing, so the field is set by then.
                morePop.dismiss();
                startActivity(new Intent(CompanyMessageActivity.this, OpinionActivity.class));
            }
        });
        return view;
    }

    /**
     * Sends the follow state ("0" follow, "1" unfollow) for LectureId. The reply is only logged
     * and failures are dropped, so the checkbox keeps its new state whatever the server answers.
     */
    private void  concernLecture(String state) {
        Map<String, String> headMap = new HashMap<>();

        headMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));

        Map<String, String> params = new HashMap<>();
        params.put("state", state);
        params.put("lectureId", LectureId);
        String url = "https://api.lecture-portal.example/ssm-web/lecturePhone/concernLecture.json";
        OkhttpUtils.okHttpPost(url, params, headMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.i("lecture_debug", response);

            }
        });
    }
}
