/*
 * Holds one entry of a negotiation history as 22 String fields with plain getters and setters, and
 * makes it Parcelable so instances can move between Android components. writeToParcel and the
 * Parcel constructor both walk the fields in declaration order, from ActivityName first to SCSJ
 * last. The two must stay in step because a Parcel keeps values only by position. CREATOR is the
 * entry point the framework uses to rebuild instances or allocate arrays of them.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 *
 * 商谈历史
 *
 */
public class DiscussHistoryBean implements Parcelable {

    private String ActivityName; //活动名称
    /**
     * This is kept next to AfterIntentLevelID. The class never checks that the level and its ID
     * agree; each is simply stored as set.
     */
    private String AfterIntentLevel; //商谈后意向级别
    private String AfterIntentLevelID;
    private String AttentionPrice; //关注价格
    private String CallStatus; //状态
    private String ContactPersonID; //联系人ID
    private String DMSCustomerID; //DMS客户ID
    private String DefeatedReason; //战败原因
    private String ExeCAIDName; //活动执行人
    private String InfoSourceID;
    private String IntendingBuyDate; //预计购车时间
    private String LostReason; //流失原因
    private String NegotiateTime; //商谈时间
    private String NegotiateType; //商谈方式
    /**
     * This is stored independently of NegotiateType, and nothing here derives one from the other.
     */
    private String NegotiateTypeName; //商谈方式名称
    private String Negotiation; //商谈主题
    private String NextMeetTime; //下次会面时间
    private String TaskID; //任务ID
    private String TaskStatus; //任务状态
    private String UseCharacterID; //用途
    /**
     * This field name starts lower-case, unlike its neighbours, so its setter needs this. to reach
     * the field.
     */
    private String postil; //备注
    /**
     * The name is used as it stands. It is the 22nd and last string in the parcel.
     */
    private String SCSJ;

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getAfterIntentLevel() {
        return AfterIntentLevel;
    }

    public void setAfterIntentLevel(String afterIntentLevel) {
        AfterIntentLevel = afterIntentLevel;
    }

    public String getAfterIntentLevelID() {
        return AfterIntentLevelID;
    }

    public void setAfterIntentLevelID(String afterIntentLevelID) {
        AfterIntentLevelID = afterIntentLevelID;
    }

    public String getAttentionPrice() {
        return AttentionPrice;
    }

    public void setAttentionPrice(String attentionPrice) {
        AttentionPrice = attentionPrice;
    }

    public String getCallStatus() {
        return CallStatus;
    }

    public void setCallStatus(String callStatus) {
        CallStatus = callStatus;
    }

    public String getContactPersonID() {
        return ContactPersonID;
    }

    public void setContactPersonID(String contactPersonID) {
        ContactPersonID = contactPersonID;
    }

    public String getDMSCustomerID() {
        return DMSCustomerID;
    }

    /**
     * The parameter shares the field's name, so this. is required. Without it, the assignment
     * would only change the parameter.
     */
    public void setDMSCustomerID(String DMSCustomerID) {
        this.DMSCustomerID = DMSCustomerID;
    }

    public String getDefeatedReason() {
        return DefeatedReason;
    }

    public void setDefeatedReason(String defeatedReason) {
        DefeatedReason = defeatedReason;
    }

    public String getExeCAIDName() {
        return ExeCAIDName;
    }

    public void setExeCAIDName(String exeCAIDName) {
        ExeCAIDName = exeCAIDName;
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

    public String getLostReason() {
        return LostReason;
    }

    public void setLostReason(String lostReason) {
        LostReason = lostReason;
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

    public String getNegotiateTypeName() {
        return NegotiateTypeName;
    }

    public void setNegotiateTypeName(String negotiateTypeName) {
        NegotiateTypeName = negotiateTypeName;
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

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        TaskStatus = taskStatus;
    }

    public String getUseCharacterID() {
        return UseCharacterID;
    }

    public void setUseCharacterID(String useCharacterID) {
        UseCharacterID = useCharacterID;
    }

    public String getPostil() {
        return postil;
    }

    public void setPostil(String postil) {
        this.postil = postil;
    }

    public String getSCSJ() {
        return SCSJ;
    }

    public void setSCSJ(String SCSJ) {
        // The parameter again shadows the field, so the qualifier is what makes this assignment
        // stick.
        this.SCSJ = SCSJ;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes follow declaration order, one string per field, 22 in total. Null values are
        // written as null and read back as null.
        dest.writeString(this.ActivityName);
        dest.writeString(this.AfterIntentLevel);
        dest.writeString(this.AfterIntentLevelID);
        dest.writeString(this.AttentionPrice);
        dest.writeString(this.CallStatus);
        dest.writeString(this.ContactPersonID);
        dest.writeString(this.DMSCustomerID);
        dest.writeString(this.DefeatedReason);
        dest.writeString(this.ExeCAIDName);
        dest.writeString(this.InfoSourceID);
        dest.writeString(this.IntendingBuyDate);
        dest.writeString(this.LostReason);
        dest.writeString(this.NegotiateTime);
        dest.writeString(this.NegotiateType);
        dest.writeString(this.NegotiateTypeName);
        dest.writeString(this.Negotiation);
        dest.writeString(this.NextMeetTime);
        dest.writeString(this.TaskID);
        dest.writeString(this.TaskStatus);
        dest.writeString(this.UseCharacterID);
        dest.writeString(this.postil);
        // SCSJ goes last, so the Parcel constructor must read it last too.
        dest.writeString(this.SCSJ);
    }

    /**
     * Every field starts null until the setters fill it.
     */
    public DiscussHistoryBean() {
    }

    protected DiscussHistoryBean(Parcel in) {
        // Each read here takes the next string from the Parcel. Adding a field means inserting it
        // at the same position here and in writeToParcel, or all later fields shift by one.
        this.ActivityName = in.readString();
        this.AfterIntentLevel = in.readString();
        this.AfterIntentLevelID = in.readString();
        this.AttentionPrice = in.readString();
        this.CallStatus = in.readString();
        this.ContactPersonID = in.readString();
        this.DMSCustomerID = in.readString();
        this.DefeatedReason = in.readString();
        this.ExeCAIDName = in.readString();
        this.InfoSourceID = in.readString();
        this.IntendingBuyDate = in.readString();
        this.LostReason = in.readString();
        this.NegotiateTime = in.readString();
        this.NegotiateType = in.readString();
        this.NegotiateTypeName = in.readString();
        this.Negotiation = in.readString();
        this.NextMeetTime = in.readString();
        this.TaskID = in.readString();
        this.TaskStatus = in.readString();
        this.UseCharacterID = in.readString();
        this.postil = in.readString();
        // This is the 22nd read, and it matches the final write of SCSJ.
        this.SCSJ = in.readString();
    }

    /**
     * The Android framework finds this public static final field by the name CREATOR when it
     * unparcels a DiscussHistoryBean.
     */
    public static final Creator<DiscussHistoryBean> CREATOR = new Creator<DiscussHistoryBean>() {
        @Override
        public DiscussHistoryBean createFromParcel(Parcel source) {
            // Passes the Parcel to the protected constructor, which consumes the 22 strings.
            return new DiscussHistoryBean(source);
        }

        @Override
        public DiscussHistoryBean[] newArray(int size) {
            // Only allocates the array, with every slot null until createFromParcel fills it.
            return new DiscussHistoryBean[size];
        }
    };
}
