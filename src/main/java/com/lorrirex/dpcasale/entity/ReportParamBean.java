/*
 * Parcelable set of report query conditions: the main time range, a comparison time range, the
 * outlet, the adviser's ID and name, and an intent level, all as strings. writeToParcel writes the
 * eight fields in declaration order and the Parcel constructor reads them back in the same order.
 * Nothing here checks or parses the dates, so every field reaches the next screen exactly as it
 * was set, null included.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 报表查询条件，在报表页面之间传递
 */
public class ReportParamBean implements Parcelable {

    /**
     * Free-form strings; no format or ordering against endTime is enforced here.
     */
    private String startTime;
    private String endTime;
    private String lastStartTime;   // 对比时段
    private String lastEndTime;
    private String cecode;          // 网点
    /**
     * caid and ca are set separately, so callers must keep the ID and display name in step.
     */
    private String caid;            // 顾问ID
    private String ca;              // 顾问名称
    private String intentLevelID;   // 意向等级

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLastStartTime() {
        return lastStartTime;
    }

    public void setLastStartTime(String lastStartTime) {
        this.lastStartTime = lastStartTime;
    }

    public String getLastEndTime() {
        return lastEndTime;
    }

    public void setLastEndTime(String lastEndTime) {
        this.lastEndTime = lastEndTime;
    }

    public String getCecode() {
        return cecode;
    }

    public void setCecode(String cecode) {
        this.cecode = cecode;
    }

    public String getCaid() {
        return caid;
    }

    public void setCaid(String caid) {
        this.caid = caid;
    }

    public String getCa() {
        return ca;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public String getIntentLevelID() {
        return intentLevelID;
    }

    public void setIntentLevelID(String intentLevelID) {
        this.intentLevelID = intentLevelID;
    }

    /**
     * Leaves all eight fields null until the setters run.
     */
    public ReportParamBean() {
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in declaration order; for example, a bean with only startTime set writes that one
        // string followed by seven nulls, and readString returns those seven as null.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.lastStartTime);
        dest.writeString(this.lastEndTime);
        dest.writeString(this.cecode);
        dest.writeString(this.caid);
        dest.writeString(this.ca);
        dest.writeString(this.intentLevelID);
    }

    /**
     * Must read in exactly the order writeToParcel writes; adding a field means adding it at the
     * same position in both methods.
     */
    protected ReportParamBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.lastStartTime = in.readString();
        this.lastEndTime = in.readString();
        this.cecode = in.readString();
        this.caid = in.readString();
        this.ca = in.readString();
        this.intentLevelID = in.readString();
    }

    public static final Creator<ReportParamBean> CREATOR = new Creator<ReportParamBean>() {
        @Override
        public ReportParamBean createFromParcel(Parcel source) {
            return new ReportParamBean(source);
        }

        @Override
        public ReportParamBean[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ReportParamBean[size];
        }
    };
}
