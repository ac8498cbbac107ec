package com.pelvenix.common.widget.pickerview.view;

/**
 * 时间选择器显示的滚轮：ALL 为年月日时分，YEAR_MONTH_DAY 为年月日。
 */
public enum PickerType {
    ALL, YEAR_MONTH_DAY
}
