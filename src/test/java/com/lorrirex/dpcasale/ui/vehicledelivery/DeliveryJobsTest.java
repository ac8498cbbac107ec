/*
 * Exercises the vehicle delivery board and its detail screen against TestBackEnd: searching by
 * keyword, filtering by series through the filter popup, and ticking delivery steps that have to
 * survive a save. board() builds VehicleDeliveryActivity directly from the grid item code, the
 * same way a launch from the function grid does, and waits on the count label shared with
 * TrackJobsTest. steps() reads the first laid-out row's step boxes into a compact string. The
 * second test makes the full round trip: board, detail, result, reload, then reopens the detail to
 * check that the tick was saved.
 */
package com.lorrirex.dpcasale.ui.vehicledelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.ui.track.TrackJobsTest;
import com.lorrirex.dpcasale.ui.xweb.CarsListWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The delivery board (search, filter, steps), ticking a delivery's checklist. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /** Logs in and opens the grid's 110104 item the way FuncFragment does. */
    private static VehicleDeliveryActivity board() {
        // Only the session that logIn sets up is needed; the intent it returns is not used,
        // because the board is built from its own intent.
        TestBackEnd.logIn("sales", "123456");
        // The item code "110104" under ACT_CAR_LIST selects the delivery module.
        Intent grid = new Intent(RuntimeEnvironment.getApplication(), VehicleDeliveryActivity.class)
                .putExtra(CarsListWebActivity.ACT_CAR_LIST, "110104");
        VehicleDeliveryActivity a = Robolectric.buildActivity(VehicleDeliveryActivity.class, grid).setup().get();
        TestBackEnd.await(() -> !TrackJobsTest.countText(a).isEmpty());
        return a;
    }

    /**
     * Lays the list out again on every call, so rows that arrive after a reload are attached
     * before they are read.
     */
    private static RecyclerView list(Activity a) {
        return TrackJobsTest.laidOut(a.findViewById(R.id.rv_refresh));
    }

    /** The step check boxes of the first row, as "name:0|1". */
    private static String steps(Activity a) {
        // Reads only the first row's ll_step container and casts each of its children to CheckBox.
        // Any other kind of view inside it throws ClassCastException.
        ViewGroup box = list(a).getChildAt(0).findViewById(R.id.ll_step);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < box.getChildCount(); i++) {
            CheckBox cb = (CheckBox) box.getChildAt(i);
            // Joins the boxes with commas. For example, a checked box A followed by an unchecked
            // box B gives "A:1,B:0".
            sb.append(i > 0 ? "," : "").append(cb.getText()).append(cb.isChecked() ? ":1" : ":0");
        }
        return sb.toString();
    }

    @Test
    public void boardSearchesFiltersAndDrawsSteps() {
        VehicleDeliveryActivity a = board();
        assertEquals(2, list(a).getAdapter().getItemCount());    // V0001, V0002; V0003 is 张伟's
        EditText key = a.findViewById(R.id.et_search_key);
        key.setText("陈明");
        // Sends the search IME action, the same thing the keyboard's search key does, to start a
        // keyword search.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackEnd.await(() -> list(a).getAdapter().getItemCount() == 1);
        assertEquals("车辆清洁:1,功能讲解:0,交车仪式:0", steps(a));

        // Clears the keyword, so the list loaded after the filter is expected to be narrowed by
        // the series alone.
        key.setText("");
        a.findViewById(R.id.tv_right).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.tv_car_type).performClick();         // a model needs its series first
        TestBackEnd.await(() -> true);
        assertEquals("请选择车系", ShadowToast.getTextOfLatestToast());

        filter.findViewById(R.id.tv_car_series).performClick();
        // The series picker is a popup of its own, with its values in rv_value.
        RecyclerView series = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_value);
        // Waits until the picker has loaded more than one value before scanning it.
        TestBackEnd.await(() -> series.getAdapter().getItemCount() > 1);
        TrackJobsTest.laidOut(series);
        View x7 = null;
        // Scans only the laid-out rows. If the series is not among them, x7 stays null and the
        // click below throws.
        for (int i = 0; i < series.getChildCount(); i++) {
            if (TrackJobsTest.shows(series.getChildAt(i), "远航X7")) x7 = series.getChildAt(i);
        }
        x7.performClick();
        filter.findViewById(R.id.btn_confirm).performClick();
        // Waits for both the count and the expected customer's row, because the count alone could
        // match before the filtered data has arrived.
        TestBackEnd.await(() -> list(a).getAdapter().getItemCount() == 1 && TrackJobsTest.shows(list(a), "刘芳"));
        assertEquals("车辆清洁:1,功能讲解:1,交车仪式:1", steps(a));
    }

    @Test
    public void tickedStepsAreSavedAndTheBoardReloads() {
        VehicleDeliveryActivity a = board();
        list(a).getChildAt(0).findViewById(R.id.v_content).performClick();    // V0001, the first row
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals("V0001", open.getStringExtra(VehicleDeliveryDetailActivity.KEY_ID));

        VehicleDeliveryDetailActivity d = Robolectric.buildActivity(VehicleDeliveryDetailActivity.class, open).setup().get();
        RecyclerView rv = d.findViewById(R.id.rv_delivery_step);
        // The step adapter is only set once the delivery's steps have loaded.
        TestBackEnd.await(() -> rv.getAdapter() != null);
        TrackJobsTest.laidOut(rv);
        View box = rv.getChildAt(1).findViewById(R.id.cb_step);   // 功能讲解 0 -> 1, a tap on its box
        // getLeft and getTop are relative to the parent view, so adding the row's offset to the
        // box's offset and half the box's size gives the box centre in RecyclerView coordinates.
        // This only holds while cb_step sits directly inside the row.
        float x = rv.getChildAt(1).getLeft() + box.getLeft() + box.getWidth() / 2f, y = rv.getChildAt(1).getTop() + box.getTop() + box.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A real DOWN/UP pair 50 ms apart goes through the RecyclerView's touch handling, as a
        // finger tap does, instead of calling performClick on the box.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestBackEnd.await(() -> true);
        rv.getChildAt(0).performClick();                         // 车辆清洁 1 -> 0
        // tv_right saves the steps. The detail screen has to finish with RESULT_OK.
        d.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(d::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());

        // The board and the detail were built separately, so the test delivers the detail's result
        // to the board by hand, keyed to the same intent; this is what starts the board's reload.
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, null);
        // Waits for the reloaded row count and for the new tick, so the step string is read after
        // the reload has happened.
        TestBackEnd.await(() -> list(a).getAdapter().getItemCount() == 2 && steps(a).contains("功能讲解:1"));
        assertEquals("车辆清洁:0,功能讲解:1,交车仪式:0", steps(a));
        assertFalse(TrackJobsTest.shows(list(a), "赵强"));

        list(a).getChildAt(0).findViewById(R.id.v_content).performClick();      // reopened, the tick is kept
        // Builds a fresh detail screen from the board's next intent, so the ticked box has to come
        // from saved data.
        RecyclerView again = Robolectric.buildActivity(VehicleDeliveryDetailActivity.class, shadowOf(a).getNextStartedActivity())
                .setup().get().findViewById(R.id.rv_delivery_step);
        TestBackEnd.await(() -> again.getAdapter() != null);
        assertTrue(((CheckBox) TrackJobsTest.laidOut(again).getChildAt(1).findViewById(R.id.cb_step)).isChecked());
    }
}
