/*
 * Describes one loan or installment plan option: bank, an LL double, loan type, a QX int, a type
 * and the plan's display name. It is Parcelable, and the write and read sides must use the same
 * order and the same primitive types.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LoanPlanBean implements Parcelable {
    private String Bank;
    /**
     * LL is a double and QX an int. Unset values default to 0.0 and 0, not null, so callers cannot
     * tell "not set" from zero.
     */
    private double LL;
    private String LoanType;
    private int QX;
    private String Type;
    /**
     * LoanName is declared last and also travels last in the Parcel.
     */
    private String LoanName; //分期名称

    public String getBank() {
        return Bank;
    }

    public void setBank(String Bank) {
        this.Bank = Bank;
    }

    public double getLL() {
        return LL;
    }

    public void setLL(double LL) {
        this.LL = LL;
    }

    public String getLoanType() {
        return LoanType;
    }

    public void setLoanType(String LoanType) {
        this.LoanType = LoanType;
    }

    public int getQX() {
        return QX;
    }

    public void setQX(int QX) {
        this.QX = QX;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getLoanName() {
        return LoanName;
    }

    public void setLoanName(String loanName) {
        LoanName = loanName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Bank);
        // writeDouble must be matched by readDouble, and writeInt by readInt. A type mismatch
        // reads the wrong number of bytes and shifts every following field.
        dest.writeDouble(this.LL);
        dest.writeString(this.LoanType);
        dest.writeInt(this.QX);
        dest.writeString(this.Type);
        dest.writeString(this.LoanName);
    }

    /**
     * A no-arg constructor is still needed, since the Parcel constructor would otherwise be the
     * only one.
     */
    public LoanPlanBean() {
    }

    /**
     * Reads Bank, LL, LoanType, QX, Type and LoanName in the order writeToParcel wrote them.
     */
    protected LoanPlanBean(Parcel in) {
        this.Bank = in.readString();
        this.LL = in.readDouble();
        this.LoanType = in.readString();
        this.QX = in.readInt();
        this.Type = in.readString();
        this.LoanName = in.readString();
    }

    public static final Parcelable.Creator<LoanPlanBean> CREATOR = new Parcelable.Creator<LoanPlanBean>() {
        @Override
        public LoanPlanBean createFromParcel(Parcel source) {
            return new LoanPlanBean(source);
        }

        @Override
        public LoanPlanBean[] newArray(int size) {
            return new LoanPlanBean[size];
        }
    };
}
