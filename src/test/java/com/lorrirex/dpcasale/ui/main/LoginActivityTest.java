/*
 * Covers start-up and log-in against a test back end. It checks the launcher entry and the form,
 * setting the back end's address from the log-in dialog when none is set, and online log-in with a
 * wrong and a right password. It also checks offline log-in from the user saved by an earlier
 * online one, and the notification-click broadcast. Log-in state lives in UserInfoCache, the
 * address in Const.IP and the config preferences, and the saved user in the UserBeanDao table, so
 * the tests assert on those after driving the screens. Started activities are read from shadows
 * and built by hand to carry a flow on, and the server side is checked through DmsServer's Store.
 */
package com.lorrirex.dpcasale.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.config.Const;
import com.lorrirex.dpcasale.entity.UserBean;
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.greendao.gen.UserBeanDao;
import com.lorrirex.dpcasale.ui.personal.OfflineHomeActivity;
import com.lorrirex.dpcasale.ui.reception.OfflineKnowledgeActivity;
import com.lorrirex.dpcasale.ui.reception.OfflineReceptionActivity;
import com.lorrirex.dpcasale.ui.setting.IPSettingActivity;
import com.lorrirex.dpcasale.util.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import dms.DmsServer;
import dms.Store;

/** The start, log-in, the back end's address, offline log-in and home, the notification click. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        // Unlike the other suites, setUp logs nobody in, so each test logs in itself when it needs
        // a user.
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    @Test
    public void launcherStartsTheLogInFormUnderApp() throws Exception {
        // The manifest's application class must be App, and the launcher intent for this package
        // must resolve to LoginActivity.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, PackageManager.MATCH_ALL);
        assertEquals(LoginActivity.class.getName(), launcher.activityInfo.name);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // All five form controls, including the address link and the offline button, must be
        // visible on first show.
        for (int id : new int[]{R.id.et_uid, R.id.et_pwd, R.id.btn_login, R.id.tv_ip_setting, R.id.btn_offline_reception}) {
            assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
        }
    }

    /** With no address set, log-in asks for one; the IP screen saves it, the log-in screen shows it and it is kept. */
    @Test
    public void addressSetFromTheLogInDialogIsShownAndKept() {
        // The current address is saved so it can be typed back in later; clearing it makes the
        // log-in button ask for an address instead of logging in.
        String address = Const.IP;
        Const.setIP("");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        login.findViewById(R.id.btn_login).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().contains("请先设置DMS系统IP"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so any work posted by the button click runs before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toSetting = shadowOf(login).getNextStartedActivity();
        assertEquals(IPSettingActivity.class.getName(), toSetting.getComponent().getClassName());

        IPSettingActivity setting = Robolectric.buildActivity(IPSettingActivity.class, toSetting).setup().get();
        // Saving with an empty field only shows a toast, and the setting screen stays open.
        setting.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入DMS系统IP", TestBackEnd.toast());
        assertFalse(setting.isFinishing());
        ((EditText) setting.findViewById(R.id.et_ip)).setText(" " + address + " ");
        // The address is entered padded with spaces, and saving it finishes the screen; the later
        // equality checks show that it is stored trimmed.
        setting.findViewById(R.id.btn_save).performClick();
        assertTrue(setting.isFinishing());

        // Pausing and resuming the log-in screen makes it redisplay the address. The address is
        // then checked in Const.IP and in the config preferences under the key ip.
        controller.pause().resume();
        assertTrue(((TextView) login.findViewById(R.id.tv_ip_setting)).getText().toString().contains(address));
        assertEquals(address, Const.IP);
        assertEquals(address, RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).getString("ip", ""));
        // With the address restored, a normal log-in reaches MainActivity.
        assertEquals(MainActivity.class.getName(), TestBackEnd.logIn("sales", "123456").getComponent().getClassName());
    }

    /** A wrong password shows the back end's message; the right one opens the home and keeps the user. */
    @Test
    public void logInOnlineKeepsTheUserAndRegistersThePhone() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_uid)).setText("sales");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("654321");
        // A wrong password gets the back end's error as a toast; no screen starts and the cache
        // stays logged out.
        login.findViewById(R.id.btn_login).performClick();
        TestBackEnd.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(UserInfoCache.isLogin());

        // The right password leads to MainActivity and loads the user's employee id into the
        // cache.
        Intent next = TestBackEnd.logIn("sales", "123456");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserInfoCache.isLogin());
        assertEquals("1002", UserInfoCache.getEmpId());
        // The user name and the serialized user info are kept in SPHelper preferences, and the
        // user row is kept in the local database.
        SPHelper sp = SPHelper.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("sales", sp.get("uid", ""));
        assertTrue(sp.get("user_info", "").toString().contains("李娜"));
        List<UserBean> saved = DaoManager.getInstance(RuntimeEnvironment.getApplication()).getSession().getUserBeanDao()
                .queryBuilder().where(UserBeanDao.Properties.UID.eq("sales")).list();
        // only a salted hash of the password is kept, for the offline log-in
        assertNotEquals("123456", saved.get(0).getPWD());
        // the next start fills in the last user name
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("sales", ((EditText) again.findViewById(R.id.et_uid)).getText().toString());

        // The test waits for the devices row because the phone may be registered after log-in
        // returns; the stored model is Build.MODEL with its spaces removed.
        Store db = DmsServer.store();
        TestBackEnd.await(() -> db.first("devices", "UID", "sales") != null);
        assertEquals(android.os.Build.MODEL.replace(" ", ""), Store.str(db.first("devices", "UID", "sales"), "MODEL"));
    }

    /** With the back end gone, the user saved by the online log-in logs in offline and the offline home offers its two screens. */
    @Test
    public void offlineLogInOpensTheOfflineHome() throws Exception {
        // The online log-in saves the user locally. Stopping the server and clearing the cache
        // then leaves only that saved record for the offline path.
        TestBackEnd.logIn("sales", "123456");
        DmsServer.stop();
        UserInfoCache.setUserInfo(null);
        UserInfoCache.setLogin(false);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText uid = login.findViewById(R.id.et_uid);
        EditText pwd = login.findViewById(R.id.et_pwd);
        uid.setText("");
        // An empty user name is refused with a toast before the password is checked.
        login.findViewById(R.id.btn_offline_reception).performClick();
        assertEquals("请输入用户名", TestBackEnd.toast());
        uid.setText("sales");
        pwd.setText("000000");
        // A wrong password for a saved user shows the account error and starts nothing.
        login.findViewById(R.id.btn_offline_reception).performClick();
        assertEquals("账号或密码错误", TestBackEnd.toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        uid.setText("manager"); // never logged in on this phone
        pwd.setText("123456");
        // A user with no local record starts nothing either, even with the right password.
        login.findViewById(R.id.btn_offline_reception).performClick();
        assertNull(shadowOf(login).getNextStartedActivity());

        uid.setText("sales");
        // The field still holds the right password, so this attempt opens the offline home and
        // puts the saved employee id back in the cache.
        login.findViewById(R.id.btn_offline_reception).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(OfflineHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", UserInfoCache.getEmpId());

        OfflineHomeActivity home = Robolectric.buildActivity(OfflineHomeActivity.class, next).setup().get();
        assertEquals("李娜", ((TextView) home.findViewById(R.id.offline_home_user)).getText().toString());
        // The reception entry opens OfflineReceptionActivity with its offline extra set to true,
        // and the knowledge entry opens OfflineKnowledgeActivity.
        home.findViewById(R.id.offline_home_reception).performClick();
        Intent reception = shadowOf(home).getNextStartedActivity();
        assertEquals(OfflineReceptionActivity.class.getName(), reception.getComponent().getClassName());
        assertTrue(reception.getBooleanExtra(OfflineReceptionActivity.KEY_IS_OFFLINE, false));
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.offline_home_knowledge).performClick();
        assertEquals(OfflineKnowledgeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A notification click opens the home when logged in, else the log-in screen. */
    @Test
    public void notificationClickOpensHomeOnlyWhenLoggedIn() {
        // A broadcast with this action stands for a notification click. With nobody logged in, the
        // log-in screen is started from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        Intent click = new Intent("com.lorrirex.dpadsale");
        RuntimeEnvironment.getApplication().sendBroadcast(click);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        TestBackEnd.logIn("sales", "123456");
        // The earlier start is cleared so the next read sees only the start caused by the second
        // broadcast.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RuntimeEnvironment.getApplication().sendBroadcast(click);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
