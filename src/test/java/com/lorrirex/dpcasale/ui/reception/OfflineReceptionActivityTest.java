/*
 * Robolectric tests for receptions kept in the local database while offline. One test creates a
 * reception offline, after the back end has been stopped, lists it, reopens it and deletes it.
 * Other tests upload every stored reception (first succeeding, then with the server stopped) or
 * upload a single one from its detail screen. Local rows are counted through the database session,
 * server rows through the test server's store. The row and name helpers come from
 * ReceptionFragmentTest, and the form helpers from AddReceptionActivityTest.
 */
package com.lorrirex.dpcasale.ui.reception;

import static com.lorrirex.dpcasale.ui.reception.AddReceptionActivityTest.bind;
import static com.lorrirex.dpcasale.ui.reception.AddReceptionActivityTest.click;
import static com.lorrirex.dpcasale.TestBackEnd.pick;
import static com.lorrirex.dpcasale.TestBackEnd.toast;
import static com.lorrirex.dpcasale.ui.reception.ReceptionFragmentTest.names;
import static com.lorrirex.dpcasale.ui.reception.ReceptionFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.databinding.ActivityAddReceptionBinding;
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.ui.main.LoginActivity;
import com.lorrirex.dpcasale.ui.personal.OfflineHomeActivity;

import dms.DmsServer;
import dms.Store;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Receptions captured offline, and their upload. */
@RunWith(RobolectricTestRunner.class)
public class OfflineReceptionActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /**
     * Counts the reception detail rows in the local database. These rows are the receptions kept
     * offline.
     */
    private static long stored() {
        return DaoManager.getInstance(RuntimeEnvironment.getApplication()).getSession().getReceptionDetailBeanDao().count();
    }

    @Test
    public void receptionCapturedOfflineIsKeptLocallyAndDeleted() throws Exception {
        TestBackEnd.logIn("sales", "123456");
        // The user logs in while the back end is up, then the back end is stopped so everything
        // after this runs offline.
        TestBackEnd.stop();
        DaoManager.getInstance(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_uid)).setText("sales");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        click(login, R.id.btn_offline_reception);
        OfflineHomeActivity home = Robolectric.buildActivity(OfflineHomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        click(home, R.id.offline_home_reception);
        OfflineReceptionActivity list = Robolectric.buildActivity(OfflineReceptionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // The list's right title button opens a new reception. The intent is kept so its result
        // can be returned to the list later.
        click(list, R.id.tv_right);
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        AddReceptionActivity add = Robolectric.buildActivity(AddReceptionActivity.class, addIntent).setup().get();
        ActivityAddReceptionBinding b = bind(add);
        b.vReceptionInfo.fiPersonCount.setContent("");
        click(add, R.id.tv_right);
        // An empty visitor count is refused with the visitor-count message.
        assertEquals("请填写来店人数", toast());
        b.vReceptionInfo.fiPersonCount.setContent("99999999999");
        click(add, R.id.tv_right);
        // An eleven-digit count is not accepted either: the form stays open and nothing is stored.
        // No message is checked for it.
        assertFalse(add.isFinishing());
        assertEquals(0, stored());
        b.vReceptionInfo.fiPersonCount.setContent("3");
        b.vReceptionInfo.fiComeOrPhone.performClick();
        // Picking the in-store visit type, which the form needs along with the count and the name.
        pick("到店(S)");
        b.vCustomerInfo.fiCustomerName.setContent("吴刚");
        click(add, R.id.tv_right);
        assertTrue(add.isFinishing());
        // Saving offline writes exactly one local row.
        assertEquals(1, stored());

        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        // The regex strips everything but brackets and the two name characters. For example, one
        // row reading "吴刚 3人" gives "[吴刚]", while two such rows would give "[吴刚吴刚]".
        assertEquals("[吴刚]", names(list.getWindow().getDecorView()).toString().replaceAll("[^\\[\\]吴刚]", ""));
        // A stored row shows as not yet uploaded.
        assertEquals("未上传", ((TextView) row(list.getWindow().getDecorView(), "吴刚").findViewById(R.id.tv_upload_status)).getText().toString());

        row(list.getWindow().getDecorView(), "吴刚").findViewById(R.id.v_content).performClick();
        Intent openIntent = shadowOf(list).getNextStartedActivity();
        AddReceptionActivity open = Robolectric.buildActivity(AddReceptionActivity.class, openIntent).setup().get();
        // Reopening the row loads the name and count back from the local store.
        assertEquals("吴刚", bind(open).vCustomerInfo.fiCustomerName.getContent());
        assertEquals("3", bind(open).vReceptionInfo.fiPersonCount.getContent());
        click(open, R.id.bt_delete);
        // Deleting removes the local row at once, before the list is told.
        assertEquals(0, stored());
        shadowOf(list).receiveResult(openIntent, Activity.RESULT_OK, null);
        // After the result is handed back, the list shows no rows.
        assertEquals(0, names(list.getWindow().getDecorView()).size());
    }

    @Test
    public void uploadAllSendsEachStoredReceptionAndEmptiesTheList() {
        Intent main = TestBackEnd.logIn("sales", "123456");
        ReceptionFragmentTest.storeOffline("sales", "郑爽");
        ReceptionFragmentTest.storeOffline("sales", "何伟");
        ReceptionFragment tab = ReceptionFragmentTest.openTab(main);
        // The tab first lists the three receptions the back end holds.
        TestBackEnd.await(() -> names(tab.getView()).size() == 3);
        // The tab's left title button opens the offline list.
        tab.getView().findViewById(R.id.tv_left).performClick();
        Intent offlineIntent = shadowOf(tab.getActivity()).getNextStartedActivity();
        OfflineReceptionActivity offline = Robolectric.buildActivity(OfflineReceptionActivity.class, offlineIntent).setup().get();
        // Both receptions stored for the sales user are listed.
        assertEquals(2, names(offline.getWindow().getDecorView()).size());
        click(offline, R.id.tv_right);
        TestBackEnd.await(() -> "上传完成".equals(toast()));
        assertEquals(0, names(offline.getWindow().getDecorView()).size());
        // After a successful upload, the list is empty and so is the local store.
        assertEquals(0, stored());

        shadowOf(tab.getActivity()).receiveResult(offlineIntent, Activity.RESULT_OK, null);
        // Once the tab gets the result, it reloads and shows five rows: the three it had plus the
        // two uploaded.
        TestBackEnd.await(() -> names(tab.getView()).size() == 5);
        // With no stored receptions left, the left title shows no count, unlike the "(1)" form
        // seen in ReceptionFragmentTest.
        assertEquals("离线接待", ((TextView) tab.getView().findViewById(R.id.tv_left)).getText().toString());
    }

    /** With the back end out of reach, upload-all reports the failure and keeps every stored reception. */
    @Test
    public void failedUploadKeepsTheReceptions() {
        TestBackEnd.logIn("sales", "123456");
        ReceptionFragmentTest.storeOffline("sales", "郑爽");
        ReceptionFragmentTest.storeOffline("sales", "何伟");
        // Stopping the server makes every upload fail.
        DmsServer.stop();
        Intent it = new Intent(RuntimeEnvironment.getApplication(), OfflineReceptionActivity.class)
                .putExtra(OfflineReceptionActivity.KEY_IS_OFFLINE, false);
        OfflineReceptionActivity offline = Robolectric.buildActivity(OfflineReceptionActivity.class, it).setup().get();
        click(offline, R.id.tv_right);
        TestBackEnd.await(() -> toast() != null && toast().startsWith("上传失败"));
        assertTrue(toast(), toast().startsWith("上传失败"));
        // A failed upload keeps both local rows.
        assertEquals(2, stored());
    }

    @Test
    public void uploadingOneFromItsDetailStoresItAndDropsItLocally() throws Exception {
        TestBackEnd.logIn("sales", "123456");
        ReceptionFragmentTest.storeOffline("sales", "郑爽");
        ReceptionFragmentTest.storeOffline("sales", "何伟");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), OfflineReceptionActivity.class)
                .putExtra(OfflineReceptionActivity.KEY_IS_OFFLINE, false); // as the reception tab opens it
        OfflineReceptionActivity offline = Robolectric.buildActivity(OfflineReceptionActivity.class, it).setup().get();
        // The server's reception count before the upload, used to check that exactly one row is
        // added.
        int before = DmsServer.store().table("receptions").size();

        row(offline.getWindow().getDecorView(), "何伟").findViewById(R.id.v_content).performClick();
        Intent openIntent = shadowOf(offline).getNextStartedActivity();
        AddReceptionActivity open = Robolectric.buildActivity(AddReceptionActivity.class, openIntent).setup().get();
        // Saving the stored reception while online uploads it.
        click(open, R.id.tv_right);
        TestBackEnd.await(open::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals(before + 1, DmsServer.store().table("receptions").size());
        // Exactly one server row carries the uploaded customer name, so the save did not send it
        // twice.
        assertEquals(1, DmsServer.store().rows("receptions", r -> "何伟".equals(Store.str(r, "CustomerName"))).size());

        // The open screen's own result code is passed on, so the list reacts as it would to that
        // screen.
        shadowOf(offline).receiveResult(openIntent, shadowOf(open).getResultCode(), null);
        // Both names survive the regex, so a leftover 何伟 row would still show. Only 郑爽 remains.
        assertEquals("[郑爽]", names(offline.getWindow().getDecorView()).toString().replaceAll("[^\\[\\]郑爽何伟]", ""));
        assertEquals(1, stored());
    }
}
