/*
 * Describes one company's part in a lecture: the title, the college and company names, the content
 * and a state code, under the server's result code.
 */
package com.example.yckj_android.bean;

public class CompanyLectureMessage extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String lectureTitle;
        /**
         * Held as a long number rather than text, so screens format it themselves.
         */
        private long lectureStartTime;
        private String lectureCollegeName;
        private String companyName;
        private int state;
        private String lectureContent;

        public String getLectureTitle() {
            return lectureTitle;
        }

        public long getLectureStartTime() {
            return lectureStartTime;
        }

        public String getLectureCollegeName() {
            return lectureCollegeName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getState() {
            return state;
        }

        public String getLectureContent() {
            return lectureContent;
        }
    }
}
