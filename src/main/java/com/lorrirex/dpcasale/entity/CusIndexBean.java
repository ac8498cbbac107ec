/*
 * Wraps the badge count for "my customers" in a nested DataBean whose single string field is kept
 * unparsed.
 */
package com.lorrirex.dpcasale.entity;

/**
 * “我的客户”角标数量，ApiService.getCusIndex 的返回：{data:{DynamicRemind}}
 */
public class CusIndexBean {

    /**
     * Null until setData is called; check it before reading DynamicRemind.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * DynamicRemind : 3   空或 "0" 时不显示角标
         */
        private String DynamicRemind;

        public String getDynamicRemind() {
            return DynamicRemind;
        }

        public void setDynamicRemind(String dynamicRemind) {
            DynamicRemind = dynamicRemind;
        }
    }
}
