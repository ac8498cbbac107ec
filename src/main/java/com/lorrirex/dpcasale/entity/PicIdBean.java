/*
 * Holds a single String, PICID, read and written through a plain getter and setter.
 */
package com.lorrirex.dpcasale.entity;

public class PicIdBean {
    private String PICID;

    public String getPICID() {
        return PICID;
    }

    public void setPICID(String PICID) {
        this.PICID = PICID;
    }
}
