/*
 * Single-text editor for one resume section. onCreate shows title(), fetches the resume and
 * prefills the box with saved(); the save button returns the trimmed text under key(). Subclasses
 * change the section only by overriding those three hooks, as AddLetterActivity does.
 */
package com.example.yckj_android.mine.resume;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.Resume;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 项目经验: edits the resume's project experience, starting from the saved text, and gives
 * it back as the extra "project".
 */
public class AddProjectActivity extends BaseActivity {
    private EditText content;

    /**
     * Hook for the title bar text, overridden together with key and saved.
     */
    protected String title() {
        return "项目经验";
    }

    protected String key() {
        return "project";
    }

    protected String saved(Resume.DataBean resume) {
        return resume.getExperience();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text);
        content = findViewById(R.id.edittext);
        ((TextView) findViewById(R.id.title_text)).setText(title());
        TextView save = findViewById(R.id.title_right);
        save.setVisibility(View.VISIBLE);
        save.setText("保存");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the trimmed box text with RESULT_OK. Leaving by the back button finishes
                // without setting a result.
                setResult(RESULT_OK, new Intent().putExtra(key(), content.getText().toString().trim()));
                finish();
            }
        });
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        // The request is sent with no params, only the token header.
        OkhttpUtils.okHttpPost(Constants.getResume, new HashMap<String, String>(), header, new CallBackUtil.CallBackString() {
            // A failed fetch leaves the box empty, so the user types from scratch.
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                Resume resume = GsonUtils.GsonToBean(response, Resume.class);
                // Prefills only if the answer parses with resultCode 1, the box is still empty and
                // the saved value is not null. Text typed before the answer arrives is therefore
                // never overwritten.
                if (resume != null && resume.getResultCode() == 1 && content.getText().length() == 0 && saved(resume.getData()) != null) {
                    content.setText(saved(resume.getData()));
                }
            }
        });
    }

    /**
     * Nothing to do here; all setup is in onCreate.
     */
    @Override
    protected void init() {
    }
}
