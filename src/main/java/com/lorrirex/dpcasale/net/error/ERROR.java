/*
 * Error-code strings that ExceptionEngine attaches to each ApiException it builds.
 */
package com.lorrirex.dpcasale.net.error;

public class ERROR {
    /**
     * 未知错误
     */
    public static final String UNKNOWN = "10000";
    /**
     * 解析错误
     */
    public static final String PARSE_ERROR = "10001";
    /**
     * 网络错误
     */
    public static final String NETWORD_ERROR = "10002";
}
