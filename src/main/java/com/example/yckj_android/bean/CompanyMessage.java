/*
 * Details one company: the fields of a SearchResultBean company plus its address, introduction,
 * isConcern flag and positions.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class CompanyMessage extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends SearchResultBean.DataBean.CompanyVoListBean {
        private String companyAddress;
        private String companyIntroduce;
        private int isConcern;
        private List<PositionVoListBean> positionVoList;

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyIntroduce() {
            return companyIntroduce;
        }

        public int getIsConcern() {
            return isConcern;
        }

        public List<PositionVoListBean> getPositionVoList() {
            return positionVoList;
        }

        /**
         * Adds no fields, so code written for PositionBean accepts these entries.
         */
        public static class PositionVoListBean extends PositionBean {
        }
    }
}
