/*
 * Parcelable holder for two lists: customer details and contacts. writeToParcel writes the
 * customer list and then the contact list, and the Parcel constructor reads them back in that
 * order, using each element type's CREATOR.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 客户详情（20014002 / 20014103）：客户信息与联系人
 */
public class CustomerInfoBean implements Parcelable {

    private List<CustomerDetailBean> CUSTOMERLIST;
    private List<ContactBean> RELATIONLIST;

    public List<CustomerDetailBean> getCUSTOMERLIST() {
        return CUSTOMERLIST;
    }

    public void setCUSTOMERLIST(List<CustomerDetailBean> CUSTOMERLIST) {
        this.CUSTOMERLIST = CUSTOMERLIST;
    }

    public List<ContactBean> getRELATIONLIST() {
        return RELATIONLIST;
    }

    public void setRELATIONLIST(List<ContactBean> RELATIONLIST) {
        this.RELATIONLIST = RELATIONLIST;
    }

    public CustomerInfoBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; a null list is
        // written as a count of -1 and read back as null.
        dest.writeTypedList(this.CUSTOMERLIST);
        dest.writeTypedList(this.RELATIONLIST);
    }

    protected CustomerInfoBean(Parcel in) {
        // Reads the customer list first, matching writeToParcel; the element types must be
        // Parcelable with their own CREATOR.
        this.CUSTOMERLIST = in.createTypedArrayList(CustomerDetailBean.CREATOR);
        this.RELATIONLIST = in.createTypedArrayList(ContactBean.CREATOR);
    }

    public static final Creator<CustomerInfoBean> CREATOR = new Creator<CustomerInfoBean>() {
        @Override
        public CustomerInfoBean createFromParcel(Parcel source) {
            return new CustomerInfoBean(source);
        }

        @Override
        public CustomerInfoBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable array support
            // requires.
            return new CustomerInfoBean[size];
        }
    };
}
