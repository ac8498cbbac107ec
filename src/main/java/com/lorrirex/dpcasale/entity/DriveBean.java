/*
 * Holds one test-drive record as eleven String fields plus a long ownerId and a nullable Long id,
 * and makes it Parcelable. The parcel carries id first, then ownerId, then the strings in
 * declaration order, and the Parcel constructor reads them back in that same order. Besides the
 * empty constructor, a thirteen-argument constructor sets every field at once, in the same order
 * the parcel uses.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 *
 * 试乘试驾
 *
 */
public class DriveBean implements Parcelable {

    private String CAID;
    private String CECODE;
    private String CUSTOMERID;
    private String DRIVETIME;//时间
    private String EMP_NAME;
    private String REMARK;
    private String TASKID;
    private String VMODELID;
    private String VMODELNAME;
    private String VSERIESID;
    private String VSERIESNAME;

    public String getCAID() {
        return CAID;
    }

    public void setCAID(String CAID) {
        this.CAID = CAID;
    }

    public String getCECODE() {
        return CECODE;
    }

    public void setCECODE(String CECODE) {
        this.CECODE = CECODE;
    }

    public String getCUSTOMERID() {
        return CUSTOMERID;
    }

    public void setCUSTOMERID(String CUSTOMERID) {
        this.CUSTOMERID = CUSTOMERID;
    }

    public String getDRIVETIME() {
        return DRIVETIME;
    }

    public void setDRIVETIME(String DRIVETIME) {
        this.DRIVETIME = DRIVETIME;
    }

    public String getEMP_NAME() {
        return EMP_NAME;
    }

    public void setEMP_NAME(String EMP_NAME) {
        this.EMP_NAME = EMP_NAME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getTASKID() {
        return TASKID;
    }

    public void setTASKID(String TASKID) {
        this.TASKID = TASKID;
    }

    public String getVMODELID() {
        return VMODELID;
    }

    public void setVMODELID(String VMODELID) {
        this.VMODELID = VMODELID;
    }

    public String getVMODELNAME() {
        return VMODELNAME;
    }

    public void setVMODELNAME(String VMODELNAME) {
        this.VMODELNAME = VMODELNAME;
    }

    public String getVSERIESID() {
        return VSERIESID;
    }

    public void setVSERIESID(String VSERIESID) {
        this.VSERIESID = VSERIESID;
    }

    public String getVSERIESNAME() {
        return VSERIESNAME;
    }

    public void setVSERIESNAME(String VSERIESNAME) {
        this.VSERIESNAME = VSERIESNAME;
    }

    public long getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * This is a primitive long, so it is 0 when never set, unlike id, which stays null.
     */
    private long ownerId;

    /**
     * This is a boxed Long so an unset id can be null. That is why it is parcelled with writeValue
     * and readValue rather than writeLong.
     */
    private Long id;

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null id is written as a null marker
        // and read back as null. id and ownerId come before the strings even though they are
        // declared after them.
        dest.writeValue(this.id);
        dest.writeLong(this.ownerId);
        dest.writeString(this.CAID);
        dest.writeString(this.CECODE);
        dest.writeString(this.CUSTOMERID);
        dest.writeString(this.DRIVETIME);
        dest.writeString(this.EMP_NAME);
        dest.writeString(this.REMARK);
        dest.writeString(this.TASKID);
        dest.writeString(this.VMODELID);
        dest.writeString(this.VMODELNAME);
        dest.writeString(this.VSERIESID);
        dest.writeString(this.VSERIESNAME);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public DriveBean() {
    }

    protected DriveBean(Parcel in) {
        // readValue returns Object, hence the cast. It must run first, because id was the first
        // value written.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        // This is read second, as a raw long, matching writeOwnerId's position right after the id
        // value.
        this.ownerId = in.readLong();
        // The eleven strings follow in declaration order, from CAID to VSERIESNAME, exactly as
        // writeToParcel wrote them.
        this.CAID = in.readString();
        this.CECODE = in.readString();
        this.CUSTOMERID = in.readString();
        this.DRIVETIME = in.readString();
        this.EMP_NAME = in.readString();
        this.REMARK = in.readString();
        this.TASKID = in.readString();
        this.VMODELID = in.readString();
        this.VMODELNAME = in.readString();
        this.VSERIESID = in.readString();
        this.VSERIESNAME = in.readString();
    }

    /**
     * The Android framework finds this public static final field by the name CREATOR when it
     * unparcels a DriveBean.
     */
    public static final Creator<DriveBean> CREATOR = new Creator<DriveBean>() {
        @Override
        public DriveBean createFromParcel(Parcel source) {
            return new DriveBean(source);
        }

        @Override
        public DriveBean[] newArray(int size) {
            // Only allocates the array, with every slot null until createFromParcel fills it.
            return new DriveBean[size];
        }
    };

    /**
     * The arguments run id, ownerId, then the eleven strings, which is the same order the parcel
     * uses. A caller passing strings positionally must keep that order, because every one of them
     * is a String and the compiler cannot catch a swap.
     */
    public DriveBean(Long id, long ownerId, String CAID, String CECODE, String CUSTOMERID, String DRIVETIME, String EMP_NAME, String REMARK, String TASKID, String VMODELID, String VMODELNAME, String VSERIESID, String VSERIESNAME) {
        this.id = id;
        this.ownerId = ownerId;
        this.CAID = CAID;
        this.CECODE = CECODE;
        this.CUSTOMERID = CUSTOMERID;
        this.DRIVETIME = DRIVETIME;
        this.EMP_NAME = EMP_NAME;
        this.REMARK = REMARK;
        this.TASKID = TASKID;
        this.VMODELID = VMODELID;
        this.VMODELNAME = VMODELNAME;
        this.VSERIESID = VSERIESID;
        this.VSERIESNAME = VSERIESNAME;
    }
}
