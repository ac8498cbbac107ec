/*
 * Checks the base-data screen that downloads reference tables into the local greenDAO database,
 * and the refresh MainActivity triggers. allSynced holds when there are TABLES status rows and
 * each has status 1 and the current Const.IP; both tests use it to detect a full sync. The first
 * test updates all tables and checks counts and an offline city query. It then stops DmsServer and
 * taps one row to see that row alone fail. The second test calls MainActivity.onStateChange to
 * show when a return to the foreground resyncs.
 */
package com.lorrirex.dpcasale.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.config.Const;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.entity.basic.UpdateStatusBean;
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.greendao.gen.DaoSession;
import com.lorrirex.dpcasale.ui.main.MainActivity;
import com.lorrirex.dpcasale.util.BaseDataQueryUtil;
import com.lorrirex.dpcasale.view.popup.QueryType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

import dms.DmsServer;

/** The base-data screen, and the automatic refresh the home runs. */
@RunWith(RobolectricTestRunner.class)
public class BasicDataActivityTest {
    /**
     * The number of base-data tables, which the row count, the status table and allSynced all
     * expect.
     */
    private static final int TABLES = 16;
    /**
     * The Intent returned by logIn, used to build MainActivity in the second test.
     */
    private Intent home;

    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
        home = TestBackEnd.logIn("sales", "123456");
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    private static DaoSession db() {
        // Opens the greenDAO session against the test application's database.
        return DaoManager.getSession(RuntimeEnvironment.getApplication());
    }

    private static boolean allSynced() {
        List<UpdateStatusBean> rows = db().getUpdateStatusBeanDao().loadAll();
        // A row synced under another address counts as unsynced, which the address step of the
        // second test relies on.
        return rows.size() == TABLES && rows.stream().allMatch(b -> b.getStatus() == 1 && Const.IP.equals(b.getIp()));
    }

    private static String status(RecyclerView rv, int row) {
        // row is a child index among the laid-out views, not an adapter position.
        return ((TextView) rv.getChildAt(row).findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void updateAllFillsEveryTableAndARowFailsWhenTheBackEndIsGone() {
        BasicDataActivity screen = Robolectric.buildActivity(BasicDataActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_basic_data);
        // Waits for all 16 adapter rows and at least one laid-out child before children are read.
        TestBackEnd.await(() -> rv.getAdapter().getItemCount() == TABLES && rv.getChildCount() > 0);
        assertEquals("销售顾问", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Before any download, a row's status text is empty.
        assertEquals("", status(rv, 0));

        // tv_right starts an update of every table.
        screen.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(() -> allSynced() && "下载完成，点击更新".equals(status(rv, 0)));
        assertTrue(allSynced());
        assertEquals("下载完成，点击更新", status(rv, 0));
        assertFalse(((TextView) rv.getChildAt(0).findViewById(R.id.tv_update_time)).getText().toString().isEmpty());
        assertEquals(2, db().getCABeanDao().count()); // the consultants of the user's dealer
        assertEquals(2, db().getProvinceBeanDao().count());
        // The config table stores the base URL the app was pointed at.
        assertEquals(Const.getBaseUrl(), db().getConfigItemBeanDao().loadAll().get(0).getDomainDpad());
        // what the offline value lists read back
        List<ValueBaseBean> cities = BaseDataQueryUtil.query(new ParamValue(QueryType.CITY, "320000"), true).blockingFirst();
        assertEquals(2, cities.size());
        assertEquals("南京市", cities.get(0).getNAME());

        // tapping one row with the back end gone: that row fails, its table keeps its rows
        DmsServer.stop();
        // With the server stopped, this row is tapped at its centre to retry it alone.
        View row = rv.getChildAt(0);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestBackEnd.await(() -> "更新失败，点击重试".equals(status(rv, 0)));
        assertEquals("更新失败，点击重试", status(rv, 0));
        // Row 1 keeps its earlier success status, showing that the failure touched only the tapped
        // row.
        assertEquals("下载完成，点击更新", status(rv, 1));
        // The failed download leaves the consultants table's two rows in place.
        assertEquals(2, db().getCABeanDao().count());
    }

    /** MainActivity syncs at start; back in the foreground it syncs again only when data is old or the address changed. */
    @Test
    public void homeSyncsAtStartAndAgainWhenDataIsOldOrTheAddressChanged() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // Starting MainActivity alone must fill every table.
        TestBackEnd.await(BasicDataActivityTest::allSynced);
        assertTrue(allSynced());
        assertEquals(2, db().getCABeanDao().count());

        // nothing changed: no new download
        UpdateStatusBean ca = db().getUpdateStatusBeanDao().loadAll().get(0);
        Date synced = ca.getUpdateTime();
        main.onStateChange(true); // what ActivityTracker calls on return to the foreground
        // The sleep gives any background sync time to start, and idling the main looper runs what
        // it posted, so an unchanged time proves no download happened.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(synced, db().getUpdateStatusBeanDao().load(ca.getId()).getUpdateTime());

        // one table synced 8 days ago: everything is downloaded again
        ca.setUpdateTime(new Date(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000));
        // Writes back an update time 8 days old, 8*24*60*60*1000 = 691200000 ms before now.
        db().getUpdateStatusBeanDao().update(ca);
        main.onStateChange(true);
        // The new time is compared with the first sync, so any fresh download ends the wait.
        TestBackEnd.await(() -> db().getUpdateStatusBeanDao().load(ca.getId()).getUpdateTime().after(synced));
        assertTrue(db().getUpdateStatusBeanDao().load(ca.getId()).getUpdateTime().after(synced));

        // the same back end under another address
        Const.setIP(Const.IP.replace("127.0.0.1", "localhost"));
        // After the address change, allSynced fails until every row stores the new IP, so the wait
        // proves that all tables synced again.
        main.onStateChange(true);
        TestBackEnd.await(BasicDataActivityTest::allSynced);
        assertTrue(allSynced());
    }
}
