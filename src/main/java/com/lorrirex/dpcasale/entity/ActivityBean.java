/*
 * Holds a marketing activity's ID and NAME strings exactly as set, with no checks.
 */
package com.lorrirex.dpcasale.entity;

/**
 * 营销活动（20012100）。ID 为 "15" 的活动是“待处理事件”
 */
public class ActivityBean {

    /**
     * ID : 15
     * NAME : 待处理事件
     */

    private String ID;
    private String NAME;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
}
