/*
 * Pairs an intent level name with two day counts, CycleDays and DefinedCycleDays. Parcel support
 * writes the string and then the two ints, and the Parcel constructor reads them back in that
 * order.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IntentCycleBean implements Parcelable {
    private String IntendLevel;
    /**
     * Both counts are primitive ints, so an unset bean reports 0 days rather than null. Nothing
     * here checks for negative values.
     */
    private int CycleDays;
    private int DefinedCycleDays;

    public String getIntendLevel() {
        return IntendLevel;
    }

    public void setIntendLevel(String intendLevel) {
        IntendLevel = intendLevel;
    }

    public int getCycleDays() {
        return CycleDays;
    }

    public void setCycleDays(int cycleDays) {
        CycleDays = cycleDays;
    }

    public int getDefinedCycleDays() {
        return DefinedCycleDays;
    }

    public void setDefinedCycleDays(int definedCycleDays) {
        DefinedCycleDays = definedCycleDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.IntendLevel);
        dest.writeInt(this.CycleDays);
        dest.writeInt(this.DefinedCycleDays);
    }

    /**
     * An explicit no-arg constructor is required because declaring the Parcel constructor removes
     * the implicit one.
     */
    public IntentCycleBean() {
    }

    protected IntentCycleBean(Parcel in) {
        // Reads the string, then the two ints, matching writeToParcel. Swapping the int reads
        // would silently exchange the two day counts.
        this.IntendLevel = in.readString();
        this.CycleDays = in.readInt();
        this.DefinedCycleDays = in.readInt();
    }

    public static final Parcelable.Creator<IntentCycleBean> CREATOR = new Parcelable.Creator<IntentCycleBean>() {
        @Override
        public IntentCycleBean createFromParcel(Parcel source) {
            return new IntentCycleBean(source);
        }

        @Override
        public IntentCycleBean[] newArray(int size) {
            return new IntentCycleBean[size];
        }
    };
}
