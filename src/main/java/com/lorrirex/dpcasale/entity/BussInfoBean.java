/*
 * Carries one business record as plain string fields, each with a getter and setter and no other
 * logic. Every value is kept as text, including times, the call timer and yes/no style flags such
 * as channel repetition. Parsing and validation must therefore happen wherever the values are
 * used. Accessor names copy the field spelling exactly, for example getPLATEFORM and
 * getISCHANNELREPEAT.
 */
package com.lorrirex.dpcasale.entity;

public class BussInfoBean {
    private String CARMODEL;//意向车型
    private String SALESNAME;//销售顾问
    private String PURCHASETYPE;//购买类型
    private String PLATEFORM;//跟踪平台
    private String ORDERTYPE;//订单类型
    /**
     * Kept as a string, so nothing here checks which value means yes or no.
     */
    private String ISCHANNELREPEAT;//渠道是否重复
    private String ACTIVITYTYPE;//活动类型
    private String ORDERSTATE;//订单状态
    /**
     * The payment time is text, and no date format is enforced on it.
     */
    private String PAYMENTTIME;//定金支付时间
    private String ACCOUNT;//账号
    private String ACTIVITY;//目标活动
    private String PROVINCE;//省份
    private String CITY;//城市
    /**
     * The timer value is text, so any arithmetic on it needs parsing first.
     */
    private String TALKTIME;//通话计时
    /**
     * The only field in mixed case, and its getter and setter keep that exact spelling.
     */
    private String GWLeadSource;

    public String getCARMODEL() {
        return CARMODEL;
    }

    public void setCARMODEL(String CARMODEL) {
        this.CARMODEL = CARMODEL;
    }

    public String getSALESNAME() {
        return SALESNAME;
    }

    public void setSALESNAME(String SALESNAME) {
        this.SALESNAME = SALESNAME;
    }

    public String getPURCHASETYPE() {
        return PURCHASETYPE;
    }

    public void setPURCHASETYPE(String PURCHASETYPE) {
        this.PURCHASETYPE = PURCHASETYPE;
    }

    public String getPLATEFORM() {
        return PLATEFORM;
    }

    public void setPLATEFORM(String PLATEFORM) {
        this.PLATEFORM = PLATEFORM;
    }

    public String getORDERTYPE() {
        return ORDERTYPE;
    }

    public void setORDERTYPE(String ORDERTYPE) {
        this.ORDERTYPE = ORDERTYPE;
    }

    public String getISCHANNELREPEAT() {
        return ISCHANNELREPEAT;
    }

    public void setISCHANNELREPEAT(String ISCHANNELREPEAT) {
        this.ISCHANNELREPEAT = ISCHANNELREPEAT;
    }

    public String getACTIVITYTYPE() {
        return ACTIVITYTYPE;
    }

    public void setACTIVITYTYPE(String ACTIVITYTYPE) {
        this.ACTIVITYTYPE = ACTIVITYTYPE;
    }

    public String getORDERSTATE() {
        return ORDERSTATE;
    }

    public void setORDERSTATE(String ORDERSTATE) {
        this.ORDERSTATE = ORDERSTATE;
    }

    public String getPAYMENTTIME() {
        return PAYMENTTIME;
    }

    public void setPAYMENTTIME(String PAYMENTTIME) {
        this.PAYMENTTIME = PAYMENTTIME;
    }

    public String getACCOUNT() {
        return ACCOUNT;
    }

    public void setACCOUNT(String ACCOUNT) {
        this.ACCOUNT = ACCOUNT;
    }

    public String getACTIVITY() {
        return ACTIVITY;
    }

    public void setACTIVITY(String ACTIVITY) {
        this.ACTIVITY = ACTIVITY;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getTALKTIME() {
        return TALKTIME;
    }

    public void setTALKTIME(String TALKTIME) {
        this.TALKTIME = TALKTIME;
    }

    public String getGWLeadSource() {
        return GWLeadSource;
    }

    public void setGWLeadSource(String GWLeadSource) {
        this.GWLeadSource = GWLeadSource;
    }
}
