/*
 * Base class for list items sorted and grouped by pinyin: subclasses supply the text, and the
 * index tag and pinyin fields are filled in later.
 */
package com.lorrirex.dpcasale.entity.pinyin;

/**
 * 按拼音首字母排序、分组的列表项基类。子类用 getTarget 给出参与排序的文字；
 * isNeedToPinyin 为 false 的项不转拼音（置顶项），isShowSuspension 为 false 的项不显示悬停标题。
 */
public abstract class BaseIndexPinyinBean {
    /**
     * 索引标签（A-Z 或 #），由 IndexBarDataHelper 填写
     */
    private String baseIndexTag;
    /**
     * getTarget 的拼音（大写），由 IndexBarDataHelper 填写
     */
    private String baseIndexPinyin;

    /**
     * Text used for sorting and grouping, for example a customer name.
     */
    public abstract String getTarget();

    /**
     * Defaults to true; subclasses override it to return false for items that keep their place
     * instead.
     */
    public boolean isNeedToPinyin() {
        return true;
    }

    public boolean isShowSuspension() {
        return true;
    }

    /**
     * Same value as getBaseIndexTag, so items with the same tag share one suspension header.
     */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    /**
     * Returns this so calls can be chained.
     */
    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    /**
     * Returns this so calls can be chained with setBaseIndexTag.
     */
    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }
}
