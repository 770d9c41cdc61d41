/*
 * Holds the list of education levels, each an id with its display text; data is null when the
 * response has none.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class XL extends JL {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String education;

        public int getId() {
            return id;
        }

        public String getEducation() {
            return education;
        }
    }
}
