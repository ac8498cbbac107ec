/*
 * Holds thirteen order fields, eleven Strings plus a double and an int, and makes them Parcelable
 * so an instance can travel between Android components. writeToParcel lays the values out by
 * position, and the protected Parcel constructor reads them back in the same sequence. CREATOR
 * calls that constructor when Android rebuilds the object. OrderMainBean keeps TOTALDUEFEE and
 * VNUM as Strings, so the two classes produce different parcel layouts that cannot be swapped for
 * each other.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderBean implements Parcelable {

    private String ABBREVIATION;
    private String CA;
    private String CODE;
    private String CUSTOMERNAME;
    private String CUSTTYPE;
    private String DEACODE;
    private String NCSOID;
    private String ORDERTIME;
    private String PHONE;
    private String REMARK;
    private String STATE;
    /**
     * Kept as a double, so it goes into the parcel through writeDouble rather than as text.
     */
    private double TOTALDUEFEE;
    /**
     * Kept as an int and written with writeInt straight after TOTALDUEFEE.
     */
    private int VNUM;

    public String getABBREVIATION() {
        return ABBREVIATION;
    }

    public void setABBREVIATION(String ABBREVIATION) {
        this.ABBREVIATION = ABBREVIATION;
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

    public String getDEACODE() {
        return DEACODE;
    }

    public void setDEACODE(String DEACODE) {
        this.DEACODE = DEACODE;
    }

    public String getNCSOID() {
        return NCSOID;
    }

    public void setNCSOID(String NCSOID) {
        this.NCSOID = NCSOID;
    }

    public String getORDERTIME() {
        return ORDERTIME;
    }

    public void setORDERTIME(String ORDERTIME) {
        this.ORDERTIME = ORDERTIME;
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

    public double getTOTALDUEFEE() {
        return TOTALDUEFEE;
    }

    public void setTOTALDUEFEE(double TOTALDUEFEE) {
        this.TOTALDUEFEE = TOTALDUEFEE;
    }

    public int getVNUM() {
        return VNUM;
    }

    public void setVNUM(int VNUM) {
        this.VNUM = VNUM;
    }

    @Override
    public int describeContents() {
        // No file descriptors are part of the flattened form, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ABBREVIATION);
        dest.writeString(this.CA);
        dest.writeString(this.CODE);
        dest.writeString(this.CUSTOMERNAME);
        dest.writeString(this.CUSTTYPE);
        dest.writeString(this.DEACODE);
        dest.writeString(this.NCSOID);
        dest.writeString(this.ORDERTIME);
        dest.writeString(this.PHONE);
        dest.writeString(this.REMARK);
        dest.writeString(this.STATE);
        // The two primitives come last, so the constructor must call readDouble and then readInt
        // at this same point. Reading them as strings, or swapping their order, would take the
        // wrong bytes.
        dest.writeDouble(this.TOTALDUEFEE);
        dest.writeInt(this.VNUM);
    }

    public OrderBean() {
    }

    /**
     * Rebuilds an instance from a Parcel that writeToParcel produced. It reads by position only,
     * so it depends on the exact field order written there.
     */
    protected OrderBean(Parcel in) {
        this.ABBREVIATION = in.readString();
        this.CA = in.readString();
        this.CODE = in.readString();
        this.CUSTOMERNAME = in.readString();
        this.CUSTTYPE = in.readString();
        this.DEACODE = in.readString();
        this.NCSOID = in.readString();
        this.ORDERTIME = in.readString();
        this.PHONE = in.readString();
        this.REMARK = in.readString();
        this.STATE = in.readString();
        this.TOTALDUEFEE = in.readDouble();
        this.VNUM = in.readInt();
    }

    public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new OrderBean[size];
        }
    };
}
