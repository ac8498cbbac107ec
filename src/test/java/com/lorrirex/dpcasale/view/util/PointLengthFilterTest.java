/*
 * Feeds typed text to PointLengthFilter as an InputFilter replacement appended to the existing
 * text. It shows that pasted amounts are cut to eight integer digits and two decimals, and that
 * keystrokes breaking that pattern are refused.
 */
package com.lorrirex.dpcasale.view.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The price fields of the budget take amounts through this filter. */
@RunWith(RobolectricTestRunner.class)
public class PointLengthFilterTest {

    private static CharSequence type(String before, String typed) {
        SpannableStringBuilder dest = new SpannableStringBuilder(before);
        return new PointLengthFilter().filter(typed, 0, typed.length(), dest, dest.length(), dest.length());
    }

    @Test
    public void pastedAmountsAreCutToEightDigitsAndTwoDecimals() {
        assertEquals("12345678.99", type("", "123456789.999").toString());
        assertEquals("0.12", type("", ".123").toString());
        assertEquals("", type("", "12.").toString());
    }

    @Test
    public void typingKeepsWithinTheAmountPattern() {
        // Per InputFilter, null keeps the input as typed and "" drops it. So the second decimal is
        // accepted, while a third decimal, a ninth integer digit and a digit after a leading 0 are
        // refused.
        assertNull(type("12.3", "4"));
        assertEquals("", type("12.34", "5"));
        assertEquals("", type("12345678", "9"));
        assertEquals("", type("0", "1"));
    }
}
