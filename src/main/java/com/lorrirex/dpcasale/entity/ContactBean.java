/*
 * Holds one contact entry as strings and passes it between Android components as a Parcelable.
 * Besides the address, phone, name, relation and sex data, it carries KeyID1, KeyID2, customerID
 * and keyid as separate identifier fields. writeToParcel writes all sixteen fields in one fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR connects the two
 * for Android.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactBean implements Parcelable {

    private String AreaName;
    /**
     * 地址详情
     */
    private String ContactAddress;
    private String ContactCityID;
    private String ContactPhone;
    private String ContactPhoneType;
    private String ContactProvinceID;
    private String ContactSectionID;
    /**
     * 所属客户ID
     */
    private String KeyID1;
    /**
     * 主键ID
     */
    private String KeyID2;
    private String Name;
    /**
     * The relation value and its ID are stored separately, and nothing keeps them consistent. The
     * same holds for Sex and SexCode.
     */
    private String RelationType;
    private String RelationTypeID;
    private String Sex;
    private String SexCode;

    /**
     * Kept apart from KeyID1, which its own comment also describes as a customer ID, and nothing
     * here copies one into the other.
     */
    private String customerID;//客户ID

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    /**
     * This is a separate field from KeyID1 and KeyID2 despite the similar name, and it is
     * parcelled last.
     */
    private String keyid;

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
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

    public String getKeyID1() {
        return KeyID1;
    }

    public void setKeyID1(String KeyID1) {
        this.KeyID1 = KeyID1;
    }

    public String getKeyID2() {
        return KeyID2;
    }

    public void setKeyID2(String KeyID2) {
        this.KeyID2 = KeyID2;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getRelationType() {
        return RelationType;
    }

    public void setRelationType(String RelationType) {
        this.RelationType = RelationType;
    }

    public String getRelationTypeID() {
        return RelationTypeID;
    }

    public void setRelationTypeID(String RelationTypeID) {
        this.RelationTypeID = RelationTypeID;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getSexCode() {
        return SexCode;
    }

    public void setSexCode(String SexCode) {
        this.SexCode = SexCode;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are read back by position, so this order must equal the constructor's. Swapping
        // the ContactCityID and ContactPhone writes, for example, would load the phone into the
        // city ID.
        dest.writeString(this.AreaName);
        dest.writeString(this.ContactAddress);
        dest.writeString(this.ContactCityID);
        dest.writeString(this.ContactPhone);
        dest.writeString(this.ContactPhoneType);
        dest.writeString(this.ContactProvinceID);
        dest.writeString(this.ContactSectionID);
        dest.writeString(this.KeyID1);
        dest.writeString(this.KeyID2);
        dest.writeString(this.Name);
        dest.writeString(this.RelationType);
        dest.writeString(this.RelationTypeID);
        dest.writeString(this.Sex);
        dest.writeString(this.SexCode);
        dest.writeString(this.customerID);
        // keyid goes last, after customerID, and any new field must be appended at the same spot
        // in both methods.
        dest.writeString(this.keyid);
    }

    public ContactBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected ContactBean(Parcel in) {
        this.AreaName = in.readString();
        this.ContactAddress = in.readString();
        this.ContactCityID = in.readString();
        this.ContactPhone = in.readString();
        this.ContactPhoneType = in.readString();
        this.ContactProvinceID = in.readString();
        this.ContactSectionID = in.readString();
        this.KeyID1 = in.readString();
        this.KeyID2 = in.readString();
        this.Name = in.readString();
        this.RelationType = in.readString();
        this.RelationTypeID = in.readString();
        this.Sex = in.readString();
        this.SexCode = in.readString();
        this.customerID = in.readString();
        this.keyid = in.readString();
    }

    /**
     * Android finds this public static field by name in order to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ContactBean> CREATOR = new Parcelable.Creator<ContactBean>() {
        @Override
        public ContactBean createFromParcel(Parcel source) {
            return new ContactBean(source);
        }

        @Override
        public ContactBean[] newArray(int size) {
            return new ContactBean[size];
        }
    };
}
