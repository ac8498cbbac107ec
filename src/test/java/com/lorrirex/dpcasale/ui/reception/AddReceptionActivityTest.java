package com.lorrirex.dpcasale.ui.reception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.lorrirex.dpcasale.TestBackEnd.pick;
import static com.lorrirex.dpcasale.TestBackEnd.toast;
import static com.lorrirex.dpcasale.TestBackEnd.valueRow;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.lorrirex.dpcasale.databinding.ActivityAddIntentInfoBinding;
import com.lorrirex.dpcasale.databinding.ActivityAddReceptionBinding;
import com.lorrirex.dpcasale.databinding.ActivityAddTryDriveBinding;
import com.lorrirex.dpcasale.entity.DriveBean;
import com.lorrirex.dpcasale.entity.ReceptionDetailBean;
import com.lorrirex.dpcasale.entity.VehicleBean;
import com.lorrirex.dpcasale.ui.task.AddDriveInfoActivity;
import com.lorrirex.dpcasale.ui.task.AddIntentInfoActivity;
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

/** J14 rules (earlier visits, lead, refusal), J16 intent car and J17 test drive from the reception form. */
@RunWith(RobolectricTestRunner.class)
public class AddReceptionActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
        TestBackEnd.logIn("sales", "123456");
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    static Intent add(boolean offline) {
        return new Intent(RuntimeEnvironment.getApplication(), AddReceptionActivity.class)
                .putExtra("is_offline", offline).putExtra("is_add", true);
    }

    static ActivityAddReceptionBinding bind(AddReceptionActivity a) throws Exception {
        return (ActivityAddReceptionBinding) field(a, AddReceptionActivity.class, "mBind");
    }

    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirmTime() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** J16: an own-brand intent car picked through the catalogue, with its quantity and price rules, joins the reception. */
    @Test
    public void intentCarIsCheckedAndReturnedToTheReception() throws Exception {
        AddReceptionActivity a = Robolectric.buildActivity(AddReceptionActivity.class, add(false)).setup().get();
        click(a, R.id.fi_intent_info);
        Intent carIntent = shadowOf(a).getNextStartedActivity();
        AddIntentInfoActivity car = Robolectric.buildActivity(AddIntentInfoActivity.class, carIntent).setup().get();
        click(car, R.id.fi_intent_car);
        TestBackEnd.await(() -> valueRow("意向它牌") != null);
        assertNull("战败 is not offered from a reception", valueRow("战败"));
        pick("意向本品牌");
        pick("远航");
        pick("远航S5");
        pick("远航S5 1.5T 舒适版");
        pick("珍珠白");
        pick("黑色内饰");
        ActivityAddIntentInfoBinding b = (ActivityAddIntentInfoBinding) field(car, AddIntentInfoActivity.class, "mBind");
        b.vIntentInfo.fiNumber.setContent("0");
        b.vIntentInfo.fiPrice.setContent("129800");
        click(car, R.id.tv_right);
        assertEquals("数量不能小于1", toast());
        b.vIntentInfo.fiNumber.setContent("1");
        b.vIntentInfo.fiPrice.setContent("10000");
        click(car, R.id.tv_right);
        assertEquals("价格必须大于10000.0", toast());
        b.vIntentInfo.fiPrice.setContent("129800");
        click(car, R.id.tv_right);
        assertTrue(car.isFinishing());

        shadowOf(a).receiveResult(carIntent, Activity.RESULT_OK, shadowOf(car).getResultIntent());
        VehicleBean vehicle = bind(a).rvIntent.getAdapter().getItemCount() == 1 ? ((ReceptionDetailBean) field(a, AddReceptionActivity.class, "mDetail")).getVehicleList().get(0) : null;
        assertEquals("远航S5 1.5T 舒适版", vehicle.getVModel());
        assertEquals("1", vehicle.getIntentQty());
        assertEquals("129800", vehicle.getPriceQuoted());
    }

    /** J17: a test drive needs a time, series, model and a remark before it returns to the reception. */
    @Test
    public void testDriveNeedsItsRemark() throws Exception {
        AddReceptionActivity a = Robolectric.buildActivity(AddReceptionActivity.class, add(false)).setup().get();
        click(a, R.id.fi_drive_info);
        Intent driveIntent = shadowOf(a).getNextStartedActivity();
        AddDriveInfoActivity drive = Robolectric.buildActivity(AddDriveInfoActivity.class, driveIntent).setup().get();
        click(drive, R.id.tv_right);
        assertEquals("请选择试乘试驾时间", toast());
        click(drive, R.id.fi_try_drive_time);
        confirmTime();
        click(drive, R.id.fi_car_series);
        pick("远航S5");
        pick("远航S5 1.5T 舒适版");
        click(drive, R.id.tv_right);
        assertEquals("请填写评价", toast());
        ActivityAddTryDriveBinding b = (ActivityAddTryDriveBinding) field(drive, AddDriveInfoActivity.class, "mBind");
        b.fiComment.setContent("动力不错");
        click(drive, R.id.tv_right);
        assertTrue(drive.isFinishing());

        shadowOf(a).receiveResult(driveIntent, Activity.RESULT_OK, shadowOf(drive).getResultIntent());
        DriveBean d = ((ReceptionDetailBean) field(a, AddReceptionActivity.class, "mDetail")).getDriveList().get(0);
        assertEquals("远航S5 1.5T 舒适版", d.getVMODELNAME());
        assertEquals("动力不错", d.getREMARK());
        assertEquals("1002", d.getCAID());
    }

    static Object field(Object o, Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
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
        a.onKeyboardChange(false, 0);
        TestBackEnd.await(() -> b.vCustomerInfo.fiComeAgain.isChecked());
        String said = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertEquals("该客户已经来店(2)次\n上一次接待销售顾问：李娜\n客户归属销售顾问为：李娜", said);
    }

    /** Save and create a lead runs the full form check (leave time first), then the back end creates the lead. */
    @Test
    public void leadIsCreatedOnlyFromACompleteForm() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddReceptionActivity.class)
                .putExtra("id", "R0004").putExtra("is_add", false).putExtra("is_offline", false);
        AddReceptionActivity a = Robolectric.buildActivity(AddReceptionActivity.class, open).setup().get();
        ActivityAddReceptionBinding b = bind(a);
        TestBackEnd.await(() -> "孙丽".equals(b.vCustomerInfo.fiCustomerName.getContent()));
        assertEquals(1, b.rvIntent.getAdapter().getItemCount());
        assertEquals(1, b.rvDrive.getAdapter().getItemCount());
        click(a, R.id.bt_create_line);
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
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CloseReceptionActivity.class).putExtra("KEY_ID", "R0005");
        CloseReceptionActivity close = Robolectric.buildActivity(CloseReceptionActivity.class, i).setup().get();
        ((android.widget.EditText) close.findViewById(R.id.et_reason)).setText("重复结案");
        click(close, R.id.tv_right);
        TestBackEnd.await(() -> "该接待已结案".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该接待已结案", ShadowToast.getTextOfLatestToast());
        assertTrue(!close.isFinishing());
    }
}
