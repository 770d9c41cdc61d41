/*
 * Keeps the application context in a static field for code without a Context of its own, and
 * builds one shared UploadManager the first time it is asked for.
 */
package com.example.yckj_android.base;

import android.app.Application;
import android.content.Context;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import okhttp3.HttpUrl;

public class BaseApplication extends Application {
    private static Context appContext;
    private static UploadManager uploadManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getAppContext returns null if it is read before the application's
        // onCreate.
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The uploader of images and videos. When the setting yckj.server names a server, uploads go
     * to that server instead of the upload service's own hosts.
     */
    public static synchronized UploadManager getUploadManager() {
        // Built lazily under the class lock, so concurrent first callers share one instance.
        if (uploadManager == null) {
            Configuration.Builder config = new Configuration.Builder();
            String server = System.getProperty("yckj.server");
            if (server != null && !server.isEmpty()) {
                // HttpUrl.get throws on a malformed value; a server given without a port gets the
                // scheme's default, for example 80 for http.
                HttpUrl url = HttpUrl.get(server);
                config.zone(new FixedZone(new String[]{url.host() + ":" + url.port()})).useHttps(false);
            }
            uploadManager = new UploadManager(config.build());
        }
        return uploadManager;
    }
}
