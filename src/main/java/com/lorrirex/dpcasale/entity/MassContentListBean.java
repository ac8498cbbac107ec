/*
 * Pairs an ID with one message content string. Both are strings, and there is no Parcelable
 * support here.
 */
package com.lorrirex.dpcasale.entity;

public class MassContentListBean {


    /**
     * ID : 1
     * MSGCONTENT : NEWCLASS1
     */

    private String ID;
    private String MSGCONTENT;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMSGCONTENT() {
        return MSGCONTENT;
    }

    public void setMSGCONTENT(String MSGCONTENT) {
        this.MSGCONTENT = MSGCONTENT;
    }
}
