/*
 * Holds the list of universities, each an id with its name; data is null when the response has no
 * list.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class School extends JL {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String universityName;

        public int getId() {
            return id;
        }

        public String getUniversityName() {
            return universityName;
        }
    }
}
