/*
 * Lists the companies at one lecture under data.infos; each is a SearchResultBean company plus its
 * lectureCompanyId.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class LectureMessage extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InfosBean> infos;

        public List<InfosBean> getInfos() {
            return infos;
        }

        /**
         * A company at a lecture; lectureCompanyId names the company's session there.
         */
        public static class InfosBean extends SearchResultBean.DataBean.CompanyVoListBean {
            /**
             * MineLecture's company entries extend this class and add qcLectureCompanyId beside
             * this id.
             */
            private int lectureCompanyId;

            public int getLectureCompanyId() {
                return lectureCompanyId;
            }
        }
    }
}
