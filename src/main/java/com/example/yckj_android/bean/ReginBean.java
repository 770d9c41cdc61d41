/*
 * Holds a list of areas, each an areaId with its display name; data is null when the response has
 * no list.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class ReginBean extends JL {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int areaId;
        private String name;

        public int getAreaId() {
            return areaId;
        }

        public String getName() {
            return name;
        }
    }
}
