/*
 * Checks with Robolectric that TimePickerPopup's wheels follow the month length, cap a set time at
 * the max date and shrink the month, day and minute wheels to that limit. It also checks that the
 * confirm and cancel buttons both report the wheel date to the listener, each with its own clear
 * flag. date builds exact local times; count reads how many values a wheel offers.
 */
package com.lorrirex.dpcasale.view.popup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.lorrirex.dpcasale.R;
import com.pelvenix.common.widget.pickerview.lib.WheelView;
import com.pelvenix.common.widget.pickerview.view.PickerType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reception, follow-up and filter dates are picked here; the leave time is capped at "now". */
@RunWith(RobolectricTestRunner.class)
public class TimePickerPopupTest {

    /**
     * clear() zeroes every field first, so seconds and millis are 0; date(2024, 2, 10, 15, 30) is
     * 10 Feb 2024 15:30:00.000. The equality checks against getTime() hold only if the popup's
     * time also carries zero seconds and millis.
     */
    private static Date date(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months are zero-based, hence m - 1.
        c.set(y, m - 1, d, h, min);
        return c.getTime();
    }

    /**
     * Finds the wheel by id in the popup's content view and returns its adapter's item count, the
     * number of values the user can pick.
     */
    private static int count(TimePickerPopup p, int id) {
        return ((WheelView) p.getContentView().findViewById(id)).getAdapter().getItemsCount();
    }

    @Test
    public void wheelsStopAtTheMaxDateAndFollowTheMonthLength() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimePickerPopup p = new TimePickerPopup(activity, PickerType.ALL);
        p.setTime(date(2023, 2, 27, 8, 5));
        assertEquals(date(2023, 2, 27, 8, 5), p.getTime());
        // February 2023 is not a leap year, so the day wheel offers 28 days.
        assertEquals(28, count(p, R.id.day));

        Date max = date(2024, 2, 10, 15, 30);
        p.setMaxDate(max.getTime());
        // 20 May 2024 18:00 lies past the max of 10 Feb 2024 15:30, so the popup holds the max
        // itself.
        p.setTime(date(2024, 5, 20, 18, 0));
        assertEquals(max, p.getTime());
        // At the max: months January and February (2), days 1 to 10 (10), minutes 0 to 30 (31).
        assertEquals(2, count(p, R.id.month));
        assertEquals(10, count(p, R.id.day));
        assertEquals(31, count(p, R.id.min));

        // January 2024 is before the max month, so the time is kept and the wheels reopen fully:
        // 31 days and 60 minutes.
        p.setTime(date(2024, 1, 31, 23, 59));
        assertEquals(date(2024, 1, 31, 23, 59), p.getTime());
        assertEquals(31, count(p, R.id.day));
        assertEquals(60, count(p, R.id.min));
    }

    @Test
    public void confirmAndClearReportTheWheelTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimePickerPopup p = new TimePickerPopup(activity, PickerType.YEAR_MONTH_DAY);
        // Each callback appends the clear flag, then the date; indexes 0 and 1 come from submit, 2
        // and 3 from cancel.
        final List<Object> got = new ArrayList<>();
        p.setOnTimeSetListener(new TimePickerPopup.OnTimeSetListener() {
            @Override
            public void onTimeSet(boolean clear, Date date) {
                got.add(clear);
                got.add(date);
            }
        });
        p.setTime(date(2024, 5, 20, 18, 45));
        assertEquals(View.GONE, p.getContentView().findViewById(R.id.hour).getVisibility());

        // With the time wheels hidden, both reports give midnight, 20 May 2024 00:00, not the
        // 18:45 that was set.
        p.getContentView().findViewById(R.id.btn_submit).performClick();
        p.getContentView().findViewById(R.id.btn_cancel).performClick();
        assertEquals(false, got.get(0));
        assertEquals(date(2024, 5, 20, 0, 0), got.get(1));
        assertEquals(true, got.get(2));
        assertEquals(date(2024, 5, 20, 0, 0), got.get(3));
    }
}
