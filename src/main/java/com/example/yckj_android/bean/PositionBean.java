/*
 * Holds one position as shown in a list: id, title, pay range, area, nature, education, company
 * name, logo and refresh time. It has only getters, so its fields are set by reflection when a
 * response is parsed, and absent keys leave 0 or null.
 */
package com.example.yckj_android.bean;

/**
 * One position in a list.
 */
public class PositionBean {
    private int positionId;
    private String positionName;
    /**
     * The pay range arrives as two separate ints and is read as sent, so a missing bound also
     * reads as 0.
     */
    private int wagesMin;
    private int wagesMax;
    private String areaName;
    private String positionNature;
    private String education;
    private String companyName;
    private long refreshTime;
    private String companylogo;

    public int getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getWagesMin() {
        return wagesMin;
    }

    public int getWagesMax() {
        return wagesMax;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPositionNature() {
        return positionNature;
    }

    public String getEducation() {
        return education;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public String getCompanylogo() {
        return companylogo;
    }
}
