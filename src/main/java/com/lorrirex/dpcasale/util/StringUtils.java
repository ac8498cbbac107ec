/*
 * Null-or-empty string check; a string of spaces counts as not empty.
 */
package com.lorrirex.dpcasale.util;

public class StringUtils {

    private StringUtils() {
    }

    /**
     * null 或长度为 0 时返回 true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
