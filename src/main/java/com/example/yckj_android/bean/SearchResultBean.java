/*
 * Holds a search result under data: companyVoList and positionVoList, either null when absent.
 * Each company entry carries id, name, nature, scale, industry, image url, a position count and a
 * short list of position names. Name, nature and url have setters, so a caller can rewrite them
 * after parsing. Position entries are plain PositionBean, and PositionMessage reuses the company
 * entry for its CompanyVo.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class SearchResultBean extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CompanyVoListBean> companyVoList;
        private List<PositionVoListBean> positionVoList;

        public List<CompanyVoListBean> getCompanyVoList() {
            return companyVoList;
        }

        public List<PositionVoListBean> getPositionVoList() {
            return positionVoList;
        }

        /**
         * One company in a list.
         */
        public static class CompanyVoListBean {
            private int companyId;
            private String companyName;
            private String companyNature;
            private String companyScale;
            private String companyIndustry;
            private String companyUrl;
            /**
             * Sent as its own count and need not match qcPositionList.size().
             */
            private int positionNum;
            private List<QcPositionListBean> qcPositionList;

            public int getCompanyId() {
                return companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            /**
             * One of three setters on the entry; every other field stays as parsed.
             */
            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyNature() {
                return companyNature;
            }

            public void setCompanyNature(String companyNature) {
                this.companyNature = companyNature;
            }

            public String getCompanyScale() {
                return companyScale;
            }

            public String getCompanyIndustry() {
                return companyIndustry;
            }

            public String getCompanyUrl() {
                return companyUrl;
            }

            public void setCompanyUrl(String companyUrl) {
                this.companyUrl = companyUrl;
            }

            public int getPositionNum() {
                return positionNum;
            }

            public List<QcPositionListBean> getQcPositionList() {
                return qcPositionList;
            }

            /**
             * Carries only a name per position, not a full PositionBean.
             */
            public static class QcPositionListBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * Adds nothing to PositionBean, so it can be passed wherever a PositionBean is expected.
         */
        public static class PositionVoListBean extends PositionBean {
        }
    }
}
