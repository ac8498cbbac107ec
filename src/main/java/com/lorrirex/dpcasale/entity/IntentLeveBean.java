/*
 * Represents one selectable intent level option: a display name, its level ID and a UI check flag.
 * The sample shows the name as a short code and the ID as a UUID string. Only the ID and name
 * cross a Parcel.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IntentLeveBean implements Parcelable {

    /**
     * Name : AA
     * IntentLevelID : d0961f63-1292-11e7-8b4e-0050569e1c44
     */

    private String Name;
    /**
     * The check flag is not written to the Parcel, so unparcelled copies always come back
     * unchecked.
     */
    private boolean isCheck;
    private String IntentLevelID;

    public String getIntentLevelID() {
        return IntentLevelID;
    }

    public void setIntentLevelID(String IntentLevelID) {
        this.IntentLevelID = IntentLevelID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ID is written before the name, which is the reverse of the declaration order. The
        // Parcel constructor reads in this same ID-then-name order and must keep doing so.
        dest.writeString(this.IntentLevelID);
        dest.writeString(this.Name);
    }

    public IntentLeveBean() {
    }

    protected IntentLeveBean(Parcel in) {
        this.IntentLevelID = in.readString();
        this.Name = in.readString();
    }

    public static final Parcelable.Creator<IntentLeveBean> CREATOR = new Parcelable.Creator<IntentLeveBean>() {
        @Override
        public IntentLeveBean createFromParcel(Parcel source) {
            return new IntentLeveBean(source);
        }

        @Override
        public IntentLeveBean[] newArray(int size) {
            return new IntentLeveBean[size];
        }
    };
}
