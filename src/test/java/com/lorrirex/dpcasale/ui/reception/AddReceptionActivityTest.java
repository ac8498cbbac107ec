/*
 * Robolectric tests for the reception form and the car, drive and close screens it works with, run
 * against a test back end that is started and logged into as the sales user before each test and
 * stopped after it. Each test builds a screen, clicks its views and reads private bindings and
 * fields by reflection. When a child screen finishes, its result is handed back with
 * receiveResult, so the form reacts as if that screen had returned. The static helpers here are
 * shared with the other reception tests, so changing their signatures or behaviour affects those
 * files too.
 */
package com.lorrirex.dpcasale.ui.reception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.lorrirex.dpcasale.TestBackEnd.find;
import static com.lorrirex.dpcasale.TestBackEnd.pick;
import static com.lorrirex.dpcasale.TestBackEnd.row;
import static org.junit.Assert.assertNotNull;
import static com.lorrirex.dpcasale.TestBackEnd.toast;
import static com.lorrirex.dpcasale.TestBackEnd.valueRow;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrirex.dpcasale.databinding.ActivityAddIntentInfoBinding;
import com.lorrirex.dpcasale.databinding.ActivityAddReceptionBinding;
import com.lorrirex.dpcasale.databinding.ActivityAddTryDriveBinding;
import com.lorrirex.dpcasale.entity.ReceptionDetailBean;
import com.lorrirex.dpcasale.ui.task.AddDriveInfoActivity;
import com.lorrirex.dpcasale.ui.task.AddIntentInfoActivity;
import com.lorrirex.dpcasale.ui.main.MainActivity;
import android.app.Activity;
import static org.junit.Assert.assertNull;
import java.lang.reflect.Field;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Reception rules (earlier visits, lead, refusal), the intent car and the test drive from the reception form. */
@RunWith(RobolectricTestRunner.class)
public class AddReceptionActivityTest {
    @Before
    public void setUp() throws Exception {
        // The back end is started before logIn is called against it.
        TestBackEnd.start();
        TestBackEnd.logIn("sales", "123456");
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /**
     * The start intent for a new reception, with the offline flag as given. Every caller in this
     * file passes false.
     */
    static Intent add(boolean offline) {
        return new Intent(RuntimeEnvironment.getApplication(), AddReceptionActivity.class)
                .putExtra("is_offline", offline).putExtra("is_add", true);
    }

    /**
     * The cast needs mBind to hold this exact binding type. Any other type throws
     * ClassCastException.
     */
    static ActivityAddReceptionBinding bind(AddReceptionActivity a) throws Exception {
        return (ActivityAddReceptionBinding) field(a, AddReceptionActivity.class, "mBind");
    }

    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, such as toasts, dialogs and
        // started screens, before the caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirmTime() {
        // Takes the most recently shown popup and presses its submit button, which accepts
        // whatever time the picker shows. If no popup has been shown, this throws a
        // NullPointerException.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The form's car screen (left as the form's next started screen) with an own-brand model picked through the catalogue. */
    static AddIntentInfoActivity pickCar(AddReceptionActivity a, String model) {
        click(a, R.id.fi_intent_info);
        // peekNextStartedActivity leaves the car intent in place, so callers can later take it
        // with getNextStartedActivity and pair the car screen's result with it.
        AddIntentInfoActivity car = Robolectric.buildActivity(AddIntentInfoActivity.class, shadowOf(a).peekNextStartedActivity()).setup().get();
        click(car, R.id.fi_intent_car);
        // The other-brand row only appears once the catalogue's first level has loaded, so the
        // picks below wait for this.
        TestBackEnd.await(() -> valueRow("意向它牌") != null);
        assertNull("战败 is not offered from a reception", valueRow("战败"));
        // The picks go level by level: brand kind, series, sub-series, model, colour, interior and
        // option pack. Each name must match a row at the level currently shown.
        for (String step : new String[]{"意向本品牌", "远航", "远航S5", model, "珍珠白", "黑色内饰", "全景天窗包"}) pick(step);
        return car;
    }

    /** An own-brand intent car picked through the catalogue, with its quantity and price rules, joins the reception. */
    @Test
    public void intentCarIsCheckedAndReturnedToTheReception() throws Exception {
        AddReceptionActivity a = Robolectric.buildActivity(AddReceptionActivity.class, add(false)).setup().get();
        AddIntentInfoActivity car = pickCar(a, "远航S5 1.5T 舒适版");
        // This takes the intent that pickCar only peeked, so receiveResult below answers the right
        // request.
        Intent carIntent = shadowOf(a).getNextStartedActivity();
        ActivityAddIntentInfoBinding b = (ActivityAddIntentInfoBinding) field(car, AddIntentInfoActivity.class, "mBind");
        b.vIntentInfo.fiNumber.setContent("0");
        b.vIntentInfo.fiPrice.setContent("129800");
        click(car, R.id.tv_right);
        // A quantity of 0 is rejected before the price is looked at.
        assertEquals("数量不能小于1", toast());
        b.vIntentInfo.fiNumber.setContent("1");
        b.vIntentInfo.fiPrice.setContent("10000");
        click(car, R.id.tv_right);
        // With the quantity fixed, a price of exactly 10000 is still refused. The message asks for
        // more than 10000.0, so the bound itself fails.
        assertEquals("价格必须大于10000.0", toast());
        b.vIntentInfo.fiPrice.setContent("129800");
        click(car, R.id.tv_right);
        // Finishing shows that the checks passed and a result was set for the form.
        assertTrue(car.isFinishing());

        shadowOf(a).receiveResult(carIntent, Activity.RESULT_OK, shadowOf(car).getResultIntent());
        for (String text : new String[]{"远航S5 1.5T 舒适版", "1台", "报价：129800"}) shown(bind(a).rvIntent, text);
    }

    /** The view showing text in a row the list draws. */
    static View shown(RecyclerView list, String text) {
        // Finds the drawn row that holds the text, then the view inside that row showing it. The
        // assert fails if the list never drew such a row.
        View row = row(list, text);
        assertNotNull("not drawn: " + text, row);
        return find(row, text);
    }

    /** The time, series and model of a test drive, on the drive screen. */
    public static void fillDrive(AddDriveInfoActivity drive) {
        // Sets the time, series and model but no remark, so callers must fill the comment
        // themselves before the drive can be saved.
        click(drive, R.id.fi_try_drive_time);
        confirmTime();
        click(drive, R.id.fi_car_series);
        pick("远航S5");
        pick("远航S5 1.5T 舒适版");
    }

    /** A test drive needs a time, series, model and a remark before it returns to the reception. */
    @Test
    public void testDriveNeedsItsRemark() throws Exception {
        AddReceptionActivity a = Robolectric.buildActivity(AddReceptionActivity.class, add(false)).setup().get();
        click(a, R.id.fi_drive_info);
        Intent driveIntent = shadowOf(a).getNextStartedActivity();
        AddDriveInfoActivity drive = Robolectric.buildActivity(AddDriveInfoActivity.class, driveIntent).setup().get();
        // An empty drive is refused on its time first.
        click(drive, R.id.tv_right);
        assertEquals("请选择试乘试驾时间", toast());
        fillDrive(drive);
        click(drive, R.id.tv_right);
        // Once the time, series and model are set, the missing remark is the next check to fail.
        assertEquals("请填写评价", toast());
        ActivityAddTryDriveBinding b = (ActivityAddTryDriveBinding) field(drive, AddDriveInfoActivity.class, "mBind");
        b.fiComment.setContent("动力不错");
        click(drive, R.id.tv_right);
        assertTrue(drive.isFinishing());

        shadowOf(a).receiveResult(driveIntent, Activity.RESULT_OK, shadowOf(drive).getResultIntent());
        // Reads the form's private detail to confirm the returned drive became the first entry of
        // its drive list, with the expected CAID.
        assertEquals("1002", ((ReceptionDetailBean) field(a, AddReceptionActivity.class, "mDetail")).getDriveList().get(0).getCAID());
        // the drive's row opens it for editing
        row(bind(a).rvDrive, "远航S5 远航S5 1.5T 舒适版").performClick();
        // The row click starts the drive screen again, and editedDrive builds it from that intent
        // so the remark entered earlier can be checked.
        assertEquals("动力不错", editedDrive(a).fiComment.getContent());
    }

    /** The drive screen the form opened last for a drive row, as the user sees it. */
    public static ActivityAddTryDriveBinding editedDrive(Activity form) throws Exception {
        // This consumes the form's next started intent, so it must be called right after the click
        // that opened the drive.
        AddDriveInfoActivity edit = Robolectric.buildActivity(AddDriveInfoActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        return (ActivityAddTryDriveBinding) field(edit, AddDriveInfoActivity.class, "mBind");
    }

    public static Object field(Object o, Class<?> c, String name) throws Exception {
        // getDeclaredField looks on the class passed in, not on the object's runtime class. It
        // throws NoSuchFieldException if that class does not declare the name.
        Field f = c.getDeclaredField(name);
        // Needed because the fields read here are private.
        f.setAccessible(true);
        return f.get(o);
    }

    /** 20012101: when the keyboard closes after the name or phone changed, earlier visits are reported and "come again" is ticked. */
    @Test
    public void earlierVisitsAreReportedWhenTheKeyboardCloses() throws Exception {
        AddReceptionActivity a = Robolectric.buildActivity(AddReceptionActivity.class, add(false)).setup().get();
        ActivityAddReceptionBinding b = bind(a);
        b.vCustomerInfo.fiCustomerName.setContent("陈明");
        b.vCustomerInfo.fiPhone.setContent("13911110001");
        // Reporting a closed keyboard is what starts the lookup of earlier visits for the name and
        // phone entered.
        a.onKeyboardChange(false, 0);
        // The come-again tick is set by the lookup, so once it holds, the dialog with the visit
        // report has been shown.
        TestBackEnd.await(() -> b.vCustomerInfo.fiComeAgain.isChecked());
        String said = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The whole message is matched, line breaks included: the visit count, the last receiving
        // consultant and the owning consultant.
        assertEquals("该客户已经来店(2)次\n上一次接待销售顾问：李娜\n客户归属销售顾问为：李娜", said);
    }

    /** A stored reception, opened as its list row opens it, once it has loaded. */
    static AddReceptionActivity open(String tvid) {
        // Opens a stored reception by id, in edit mode (is_add false) and online.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddReceptionActivity.class)
                .putExtra("id", tvid).putExtra("is_add", false).putExtra("is_offline", false);
        AddReceptionActivity a = Robolectric.buildActivity(AddReceptionActivity.class, open).setup().get();
        TestBackEnd.await(() -> true);
        return a;
    }

    /** A reception saved with a second intent car and the questionnaire answered shows them all when reopened, and after the next edit. */
    @Test
    public void savedReceptionShowsItsCarsDriveAndAnswersWhenReopened() throws Exception {
        // Building the home screen is what stores the questionnaire that the reception later
        // shows.
        Robolectric.buildActivity(MainActivity.class).setup(); // the home stores the questionnaire
        TestBackEnd.await(() -> true);
        // R0004 already carries the comfort model car and a drive, as the checks after saving
        // confirm.
        AddReceptionActivity a = open("R0004");
        AddIntentInfoActivity car = pickCar(a, "远航S5 1.5T 豪华版");
        ActivityAddIntentInfoBinding c = (ActivityAddIntentInfoBinding) field(car, AddIntentInfoActivity.class, "mBind");
        // A quantity of 2 at 139800 passes the quantity and price checks seen in the first test.
        c.vIntentInfo.fiNumber.setContent("2");
        c.vIntentInfo.fiPrice.setContent("139800");
        click(car, R.id.tv_right);
        // The car intent is still pending, because pickCar only peeked at it, so this call pairs
        // the result with it.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, shadowOf(car).getResultIntent());
        RecyclerView questions = bind(a).rvCustomQuestion;
        // Ticks two answers, then types into the question-and-answer row, which is found by its
        // full question text.
        shown(questions, "增购").performClick();
        shown(questions, "动力").performClick();
        ((TextView) row(questions, "3.(问答)您对本次接待有什么建议？").findViewById(R.id.et_answer)).setText("希望试驾时间更长");
        // The first pass saves the changes. The second pass saves the reopened form unchanged,
        // checking that loading and saving again keeps every car, the drive and all answers.
        for (int edit = 0; edit < 2; edit++) {
            click(a, R.id.bt_save);
            TestBackEnd.await(a::isFinishing);
            assertEquals("保存成功", toast());
            // Reassigning a means the next pass saves the freshly opened screen, not the finished
            // one.
            a = open("R0004");
            ActivityAddReceptionBinding b = bind(a);
            shown(b.rvIntent, "远航S5 1.5T 舒适版");
            shown(b.rvIntent, "远航S5 1.5T 豪华版");
            shown(b.rvDrive, "远航S5 远航S5 1.5T 舒适版");
            assertTrue(((CompoundButton) shown(b.rvCustomQuestion, "增购")).isChecked());
            assertTrue(((CompoundButton) shown(b.rvCustomQuestion, "动力")).isChecked());
            shown(b.rvCustomQuestion, "希望试驾时间更长");
        }
    }

    /** Save and create a lead runs the full form check (leave time first), then the back end creates the lead. */
    @Test
    public void leadIsCreatedOnlyFromACompleteForm() throws Exception {
        AddReceptionActivity a = open("R0004");
        ActivityAddReceptionBinding b = bind(a);
        // The customer name shows that the stored reception has loaded before the buttons are
        // used.
        assertEquals("孙丽", b.vCustomerInfo.fiCustomerName.getContent());
        click(a, R.id.bt_create_line);
        // Creating a lead runs the full form check, and the leave time is the first field it finds
        // empty.
        assertEquals("请填写离店时间", toast());
        click(a, R.id.fi_leave_time);
        confirmTime();
        click(a, R.id.bt_create_line);
        TestBackEnd.await(a::isFinishing);
        assertEquals("保存成功，已生成线索", toast());
    }

    /** A refusal from the back end (closing a closed reception) is shown and the screen stays. */
    @Test
    public void closingAClosedReceptionIsRefused() {
        // R0005 is a reception the back end already holds as closed.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CloseReceptionActivity.class).putExtra("KEY_ID", "R0005");
        CloseReceptionActivity close = Robolectric.buildActivity(CloseReceptionActivity.class, i).setup().get();
        ((android.widget.EditText) close.findViewById(R.id.et_reason)).setText("重复结案");
        click(close, R.id.tv_right);
        // The refusal toast arrives asynchronously, so the test waits for that exact text before
        // asserting.
        TestBackEnd.await(() -> "该接待已结案".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该接待已结案", ShadowToast.getTextOfLatestToast());
        // The close screen stays open after the refusal.
        assertTrue(!close.isFinishing());
    }
}
