/*
 * Drives the report menu under Robolectric against the in-process test back end. Each test logs in
 * a user, clicks a tile on the report main screen, builds the target screen from the Intent that
 * click started, and reads its list rows as space-joined strings. setUp starts the back end and
 * tearDown stops it around every test, so each test sees the same seeded data. The leads test also
 * taps a consultant row and follows the drill-down Intent into a per-series report built by the
 * same activity class.
 */
package com.lorrirex.dpcasale.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Leads/base by consultant and car series, the sales report, store visits: reached from the report menu. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /**
     * Logs in before building the menu, so the menu reflects that user's role. Returns the Intent
     * the clicked tile started without launching it, so the caller builds the target screen
     * itself. The result is null if the click started nothing.
     */
    private static Intent open(String uid, int item) {
        TestBackEnd.logIn(uid, "123456");
        ReportMainActivity main = Robolectric.buildActivity(ReportMainActivity.class).setup().get();
        main.findViewById(item).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Rows.of blocks until the adapter reports items, so this covers both waiting for the back end
     * and reading what is laid out.
     */
    private static List<String> await(Activity a, int list) {
        return Rows.of(a.findViewById(list));
    }

    @Test
    public void managerSeesLeadsByConsultantAndDrillsToCarSeries() {
        Intent intent = open("manager", R.id.fi_line_base);
        MyReportActivity report = Robolectric.buildActivity(MyReportActivity.class, intent).setup().get();
        // 李娜: 4 new leads in the last 30 days, 1 defeated, 0 lost, 1 deal; 张伟: 2, 0, 1, 0
        assertEquals(List.of("李娜 4 1 0 1","张伟 2 0 1 0","合计 6 1 1 1"), await(report, R.id.rv_line));
        // The base radio button fills a second list with seven figures per row. The total row sums
        // each column; for example, the first column is 3 + 1 = 4.
        report.findViewById(R.id.rb_base).performClick();
        assertEquals(List.of("李娜 3 1 0 1 1 2 1","张伟 1 0 1 0 0 0 1","合计 4 1 1 1 1 2 2"), await(report, R.id.rv_base));

        RecyclerView line = report.findViewById(R.id.rv_line);
        // The row is tapped with touch events rather than performClick because the list reacts to
        // touches, as Rows.tap expects.
        Rows.tap(line, 0);
        Intent series = shadowOf(report).getNextStartedActivity();
        // The drill Intent carries the tapped consultant's id under KEY_CAID. Rebuilding
        // MyReportActivity with it lists that consultant's car series. Its total row, 4 1 0 1,
        // matches the consultant's own row on the leads tab.
        assertEquals("1002", series.getStringExtra(MyReportActivity.KEY_CAID));
        MyReportActivity bySeries = Robolectric.buildActivity(MyReportActivity.class, series).setup().get();
        assertEquals(List.of("远航S5 3 1 0 0","远航X7 1 0 0 1","合计 4 1 0 1"), await(bySeries, R.id.rv_line));
    }

    @Test
    public void consultantSeesOwnCarSeriesDirectly() {
        Intent intent = open("sales2", R.id.fi_line_base);
        // For a consultant, the menu sets KEY_IS_CAR_SERIES itself, so the series view opens
        // without a per-consultant step in between.
        assertTrue(intent.getBooleanExtra(MyReportActivity.KEY_IS_CAR_SERIES, false));
        MyReportActivity report = Robolectric.buildActivity(MyReportActivity.class, intent).setup().get();
        assertEquals(List.of("远航X7 2 0 1 0","合计 2 0 1 0"), await(report, R.id.rv_line));
    }

    @Test
    public void salesReportListsEveryConsultantOfTheOutlet() {
        Intent intent = open("sales", R.id.fi_sale_report);
        SaleReportActivity report = Robolectric.buildActivity(SaleReportActivity.class, intent).setup().get();
        // Only the leading name of each row is pinned, so the test checks the row order and the
        // set of consultants but not the figures.
        List<String> rows = await(report, R.id.rv_sale);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("李娜"));
        assertTrue(rows.get(1), rows.get(1).startsWith("张伟"));
    }

    @Test
    public void managerSeesTheDealersStoreVisitsWithTheirCounts() {
        Intent intent = open("manager", R.id.fi_comestore_report);
        ComeStoreActivity report = Robolectric.buildActivity(ComeStoreActivity.class, intent).setup().get();
        // the last 30 days of both consultants, newest first, counted by status in the footer
        List<String> rows = await(report, R.id.rv_sale);
        // The footer counts agree with the list: 1 closed plus 4 not closed gives the 5 rows.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("赵强 13911110003"));
        assertTrue(rows.get(4), rows.get(4).contains("关闭 客户离店"));
        assertEquals("新建线索:0\t更新线索:0\t关闭:1\t未关闭:4",
                ((android.widget.TextView) report.findViewById(R.id.tv_count)).getText().toString());
    }
}
