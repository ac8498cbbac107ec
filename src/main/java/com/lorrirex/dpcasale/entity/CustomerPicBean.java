/*
 * One cell of a customer picture grid: the picture content string and a flag for whether it has
 * loaded.
 */
package com.lorrirex.dpcasale.entity;

/**
 * 客户图片宫格中的一格：图片内容（Base64）及是否已加载
 */
public class CustomerPicBean {

    private String picStr;
    /**
     * false until setLoadComplete(true) is called; picStr may already be set while this is still
     * false.
     */
    private boolean loadComplete;

    public String getPicStr() {
        return picStr;
    }

    public void setPicStr(String picStr) {
        this.picStr = picStr;
    }

    public boolean isLoadComplete() {
        return loadComplete;
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
    }
}
