/*
 * Plays the video at the extra "video" as soon as the screen opens and reports back whether the
 * user chose to delete it.
 */
package com.example.yckj_android.mine.resume.set;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;

/**
 * Plays the resume video in the extra "video" (a file or a URL). Deleting it gives back the
 * extra "delete" = "1"; leaving gives "0".
 */
public class VideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Set first so that any way out, the back key included, reports delete 0; the delete
        // button replaces this result.
        setResult(RESULT_OK, new Intent().putExtra("delete", "0"));
        ((TextView) findViewById(R.id.title_text)).setText("个性小视频");
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView delete = findViewById(R.id.title_right);
        delete.setVisibility(View.VISIBLE);
        delete.setText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before finish so that the caller receives 1 instead of the default.
                setResult(RESULT_OK, new Intent().putExtra("delete", "1"));
                finish();
            }
        });
        VideoView video = findViewById(R.id.videoView);
        // The extra text is turned into a Uri with Uri.parse.
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        video.start();
    }

    @Override
    protected void init() {
    }
}
