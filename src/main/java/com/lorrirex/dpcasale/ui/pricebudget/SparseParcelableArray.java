/*
 * Declares a SparseArray that also implements Parcelable. CREATOR builds an instance through the
 * protected Parcel constructor and allocates typed arrays for newArray. describeContents reports
 * 0, so no special contents such as file descriptors are flagged.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class SparseParcelableArray<E> extends SparseArray<E> implements Parcelable {

    public  static  final Creator<SparseParcelableArray> CREATOR
            = new Creator<SparseParcelableArray>() {
        @Override
        public SparseParcelableArray createFromParcel(Parcel in) {
            return new SparseParcelableArray(in);
        }

        @Override
        public SparseParcelableArray[] newArray(int size) {
            return new SparseParcelableArray[size];
        }
    };

    public SparseParcelableArray() {
        super();
    }

    protected SparseParcelableArray(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
