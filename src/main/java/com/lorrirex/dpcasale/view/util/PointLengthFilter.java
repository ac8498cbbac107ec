/*
 * Limits an EditText to a number with at most eight integer digits and two decimals. Into an empty
 * field the incoming text is rewritten: a leading dot gets a 0 and each part is cut to its limit.
 * Otherwise the text the edit would produce is matched against REGEX, and the edit is either kept
 * or dropped.
 */
package com.lorrirex.dpcasale.view.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Description : 自定义EditText输入过滤器  控制小数点
 */
public class PointLengthFilter implements InputFilter {
    private final String DOT = ".";
    //小数点的位数
    private int mPointLength = 2;
    private static final int MAX_DECIMAL_LENGTH = 2;
    private static final int MAX_INTEGER_LENGTH = 8;
    /**
     * One less than the integer limit because REGEX's [1-9] already takes the first digit, so 8
     * gives [1-9]\d{0,7}.
     */
    private final int INT_DIGITS=MAX_INTEGER_LENGTH - 1;
    private final String REGEX="(^[1-9]\\d{0,"+INT_DIGITS+"})|(^([1-9]\\d{0,"+INT_DIGITS+"}|0)\\.\\d{0,2}$)";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceStr = source.toString();
        if (dest.length() == 0) {
            if (sourceStr.startsWith(DOT)) {
                // Keeps the dot and at most two decimals, so ".456" becomes "0.45".
                if (source.length()>3) {
                    source="0"+source.subSequence(0,3);
                } else {
                    source = "0" + source;
                }
            } else if (sourceStr.contains(DOT)) {
                String[] splitArray = sourceStr.split("\\.");
                // A trailing dot such as "12." splits into one part, so the whole input is
                // dropped.
                if (splitArray.length < 2)
                    source="";
                else{
                    String intValue = splitArray[0];
                    if(intValue.length()>MAX_INTEGER_LENGTH)
                        intValue=intValue.substring(0, MAX_INTEGER_LENGTH);
                    String dotValue = splitArray[1];
                    if(dotValue.length()>MAX_DECIMAL_LENGTH)
                        dotValue=dotValue.substring(0,MAX_DECIMAL_LENGTH);
                    source=intValue+"."+dotValue;
                }
            } else {
                if (source.length() > MAX_INTEGER_LENGTH) {
                    source = source.subSequence(0, MAX_INTEGER_LENGTH);
                }
            }
        } else {
            StringBuilder builder=new StringBuilder(dest);
            String subSource=source.subSequence(start, end).toString();
            builder.replace(dstart,dend,subSource);
            // An empty source is a deletion and is returned as is, so it goes through even when
            // the result doesn't match; null accepts the typed text unchanged.
            if (!builder.toString().matches(REGEX)) {
                if(source.length()!=0)
                    source="";
            } else {
                source=null;
            }
        }
        return source;
    }
}
