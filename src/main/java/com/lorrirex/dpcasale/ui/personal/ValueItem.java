/*
 * Describes one basic-data table to sync. The query type and its parameter values are held in a
 * ParamValue, and getParams exposes them as the request map. The entity class tells how to parse
 * the reply, and an update status is attached later through the setter.
 */
package com.lorrirex.dpcasale.ui.personal;

import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.basic.UpdateStatusBean;
import com.lorrirex.dpcasale.view.popup.QueryType;

import java.util.HashMap;

/**
 * 一张需要同步的基础数据表：查询类型、请求参数、返回数据的类型和同步状态
 *
 * @param <T> 该表的实体类型
 */
public class ValueItem<T> {

    private final ParamValue mParamValue;
    private final Class<T> mClazz;
    /**
     * Null until setUpdateStatus is called; this is the only mutable field.
     */
    private UpdateStatusBean mUpdateStatus;

    /**
     * @param queryType   查询类型（决定功能码和固定参数）
     * @param clazz       返回数据的实体类型
     * @param paramValues 额外参数的值，依次对应 queryType 的额外参数名
     */
    public ValueItem(QueryType queryType, Class<T> clazz, Object... paramValues) {
        // paramValues are passed to ParamValue in order. Calling with no values gives an empty
        // varargs array.
        mParamValue = new ParamValue(queryType, paramValues);
        mClazz = clazz;
    }

    public QueryType getQueryType() {
        return mParamValue.getQueryType();
    }

    public ParamValue getParamValue() {
        return mParamValue;
    }

    public HashMap<String, Object> getParams() {
        return mParamValue.getParamsMap();
    }

    public Class<T> getClazz() {
        return mClazz;
    }

    public UpdateStatusBean getUpdateStatus() {
        return mUpdateStatus;
    }

    public void setUpdateStatus(UpdateStatusBean updateStatus) {
        mUpdateStatus = updateStatus;
    }
}
