/*
 * Adds one data object to JL's result code and message; its only field is strategyContent.
 */
package com.example.yckj_android.bean;

public class Agreement extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String strategyContent;

        public String getStrategyContent() {
            return strategyContent;
        }
    }
}
