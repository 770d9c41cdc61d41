package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Stand-in for PictureSelector 2.x (not served here):  answers each permission from the
 * activity's permission state, and asks the device for those that are not granted yet.
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.fromArray(permissions).map(new Function<String, Permission>() {
            @Override
            public Permission apply(String name) {
                // This emits the state at call time, unlike RxPermissions, which emits only after
                // the user answers the request.
                boolean granted = ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
                if (!granted) {
                    activity.requestPermissions(new String[]{name}, 0);
                }
                return new Permission(name, granted);
            }
        });
    }
}
