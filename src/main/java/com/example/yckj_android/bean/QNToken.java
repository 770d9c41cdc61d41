/*
 * Wraps the upload credential under data; token and url are separate strings, null when absent,
 * and nothing here joins them.
 */
package com.example.yckj_android.bean;

/**
 * An upload credential: the token for the upload and the URL that uploaded files are served under.
 */
public class QNToken extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String url;

        public String getToken() {
            return token;
        }

        public String getUrl() {
            return url;
        }
    }
}
