/*
 * Holds one skill name under data; both data and the name can be null.
 */
package com.example.yckj_android.bean;

public class Skill extends JL {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String skillName;

        public String getSkillName() {
            return skillName;
        }
    }
}
