/*
 * Holds one lost or failed customer follow-up record: customer ID, name and phone, the activity
 * and plan date, intent level before and after, negotiation text and time, the failure and loss
 * reasons, and a task ID, plus an on-screen selection flag. Setters fill the fields and getters
 * read them back. Android components pass it through a Parcel: writeToParcel writes thirteen
 * strings and the protected Parcel constructor reads them back in the same order. Any field added
 * to one side must be added to the other at the same position.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FailExamBean implements Parcelable {

    private String CustomerID;
    private String ActivityName;
    private String PlanDate;
    private String ExeCAIDName;
    private String IntentLevel;
    private String AfterIntentLevel;
    private String CustomerNAME;
    private String CustomerPhone;
    private String Negotiation;
    private String NegotiateTime;
    private String DefeatedReason;
    private String LostReasonName;

    private String TASKID;

    /**
     * Only this field is left out of the Parcel, so a copy rebuilt from a Parcel always starts
     * with isChecked false, whatever the sender had.
     */
    private boolean isChecked;//是否选中

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String ActivityName) {
        this.ActivityName = ActivityName;
    }

    public String getPlanDate() {
        return PlanDate;
    }

    public void setPlanDate(String PlanDate) {
        this.PlanDate = PlanDate;
    }

    public String getExeCAIDName() {
        return ExeCAIDName;
    }

    public void setExeCAIDName(String ExeCAIDName) {
        this.ExeCAIDName = ExeCAIDName;
    }

    public String getIntentLevel() {
        return IntentLevel;
    }

    public void setIntentLevel(String IntentLevel) {
        this.IntentLevel = IntentLevel;
    }

    public String getAfterIntentLevel() {
        return AfterIntentLevel;
    }

    public void setAfterIntentLevel(String AfterIntentLevel) {
        this.AfterIntentLevel = AfterIntentLevel;
    }

    public String getCustomerNAME() {
        return CustomerNAME;
    }

    public void setCustomerNAME(String CustomerNAME) {
        this.CustomerNAME = CustomerNAME;
    }

    public String getCustomerPhone() {
        return CustomerPhone;
    }

    public void setCustomerPhone(String CustomerPhone) {
        this.CustomerPhone = CustomerPhone;
    }

    public String getNegotiation() {
        return Negotiation;
    }

    public void setNegotiation(String Negotiation) {
        this.Negotiation = Negotiation;
    }

    public String getNegotiateTime() {
        return NegotiateTime;
    }

    public void setNegotiateTime(String NegotiateTime) {
        this.NegotiateTime = NegotiateTime;
    }

    public String getDefeatedReason() {
        return DefeatedReason;
    }

    public void setDefeatedReason(String DefeatedReason) {
        this.DefeatedReason = DefeatedReason;
    }

    public String getLostReasonName() {
        return LostReasonName;
    }

    public void setLostReasonName(String LostReasonName) {
        this.LostReasonName = LostReasonName;
    }

    public String getTASKID() {
        return TASKID;
    }

    public void setTASKID(String TASKID) {
        this.TASKID = TASKID;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the whole layout of the Parcel, since strings carry no
        // field names. CustomerID goes last even though it is declared first, and the constructor
        // below reads it last to match.
        dest.writeString(this.ActivityName);
        dest.writeString(this.PlanDate);
        dest.writeString(this.ExeCAIDName);
        dest.writeString(this.IntentLevel);
        dest.writeString(this.AfterIntentLevel);
        dest.writeString(this.CustomerNAME);
        dest.writeString(this.CustomerPhone);
        dest.writeString(this.Negotiation);
        dest.writeString(this.NegotiateTime);
        dest.writeString(this.DefeatedReason);
        dest.writeString(this.LostReasonName);
        dest.writeString(this.TASKID);
        dest.writeString(this.CustomerID);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. If one side is
     * reordered, every later value lands in the wrong field. For example, swapping the first two
     * reads would put the plan date into ActivityName. The class declares no other constructor.
     */
    protected FailExamBean(Parcel in) {
        this.ActivityName = in.readString();
        this.PlanDate = in.readString();
        this.ExeCAIDName = in.readString();
        this.IntentLevel = in.readString();
        this.AfterIntentLevel = in.readString();
        this.CustomerNAME = in.readString();
        this.CustomerPhone = in.readString();
        this.Negotiation = in.readString();
        this.NegotiateTime = in.readString();
        this.DefeatedReason = in.readString();
        this.LostReasonName = in.readString();
        this.TASKID = in.readString();
        this.CustomerID = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds the bean. createFromParcel hands
     * the Parcel to the constructor above, and newArray gives a typed array of the requested size
     * with null slots.
     */
    public static final Parcelable.Creator<FailExamBean> CREATOR = new Parcelable.Creator<FailExamBean>() {
        @Override
        public FailExamBean createFromParcel(Parcel source) {
            return new FailExamBean(source);
        }

        @Override
        public FailExamBean[] newArray(int size) {
            return new FailExamBean[size];
        }
    };
}
