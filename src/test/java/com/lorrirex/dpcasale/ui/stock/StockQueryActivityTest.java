/*
 * Walks a consultant through the stock screens. setUp logs in as sales before each test, so every
 * screen loads that user's stock. The summary list must reach three rows. Its in-transit row must
 * start nothing, while the S5 row starts StockDetailActivity, which the test builds from that
 * Intent. On the detail screen, the test checks that an overdue factory date is red, filters by
 * model through the title-bar popup and a picker, and saves a remark through a bottom dialog. Each
 * step waits on the adapter count or on a shown row because the back end answers asynchronously.
 */
package com.lorrirex.dpcasale.ui.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.lorrirex.dpcasale.TestBackEnd.find;
import static com.lorrirex.dpcasale.TestBackEnd.pick;
import static com.lorrirex.dpcasale.TestBackEnd.row;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The stock summary, a series' vehicles with the filter, and a vehicle's remark saved on the back end. */
@RunWith(RobolectricTestRunner.class)
public class StockQueryActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
        TestBackEnd.logIn("sales", "123456");
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /**
     * Reads the adapter's item count, not the child views, so rows are counted even before any
     * layout.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void summaryOpensSeriesDetailWhereFilterAndRemarkEditWork() {
        StockQueryActivity query = Robolectric.buildActivity(StockQueryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockQueryActivity.class)).setup().get();
        RecyclerView summary = query.findViewById(R.id.rv_refresh);
        TestBackEnd.await(() -> count(summary) == 3);
        // the series on the way is only counted: its row opens nothing
        row(summary, "在途").findViewById(R.id.v_content).performClick();
        // A null next Intent means the click started no activity.
        assertNull(shadowOf(query).getNextStartedActivity());
        View s5 = row(summary, "远航S5");
        assertNotNull(s5);
        s5.findViewById(R.id.v_content).performClick();
        Intent next = shadowOf(query).getNextStartedActivity();
        // Only the component class is compared; the extras naming the series are not checked.
        assertEquals(StockDetailActivity.class.getName(), next.getComponent().getClassName());

        StockDetailActivity detail = Robolectric.buildActivity(StockDetailActivity.class, next).setup().get();
        RecyclerView vehicles = detail.findViewById(R.id.rv_refresh);
        TestBackEnd.await(() -> count(vehicles) == 3);
        // an overdue vehicle's factory date is red, the others' not
        int red = ContextCompat.getColor(detail, R.color.red);
        // A factory date of 2023-01-10 counts as overdue and must be drawn in the red colour
        // resource.
        assertEquals(red, ((TextView) find(row(vehicles, "生产日期：2023-01-10"), "生产日期：2023-01-10")).getCurrentTextColor());
        // LocalDate prints as yyyy-MM-dd, which is the same form the row uses. A vehicle made 30
        // days ago must not be red.
        String recent = "生产日期：" + LocalDate.now().minusDays(30);
        assertNotEquals(red, ((TextView) find(row(vehicles, recent), recent)).getCurrentTextColor());

        // filter by model: the S5 luxury version has one vehicle
        detail.onTitlebarRightClick(0);
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        filter.getContentView().findViewById(R.id.tv_car_type).performClick();
        // pick answers the picker that the model field just opened.
        pick("远航S5 1.5T 豪华版");
        filter.getContentView().findViewById(R.id.btn_confirm).performClick();
        // Confirming the filter reloads the list from three vehicles down to one.
        TestBackEnd.await(() -> count(vehicles) == 1);

        // edit the remark of that vehicle
        row(vehicles, "远航S5 1.5T 豪华版").performClick();
        // The dialog arrives through the fragment manager under the tag bottom_dialog, so the test
        // waits until that fragment is found before touching its views.
        TestBackEnd.await(() -> detail.getSupportFragmentManager().findFragmentByTag("bottom_dialog") != null);
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("bottom_dialog");
        EditText remark = dialog.getView().findViewById(R.id.dialog_edit_text_et);
        remark.setText("客户已预订");
        dialog.getView().findViewById(R.id.dialog_edit_commit_tv).performClick();
        // The remark row appears only after the back end has saved it and the list has been
        // refreshed. The toast is read after that.
        TestBackEnd.await(() -> row(vehicles, "备注：客户已预订") != null);
        assertNotNull(row(vehicles, "备注：客户已预订"));
        assertEquals("备注已保存", ShadowToast.getTextOfLatestToast());
    }
}
