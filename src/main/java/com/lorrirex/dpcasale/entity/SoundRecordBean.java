/*
 * Holds six values, four Strings and two longs, and passes them between Android components by
 * Parcel. writeToParcel and the protected constructor handle the six values in one shared order,
 * and CREATOR builds beans through that constructor.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * APP详情界面-录音
 */
public class SoundRecordBean implements Parcelable {


    /**
     * BILLNO : 6B414BDA8DF83D04E0532A7AC72A4A55
     * CAID : AODI
     * DURATION : 10
     * FILE_FULL_NAME : /string/6B404E2E7FBF88DEE0532A7AC72A58A7.mp3
     * FILE_SIZE : 150000
     * ID : 6B404E2E7FBF88DEE0532A7AC72A58A7
     */

    private String BILLNO;
    private String CAID;
    /**
     * DURATION and FILE_SIZE are primitive longs, so an unset value reads 0, not null, and cannot
     * be told apart from a real 0.
     */
    private long DURATION;
    private String FILE_FULL_NAME;
    private long FILE_SIZE;
    private String ID;

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getCAID() {
        return CAID;
    }

    public void setCAID(String CAID) {
        this.CAID = CAID;
    }

    public long getDURATION() {
        return DURATION;
    }

    public void setDURATION(long DURATION) {
        this.DURATION = DURATION;
    }

    public String getFILE_FULL_NAME() {
        return FILE_FULL_NAME;
    }

    public void setFILE_FULL_NAME(String FILE_FULL_NAME) {
        this.FILE_FULL_NAME = FILE_FULL_NAME;
    }

    public long getFILE_SIZE() {
        return FILE_SIZE;
    }

    public void setFILE_SIZE(long FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.BILLNO);
        dest.writeString(this.CAID);
        // DURATION goes third and FILE_SIZE fifth, both as longs. The constructor must call
        // readLong at exactly those positions, since a readString there would misread this and
        // every later value.
        dest.writeLong(this.DURATION);
        dest.writeString(this.FILE_FULL_NAME);
        dest.writeLong(this.FILE_SIZE);
        dest.writeString(this.ID);
    }

    /**
     * Leaves the four Strings null and both longs at 0.
     */
    public SoundRecordBean() {
    }

    protected SoundRecordBean(Parcel in) {
        this.BILLNO = in.readString();
        this.CAID = in.readString();
        this.DURATION = in.readLong();
        this.FILE_FULL_NAME = in.readString();
        this.FILE_SIZE = in.readLong();
        this.ID = in.readString();
    }

    public static final Parcelable.Creator<SoundRecordBean> CREATOR = new Parcelable.Creator<SoundRecordBean>() {
        @Override
        public SoundRecordBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads back the six values written
            // above.
            return new SoundRecordBean(source);
        }

        @Override
        public SoundRecordBean[] newArray(int size) {
            return new SoundRecordBean[size];
        }
    };
}
