/*
 * Stores one customer visit record as plain strings: customer name, phone and sex; address;
 * vehicle series and model; test drive details; start and end times; source, visit type and sale
 * type; task status; close reason; and a clue ID. Flags such as IsTryDrive, IsComeAgain and
 * isPCvisit, and the count PersonCount, are also strings. The class does no parsing, validation or
 * Parcel handling, so callers convert values themselves.
 */
package com.lorrirex.dpcasale.entity;

public class MonthJDBean {

    private String Sex;
    private String CustomerName;
    private String IntentLevel;
    private String TryDriveVModel;
    private String Remark;
    private String VSeries;
    private String AreaAdress;
    /**
     * The start and end times are free text. Nothing here checks that ExeStartTime comes before
     * ExeEndTime, or that either is a valid date.
     */
    private String ExeEndTime;
    private String Adress;
    private String ComeType;
    private String UseCharacter;
    private String InfoSource;
    private String Phone;
    private String TaskStatus;
    private String CA;
    private String SaleType;
    private String CloseReason;
    private String ExeStartTime;
    /**
     * The field name starts in lower case, unlike its neighbours, while its accessors are
     * getIsPCvisit and setIsPCvisit. Code that reaches it by field name and code that uses the
     * accessors see different spellings.
     */
    private String isPCvisit;
    private String NegotiateType;
    private String VModel;
    private String IsComeAgain;
    private String IsTryDrive;
    /**
     * PersonCount is text, so it must be parsed before use as a number. Integer.parseInt throws
     * NumberFormatException on null, empty or non-numeric values.
     */
    private String PersonCount;
    private String CDBClueID;

    /**
     * The accessors appear in a different order from the field declarations, so each pair should
     * be matched by name, not by position.
     */
    public String getIsTryDrive() {
        return IsTryDrive;
    }

    public void setIsTryDrive(String isTryDrive) {
        IsTryDrive = isTryDrive;
    }

    public String getTryDriveVModel() {
        return TryDriveVModel;
    }

    public void setTryDriveVModel(String tryDriveVModel) {
        TryDriveVModel = tryDriveVModel;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getPersonCount() {
        return PersonCount;
    }

    public void setPersonCount(String personCount) {
        PersonCount = personCount;
    }

    public String getCA() {
        return CA;
    }

    public void setCA(String CA) {
        this.CA = CA;
    }

    public String getExeStartTime() {
        return ExeStartTime;
    }

    public void setExeStartTime(String exeStartTime) {
        ExeStartTime = exeStartTime;
    }

    public String getExeEndTime() {
        return ExeEndTime;
    }

    public void setExeEndTime(String exeEndTime) {
        ExeEndTime = exeEndTime;
    }

    public String getAreaAdress() {
        return AreaAdress;
    }

    public void setAreaAdress(String areaAdress) {
        AreaAdress = areaAdress;
    }

    public String getAdress() {
        return Adress;
    }

    public void setAdress(String adress) {
        Adress = adress;
    }

    public String getComeType() {
        return ComeType;
    }

    public void setComeType(String comeType) {
        ComeType = comeType;
    }

    public String getIntentLevel() {
        return IntentLevel;
    }

    public void setIntentLevel(String intentLevel) {
        IntentLevel = intentLevel;
    }

    public String getInfoSource() {
        return InfoSource;
    }

    public void setInfoSource(String infoSource) {
        InfoSource = infoSource;
    }

    public String getNegotiateType() {
        return NegotiateType;
    }

    public void setNegotiateType(String negotiateType) {
        NegotiateType = negotiateType;
    }

    public String getUseCharacter() {
        return UseCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        UseCharacter = useCharacter;
    }

    public String getSaleType() {
        return SaleType;
    }

    public void setSaleType(String saleType) {
        SaleType = saleType;
    }

    public String getIsComeAgain() {
        return IsComeAgain;
    }

    public void setIsComeAgain(String isComeAgain) {
        IsComeAgain = isComeAgain;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        TaskStatus = taskStatus;
    }

    public String getCloseReason() {
        return CloseReason;
    }

    public void setCloseReason(String closeReason) {
        CloseReason = closeReason;
    }

    public String getVSeries() {
        return VSeries;
    }

    public void setVSeries(String VSeries) {
        this.VSeries = VSeries;
    }

    public String getVModel() {
        return VModel;
    }

    public void setVModel(String VModel) {
        this.VModel = VModel;
    }

    /**
     * Returns the lower-case isPCvisit field, following the accessor spelling described above.
     */
    public String getIsPCvisit() {
        return isPCvisit;
    }

    public void setIsPCvisit(String isPCvisit) {
        this.isPCvisit = isPCvisit;
    }

    /**
     * CDBClueID is the last field and has no special handling. Like every field here, it is null
     * until set.
     */
    public String getCDBClueID() {
        return CDBClueID;
    }

    public void setCDBClueID(String CDBClueID) {
        this.CDBClueID = CDBClueID;
    }
}
