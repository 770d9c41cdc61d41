/*
 * Shows one interview invitation in detail and lets the user accept or decline it. init reads the
 * interview id from the "id" extra. onCreate binds the views and calls initMessage, which fetches
 * the invitation and fills the fields, changing visibility and colours according to the returned
 * state. The accept and decline buttons both call acceptInvite, which posts the same id with state
 * "4" or "5", shows the server's message and closes the screen. The id field is the only state the
 * two requests share, so init must run before either of them.
 */
package com.example.yckj_android.mine.resume.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.InviteMessage;
import com.example.yckj_android.bean.JL;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class InviteMessageActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.way)
    TextView way;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.local)
    TextView local;
    @BindView(R.id.person)
    TextView person;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.noAccept)
    TextView noAccept;
    @BindView(R.id.accept)
    TextView accept;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;

    @OnClick(R.id.title_left)
    public void leftBut() {
        finish();
    }

    @OnClick(R.id.accept)
    public void accept() {
        // Sends "4", the state that initMessage shows as accepted.
        acceptInvite("4");
    }

    @OnClick(R.id.noAccept)
    public void noAccept() {
        // Sends "5", the state that initMessage shows as declined.
        acceptInvite("5");
    }

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    LinearLayout tv4;

    /**
     * Interview id as text, taken from the launching intent; both requests send it as interviewId.
     */
    String id;

    @Override
    protected void init() {
        // Expects the launcher to supply an "id" extra, as InviteListActivity does with the tapped
        // row's interview id.
        id = getIntent().getExtras().getString("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_message);
        ButterKnife.bind(this);
        titleText.setText("面试邀请");
        // Loaded only once here, not again in onResume, so the screen shows the state from when it
        // was opened.
        initMessage();
    }

    private void initMessage() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("interviewId", id);
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/my/selectInterviewInvitation.json", params, headerMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                InviteMessage interView = GsonUtils.GsonToBean(response, InviteMessage.class);
                if (interView.getResultCode() == 1) {
                    name.setText(interView.getData().getPositionName());
                    // operateTime is shown as month-day only, e.g. "03-15"; interviewTime further
                    // down also includes hours and minutes.
                    time.setText(CommonUtil.getDate2String(interView.getData().getOperateTime(), "MM-dd"));
                    // Wages are shown as "min-max"; for example, 5000 and 8000 become "5000-8000".
                    way.setText("" + interView.getData().getWagesMin() + "-" + interView.getData().getWagesMax());
                    company.setText(interView.getData().getCompanyName());
                    // "2" awaiting reply, "4" accepted, "5" rejected
                    switch (interView.getData().getState()) {
                        // A pending invitation puts the contact name in other and the telephone
                        // number in person, and makes tv4 visible.
                        case "2":
                            status.setText("待回复");
                            status.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.text));
                            other.setText(interView.getData().getInterviewContacts());
                            person.setText(interView.getData().getInterviewContactsTel());
                            tv4.setVisibility(View.VISIBLE);

                            break;
                        // Accepted: the name and telephone share person, separated by three
                        // spaces; other shows a fixed reminder and tv4 is hidden.
                        case "4":
                            status.setText("已接受");
                            status.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.text));
                            person.setText(interView.getData().getInterviewContacts() + "   " + interView.getData().getInterviewContactsTel());
                            other.setText("面试请勿迟到，请携带简历。谢谢");
                            tv4.setVisibility(View.GONE);
                            break;
                        // Declined: hides the time, location, contact and label views, so only the
                        // red status and the notice in other remain.
                        case "5":
                            startTime.setVisibility(View.GONE);
                            tv1.setVisibility(View.GONE);
                            tv2.setVisibility(View.GONE);
                            tv3.setVisibility(View.GONE);
                            tv4.setVisibility(View.GONE);
                            local.setVisibility(View.GONE);
                            person.setVisibility(View.GONE);
                            other.setText("您已拒绝该公司的面试邀请");
                            status.setText("已拒绝");
                            status.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.red));
                            break;
                    }
                    // These two lines run for every state. A state that matches no case leaves
                    // status and the contact fields as the layout set them. For "5", these views
                    // are already hidden.
                    startTime.setText(CommonUtil.getDate2String(interView.getData().getInterviewTime(), "MM-dd HH:mm"));
                    local.setText(interView.getData().getInterviewAddress());
                }
            }
        });
    }

    /**
     * On a response, the screen always shows a toast and closes, whatever the result. The failure
     * branch is empty, so on a network error the screen stays open.
     */
    private void acceptInvite(final String state) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("interviewId", id);
        params.put("state", state);
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/my/handleInterviewInvitation.json", params, headerMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                JL jl = GsonUtils.GsonToBean(response, JL.class);
                // Shows whatever message the server returns, then closes. InviteListActivity then
                // reloads in its onResume.
                ToastUtil.show(jl.getErrorMessage(), 2000);
                finish();
            }
        });
    }
}
