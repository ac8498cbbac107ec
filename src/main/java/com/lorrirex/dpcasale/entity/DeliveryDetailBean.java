/*
 * Bundles two lists, MainList of DeliveryBean rows and DetailList of DeliveryStepBean rows, so
 * that both can be passed as one Parcel. Each list is parcelled as a typed list whose elements are
 * written and read through their own class's writeToParcel and CREATOR.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 交车详情第一行数据
 */

public class DeliveryDetailBean implements Parcelable {

    private List<DeliveryBean> MainList;
    private List<DeliveryStepBean> DetailList;

    public List<DeliveryBean> getMainList() {
        return MainList;
    }

    public void setMainList(List<DeliveryBean> mainList) {
        MainList = mainList;
    }

    public List<DeliveryStepBean> getDetailList() {
        return DetailList;
    }

    public void setDetailList(List<DeliveryStepBean> detailList) {
        DetailList = detailList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes MainList first and DetailList second; a null list is written as a marker that reads
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.MainList);
        dest.writeTypedList(this.DetailList);
    }

    public DeliveryDetailBean() {
    }

    /**
     * Must read the two lists in the same order they were written; swapping them would read each
     * list with the wrong CREATOR.
     */
    protected DeliveryDetailBean(Parcel in) {
        this.MainList = in.createTypedArrayList(DeliveryBean.CREATOR);
        this.DetailList = in.createTypedArrayList(DeliveryStepBean.CREATOR);
    }

    public static final Parcelable.Creator<DeliveryDetailBean> CREATOR = new Parcelable.Creator<DeliveryDetailBean>() {
        @Override
        public DeliveryDetailBean createFromParcel(Parcel source) {
            return new DeliveryDetailBean(source);
        }

        @Override
        public DeliveryDetailBean[] newArray(int size) {
            return new DeliveryDetailBean[size];
        }
    };
}
