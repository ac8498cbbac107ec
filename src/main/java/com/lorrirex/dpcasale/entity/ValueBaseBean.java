/*
 * Holds a code, id and name entry that takes part in the pinyin index inherited from
 * BaseIndexPinyinBean, using name as its target text. An isTop flag switches off both the pinyin
 * and the suspension flags for the entry. Only code, id and name travel through Parcelable.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrirex.dpcasale.entity.pinyin.BaseIndexPinyinBean;

public class ValueBaseBean extends BaseIndexPinyinBean implements Parcelable {

    public String code;
    public String id;
    public String name;

    /**
     * Defaults to false and is not parceled, so an entry marked top reads back as not top after a
     * round trip.
     */
    private boolean isTop;


    public ValueBaseBean(String NAME, String Id) {
        this.name = NAME;
        this.id = Id;
    }

    /**
     * Arguments come as name, code, id, not in field order; the two-argument form above leaves
     * code null.
     */
    public ValueBaseBean(String NAME,String CODE,String ID) {
        this.code = CODE;
        this.id = ID;
        this.name = NAME;
    }



    public String getCODE() {
        return code;
    }

    public void setCODE(String CODE) {
        this.code = CODE;
    }

    public String getID() {
        return id;
    }

    public void setID(String ID) {
        this.id = ID;
    }

    public String getNAME() {
        return name;
    }

    public void setNAME(String NAME) {
        this.name = NAME;
    }


    @Override
    public String getTarget() {
        return getNAME();
    }

    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    public boolean isTop() {
        return isTop;
    }

    /**
     * Returns this so the flag can be set inline, as in new ValueBaseBean(name, id).setTop(true).
     */
    public ValueBaseBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public ValueBaseBean() {
    }

    protected ValueBaseBean(Parcel in) {
        this.code = in.readString();
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ValueBaseBean> CREATOR = new Parcelable.Creator<ValueBaseBean>() {
        @Override
        public ValueBaseBean createFromParcel(Parcel source) {
            return new ValueBaseBean(source);
        }

        @Override
        public ValueBaseBean[] newArray(int size) {
            return new ValueBaseBean[size];
        }
    };
}
