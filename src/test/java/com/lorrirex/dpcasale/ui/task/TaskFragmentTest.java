/*
 * Tests the main screen's task tab and the send-back screen. It also holds helpers that
 * TaskDetailActivityTest imports: finding a view by its text, the latest popup, the latest toast,
 * and reading the back end's store. Each test logs in, opens the tab, and waits for the 共N条 count
 * label before acting, because the list loads asynchronously. Search, filter, distribution and
 * send-back are each judged by the count changing and by fields in the store.
 */
package com.lorrirex.dpcasale.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.ui.main.MainActivity;


import dms.DmsServer;
import dms.Store;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The task tab, distributing tasks, sending a task back. */
@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /**
     * logIn returns the Intent the main activity is built with, so the screen starts as the
     * logged-in user.
     */
    static MainActivity home(String uid) {
        return Robolectric.buildActivity(MainActivity.class, TestBackEnd.logIn(uid, "123456")).setup().get();
    }

    /**
     * The tab button click adds the fragment. The fragment manager is then scanned for a
     * TaskFragment, and the test fails if none is found.
     */
    static TaskFragment openTab(MainActivity main) {
        main.findViewById(R.id.bt_task).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskFragment) return (TaskFragment) f;
        }
        throw new AssertionError("no task tab");
    }

    /**
     * The label must match the whole text, for example 共2条. A partial match does not count.
     */
    static void awaitCount(TaskFragment tab, String text) {
        TextView count = tab.getView().findViewById(R.id.tv_count);
        TestBackEnd.await(() -> text.equals(count.getText().toString()));
        assertEquals(text, count.getText().toString());
    }

    /** The shown row (or popup entry) holding the text, laid out first. */
    static View row(View root, String text) {
        View found = find(root, text);
        assertNotNull("not shown: " + text, found);
        return found;
    }

    /**
     * The tree is measured and laid out at 1080 by 1920 first. An unlaid RecyclerView has no child
     * views, so searching it without layout would find nothing.
     */
    static View find(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return search(root, text);
    }

    /**
     * Depth-first, returning the first match. Only a TextView whose entire text equals the given
     * text counts as a match.
     */
    private static View search(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                View hit = search(child, text);
                // a list row: the direct child of the list that holds the text
                if (hit != null) return v instanceof android.support.v7.widget.RecyclerView ? child : hit;
            }
        }
        // Null when nothing matches. row turns that into a failure, while find leaves it to the
        // caller.
        return null;
    }

    static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        return p.getContentView();
    }

    static String toast() {
        TestBackEnd.await(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The back end's records, to see what a request stored. */
    static Store db() {
        return DmsServer.store();
    }

    /**
     * Reads the named field of the first task whose TaskID matches.
     */
    static String field(String taskId, String name) {
        return Store.str(db().first("tasks", "TaskID", taskId), name);
    }

    @Test
    public void listSearchFilterAndPendingEvents() {
        MainActivity main = home("sales");
        TaskFragment tab = openTab(main);
        // the consultant's unfinished follow-ups due in the last 180 days: T0001 today, T0002 yesterday
        awaitCount(tab, "共2条");
        EditText search = tab.getView().findViewById(R.id.et_search_key);
        search.setText("刘芳");
        // The search runs on the keyboard's search action, not on each keystroke.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitCount(tab, "共1条");
        row(tab.getView().findViewById(R.id.rv_refresh), "客户：刘芳").findViewById(R.id.v_content).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("T0002", detail.getStringExtra(TaskDetailActivity.KEY_TASK_ID));
        // The search is cleared so the filter steps start from the full list.
        search.setText("");

        tab.getView().findViewById(R.id.tv_right).performClick();
        View filter = popup();
        GridView chips = filter.findViewById(R.id.gv_activity);
        TestBackEnd.await(() -> chips.getCount() > 0);
        // The company choice alone gives 0 rows. The same popup view is reused when the filter is
        // opened again, and adding the 试驾后跟进 chip brings the count back to 1.
        filter.findViewById(R.id.rb_company).performClick();
        filter.findViewById(R.id.btn_confirm).performClick();
        awaitCount(tab, "共0条");
        tab.getView().findViewById(R.id.tv_right).performClick();
        filter.findViewById(R.id.rb_company).performClick();
        // the activity chip as the grid draws it
        for (int i = 0; i < chips.getCount(); i++) {
            TextView chip = chips.getAdapter().getView(i, null, chips).findViewById(R.id.cb_select);
            if ("试驾后跟进".equals(chip.getText().toString())) chip.performClick();
        }
        filter.findViewById(R.id.btn_confirm).performClick();
        awaitCount(tab, "共1条");

        // the home tile "待处理事件": the tasks of activity 15 whatever their date (T0102 is due in 5 days)
        main.findViewById(R.id.main_dclsj).performClick();
        View list = tab.getView().findViewById(R.id.rv_refresh);
        TestBackEnd.await(() -> find(list, "待处理事件") != null);
        row(list, "客户：陈明");
        awaitCount(tab, "共1条");
    }

    @Test
    public void managerHandsTickedTasksToAConsultant() {
        MainActivity main = home("manager");
        TaskFragment tab = openTab(main);
        awaitCount(tab, "共2条");
        TextView distribute = tab.getView().findViewById(R.id.tv_right_extra);
        assertEquals("任务分配", distribute.getText().toString());
        // The first tap puts the list into ticking mode. In that mode a row click ticks the row
        // instead of opening it, which is why the next started Intent is null. The second tap,
        // with a row ticked, opens the consultant picker.
        TestBackEnd.tap(distribute);
        View list = tab.getView().findViewById(R.id.rv_refresh);
        row(list, "客户：陈明").findViewById(R.id.v_content).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        TestBackEnd.tap(distribute);
        TestBackEnd.pick("张伟");
        TestBackEnd.await(() -> "成功分配给：张伟".equals(toast()));
        assertEquals("成功分配给：张伟", toast());
        // Only the ticked task is reassigned; the other keeps its previous executor. Exactly one
        // message goes to the new executor.
        assertEquals("1003", field("T0001", "ExeCAID"));
        assertEquals("1002", field("T0002", "ExeCAID"));
        assertEquals(1, db().rows("messages", m -> "1003".equals(Store.str(m, "EmployeeID"))
                && "王建国给您分配了客户陈明的回访任务".equals(Store.str(m, "Message"))).size());
    }

    @Test
    public void consultantSendsATaskBackFromTheSwipeMenu() {
        MainActivity main = home("sales");
        TaskFragment tab = openTab(main);
        awaitCount(tab, "共2条");
        // The swipe menu's view is clicked directly, without any swipe first.
        row(tab.getView().findViewById(R.id.rv_refresh), "客户：刘芳").findViewById(R.id.v_menu).performClick();
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals("T0002", back.getStringExtra(TaskSendbackActivity.KEY_TASK_ID));
        TaskSendbackActivity screen = Robolectric.buildActivity(TaskSendbackActivity.class, back).setup().get();
        // Saving with an empty reason is refused with the hint text shown as a toast.
        screen.findViewById(R.id.tv_right).performClick();
        assertEquals(screen.getString(R.string.hint_task_back_reason), toast());
        ((EditText) screen.findViewById(R.id.et_reason)).setText("客户已搬去外地");
        screen.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(screen::isFinishing);
        assertEquals("退回成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // back with the manager, out of the consultant's list
        assertEquals("1001", field("T0002", "ExeCAID"));
        assertEquals("客户已搬去外地", field("T0002", "BACKREASON"));
        // Delivering the result to the main screen makes the tab reload, dropping the count from 2
        // to 1.
        shadowOf(main).receiveResult(back, Activity.RESULT_OK, null);
        awaitCount(tab, "共1条");
    }

    @Test
    public void backEndRefusesToSendBackAFinishedTask() {
        TestBackEnd.logIn("sales", "123456");
        TaskSendbackActivity screen = Robolectric.buildActivity(TaskSendbackActivity.class,
                new Intent().putExtra(TaskSendbackActivity.KEY_TASK_ID, "T0101")).setup().get();
        ((EditText) screen.findViewById(R.id.et_reason)).setText("重复任务");
        screen.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(() -> "已完成的任务不能退回".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已完成的任务不能退回", ShadowToast.getTextOfLatestToast());
        // A refusal from the back end leaves the screen open so the reason can be changed.
        assertEquals(false, screen.isFinishing());
    }

    /** A manager who confirms the filter unchanged keeps his team's tasks (the filter starts with his own id). */
    @Test
    public void managersUnchangedFilterKeepsHisTeamsTasks() {
        // The filter is confirmed unchanged, and both the count and the team member's row stay as
        // they were.
        TaskFragment tab = openTab(home("manager"));
        awaitCount(tab, "共2条");
        tab.getView().findViewById(R.id.tv_right).performClick();
        popup().findViewById(R.id.btn_confirm).performClick();
        awaitCount(tab, "共2条");
        row(tab.getView().findViewById(R.id.rv_refresh), "客户：刘芳");
    }
}
