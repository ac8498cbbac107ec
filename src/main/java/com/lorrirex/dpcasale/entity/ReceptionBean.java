/*
 * Holds nine fields, seven Strings and two ints, and implements Parcelable so an instance can
 * travel between Android components. writeToParcel and the protected Parcel constructor walk the
 * fields in the same order, which mixes string and int entries. CREATOR calls that constructor
 * when Android rebuilds an instance.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceptionBean implements Parcelable {

    private String TVID;
    private String CustomerName;
    private String Sex;
    private String Phone;
    /**
     * PersonCount and TaskStatus are ints, so an unset value reads as 0 rather than null.
     */
    private int PersonCount;
    private int TaskStatus;
    private String ExeStartTime;
    private String ExeEndTime;
    private String IntentLevel;

    public String getTVID() {
        return TVID;
    }

    public void setTVID(String TVID) {
        this.TVID = TVID;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public int getPersonCount() {
        return PersonCount;
    }

    public void setPersonCount(int PersonCount) {
        this.PersonCount = PersonCount;
    }

    public int getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(int TaskStatus) {
        this.TaskStatus = TaskStatus;
    }

    public String getExeStartTime() {
        return ExeStartTime;
    }

    public void setExeStartTime(String ExeStartTime) {
        this.ExeStartTime = ExeStartTime;
    }

    public String getExeEndTime() {
        return ExeEndTime;
    }

    public void setExeEndTime(String ExeEndTime) {
        this.ExeEndTime = ExeEndTime;
    }

    public String getIntentLevel() {
        return IntentLevel;
    }

    public void setIntentLevel(String IntentLevel) {
        this.IntentLevel = IntentLevel;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.TVID);
        dest.writeString(this.CustomerName);
        dest.writeString(this.Sex);
        dest.writeString(this.Phone);
        // The two ints sit between Phone and ExeStartTime, so the constructor must call readInt at
        // exactly this point, or every later value is read from the wrong bytes.
        dest.writeInt(this.PersonCount);
        dest.writeInt(this.TaskStatus);
        dest.writeString(this.ExeStartTime);
        dest.writeString(this.ExeEndTime);
        dest.writeString(this.IntentLevel);
    }

    /**
     * Every String field starts null and both ints start at 0.
     */
    public ReceptionBean() {
    }

    /**
     * Reads back in the order writeToParcel used: four strings, then two ints, then three strings.
     */
    protected ReceptionBean(Parcel in) {
        this.TVID = in.readString();
        this.CustomerName = in.readString();
        this.Sex = in.readString();
        this.Phone = in.readString();
        this.PersonCount = in.readInt();
        this.TaskStatus = in.readInt();
        this.ExeStartTime = in.readString();
        this.ExeEndTime = in.readString();
        this.IntentLevel = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to unparcel the type, and createFromParcel hands
     * the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ReceptionBean> CREATOR = new Parcelable.Creator<ReceptionBean>() {
        @Override
        public ReceptionBean createFromParcel(Parcel source) {
            return new ReceptionBean(source);
        }

        @Override
        public ReceptionBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ReceptionBean[size];
        }
    };
}
