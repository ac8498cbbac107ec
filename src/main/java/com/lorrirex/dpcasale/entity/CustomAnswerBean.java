/*
 * Holds one answer to a customer question. It has a nullable Long innerId, a primitive ownerId
 * that refers to the question's innerId, and the answer text, problem ID and TVID as strings. It
 * is Parcelable, and writeToParcel and the Parcel constructor follow the same field order. innerId
 * is written with writeValue, so a null value survives the round trip. ownerId is a primitive, so
 * it stays 0 when it is never set.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

//客户问题的回答bean
public class CustomAnswerBean implements Parcelable {
    private Long innerId;
    private long ownerId;// 所属问题的InnerId，即自增的Id

    public Long getInnerId() {
        return this.innerId;
    }

    public void setInnerId(Long innerId) {
        this.innerId = innerId;
    }

    public long getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getANSWER() {
        return this.ANSWER;
    }

    public void setANSWER(String ANSWER) {
        this.ANSWER = ANSWER;
    }

    public String getPROBLEMID() {
        return this.PROBLEMID;
    }

    public void setPROBLEMID(String PROBLEMID) {
        this.PROBLEMID = PROBLEMID;
    }

    public String getTVID() {
        return this.TVID;
    }

    public void setTVID(String TVID) {
        this.TVID = TVID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the type along with the value, so a null innerId comes back as null.
        // Writing it with writeLong would need an unboxing step that fails on null.
        dest.writeValue(this.innerId);
        dest.writeLong(this.ownerId);
        dest.writeString(this.ANSWER);
        dest.writeString(this.PROBLEMID);
        dest.writeString(this.TVID);
    }

    protected CustomAnswerBean(Parcel in) {
        // readValue returns Object, hence the cast, and Long's class loader is enough because only
        // a Long or null was written.
        this.innerId = (Long) in.readValue(Long.class.getClassLoader());
        this.ownerId = in.readLong();
        this.ANSWER = in.readString();
        this.PROBLEMID = in.readString();
        this.TVID = in.readString();
    }

    /**
     * Sets every field, taking the arguments in the same order used for parceling.
     */
    public CustomAnswerBean(Long innerId, long ownerId, String ANSWER,
            String PROBLEMID, String TVID) {
        this.innerId = innerId;
        this.ownerId = ownerId;
        this.ANSWER = ANSWER;
        this.PROBLEMID = PROBLEMID;
        this.TVID = TVID;
    }

    public CustomAnswerBean() {
    }

    /**
     * Sets only the problem ID and leaves innerId null and ownerId 0, so the answer stays unlinked
     * until those are set.
     */
    public CustomAnswerBean(String PROBLEMID) {
        this.PROBLEMID = PROBLEMID;
    }

    private String ANSWER;//回答内容
    private String PROBLEMID;//问题id
    private String TVID;

    public static final Parcelable.Creator<CustomAnswerBean> CREATOR = new Parcelable.Creator<CustomAnswerBean>() {
        @Override
        public CustomAnswerBean createFromParcel(Parcel source) {
            return new CustomAnswerBean(source);
        }

        @Override
        public CustomAnswerBean[] newArray(int size) {
            return new CustomAnswerBean[size];
        }
    };
}
