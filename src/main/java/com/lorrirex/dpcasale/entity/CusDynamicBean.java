/*
 * Holds the customer timeline list from the response; each DataBean entry keeps its date and
 * content strings as given, with no date parsing.
 */
package com.lorrirex.dpcasale.entity;

import java.util.List;

/**
 * 客户动态（时间轴），ApiService.getCusDynamicData 的返回：{data:[{cdate, content}]}
 */
public class CusDynamicBean {

    /**
     * Null until setData is called, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One timeline entry; cdate is a plain string, not a parsed date.
     */
    public static class DataBean {
        /**
         * cdate : 2017-06-01 10:20
         * content : 到店接待
         */
        private String cdate;
        private String content;

        public String getCdate() {
            return cdate;
        }

        public void setCdate(String cdate) {
            this.cdate = cdate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
