/*
 * Holds a name, a certificate number and four point figures, all as strings. The class is
 * Serializable, so an instance can be written or passed whole. toString prints every field, each
 * one quoted. The point values are text, so totals or differences have to be parsed before any
 * arithmetic.
 */
package com.lorrirex.dpcasale.entity;

import java.io.Serializable;

public class CaBean implements Serializable {
    private  String NAME;
    private  String CERTNO;
    private  String HISPOINT;
    private  String USEPOINT;
    private  String EXCHANGEPOINT;
    private  String WAITPOINT;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCERTNO() {
        return CERTNO;
    }

    public void setCERTNO(String CERTNO) {
        this.CERTNO = CERTNO;
    }

    public String getHISPOINT() {
        return HISPOINT;
    }

    public void setHISPOINT(String HISPOINT) {
        this.HISPOINT = HISPOINT;
    }

    public String getUSEPOINT() {
        return USEPOINT;
    }

    public void setUSEPOINT(String USEPOINT) {
        this.USEPOINT = USEPOINT;
    }

    public String getEXCHANGEPOINT() {
        return EXCHANGEPOINT;
    }

    public void setEXCHANGEPOINT(String EXCHANGEPOINT) {
        this.EXCHANGEPOINT = EXCHANGEPOINT;
    }

    public String getWAITPOINT() {
        return WAITPOINT;
    }

    public void setWAITPOINT(String WAITPOINT) {
        this.WAITPOINT = WAITPOINT;
    }

    /**
     * A null field prints as the word null inside the quotes, for example NAME='null'.
     */
    @Override
    public String toString() {
        return "CaBean{" +
                "NAME='" + NAME + '\'' +
                ", CERTNO='" + CERTNO + '\'' +
                ", HISPOINT='" + HISPOINT + '\'' +
                ", USEPOINT='" + USEPOINT + '\'' +
                ", EXCHANGEPOINT='" + EXCHANGEPOINT + '\'' +
                ", WAITPOINT='" + WAITPOINT + '\'' +
                '}';
    }
}
