/*
 * Holds one stock vehicle's details as twenty-two String fields and can be passed between Android
 * components as a Parcelable. Callers fill an instance through the no-argument constructor and
 * setters; writeToParcel flattens it, and CREATOR rebuilds a copy through the protected Parcel
 * constructor. Write and read form a positional contract: each readString takes the next value
 * written, so the two sequences must list the fields in the same order.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StockDetailBean implements Parcelable {

    private String VID;
    private String VBrandName;
    private String VSeries;
    private String VModel;
    private String OPart;
    private String VColor;
    private String VInnerColorName;
    private String VIN;
    private String InvoiceTime;
    private String EngineNo;
    private String FactoryDate;
    private String DlrReceiveDate;
    private String VWareHouse;
    private String VLocation;
    private String VStatus;
    private String CostPrice;
    private String Remark;
    private String CECODE;
    /**
     * Like every other field here it is a String, so the flag is stored, compared and parceled as
     * text rather than as a number.
     */
    private String IsOutDate;//"IsOutDate": 1 1为超期,0为正常
    /**
     * WareHouse and Location are separate fields from VWareHouse and VLocation; each pair is set
     * and parceled on its own, and setting one never changes the other.
     */
    private String WareHouse;
    private String Location;
    private String VehicleRemark;

    public String getVID() {
        return VID;
    }

    public void setVID(String VID) {
        this.VID = VID;
    }

    public String getVBrandName() {
        return VBrandName;
    }

    public void setVBrandName(String VBrandName) {
        this.VBrandName = VBrandName;
    }

    public String getVSeries() {
        return VSeries;
    }

    public void setVSeries(String VSeries) {
        this.VSeries = VSeries;
    }

    public String getVModel() {
        return VModel;
    }

    public void setVModel(String VModel) {
        this.VModel = VModel;
    }

    public String getOPart() {
        return OPart;
    }

    public void setOPart(String OPart) {
        this.OPart = OPart;
    }

    public String getVColor() {
        return VColor;
    }

    public void setVColor(String VColor) {
        this.VColor = VColor;
    }

    public String getVInnerColorName() {
        return VInnerColorName;
    }

    public void setVInnerColorName(String VInnerColorName) {
        this.VInnerColorName = VInnerColorName;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getInvoiceTime() {
        return InvoiceTime;
    }

    public void setInvoiceTime(String InvoiceTime) {
        this.InvoiceTime = InvoiceTime;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public void setEngineNo(String EngineNo) {
        this.EngineNo = EngineNo;
    }

    public String getFactoryDate() {
        return FactoryDate;
    }

    public void setFactoryDate(String FactoryDate) {
        this.FactoryDate = FactoryDate;
    }

    public String getDlrReceiveDate() {
        return DlrReceiveDate;
    }

    public void setDlrReceiveDate(String DlrReceiveDate) {
        this.DlrReceiveDate = DlrReceiveDate;
    }

    public String getVWareHouse() {
        return VWareHouse;
    }

    public void setVWareHouse(String VWareHouse) {
        this.VWareHouse = VWareHouse;
    }

    public String getVLocation() {
        return VLocation;
    }

    public void setVLocation(String VLocation) {
        this.VLocation = VLocation;
    }

    public String getVStatus() {
        return VStatus;
    }

    public void setVStatus(String VStatus) {
        this.VStatus = VStatus;
    }

    public String getCostPrice() {
        return CostPrice;
    }

    public void setCostPrice(String CostPrice) {
        this.CostPrice = CostPrice;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCECODE() {
        return CECODE;
    }

    public void setCECODE(String CECODE) {
        this.CECODE = CECODE;
    }

    public String getIsOutDate() {
        return IsOutDate;
    }

    public void setIsOutDate(String isOutDate) {
        IsOutDate = isOutDate;
    }

    public String getWareHouse() {
        return WareHouse;
    }

    public void setWareHouse(String wareHouse) {
        WareHouse = wareHouse;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getVehicleRemark() {
        return VehicleRemark;
    }

    public void setVehicleRemark(String vehicleRemark) {
        VehicleRemark = vehicleRemark;
    }

    /**
     * Leaves every field null; it is declared explicitly because the Parcel constructor below
     * removes the implicit default constructor that setter-based callers rely on.
     */
    public StockDetailBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, so the parcel never carries file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and records it, so fields never set come back as null after the
        // round trip. A new field must be appended at the same position here and in the Parcel
        // constructor; adding one after VID only on this side would make the reader put that value
        // into VBrandName and shift every later field by one.
        dest.writeString(this.VID);
        dest.writeString(this.VBrandName);
        dest.writeString(this.VSeries);
        dest.writeString(this.VModel);
        dest.writeString(this.OPart);
        dest.writeString(this.VColor);
        dest.writeString(this.VInnerColorName);
        dest.writeString(this.VIN);
        dest.writeString(this.InvoiceTime);
        dest.writeString(this.EngineNo);
        dest.writeString(this.FactoryDate);
        dest.writeString(this.DlrReceiveDate);
        dest.writeString(this.VWareHouse);
        dest.writeString(this.VLocation);
        dest.writeString(this.VStatus);
        dest.writeString(this.CostPrice);
        dest.writeString(this.Remark);
        dest.writeString(this.CECODE);
        dest.writeString(this.IsOutDate);
        dest.writeString(this.WareHouse);
        dest.writeString(this.Location);
        dest.writeString(this.VehicleRemark);
    }

    /**
     * Reads in exactly the order writeToParcel writes; for example, the fifth readString yields
     * OPart because OPart is the fifth value written.
     */
    protected StockDetailBean(Parcel in) {
        this.VID = in.readString();
        this.VBrandName = in.readString();
        this.VSeries = in.readString();
        this.VModel = in.readString();
        this.OPart = in.readString();
        this.VColor = in.readString();
        this.VInnerColorName = in.readString();
        this.VIN = in.readString();
        this.InvoiceTime = in.readString();
        this.EngineNo = in.readString();
        this.FactoryDate = in.readString();
        this.DlrReceiveDate = in.readString();
        this.VWareHouse = in.readString();
        this.VLocation = in.readString();
        this.VStatus = in.readString();
        this.CostPrice = in.readString();
        this.Remark = in.readString();
        this.CECODE = in.readString();
        this.IsOutDate = in.readString();
        this.WareHouse = in.readString();
        this.Location = in.readString();
        this.VehicleRemark = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<StockDetailBean> CREATOR = new Creator<StockDetailBean>() {
        @Override
        public StockDetailBean createFromParcel(Parcel source) {
            return new StockDetailBean(source);
        }

        @Override
        public StockDetailBean[] newArray(int size) {
            return new StockDetailBean[size];
        }
    };
}
