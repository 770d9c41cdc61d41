/*
 * Holds the user's profile under data: phone, name, sex, age, education as both a name and an id,
 * school, major, birthday, email and image url.
 */
package com.example.yckj_android.bean;

public class UserMessage extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userTel;
        private String userName;
        private String userSex;
        /**
         * A primitive int, so a missing age reads as 0.
         */
        private int age;
        private String educationName;
        /**
         * userEducation and userBirthday are boxed, so unlike age they stay null when absent and
         * must be checked before unboxing.
         */
        private Integer userEducation;
        private String schoolName;
        private String userMajor;
        private Long userBirthday;
        private String userEmail;
        private String userUrl;

        public String getUserTel() {
            return userTel;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserSex() {
            return userSex;
        }

        public int getAge() {
            return age;
        }

        public String getEducationName() {
            return educationName;
        }

        public Integer getUserEducation() {
            return userEducation;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getUserMajor() {
            return userMajor;
        }

        public Long getUserBirthday() {
            return userBirthday;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserUrl() {
            return userUrl;
        }
    }
}
