/*
 * Holds the single data string from the phone-info submission response.
 */
package com.lorrirex.dpcasale.entity;

/**
 * 提交手机信息（ApiService.getPhoneData）的返回，登录页不读取其内容
 */
public class PhoneInfoBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
