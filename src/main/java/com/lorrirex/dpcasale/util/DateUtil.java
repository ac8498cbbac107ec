/*
 * Formats, parses and compares dates with fixed patterns in the Chinese locale. Each call builds a
 * new SimpleDateFormat from a Format constant, so no formatter instance is shared between calls or
 * threads. Duration patterns format in UTC, so a millisecond count maps straight to hours, minutes
 * and seconds.
 */
package com.lorrirex.dpcasale.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期格式化、解析与比较。
 */
public class DateUtil {

    public enum Format {
        /** 2018-05-21 */
        YEAR_MONTH_DAY("yyyy-MM-dd", false),
        /** 2018-05-21 14:30 */
        YEAR_TO_MIN("yyyy-MM-dd HH:mm", false),
        /** 2018-05-21 14:30:15 */
        ALL("yyyy-MM-dd HH:mm:ss", false),
        /** 20180521143015，用作文件名 */
        ALL_NO_SYMBOL("yyyyMMddHHmmss", false),
        /** 时长 02:05，new Date(毫秒数) 按 UTC 格式化，不受时区影响 */
        MIN_SECOND("mm:ss", true),
        /** 时长 01:02:05，同上 */
        HOUR_MIN_SECOND("HH:mm:ss", true);

        private final String pattern;
        private final boolean duration;

        Format(String pattern, boolean duration) {
            this.pattern = pattern;
            this.duration = duration;
        }

        public String getPattern() {
            return pattern;
        }

        /**
         * Example: HOUR_MIN_SECOND with new Date(3725000) gives 01:02:05; without UTC, a UTC+8
         * device would show 09:02:05.
         */
        private SimpleDateFormat create() {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            if (duration) {
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            return sdf;
        }
    }

    private DateUtil() {
    }

    public static String format(Format format, Date date) {
        return format.create().format(date);
    }

    /**
     * @return 解析失败（含 null、空串）返回 null
     */
    public static Date parse(Format format, String text) {
        if (text == null) {
            return null;
        }
        try {
            // Parsing reads from the start and ignores trailing text, so "2018-05-21 14:30" parses
            // under YEAR_MONTH_DAY; an empty string throws ParseException and yields null.
            return format.create().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 日历往前推一个月（同一天；该月没有这一天时取该月最后一天）。
     */
    public static void setLastMonth(Calendar calendar) {
        // Example: 2018-03-31 becomes 2018-02-28.
        calendar.add(Calendar.MONTH, -1);
    }

    /**
     * 按 pattern 的精度比较，date1 严格晚于 date2 时返回 true。
     * 例如 pattern 为 yyyy-MM-dd 时只比较日期，同一天返回 false。
     */
    public static boolean isDate1Bigger(Date date1, String date2, String pattern) {
        if (date1 == null) {
            return false;
        }
        // date1 is first formatted with pattern, which drops finer fields. Example: with
        // yyyy-MM-dd, 2018-05-21 14:30 becomes 2018-05-21, and compared with "2018-05-21" it gives
        // false.
        return isDate1Bigger(new SimpleDateFormat(pattern, Locale.CHINA).format(date1), date2, pattern);
    }

    /**
     * 两个字符串都按 pattern 解析（多余的尾部如时分会被忽略）后比较，date1 严格晚于 date2 时返回 true；
     * 任一解析失败返回 false。
     */
    public static boolean isDate1Bigger(String date1, String date2, String pattern) {
        if (date1 == null || date2 == null) {
            return false;
        }
        // Default lenient parsing applies, so an out-of-range field such as month 13 rolls into
        // the next year instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            return sdf.parse(date1).after(sdf.parse(date2));
        } catch (ParseException e) {
            return false;
        }
    }
}
