/*
 * Represents one task record with activity, customer, intent level, plan date and status fields.
 * It can be passed between components as a Parcelable. Fifteen of its sixteen fields cross the
 * parcel: the strings through writeString, and the boolean CustomerTypeID as a single byte.
 * isChecked is only held in memory. writeToParcel and the protected Parcel constructor must keep
 * the same field order, and CREATOR links them.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskBean implements Parcelable {

    private String ActivityID;
    private String ActivityName;
    private String CreateTime;
    private String CustomerNAME;
    private String CustomerPhone;
    private String CustomerType;
    /**
     * Unlike the other fields this is a boolean, so it is parceled as one byte rather than as a
     * string.
     */
    private boolean CustomerTypeID;
    private String DMSCUSTOMERID;
    private String ExeCAID;
    private String IntentLevel;
    private String PlanDate;
    private String TaskID;
    private String TaskStatus;
    private String TaskStatusNAME;
    private String sex;
    /**
     * Not written by writeToParcel, so an instance rebuilt from a Parcel starts with false
     * whatever the sender held.
     */
    private boolean isChecked;

    public String getActivityID() {
        return ActivityID;
    }

    public void setActivityID(String activityID) {
        ActivityID = activityID;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCustomerNAME() {
        return CustomerNAME;
    }

    public void setCustomerNAME(String customerNAME) {
        CustomerNAME = customerNAME;
    }

    public String getCustomerPhone() {
        return CustomerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        CustomerPhone = customerPhone;
    }

    public String getCustomerType() {
        return CustomerType;
    }

    public void setCustomerType(String customerType) {
        CustomerType = customerType;
    }

    public boolean isCustomerTypeID() {
        return CustomerTypeID;
    }

    public void setCustomerTypeID(boolean customerTypeID) {
        CustomerTypeID = customerTypeID;
    }

    public String getDMSCUSTOMERID() {
        return DMSCUSTOMERID;
    }

    public void setDMSCUSTOMERID(String DMSCUSTOMERID) {
        this.DMSCUSTOMERID = DMSCUSTOMERID;
    }

    public String getExeCAID() {
        return ExeCAID;
    }

    public void setExeCAID(String exeCAID) {
        ExeCAID = exeCAID;
    }

    public String getIntentLevel() {
        return IntentLevel;
    }

    public void setIntentLevel(String intentLevel) {
        IntentLevel = intentLevel;
    }

    public String getPlanDate() {
        return PlanDate;
    }

    public void setPlanDate(String planDate) {
        PlanDate = planDate;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        TaskStatus = taskStatus;
    }

    public String getTaskStatusNAME() {
        return TaskStatusNAME;
    }

    public void setTaskStatusNAME(String taskStatusNAME) {
        TaskStatusNAME = taskStatusNAME;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and a byte, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ActivityID);
        dest.writeString(this.ActivityName);
        dest.writeString(this.CreateTime);
        dest.writeString(this.CustomerNAME);
        dest.writeString(this.CustomerPhone);
        dest.writeString(this.CustomerType);
        // Encodes true as 1 and false as 0; the Parcel constructor decodes with != 0, so any
        // nonzero byte reads back as true.
        dest.writeByte(this.CustomerTypeID ? (byte) 1 : (byte) 0);
        dest.writeString(this.DMSCUSTOMERID);
        dest.writeString(this.ExeCAID);
        dest.writeString(this.IntentLevel);
        dest.writeString(this.PlanDate);
        dest.writeString(this.TaskID);
        dest.writeString(this.TaskStatus);
        dest.writeString(this.TaskStatusNAME);
        dest.writeString(this.sex);
    }

    /**
     * Leaves the strings null and both booleans false; it is needed because the Parcel constructor
     * removes the implicit default.
     */
    public TaskBean() {
    }

    /**
     * Reads in write order; the readByte must stay seventh, between CustomerType and
     * DMSCUSTOMERID, or every later string would come from the wrong slot.
     */
    protected TaskBean(Parcel in) {
        this.ActivityID = in.readString();
        this.ActivityName = in.readString();
        this.CreateTime = in.readString();
        this.CustomerNAME = in.readString();
        this.CustomerPhone = in.readString();
        this.CustomerType = in.readString();
        this.CustomerTypeID = in.readByte() != 0;
        this.DMSCUSTOMERID = in.readString();
        this.ExeCAID = in.readString();
        this.IntentLevel = in.readString();
        this.PlanDate = in.readString();
        this.TaskID = in.readString();
        this.TaskStatus = in.readString();
        this.TaskStatusNAME = in.readString();
        this.sex = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the protected
     * constructor, and newArray returns an array of null slots.
     */
    public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
        @Override
        public TaskBean createFromParcel(Parcel source) {
            return new TaskBean(source);
        }

        @Override
        public TaskBean[] newArray(int size) {
            return new TaskBean[size];
        }
    };
}
