/*
 * Opens the detail of task T0002 against TestBackEnd and checks that the six toolbox entries it
 * clicks each close the toolbox. Each entry also has to start the expected screen, or, for the web
 * entry, a view intent. choose opens the toolbox from the title bar's right button, clicks one
 * entry, waits for the popup to close and returns the intent that click started.
 */
package com.lorrirex.dpcasale.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.ui.knowledge.KnowledgeManageActivity;
import com.lorrirex.dpcasale.ui.pricebudget.PriceCalculationActivity;
import com.lorrirex.dpcasale.ui.soundrecord.SoundRecordManageActivity;
import com.lorrirex.dpcasale.ui.stock.StockQueryActivity;
import com.lorrirex.dpcasale.ui.task.CustomBussInfoActivity;
import com.lorrirex.dpcasale.ui.task.TaskDetailActivity;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The toolbox of a task's detail opens each tool. */
@RunWith(RobolectricTestRunner.class)
public class ToolboxPopupTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        // @After runs even when the test fails, so the back end is stopped after each test.
        TestBackEnd.stop();
    }

    private static Intent choose(TaskDetailActivity task, int entry) {
        task.onTitlebarRightClick(0);
        // Robolectric returns the most recently shown popup, so the toolbox has to be reopened
        // just above before each click.
        PopupWindow toolbox = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        toolbox.getContentView().findViewById(entry).performClick();
        // The assertFalse after the wait fails the test if the popup never closed.
        TestBackEnd.await(() -> !toolbox.isShowing());
        assertFalse(toolbox.isShowing());
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call yields
        // only the intent of its own click.
        return shadowOf(task).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsTool() {
        TestBackEnd.logIn("sales", "123456");
        TaskDetailActivity task = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("task_id", "T0002")).setup().get();
        // Waits until the task's detail has filled the next-review-date field before opening the
        // toolbox. That way tools open with the task loaded; the price intent must then carry a
        // non-empty phone.
        TestBackEnd.await(() -> !((FormItemEditable) task.findViewById(R.id.fi_next_review_date)).getContent().isEmpty());

        assertEquals(CustomBussInfoActivity.class.getName(), choose(task, R.id.tv_car_custom_info).getComponent().getClassName());
        Intent price = choose(task, R.id.tv_car_price_calculate);
        assertEquals(PriceCalculationActivity.class.getName(), price.getComponent().getClassName());
        assertFalse(price.getStringExtra(PriceCalculationActivity.KEY_PHONE).isEmpty());
        assertEquals(StockQueryActivity.class.getName(), choose(task, R.id.tv_stock_query).getComponent().getClassName());
        assertEquals(KnowledgeManageActivity.class.getName(), choose(task, R.id.tv_knowledge_manage).getComponent().getClassName());
        Intent voice = choose(task, R.id.tv_voice_record);
        assertEquals(SoundRecordManageActivity.class.getName(), voice.getComponent().getClassName());
        // This entry starts no app screen but an ACTION_VIEW intent for the mobile site, so its
        // action and data are checked instead of a component.
        Intent autoHome = choose(task, R.id.tv_auto_home);
        assertEquals(Intent.ACTION_VIEW, autoHome.getAction());
        assertEquals("http://m.autohome.com.cn/", autoHome.getDataString());
    }
}
