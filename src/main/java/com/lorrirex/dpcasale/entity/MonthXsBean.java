/*
 * Carries six String fields for one customer record and makes it Parcelable, so an instance can be
 * passed between Android components. writeToParcel and the Parcel constructor must list the fields
 * in the same order, because a Parcel stores values by position with no field names. CREATOR is
 * the entry point Android uses to rebuild instances.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MonthXsBean implements Parcelable {

    private String CustomerNAME;
    private String CreateTime;
    private String ContactPhone;
    private String IntentLevel;
    private String VModelName;
    private String Sex;

    public String getCustomerNAME() {
        return CustomerNAME;
    }

    public void setCustomerNAME(String CustomerNAME) {
        this.CustomerNAME = CustomerNAME;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String ContactPhone) {
        this.ContactPhone = ContactPhone;
    }

    public String getIntentLevel() {
        return IntentLevel;
    }

    public void setIntentLevel(String IntentLevel) {
        this.IntentLevel = IntentLevel;
    }

    public String getVModelName() {
        return VModelName;
    }

    public void setVModelName(String VModelName) {
        this.VModelName = VModelName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor below, so a new field must
        // be appended at the same position in both places.
        dest.writeString(this.CustomerNAME);
        dest.writeString(this.CreateTime);
        dest.writeString(this.ContactPhone);
        dest.writeString(this.IntentLevel);
        dest.writeString(this.VModelName);
        dest.writeString(this.Sex);
    }

    public MonthXsBean() {
    }

    /**
     * Reads the six strings back in exactly the order writeToParcel wrote them, and a field that
     * was null when written reads back as null.
     */
    protected MonthXsBean(Parcel in) {
        this.CustomerNAME = in.readString();
        this.CreateTime = in.readString();
        this.ContactPhone = in.readString();
        this.IntentLevel = in.readString();
        this.VModelName = in.readString();
        this.Sex = in.readString();
    }

    public static final Creator<MonthXsBean> CREATOR = new Creator<MonthXsBean>() {
        @Override
        public MonthXsBean createFromParcel(Parcel source) {
            return new MonthXsBean(source);
        }

        @Override
        public MonthXsBean[] newArray(int size) {
            return new MonthXsBean[size];
        }
    };
}
