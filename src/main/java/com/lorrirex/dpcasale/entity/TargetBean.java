/*
 * Holds twelve String values under the field names declared below and can be passed between
 * Android components as a Parcelable. An instance is filled through the setters or rebuilt from a
 * Parcel by the protected constructor, which reads the fields in the order writeToParcel writes
 * them. CREATOR ties the two together for the framework.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetBean implements Parcelable {

    /**
     * Every field is a String and stays null until set, so any numeric use needs a conversion by
     * the caller.
     */
    private String BYJF;
    private String BYJFPM;
    private String BYXS;
    private String CJL;
    private String JFMB;
    private String JRJD;
    private String JRXS;
    private String LDL;
    private String XSMB;
    private String DCLSJ;
    private String BYJD;
    private String BYGZ;

    public String getBYJF() {
        return BYJF;
    }

    public void setBYJF(String BYJF) {
        this.BYJF = BYJF;
    }

    public String getBYJFPM() {
        return BYJFPM;
    }

    public void setBYJFPM(String BYJFPM) {
        this.BYJFPM = BYJFPM;
    }

    public String getBYXS() {
        return BYXS;
    }

    public void setBYXS(String BYXS) {
        this.BYXS = BYXS;
    }

    public String getCJL() {
        return CJL;
    }

    public void setCJL(String CJL) {
        this.CJL = CJL;
    }

    public String getJFMB() {
        return JFMB;
    }

    public void setJFMB(String JFMB) {
        this.JFMB = JFMB;
    }

    public String getJRJD() {
        return JRJD;
    }

    public void setJRJD(String JRJD) {
        this.JRJD = JRJD;
    }

    public String getJRXS() {
        return JRXS;
    }

    public void setJRXS(String JRXS) {
        this.JRXS = JRXS;
    }

    public String getLDL() {
        return LDL;
    }

    public void setLDL(String LDL) {
        this.LDL = LDL;
    }

    public String getXSMB() {
        return XSMB;
    }

    public void setXSMB(String XSMB) {
        this.XSMB = XSMB;
    }

    public String getDCLSJ() {
        return DCLSJ;
    }

    public void setDCLSJ(String DCLSJ) {
        this.DCLSJ = DCLSJ;
    }

    public String getBYJD() {
        return BYJD;
    }

    public void setBYJD(String BYJD) {
        this.BYJD = BYJD;
    }

    public String getBYGZ() {
        return BYGZ;
    }

    public void setBYGZ(String BYGZ) {
        this.BYGZ = BYGZ;
    }

    /**
     * Leaves all twelve fields null; it is kept explicitly because the Parcel constructor below
     * removes the implicit default.
     */
    public TargetBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order from BYJF through BYGZ is the wire layout; the Parcel constructor reads the
        // same sequence. Moving a line on one side only would assign, for example, BYJFPM's value
        // to BYJF.
        dest.writeString(this.BYJF);
        dest.writeString(this.BYJFPM);
        dest.writeString(this.BYXS);
        dest.writeString(this.CJL);
        dest.writeString(this.JFMB);
        dest.writeString(this.JRJD);
        dest.writeString(this.JRXS);
        dest.writeString(this.LDL);
        dest.writeString(this.XSMB);
        dest.writeString(this.DCLSJ);
        dest.writeString(this.BYJD);
        dest.writeString(this.BYGZ);
    }

    /**
     * Each readString consumes the next value written by writeToParcel, so the twelve reads must
     * stay in the same order as the twelve writes.
     */
    protected TargetBean(Parcel in) {
        this.BYJF = in.readString();
        this.BYJFPM = in.readString();
        this.BYXS = in.readString();
        this.CJL = in.readString();
        this.JFMB = in.readString();
        this.JRJD = in.readString();
        this.JRXS = in.readString();
        this.LDL = in.readString();
        this.XSMB = in.readString();
        this.DCLSJ = in.readString();
        this.BYJD = in.readString();
        this.BYGZ = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the protected
     * constructor, and newArray returns an array of null slots.
     */
    public static final Creator<TargetBean> CREATOR = new Creator<TargetBean>() {
        @Override
        public TargetBean createFromParcel(Parcel source) {
            return new TargetBean(source);
        }

        @Override
        public TargetBean[] newArray(int size) {
            return new TargetBean[size];
        }
    };
}
