/*
 * Holds nineteen report values, C01 through C19, as Strings and passes them between Android
 * components by Parcel. Setters or the Parcel constructor fill the fields. writeToParcel and the
 * protected constructor walk them in the same C01-to-C19 order, which lets CREATOR restore each
 * value to its own field. No computation happens here; values stay as the text they were given.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 数据统计报表实体类
 */
public class SaleReportBean implements Parcelable {


    /**
     * C01 : 0
     * C02 : 0
     * C03 : 0
     * C04 : 0
     * C05 : 0
     * C06 : 0
     * C07 : 0
     * C08 : 0.0
     * C09 : 0.0
     * C10 : 0
     * C11 : 0
     * C12 : 0
     * C13 : 0
     * C14 : 0
     * C15 : 0
     * C16 : 0
     * C17 : 0
     * C18 : 0
     * C19 : 0
     */

    private String C01;
    /**
     * Every value is a String even though the sample shows numbers. A caller adding C01 to C02
     * must parse them first and must handle null for a value that was never set.
     */
    private String C02;
    private String C03;
    private String C04;
    private String C05;
    private String C06;
    private String C07;
    /**
     * C08 and C09 appear as decimals in the sample ("0.0"), unlike the integer-looking rest.
     * Parsing them as int would fail with NumberFormatException, while a double parse handles both
     * kinds.
     */
    private String C08;
    private String C09;
    private String C10;
    private String C11;
    private String C12;
    private String C13;
    private String C14;
    private String C15;
    private String C16;
    private String C17;
    private String C18;
    private String C19;

    public String getC01() {
        return C01;
    }

    public void setC01(String C01) {
        this.C01 = C01;
    }

    public String getC02() {
        return C02;
    }

    public void setC02(String C02) {
        this.C02 = C02;
    }

    public String getC03() {
        return C03;
    }

    public void setC03(String C03) {
        this.C03 = C03;
    }

    public String getC04() {
        return C04;
    }

    public void setC04(String C04) {
        this.C04 = C04;
    }

    public String getC05() {
        return C05;
    }

    public void setC05(String C05) {
        this.C05 = C05;
    }

    public String getC06() {
        return C06;
    }

    public void setC06(String C06) {
        this.C06 = C06;
    }

    public String getC07() {
        return C07;
    }

    public void setC07(String C07) {
        this.C07 = C07;
    }

    public String getC08() {
        return C08;
    }

    public void setC08(String C08) {
        this.C08 = C08;
    }

    public String getC09() {
        return C09;
    }

    public void setC09(String C09) {
        this.C09 = C09;
    }

    public String getC10() {
        return C10;
    }

    public void setC10(String C10) {
        this.C10 = C10;
    }

    public String getC11() {
        return C11;
    }

    public void setC11(String C11) {
        this.C11 = C11;
    }

    public String getC12() {
        return C12;
    }

    public void setC12(String C12) {
        this.C12 = C12;
    }

    public String getC13() {
        return C13;
    }

    public void setC13(String C13) {
        this.C13 = C13;
    }

    public String getC14() {
        return C14;
    }

    public void setC14(String C14) {
        this.C14 = C14;
    }

    public String getC15() {
        return C15;
    }

    public void setC15(String C15) {
        this.C15 = C15;
    }

    public String getC16() {
        return C16;
    }

    public void setC16(String C16) {
        this.C16 = C16;
    }

    public String getC17() {
        return C17;
    }

    public void setC17(String C17) {
        this.C17 = C17;
    }

    public String getC18() {
        return C18;
    }

    public void setC18(String C18) {
        this.C18 = C18;
    }

    public String getC19() {
        return C19;
    }

    /**
     * The lowercase parameter lets the assignment reach the field without this, unlike the other
     * setters, whose parameters share the field's exact name.
     */
    public void setC19(String c19) {
        C19 = c19;
    }

    /**
     * Leaves all nineteen fields null.
     */
    public SaleReportBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 since only Strings are written, none of them a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nineteen values in numeric order and ignores flags. Inserting a new value
        // anywhere means inserting its read at the same place in the constructor, or every value
        // after it shifts by one.
        dest.writeString(this.C01);
        dest.writeString(this.C02);
        dest.writeString(this.C03);
        dest.writeString(this.C04);
        dest.writeString(this.C05);
        dest.writeString(this.C06);
        dest.writeString(this.C07);
        dest.writeString(this.C08);
        dest.writeString(this.C09);
        dest.writeString(this.C10);
        dest.writeString(this.C11);
        dest.writeString(this.C12);
        dest.writeString(this.C13);
        dest.writeString(this.C14);
        dest.writeString(this.C15);
        dest.writeString(this.C16);
        dest.writeString(this.C17);
        dest.writeString(this.C18);
        dest.writeString(this.C19);
    }

    /**
     * Declared after writeToParcel here, unlike the sibling beans. Declaration order inside a
     * class does not matter to Android; only the public static final field named CREATOR does.
     */
    public static final Creator<SaleReportBean> CREATOR = new Creator<SaleReportBean>() {
        @Override
        public SaleReportBean createFromParcel(Parcel source) {
            return new SaleReportBean(source);
        }

        @Override
        public SaleReportBean[] newArray(int size) {
            return new SaleReportBean[size];
        }
    };

    protected SaleReportBean(Parcel in) {
        // Reads C01 first because it was written first. With nineteen reads matching nineteen
        // writes, a Parcel from writeToParcel is consumed exactly.
        this.C01 = in.readString();
        this.C02 = in.readString();
        this.C03 = in.readString();
        this.C04 = in.readString();
        this.C05 = in.readString();
        this.C06 = in.readString();
        this.C07 = in.readString();
        this.C08 = in.readString();
        this.C09 = in.readString();
        this.C10 = in.readString();
        this.C11 = in.readString();
        this.C12 = in.readString();
        this.C13 = in.readString();
        this.C14 = in.readString();
        this.C15 = in.readString();
        this.C16 = in.readString();
        this.C17 = in.readString();
        this.C18 = in.readString();
        this.C19 = in.readString();
    }
}
