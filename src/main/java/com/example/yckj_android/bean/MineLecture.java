/*
 * Lists my lectures: each entry is a Lecture entry plus lectureStarttime and the lecture's
 * companies, each a LectureMessage company with qcLectureCompanyId added.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class MineLecture extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InfosBean> infos;

        public List<InfosBean> getInfos() {
            return infos;
        }

        public static class InfosBean extends Lecture.DataBean.InfosBean {
            /**
             * Differs from the inherited lectureStartTime only by a lowercase t, so both fields
             * exist side by side, and getLectureStarttime reads only this one.
             */
            private long lectureStarttime;
            private List<CompanyInfosBean> companyInfos;

            public long getLectureStarttime() {
                return lectureStarttime;
            }

            public List<CompanyInfosBean> getCompanyInfos() {
                return companyInfos;
            }

            public static class CompanyInfosBean extends LectureMessage.DataBean.InfosBean {
                private int qcLectureCompanyId;

                public int getQcLectureCompanyId() {
                    return qcLectureCompanyId;
                }
            }
        }
    }
}
