/*
 * Drives the defeat-approval screen as the manager against a freshly started test back end, whose
 * list starts with two pending defeats. One test filters the list by a customer name, clears the
 * filter, turns on selection mode, checks that approving with nothing chosen only shows a toast,
 * then approves the first row and waits for one row to remain. The other opens the second row's
 * detail, checks its one-entry visit history and rejects. It then hands the detail's OK result
 * back to the list, which reloads without that row.
 */
package com.lorrirex.dpcasale.ui.fail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.ui.report.Rows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A manager approves defeats in a batch, or one from its detail with the customer's history. */
@RunWith(RobolectricTestRunner.class)
public class FailExamActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
        // Every test here runs as the manager account, and the back end is stopped again in
        // tearDown.
        TestBackEnd.logIn("manager", "123456");
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv_refresh);
    }

    @Test
    public void batchApprovalTakesTheChosenDefeatOffTheList() {
        FailExamActivity a = Robolectric.buildActivity(FailExamActivity.class).setup().get();
        // Rows.of reads the list's rendered rows, and the fixture holds exactly two pending
        // defeats.
        assertEquals(2, Rows.of(list(a)).size());
        EditText search = a.findViewById(R.id.et_search_key);
        search.setText("钱进");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search finishes after onEditorAction returns, so the test waits on the adapter count
        // instead of asserting at once; the name matches one defeat, and an empty key brings both
        // back.
        TestBackEnd.await(() -> list(a).getAdapter().getItemCount() == 1);
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackEnd.await(() -> list(a).getAdapter().getItemCount() == 2);

        // Tapping the right-hand extra turns on selection mode, so approving now, with no row
        // chosen, must stop at the toast asking for a task.
        TestBackEnd.tap(a.findViewById(R.id.tv_right_extra));
        a.findViewById(R.id.act_fail_exam_adopt_tv).performClick();
        TestBackEnd.await(() -> "请选择任务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择任务", ShadowToast.getTextOfLatestToast());
        Rows.of(list(a));
        // In selection mode, clicking the first row's content chooses it; approving then shows a
        // toast starting with the approval text, and the row leaves the list.
        list(a).getChildAt(0).findViewById(R.id.v_content).performClick();
        a.findViewById(R.id.act_fail_exam_adopt_tv).performClick();
        TestBackEnd.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("审批通过"));
        TestBackEnd.await(() -> list(a).getAdapter().getItemCount() == 1);
    }

    @Test
    public void rejectingFromTheDetailPlansANewFollowUp() {
        FailExamActivity a = Robolectric.buildActivity(FailExamActivity.class).setup().get();
        // The first row is remembered so the last assertion can show it is the row left after the
        // second one is rejected.
        String first = Rows.of(list(a)).get(0);
        assertTrue(Rows.of(list(a)).get(1), Rows.of(list(a)).get(1).contains("钱进"));
        // Clicking the row only records a started intent, so the test builds the detail activity
        // from that same intent.
        list(a).getChildAt(1).findViewById(R.id.v_content).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        FialExamDetailsActivity d = Robolectric.buildActivity(FialExamDetailsActivity.class, detail).setup().get();
        // his earlier visit, not the defeat itself
        assertEquals(1, Rows.of(d.findViewById(R.id.rv_discuss_history)).size());
        // The history header shows the entry count in brackets, matching the single history row.
        assertTrue(Rows.texts(d.findViewById(R.id.ph_discuss_history)).contains("(1)"));

        d.findViewById(R.id.act_fail_exam_reject_tv).performClick();
        TestBackEnd.await(d::isFinishing);
        // The detail finishes with RESULT_OK, and delivering that result back to the list is what
        // makes the list reload.
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        TestBackEnd.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已驳回"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已驳回"));
        // The result is handed to the list by hand, with the intent that started the detail; the
        // list then drops to one row, which is the remembered first one.
        shadowOf(a).receiveResult(detail, Activity.RESULT_OK, null);
        TestBackEnd.await(() -> list(a).getAdapter().getItemCount() == 1);
        assertEquals(first, Rows.of(list(a)).get(0));
    }
}
