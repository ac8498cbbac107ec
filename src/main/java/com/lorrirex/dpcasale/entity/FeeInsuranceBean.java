/*
 * Describes one insurance item in a fee quote: fixed premium, code, name, rate, SDEW value and
 * type, plus a separately stored sum. It implements both Parcelable and Serializable, so it can
 * travel through either mechanism. The Parcel path writes and reads all seven fields in one fixed
 * order.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FeeInsuranceBean implements Parcelable, Serializable {
    /**
     * FIXEDPREMIUM : 54000
     * INSCODE : 002
     * INSNAME : 不计免赔商业险
     * RATE : 0.27
     * SDEW : 0
     * TYPE : 商业险
     */

    private double FIXEDPREMIUM;
    private String INSCODE;
    private String INSNAME;
    /**
     * The rate is kept as text, as in the sample "0.27", so callers must parse it before doing
     * arithmetic. FIXEDPREMIUM, by contrast, is already a double.
     */
    private String RATE;
    private String SDEW;
    private String TYPE;

    /**
     * Nothing in this class computes sum. It holds whatever setSum was last given and defaults to
     * 0.0 until then.
     */
    private double sum;

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public double getFIXEDPREMIUM() {
        return FIXEDPREMIUM;
    }

    public void setFIXEDPREMIUM(double FIXEDPREMIUM) {
        this.FIXEDPREMIUM = FIXEDPREMIUM;
    }

    public String getINSCODE() {
        return INSCODE;
    }

    public void setINSCODE(String INSCODE) {
        this.INSCODE = INSCODE;
    }

    public String getINSNAME() {
        return INSNAME;
    }

    public void setINSNAME(String INSNAME) {
        this.INSNAME = INSNAME;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
    }

    public String getSDEW() {
        return SDEW;
    }

    public void setSDEW(String SDEW) {
        this.SDEW = SDEW;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }


    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this one is
     * needed for plain `new FeeInsuranceBean()` calls.
     */
    public FeeInsuranceBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each double must be read back with readDouble at the same position. FIXEDPREMIUM comes
        // first and sum last, with the five strings between them.
        dest.writeDouble(this.FIXEDPREMIUM);
        dest.writeString(this.INSCODE);
        dest.writeString(this.INSNAME);
        dest.writeString(this.RATE);
        dest.writeString(this.SDEW);
        dest.writeString(this.TYPE);
        dest.writeDouble(this.sum);
    }

    protected FeeInsuranceBean(Parcel in) {
        this.FIXEDPREMIUM = in.readDouble();
        this.INSCODE = in.readString();
        this.INSNAME = in.readString();
        this.RATE = in.readString();
        this.SDEW = in.readString();
        this.TYPE = in.readString();
        this.sum = in.readDouble();
    }

    public static final Creator<FeeInsuranceBean> CREATOR = new Creator<FeeInsuranceBean>() {
        @Override
        public FeeInsuranceBean createFromParcel(Parcel source) {
            return new FeeInsuranceBean(source);
        }

        @Override
        public FeeInsuranceBean[] newArray(int size) {
            return new FeeInsuranceBean[size];
        }
    };
}
