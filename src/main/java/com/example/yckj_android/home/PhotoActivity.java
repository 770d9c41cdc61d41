/*
 * Pages through images full screen, one PhotoFragment per url, with a counter such as 2/5. The url
 * extra is split on commas, so "a,b,c" gives three pages, and the 1-based position extra becomes a
 * 0-based page.
 */
package com.example.yckj_android.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.yckj_android.R;
import com.example.yckj_android.adapter.PhotoPagerAdapter;
import com.example.yckj_android.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A topic's images full screen, from the comma list in the extra "url", starting at the
 * extra "position" (1 is the first).
 */
public class PhotoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        final ArrayList<String> urls = new ArrayList<>(Arrays.asList(getIntent().getStringExtra("url").split(",")));
        final TextView index = findViewById(R.id.tv_index);
        ViewPager pager = findViewById(R.id.vp_photo);
        pager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager(), urls));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based page back to 1-based for the counter.
                index.setText((position + 1) + "/" + urls.size());
            }
        });
        // For example, a position of "3" becomes page 2 and the counter reads 3/N. The counter is
        // also set directly below, so it shows even if no page change is reported for the first
        // page.
        int position = Integer.parseInt(getIntent().getStringExtra("position")) - 1;
        pager.setCurrentItem(position);
        index.setText((position + 1) + "/" + urls.size());
    }

    @Override
    protected void init() {
    }
}
