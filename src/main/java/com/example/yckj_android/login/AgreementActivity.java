/*
 * Shows an HTML document, passed in through the launching Intent's "content" extra, inside a
 * WebView under a title bar whose back arrow closes the screen. init pulls the string from the
 * extras, and onCreate then binds the views and loads it.
 */
package com.example.yckj_android.login;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * HTML text read from the Intent extras in init; it must already be set when onCreate reaches
     * the WebView load.
     */
    String content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_agreement);
        ButterKnife.bind(this);
        titleText.setText("");
        Log.i("AppLog",content);
        // A null base URL and null history URL load the string directly as UTF-8 HTML rather than
        // from a network address.
        webview.loadDataWithBaseURL(null, content, "text/html",  "utf-8", null);
    }

    @Override
    protected void init() {
        content=getIntent().getExtras().getString("content");
    }

    @OnClick(R.id.title_left)
    public void leftBut(){
        finish();
    }
}
