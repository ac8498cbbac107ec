/*
 * Holds the system notification count as a list of DataBean entries, each with a single Num
 * string.
 */
package com.lorrirex.dpcasale.entity;

import java.util.List;

/**
 * 系统通知数量（菜单 110115 的角标），ApiService.getSysCounts 的返回：{data:[{Num}]}
 */
public class SysNotifyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The count is kept as a string; callers must parse it and handle null or empty text.
         */
        private String Num;

        public String getNum() {
            return Num;
        }

        public void setNum(String num) {
            Num = num;
        }
    }
}
