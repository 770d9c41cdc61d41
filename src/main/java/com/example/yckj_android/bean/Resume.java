/*
 * Holds the user's resume: experience, introduction, video, skill labels, a chosen system position
 * as an id with its text, and a city id. sysPositionId and cityId are ints, so an absent key reads
 * as 0, just like a real 0.
 */
package com.example.yckj_android.bean;

public class Resume extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String experience;
        private String introduction;
        private String video;
        private String skillLabel;
        private int sysPositionId;
        private String sysPositionText;
        private int cityId;

        public String getExperience() {
            return experience;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getVideo() {
            return video;
        }

        public String getSkillLabel() {
            return skillLabel;
        }

        public int getSysPositionId() {
            return sysPositionId;
        }

        public String getSysPositionText() {
            return sysPositionText;
        }

        public int getCityId() {
            return cityId;
        }
    }
}
