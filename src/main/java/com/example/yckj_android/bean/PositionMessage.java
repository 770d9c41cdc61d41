/*
 * Holds the detail of one position under data: its title, pay range, description, skills, region,
 * address and label, the company behind it as a CompanyVoBean, two int flags and a list of
 * PositionBean entries. CompanyVoBean adds nothing to the company entry it extends, so one company
 * shape serves both the search results and this detail.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class PositionMessage extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String positionName;
        private int wagesMin;
        private int wagesMax;
        private int companyId;
        private CompanyVoBean companyVo;
        private String positionDescribe;
        private String positionSkill;
        /**
         * isOk and isCollrction come as ints, not booleans, so callers compare them with numbers,
         * and a missing key reads as 0.
         */
        private int isOk;
        private int isCollrction;
        private String reserve5;
        private String positionRegion;
        private String positionAddress;
        private String positionLabel;
        /**
         * The same entry shape as positions in search results; null when the key is absent.
         */
        private List<PositionBean> list;

        public String getPositionName() {
            return positionName;
        }

        public int getWagesMin() {
            return wagesMin;
        }

        public int getWagesMax() {
            return wagesMax;
        }

        public int getCompanyId() {
            return companyId;
        }

        public CompanyVoBean getCompanyVo() {
            return companyVo;
        }

        public String getPositionDescribe() {
            return positionDescribe;
        }

        public String getPositionSkill() {
            return positionSkill;
        }

        public int getIsOk() {
            return isOk;
        }

        public int getIsCollrction() {
            return isCollrction;
        }

        public String getReserve5() {
            return reserve5;
        }

        public String getPositionRegion() {
            return positionRegion;
        }

        public String getPositionAddress() {
            return positionAddress;
        }

        public String getPositionLabel() {
            return positionLabel;
        }

        public List<PositionBean> getList() {
            return list;
        }

        /**
         * Declares no members of its own, so it reads exactly the fields of SearchResultBean's
         * company entry, qcPositionList included.
         */
        public static class CompanyVoBean extends SearchResultBean.DataBean.CompanyVoListBean {
        }
    }
}
