/*
 * Shows the activity_welcome layout and nothing more; BaseActivity's init hook is left empty, so
 * no other logic runs here.
 */
package com.example.yckj_android.login;

import android.os.Bundle;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }

    @Override
    protected void init() {

    }
}
