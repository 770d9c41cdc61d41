/*
 * Shows a full-screen comment box with the keyboard forced open and posts the typed text as a
 * reply to a topic. topicId, replyType and, for some types, parentId come from the launching
 * intent's extras. send checks that the text is non-empty, then initMessage builds the request and
 * disables the send button until the server answers. Success closes the screen, failure re-enables
 * the button for another try, and tapping the outer layout just closes the screen.
 */
package com.example.yckj_android.mine.resume.discuss;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yckj_android.R;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class WriteOpinionActivity extends Activity {
    @BindView(R.id.edt2)
    EditText edt2;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.rl_writeView)
    RelativeLayout rlWriteView;
    /**
     * Filled from the intent extras each time a reply is sent, not in onCreate.
     */
    String topicId;
    String replyType;

    @OnClick(R.id.send)
    public void send() {
        // An empty box only shows a two-second toast saying the comment cannot be empty; nothing
        // is sent and the button stays clickable.
        if (EmptyUtils.isNotEmpty(edt2.getText().toString())) {
            initMessage();
            // Disabled after the request is queued to block repeat taps; both network callbacks
            // turn it back on.
            send.setClickable(false);
        } else {
            ToastUtil.show("评论不能为空", 2000);
        }
    }

    private void initMessage() {
        Bundle extras = getIntent().getExtras();
        topicId = extras.getString("topicId");
        replyType = extras.getString("replyType");
        Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", SharedPreferencesUtil.getInstance(WriteOpinionActivity.this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        String parentId = null;
        // Types "1" and "3" also carry the parentId extra, while "0" and "2" send only content,
        // topic and type. Any other value leaves params empty, but the request below is still
        // sent.
        switch (replyType) {
            case "0":
                params.put("replyContent", edt2.getText().toString());
                params.put("topicId", topicId);
                params.put("replyType", replyType);
                break;
            case "1":
                parentId = extras.getString("parentId");
                params.put("replyContent", edt2.getText().toString());
                params.put("topicId", topicId);
                params.put("replyType", replyType);
                params.put("parentId", parentId);
                break;
            case "2":
                params.put("replyContent", edt2.getText().toString());
                params.put("topicId", topicId);
                params.put("replyType", replyType);
                break;
            case "3":
                parentId = extras.getString("parentId");
                params.put("replyContent", edt2.getText().toString());
                params.put("topicId", topicId);
                params.put("replyType", replyType);
                params.put("parentId", parentId);
                break;
            default:
                break;
        }
        // The access token read from shared preferences travels as a header, not as a form field.
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/heatTopic/insertComment.json", params, headers, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.show("回复失败", 1000);
                send.setClickable(true);
            }

            @Override
            public void onResponse(String response) {
                ToastUtil.show("回复成功", 1000);
                send.setClickable(true);
                // The response body is not inspected, so any reply that reaches onResponse counts
                // as success and closes the screen.
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //请求去掉标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置窗口为全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come after the window feature request and the flags above, because a window feature
        // cannot be requested once content has been added.
        setContentView(R.layout.layout_comment_style);
        ButterKnife.bind(this);
        // Focus goes to the text box so the always-visible soft-input mode set below opens the
        // keyboard on it.
        edt2.setFocusable(true);
        edt2.setFocusableInTouchMode(true);
        edt2.requestFocus();
        //软键盘自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @OnClick(R.id.relativeLayout)
    public void back() {
        finish();
    }
}
