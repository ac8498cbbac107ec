/*
 * Holds fourteen order fields, all Strings, and implements Parcelable so an instance can be passed
 * between Android components. It shares CA, CODE, CUSTOMERNAME, CUSTTYPE, ORDERTIME, PHONE,
 * REMARK, STATE, TOTALDUEFEE and VNUM with OrderBean, and adds BACKREASON, BACKTIME, NAME and
 * PAYMENTMODEID. writeToParcel and the Parcel constructor must keep the same field order. CREATOR
 * rebuilds instances through that constructor.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderMainBean implements Parcelable {

    private String BACKREASON;
    private String BACKTIME;
    private String CA;
    private String CODE;
    private String CUSTOMERNAME;
    private String CUSTTYPE;
    private String NAME;
    private String ORDERTIME;
    private String PAYMENTMODEID;
    private String PHONE;
    private String REMARK;
    private String STATE;
    /**
     * OrderBean stores TOTALDUEFEE as a double, but here it is a String, so any arithmetic on it
     * needs parsing first, and it is parcelled with writeString.
     */
    private String TOTALDUEFEE;
    /**
     * VNUM is likewise a String here but an int in OrderBean.
     */
    private String VNUM;

    public String getBACKREASON() {
        return BACKREASON;
    }

    public void setBACKREASON(String BACKREASON) {
        this.BACKREASON = BACKREASON;
    }

    public String getBACKTIME() {
        return BACKTIME;
    }

    public void setBACKTIME(String BACKTIME) {
        this.BACKTIME = BACKTIME;
    }

    public String getCA() {
        return CA;
    }

    public void setCA(String CA) {
        this.CA = CA;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getCUSTOMERNAME() {
        return CUSTOMERNAME;
    }

    public void setCUSTOMERNAME(String CUSTOMERNAME) {
        this.CUSTOMERNAME = CUSTOMERNAME;
    }

    public String getCUSTTYPE() {
        return CUSTTYPE;
    }

    public void setCUSTTYPE(String CUSTTYPE) {
        this.CUSTTYPE = CUSTTYPE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getORDERTIME() {
        return ORDERTIME;
    }

    public void setORDERTIME(String ORDERTIME) {
        this.ORDERTIME = ORDERTIME;
    }

    public String getPAYMENTMODEID() {
        return PAYMENTMODEID;
    }

    public void setPAYMENTMODEID(String PAYMENTMODEID) {
        this.PAYMENTMODEID = PAYMENTMODEID;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getTOTALDUEFEE() {
        return TOTALDUEFEE;
    }

    public void setTOTALDUEFEE(String TOTALDUEFEE) {
        this.TOTALDUEFEE = TOTALDUEFEE;
    }

    public String getVNUM() {
        return VNUM;
    }

    public void setVNUM(String VNUM) {
        this.VNUM = VNUM;
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are part of the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order, and the constructor below must read them in
        // that order because the parcel keeps no names.
        dest.writeString(this.BACKREASON);
        dest.writeString(this.BACKTIME);
        dest.writeString(this.CA);
        dest.writeString(this.CODE);
        dest.writeString(this.CUSTOMERNAME);
        dest.writeString(this.CUSTTYPE);
        dest.writeString(this.NAME);
        dest.writeString(this.ORDERTIME);
        dest.writeString(this.PAYMENTMODEID);
        dest.writeString(this.PHONE);
        dest.writeString(this.REMARK);
        dest.writeString(this.STATE);
        // TOTALDUEFEE and VNUM go out as strings, while OrderBean writes a double and an int for
        // its fields of the same names, so parcels of the two classes cannot be swapped.
        dest.writeString(this.TOTALDUEFEE);
        dest.writeString(this.VNUM);
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public OrderMainBean() {
    }

    /**
     * Reads the fourteen strings back in the order writeToParcel used, and a null written there
     * comes back as null.
     */
    protected OrderMainBean(Parcel in) {
        this.BACKREASON = in.readString();
        this.BACKTIME = in.readString();
        this.CA = in.readString();
        this.CODE = in.readString();
        this.CUSTOMERNAME = in.readString();
        this.CUSTTYPE = in.readString();
        this.NAME = in.readString();
        this.ORDERTIME = in.readString();
        this.PAYMENTMODEID = in.readString();
        this.PHONE = in.readString();
        this.REMARK = in.readString();
        this.STATE = in.readString();
        this.TOTALDUEFEE = in.readString();
        this.VNUM = in.readString();
    }

    public static final Parcelable.Creator<OrderMainBean> CREATOR = new Parcelable.Creator<OrderMainBean>() {
        @Override
        public OrderMainBean createFromParcel(Parcel source) {
            return new OrderMainBean(source);
        }

        @Override
        public OrderMainBean[] newArray(int size) {
            // Returns an array of the requested size with all slots null.
            return new OrderMainBean[size];
        }
    };
}
