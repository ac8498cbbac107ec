/*
 * Static helpers that write debug-level log lines under three fixed tags, one each for class,
 * general and error messages; only the error method checks its SHOW flag before it logs.
 */
package com.lorrirex.dpcasale.util;

import android.util.Log;

public class ELogUtil {
	/**
	 * 类
	 */
	public static final boolean SHOW_LOG_CLAZZ = true;
	public static final String E_TAG_CLAZZ = "e_clazz";
	/**
	 * 提示
	 */
	public static final boolean SHOW_LOG_INFO = true;
	public static final String E_TAG_NORMAL = "e_normal";
	/**
	 * 错误提示
	 */
	public static final boolean SHOW_LOG_ERROR = true;
	public static final String E_TAG_ERROR = "e_error";

	public static void eLog_clazz(String content) {
			Log.d(E_TAG_CLAZZ, content);

	}

	public static void eLog_info(String content) {
			Log.d(E_TAG_NORMAL, content);

	}

	public static void elog_error(String content) {
		if (SHOW_LOG_ERROR)
			Log.d(E_TAG_ERROR, content);

	}

}
