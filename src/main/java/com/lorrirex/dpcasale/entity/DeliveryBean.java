/*
 * Holds one row of a delivery list as 13 string fields and lets Android pass it as a Parcel.
 * Accessors read and replace fields with no checks, so dates and IDs stay unparsed text that may
 * be null. DeliveryDetailBean uses this class as the element type of its MainList and parcels each
 * element through this class's writeToParcel and CREATOR. Any change to the field order here
 * therefore also changes the layout of the detail bean's parcel.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 交车列表
 */

public class DeliveryBean implements Parcelable {
    /**
     * All 13 fields are Strings with no defaults, so a field that was never set reads as null.
     */
    private String Code;
    private String CustomerName;
    private String DC;
    /**
     * EestimateDeliveryDate and OrderTime are kept as unparsed strings; comparing them as dates is
     * left to callers.
     */
    private String EestimateDeliveryDate;
    private String OPart;
    private String OrderTime;
    private String Phone;
    /**
     * SOVID also appears in DeliveryStepBean, but nothing in either class links the two values.
     */
    private String SOVID;
    private String VColor;
    private String VIColor;
    private String VIN;
    private String VModel;
    private String VSerie;

    public String getCode() {
        return Code;
    }

    /**
     * Setters store the given reference unchanged, including null.
     */
    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getDC() {
        return DC;
    }

    public void setDC(String DC) {
        this.DC = DC;
    }

    public String getEestimateDeliveryDate() {
        return EestimateDeliveryDate;
    }

    public void setEestimateDeliveryDate(String EestimateDeliveryDate) {
        this.EestimateDeliveryDate = EestimateDeliveryDate;
    }

    public String getOPart() {
        return OPart;
    }

    public void setOPart(String OPart) {
        this.OPart = OPart;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String OrderTime) {
        this.OrderTime = OrderTime;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getSOVID() {
        return SOVID;
    }

    public void setSOVID(String SOVID) {
        this.SOVID = SOVID;
    }

    public String getVColor() {
        return VColor;
    }

    public void setVColor(String VColor) {
        this.VColor = VColor;
    }

    public String getVIColor() {
        return VIColor;
    }

    public void setVIColor(String VIColor) {
        this.VIColor = VIColor;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getVModel() {
        return VModel;
    }

    public void setVModel(String VModel) {
        this.VModel = VModel;
    }

    public String getVSerie() {
        return VSerie;
    }

    public void setVSerie(String VSerie) {
        this.VSerie = VSerie;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 13 strings in declaration order and ignores flags; a null field round-trips as
     * null. This order must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Code);
        dest.writeString(this.CustomerName);
        dest.writeString(this.DC);
        dest.writeString(this.EestimateDeliveryDate);
        dest.writeString(this.OPart);
        dest.writeString(this.OrderTime);
        dest.writeString(this.Phone);
        dest.writeString(this.SOVID);
        dest.writeString(this.VColor);
        dest.writeString(this.VIColor);
        dest.writeString(this.VIN);
        dest.writeString(this.VModel);
        dest.writeString(this.VSerie);
    }

    public DeliveryBean() {
    }

    /**
     * Reads in the same order as writeToParcel; for example, the first read fills Code and the
     * eighth fills SOVID.
     */
    protected DeliveryBean(Parcel in) {
        this.Code = in.readString();
        this.CustomerName = in.readString();
        this.DC = in.readString();
        this.EestimateDeliveryDate = in.readString();
        this.OPart = in.readString();
        this.OrderTime = in.readString();
        this.Phone = in.readString();
        this.SOVID = in.readString();
        this.VColor = in.readString();
        this.VIColor = in.readString();
        this.VIN = in.readString();
        this.VModel = in.readString();
        this.VSerie = in.readString();
    }

    /**
     * Also passed by DeliveryDetailBean to createTypedArrayList, so it is used both for single
     * beans and for list elements.
     */
    public static final Parcelable.Creator<DeliveryBean> CREATOR = new Parcelable.Creator<DeliveryBean>() {
        @Override
        public DeliveryBean createFromParcel(Parcel source) {
            return new DeliveryBean(source);
        }

        @Override
        public DeliveryBean[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new DeliveryBean[size];
        }
    };
}
