/*
 * Runs the customer screens end to end against the local back end, logged in as sales in every
 * test. Helpers build CustomerListActivity and CustomerDetailActivity with Robolectric, reach each
 * screen's data binding through its private mBind field, and wait until the first load has filled
 * the list count or a name field. Screens hand off through intents: a test takes the intent one
 * screen started, builds the next screen from it, and feeds the result back with receiveResult, as
 * the system would. Popups are found as the application's latest popup window, and their value
 * lists are picked from with TestBackEnd.pick.
 */
package com.lorrirex.dpcasale.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.lorrirex.dpcasale.TestBackEnd.pick;
import static com.lorrirex.dpcasale.TestBackEnd.row;
import static com.lorrirex.dpcasale.TestBackEnd.toast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.databinding.ActivityAddRelationBinding;
import com.lorrirex.dpcasale.databinding.ActivityCustomerDetailBinding;
import com.lorrirex.dpcasale.databinding.ActivityMyClientBinding;
import com.lorrirex.dpcasale.databinding.PopupCustomerFilterBinding;
import com.lorrirex.dpcasale.databinding.VCustomerInfoOnlineBinding;
import com.lorrirex.dpcasale.entity.CustomerBean;
import com.lorrirex.dpcasale.ui.task.TaskDetailActivity;
import com.lorrirex.dpcasale.ui.xweb.CarsListWebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPickerActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The customer list, a customer's detail, contacts, lead, pictures and timeline. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
        // Each test starts logged in as the consultant sales; managerListsTheWholeDealer logs in
        // again as manager on top of that.
        TestBackEnd.logIn("sales", "123456");
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    static <T> T bind(Object o) throws Exception {
        // The screens used here keep their binding in a field named mBind.
        return field(o, "mBind");
    }

    /** The list as the home grid's "我的客户" tile opens it, after its first load. */
    static CustomerListActivity list(Intent intent) throws Exception {
        CustomerListActivity a = Robolectric.buildActivity(CustomerListActivity.class, intent).setup().get();
        ActivityMyClientBinding b = bind(a);
        // Takes the count label beginning with 共 as the sign that the first load has been shown.
        TestBackEnd.await(() -> b.vListCount.tvCount.getText().toString().startsWith("共"));
        return a;
    }

    static Intent grid() {
        return new Intent(RuntimeEnvironment.getApplication(), CustomerListActivity.class).putExtra(CarsListWebActivity.ACT_CAR_LIST, "110101");
    }

    static View popupView(int id) {
        // Only the most recently shown popup is searched, so call this right after the tap that
        // opened the wanted one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Taps the customer in the list; returns the detail screen it opens, loaded. */
    static CustomerDetailActivity open(String name) throws Exception {
        CustomerListActivity a = list(grid());
        // The click goes to the row's v_content view; the intent it starts is then taken from the
        // list screen.
        row(((ActivityMyClientBinding) bind(a)).rvList.rvRefresh, name).findViewById(R.id.v_content).performClick();
        return detail(shadowOf(a).getNextStartedActivity());
    }

    static CustomerDetailActivity detail(Intent intent) throws Exception {
        CustomerDetailActivity d = Robolectric.buildActivity(CustomerDetailActivity.class, intent).setup().get();
        ActivityCustomerDetailBinding b = bind(d);
        // Only an intent with key_id names an existing customer to load, so an add intent has
        // nothing to wait for. The wait ends when either the personal or the company name is
        // filled.
        if (intent.hasExtra("key_id")) TestBackEnd.await(() -> b.vCustomerDetail.fiCustName.getContent().length() > 0
                || b.vCustomerDetail.fiCompanyFullName.getContent().length() > 0);
        return d;
    }

    @Test
    public void listSearchesFiltersAndPicksTheReceptionsCustomer() throws Exception {
        CustomerListActivity a = list(grid());
        ActivityMyClientBinding b = bind(a);
        RecyclerView rows = b.rvList.rvRefresh;
        assertNotNull(row(rows, "陈明"));
        // 赵强 is missing because the list shows only the logged-in consultant's customers.
        assertNull(row(rows, "赵强")); // another consultant's
        b.etSearchKey.setText("刘芳");
        // The search runs on the keyboard's search action; the count 共1条 confirms a single match.
        b.etSearchKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackEnd.await(() -> "共1条".equals(b.vListCount.tvCount.getText().toString()));
        assertNotNull(row(rows, "刘芳"));
        b.etSearchKey.setText("");

        TestBackEnd.tap(a.findViewById(R.id.tv_right_extra));
        // The filter popup's own binding, read from the activity's mFilterPopup field.
        PopupCustomerFilterBinding f = bind(field(a, "mFilterPopup"));
        f.rbCompany.performClick();
        f.vOperation.btnConfirm.performClick();
        // Filtering to companies brings in the company and drops the personal customer 陈明.
        TestBackEnd.await(() -> row(rows, "远景物流有限公司") != null);
        assertNull(row(rows, "陈明"));

        // intent levels come from 20014121
        TestBackEnd.tap(a.findViewById(R.id.tv_right_extra));
        // Reset first, so the company choice above is not combined with the level filter.
        f.vOperation.btnReset.performClick();
        f.vIntentLayout.tvIntentLevel.performClick();
        // pick waits for the level list to load in the latest popup before clicking A.
        pick("A");
        f.vOperation.btnConfirm.performClick();
        TestBackEnd.await(() -> row(rows, "刘芳") != null);
        assertNull(row(rows, "陈明")); // level H

        // the reception screen's customer button: own personal customers, one ticked and returned
        CustomerListActivity select = list(new Intent(RuntimeEnvironment.getApplication(), CustomerListActivity.class)
                .putExtra("customer_type", "1").putExtra("is_select_mode", true));
        // customer_type 1 limits the picker to personal customers, so the company is absent.
        assertNull(row(((ActivityMyClientBinding) bind(select)).rvList.rvRefresh, "远景物流有限公司"));
        row(((ActivityMyClientBinding) bind(select)).rvList.rvRefresh, "刘芳").findViewById(R.id.v_content).performClick();
        // The title bar's right button returns the ticked customer as a parcelable under data,
        // with RESULT_OK.
        select.onTitlebarRightClick(R.id.tv_right);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        CustomerBean picked = shadowOf(select).getResultIntent().getParcelableExtra("data");
        // The returned bean is the one ticked, identified here by 刘芳's phone.
        assertEquals("13911110002", picked.getContactPhone());
    }

    @Test
    public void managerListsTheWholeDealer() throws Exception {
        // Logging in as manager replaces the session user, so the list also shows other
        // consultants' customers.
        TestBackEnd.logIn("manager", "123456");
        RecyclerView rows = ((ActivityMyClientBinding) bind(list(grid()))).rvList.rvRefresh;
        assertNotNull(row(rows, "赵强"));
        assertNotNull(row(rows, "陈明"));
    }

    @Test
    public void addedCustomerIsListedAndEditedAndCanBeCalled() throws Exception {
        CustomerListActivity a = list(grid());
        // The right title button opens a popup for the customer type; its personal entry starts
        // the detail screen in add mode.
        a.onTitlebarRightClick(R.id.tv_right);
        popupView(R.id.tv_personal_customer).performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        CustomerDetailActivity d = detail(add);
        VCustomerInfoOnlineBinding c = ((ActivityCustomerDetailBinding) bind(d)).vCustomerDetail;
        assertEquals("上海市上海市浦东新区", c.fiAreaName.getContent()); // the user's own area by default
        c.fiCustName.setContent("孙悦");
        c.fiPhone.setContent("13911110088");
        c.vGender.rbFemale.setChecked(true);
        // Four picks in order: the ID type, then one area level in each newly shown popup.
        c.fiCertType.performClick();
        pick("身份证");
        pick("上海市"); // the area chain follows the ID type
        pick("上海市");
        pick("浦东新区");
        c.fiCertNum.setContent("310115199001010022");
        d.onTitlebarRightClick(R.id.tv_right);
        // Waits for the success toast, which appears only once the back end has accepted the save.
        TestBackEnd.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());

        // Hands the detail's result back to the list as the system would; the list then reloads
        // and shows the new customer.
        shadowOf(a).receiveResult(add, Activity.RESULT_OK, shadowOf(d).getResultIntent());
        RecyclerView rows = ((ActivityMyClientBinding) bind(a)).rvList.rvRefresh;
        TestBackEnd.await(() -> row(rows, "孙悦") != null);
        // open builds a new list and detail, so the assertions read what the back end stored, not
        // the screen just edited.
        CustomerDetailActivity again = open("孙悦");
        VCustomerInfoOnlineBinding e = ((ActivityCustomerDetailBinding) bind(again)).vCustomerDetail;
        assertEquals("身份证", e.fiCertType.getContent());
        assertTrue(e.vGender.rbFemale.isChecked());
        e.fiPhone.setContent("13911110099");
        again.onTitlebarRightClick(R.id.tv_right);
        // A result intent is set once the edited save succeeds.
        TestBackEnd.await(() -> shadowOf(again).getResultIntent() != null);

        Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:13911110099"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dial";
        // Registers an activity for the call intent, so the phone button's call has something to
        // resolve to in Robolectric's package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(call, dialer);
        e.fiPhone.findViewById(R.id.cb_right).performClick();
        // The dial uses the edited number, so the field's new content is what gets called.
        assertEquals("tel:13911110099", shadowOf(again).getNextStartedActivity().getDataString());
        // Reopening from the list shows the edited phone was stored.
        assertEquals("13911110099", ((ActivityCustomerDetailBinding) bind(open("孙悦"))).vCustomerDetail.fiPhone.getContent());
    }

    @Test
    public void requiredFieldsAndTheBackEndsRefusalStopASave() throws Exception {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity.class)
                .putExtra("is_personal", false).putExtra("is_add", true);
        CustomerDetailActivity d = detail(add);
        VCustomerInfoOnlineBinding c = ((ActivityCustomerDetailBinding) bind(d)).vCustomerDetail;
        c.fiCompanyShortName.setContent("远景");
        d.onTitlebarRightClick(R.id.tv_right);
        // The missing full name is reported before any request is sent, so the toast can be read
        // at once without waiting.
        assertEquals("请填写公司全称", toast());
        c.fiCompanyFullName.setContent("远景运输有限公司");
        c.fiPhone.setContent("13911110001"); // 陈明's number
        d.onTitlebarRightClick(R.id.tv_right);
        // String.valueOf keeps the check from failing while no toast exists yet; the back end
        // refuses a phone that is already registered to another customer.
        TestBackEnd.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("已登记为其他客户"));
        // No result intent was set after the refusal.
        assertNull(shadowOf(d).getResultIntent());
    }

    @Test
    public void taskOpensTheCustomerReadOnly() throws Exception {
        CustomerDetailActivity d = detail(new Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity.class)
                .putExtra("key_id", "C0001").putExtra("is_personal", true).putExtra("read_only", true).putExtra("no_clue", true));
        ActivityCustomerDetailBinding b = bind(d);
        assertEquals("陈明", b.vCustomerDetail.fiCustName.getContent());
        // read_only disables the name's edit text.
        assertFalse(b.vCustomerDetail.fiCustName.findViewById(R.id.et_content).isEnabled());
        b.fiContactInfo.performClick();
        b.fiCustomerInfo.performClick();
        // With read_only and no_clue, neither the contact row nor the lead row starts a screen.
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void contactPersonIsAddedAndEdited() throws Exception {
        CustomerDetailActivity d = open("陈明");
        ActivityCustomerDetailBinding b = bind(d);
        // Waits for the existing contact 陈静 first, so the relation list has loaded before any tap.
        TestBackEnd.await(() -> row(b.rvRelation, "陈静") != null);
        b.fiContactInfo.performClick();
        Intent add = shadowOf(d).getNextStartedActivity();
        AddContactActivity c = Robolectric.buildActivity(AddContactActivity.class, add).setup().get();
        ActivityAddRelationBinding cb = bind(c);
        cb.fiName.setContent("陈父");
        cb.vGender.rbMale.setChecked(true);
        c.onTitlebarRightClick(R.id.tv_right);
        // A save without a relationship is refused with a toast before any request is sent.
        assertEquals("请选择关系", toast());
        cb.fiRelation.performClick();
        pick("父母");
        cb.fiAreaName.performClick();
        pick("上海市");
        pick("上海市");
        pick("浦东新区");
        cb.fiPhone.setContent("13911119002");
        c.onTitlebarRightClick(R.id.tv_right);
        // The add screen finishes after a successful save; its result then goes back to the
        // detail, which reloads its contacts.
        TestBackEnd.await(c::isFinishing);
        shadowOf(d).receiveResult(add, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        TestBackEnd.await(() -> row(b.rvRelation, "陈父") != null);

        // Clicking the contact part of an existing row opens the same screen in edit mode for that
        // person.
        row(b.rvRelation, "陈静").findViewById(R.id.v_contact).performClick();
        Intent edit = shadowOf(d).getNextStartedActivity();
        AddContactActivity e = Robolectric.buildActivity(AddContactActivity.class, edit).setup().get();
        ((ActivityAddRelationBinding) bind(e)).fiName.setContent("陈静怡");
        e.onTitlebarRightClick(R.id.tv_right);
        TestBackEnd.await(e::isFinishing);
        shadowOf(d).receiveResult(edit, Activity.RESULT_OK, shadowOf(e).getResultIntent());
        TestBackEnd.await(() -> row(b.rvRelation, "陈静怡") != null);
        // The renamed contact replaces the old name instead of adding a second row.
        assertNull(row(b.rvRelation, "陈静"));
    }

    @Test
    public void leadIsCreatedOnceThenUpdatedAndOpensTheTask() throws Exception {
        CustomerDetailActivity d = open("远景物流有限公司");
        ActivityCustomerDetailBinding b = bind(d);
        assertEquals("更新线索", b.fiCustomerInfo.getContent()); // level C
        b.fiCustomerInfo.performClick();
        // Waits for the task screen to be started, which happens only after the reply to the
        // create request.
        TestBackEnd.await(() -> shadowOf(d).peekNextStartedActivity() != null);
        assertEquals("线索已创建", ShadowToast.getTextOfLatestToast());
        Intent task = shadowOf(d).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        b.fiCustomerInfo.performClick();
        TestBackEnd.await(() -> shadowOf(d).peekNextStartedActivity() != null);
        assertEquals("线索已更新", ShadowToast.getTextOfLatestToast());
        // The second click updates the same lead and opens the same task, so both intents carry
        // one task_id.
        assertEquals(task.getStringExtra("task_id"), shadowOf(d).getNextStartedActivity().getStringExtra("task_id"));
    }

    @Test
    public void picturesAreUploadedViewedAndDeleted() throws Exception {
        // Opens customer C0002 directly, with its id under both key_id and custermoer_id.
        ActivityController<CustomerDetailActivity> ctl = Robolectric.buildActivity(CustomerDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity.class)
                        .putExtra("key_id", "C0002").putExtra("custermoer_id", "C0002").putExtra("is_personal", true)).setup();
        CustomerDetailActivity d = ctl.get();
        ActivityCustomerDetailBinding b = bind(d);
        // the timeline: the customer's follow-up tasks from the H5 service
        TestBackEnd.await(() -> row(b.rvPersonTimeline, "跟进任务：试驾后跟进") != null);
        assertNotNull(row(b.rvPersonTimeline, "跟进任务：试驾后跟进"));
        assertEquals(View.VISIBLE, b.rvPersonPicTv.getVisibility());

        // Clicking the pictures row switches to edit mode. With no pictures yet, the only cell is
        // the add cell, and tapping it opens the photo picker.
        b.fiPersonPics.performClick();
        RecyclerView pics = b.rvPersonPic;
        // Measure and layout give the RecyclerView children to click, since nothing lays it out on
        // its own in the test.
        pics.measure(0, 0);
        pics.layout(0, 0, 1000, 1000);
        pics.getChildAt(0).findViewById(R.id.iv_customer_pic).performClick();
        Intent picker = shadowOf(d).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());

        File photo = new File(d.getCacheDir(), "shot.jpg");
        // Writes a real 64x48 JPEG into the cache, so the upload has a file to send.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        // Returns the path under SELECTED_PHOTOS as the picker's result, which starts the upload.
        shadowOf(d).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        TestBackEnd.await(() -> pics.getAdapter().getItemCount() == 2); // the picture and the "add" cell

        b.fiPersonPics.performClick(); // leave edit mode, then view it full screen
        // Pauses the detail while the full-screen viewer starts, as happens when one screen opens
        // another.
        ctl.pause();
        pics.measure(0, 0);
        pics.layout(0, 0, 1000, 1000);
        pics.getChildAt(0).findViewById(R.id.iv_customer_pic).performClick();
        Intent full = shadowOf(d).getNextStartedActivity();
        CustomerPicActivity view = Robolectric.buildActivity(CustomerPicActivity.class, full).setup().get();
        // The viewer stays open, so the intent carried the picture it needs.
        assertFalse(view.isFinishing());
        ctl.resume();

        b.fiPersonPics.performClick();
        pics.measure(0, 0);
        pics.layout(0, 0, 1000, 1000);
        // Back in edit mode, the first cell's delete button removes the uploaded picture.
        pics.getChildAt(0).findViewById(R.id.iv_customer_pic_delete).performClick();
        // A count of 1 leaves only the add cell.
        TestBackEnd.await(() -> pics.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", toast());
        CustomerDetailActivity reopened = detail(new Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity.class)
                .putExtra("key_id", "C0002").putExtra("custermoer_id", "C0002").putExtra("is_personal", true));
        ActivityCustomerDetailBinding rb = bind(reopened);
        TestBackEnd.await(() -> row(rb.rvPersonTimeline, "跟进任务：试驾后跟进") != null);
        // A newly opened detail shows no pictures, so the deletion reached the back end. Outside
        // edit mode there is no add cell, hence 0.
        assertEquals(0, rb.rvPersonPic.getAdapter().getItemCount());
    }
}
