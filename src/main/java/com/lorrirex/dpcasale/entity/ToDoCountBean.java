/*
 * Holds three int counters and can be passed between components as a Parcelable. They are written
 * and read back as three ints in a fixed order.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 待办数量统计
 */
public class ToDoCountBean implements Parcelable {

    /**
     * These are primitive ints, so an unset counter is 0, never null, and it also parcels as 0.
     */
    private int TASKNUM;
    private int VISITNUM;
    private int MessageNum;//消息数量

    public int getTASKNUM() {
        return TASKNUM;
    }

    public void setTASKNUM(int TASKNUM) {
        this.TASKNUM = TASKNUM;
    }

    public int getVISITNUM() {
        return VISITNUM;
    }

    public void setVISITNUM(int VISITNUM) {
        this.VISITNUM = VISITNUM;
    }

    public int getMessageNum() {
        return MessageNum;
    }

    public void setMessageNum(int messageNum) {
        MessageNum = messageNum;
    }

    public ToDoCountBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order TASKNUM, VISITNUM, MessageNum is the layout the Parcel constructor reads;
        // writing (3, 5, 2) rebuilds TASKNUM 3, VISITNUM 5 and MessageNum 2.
        dest.writeInt(this.TASKNUM);
        dest.writeInt(this.VISITNUM);
        dest.writeInt(this.MessageNum);
    }

    protected ToDoCountBean(Parcel in) {
        this.TASKNUM = in.readInt();
        this.VISITNUM = in.readInt();
        this.MessageNum = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR; newArray returns an array of null slots of the
     * requested size.
     */
    public static final Creator<ToDoCountBean> CREATOR = new Creator<ToDoCountBean>() {
        @Override
        public ToDoCountBean createFromParcel(Parcel source) {
            return new ToDoCountBean(source);
        }

        @Override
        public ToDoCountBean[] newArray(int size) {
            return new ToDoCountBean[size];
        }
    };
}
