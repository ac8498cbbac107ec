/*
 * Holds one negotiation record for a customer as 37 String fields, each with a plain getter and
 * setter, and makes it Parcelable so Android can pass it between components. A Parcel stores
 * values by position, not by name, so writeToParcel and the Parcel constructor must visit the
 * fields in exactly the same order. That order is not the declaration order: CustomerID is
 * declared before the brand and series fields but travels last. CREATOR is what the framework
 * calls to run the reading constructor. No value is parsed or checked, so times, IDs and the
 * deposit flag stay as whatever strings were set.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 商谈
 *
 */
public class DiscussBean implements Parcelable {

    private String ADDRESS; //地址
    private String AfterIntentLevelID; //商谈后意向级别ID
    private String CallStatus; //跟进状态
    private String CallStatusID; //跟进状态ID
    private String CertNumber; //证件号码
    private String CertType; //证件类型
    private String ClueID;
    private String ContactAddress; //联系地址
    private String ContactPhone; //联系人电话
    private String CustomerName; //客户名称
    private String CustomerType; //客户类型
    private String DefeatedReason; //战败原因
    private String Deposit;
    private String InfoSource; //信息来源
    private String InfoSourceID; //信息来源ID
    private String IntendingBuyDate; //预计购车时间
    private String IntentLevel; //意向级别
    private String IntentLevelOld; //原意向级别
    private String IsDeposit; //是否支付定金
    private String KeyID; //主键ID
    private String LostReason; //流失原因
    private String LostReasonID;
    private String NegotiateTime;
    private String NegotiateType; //商谈方式
    private String NegotiateTypeID;
    private String Negotiation; //商谈结果
    private String NextMeetTime; //下一次会面时间
    private String PlanDate; //预约日期
    private String SaleType; //销售方式
    private String SaleTypeID; //销售方式ID
    private String Sex; //性别
    /**
     * The name is used as it stands. It is the 32nd string in the parcel and sits directly before
     * the four brand and series strings.
     */
    private String sourch1;
    /**
     * Declared here, but written and read last, as the 37th string after EXVSERIESCODE. Moving it
     * in only one of writeToParcel or the Parcel constructor would shift the values that follow
     * it.
     */
    private String CustomerID;
    /**
     * These four fields occupy parcel positions 33 to 36, in the order name, code, series name,
     * series code. That is not their declaration order, where the series name comes before the
     * brand code.
     */
    private String EXBRANDNAME;
    private String EXBRANDCODE;
    private String EXVSERIESNAME;
    private String EXVSERIESCODE;

    public String getEXBRANDNAME() {
        return EXBRANDNAME;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is needed. A bare
     * EXBRANDNAME would assign the parameter to itself and leave the field unchanged.
     */
    public void setEXBRANDNAME(String EXBRANDNAME) {
        this.EXBRANDNAME = EXBRANDNAME;
    }

    public String getEXVSERIESNAME() {
        return EXVSERIESNAME;
    }

    public void setEXVSERIESNAME(String EXVSERIESNAME) {
        this.EXVSERIESNAME = EXVSERIESNAME;
    }

    public String getEXBRANDCODE() {
        return EXBRANDCODE;
    }

    public void setEXBRANDCODE(String EXBRANDCODE) {
        this.EXBRANDCODE = EXBRANDCODE;
    }

    public String getEXVSERIESCODE() {
        return EXVSERIESCODE;
    }

    public void setEXVSERIESCODE(String EXVSERIESCODE) {
        this.EXVSERIESCODE = EXVSERIESCODE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getAfterIntentLevelID() {
        return AfterIntentLevelID;
    }

    public void setAfterIntentLevelID(String afterIntentLevelID) {
        // The parameter starts with a lower-case letter and the field does not, so the unqualified
        // name already refers to the field. The same pattern holds for the setters below whose
        // parameter names differ in case.
        AfterIntentLevelID = afterIntentLevelID;
    }

    public String getCallStatus() {
        return CallStatus;
    }

    public void setCallStatus(String callStatus) {
        CallStatus = callStatus;
    }

    public String getCallStatusID() {
        return CallStatusID;
    }

    public void setCallStatusID(String callStatusID) {
        CallStatusID = callStatusID;
    }

    public String getCertNumber() {
        return CertNumber;
    }

    public void setCertNumber(String certNumber) {
        CertNumber = certNumber;
    }

    public String getCertType() {
        return CertType;
    }

    public void setCertType(String certType) {
        CertType = certType;
    }

    public String getClueID() {
        return ClueID;
    }

    public void setClueID(String clueID) {
        ClueID = clueID;
    }

    public String getContactAddress() {
        return ContactAddress;
    }

    public void setContactAddress(String contactAddress) {
        ContactAddress = contactAddress;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getCustomerType() {
        return CustomerType;
    }

    public void setCustomerType(String customerType) {
        CustomerType = customerType;
    }

    public String getDefeatedReason() {
        return DefeatedReason;
    }

    public void setDefeatedReason(String defeatedReason) {
        DefeatedReason = defeatedReason;
    }

    public String getDeposit() {
        return Deposit;
    }

    public void setDeposit(String deposit) {
        Deposit = deposit;
    }

    public String getInfoSource() {
        return InfoSource;
    }

    public void setInfoSource(String infoSource) {
        InfoSource = infoSource;
    }

    public String getInfoSourceID() {
        return InfoSourceID;
    }

    public void setInfoSourceID(String infoSourceID) {
        InfoSourceID = infoSourceID;
    }

    public String getIntendingBuyDate() {
        return IntendingBuyDate;
    }

    public void setIntendingBuyDate(String intendingBuyDate) {
        IntendingBuyDate = intendingBuyDate;
    }

    public String getIntentLevel() {
        return IntentLevel;
    }

    public void setIntentLevel(String intentLevel) {
        IntentLevel = intentLevel;
    }

    public String getIntentLevelOld() {
        return IntentLevelOld;
    }

    public void setIntentLevelOld(String intentLevelOld) {
        IntentLevelOld = intentLevelOld;
    }

    public String getIsDeposit() {
        return IsDeposit;
    }

    public void setIsDeposit(String isDeposit) {
        IsDeposit = isDeposit;
    }

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String keyID) {
        KeyID = keyID;
    }

    public String getLostReason() {
        return LostReason;
    }

    public void setLostReason(String lostReason) {
        LostReason = lostReason;
    }

    public String getLostReasonID() {
        return LostReasonID;
    }

    public void setLostReasonID(String lostReasonID) {
        LostReasonID = lostReasonID;
    }

    public String getNegotiateTime() {
        return NegotiateTime;
    }

    public void setNegotiateTime(String negotiateTime) {
        NegotiateTime = negotiateTime;
    }

    public String getNegotiateType() {
        return NegotiateType;
    }

    public void setNegotiateType(String negotiateType) {
        NegotiateType = negotiateType;
    }

    public String getNegotiateTypeID() {
        return NegotiateTypeID;
    }

    public void setNegotiateTypeID(String negotiateTypeID) {
        NegotiateTypeID = negotiateTypeID;
    }

    public String getNegotiation() {
        return Negotiation;
    }

    public void setNegotiation(String negotiation) {
        Negotiation = negotiation;
    }

    public String getNextMeetTime() {
        return NextMeetTime;
    }

    public void setNextMeetTime(String nextMeetTime) {
        NextMeetTime = nextMeetTime;
    }

    public String getPlanDate() {
        return PlanDate;
    }

    public void setPlanDate(String planDate) {
        PlanDate = planDate;
    }

    public String getSaleType() {
        return SaleType;
    }

    public void setSaleType(String saleType) {
        SaleType = saleType;
    }

    public String getSaleTypeID() {
        return SaleTypeID;
    }

    public void setSaleTypeID(String saleTypeID) {
        SaleTypeID = saleTypeID;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getSourch1() {
        return sourch1;
    }

    public void setSourch1(String sourch1) {
        this.sourch1 = sourch1;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }


    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives it back as null, so fields that were never
        // set survive the round trip. Each write here must have a matching read at the same
        // position in the Parcel constructor.
        dest.writeString(this.ADDRESS);
        dest.writeString(this.AfterIntentLevelID);
        dest.writeString(this.CallStatus);
        dest.writeString(this.CallStatusID);
        dest.writeString(this.CertNumber);
        dest.writeString(this.CertType);
        dest.writeString(this.ClueID);
        dest.writeString(this.ContactAddress);
        dest.writeString(this.ContactPhone);
        dest.writeString(this.CustomerName);
        dest.writeString(this.CustomerType);
        dest.writeString(this.DefeatedReason);
        dest.writeString(this.Deposit);
        dest.writeString(this.InfoSource);
        dest.writeString(this.InfoSourceID);
        dest.writeString(this.IntendingBuyDate);
        dest.writeString(this.IntentLevel);
        dest.writeString(this.IntentLevelOld);
        dest.writeString(this.IsDeposit);
        dest.writeString(this.KeyID);
        dest.writeString(this.LostReason);
        dest.writeString(this.LostReasonID);
        dest.writeString(this.NegotiateTime);
        dest.writeString(this.NegotiateType);
        dest.writeString(this.NegotiateTypeID);
        dest.writeString(this.Negotiation);
        dest.writeString(this.NextMeetTime);
        dest.writeString(this.PlanDate);
        dest.writeString(this.SaleType);
        dest.writeString(this.SaleTypeID);
        dest.writeString(this.Sex);
        dest.writeString(this.sourch1);
        // The brand and series fields come after sourch1, even though their accessors are
        // declared first. Adding a new field at the end of both this list and the reading
        // constructor leaves every existing position unchanged.
        dest.writeString(this.EXBRANDNAME);
        dest.writeString(this.EXBRANDCODE);
        dest.writeString(this.EXVSERIESNAME);
        dest.writeString(this.EXVSERIESCODE);
        // CustomerID is written last, after the series code, so the Parcel constructor must also
        // read it last.
        dest.writeString(this.CustomerID);
    }

    /**
     * Every field starts as null until the setters fill it, which is also how unparcelled nulls
     * come back.
     */
    public DiscussBean() {
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. It reads the same 37 strings in
     * the same order, from ADDRESS through CustomerID. A Parcel with fewer strings than that
     * leaves the remaining fields null or misaligned.
     */
    protected DiscussBean(Parcel in) {
        // Reading starts at the Parcel's current position, so this first read must line up with
        // the first string that writeToParcel wrote.
        this.ADDRESS = in.readString();
        this.AfterIntentLevelID = in.readString();
        this.CallStatus = in.readString();
        this.CallStatusID = in.readString();
        this.CertNumber = in.readString();
        this.CertType = in.readString();
        this.ClueID = in.readString();
        this.ContactAddress = in.readString();
        this.ContactPhone = in.readString();
        this.CustomerName = in.readString();
        this.CustomerType = in.readString();
        this.DefeatedReason = in.readString();
        this.Deposit = in.readString();
        this.InfoSource = in.readString();
        this.InfoSourceID = in.readString();
        this.IntendingBuyDate = in.readString();
        this.IntentLevel = in.readString();
        this.IntentLevelOld = in.readString();
        this.IsDeposit = in.readString();
        this.KeyID = in.readString();
        this.LostReason = in.readString();
        this.LostReasonID = in.readString();
        this.NegotiateTime = in.readString();
        this.NegotiateType = in.readString();
        this.NegotiateTypeID = in.readString();
        this.Negotiation = in.readString();
        this.NextMeetTime = in.readString();
        this.PlanDate = in.readString();
        this.SaleType = in.readString();
        this.SaleTypeID = in.readString();
        this.Sex = in.readString();
        this.sourch1 = in.readString();
        // Brand and series are read immediately after sourch1, which matches positions 33 to 36 in
        // writeToParcel.
        this.EXBRANDNAME = in.readString();
        this.EXBRANDCODE = in.readString();
        this.EXVSERIESNAME = in.readString();
        this.EXVSERIESCODE = in.readString();
        // This is the 37th and final read, the one that matches the last write of CustomerID.
        this.CustomerID = in.readString();
    }

    /**
     * The Android framework looks up this public static final field by the name CREATOR when it
     * rebuilds a DiscussBean from a Parcel.
     */
    public static final Creator<DiscussBean> CREATOR = new Creator<DiscussBean>() {
        @Override
        public DiscussBean createFromParcel(Parcel source) {
            // Hands the Parcel to the protected constructor, which reads all 37 strings in order.
            return new DiscussBean(source);
        }

        @Override
        public DiscussBean[] newArray(int size) {
            // Only allocates the array, with all slots null. For example, size 3 gives three empty
            // slots that the framework fills one by one through createFromParcel.
            return new DiscussBean[size];
        }
    };
}
