/*
 * Carries ten String values with plain getters and setters and makes them Parcelable so a bean can
 * pass between Android components. writeToParcel and the Parcel constructor stream the ten values
 * in declaration order, and CREATOR rebuilds beans through that constructor. Values are stored and
 * copied as given, with no parsing, so fields that look numeric stay text.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportBaseBean implements Parcelable {

    private String A;
    private String B;
    private String C;
    private String CAID;
    private String CLUENUM;
    private String CaName;
    private String DepositNo;
    private String DepositYes;
    private String H;
    private String VSeries;

    public String getA() {
        return A;
    }

    public void setA(String a) {
        A = a;
    }

    public String getB() {
        return B;
    }

    public void setB(String b) {
        B = b;
    }

    public String getC() {
        return C;
    }

    public void setC(String c) {
        C = c;
    }

    public String getCAID() {
        return CAID;
    }

    public void setCAID(String CAID) {
        this.CAID = CAID;
    }

    public String getCLUENUM() {
        return CLUENUM;
    }

    public void setCLUENUM(String CLUENUM) {
        this.CLUENUM = CLUENUM;
    }

    public String getCaName() {
        return CaName;
    }

    public void setCaName(String caName) {
        CaName = caName;
    }

    public String getDepositNo() {
        return DepositNo;
    }

    public void setDepositNo(String depositNo) {
        DepositNo = depositNo;
    }

    public String getDepositYes() {
        return DepositYes;
    }

    public void setDepositYes(String depositYes) {
        DepositYes = depositYes;
    }

    public String getH() {
        return H;
    }

    public void setH(String h) {
        H = h;
    }

    public String getVSeries() {
        return VSeries;
    }

    public void setVSeries(String VSeries) {
        this.VSeries = VSeries;
    }

    /**
     * Leaves all ten fields null until the setters fill them; it is the only public constructor.
     */
    public ReportBaseBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor one to one, because the
        // Parcel stores no field names; writeString keeps nulls, so an unset field comes back
        // null.
        dest.writeString(this.A);
        dest.writeString(this.B);
        dest.writeString(this.C);
        dest.writeString(this.CAID);
        dest.writeString(this.CLUENUM);
        dest.writeString(this.CaName);
        dest.writeString(this.DepositNo);
        dest.writeString(this.DepositYes);
        dest.writeString(this.H);
        dest.writeString(this.VSeries);
    }

    protected ReportBaseBean(Parcel in) {
        this.A = in.readString();
        this.B = in.readString();
        this.C = in.readString();
        this.CAID = in.readString();
        this.CLUENUM = in.readString();
        this.CaName = in.readString();
        this.DepositNo = in.readString();
        this.DepositYes = in.readString();
        this.H = in.readString();
        this.VSeries = in.readString();
    }

    /**
     * Public static field that Android resolves by name to unparcel this type; it delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<ReportBaseBean> CREATOR = new Parcelable.Creator<ReportBaseBean>() {
        @Override
        public ReportBaseBean createFromParcel(Parcel source) {
            return new ReportBaseBean(source);
        }

        @Override
        public ReportBaseBean[] newArray(int size) {
            return new ReportBaseBean[size];
        }
    };
}
