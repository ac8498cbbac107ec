/*
 * Tests the task detail screen under Robolectric against the test back end. It covers saving a
 * follow-up and the task that follow-up creates, the form's validation messages, call recording
 * driven by shadowed telephony states, the business-info screen reached from the toolbox popup,
 * and read-only past follow-ups. The open helpers build the screen from a task id or an Intent and
 * wait for the current intent level to load, so each test starts from a filled form. Stored
 * results are read back through TaskFragmentTest.db and field. Test-drive helpers come from
 * AddReceptionActivityTest.
 */
package com.lorrirex.dpcasale.ui.task;

import static com.lorrirex.dpcasale.ui.task.TaskFragmentTest.db;
import static com.lorrirex.dpcasale.ui.task.TaskFragmentTest.field;
import static com.lorrirex.dpcasale.TestBackEnd.pick;
import static com.lorrirex.dpcasale.ui.task.TaskFragmentTest.row;
import static com.lorrirex.dpcasale.ui.task.TaskFragmentTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.databinding.ActivityAddTryDriveBinding;
import com.lorrirex.dpcasale.databinding.VDiscussInfoOnlineBinding;
import com.lorrirex.dpcasale.ui.reception.AddReceptionActivityTest;
import com.lorrirex.dpcasale.ui.report.Rows;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonObject;
import dms.Store;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A task's follow-up, call recording, business info and past follow-ups. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /** The detail screen as the task list opens it, once the task and the intent-level cycle have arrived. */
    static TaskDetailActivity open(Intent intent) {
        // The current-level field being filled is taken as the sign that the task has loaded.
        // Reading other form items before that point would see empty content.
        TaskDetailActivity d = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        TestBackEnd.await(() -> !form(d, R.id.fi_current_level).getContent().isEmpty());
        return d;
    }

    /**
     * Logs in as sales on every call. The Intent carries only the task id, just like the one a
     * task-list row starts.
     */
    static TaskDetailActivity open(String taskId) {
        TestBackEnd.logIn("sales", "123456");
        return open(new Intent().putExtra(TaskDetailActivity.KEY_TASK_ID, taskId));
    }

    static FormItemEditable form(Activity a, int id) {
        return a.findViewById(id);
    }

    static VDiscussInfoOnlineBinding discuss(Activity a) {
        // DataBindingUtil.getBinding returns a binding only for the root of a bound layout, so
        // this relies on the current-level item's parent being that root.
        return DataBindingUtil.getBinding((View) a.findViewById(R.id.fi_current_level).getParent());
    }

    /**
     * Formats today shifted by plusDays as yyyy-MM-dd through %tF. For example, day(-1) is
     * yesterday. Locale.ROOT keeps the digits plain ASCII so the result compares equal to the
     * screen's text.
     */
    static String day(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plusDays);
        return String.format(Locale.ROOT, "%tF", c);
    }

    @Test
    public void consultantRecordsAVisitAndContinues() throws Exception {
        // opened as a task-list row opens it (TaskFragmentTest checks the row's Intent)
        TaskDetailActivity d = open("T0002");
        // level A: next visit today + 5 days by default (20013100); own-brand car and history from the last visit
        TestBackEnd.await(() -> !form(d, R.id.fi_next_review_date).getContent().isEmpty());
        // Intent level A gives a default next visit 5 days out.
        assertEquals(day(5), form(d, R.id.fi_next_review_date).getContent());
        TestBackEnd.await(() -> "洽谈记录(1)".equals(form(d, R.id.fi_discuss_history).getLabel()));
        assertEquals("洽谈记录(1)", form(d, R.id.fi_discuss_history).getLabel());
        assertEquals("网络", form(d, R.id.fi_info_source).getContent());
        // a test drive joins the visit, and its row opens it for editing
        d.findViewById(R.id.fi_try_out_drive_info).performClick();
        // The drive screen is built from the started Intent, filled, and saved with its right
        // button. Its result Intent is then handed back through receiveResult, as the system would
        // deliver it.
        Intent driveIntent = shadowOf(d).getNextStartedActivity();
        AddDriveInfoActivity drive = Robolectric.buildActivity(AddDriveInfoActivity.class, driveIntent).setup().get();
        AddReceptionActivityTest.fillDrive(drive);
        ((ActivityAddTryDriveBinding) AddReceptionActivityTest.field(drive, AddDriveInfoActivity.class, "mBind")).fiComment.setContent("加速有力");
        drive.findViewById(R.id.tv_right).performClick();
        shadowOf(d).receiveResult(driveIntent, Activity.RESULT_OK, shadowOf(drive).getResultIntent());
        row(d.findViewById(R.id.rv_drive), "远航S5 远航S5 1.5T 舒适版").performClick();
        // Clicking the listed drive reopens it for editing with the comment kept.
        assertEquals("加速有力", AddReceptionActivityTest.editedDrive(d).fiComment.getContent());

        // The pickers are answered in the order the screen opens them: interactive type, intent
        // level, then status.
        d.findViewById(R.id.fi_interactive_type).performClick();
        pick("来电");
        pick("B");
        pick("已回访");
        // B: the default moves to today + 10 days
        assertEquals(day(10), form(d, R.id.fi_next_review_date).getContent());
        discuss(d).fiInterviewContent.getContentView().setText("电话沟通，客户下周到店看车");
        d.findViewById(R.id.btn_continue_follow).performClick();
        // Saving finishes the screen, so the test waits for isFinishing before checking the toast,
        // the result code and the stored task.
        TestBackEnd.await(d::isFinishing);
        assertEquals("保存成功，下次回访时间：" + day(10), toast());
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertEquals("2", field("T0002", "TaskStatus"));
        assertEquals("电话沟通，客户下周到店看车", field("T0002", "Negotiation"));
        // The spawned task is found by its customer, a plan date of day(10) and level B. Exactly
        // one such row must exist.
        List<JsonObject> next = db().rows("tasks", t -> "C0002".equals(Store.str(t, "DMSCUSTOMERID"))
                && day(10).equals(Store.str(t, "PlanDate")) && "B".equals(Store.str(t, "IntentLevel")));
        assertEquals(1, next.size());
        assertEquals("12", Store.str(next.get(0), "ActivityID"));

        // the next task opens with the visit's car; its history marks the visit's test drive and opens it read-only with the drive listed
        TaskDetailActivity n = open(new Intent().putExtra(TaskDetailActivity.KEY_TASK_ID, Store.str(next.get(0), "TaskID")));
        // row fails the test if the car's colour line is not shown, so this line is itself an
        // assertion.
        row(n.findViewById(R.id.rv_intent), "外观色：珍珠白");
        RecyclerView history = n.findViewById(R.id.rv_discuss_history);
        // After the saved visit, the history holds two entries instead of one.
        TestBackEnd.await(() -> history.getChildCount() == 2);
        TextView mark = history.getChildAt(0).findViewById(R.id.tv_is_driver);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertEquals("已试驾", mark.getText().toString());
        // The history list reacts to touches, so Rows.tap is used here instead of performClick.
        Rows.tap(history, 0);
        TaskDetailActivity past = open(shadowOf(n).getNextStartedActivity());
        assertEquals("电话沟通，客户下周到店看车", discuss(past).fiInterviewContent.getContent());
        row(past.findViewById(R.id.rv_drive), "远航S5 远航S5 1.5T 舒适版");
    }

    @Test
    public void followUpFormRules() {
        // The date rules are checked in order: empty, before today, then more than 7 days out.
        // day(8) is refused with a message naming day(7) as the limit, and day(7) passes. With the
        // date valid, finishing then asks for an interactive type.
        TaskDetailActivity d = open("T0002");
        FormItemEditable next = form(d, R.id.fi_next_review_date);
        TestBackEnd.await(() -> !next.getContent().isEmpty());
        next.setContent("");
        d.findViewById(R.id.btn_continue_follow).performClick();
        assertEquals("请选择下次回访时间", toast());
        next.setContent(day(-1));
        d.findViewById(R.id.btn_continue_follow).performClick();
        assertEquals("回访时间不能小于当前时间", toast());
        next.setContent(day(8));
        d.findViewById(R.id.btn_continue_follow).performClick();
        assertEquals("回访时间不能大于下发时间" + day(7), toast());
        next.setContent(day(7));
        d.findViewById(R.id.btn_finish).performClick();
        assertEquals("请选择互动类型", toast());

        d.findViewById(R.id.fi_interactive_type).performClick();
        pick("到店");
        // Choosing 战败 adds a reason picker before the status picker.
        pick("战败");
        pick("已购竞品车");
        pick("已回访");
        discuss(d).fiInterviewContent.getContentView().setText("客户已订竞品");
        d.findViewById(R.id.btn_continue_follow).performClick();
        assertEquals("战败任务不能继续跟踪", toast());
        d.findViewById(R.id.btn_finish).performClick();
        assertEquals("请添加战败车辆", toast());
        // Neither refused action changed the stored status.
        assertEquals("1", field("T0002", "TaskStatus"));

        // No new login is needed, since the session from open("T0002") is still active.
        TaskDetailActivity first = open(new Intent().putExtra(TaskDetailActivity.KEY_TASK_ID, "T0001"));
        first.findViewById(R.id.btn_continue_follow).performClick();
        assertEquals("首次回访任务不能继续跟踪", toast());
    }

    /** A call started from the task is recorded from pick-up; on hang-up the recording is offered for upload. */
    @Test
    public void callIsRecordedAndUploaded() throws IOException {
        TaskDetailActivity d = open("T0002");
        // The package manager is given a resolver for this exact call Intent, so the click finds a
        // dialer to start. The started Intent must carry the same tel: URI.
        Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:13911110002"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.phone";
        dialer.activityInfo.name = "OutgoingCallBroadcaster";
        shadowOf(d.getPackageManager()).addResolveInfoForIntent(call, dialer);
        d.findViewById(R.id.iv_phone_call).performClick();
        assertEquals(call.getData(), shadowOf(d).getNextStartedActivity().getData());

        TelephonyManager phone = d.getSystemService(TelephonyManager.class);
        // Going off-hook starts the recording, which makes mRecordFile available to read.
        callState(phone, TelephonyManager.CALL_STATE_OFFHOOK);
        File take = recording(d);
        // what the microphone writes
        try (FileOutputStream out = new FileOutputStream(take)) {
            // Four bytes are written here, which is why the stored FILE_SIZE is 4.
            out.write(new byte[]{1, 2, 3, 4});
        }
        // 5200 ms of wall-clock talk is stored as a DURATION of 5.
        talk(5200);
        callState(phone, TelephonyManager.CALL_STATE_IDLE);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("此次通话已录音，是否上传？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A successful upload removes the local file, so its absence is what the test waits on.
        TestBackEnd.await(() -> !take.exists());
        assertEquals("录音上传成功", toast());
        assertEquals(1, db().rows("soundRecords", r -> take.getName().equals(Store.str(r, "FILE_FULL_NAME"))
                && Store.num(r, "DURATION") == 5 && Store.num(r, "FILE_SIZE") == 4 && "T0002".equals(Store.str(r, "BILLNO"))).size());
    }

    @Test
    public void callShorterThanFiveSecondsIsDropped() throws IOException {
        // No dialer resolver is registered in this test; the assertions only concern what happens
        // after hang-up.
        TaskDetailActivity d = open("T0002");
        d.findViewById(R.id.iv_phone_call).performClick();
        TelephonyManager phone = d.getSystemService(TelephonyManager.class);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        callState(phone, TelephonyManager.CALL_STATE_OFFHOOK);
        File take = recording(d);
        assertTrue(take.createNewFile());
        // A 3000 ms call is below five seconds. The file is deleted, no new dialog appears (the
        // latest dialog is still the one from before), and no record is stored.
        talk(3000);
        callState(phone, TelephonyManager.CALL_STATE_IDLE);
        assertFalse(take.exists());
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, db().rows("soundRecords", r -> "T0002".equals(Store.str(r, "BILLNO"))).size());
    }

    /** The phone goes off-hook or idle; the listener hears of it on the main thread. */
    private static void callState(TelephonyManager phone, int state) {
        // The shadow notifies the registered listener. Idling the main looper runs that callback
        // before the method returns.
        shadowOf(phone).setCallState(state);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The call lasts this long (the screen times it by the wall clock). */
    private static void talk(long millis) {
        // A real sleep is needed because the screen measures the call with the wall clock. Idling
        // afterwards runs any main-thread work that became due.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The file the running recording writes to: 商谈录音_<customer>_<task>_<time>.aac. */
    private static File recording(TaskDetailActivity d) {
        try {
            // mRecordFile is private to the activity, so it is read by reflection. The name check
            // also pins the customer, the task id and the 14-digit stamp.
            Field f = TaskDetailActivity.class.getDeclaredField("mRecordFile");
            f.setAccessible(true);
            File file = (File) f.get(d);
            assertTrue(file.getName(), file.getName().matches("商谈录音_刘芳_T0002_\\d{14}\\.aac"));
            return file;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void businessInfoFromTheToolbox() {
        TaskDetailActivity d = open("T0002");
        // The right title-bar button opens the toolbox popup, and its business-info entry starts
        // CustomBussInfoActivity.
        d.findViewById(R.id.tv_right).performClick();
        TaskFragmentTest.popup().findViewById(R.id.tv_car_custom_info).performClick();
        Intent info = shadowOf(d).getNextStartedActivity();
        CustomBussInfoActivity screen = Robolectric.buildActivity(CustomBussInfoActivity.class, info).setup().get();
        View root = screen.findViewById(android.R.id.content);
        // The test waits for one known text to load, then asserts that another is shown on the
        // same screen.
        TestBackEnd.await(() -> TaskFragmentTest.find(root, "春季试驾节") != null);
        row(root, "汽车之家");
    }

    @Test
    public void pastFollowUpOpensReadOnly() {
        TaskDetailActivity d = open("T0002");
        RecyclerView history = d.findViewById(R.id.rv_discuss_history);
        // Before any new follow-up is saved, the history holds exactly one entry.
        TestBackEnd.await(() -> history.getChildCount() == 1);
        View entry = history.getChildAt(0);
        // A hand-built down and up 5 px inside the entry, the same shape as Rows.tap.
        long t = SystemClock.uptimeMillis();
        float x = entry.getLeft() + 5, y = entry.getTop() + 5;
        history.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        history.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent past = shadowOf(d).getNextStartedActivity();
        assertEquals("T0101", past.getStringExtra(TaskDetailActivity.KEY_TASK_ID));
        TaskDetailActivity readOnly = open(past);
        TestBackEnd.await(() -> !discuss(readOnly).fiInterviewContent.getContent().isEmpty());
        assertEquals("客户试驾远航S5，关注价格优惠，约定一周内再联系", discuss(readOnly).fiInterviewContent.getContent());
        // The read-only screen hides the whole operation bar, so no save or finish is possible.
        assertEquals(View.GONE, readOnly.findViewById(R.id.v_operation).getVisibility());
    }
}
