package com.pelvenix.common.widget.pickerview.adapter;

/**
 * Gives a wheel list its items by index and its item count.
 */
public interface WheelAdapter<T> {
    /**
     * 获取指定索引返回要在wheel列表中显示的项。
     * 指定返回项的适配器索引。
     * @return 来自指定项目索引的项目。
     */
    T getItem(int index);

    /**
     * 获取适配器中的项目数
     * 适配器中的项目数
     */
    int getItemsCount();

    /**
     * 获取指定项目的索引
     * 项目的适配器索引或-1，
     * 如果指定项目不合法。
     */
    int indexOf(T o);
}
