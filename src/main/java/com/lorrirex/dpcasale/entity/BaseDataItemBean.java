/*
 * Holds a last-update date, a query category and an integer update status, with no accessors.
 */
package com.lorrirex.dpcasale.entity;

import com.lorrirex.dpcasale.view.popup.QueryType;

import java.util.Date;

//基础数据的实体
public class BaseDataItemBean {
    private Date lastUpdateDate;//最后一次更新的时间
    private QueryType queryType;//查询类别
    private int updateStatus;
}
