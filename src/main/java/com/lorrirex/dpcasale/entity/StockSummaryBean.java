/*
 * Holds one row of stock totals (cost price, quantity, series and status with their IDs, and an
 * IsFuzzy value), all as Strings, and can be passed between components as a Parcelable.
 * writeToParcel and the protected Parcel constructor handle the seven fields in the same fixed
 * order, and CREATOR connects them.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StockSummaryBean implements Parcelable {

    private String CostPrice;
    private String Qty;
    private String VSeries;
    private String VSeriesID;
    private String VStatus;
    private String VStatusID;
    private String IsFuzzy;

    public String getVStatusID() {
        return VStatusID;
    }

    public void setVStatusID(String VStatusID) {
        this.VStatusID = VStatusID;
    }

    public String getCostPrice() {
        return CostPrice;
    }

    public void setCostPrice(String CostPrice) {
        this.CostPrice = CostPrice;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String Qty) {
        this.Qty = Qty;
    }

    public String getVSeries() {
        return VSeries;
    }

    public void setVSeries(String VSeries) {
        this.VSeries = VSeries;
    }

    public String getVSeriesID() {
        return VSeriesID;
    }

    public void setVSeriesID(String VSeriesID) {
        this.VSeriesID = VSeriesID;
    }

    public String getVStatus() {
        return VStatus;
    }

    public void setVStatus(String VStatus) {
        this.VStatus = VStatus;
    }

    public String getIsFuzzy() {
        return IsFuzzy;
    }

    public void setIsFuzzy(String isFuzzy) {
        IsFuzzy = isFuzzy;
    }

    /**
     * Leaves all seven fields null; it is needed because declaring the Parcel constructor removes
     * the implicit default.
     */
    public StockSummaryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, CostPrice first and IsFuzzy seventh, is the order the Parcel constructor
        // reads; a field added on one side only would shift every later value.
        dest.writeString(this.CostPrice);
        dest.writeString(this.Qty);
        dest.writeString(this.VSeries);
        dest.writeString(this.VSeriesID);
        dest.writeString(this.VStatus);
        dest.writeString(this.VStatusID);
        dest.writeString(this.IsFuzzy);
    }

    /**
     * Mirrors writeToParcel step by step; null strings written there come back as null here.
     */
    protected StockSummaryBean(Parcel in) {
        this.CostPrice = in.readString();
        this.Qty = in.readString();
        this.VSeries = in.readString();
        this.VSeriesID = in.readString();
        this.VStatus = in.readString();
        this.VStatusID = in.readString();
        this.IsFuzzy = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel builds an instance from the
     * parcel, and newArray returns an array of null slots.
     */
    public static final Creator<StockSummaryBean> CREATOR = new Creator<StockSummaryBean>() {
        @Override
        public StockSummaryBean createFromParcel(Parcel source) {
            return new StockSummaryBean(source);
        }

        @Override
        public StockSummaryBean[] newArray(int size) {
            return new StockSummaryBean[size];
        }
    };
}
