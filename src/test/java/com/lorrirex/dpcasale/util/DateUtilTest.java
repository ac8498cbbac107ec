/*
 * Fixes DateUtil's formats, parsing, month stepping and day-level comparison. Every test runs with
 * the default time zone set to Asia/Shanghai. The old default is saved before each test and
 * restored after it, so the zone does not leak into other tests. date() builds local times in that
 * zone.
 */
package com.lorrirex.dpcasale.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Dates the forms send (reception, follow-up, filters) and the follow-up date rules rest on DateUtil. */
public class DateUtilTest {
    /**
     * Time zone in force before the test, put back in tearDown.
     */
    private TimeZone mDefault;

    @Before
    public void setUp() {
        mDefault = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(mDefault);
    }

    private static Date date(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so built dates compare equal to
        // parsed ones. The month argument is 1-based and is converted to Calendar's 0-based month.
        c.clear();
        c.set(y, m - 1, d, h, min, s);
        return c.getTime();
    }

    @Test
    public void formatsAndParsesTheServerShapes() {
        Date d = date(2018, 5, 1, 9, 7, 3);
        assertEquals("2018-05-01", DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, d));
        assertEquals("2018-05-01 09:07", DateUtil.format(DateUtil.Format.YEAR_TO_MIN, d));
        assertEquals("2018-05-01 09:07:03", DateUtil.format(DateUtil.Format.ALL, d));
        assertEquals("20180501090703", DateUtil.format(DateUtil.Format.ALL_NO_SYMBOL, d));
        // YEAR_TO_MIN has no seconds, so the parsed date has 0 seconds.
        assertEquals(date(2018, 5, 1, 9, 7, 0), DateUtil.parse(DateUtil.Format.YEAR_TO_MIN, "2018-05-01 09:07"));
        // Text that does not fit the pattern gives null instead of throwing.
        assertNull(DateUtil.parse(DateUtil.Format.YEAR_TO_MIN, "2018-05-01"));
        assertNull(DateUtil.parse(DateUtil.Format.YEAR_MONTH_DAY, ""));
    }

    @Test
    public void durationsIgnoreTheTimeZone() {
        // 125000 ms is 2 min 5 s, which gives "02:05".
        assertEquals("02:05", DateUtil.format(DateUtil.Format.MIN_SECOND, new Date(125 * 1000L)));
        // 3725 s is 1 h 2 min 5 s. If Shanghai's +8 offset were applied, this would read
        // "09:02:05" instead of "01:02:05".
        assertEquals("01:02:05", DateUtil.format(DateUtil.Format.HOUR_MIN_SECOND, new Date(3725 * 1000L)));
    }

    @Test
    public void lastMonthKeepsTheDayOrTakesTheMonthEnd() {
        Calendar c = Calendar.getInstance();
        c.setTime(date(2024, 3, 31, 10, 0, 0));
        // Going back one month from 31 March lands on February, which has 29 days in 2024, so the
        // day is clamped to 29.
        DateUtil.setLastMonth(c);
        assertEquals("2024-02-29", DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, c.getTime()));
        c.setTime(date(2024, 1, 15, 10, 0, 0));
        // From January the step crosses into December of the year before, keeping day 15.
        DateUtil.setLastMonth(c);
        assertEquals("2023-12-15", DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, c.getTime()));
    }

    @Test
    public void reviewDateComparisonIsByDay() {
        Date now = date(2024, 5, 10, 18, 30, 0);
        // Today is allowed, an earlier day is refused; the picker's "yyyy-MM-dd HH:mm" text is read by day.
        assertFalse(DateUtil.isDate1Bigger(now, "2024-05-10 08:00", "yyyy-MM-dd"));
        assertTrue(DateUtil.isDate1Bigger(now, "2024-05-09 23:59", "yyyy-MM-dd"));
        // Review date against the cycle limit.
        assertTrue(DateUtil.isDate1Bigger("2024-05-18 09:00", "2024-05-17", "yyyy-MM-dd"));
        assertFalse(DateUtil.isDate1Bigger("2024-05-17 23:00", "2024-05-17", "yyyy-MM-dd"));
        // Unparsable text gives false.
        assertFalse(DateUtil.isDate1Bigger("bad", "2024-05-17", "yyyy-MM-dd"));
    }
}
