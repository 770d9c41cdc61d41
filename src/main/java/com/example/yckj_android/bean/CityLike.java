/*
 * Carries a list of entries, each holding only a city name, alongside the server's result code and
 * message.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class CityLike extends JL {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }
}
