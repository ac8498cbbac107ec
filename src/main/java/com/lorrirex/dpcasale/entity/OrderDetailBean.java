/*
 * Holds an order's main records and detail lines as two separate lists, stored exactly as set.
 */
package com.lorrirex.dpcasale.entity;

import java.util.List;

/**
 * 订单详情（20014005）：主单与明细
 */
public class OrderDetailBean {

    /**
     * Kept as a list even though it describes one order; callers usually read the first element
     * after checking it is not empty.
     */
    private List<OrderMainBean> MainOrder;
    private List<OrderListBean> DetailOrder;

    public List<OrderMainBean> getMainOrder() {
        return MainOrder;
    }

    public void setMainOrder(List<OrderMainBean> mainOrder) {
        MainOrder = mainOrder;
    }

    public List<OrderListBean> getDetailOrder() {
        return DetailOrder;
    }

    public void setDetailOrder(List<OrderListBean> detailOrder) {
        DetailOrder = detailOrder;
    }
}
