/*
 * Holds two independent name strings, CANAME and CANAME1, with plain getters and setters.
 */
package com.lorrirex.dpcasale.entity;

public class ComeTimesBean {

    private String CANAME;
    private String CANAME1;

    public String getCANAME1() {
        return CANAME1;
    }

    public void setCANAME1(String CANAME1) {
        this.CANAME1 = CANAME1;
    }

    public String getCANAME() {
        return CANAME;
    }

    public void setCANAME(String CANAME) {
        this.CANAME = CANAME;
    }

}
