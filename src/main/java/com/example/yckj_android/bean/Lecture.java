/*
 * Carries a list of lectures under data.infos: id, college, name, start time, a count, a time
 * state and an image string. MineLecture extends these entries with its own start time and
 * companies.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class Lecture extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InfosBean> infos;

        public List<InfosBean> getInfos() {
            return infos;
        }

        public static class InfosBean {
            private int id;
            private int timeState;
            private String lectureCollegeName;
            private String lectureName;
            /**
             * MineLecture adds lectureStarttime, a separate field that differs only in case, so
             * the two do not hold the same value.
             */
            private long lectureStartTime;
            private int num;
            private String lectureImages;

            public int getId() {
                return id;
            }

            public int getTimeState() {
                return timeState;
            }

            public String getLectureCollegeName() {
                return lectureCollegeName;
            }

            public String getLectureName() {
                return lectureName;
            }

            public long getLectureStartTime() {
                return lectureStartTime;
            }

            public int getNum() {
                return num;
            }

            public String getLectureImages() {
                return lectureImages;
            }
        }
    }
}
