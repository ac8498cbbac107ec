/*
 * Holds the detail of one report record as 47 fields and moves it between Android components
 * through Parcel. Values are filled by plain setters or restored by CREATOR, which hands the
 * Parcel to the protected constructor. writeToParcel and that constructor must touch the fields in
 * the same order and with the same types, because a Parcel carries no field names. Every field but
 * State is kept as text, so times, flags and numeric codes reach callers unparsed. Nothing links
 * or checks fields against each other, and each setter replaces exactly one value.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 报表线索详情实体类
 */
public class ReportDetailBean implements Parcelable {


    /**
     * ClueID : 6B486DBA13C247FEE0532A7AC72AB5DF
     * CluelCreateTime : 05/25/2018 12:00:00 AM
     * CA : Audi
     * InfoSourceName : 市场活动
     * CluelState : O
     * CustomerName :
     * CustTypeName : 公司
     * ContactPhone :
     * phone :
     * RelativeName :
     * Sex : F
     * ContactPhone1 :
     * Phone1 :
     * ContactAddress :
     * Email :
     * Zip :
     * firstNegotiationTaskID : 856A079A8E8F4ABBE0532A7AC72AB5DF
     * EndCaseTime : 05/27/2018 09:51:48 AM
     * CaName : 已受访
     * NegotiateTypeName : 电话追访
     * IntentLevelName : C级
     * Negotiation : 无
     * VSeriesName : Q7
     * DefeatedVSeriesName :
     * DefeatedReason :
     * NextMeetTime : 02/25/2018 09:53:35 AM
     * IntendingBuyDate : 03/12/2018 12:00:00 AM
     * lastNegotiationTaskID : 00B1CF41A63DAC60E0532A7AC72A3BB8
     * EndCaseTime1 : 05/22/2018 06:48:37 PM
     * CaName1 : 已受访
     * NegotiateTypeName1 : 电话追访
     * IntentLevelName1 :
     * IsOrder :
     * IsSaleDeclare :
     * IsDeposit :
     * Negotiation1 : 无
     * VSeriesName1 : Q7
     * DefeatedVSeriesName1 :
     * DefeatedReason1 :
     * NextMeetTime1 : 02/22/2018 06:49:43 PM
     * IntendingBuyDate1 :
     * State : 2
     * NegotiateType : 1
     * NegotiationSeriesID : 1
     * IntentLevelID : 2
     * CustType : 4
     * InfoSourceID : 2
     */

    private String ClueID;
    /**
     * Every time field here and below, such as this one, EndCaseTime and NextMeetTime, is a String
     * stored as given. Nothing in the class parses or validates it, so a caller that sorts or
     * compares times must parse them first.
     */
    private String CluelCreateTime;
    private String CA;
    /**
     * Several values come as a display name plus a separate code: InfoSourceName with
     * InfoSourceID, CustTypeName with CustType, NegotiateTypeName with NegotiateType, and
     * IntentLevelName with IntentLevelID. Their setters are independent, so changing one of a pair
     * leaves the other untouched.
     */
    private String InfoSourceName;
    private String CluelState;
    private String CustomerName;
    private String CustTypeName;
    /**
     * ContactPhone and phone form one pair, and ContactPhone1 and Phone1 form a second. The phone
     * field is lowercase, with accessors getPhone and setPhone, while Phone1 uses getPhone1 and
     * setPhone1.
     */
    private String ContactPhone;
    private String phone;
    private String RelativeName;
    private String Sex;
    private String ContactPhone1;
    private String Phone1;
    private String ContactAddress;
    private String Email;
    private String Zip;
    /**
     * Opens a block of ten fields, EndCaseTime through IntendingBuyDate, which the block after
     * lastNegotiationTaskID mirrors with a 1 suffix. The two blocks are stored side by side and
     * never copied into each other.
     */
    private String firstNegotiationTaskID;
    private String EndCaseTime;
    private String CaName;
    private String NegotiateTypeName;
    private String IntentLevelName;
    private String Negotiation;
    private String VSeriesName;
    private String DefeatedVSeriesName;
    private String DefeatedReason;
    private String NextMeetTime;
    private String IntendingBuyDate;
    /**
     * Opens the suffixed block of thirteen fields. Besides the ten mirrored names, it adds
     * IsOrder, IsSaleDeclare and IsDeposit, which have no counterpart in the first block.
     */
    private String lastNegotiationTaskID;
    private String EndCaseTime1;
    private String CaName1;
    private String NegotiateTypeName1;
    private String IntentLevelName1;
    /**
     * These three are Strings, not booleans, so any yes or no reading depends on the text the
     * caller stores. Both null and empty text are possible and are kept as they are.
     */
    private String IsOrder;
    private String IsSaleDeclare;
    private String IsDeposit;
    private String Negotiation1;
    private String VSeriesName1;
    private String DefeatedVSeriesName1;
    private String DefeatedReason1;
    private String NextMeetTime1;
    private String IntendingBuyDate1;
    /**
     * State is the only primitive field. It is an int that defaults to 0 when nothing sets it, and
     * it is the one value parceled with writeInt and readInt instead of writeString and
     * readString.
     */
    private int State;
    /**
     * These codes look numeric in the sample above but are held as Strings. So "1" and "01" stay
     * different values, and arithmetic needs a parse first.
     */
    private String NegotiateType;
    private String NegotiationSeriesID;
    private String IntentLevelID;
    private String CustType;
    private String InfoSourceID;

    /**
     * Returns null until setClueID runs or the bean is unparceled; no String field here gets a
     * default text.
     */
    public String getClueID() {
        return ClueID;
    }

    /**
     * Setters here and below store the argument as is, with no trimming or null check. A null
     * survives parceling, since Parcel.writeString accepts null and readString returns it.
     */
    public void setClueID(String ClueID) {
        this.ClueID = ClueID;
    }

    public String getCluelCreateTime() {
        return CluelCreateTime;
    }

    public void setCluelCreateTime(String CluelCreateTime) {
        this.CluelCreateTime = CluelCreateTime;
    }

    public String getCA() {
        return CA;
    }

    public void setCA(String CA) {
        this.CA = CA;
    }

    public String getInfoSourceName() {
        return InfoSourceName;
    }

    public void setInfoSourceName(String InfoSourceName) {
        this.InfoSourceName = InfoSourceName;
    }

    public String getCluelState() {
        return CluelState;
    }

    public void setCluelState(String CluelState) {
        this.CluelState = CluelState;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getCustTypeName() {
        return CustTypeName;
    }

    public void setCustTypeName(String CustTypeName) {
        this.CustTypeName = CustTypeName;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String ContactPhone) {
        this.ContactPhone = ContactPhone;
    }

    /**
     * Returns the lowercase phone field, not Phone1; getPhone1 reads that one.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRelativeName() {
        return RelativeName;
    }

    public void setRelativeName(String RelativeName) {
        this.RelativeName = RelativeName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getContactPhone1() {
        return ContactPhone1;
    }

    public void setContactPhone1(String ContactPhone1) {
        this.ContactPhone1 = ContactPhone1;
    }

    public String getPhone1() {
        return Phone1;
    }

    public void setPhone1(String Phone1) {
        this.Phone1 = Phone1;
    }

    public String getContactAddress() {
        return ContactAddress;
    }

    public void setContactAddress(String ContactAddress) {
        this.ContactAddress = ContactAddress;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getZip() {
        return Zip;
    }

    public void setZip(String Zip) {
        this.Zip = Zip;
    }

    public String getFirstNegotiationTaskID() {
        return firstNegotiationTaskID;
    }

    public void setFirstNegotiationTaskID(String firstNegotiationTaskID) {
        this.firstNegotiationTaskID = firstNegotiationTaskID;
    }

    public String getEndCaseTime() {
        return EndCaseTime;
    }

    public void setEndCaseTime(String EndCaseTime) {
        this.EndCaseTime = EndCaseTime;
    }

    public String getCaName() {
        return CaName;
    }

    public void setCaName(String CaName) {
        this.CaName = CaName;
    }

    public String getNegotiateTypeName() {
        return NegotiateTypeName;
    }

    public void setNegotiateTypeName(String NegotiateTypeName) {
        this.NegotiateTypeName = NegotiateTypeName;
    }

    public String getIntentLevelName() {
        return IntentLevelName;
    }

    public void setIntentLevelName(String IntentLevelName) {
        this.IntentLevelName = IntentLevelName;
    }

    public String getNegotiation() {
        return Negotiation;
    }

    public void setNegotiation(String Negotiation) {
        this.Negotiation = Negotiation;
    }

    public String getVSeriesName() {
        return VSeriesName;
    }

    public void setVSeriesName(String VSeriesName) {
        this.VSeriesName = VSeriesName;
    }

    public String getDefeatedVSeriesName() {
        return DefeatedVSeriesName;
    }

    public void setDefeatedVSeriesName(String DefeatedVSeriesName) {
        this.DefeatedVSeriesName = DefeatedVSeriesName;
    }

    public String getDefeatedReason() {
        return DefeatedReason;
    }

    public void setDefeatedReason(String DefeatedReason) {
        this.DefeatedReason = DefeatedReason;
    }

    public String getNextMeetTime() {
        return NextMeetTime;
    }

    public void setNextMeetTime(String NextMeetTime) {
        this.NextMeetTime = NextMeetTime;
    }

    public String getIntendingBuyDate() {
        return IntendingBuyDate;
    }

    public void setIntendingBuyDate(String IntendingBuyDate) {
        this.IntendingBuyDate = IntendingBuyDate;
    }

    public String getLastNegotiationTaskID() {
        return lastNegotiationTaskID;
    }

    public void setLastNegotiationTaskID(String lastNegotiationTaskID) {
        this.lastNegotiationTaskID = lastNegotiationTaskID;
    }

    public String getEndCaseTime1() {
        return EndCaseTime1;
    }

    public void setEndCaseTime1(String EndCaseTime1) {
        this.EndCaseTime1 = EndCaseTime1;
    }

    public String getCaName1() {
        return CaName1;
    }

    public void setCaName1(String CaName1) {
        this.CaName1 = CaName1;
    }

    public String getNegotiateTypeName1() {
        return NegotiateTypeName1;
    }

    public void setNegotiateTypeName1(String NegotiateTypeName1) {
        this.NegotiateTypeName1 = NegotiateTypeName1;
    }

    public String getIntentLevelName1() {
        return IntentLevelName1;
    }

    public void setIntentLevelName1(String IntentLevelName1) {
        this.IntentLevelName1 = IntentLevelName1;
    }

    public String getIsOrder() {
        return IsOrder;
    }

    public void setIsOrder(String IsOrder) {
        this.IsOrder = IsOrder;
    }

    public String getIsSaleDeclare() {
        return IsSaleDeclare;
    }

    public void setIsSaleDeclare(String IsSaleDeclare) {
        this.IsSaleDeclare = IsSaleDeclare;
    }

    public String getIsDeposit() {
        return IsDeposit;
    }

    public void setIsDeposit(String IsDeposit) {
        this.IsDeposit = IsDeposit;
    }

    public String getNegotiation1() {
        return Negotiation1;
    }

    public void setNegotiation1(String Negotiation1) {
        this.Negotiation1 = Negotiation1;
    }

    public String getVSeriesName1() {
        return VSeriesName1;
    }

    public void setVSeriesName1(String VSeriesName1) {
        this.VSeriesName1 = VSeriesName1;
    }

    public String getDefeatedVSeriesName1() {
        return DefeatedVSeriesName1;
    }

    public void setDefeatedVSeriesName1(String DefeatedVSeriesName1) {
        this.DefeatedVSeriesName1 = DefeatedVSeriesName1;
    }

    public String getDefeatedReason1() {
        return DefeatedReason1;
    }

    public void setDefeatedReason1(String DefeatedReason1) {
        this.DefeatedReason1 = DefeatedReason1;
    }

    public String getNextMeetTime1() {
        return NextMeetTime1;
    }

    public void setNextMeetTime1(String NextMeetTime1) {
        this.NextMeetTime1 = NextMeetTime1;
    }

    public String getIntendingBuyDate1() {
        return IntendingBuyDate1;
    }

    public void setIntendingBuyDate1(String IntendingBuyDate1) {
        this.IntendingBuyDate1 = IntendingBuyDate1;
    }

    /**
     * Returns 0 for a bean built with the no-arg constructor and never given a state, so 0 cannot
     * be told apart from an unset value.
     */
    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getNegotiateType() {
        return NegotiateType;
    }

    public void setNegotiateType(String NegotiateType) {
        this.NegotiateType = NegotiateType;
    }

    public String getNegotiationSeriesID() {
        return NegotiationSeriesID;
    }

    public void setNegotiationSeriesID(String NegotiationSeriesID) {
        this.NegotiationSeriesID = NegotiationSeriesID;
    }

    public String getIntentLevelID() {
        return IntentLevelID;
    }

    public void setIntentLevelID(String IntentLevelID) {
        this.IntentLevelID = IntentLevelID;
    }

    public String getCustType() {
        return CustType;
    }

    public void setCustType(String CustType) {
        this.CustType = CustType;
    }

    public String getInfoSourceID() {
        return InfoSourceID;
    }

    public void setInfoSourceID(String InfoSourceID) {
        this.InfoSourceID = InfoSourceID;
    }

    /**
     * Leaves all 46 String fields null and State at 0. Callers fill the bean through setters,
     * while CREATOR uses the protected Parcel constructor instead.
     */
    public ReportDetailBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the fields hold only Strings and an int, none of them a file
        // descriptor, so no CONTENTS_FILE_DESCRIPTOR flag is needed.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR, with public static final modifiers, when it
     * unparcels the class, so the name and modifiers must stay. Because it is declared inside the
     * class, it can reach the protected constructor.
     */
    public static final Creator<ReportDetailBean> CREATOR = new Creator<ReportDetailBean>() {
        @Override
        public ReportDetailBean createFromParcel(Parcel source) {
            // Receives the Parcel positioned at this object's data; the constructor then reads
            // exactly 47 values from it.
            return new ReportDetailBean(source);
        }

        @Override
        public ReportDetailBean[] newArray(int size) {
            // Returns an array of the given size whose slots all start as null.
            return new ReportDetailBean[size];
        }
    };

    /**
     * Ignores flags and writes 47 values: 41 Strings, then State as an int, then 5 more Strings.
     * The Parcel constructor below must read them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ClueID);
        dest.writeString(this.CluelCreateTime);
        dest.writeString(this.CA);
        dest.writeString(this.InfoSourceName);
        dest.writeString(this.CluelState);
        dest.writeString(this.CustomerName);
        dest.writeString(this.CustTypeName);
        dest.writeString(this.ContactPhone);
        dest.writeString(this.phone);
        dest.writeString(this.RelativeName);
        dest.writeString(this.Sex);
        dest.writeString(this.ContactPhone1);
        dest.writeString(this.Phone1);
        dest.writeString(this.ContactAddress);
        dest.writeString(this.Email);
        dest.writeString(this.Zip);
        dest.writeString(this.firstNegotiationTaskID);
        dest.writeString(this.EndCaseTime);
        dest.writeString(this.CaName);
        dest.writeString(this.NegotiateTypeName);
        dest.writeString(this.IntentLevelName);
        dest.writeString(this.Negotiation);
        dest.writeString(this.VSeriesName);
        dest.writeString(this.DefeatedVSeriesName);
        dest.writeString(this.DefeatedReason);
        dest.writeString(this.NextMeetTime);
        dest.writeString(this.IntendingBuyDate);
        dest.writeString(this.lastNegotiationTaskID);
        dest.writeString(this.EndCaseTime1);
        dest.writeString(this.CaName1);
        dest.writeString(this.NegotiateTypeName1);
        dest.writeString(this.IntentLevelName1);
        dest.writeString(this.IsOrder);
        dest.writeString(this.IsSaleDeclare);
        dest.writeString(this.IsDeposit);
        dest.writeString(this.Negotiation1);
        dest.writeString(this.VSeriesName1);
        dest.writeString(this.DefeatedVSeriesName1);
        dest.writeString(this.DefeatedReason1);
        dest.writeString(this.NextMeetTime1);
        dest.writeString(this.IntendingBuyDate1);
        // State is the 42nd value. If a String were added before this line but read after readInt
        // in the constructor, readInt would consume that String's bytes, and every later field
        // would be misread.
        dest.writeInt(this.State);
        dest.writeString(this.NegotiateType);
        dest.writeString(this.NegotiationSeriesID);
        dest.writeString(this.IntentLevelID);
        dest.writeString(this.CustType);
        dest.writeString(this.InfoSourceID);
    }

    /**
     * Rebuilds a bean from a Parcel written by writeToParcel, reading each field in the same order
     * it was written. Being protected, it is reached from outside the package and its subclasses
     * only through CREATOR.
     */
    protected ReportDetailBean(Parcel in) {
        // ClueID is read first because it was written first; each readString pairs with the
        // writeString at the same position.
        this.ClueID = in.readString();
        this.CluelCreateTime = in.readString();
        this.CA = in.readString();
        this.InfoSourceName = in.readString();
        this.CluelState = in.readString();
        this.CustomerName = in.readString();
        this.CustTypeName = in.readString();
        this.ContactPhone = in.readString();
        this.phone = in.readString();
        this.RelativeName = in.readString();
        this.Sex = in.readString();
        this.ContactPhone1 = in.readString();
        this.Phone1 = in.readString();
        this.ContactAddress = in.readString();
        this.Email = in.readString();
        this.Zip = in.readString();
        this.firstNegotiationTaskID = in.readString();
        this.EndCaseTime = in.readString();
        this.CaName = in.readString();
        this.NegotiateTypeName = in.readString();
        this.IntentLevelName = in.readString();
        this.Negotiation = in.readString();
        this.VSeriesName = in.readString();
        this.DefeatedVSeriesName = in.readString();
        this.DefeatedReason = in.readString();
        this.NextMeetTime = in.readString();
        this.IntendingBuyDate = in.readString();
        this.lastNegotiationTaskID = in.readString();
        this.EndCaseTime1 = in.readString();
        this.CaName1 = in.readString();
        this.NegotiateTypeName1 = in.readString();
        this.IntentLevelName1 = in.readString();
        this.IsOrder = in.readString();
        this.IsSaleDeclare = in.readString();
        this.IsDeposit = in.readString();
        this.Negotiation1 = in.readString();
        this.VSeriesName1 = in.readString();
        this.DefeatedVSeriesName1 = in.readString();
        this.DefeatedReason1 = in.readString();
        this.NextMeetTime1 = in.readString();
        this.IntendingBuyDate1 = in.readString();
        // Must stay readInt to match writeInt above. Reading it with readString would
        // desynchronize this field and all five fields after it.
        this.State = in.readInt();
        this.NegotiateType = in.readString();
        this.NegotiationSeriesID = in.readString();
        this.IntentLevelID = in.readString();
        this.CustType = in.readString();
        this.InfoSourceID = in.readString();
    }
}
