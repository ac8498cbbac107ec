/*
 * Holds the detail record of one customer as 28 string fields and lets Android pass it between
 * components as a Parcel. The getters and setters are plain field accessors with no validation, so
 * every value may be null or empty. writeToParcel and the Parcel constructor share one fixed field
 * order, and CREATOR is what the framework calls to rebuild an instance. Many field names match
 * CustomerBean, but the two are separate types with different parcel layouts and no conversion
 * between them, so a parcel written by one cannot be read as the other.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 客户详情
 */

public class CustomerDetailBean implements Parcelable {

    /**
     * Every field is a String with no default, so a field that was never set reads as null, both
     * here and after a parcel round trip.
     */
    private String AreaName;
    private String CA;
    private String CertNumber;
    /**
     * CertType and CertTypeID are independent strings; nothing here keeps the two consistent when
     * only one of them is set.
     */
    private String CertType;
    private String CertTypeID;
    private String CityAddress;
    private String ContactAddress;
    private String ContactCityID;
    private String ContactPhone;
    /**
     * ContactPhoneType is stored apart from ContactPhone and is not derived from it.
     */
    private String ContactPhoneType;
    private String ContactProvinceID;
    private String ContactSectionID;
    private String CreateTime;
    private String CustType;
    private String CustomerID;
    private String CustomerName;
    private String Enabled;
    /**
     * FULLNAME and SHORTNAME are two unrelated fields; neither one is computed from the other or
     * from CustomerName.
     */
    private String FULLNAME;
    private String IntentLevel;
    private String Level;
    private String ORGCODE;
    private String Remark;
    private String SHORTNAME;
    /**
     * SexCode and sex are two independent strings that are parcelled separately; setting one
     * leaves the other unchanged.
     */
    private String SexCode;
    private String ZIP;
    /**
     * keyid is lowercase here, so its accessors are getKeyid and setKeyid, unlike getKEYID in
     * CustomerBean.
     */
    private String keyid;
    /**
     * phone is kept separately from ContactPhone; the two are read and written independently.
     */
    private String phone;
    private String sex;

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getCA() {
        return CA;
    }

    public void setCA(String CA) {
        this.CA = CA;
    }

    public String getCertNumber() {
        return CertNumber;
    }

    /**
     * Setters store the reference as given, including null, with no trimming or format checks.
     */
    public void setCertNumber(String CertNumber) {
        this.CertNumber = CertNumber;
    }

    public String getCertType() {
        return CertType;
    }

    public void setCertType(String CertType) {
        this.CertType = CertType;
    }

    public String getCertTypeID() {
        return CertTypeID;
    }

    public void setCertTypeID(String CertTypeID) {
        this.CertTypeID = CertTypeID;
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

    public String getContactPhoneType() {
        return ContactPhoneType;
    }

    public void setContactPhoneType(String ContactPhoneType) {
        this.ContactPhoneType = ContactPhoneType;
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

    public String getFULLNAME() {
        return FULLNAME;
    }

    public void setFULLNAME(String FULLNAME) {
        this.FULLNAME = FULLNAME;
    }

    public String getIntentLevel() {
        return IntentLevel;
    }

    public void setIntentLevel(String IntentLevel) {
        this.IntentLevel = IntentLevel;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String Level) {
        this.Level = Level;
    }

    public String getORGCODE() {
        return ORGCODE;
    }

    public void setORGCODE(String ORGCODE) {
        this.ORGCODE = ORGCODE;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getSHORTNAME() {
        return SHORTNAME;
    }

    public void setSHORTNAME(String SHORTNAME) {
        this.SHORTNAME = SHORTNAME;
    }

    public String getSexCode() {
        return SexCode;
    }

    public void setSexCode(String SexCode) {
        this.SexCode = SexCode;
    }

    public String getZIP() {
        return ZIP;
    }

    public void setZIP(String ZIP) {
        this.ZIP = ZIP;
    }

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 28 strings in a fixed order and ignores flags. Null fields are written as null
     * markers and come back as null. Any field added here must also be read at the same position
     * in the Parcel constructor, or every later field would receive its neighbour's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AreaName);
        dest.writeString(this.CA);
        dest.writeString(this.CertNumber);
        dest.writeString(this.CertType);
        dest.writeString(this.CertTypeID);
        dest.writeString(this.CityAddress);
        dest.writeString(this.ContactAddress);
        dest.writeString(this.ContactCityID);
        dest.writeString(this.ContactPhone);
        dest.writeString(this.ContactPhoneType);
        dest.writeString(this.ContactProvinceID);
        dest.writeString(this.ContactSectionID);
        dest.writeString(this.CreateTime);
        dest.writeString(this.CustType);
        dest.writeString(this.CustomerID);
        dest.writeString(this.CustomerName);
        dest.writeString(this.Enabled);
        dest.writeString(this.FULLNAME);
        dest.writeString(this.IntentLevel);
        dest.writeString(this.Level);
        dest.writeString(this.ORGCODE);
        dest.writeString(this.Remark);
        dest.writeString(this.SHORTNAME);
        dest.writeString(this.SexCode);
        dest.writeString(this.ZIP);
        dest.writeString(this.keyid);
        dest.writeString(this.phone);
        dest.writeString(this.sex);
    }

    /**
     * Creates an empty bean whose fields are all null, for callers that fill it through setters.
     */
    public CustomerDetailBean() {
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; for example, the third read fills
     * CertNumber and the sixteenth fills CustomerName.
     */
    protected CustomerDetailBean(Parcel in) {
        this.AreaName = in.readString();
        this.CA = in.readString();
        this.CertNumber = in.readString();
        this.CertType = in.readString();
        this.CertTypeID = in.readString();
        this.CityAddress = in.readString();
        this.ContactAddress = in.readString();
        this.ContactCityID = in.readString();
        this.ContactPhone = in.readString();
        this.ContactPhoneType = in.readString();
        this.ContactProvinceID = in.readString();
        this.ContactSectionID = in.readString();
        this.CreateTime = in.readString();
        this.CustType = in.readString();
        this.CustomerID = in.readString();
        this.CustomerName = in.readString();
        this.Enabled = in.readString();
        this.FULLNAME = in.readString();
        this.IntentLevel = in.readString();
        this.Level = in.readString();
        this.ORGCODE = in.readString();
        this.Remark = in.readString();
        this.SHORTNAME = in.readString();
        this.SexCode = in.readString();
        this.ZIP = in.readString();
        this.keyid = in.readString();
        this.phone = in.readString();
        // sex is read last, matching the final writeString call in writeToParcel.
        this.sex = in.readString();
    }

    /**
     * The framework looks up this public static CREATOR field by name when it unparcels a
     * CustomerDetailBean.
     */
    public static final Parcelable.Creator<CustomerDetailBean> CREATOR = new Parcelable.Creator<CustomerDetailBean>() {
        @Override
        public CustomerDetailBean createFromParcel(Parcel source) {
            // Builds the instance through the protected constructor, which consumes exactly 28
            // strings from source.
            return new CustomerDetailBean(source);
        }

        @Override
        public CustomerDetailBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new CustomerDetailBean[size];
        }
    };
}
