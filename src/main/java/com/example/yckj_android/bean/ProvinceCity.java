/*
 * Holds the province list; each DataBean names a province and holds its cities in
 * CityLike.DataBean form, which CityListActivity reads by index.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class ProvinceCity extends JL {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String provinceName;
        private List<CityLike.DataBean> cityList;

        public String getProvinceName() {
            return provinceName;
        }

        public List<CityLike.DataBean> getCityList() {
            return cityList;
        }
    }
}
