/*
 * Formats a double with exactly two decimals and at least one integer digit, e.g. 0.5 gives "0.50"
 * and 3.456 gives "3.46".
 */
package com.lorrirex.dpcasale.util;

import java.text.DecimalFormat;

public class DecimalFormatUtil {

	/**
	 * 保留两位小数点
	 * @param num
	 * @return
	 */
	public static String format(double num){
		//数字格式处理 保留两位小数
		DecimalFormat decimalFormat = new DecimalFormat("#0.00");
		String format =decimalFormat.format(num);
		return format;
	}
}
