/*
 * Tests the order screens. These are My Orders, opened with grid code 110102, with keyword search
 * and a date-filter popup; the manager's wider view; and an order detail whose sale line opens
 * SaleDetailActivity. Each test logs in through TestBackEnd and waits for the screen's first
 * reply. Row visibility and text checks borrow the laidOut, shows and countText helpers from
 * TrackJobsTest. The detail test reads the first eleven form items as label=value pairs and taps a
 * sale line with a synthetic touch pair.
 */
package com.lorrirex.dpcasale.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.entity.OrderListBean;
import com.lorrirex.dpcasale.ui.xweb.CarsListWebActivity;
import com.lorrirex.dpcasale.ui.track.TrackJobsTest;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My orders (search, filter), an order's detail and sale line. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /** Logs in and opens the grid's 110102 item the way FuncFragment does. */
    private MyOrderActivity myOrders(String uid) {
        TestBackEnd.logIn(uid, "123456");
        // The Intent is only replayed through buildActivity, so the application context is enough
        // here.
        Intent grid = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra(CarsListWebActivity.ACT_CAR_LIST, "110102");
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class, grid).setup().get();
        // A non-empty count text shows that the first list reply has been applied.
        TestBackEnd.await(() -> !TrackJobsTest.countText(a).isEmpty());
        return a;
    }

    private static int rows(MyOrderActivity a) {
        // Counts adapter items, not laid-out children, so rows off screen are included.
        return ((RecyclerView) a.findViewById(R.id.rv_refresh)).getAdapter().getItemCount();
    }

    @Test
    public void searchAndFilterMyOrders() {
        MyOrderActivity a = myOrders("sales");
        RecyclerView rv = TrackJobsTest.laidOut(a.findViewById(R.id.rv_refresh));
        assertEquals(2, rows(a));                       // O0001, O0002; O0003 is 张伟's
        assertTrue(TrackJobsTest.shows(rv, "已交车"));

        EditText key = a.findViewById(R.id.et_search_key);
        key.setText("刘芳");
        // Simulates the keyboard's search action. The wait below expects it to narrow the list to
        // one row.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackEnd.await(() -> rows(a) == 1);
        assertTrue(TrackJobsTest.shows(TrackJobsTest.laidOut(rv), "SO20240002"));

        // The key is cleared so that the date filter alone decides the result.
        key.setText("");
        a.findViewById(R.id.tv_right).performClick();
        // The filter opens as a PopupWindow, and the application's shadow keeps the latest one
        // shown.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.cb_order_date).performClick();   // from today to today
        popup.findViewById(R.id.btn_confirm).performClick();
        // laidOut runs inside the wait, so shows inspects freshly bound rows.
        TestBackEnd.await(() -> rows(a) == 1 && TrackJobsTest.shows(TrackJobsTest.laidOut(rv), "陈明"));
        assertTrue(TrackJobsTest.shows(rv, "陈明"));

        rv.getChildAt(0).findViewById(R.id.v_content).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        // The first filtered row's order id must travel under KEY_ID.
        assertEquals("O0001", open.getStringExtra(OrderDetailActivity.KEY_ID));
    }

    @Test
    public void managerSeesTheWholeDealersOrders() {
        // The manager must see all three orders of the dealer, against the sales user's two.
        assertEquals(3, rows(myOrders("manager")));
    }

    @Test
    public void orderDetailOpensItsSaleLine() {
        TestBackEnd.logIn("sales", "123456");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra(OrderDetailActivity.KEY_ID, "O0002");
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, i).setup().get();
        RecyclerView lines = d.findViewById(R.id.rv_sale_detail);
        TestBackEnd.await(() -> lines.getAdapter() != null);
        assertTrue(TrackJobsTest.shows(d.getWindow().getDecorView(), "刘芳"));
        StringBuilder header = new StringBuilder();   // each label names the value beside it
        // Children 0 to 10 of the detail layout must each be a FormItemEditable, or the cast
        // fails.
        for (int k = 0; k < 11; k++) {
            FormItemEditable item = (FormItemEditable) ((ViewGroup) d.findViewById(R.id.activity_order_detail)).getChildAt(k);
            header.append(item.getLabel()).append('=').append(item.getContent()).append(';');
        }
        // The order date is the day before the test runs, in LocalDate's ISO text, and the amount
        // prints as a double.
        assertEquals("订单日期=" + LocalDate.now().minusDays(1) + ";客户姓名=刘芳;联系电话=13911110002;车辆数量=1;订单金额=219800.0;"
                + "客户类型=个人;订单状态=已交车;销售顾问=李娜;备注=;退回原因=;退回时间=;", header.toString());
        TrackJobsTest.laidOut(lines);
        View row = lines.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A point 5 px inside the row's top-left corner falls on the row whichever child lies
        // there.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        lines.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The 10 ms between down and up keeps it a tap.
        lines.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        Intent sale = shadowOf(d).getNextStartedActivity();
        assertEquals(SaleDetailActivity.class.getName(), sale.getComponent().getClassName());
        // The sale line reaches SaleDetailActivity as a Parcelable OrderListBean.
        OrderListBean line = sale.getParcelableExtra(SaleDetailActivity.KEY_DATA);
        assertEquals("LYHX720F0R0000002", line.getVIN());

        SaleDetailActivity s = Robolectric.buildActivity(SaleDetailActivity.class, sale).setup().get();
        assertTrue(TrackJobsTest.shows(s.getWindow().getDecorView(), "LYHX720F0R0000002"));
    }
}
