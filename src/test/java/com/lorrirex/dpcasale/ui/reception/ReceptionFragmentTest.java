/*
 * Robolectric tests of the reception tab in the main screen. The tab lists the back end's open
 * receptions for the user, shows a count of the user's offline receptions in its left title, and
 * raises a reminder dialog that opens the offline list. Other tests add a reception through the
 * form, and close one from a row's swipe menu, after which it leaves the list. The static helpers
 * here open the tab, store an offline reception directly in the database and read reception rows
 * by their name line. The offline test files reuse them for both the tab and the offline list.
 */
package com.lorrirex.dpcasale.ui.reception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import com.lorrirex.dpcasale.databinding.ActivityAddReceptionBinding;
import org.robolectric.shadows.ShadowToast;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.entity.ReceptionDetailBean;
import com.lorrirex.dpcasale.entity.ReceptionInfoBean;
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.greendao.gen.DaoSession;
import com.lorrirex.dpcasale.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The reception tab lists the consultant's open receptions and reminds of the offline ones. */
@RunWith(RobolectricTestRunner.class)
public class ReceptionFragmentTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    static ReceptionFragment openTab(Intent main) {
        // The intent from logIn is what the main screen is started with.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        activity.findViewById(R.id.bt_reception).performClick();
        // The tab is found by type among the fragments the reception button made the manager hold.
        // If there is none, an AssertionError is thrown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReceptionFragment) return (ReceptionFragment) f;
        }
        throw new AssertionError("no reception tab");
    }

    /** Stores a reception offline the way AddReceptionActivity.saveLocal does. */
    static void storeOffline(String uid, String name) {
        DaoSession s = DaoManager.getInstance(RuntimeEnvironment.getApplication()).getSession();
        ReceptionDetailBean d = new ReceptionDetailBean();
        d.setCreator(uid);
        // The row id that insert returns becomes the info's owner id, which links the info to this
        // detail.
        long id = s.getReceptionDetailBeanDao().insert(d);
        ReceptionInfoBean info = new ReceptionInfoBean();
        info.setOwnerId(id);
        info.setCustomerName(name);
        // Every info field the row shows is set, so the seeded rows show no null text.
        info.setExeStartTime("2024-05-01 10:00");
        info.setPersonCount("1");
        info.setComeType("S");
        s.getReceptionInfoBeanDao().insert(info);
    }

    /** The name line of each reception row shown, one per row. */
    static List<String> names(View screen) {
        List<String> names = new ArrayList<>();
        // The name is found by a fixed child path inside v_content: child 1, then child 0, then
        // child 0. Any change to the row layout breaks this with a cast or null error.
        for (View row : rows(screen)) names.add(((TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) row.findViewById(R.id.v_content))
                .getChildAt(1)).getChildAt(0)).getChildAt(0)).getText().toString());
        return names;
    }

    static View row(View screen, String name) {
        List<String> names = names(screen);
        // The first row whose name line contains the text is returned, so a partial name works. If
        // nothing matches, the error lists the names shown.
        for (int i = 0; i < names.size(); i++) if (names.get(i).contains(name)) return rows(screen).get(i);
        throw new AssertionError(name + " not in " + names);
    }

    private static List<View> rows(View screen) {
        RecyclerView list = screen.findViewById(R.id.rv_refresh);
        // The tab's list is rv_refresh, and the offline list's is lv_customer.
        if (list == null) list = screen.findViewById(R.id.lv_customer);
        list.measure(0, 0);
        // Layout makes the list attach its rows, or getChildCount would be 0.
        list.layout(0, 0, 1000, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children holding a v_content view count as reception rows.
            if (list.getChildAt(i).findViewById(R.id.v_content) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void tabListsOwnOpenReceptionsAndRemindsOfOfflineOnes() {
        Intent main = TestBackEnd.logIn("sales", "123456");
        storeOffline("sales", "离线客户");
        // The second reception has another creator, so the tab's count of 1 shows it counts only
        // the sales user's own offline receptions.
        storeOffline("sales2", "别人的离线客户");
        ReceptionFragment tab = openTab(main);
        TestBackEnd.await(() -> names(tab.getView()).size() == 3);
        String shown = names(tab.getView()).toString();
        assertTrue(shown, shown.contains("孙丽") && shown.contains("陈明") && shown.contains("刘芳"));
        String texts = com.lorrirex.dpcasale.ui.report.Rows.texts(tab.getView().findViewById(R.id.rv_refresh));
        assertTrue("the seeded rows show every field: " + texts, texts.contains("1人") && !texts.contains("null"));
        // The left title carries the user's offline count in brackets.
        assertEquals("离线接待(1)", ((TextView) tab.getView().findViewById(R.id.tv_left)).getText().toString());

        AlertDialog reminder = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你有1条离线接待数据,请及时处理", shadowOf(reminder).getMessage().toString());
        reminder.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reminder's positive button starts the offline list once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Intent offline = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(OfflineReceptionActivity.class.getName(), offline.getComponent().getClassName());
        // The default is true, so a missing extra also fails here. The tab must pass false
        // explicitly.
        assertEquals(false, offline.getBooleanExtra(OfflineReceptionActivity.KEY_IS_OFFLINE, true));
    }

    /** The titlebar "+" opens a new reception; once saved it is listed and opens again from the back end. */
    @Test
    public void newReceptionIsSavedListedAndOpensAgain() throws Exception {
        ReceptionFragment tab = openTab(TestBackEnd.logIn("sales", "123456"));
        TestBackEnd.await(() -> names(tab.getView()).size() == 3);
        tab.getView().findViewById(R.id.tv_right).performClick();
        Intent addIntent = shadowOf(tab.getActivity()).getNextStartedActivity();
        AddReceptionActivity add = Robolectric.buildActivity(AddReceptionActivity.class, addIntent).setup().get();
        ActivityAddReceptionBinding b = AddReceptionActivityTest.bind(add);
        // The form opened by the "+" button is in add mode, as its title shows.
        assertEquals("新增接待", add.getTitle().toString());
        b.vReceptionInfo.fiPersonCount.setContent("2");
        b.vReceptionInfo.fiComeOrPhone.performClick();
        TestBackEnd.pick("到店(S)");
        b.vCustomerInfo.fiCustomerName.setContent("周杰");
        b.vCustomerInfo.fiPhone.setContent("13911110009");
        add.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        shadowOf(tab.getActivity()).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        // After the result, the tab reloads and shows the new reception as a fourth row.
        TestBackEnd.await(() -> names(tab.getView()).size() == 4);
        row(tab.getView(), "周杰").findViewById(R.id.v_content).performClick();
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        AddReceptionActivity detail = Robolectric.buildActivity(AddReceptionActivity.class, open).setup().get();
        ActivityAddReceptionBinding d = AddReceptionActivityTest.bind(detail);
        // The detail loads from the back end, so the test waits for the name before checking the
        // other fields.
        TestBackEnd.await(() -> "周杰".equals(d.vCustomerInfo.fiCustomerName.getContent()));
        assertEquals("13911110009", d.vCustomerInfo.fiPhone.getContent());
        assertEquals("2", d.vReceptionInfo.fiPersonCount.getContent());
    }

    /** The row's swipe menu closes a reception with a reason; it leaves the list. */
    @Test
    public void closingFromTheSwipeMenuRemovesTheRow() {
        ReceptionFragment tab = openTab(TestBackEnd.logIn("sales", "123456"));
        TestBackEnd.await(() -> names(tab.getView()).size() == 3);
        // The row's v_menu button opens the close screen for that reception.
        row(tab.getView(), "陈明").findViewById(R.id.v_menu).performClick();
        Intent closeIntent = shadowOf(tab.getActivity()).getNextStartedActivity();
        CloseReceptionActivity close = Robolectric.buildActivity(CloseReceptionActivity.class, closeIntent).setup().get();
        close.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing without a reason is refused with the reason hint as a toast.
        assertEquals(close.getString(R.string.hint_reception_close_reason), ShadowToast.getTextOfLatestToast());
        ((EditText) close.findViewById(R.id.et_reason)).setText("客户已离店");
        close.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(close::isFinishing);
        assertEquals("结案成功", ShadowToast.getTextOfLatestToast());

        shadowOf(tab.getActivity()).receiveResult(closeIntent, Activity.RESULT_OK, null);
        // After the result, the tab reloads without the closed reception.
        TestBackEnd.await(() -> names(tab.getView()).size() == 2);
        assertTrue(names(tab.getView()).toString(), !names(tab.getView()).toString().contains("陈明"));
    }
}
