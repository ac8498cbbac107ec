/*
 * Describes each selectable lookup list as a constant that carries a function code, a display
 * title, a fixed array of request parameters and the names of parameters whose values the caller
 * supplies. ReportFilterPopup wraps a constant and its caller values in a ParamValue for
 * ValuePopup, then switches on the constant in its selection callback, so two constants with
 * identical arguments still stay distinct there. Many constants leave the function code or the
 * fixed parameters null.
 */
package com.lorrirex.dpcasale.view.popup;

public enum QueryType {
    /**
     * Constructor arguments in order: function code, title, fixed parameters, then zero or more
     * extra parameter names.
     */
    CAR_BRAND("20011007", "品牌", new String[]{"Query_Type", "1"}, "IsCompVehicle"),
    CAR_SEARES("20011007", "车系", new String[]{"Query_Type", "2"}, "IsCompVehicle", "VBrandID"),
    CAR_TYPE("20011007", "车型", new String[]{"Query_Type", "3"}, "VSeriesSubID"),
    OUT_COLOR("20011007", "外观色", new String[]{"Query_Type", "4"}, "VModelID"),
    IN_COLOR("20011007", "内饰色", new String[]{"Query_Type", "5"}, "VModelID"),
    OPTION_GROUP("20011007", "选装组", new String[]{"Query_Type", "6"}, "VModelID"),
    /**
     * Fixed parameters alternate name and value, so this array holds two pairs: Query_Type=7 and
     * ResTypeID=4165.
     */
    LOSE_CONTROL_REASON("20011007", "失控原因", new String[]{"Query_Type", "7", "ResTypeID", "4165"}),
    INTERACTIVE_TYPE("20011007", "互动类型", new String[]{"Query_Type", "7", "ResTypeID", "4110"}),
    USE_NATURE("20011007", "使用性质", new String[]{"Query_Type", "7", "ResTypeID", "4135"}),
    INFO_SOURCE("20011007", "信息来源", new String[]{"Query_Type", "7", "ResTypeID", "4136"}),
    PRICE_RANGE("20011007", "关注价格区间", new String[]{"Query_Type", "7", "ResTypeID", "4169"}),
    DISCUSS_RESULT("20011007", "访谈结果", new String[]{"Query_Type", "7", "ResTypeID", "4131"}),
    RE_VISIT_STATUS("20011007", "回访状态", new String[]{"Query_Type", "7", "ResTypeID", "4167"}),
    INTENT_LEVEL("20011007", "意向级别", new String[]{"Query_Type", "7", "ResTypeID", "4132"}),
    INTENT_LEVEL_RECEPTION("20011007", "意向级别", new String[]{"Query_Type", "7", "ResTypeID", "4132"}),
    FAIL_REASON("20011007", "战败原因", new String[]{"Query_Type", "7", "ResTypeID", "4112"}),
    ID_TYPE("20011007", "证件类型", new String[]{"Query_Type", "7", "ResTypeID", "4101"}),
    RELATION_PERSONAL("20011007", "联系人关系（个人）", new String[]{"Query_Type", "7", "ResTypeID", "4144"}),
    RELATION_COMPANY("20011007", "联系人关系（公司）", new String[]{"Query_Type", "7", "ResTypeID", "4145"}),
    INTENT_CAR("20011007", "意向车辆", new String[]{"Query_Type", "7", "ResTypeID", "4174"}),
    EX_BRAND("20011007", "旧车品牌", new String[]{"Query_Type", "8"}),
    EX_SERIES("20011007", "旧车车系", new String[]{"Query_Type", "9"}, "EXBRANDCODE"),
    /**
     * CA takes one extra name, CECODE, and ReportFilterPopup supplies exactly one value for it,
     * the current mCeCode, when it opens this list.
     */
    CA("20011100", "销售顾问", null, "CECODE"),
    LEVEL_INTENT("20014121", "意向级别", null, "CECODE"),
    PROVINCE("20014091", "省份", null),
    CITY("20014092", "城市", null, "PROVINCEID"),
    DISTRICT("20014093", "区", null, "CITYID"),
    KNOWLEDGE_TYPE("20014107", "类型", null), //知识库查询类型
    CUSTOM_QUESTION("20012090", "自定义问题", null),
    NET_POINT_LIST("20011203", "网点", null),
    BUY_CAR_TYPE(null, "购车类型", null),
    TASK_FAIL_REASON(null, "战败原因", null),
    IS_DEPOSIT(null,"是否交定金",null),
    GENDERS(null,"性别",null),
    COME_PHONE(null,"到店(S)/来电(T)",null),
    ORDER_STATUS(null,"订单状态",null),
    CUSTOMER_NATURE(null,"客户性质",null),
    CONFIGURATION_ITEM("20011009","配置项列表",null)

    ;

    private String funcCode;

    private String title;

    private String[] paramNameValue;

    /**
     * Because this is filled from varargs, a constant listing no extra names gets an empty array
     * here, never null.
     */
    private String[] extraParamName;

    QueryType(String funcCode, String title, String[] paramNameValue, String... extraParamName) {
        this.funcCode = funcCode;
        this.title = title;
        this.paramNameValue = paramNameValue;
        this.extraParamName = extraParamName;
    }

    public String getFuncCode() {
        return funcCode;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the array held by the constant itself, so a change made through it is seen by every
     * later caller.
     */
    public String[] getParamNameValue() {
        return paramNameValue;
    }

    public String[] getExtraParamName() {
        return extraParamName;
    }
}
