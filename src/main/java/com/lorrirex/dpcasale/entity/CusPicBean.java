/*
 * Wraps one string field, BASE64, with a getter and a setter.
 */
package com.lorrirex.dpcasale.entity;

public class CusPicBean {
    private String BASE64;

    public String getBASE64() {
        return BASE64;
    }

    public void setBASE64(String BASE64) {
        this.BASE64 = BASE64;
    }

}
