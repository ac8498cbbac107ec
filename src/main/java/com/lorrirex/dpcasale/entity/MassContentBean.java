/*
 * Holds a reply made of a result code, Rcode, kept as text (the sample shows "1"), and its message
 * text.
 */
package com.lorrirex.dpcasale.entity;

public class MassContentBean {

    /**
     * Rcode : 1
     * Msg : 获取信息发送内容(CC)成功！
     */

    private String Rcode;
    private String Msg;

    public String getRcode() {
        return Rcode;
    }

    public void setRcode(String rcode) {
        Rcode = rcode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
