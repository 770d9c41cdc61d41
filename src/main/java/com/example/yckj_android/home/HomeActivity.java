/*
 * Hosts four tab fragments in fl_home behind a RadioGroup. The fragments are created once in
 * onCreate and kept. A check change finds the tab's index in TAB_IDS, and showTab hides the
 * current fragment and shows or adds the new one, so each is added at most once and keeps its
 * state. The home fragment's lecture link switches tabs by checking the lecture button, which goes
 * through the same listener.
 */
package com.example.yckj_android.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.home.fragment.DiscussFragment;
import com.example.yckj_android.home.fragment.HomeFragment;
import com.example.yckj_android.home.fragment.LectureFragment;
import com.example.yckj_android.home.fragment.MineFragment;

/**
 * The shell that login lands on: a bottom bar of tabs (home, lectures, discuss, mine),
 * each showing its fragment in fl_home.
 */
public class HomeActivity extends BaseActivity {
    /**
     * The order must match the fragments array: the button at TAB_IDS[i] shows fragments[i].
     */
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_lecture, R.id.rb_discuss, R.id.rb_mine};
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        final RadioGroup rgTab = findViewById(R.id.rg_tab);
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setOnLectureClick(new HomeFragment.OnLectureClick() {
            @Override
            public void onClick(View v) {
                rgTab.check(R.id.rb_lecture);
            }
        });
        fragments[0] = homeFragment;
        fragments[1] = new LectureFragment();
        fragments[2] = new DiscussFragment();
        fragments[3] = new MineFragment();
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        // Checked after the listener is set, so this first check runs showTab(0) and adds the home
        // fragment.
        rgTab.check(R.id.rb_home);
    }

    @Override
    protected void init() {
    }

    private void showTab(int index) {
        Fragment fragment = fragments[index];
        // Re-selecting the tab already shown does nothing.
        if (fragment == null || fragment == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // Each fragment is added only once and hidden or shown afterwards, so its views and state
        // survive tab switches.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_home, fragment);
        }
        transaction.commit();
        current = fragment;
    }
}
