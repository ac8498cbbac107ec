/*
 * Drives the home screen's tiles under Robolectric against TestBackEnd and checks the list screens
 * they open: today's follow-ups, this month's payments and sales, and store visits. tile() logs in
 * once per test, clicks a tile, turns the started intent into a running screen and waits until
 * that screen's count label is filled. The static helpers countText, laidOut and shows are also
 * called by the delivery tests, so any change to them affects both classes. Row checks go through
 * laidOut first, because an unmeasured RecyclerView has no child views for shows or getChildAt to
 * reach.
 */
package com.lorrirex.dpcasale.ui.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.ui.main.MainActivity;
import com.lorrirex.dpcasale.ui.order.OrderDetailActivity;
import com.lorrirex.dpcasale.ui.task.TaskDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home page's KPI tiles and the lists they open. */
@RunWith(RobolectricTestRunner.class)
public class TrackJobsTest {
    /**
     * Home screen shared by the tile() calls of one test. JUnit makes a new instance for every
     * test, so it starts null each time; storeVisitsTodayAndManagersMonth sets it back to null to
     * log in again as a different user.
     */
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        // Paired with stop in tearDown, so each test runs against a back end it started itself.
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /** Logs in (once) and taps a home tile; starts the screen the tile asks for. */
    private Activity tile(String uid, int id) throws Exception {
        // Only the first call builds MainActivity from the intent that logIn returns for uid and
        // the fixed password. Later calls in the same test ignore uid and click on the same home
        // screen.
        if (home == null) {
            home = Robolectric.buildActivity(MainActivity.class, TestBackEnd.logIn(uid, "123456")).setup().get();
        }
        // The click only records the outgoing intent on the shadow. TestBackEnd.open then builds
        // the screen that intent names.
        home.findViewById(id).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity screen = TestBackEnd.open(next);
        // A non-empty tv_count marks the end of the screen's first load; the row assertions that
        // follow depend on that load having finished.
        TestBackEnd.await(() -> false == countText(screen).isEmpty());
        return screen;
    }

    /**
     * A screen without tv_count gives a null view here, which fails with a NullPointerException.
     */
    public static String countText(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_count)).getText().toString();
    }

    static String today() {
        // Today in the JVM's default time zone; the payments test compares only its first seven
        // characters, the yyyy-MM part.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Lays the list out and returns its shown rows (no header while loaded). */
    public static RecyclerView laidOut(RecyclerView rv) {
        // Measures and lays out at an exact 1080x1920 frame so the RecyclerView binds and attaches
        // the rows that fit. Rows below that height are not children, so getChildAt and shows see
        // only the rows that fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    public static boolean shows(View root, String text) {
        // Matches on a substring, so the text only has to appear somewhere inside a longer label.
        if (root instanceof TextView) return ((TextView) root).getText().toString().contains(text);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            // Depth-first search that stops at the first match. Views that are neither TextViews
            // nor ViewGroups count as no match.
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void todaysFollowUpsOpenTheTaskReadOnly() throws Exception {
        Activity track = tile("sales", R.id.main_jrgz);
        assertTrue(track instanceof MonthTrackActivity);
        RecyclerView rv = laidOut(track.findViewById(R.id.rv_refresh));
        // Strips every non-digit from the label and compares the rest to the row count. For
        // example, a label holding a 3 among other text gives "3". A label with two numbers would
        // have their digits joined together.
        assertEquals(rv.getAdapter().getItemCount() + "", countText(track).replaceAll("\\D", ""));
        assertTrue(shows(rv, "陈明"));       // T0001, planned today
        assertTrue(!shows(rv, "赵强"));      // another consultant's task
        // Opens the first laid-out row. Here that is expected to be the task planned for today.
        rv.getChildAt(0).findViewById(R.id.v_content).performClick();
        Intent open = shadowOf(track).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), open.getComponent().getClassName());
        // Defaults to false, so an intent that lacks the extra fails the check.
        assertTrue(open.getBooleanExtra("read_only", false));
        assertTrue(open.getStringExtra("task_id").startsWith("T"));
    }

    @Test
    public void monthsPaymentsAreDeliveredOrdersAndOpenTheOrder() throws Exception {
        Activity jf = tile("sales", R.id.mian_frag_byjf);
        RecyclerView rv = laidOut(jf.findViewById(R.id.rv_refresh));
        Calendar c = Calendar.getInstance();
        // Steps back one day to decide whether yesterday's delivery falls inside the current
        // month.
        c.add(Calendar.DAY_OF_MONTH, -1);
        // O0002 (delivered yesterday) counts while yesterday is in this month; O0001 is not delivered
        boolean sameMonth = new SimpleDateFormat("yyyy-MM").format(c.getTime()).equals(today().substring(0, 7));
        // On the first day of a month, yesterday belongs to the previous month, so the expected
        // count is 0 and the row checks are skipped. For example, today 2024-03-01 gives "2024-02"
        // against "2024-03".
        assertEquals(sameMonth ? 1 : 0, rv.getAdapter().getItemCount());
        if (sameMonth) {
            assertTrue(shows(rv, "刘芳"));
            rv.getChildAt(0).findViewById(R.id.v_content).performClick();
            Intent open = shadowOf(jf).getNextStartedActivity();
            assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("O0002", open.getStringExtra(OrderDetailActivity.KEY_ID));
        }
    }

    @Test
    public void monthsSalesFilterByCustomerType() throws Exception {
        Activity xs = tile("sales", R.id.main_byxs);
        RecyclerView rv = laidOut(xs.findViewById(R.id.rv_refresh));
        assertTrue(shows(rv, "陈明"));   // O0001 today, approved
        assertTrue(shows(rv, "远航S5 1.5T 舒适版"));
        // Unfiltered row count, kept so the test can check that choosing the personal type brings
        // every row back.
        int all = rv.getAdapter().getItemCount();

        // tv_right opens the filter popup. The application shadow returns the most recent popup
        // window.
        xs.findViewById(R.id.tv_right).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.rb_company).performClick();
        popup.findViewById(R.id.btn_confirm).performClick();
        // The list reloads asynchronously after confirm, so the test waits for the new count
        // before it asserts.
        TestBackEnd.await(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(0, rv.getAdapter().getItemCount());   // every sale is to a person

        // The second round reuses the popup view found earlier, so it needs the filter to show the
        // same content view again.
        xs.findViewById(R.id.tv_right).performClick();
        popup.findViewById(R.id.rb_personal).performClick();
        popup.findViewById(R.id.btn_confirm).performClick();
        TestBackEnd.await(() -> rv.getAdapter().getItemCount() == all);
        assertEquals(all, rv.getAdapter().getItemCount());
    }

    @Test
    public void filterNeedsAStartDateWhenTheOrderDateIsOn() throws Exception {
        Activity xs = tile("sales", R.id.main_byxs);
        xs.findViewById(R.id.tv_right).performClick();
        android.widget.PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View popup = window.getContentView();
        // Ticking the order-date box and blanking the start date produces the missing-start-date
        // case.
        popup.findViewById(R.id.cb_order_date).performClick();
        ((TextView) popup.findViewById(R.id.tv_start_date)).setText("");
        popup.findViewById(R.id.btn_confirm).performClick();
        TestBackEnd.await(() -> true);
        assertEquals(xs.getString(R.string.hint_select_start_time), ShadowToast.getTextOfLatestToast());
        // Validation fails without dismissing the popup, so the window is still showing.
        assertTrue(window.isShowing());
    }

    @Test
    public void storeVisitsTodayAndManagersMonth() throws Exception {
        Activity jd = tile("sales", R.id.main_jrjd);
        // The visit list lives in rv_sale, not in rv_refresh like the other tiles.
        RecyclerView rv = jd.findViewById(R.id.rv_sale);
        TestBackEnd.await(() -> rv.getAdapter().getItemCount() > 0);
        int mine = rv.getAdapter().getItemCount();
        // The label's open-visit figure must equal the number of rows the sales user sees today.
        assertTrue(countText(jd).contains("未关闭:" + mine));   // open visits of today
        assertTrue(!shows(laidOut(rv), "赵强"));               // 1003's visit

        // Restarting the back end and clearing home makes tile() build a new MainActivity logged
        // in as manager; otherwise the sales session's home screen would be reused.
        TestBackEnd.stop();
        TestBackEnd.start();
        home = null;
        Activity month = tile("manager", R.id.main_byjd);
        RecyclerView all = month.findViewById(R.id.rv_sale);
        // The manager's monthly list across the dealer must end up with more rows than the sales
        // user's own list for today.
        TestBackEnd.await(() -> all.getAdapter().getItemCount() > mine);
        assertTrue(shows(laidOut(all), "张伟"));                // the whole dealer, CA by name
    }
}
