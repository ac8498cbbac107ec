/*
 * Holds the two report lists, XSList and JPList, each stored as given and null until set.
 */
package com.lorrirex.dpcasale.entity;

import java.util.List;

/**
 * 线索与基盘报表（20011201 / 20011204）：XSList 线索，JPList 基盘
 */
public class ReportBean {

    /**
     * Filled independently of JPList, so one list can be null while the other is set.
     */
    private List<ReportLineBean> XSList;
    private List<ReportBaseBean> JPList;

    public List<ReportLineBean> getXSList() {
        return XSList;
    }

    public void setXSList(List<ReportLineBean> XSList) {
        this.XSList = XSList;
    }

    public List<ReportBaseBean> getJPList() {
        return JPList;
    }

    public void setJPList(List<ReportBaseBean> JPList) {
        this.JPList = JPList;
    }
}
