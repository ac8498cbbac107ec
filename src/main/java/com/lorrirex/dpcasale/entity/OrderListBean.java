/*
 * Describes one order line with nineteen String fields and makes it Parcelable, so it can be
 * handed between Android components. Every field is stored as text, so the parcel layout is
 * nineteen writeString entries, read back by nineteen readString calls in the same order. An
 * instance is filled either through the setters after the no-argument constructor, or by Android
 * through CREATOR, which calls the protected Parcel constructor. Because there are no primitive
 * fields, an unset value reads back as null rather than as 0.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderListBean implements Parcelable {

    private String ACCESSORYDUEFEE;
    private String ACUTALPRICE;
    private String CODE;
    private String INSURANCEDUEFEE;
    private String LICENCEDUEFEE;
    private String LICENSE;
    private String OPARTNAME;
    private String PREFERENTIALSUM;
    private String REMARK;
    private String SALEPRICE;
    private String STATE;
    private String TAXFEE;
    private String TOTALFEE;
    private String VBRANDNAME;
    private String VCOLORNAME;
    private String VICOLORNAME;
    private String VIN;
    private String VMODELNAME;
    private String VSERIESNAME;

    public String getACCESSORYDUEFEE() {
        return ACCESSORYDUEFEE;
    }

    public void setACCESSORYDUEFEE(String ACCESSORYDUEFEE) {
        this.ACCESSORYDUEFEE = ACCESSORYDUEFEE;
    }

    public String getACUTALPRICE() {
        return ACUTALPRICE;
    }

    public void setACUTALPRICE(String ACUTALPRICE) {
        this.ACUTALPRICE = ACUTALPRICE;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getINSURANCEDUEFEE() {
        return INSURANCEDUEFEE;
    }

    public void setINSURANCEDUEFEE(String INSURANCEDUEFEE) {
        this.INSURANCEDUEFEE = INSURANCEDUEFEE;
    }

    public String getLICENCEDUEFEE() {
        return LICENCEDUEFEE;
    }

    public void setLICENCEDUEFEE(String LICENCEDUEFEE) {
        this.LICENCEDUEFEE = LICENCEDUEFEE;
    }

    public String getLICENSE() {
        return LICENSE;
    }

    public void setLICENSE(String LICENSE) {
        this.LICENSE = LICENSE;
    }

    public String getOPARTNAME() {
        return OPARTNAME;
    }

    public void setOPARTNAME(String OPARTNAME) {
        this.OPARTNAME = OPARTNAME;
    }

    public String getPREFERENTIALSUM() {
        return PREFERENTIALSUM;
    }

    public void setPREFERENTIALSUM(String PREFERENTIALSUM) {
        this.PREFERENTIALSUM = PREFERENTIALSUM;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getSALEPRICE() {
        return SALEPRICE;
    }

    public void setSALEPRICE(String SALEPRICE) {
        this.SALEPRICE = SALEPRICE;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getTAXFEE() {
        return TAXFEE;
    }

    public void setTAXFEE(String TAXFEE) {
        this.TAXFEE = TAXFEE;
    }

    public String getTOTALFEE() {
        return TOTALFEE;
    }

    public void setTOTALFEE(String TOTALFEE) {
        this.TOTALFEE = TOTALFEE;
    }

    public String getVBRANDNAME() {
        return VBRANDNAME;
    }

    public void setVBRANDNAME(String VBRANDNAME) {
        this.VBRANDNAME = VBRANDNAME;
    }

    public String getVCOLORNAME() {
        return VCOLORNAME;
    }

    public void setVCOLORNAME(String VCOLORNAME) {
        this.VCOLORNAME = VCOLORNAME;
    }

    public String getVICOLORNAME() {
        return VICOLORNAME;
    }

    public void setVICOLORNAME(String VICOLORNAME) {
        this.VICOLORNAME = VICOLORNAME;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getVMODELNAME() {
        return VMODELNAME;
    }

    public void setVMODELNAME(String VMODELNAME) {
        this.VMODELNAME = VMODELNAME;
    }

    public String getVSERIESNAME() {
        return VSERIESNAME;
    }

    public void setVSERIESNAME(String VSERIESNAME) {
        this.VSERIESNAME = VSERIESNAME;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are appended in declaration order, and the Parcel constructor mirrors this list
        // line for line. Inserting, removing or reordering an entry here without the same change
        // there would shift every later field into the wrong slot.
        dest.writeString(this.ACCESSORYDUEFEE);
        dest.writeString(this.ACUTALPRICE);
        dest.writeString(this.CODE);
        dest.writeString(this.INSURANCEDUEFEE);
        dest.writeString(this.LICENCEDUEFEE);
        dest.writeString(this.LICENSE);
        dest.writeString(this.OPARTNAME);
        dest.writeString(this.PREFERENTIALSUM);
        dest.writeString(this.REMARK);
        dest.writeString(this.SALEPRICE);
        dest.writeString(this.STATE);
        dest.writeString(this.TAXFEE);
        dest.writeString(this.TOTALFEE);
        dest.writeString(this.VBRANDNAME);
        dest.writeString(this.VCOLORNAME);
        dest.writeString(this.VICOLORNAME);
        dest.writeString(this.VIN);
        dest.writeString(this.VMODELNAME);
        dest.writeString(this.VSERIESNAME);
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public OrderListBean() {
    }

    /**
     * Reads the nineteen strings in the same order writeToParcel wrote them, so each readString
     * lands in the field it came from. A field that was null when written reads back as null.
     */
    protected OrderListBean(Parcel in) {
        this.ACCESSORYDUEFEE = in.readString();
        this.ACUTALPRICE = in.readString();
        this.CODE = in.readString();
        this.INSURANCEDUEFEE = in.readString();
        this.LICENCEDUEFEE = in.readString();
        this.LICENSE = in.readString();
        this.OPARTNAME = in.readString();
        this.PREFERENTIALSUM = in.readString();
        this.REMARK = in.readString();
        this.SALEPRICE = in.readString();
        this.STATE = in.readString();
        this.TAXFEE = in.readString();
        this.TOTALFEE = in.readString();
        this.VBRANDNAME = in.readString();
        this.VCOLORNAME = in.readString();
        this.VICOLORNAME = in.readString();
        this.VIN = in.readString();
        this.VMODELNAME = in.readString();
        // VSERIESNAME is the last value read, so any field appended after it in writeToParcel must
        // be read after this line.
        this.VSERIESNAME = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to unparcel the type, and createFromParcel
     * delegates to the protected constructor above.
     */
    public static final Parcelable.Creator<OrderListBean> CREATOR = new Parcelable.Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel source) {
            return new OrderListBean(source);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            // Allocates an array of the requested size whose slots all start as null.
            return new OrderListBean[size];
        }
    };
}
