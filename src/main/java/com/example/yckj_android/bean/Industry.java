/*
 * Holds a two-level list of industries: each top entry has a name and its sub-industries, and each
 * sub-industry has an id and a name.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class Industry extends JL {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String text;
        private List<SysIndustryListBean> sysIndustryList;

        public String getText() {
            return text;
        }

        public List<SysIndustryListBean> getSysIndustryList() {
            return sysIndustryList;
        }

        /**
         * Only this level offers getId, so a chosen industry is identified by a sub-industry id.
         */
        public static class SysIndustryListBean {
            private int id;
            private String text;

            public int getId() {
                return id;
            }

            public String getText() {
                return text;
            }
        }
    }
}
