/*
 * Holds one reception record as a flat set of mostly String fields, plus a nullable database key,
 * an owner number and an upload-status flag, and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor stream the fields in one fixed order, with
 * the EX* fields last, and CREATOR rebuilds instances through that constructor.
 * ReceptionDetailBean relies on this when it packs and unpacks its TVList with writeTypedList and
 * createTypedArrayList. Values are stored exactly as set, with no validation or conversion, and
 * toString prints every field.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceptionInfoBean implements Parcelable {

    /**
     * Boxed Long so it can be null before a key is assigned; writeToParcel sends it with
     * writeValue so that null survives the round trip, which writeLong could not carry.
     */
    private Long innerId;
    /**
     * Primitive long, so it is never null: a bean built with the no-argument constructor reports 0
     * here until setOwnerId is called.
     */
    private long ownerId;
    /**
     * Stored as a plain int with no range check, so values other than 0 and 1 pass through
     * parceling and the constructors unchanged; a fresh bean starts at 0.
     */
    private int uploadStatus;//上传状态 0-已提交，未上传到服务器；1-已上传到服务器

    /**
     * Plain accessors with no null handling or trimming; whatever was set, including null, is what
     * writeToParcel sends.
     */
    public String getEXBRANDNAME() {
        return EXBRANDNAME;
    }

    public void setEXBRANDNAME(String EXBRANDNAME) {
        this.EXBRANDNAME = EXBRANDNAME;
    }

    public String getEXBRANDCODE() {
        return EXBRANDCODE;
    }

    public void setEXBRANDCODE(String EXBRANDCODE) {
        this.EXBRANDCODE = EXBRANDCODE;
    }

    public String getEXVSERIESNAME() {
        return EXVSERIESNAME;
    }

    public void setEXVSERIESNAME(String EXVSERIESNAME) {
        this.EXVSERIESNAME = EXVSERIESNAME;
    }

    public String getEXVSERIESCODE() {
        return EXVSERIESCODE;
    }

    public void setEXVSERIESCODE(String EXVSERIESCODE) {
        this.EXVSERIESCODE = EXVSERIESCODE;
    }

    /**
     * These four fields are declared here but come after all the other strings in writeToParcel,
     * in the Parcel constructor and in the full constructor's parameter list; any new field must
     * sit at the same position in all three.
     */
    private String EXBRANDNAME;
    private String EXBRANDCODE;
    private String EXVSERIESNAME;
    private String EXVSERIESCODE;
    private String Adress;//地址
    private String AreaAdress;//区域地址
    private String CityID;//业务城市名称
    private String ComeType;//到店方式
    private String CustomerName;//客户姓名
    private String ExeEndTime;//执行结束时间
    private String ExeStartTime;//执行开始时间
    private String InfoSource;//信息来源
    private String InfoSourceID;//信息来源ID
    private String IntentLevel;
    private String IntentLevelID;//自定义意向度ID
    /**
     * Held as a String rather than a boolean, so null is possible and is distinct from both flag
     * values.
     */
    private String IsComeAgain;//是否是二次来访 0：否 1：是
    private String NegotiateType;//洽谈类型
    private String NegotiateTypeID;//洽谈类型ID
    /**
     * A count held as text; nothing here parses it, so a non-numeric value is stored and parceled
     * as given.
     */
    private String PersonCount;
    private String Phone;//电话
    private String ProvinceID;//业务省份名称
    private String Remark;//备注
    private String SaleType;//购车程度
    private String SaleTypeID;//购车程度ID
    private String SectionID;
    private String Sex;//线索顾客性别
    private String TVID;//线索顾客编号
    private String UseCharacter;//用途名称
    private String UseCharacterID;//用途代码


    public String getAdress() {
        return Adress;
    }

    public void setAdress(String Adress) {
        this.Adress = Adress;
    }

    public String getAreaAdress() {
        return AreaAdress;
    }

    public void setAreaAdress(String AreaAdress) {
        this.AreaAdress = AreaAdress;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String CityID) {
        this.CityID = CityID;
    }

    public String getComeType() {
        return ComeType;
    }

    public void setComeType(String ComeType) {
        this.ComeType = ComeType;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getExeEndTime() {
        return ExeEndTime;
    }

    public void setExeEndTime(String ExeEndTime) {
        this.ExeEndTime = ExeEndTime;
    }

    public String getExeStartTime() {
        return ExeStartTime;
    }

    public void setExeStartTime(String ExeStartTime) {
        this.ExeStartTime = ExeStartTime;
    }

    public String getInfoSource() {
        return InfoSource;
    }

    public void setInfoSource(String InfoSource) {
        this.InfoSource = InfoSource;
    }

    public String getInfoSourceID() {
        return InfoSourceID;
    }

    public void setInfoSourceID(String InfoSourceID) {
        this.InfoSourceID = InfoSourceID;
    }

    public String getIntentLevel() {
        return IntentLevel;
    }

    public void setIntentLevel(String IntentLevel) {
        this.IntentLevel = IntentLevel;
    }

    public String getIntentLevelID() {
        return IntentLevelID;
    }

    public void setIntentLevelID(String IntentLevelID) {
        this.IntentLevelID = IntentLevelID;
    }

    public String getIsComeAgain() {
        return IsComeAgain;
    }

    public void setIsComeAgain(String IsComeAgain) {
        this.IsComeAgain = IsComeAgain;
    }

    public String getNegotiateType() {
        return NegotiateType;
    }

    public void setNegotiateType(String NegotiateType) {
        this.NegotiateType = NegotiateType;
    }

    public String getNegotiateTypeID() {
        return NegotiateTypeID;
    }

    public void setNegotiateTypeID(String NegotiateTypeID) {
        this.NegotiateTypeID = NegotiateTypeID;
    }

    public String getPersonCount() {
        return PersonCount;
    }

    public void setPersonCount(String PersonCount) {
        this.PersonCount = PersonCount;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(String ProvinceID) {
        this.ProvinceID = ProvinceID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }


    public String getSaleType() {
        return SaleType;
    }

    public void setSaleType(String SaleType) {
        this.SaleType = SaleType;
    }

    public String getSaleTypeID() {
        return SaleTypeID;
    }

    public void setSaleTypeID(String SaleTypeID) {
        this.SaleTypeID = SaleTypeID;
    }

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String SectionID) {
        this.SectionID = SectionID;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getTVID() {
        return TVID;
    }

    public void setTVID(String TVID) {
        this.TVID = TVID;
    }

    public String getUseCharacter() {
        return UseCharacter;
    }

    public void setUseCharacter(String UseCharacter) {
        this.UseCharacter = UseCharacter;
    }

    public String getUseCharacterID() {
        return UseCharacterID;
    }

    public void setUseCharacterID(String UseCharacterID) {
        this.UseCharacterID = UseCharacterID;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, so the parcel needs no
     * special content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these 32 writes is the wire format. A Parcel carries no field names, so the
        // Parcel constructor must read the same values in the same sequence. Adding, removing or
        // moving one line without the matching read makes every later field come back from the
        // wrong slot.
        dest.writeValue(this.innerId);
        dest.writeLong(this.ownerId);
        dest.writeInt(this.uploadStatus);
        dest.writeString(this.Adress);
        dest.writeString(this.AreaAdress);
        dest.writeString(this.CityID);
        dest.writeString(this.ComeType);
        dest.writeString(this.CustomerName);
        dest.writeString(this.ExeEndTime);
        dest.writeString(this.ExeStartTime);
        dest.writeString(this.InfoSource);
        dest.writeString(this.InfoSourceID);
        dest.writeString(this.IntentLevel);
        dest.writeString(this.IntentLevelID);
        dest.writeString(this.IsComeAgain);
        dest.writeString(this.NegotiateType);
        dest.writeString(this.NegotiateTypeID);
        dest.writeString(this.PersonCount);
        dest.writeString(this.Phone);
        dest.writeString(this.ProvinceID);
        dest.writeString(this.Remark);
        dest.writeString(this.SaleType);
        dest.writeString(this.SaleTypeID);
        dest.writeString(this.SectionID);
        dest.writeString(this.Sex);
        dest.writeString(this.TVID);
        dest.writeString(this.UseCharacter);
        dest.writeString(this.UseCharacterID);
        // The EX* values go last here to match their position in the Parcel constructor, not their
        // declaration order.
        dest.writeString(this.EXBRANDNAME);
        dest.writeString(this.EXBRANDCODE);
        dest.writeString(this.EXVSERIESNAME);
        dest.writeString(this.EXVSERIESCODE);
    }
    public Long getInnerId() {
        return this.innerId;
    }
    public void setInnerId(Long innerId) {
        this.innerId = innerId;
    }
    public int getUploadStatus() {
        return this.uploadStatus;
    }
    /**
     * Accepts any int without checking it against the documented states; it changes only this
     * instance, so a copy already rebuilt from a Parcel keeps the old status.
     */
    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * Leaves innerId and every String null and sets ownerId and uploadStatus to 0; the fields are
     * then filled through the setters.
     */
    public ReceptionInfoBean() {
    }

    /**
     * Called by CREATOR; reads the values in exactly the order writeToParcel wrote them.
     */
    protected ReceptionInfoBean(Parcel in) {
        // readValue returns Object, so the cast restores the Long; the class loader argument pairs
        // with the writeValue call, and a null key comes back as null.
        this.innerId = (Long) in.readValue(Long.class.getClassLoader());
        this.ownerId = in.readLong();
        this.uploadStatus = in.readInt();
        this.Adress = in.readString();
        this.AreaAdress = in.readString();
        this.CityID = in.readString();
        this.ComeType = in.readString();
        this.CustomerName = in.readString();
        this.ExeEndTime = in.readString();
        this.ExeStartTime = in.readString();
        this.InfoSource = in.readString();
        this.InfoSourceID = in.readString();
        this.IntentLevel = in.readString();
        this.IntentLevelID = in.readString();
        this.IsComeAgain = in.readString();
        this.NegotiateType = in.readString();
        this.NegotiateTypeID = in.readString();
        this.PersonCount = in.readString();
        this.Phone = in.readString();
        this.ProvinceID = in.readString();
        this.Remark = in.readString();
        this.SaleType = in.readString();
        this.SaleTypeID = in.readString();
        this.SectionID = in.readString();
        this.Sex = in.readString();
        this.TVID = in.readString();
        this.UseCharacter = in.readString();
        this.UseCharacterID = in.readString();
        this.EXBRANDNAME = in.readString();
        this.EXBRANDCODE = in.readString();
        this.EXVSERIESNAME = in.readString();
        this.EXVSERIESCODE = in.readString();
    }

    /**
     * Positional constructor covering every field. The 29 parameters after the first three are all
     * Strings, so swapping two arguments still compiles and silently stores values in the wrong
     * fields. Its order matches the parcel order, with the EX* values last.
     */
    public ReceptionInfoBean(Long innerId, long ownerId, int uploadStatus, String Adress, String AreaAdress, String CityID,
            String ComeType, String CustomerName, String ExeEndTime, String ExeStartTime, String InfoSource,
            String InfoSourceID, String IntentLevel, String IntentLevelID, String IsComeAgain, String NegotiateType,
            String NegotiateTypeID, String PersonCount, String Phone, String ProvinceID, String Remark, String SaleType,
            String SaleTypeID, String SectionID, String Sex, String TVID, String UseCharacter,
            String UseCharacterID, String EXBRANDNAME, String EXBRANDCODE, String EXVSERIESNAME,
            String EXVSERIESCODE) {
        this.innerId = innerId;
        this.ownerId = ownerId;
        this.uploadStatus = uploadStatus;
        this.Adress = Adress;
        this.AreaAdress = AreaAdress;
        this.CityID = CityID;
        this.ComeType = ComeType;
        this.CustomerName = CustomerName;
        this.ExeEndTime = ExeEndTime;
        this.ExeStartTime = ExeStartTime;
        this.InfoSource = InfoSource;
        this.InfoSourceID = InfoSourceID;
        this.IntentLevel = IntentLevel;
        this.IntentLevelID = IntentLevelID;
        this.IsComeAgain = IsComeAgain;
        this.NegotiateType = NegotiateType;
        this.NegotiateTypeID = NegotiateTypeID;
        this.PersonCount = PersonCount;
        this.Phone = Phone;
        this.ProvinceID = ProvinceID;
        this.Remark = Remark;
        this.SaleType = SaleType;
        this.SaleTypeID = SaleTypeID;
        this.SectionID = SectionID;
        this.Sex = Sex;
        this.TVID = TVID;
        this.UseCharacter = UseCharacter;
        this.UseCharacterID = UseCharacterID;
        this.EXBRANDNAME = EXBRANDNAME;
        this.EXBRANDCODE = EXBRANDCODE;
        this.EXVSERIESNAME = EXVSERIESNAME;
        this.EXVSERIESCODE = EXVSERIESCODE;
    }

    /**
     * Android resolves this public static field by the name CREATOR to rebuild instances;
     * ReceptionDetailBean passes it to createTypedArrayList when restoring its TVList.
     */
    public static final Creator<ReceptionInfoBean> CREATOR = new Creator<ReceptionInfoBean>() {
        @Override
        public ReceptionInfoBean createFromParcel(Parcel source) {
            return new ReceptionInfoBean(source);
        }

        @Override
        public ReceptionInfoBean[] newArray(int size) {
            return new ReceptionInfoBean[size];
        }
    };

    @Override
    public String toString() {
        // Concatenates every field, including the key, owner and upload status. A null String
        // prints inside the quotes as the text null, so a bean with only Adress set to X shows
        // Adress='X' and, for example, Phone='null', while an unset key prints innerId=null.
        return "ReceptionInfoBean{" +
                "innerId=" + innerId +
                ", ownerId=" + ownerId +
                ", uploadStatus=" + uploadStatus +
                ", Adress='" + Adress + '\'' +
                ", AreaAdress='" + AreaAdress + '\'' +
                ", CityID='" + CityID + '\'' +
                ", ComeType='" + ComeType + '\'' +
                ", CustomerName='" + CustomerName + '\'' +
                ", ExeEndTime='" + ExeEndTime + '\'' +
                ", ExeStartTime='" + ExeStartTime + '\'' +
                ", InfoSource='" + InfoSource + '\'' +
                ", InfoSourceID='" + InfoSourceID + '\'' +
                ", IntentLevel='" + IntentLevel + '\'' +
                ", IntentLevelID='" + IntentLevelID + '\'' +
                ", IsComeAgain='" + IsComeAgain + '\'' +
                ", NegotiateType='" + NegotiateType + '\'' +
                ", NegotiateTypeID='" + NegotiateTypeID + '\'' +
                ", PersonCount='" + PersonCount + '\'' +
                ", Phone='" + Phone + '\'' +
                ", ProvinceID='" + ProvinceID + '\'' +
                ", Remark='" + Remark + '\'' +
                ", SaleType='" + SaleType + '\'' +
                ", SaleTypeID='" + SaleTypeID + '\'' +
                ", SectionID='" + SectionID + '\'' +
                ", Sex='" + Sex + '\'' +
                ", TVID='" + TVID + '\'' +
                ", UseCharacter='" + UseCharacter + '\'' +
                ", UseCharacterID='" + UseCharacterID + '\'' +
                ", EXBRANDNAME='" + EXBRANDNAME + '\'' +
                ", EXBRANDCODE='" + EXBRANDCODE + '\'' +
                ", EXVSERIESNAME='" + EXVSERIESNAME + '\'' +
                ", EXVSERIESCODE='" + EXVSERIESCODE + '\'' +
                '}';
    }
}
