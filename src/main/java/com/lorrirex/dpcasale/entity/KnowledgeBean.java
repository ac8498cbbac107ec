/*
 * Carries the metadata of one knowledge-base document entry: codes, IDs, file name, path and size,
 * theme, type, remarks, source and status. Flags such as IF_GET_PIC and IS_ENABLE are strings, as
 * in the sample values "0" and "1". writeToParcel and the Parcel constructor move all fifteen
 * fields in one fixed order. Fourteen are strings and KB_FILESIZE is a long.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class KnowledgeBean implements Parcelable {

    /**
     * CECODE : 8908
     * IF_GET_PIC : 0
     * IS_ENABLE : 1
     * KB_CODE :
     * KB_FILENAME : aa.pdf
     * KB_FILEPATH : aa.pdf
     * KB_FILESIZE : 1532927
     * KB_ID : 00025062-2b66-c6db-46f6-99f0028bc18f
     * KB_ID_DMSNET : 11111
     * KB_REMARK : null
     * KB_THEME : 111111
     * KB_TYPE : 车型介绍
     * REMARK : null
     * RESOURCE_FROM : 总部
     * STATUS : 已理赔
     */

    private String CECODE;
    /**
     * These flags hold text such as "0" or "1", not booleans. Tests must compare strings, and a
     * null value is possible if the field was never set.
     */
    private String IF_GET_PIC;
    private String IS_ENABLE;
    /**
     * The sample shows KB_CODE empty, so callers should not assume this code is present.
     */
    private String KB_CODE;
    private String KB_FILENAME;
    private String KB_FILEPATH;
    /**
     * This is the only non-string field. It uses a long, so a size above Integer.MAX_VALUE
     * (2147483647) still fits. The sample size is 1532927.
     */
    private long KB_FILESIZE;
    private String KB_ID;
    private String KB_ID_DMSNET;
    /**
     * The sample shows both remark fields as null. writeString and readString carry a null string
     * through the Parcel and back as null.
     */
    private String KB_REMARK;
    private String KB_THEME;
    private String KB_TYPE;
    private String REMARK;
    private String RESOURCE_FROM;
    private String STATUS;

    public String getCECODE() {
        return CECODE;
    }

    public void setCECODE(String CECODE) {
        this.CECODE = CECODE;
    }

    public String getIF_GET_PIC() {
        return IF_GET_PIC;
    }

    public void setIF_GET_PIC(String IF_GET_PIC) {
        this.IF_GET_PIC = IF_GET_PIC;
    }

    public String getIS_ENABLE() {
        return IS_ENABLE;
    }

    public void setIS_ENABLE(String IS_ENABLE) {
        this.IS_ENABLE = IS_ENABLE;
    }

    public String getKB_CODE() {
        return KB_CODE;
    }

    public void setKB_CODE(String KB_CODE) {
        this.KB_CODE = KB_CODE;
    }

    public String getKB_FILENAME() {
        return KB_FILENAME;
    }

    public void setKB_FILENAME(String KB_FILENAME) {
        this.KB_FILENAME = KB_FILENAME;
    }

    public String getKB_FILEPATH() {
        return KB_FILEPATH;
    }

    public void setKB_FILEPATH(String KB_FILEPATH) {
        this.KB_FILEPATH = KB_FILEPATH;
    }

    public long getKB_FILESIZE() {
        return KB_FILESIZE;
    }

    public void setKB_FILESIZE(long KB_FILESIZE) {
        this.KB_FILESIZE = KB_FILESIZE;
    }

    public String getKB_ID() {
        return KB_ID;
    }

    public void setKB_ID(String KB_ID) {
        this.KB_ID = KB_ID;
    }

    public String getKB_ID_DMSNET() {
        return KB_ID_DMSNET;
    }

    public void setKB_ID_DMSNET(String KB_ID_DMSNET) {
        this.KB_ID_DMSNET = KB_ID_DMSNET;
    }

    public String getKB_REMARK() {
        return KB_REMARK;
    }

    public void setKB_REMARK(String KB_REMARK) {
        this.KB_REMARK = KB_REMARK;
    }

    public String getKB_THEME() {
        return KB_THEME;
    }

    public void setKB_THEME(String KB_THEME) {
        this.KB_THEME = KB_THEME;
    }

    public String getKB_TYPE() {
        return KB_TYPE;
    }

    public void setKB_TYPE(String KB_TYPE) {
        this.KB_TYPE = KB_TYPE;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getRESOURCE_FROM() {
        return RESOURCE_FROM;
    }

    public void setRESOURCE_FROM(String RESOURCE_FROM) {
        this.RESOURCE_FROM = RESOURCE_FROM;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the Parcel layout. New fields must be added at the same position
        // here and in the Parcel constructor.
        dest.writeString(this.CECODE);
        dest.writeString(this.IF_GET_PIC);
        dest.writeString(this.IS_ENABLE);
        dest.writeString(this.KB_CODE);
        dest.writeString(this.KB_FILENAME);
        dest.writeString(this.KB_FILEPATH);
        // The long sits seventh among the values. The constructor must call readLong at exactly
        // that point, or every later string is read from the wrong bytes.
        dest.writeLong(this.KB_FILESIZE);
        dest.writeString(this.KB_ID);
        dest.writeString(this.KB_ID_DMSNET);
        dest.writeString(this.KB_REMARK);
        dest.writeString(this.KB_THEME);
        dest.writeString(this.KB_TYPE);
        dest.writeString(this.REMARK);
        dest.writeString(this.RESOURCE_FROM);
        dest.writeString(this.STATUS);
    }

    /**
     * An explicit public no-arg constructor is needed because the Parcel constructor removes
     * Java's implicit one.
     */
    public KnowledgeBean() {
    }

    /**
     * Mirrors writeToParcel value for value, including readLong for the file size in seventh
     * place.
     */
    protected KnowledgeBean(Parcel in) {
        this.CECODE = in.readString();
        this.IF_GET_PIC = in.readString();
        this.IS_ENABLE = in.readString();
        this.KB_CODE = in.readString();
        this.KB_FILENAME = in.readString();
        this.KB_FILEPATH = in.readString();
        this.KB_FILESIZE = in.readLong();
        this.KB_ID = in.readString();
        this.KB_ID_DMSNET = in.readString();
        this.KB_REMARK = in.readString();
        this.KB_THEME = in.readString();
        this.KB_TYPE = in.readString();
        this.REMARK = in.readString();
        this.RESOURCE_FROM = in.readString();
        this.STATUS = in.readString();
    }

    /**
     * Android looks up CREATOR by name to rebuild a KnowledgeBean. newArray returns an array of
     * the given size filled with nulls.
     */
    public static final Parcelable.Creator<KnowledgeBean> CREATOR = new Parcelable.Creator<KnowledgeBean>() {
        @Override
        public KnowledgeBean createFromParcel(Parcel source) {
            return new KnowledgeBean(source);
        }

        @Override
        public KnowledgeBean[] newArray(int size) {
            return new KnowledgeBean[size];
        }
    };
}
