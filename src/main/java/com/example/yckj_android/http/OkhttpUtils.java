/*
 * Builds OkHttp requests from plain string maps and runs them asynchronously on one shared client.
 * Both public entry points pass the URL through resolve and the request through send. send adds
 * the headers, enqueues the call, turns non-2xx answers into failures, and has the callback parse
 * the body before moving to the main thread through mainHandler. Entries with a null value are
 * skipped in params and headers alike.
 */
package com.example.yckj_android.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app's requests: GET with the params in the query string, POST as a form.
 * Callbacks run on the main thread. When the setting yckj.server (a system property such as
 * http://127.0.0.1:8080) is given, it replaces the scheme, host and port of every URL.
 */
public class OkhttpUtils {
    /**
     * One client serves the whole app, so every request shares its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper; every callback result is posted through it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A null params or header map is allowed and means none.
     */
    public static void okHttpGet(String url, Map<String, String> paramsMap, Map<String, String> headerMap, CallBackUtil callBack) {
        HttpUrl.Builder urlBuilder = resolve(url).newBuilder();
        if (paramsMap != null) {
            for (Map.Entry<String, String> param : paramsMap.entrySet()) {
                if (param.getValue() != null) {
                    urlBuilder.addQueryParameter(param.getKey(), param.getValue());
                }
            }
        }
        send(new Request.Builder().url(urlBuilder.build()).get(), headerMap, callBack);
    }

    /**
     * Posts without any extra headers.
     */
    public static void okHttpPost(String url, Map<String, String> paramsMap, CallBackUtil callBack) {
        okHttpPost(url, paramsMap, null, callBack);
    }

    public static void okHttpPost(String url, Map<String, String> paramsMap, Map<String, String> headerMap, CallBackUtil callBack) {
        FormBody.Builder body = new FormBody.Builder();
        if (paramsMap != null) {
            for (Map.Entry<String, String> param : paramsMap.entrySet()) {
                if (param.getValue() != null) {
                    body.add(param.getKey(), param.getValue());
                }
            }
        }
        send(new Request.Builder().url(resolve(url)).post(body.build()), headerMap, callBack);
    }

    private static HttpUrl resolve(String url) {
        // HttpUrl.get throws IllegalArgumentException for a string that is not an http or https
        // URL, here and for the setting alike.
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty("yckj.server");
        if (server == null || server.isEmpty()) {
            return httpUrl;
        }
        HttpUrl base = HttpUrl.get(server);
        // Only the scheme, host and port change; the path, query and fragment stay. The port
        // always comes from the setting, and when the setting names none, HttpUrl supplies the
        // scheme's default of 80 or 443.
        return httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    private static void send(Request.Builder request, Map<String, String> headerMap, final CallBackUtil callBack) {
        if (headerMap != null) {
            for (Map.Entry<String, String> header : headerMap.entrySet()) {
                if (header.getValue() != null) {
                    request.addHeader(header.getKey(), header.getValue());
                }
            }
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                fail(call, e, callBack);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // Any status outside 200–299 becomes an IOException such as "HTTP 500" and is
                    // reported through onFailure, so onResponse only ever sees successful answers.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Parsing happens here on the worker thread, and only the finished result
                    // crosses to the main thread.
                    final Object result = callBack.onParseResponse(call, response);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onResponse(result);
                        }
                    });
                } catch (IOException e) {
                    fail(call, e, callBack);
                } finally {
                    // Closing in finally releases the connection whether parsing succeeded or
                    // threw.
                    response.close();
                }
            }
        });
    }

    /**
     * Posts the failure so that onFailure, like onResponse, always runs on the main thread.
     */
    private static void fail(final Call call, final Exception e, final CallBackUtil callBack) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(call, e);
            }
        });
    }
}
