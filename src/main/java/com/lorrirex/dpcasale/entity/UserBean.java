/*
 * Carries one user's profile as nineteen String fields with plain getters and setters, and lets
 * the object cross Android component boundaries through Parcelable as well as Java serialization.
 * writeToParcel and the Parcel constructor move the fields one at a time in the same fixed
 * sequence, so the two must always be edited together. Nothing is validated or copied: every
 * setter stores the reference it receives, and null is accepted for each field.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserBean implements Parcelable, Serializable {
    /**
     * Pinned so that instances written through Serializable keep deserializing after the class is
     * recompiled; changing the number makes previously written streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5032220904986146439L;
    /**
     * All fields start as null; Parcel.writeString accepts null and readString returns it, so a
     * null field survives a parcel round trip as null.
     */
    private String CECODE;
    private String CITYID;
    private String CITYNAME;
    private String DUTY;
    private String EMPLOYEEID;
    private String EMPLOYEENAME;
    private String EMPLOYEEPHOTO;
    private String PHONE;
    private String PROVINCEID;
    private String PROVINCENAME;
    private String OPEN_RECORD;
    private String PWD;
    private String SECTIONID;
    private String SECTIONNAME;
    private String SEX;
    /**
     * Declared sixteenth and parceled sixteenth, but it is the last parameter of the all-fields
     * constructor.
     */
    private String UID;
    private String Name; //联系人
    private String ContactPhone; //联系方式
    private String Address; //联系地址


    public String getCECODE() {
        return CECODE;
    }

    public void setCECODE(String CECODE) {
        this.CECODE = CECODE;
    }


    public String getCITYID() {
        return CITYID;
    }

    public void setCITYID(String CITYID) {
        this.CITYID = CITYID;
    }


    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }


    public String getDUTY() {
        return DUTY;
    }

    public void setDUTY(String DUTY) {
        this.DUTY = DUTY;
    }


    public String getEMPLOYEEID() {
        return EMPLOYEEID;
    }

    public void setEMPLOYEEID(String EMPLOYEEID) {
        this.EMPLOYEEID = EMPLOYEEID;
    }


    public String getEMPLOYEENAME() {
        return EMPLOYEENAME;
    }

    public void setEMPLOYEENAME(String EMPLOYEENAME) {
        this.EMPLOYEENAME = EMPLOYEENAME;
    }


    public String getEMPLOYEEPHOTO() {
        return EMPLOYEEPHOTO;
    }

    public void setEMPLOYEEPHOTO(String EMPLOYEEPHOTO) {
        this.EMPLOYEEPHOTO = EMPLOYEEPHOTO;
    }


    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }


    public String getPROVINCEID() {
        return PROVINCEID;
    }

    public void setPROVINCEID(String PROVINCEID) {
        this.PROVINCEID = PROVINCEID;
    }


    public String getPROVINCENAME() {
        return PROVINCENAME;
    }

    public void setPROVINCENAME(String PROVINCENAME) {
        this.PROVINCENAME = PROVINCENAME;
    }


    public String getOPEN_RECORD() {
        return OPEN_RECORD;
    }

    public void setOPEN_RECORD(String OPEN_RECORD) {
        this.OPEN_RECORD = OPEN_RECORD;
    }


    public String getPWD() {
        return PWD;
    }

    public void setPWD(String PWD) {
        this.PWD = PWD;
    }


    public String getSECTIONID() {
        return SECTIONID;
    }

    public void setSECTIONID(String SECTIONID) {
        this.SECTIONID = SECTIONID;
    }


    public String getSECTIONNAME() {
        return SECTIONNAME;
    }

    public void setSECTIONNAME(String SECTIONNAME) {
        this.SECTIONNAME = SECTIONNAME;
    }


    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }


    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getName() {
        return Name;
    }

    /**
     * The parameter is lowercase, so the bare assignment reaches the capitalized field without
     * this; the same holds for the two setters below.
     */
    public void setName(String name) {
        Name = name;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }


    /**
     * Zero tells the framework the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order and ignores flags. A new field must be written here
     * and read in the Parcel constructor at the same position, or every value after it shifts into
     * the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CECODE);
        dest.writeString(this.CITYID);
        dest.writeString(this.CITYNAME);
        dest.writeString(this.DUTY);
        dest.writeString(this.EMPLOYEEID);
        dest.writeString(this.EMPLOYEENAME);
        dest.writeString(this.EMPLOYEEPHOTO);
        dest.writeString(this.PHONE);
        dest.writeString(this.PROVINCEID);
        dest.writeString(this.PROVINCENAME);
        dest.writeString(this.OPEN_RECORD);
        dest.writeString(this.PWD);
        dest.writeString(this.SECTIONID);
        dest.writeString(this.SECTIONNAME);
        dest.writeString(this.SEX);
        dest.writeString(this.UID);
        dest.writeString(this.Name);
        dest.writeString(this.ContactPhone);
        dest.writeString(this.Address);
    }

    /**
     * Leaves every field null for callers that fill the object through setters.
     */
    public UserBean() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; reading one out of
     * place assigns a neighbouring field's value to it.
     */
    protected UserBean(Parcel in) {
        this.CECODE = in.readString();
        this.CITYID = in.readString();
        this.CITYNAME = in.readString();
        this.DUTY = in.readString();
        this.EMPLOYEEID = in.readString();
        this.EMPLOYEENAME = in.readString();
        this.EMPLOYEEPHOTO = in.readString();
        this.PHONE = in.readString();
        this.PROVINCEID = in.readString();
        this.PROVINCENAME = in.readString();
        this.OPEN_RECORD = in.readString();
        this.PWD = in.readString();
        this.SECTIONID = in.readString();
        this.SECTIONNAME = in.readString();
        this.SEX = in.readString();
        this.UID = in.readString();
        this.Name = in.readString();
        this.ContactPhone = in.readString();
        this.Address = in.readString();
    }

    /**
     * Android finds this public static field by name when rebuilding a UserBean from a Parcel, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        // Returns an array of the requested size whose slots are all null.
        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    /**
     * Parameters follow field order except that UID comes last, after Address. A caller passing
     * values in declaration order (…, SEX, UID, Name, ContactPhone, Address) would store the UID
     * value in Name, Name in ContactPhone, ContactPhone in Address and Address in UID.
     */
    public UserBean(String CECODE, String CITYID, String CITYNAME, String DUTY, String EMPLOYEEID, String EMPLOYEENAME, String EMPLOYEEPHOTO, String PHONE, String PROVINCEID, String PROVINCENAME, String OPEN_RECORD, String PWD, String SECTIONID, String SECTIONNAME, String SEX, String Name, String ContactPhone, String Address, String UID) {
        this.CECODE = CECODE;
        this.CITYID = CITYID;
        this.CITYNAME = CITYNAME;
        this.DUTY = DUTY;
        this.EMPLOYEEID = EMPLOYEEID;
        this.EMPLOYEENAME = EMPLOYEENAME;
        this.EMPLOYEEPHOTO = EMPLOYEEPHOTO;
        this.PHONE = PHONE;
        this.PROVINCEID = PROVINCEID;
        this.PROVINCENAME = PROVINCENAME;
        this.OPEN_RECORD = OPEN_RECORD;
        this.PWD = PWD;
        this.SECTIONID = SECTIONID;
        this.SECTIONNAME = SECTIONNAME;
        this.SEX = SEX;
        this.Name = Name;
        this.ContactPhone = ContactPhone;
        this.Address = Address;
        this.UID = UID;
    }
}
