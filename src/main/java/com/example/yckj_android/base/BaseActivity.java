/*
 * Gives every screen one start-up hook, plus shortcuts that start another screen by class, copying
 * extras from an optional Bundle into the Intent.
 */
package com.example.yckj_android.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Every screen's base: runs init() as soon as the activity is created (before the
 * subclass sets its layout) and starts other screens with a Bundle of extras.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Called on every onCreate, so it runs again when the activity is recreated, for example on
     * rotation.
     */
    protected abstract void init();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(intentOf(cls, bundle));
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(intentOf(cls, bundle), requestCode);
    }

    /**
     * A null bundle leaves the Intent without extras, so every caller may pass null.
     */
    private Intent intentOf(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
