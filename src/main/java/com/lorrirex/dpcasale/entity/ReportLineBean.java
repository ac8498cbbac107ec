/*
 * Holds one result row of seven String values and carries it between Android components by Parcel.
 * The no-arg constructor and setters fill it directly. CREATOR rebuilds it through the protected
 * constructor, which reads the values in the same order that writeToParcel writes them.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 报表数据点击结果实体类
 */
public class ReportLineBean implements Parcelable {


    /**
     * CAID : BB
     * CaName : BB
     * DEF : 0
     * LOST : 0
     * NEW : 0
     * O : 0
     * VSeries : Q5(申威)
     */

    private String CAID;
    private String CaName;
    /**
     * DEF, LOST and NEW look numeric in the sample but are stored as Strings. Summing them needs
     * parsing, and a null means the value was never set.
     */
    private String DEF;
    private String LOST;
    private String NEW;
    private String O;
    private String VSeries;

    public String getCAID() {
        return CAID;
    }

    public void setCAID(String CAID) {
        this.CAID = CAID;
    }

    public String getCaName() {
        return CaName;
    }

    /**
     * The parameter differs from the field only by case, so the assignment reaches the field
     * without this; setO below relies on the same difference.
     */
    public void setCaName(String caName) {
        CaName = caName;
    }

    public String getDEF() {
        return DEF;
    }

    public void setDEF(String DEF) {
        this.DEF = DEF;
    }

    public String getLOST() {
        return LOST;
    }

    public void setLOST(String LOST) {
        this.LOST = LOST;
    }

    public String getNEW() {
        return NEW;
    }

    public void setNEW(String NEW) {
        this.NEW = NEW;
    }

    public String getO() {
        return O;
    }

    public void setO(String o) {
        O = o;
    }

    public String getVSeries() {
        return VSeries;
    }

    public void setVSeries(String VSeries) {
        this.VSeries = VSeries;
    }

    public ReportLineBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReportLineBean> CREATOR = new Creator<ReportLineBean>() {
        @Override
        public ReportLineBean createFromParcel(Parcel source) {
            return new ReportLineBean(source);
        }

        @Override
        public ReportLineBean[] newArray(int size) {
            return new ReportLineBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven Strings in a fixed order. Because writeString accepts null, unset fields
        // round-trip as null through the matching reads below.
        dest.writeString(this.CAID);
        dest.writeString(this.CaName);
        dest.writeString(this.DEF);
        dest.writeString(this.LOST);
        dest.writeString(this.NEW);
        dest.writeString(this.O);
        dest.writeString(this.VSeries);
    }

    protected ReportLineBean(Parcel in) {
        this.CAID = in.readString();
        this.CaName = in.readString();
        this.DEF = in.readString();
        this.LOST = in.readString();
        this.NEW = in.readString();
        this.O = in.readString();
        this.VSeries = in.readString();
    }
}
