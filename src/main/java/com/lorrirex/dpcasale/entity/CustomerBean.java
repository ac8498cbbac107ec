/*
 * Holds one customer entry for a list as plain string fields plus a selection flag, and lets
 * Android pass it between components as a Parcel. Getters and setters read and replace fields with
 * no checks or conversion, so every value, including times and IDs, stays the text it was given
 * and any of them may be null. writeToParcel and the Parcel constructor must visit the 28 string
 * fields in the same order, because a Parcel carries values by position and not by name. CREATOR
 * is the entry point the framework calls to rebuild single instances and arrays.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 客户列表
 */

public class CustomerBean implements Parcelable {
    /**
     * Every field except isChecked is a String that is set only through its setter or the Parcel
     * constructor; none has a default, so a field that was never set reads as null.
     */
    private String AreaName;
    private String CA;
    private String CityAddress;
    private String ContactAddress;
    /**
     * The Contact...ID fields store identifiers as text; nothing here checks that they parse as
     * numbers or agree with each other.
     */
    private String ContactCityID;
    private String ContactPhone;
    private String ContactProvinceID;
    private String ContactSectionID;
    /**
     * CreateTime is kept as an unparsed string, so any sorting or formatting by time is left to
     * callers.
     */
    private String CreateTime;
    private String CustType;
    private String CustomerID;
    private String CustomerName;
    private String Enabled;
    private String ExchangeUser;
    private String IntentLevel;
    private String KEYID;
    private String Level;
    private String Remark;
    private String Sex;
    private String SourceG;
    private String SourceP;
    private String SourceS;
    private String SourceV;
    private String TYPE;
    private String TaskStatus;
    private String ZIP;

    /**
     * phone is a separate field from ContactPhone; setting one never changes the other, and each
     * is parcelled on its own.
     */
    private String phone;
    /**
     * NegotiateTime is plain text as well; its setter assigns it without this. because the
     * parameter name differs from the field in case.
     */
    private String NegotiateTime;

    /**
     * isChecked is the only non-String field and writeToParcel never writes it, so a copy rebuilt
     * from a Parcel starts with false whatever the sender held.
     */
    private boolean isChecked;

    public String getAreaName() {
        return AreaName;
    }

    /**
     * Setters store the reference exactly as given, including null or an empty string; nothing is
     * trimmed or validated.
     */
    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getCA() {
        return CA;
    }

    public void setCA(String CA) {
        this.CA = CA;
    }

    public String getCityAddress() {
        return CityAddress;
    }

    public void setCityAddress(String CityAddress) {
        this.CityAddress = CityAddress;
    }

    public String getContactAddress() {
        return ContactAddress;
    }

    public void setContactAddress(String ContactAddress) {
        this.ContactAddress = ContactAddress;
    }

    public String getContactCityID() {
        return ContactCityID;
    }

    public void setContactCityID(String ContactCityID) {
        this.ContactCityID = ContactCityID;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String ContactPhone) {
        this.ContactPhone = ContactPhone;
    }

    public String getContactProvinceID() {
        return ContactProvinceID;
    }

    public void setContactProvinceID(String ContactProvinceID) {
        this.ContactProvinceID = ContactProvinceID;
    }

    public String getContactSectionID() {
        return ContactSectionID;
    }

    public void setContactSectionID(String ContactSectionID) {
        this.ContactSectionID = ContactSectionID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCustType() {
        return CustType;
    }

    public void setCustType(String CustType) {
        this.CustType = CustType;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String CustomerID) {
        this.CustomerID = CustomerID;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getEnabled() {
        return Enabled;
    }

    public void setEnabled(String Enabled) {
        this.Enabled = Enabled;
    }

    public String getExchangeUser() {
        return ExchangeUser;
    }

    public void setExchangeUser(String ExchangeUser) {
        this.ExchangeUser = ExchangeUser;
    }

    public String getIntentLevel() {
        return IntentLevel;
    }

    public void setIntentLevel(String IntentLevel) {
        this.IntentLevel = IntentLevel;
    }

    public String getKEYID() {
        return KEYID;
    }

    public void setKEYID(String KEYID) {
        this.KEYID = KEYID;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String Level) {
        this.Level = Level;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getSourceG() {
        return SourceG;
    }

    public void setSourceG(String SourceG) {
        this.SourceG = SourceG;
    }

    public String getSourceP() {
        return SourceP;
    }

    public void setSourceP(String SourceP) {
        this.SourceP = SourceP;
    }

    public String getSourceS() {
        return SourceS;
    }

    public void setSourceS(String SourceS) {
        this.SourceS = SourceS;
    }

    public String getSourceV() {
        return SourceV;
    }

    public void setSourceV(String SourceV) {
        this.SourceV = SourceV;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(String TaskStatus) {
        this.TaskStatus = TaskStatus;
    }

    public String getZIP() {
        return ZIP;
    }

    public void setZIP(String ZIP) {
        this.ZIP = ZIP;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNegotiateTime() {
        return NegotiateTime;
    }

    public void setNegotiateTime(String negotiateTime) {
        NegotiateTime = negotiateTime;
    }

    /**
     * The flag lives only in this object, so every list or adapter holding the same instance sees
     * a change made through setChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the framework needs no special
     * handling when parcelling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 28 strings in one fixed order and ignores flags. A null field is written as a
     * null marker and read back as null, so nulls survive the round trip. Adding, removing or
     * reordering a line here without the same change in the Parcel constructor shifts every later
     * value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AreaName);
        dest.writeString(this.CA);
        dest.writeString(this.CityAddress);
        dest.writeString(this.ContactAddress);
        dest.writeString(this.ContactCityID);
        dest.writeString(this.ContactPhone);
        dest.writeString(this.ContactProvinceID);
        dest.writeString(this.ContactSectionID);
        dest.writeString(this.CreateTime);
        dest.writeString(this.CustType);
        dest.writeString(this.CustomerID);
        dest.writeString(this.CustomerName);
        dest.writeString(this.Enabled);
        dest.writeString(this.ExchangeUser);
        dest.writeString(this.IntentLevel);
        dest.writeString(this.KEYID);
        dest.writeString(this.Level);
        dest.writeString(this.Remark);
        dest.writeString(this.Sex);
        dest.writeString(this.SourceG);
        dest.writeString(this.SourceP);
        dest.writeString(this.SourceS);
        dest.writeString(this.SourceV);
        dest.writeString(this.TYPE);
        dest.writeString(this.TaskStatus);
        dest.writeString(this.ZIP);
        dest.writeString(this.phone);
        dest.writeString(this.NegotiateTime);
    }

    /**
     * Leaves every field null and isChecked false; code outside this package and its subclasses
     * can only use this constructor, because the Parcel one is protected.
     */
    public CustomerBean() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; for example, the first
     * read fills AreaName and the eleventh fills CustomerID. isChecked is not read, so it keeps
     * its default of false.
     */
    protected CustomerBean(Parcel in) {
        this.AreaName = in.readString();
        this.CA = in.readString();
        this.CityAddress = in.readString();
        this.ContactAddress = in.readString();
        this.ContactCityID = in.readString();
        this.ContactPhone = in.readString();
        this.ContactProvinceID = in.readString();
        this.ContactSectionID = in.readString();
        this.CreateTime = in.readString();
        this.CustType = in.readString();
        this.CustomerID = in.readString();
        this.CustomerName = in.readString();
        this.Enabled = in.readString();
        this.ExchangeUser = in.readString();
        this.IntentLevel = in.readString();
        this.KEYID = in.readString();
        this.Level = in.readString();
        this.Remark = in.readString();
        this.Sex = in.readString();
        this.SourceG = in.readString();
        this.SourceP = in.readString();
        this.SourceS = in.readString();
        this.SourceV = in.readString();
        this.TYPE = in.readString();
        this.TaskStatus = in.readString();
        this.ZIP = in.readString();
        // phone and NegotiateTime are read last, which matches their place at the end of
        // writeToParcel.
        this.phone = in.readString();
        this.NegotiateTime = in.readString();
    }

    /**
     * The framework finds this object through the public static CREATOR field when it unparcels a
     * CustomerBean, for example from an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<CustomerBean> CREATOR = new Parcelable.Creator<CustomerBean>() {
        @Override
        public CustomerBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes exactly 28 strings from
            // source.
            return new CustomerBean(source);
        }

        @Override
        public CustomerBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills when
            // it reads a typed array.
            return new CustomerBean[size];
        }
    };
}
