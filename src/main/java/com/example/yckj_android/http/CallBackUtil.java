/*
 * Callback base for OkhttpUtils, where subclasses choose how a response body becomes T.
 */
package com.example.yckj_android.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The answer to one request. OkhttpUtils turns the response into T off the main thread
 * (onParseResponse) and then calls onResponse or onFailure on the main thread.
 */
public abstract class CallBackUtil<T> {

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    /**
     * Runs on OkHttp's worker thread. An IOException thrown here goes to onFailure instead of
     * onResponse.
     */
    protected abstract T onParseResponse(Call call, Response response) throws IOException;

    public static abstract class CallBackString extends CallBackUtil<String> {
        @Override
        protected String onParseResponse(Call call, Response response) throws IOException {
            // Reads the whole body into one string; OkhttpUtils closes the response afterwards.
            return response.body().string();
        }
    }
}
