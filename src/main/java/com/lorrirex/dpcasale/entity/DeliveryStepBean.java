/*
 * Holds one entry of a delivery step list as five string fields and lets Android pass it as a
 * Parcel. Its accessors do no validation. DeliveryDetailBean uses this class as the element type
 * of DetailList, so its writeToParcel and CREATOR also set the element layout of that list's
 * parcel.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 交车详情第二行数据
 */

public class DeliveryStepBean implements Parcelable{
    private String DCID;
    private String DCNAME;
    private String ID;
    /**
     * IsCheck is a String rather than a boolean; the class never interprets it, so callers must
     * compare its text themselves.
     */
    private String IsCheck;
    /**
     * SOVID is stored as given; nothing here ties it to the SOVID of a DeliveryBean.
     */
    private String SOVID;

    public String getDCID() {
        return DCID;
    }

    public void setDCID(String DCID) {
        this.DCID = DCID;
    }

    public String getDCNAME() {
        return DCNAME;
    }

    public void setDCNAME(String DCNAME) {
        this.DCNAME = DCNAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getIsCheck() {
        return IsCheck;
    }

    public void setIsCheck(String IsCheck) {
        this.IsCheck = IsCheck;
    }

    public String getSOVID() {
        return SOVID;
    }

    public void setSOVID(String SOVID) {
        this.SOVID = SOVID;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings in declaration order; a null field comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DCID);
        dest.writeString(this.DCNAME);
        dest.writeString(this.ID);
        dest.writeString(this.IsCheck);
        dest.writeString(this.SOVID);
    }

    public DeliveryStepBean() {
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them, so the first fills DCID and
     * the fifth fills SOVID.
     */
    protected DeliveryStepBean(Parcel in) {
        this.DCID = in.readString();
        this.DCNAME = in.readString();
        this.ID = in.readString();
        this.IsCheck = in.readString();
        this.SOVID = in.readString();
    }

    public static final Parcelable.Creator<DeliveryStepBean> CREATOR = new Parcelable.Creator<DeliveryStepBean>() {
        @Override
        public DeliveryStepBean createFromParcel(Parcel source) {
            return new DeliveryStepBean(source);
        }

        @Override
        public DeliveryStepBean[] newArray(int size) {
            return new DeliveryStepBean[size];
        }
    };
}
