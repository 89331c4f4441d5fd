/*
 * Getter and setter holder for a system message's fields: businessId, a list of strings, a text,
 * the user report's title, details and image URL, and two ids. Some accessors are named
 * differently from the fields they reach. getTeacherData and setTeacherData work on array, and
 * getTeacherTitle and setTeacherTitle work on text.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import java.util.List;

public class SystemMessageInfo {
    private String userGaugeld;
    private String userRelationld;
    /**
     * Reached only through getTeacherData and setTeacherData.
     */
    private List<String> array;
    private String businessId;
    /**
     * Reached only through getTeacherTitle and setTeacherTitle.
     */
    private String text;
    private String userReport;
    private String userReportDetails;
    private String userReportUrl;

    public String getUserGaugeld() {
        return userGaugeld;
    }

    public void setUserGaugeld(String userGaugeld) {
        this.userGaugeld = userGaugeld;
    }

    public String getUserRelationld() {
        return userRelationld;
    }

    public void setUserRelationld(String userRelationld) {
        this.userRelationld = userRelationld;
    }

    public List<String> getTeacherData() {
        return array;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getTeacherData.
     */
    public void setTeacherData(List<String> array) {
        this.array = array;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getTeacherTitle() {
        return text;
    }

    public void setTeacherTitle(String text) {
        this.text = text;
    }

    public String getUserReport() {
        return userReport;
    }

    public void setUserReport(String userReport) {
        this.userReport = userReport;
    }

    public String getUserReportDetails() {
        return userReportDetails;
    }

    public void setUserReportDetails(String userReportDetails) {
        this.userReportDetails = userReportDetails;
    }

    public String getUserReportUrl() {
        return userReportUrl;
    }

    public void setUserReportUrl(String userReportUrl) {
        this.userReportUrl = userReportUrl;
    }
}
