/*
 * Holds four strings (remark, version, restart flag and update URL) and passes them between
 * components as a Parcelable. Strings come back by position, so writeToParcel and the Parcel
 * constructor must keep the same field order. CREATOR is the static hook that Android uses to
 * rebuild instances, or arrays of them, from a parcel.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppUpdateBean implements Parcelable {
    private String REMARK;
    private String VERSION;
    private String ISNEEDRESTART;
    private String UPDATEURL;

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getISNEEDRESTART() {
        return ISNEEDRESTART;
    }

    public void setISNEEDRESTART(String ISNEEDRESTART) {
        this.ISNEEDRESTART = ISNEEDRESTART;
    }

    public String getUPDATEURL() {
        return UPDATEURL;
    }

    public void setUPDATEURL(String UPDATEURL) {
        this.UPDATEURL = UPDATEURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor, and a new field has to be appended at
        // the same position in both places.
        dest.writeString(this.REMARK);
        dest.writeString(this.VERSION);
        dest.writeString(this.ISNEEDRESTART);
        dest.writeString(this.UPDATEURL);
    }

    public AppUpdateBean() {
    }

    protected AppUpdateBean(Parcel in) {
        this.REMARK = in.readString();
        this.VERSION = in.readString();
        this.ISNEEDRESTART = in.readString();
        this.UPDATEURL = in.readString();
    }

    public static final Parcelable.Creator<AppUpdateBean> CREATOR = new Parcelable.Creator<AppUpdateBean>() {
        @Override
        public AppUpdateBean createFromParcel(Parcel source) {
            return new AppUpdateBean(source);
        }

        @Override
        public AppUpdateBean[] newArray(int size) {
            // Only allocates the array, so every slot starts out null.
            return new AppUpdateBean[size];
        }
    };
}
