/*
 * Holds one in-store reception record as string fields, with matching getters and setters and no
 * other behaviour. The fields are declared in three blocks: one at the top, the test-drive pair
 * partway down, and the rest after most of the accessors. Anyone looking for a field should
 * therefore search the whole class. Every value is unchecked text, including the head count, start
 * and end times, and yes/no answers such as return visit.
 */
package com.lorrirex.dpcasale.entity;

public class ComeStoreBean {
    private String CDBClueID;//线索ID
    private String CustomerName;//客户姓名
    private String Phone;//客户电话
    private String Sex;//性别
    /**
     * The head count is text, so a value such as "3" must be parsed before any arithmetic.
     */
    private String PersonCount;//到店人数
    private String CA;//接待CA
    /**
     * The start and end times are separate strings, and nothing checks that the end comes after
     * the start.
     */
    private String ExeStartTime;//接待开始时间
    private String ExeEndTime;//接待结束时间
    private String AreaAdress;//地址
    private String Adress;//详细地址
    private String ComeType;//进店类型

    /**
     * These accessors serve the test-drive fields declared just below them.
     */
    public String getIsTryDrive() {
        return IsTryDrive;
    }

    public void setIsTryDrive(String isTryDrive) {
        // The parameter starts with a lower-case letter, so this plain assignment reaches the
        // field. Giving the parameter the field's exact name would make the line assign the
        // parameter to itself.
        IsTryDrive = isTryDrive;
    }

    public String getTryDriveVModel() {
        return TryDriveVModel;
    }

    public void setTryDriveVModel(String tryDriveVModel) {
        TryDriveVModel = tryDriveVModel;
    }

    private String IsTryDrive;//是否试驾
    private String TryDriveVModel;//试驾车型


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

    /**
     * Here the parameter has the field's exact name, so the this. qualifier is required.
     */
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
     * This field starts with a lower-case letter, unlike the rest, so its accessor pair is
     * getIsPCvisit and setIsPCvisit.
     */
    public String getIsPCvisit() {
        return isPCvisit;
    }

    public void setIsPCvisit(String isPCvisit) {
        this.isPCvisit = isPCvisit;
    }

    //意向等级
    private String IntentLevel;
    //信息来源
    private String InfoSource;
    //谈判方式
    private String NegotiateType;
    //用务性质
    private String UseCharacter;
    //销售类型
    private String SaleType;
    //是否返店
    private String IsComeAgain;
    //备注
    private String Remark;
    //接待状态
    private String TaskStatus;
    //关闭原因
    private String CloseReason;
    //车系
    private String VSeries;
    //车型
    private String VModel;
    //换代跟进时，-----1代表 是页面的车辆跟进
    private String isPCvisit;

    /**
     * The clue ID accessors come last, although the field itself is declared first.
     */
    public String getCDBClueID() {
        return CDBClueID;
    }

    public void setCDBClueID(String CDBClueID) {
        this.CDBClueID = CDBClueID;
    }
}
