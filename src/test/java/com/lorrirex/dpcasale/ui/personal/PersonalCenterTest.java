/*
 * Drives the personal centre end to end under Robolectric against TestBackEnd. Each test logs in
 * through MainActivity, waits for the home page's sync, taps the home avatar and builds
 * PersonalCenterActivity from the intent that tap recorded. Child screens (avatar editor, cropper,
 * password change, profile edit) are built the same way from the intents their clicks record.
 * Their results are handed back by hand with receiveResult, from the child to the screen that
 * started it. The home controller is kept in a field so the avatar test can return to the home
 * page at the end.
 */
package com.lorrirex.dpcasale.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.net.api.ApiConstants;
import com.lorrirex.dpcasale.ui.main.LoginActivity;
import com.lorrirex.dpcasale.ui.main.MainActivity;
import com.lorrirex.dpcasale.util.SpUtils;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;
import com.yalantis.ucrop.UCropActivity;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The personal centre: avatar, password, profile. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {
    /**
     * Set by centre(). The avatar test reads it again to give the home page the centre's result
     * and to check the home avatar.
     */
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, because centre() logs in and the home page sends
        // its requests during setup.
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        // Stopped after each test, so the next setUp starts it again.
        TestBackEnd.stop();
    }

    /** Logs in and opens the personal centre from the home avatar. */
    private PersonalCenterActivity centre(String uid, String pwd) {
        // logIn returns the intent MainActivity is built with. setup() runs the activity through
        // create, start and resume, which is where the home page starts its requests.
        home = Robolectric.buildActivity(MainActivity.class, TestBackEnd.logIn(uid, pwd)).setup();
        // the home page's base-data sync brings the configuration (the app's download address)
        TestBackEnd.await(() -> {
            // Called again on every poll before the check, so the wait ends only once a non-null
            // download address can be read.
            ApiConstants.setDownloadUrl();
            return ApiConstants.getDownloadUrl() != null;
        });
        // The avatar is inside the home view pager, so it is looked up under vp_main. The drawable
        // check catches a home page that never bound it.
        ImageView avatar = home.get().findViewById(R.id.vp_main).findViewById(R.id.circle_iv);
        assertNotNull("the avatar draws nothing", avatar.getDrawable());
        TestBackEnd.tap(avatar);
        // The tap only records the start instead of launching anything, so the centre is built
        // from that recorded intent.
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        return Robolectric.buildActivity(PersonalCenterActivity.class, open).setup().get();
    }

    /**
     * Reads the form row at index binding among the siblings of the avatar row. The tests read the
     * name at index 1 and the phone at index 3, so a reordered layout changes these indices.
     */
    private static String content(Activity a, int binding) {
        ViewGroup column = (ViewGroup) a.findViewById(R.id.v_avatar).getParent();
        return ((FormItemEditable) column.getChildAt(binding)).getContent();
    }

    /**
     * Accepts the latest alert dialog, then waits once so that whatever the positive button posted
     * to the main thread has run before the asserts.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackEnd.await(() -> true);
    }

    @Test
    public void centreShowsTheUserClearsPictureCacheSharesAndLogsOut() {
        PersonalCenterActivity centre = centre("sales", "123456");
        assertEquals("李娜", content(centre, 1));
        assertEquals("13800001002", content(centre, 3));

        // Two preference stores get the same map: the index store, and a store named after that
        // map's only key. The asserts require the clear action to empty both.
        HashMap<String, String> cached = new HashMap<>();
        cached.put("C0001", "陈明");
        SpUtils.getInstance("sp_pic_id_name").put("sp_pic_id_list", cached);
        SpUtils.getInstance("C0001").put("sp_pic_id_list", cached);
        centre.findViewById(R.id.fi_clear_customer_pic).performClick();
        confirm();
        assertNull(SpUtils.getInstance("sp_pic_id_name").getMapData("sp_pic_id_list"));
        assertNull(SpUtils.getInstance("C0001").getMapData("sp_pic_id_list"));

        centre.findViewById(R.id.act_personal_center_share_rl).performClick();
        // The share sheet is a PopupWindow, so it is looked up through the application shadow, not
        // the activity.
        PopupWindow share = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.tv_message_btm).performClick();
        // Without advancing the looper, isShowing could still be true while the dismiss animation
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the closing animation
        assertFalse(share.isShowing());
        // No WeChat package is registered with Robolectric's package manager here, so the share
        // ends in the not-installed toast.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        centre.findViewById(R.id.btn_logout).performClick();
        confirm();
        // Log-out must drop the cached login and start LoginActivity from the centre itself.
        assertFalse(UserInfoCache.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newAvatarFromTheAlbumIsCroppedSentAndShownAtHome() throws Exception {
        PersonalCenterActivity centre = centre("sales", "123456");
        // The intent that opens ModifyAvatarActivity is kept as open, so the editor's result can
        // later be delivered to the centre against it.
        centre.findViewById(R.id.v_avatar).performClick();
        Intent open = shadowOf(centre).getNextStartedActivity();
        ModifyAvatarActivity modify = Robolectric.buildActivity(ModifyAvatarActivity.class, open).setup().get();
        // Called by hand so the picture-source popup is shown before it is looked up.
        modify.onWindowFocusChanged(true);
        PopupWindow source = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        source.getContentView().findViewById(R.id.tv_select_from_album).performClick();
        Intent pick = shadowOf(modify).getNextStartedActivity();

        // A real 80x60 PNG is written so the album result points at a file that can be decoded and
        // cropped.
        File picked = new File(App.getContext().getCacheDir(), "picked.png");
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(picked.toPath(), png.toByteArray());
        // The file Uri is returned as the album's choice, and ModifyAvatarActivity answers by
        // starting the cropper.
        shadowOf(modify).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(modify).getNextStartedActivity();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The crop confirm button is found by position, as the second child of the content root. A
        // change in the cropper's layout moves it.
        ViewGroup root = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        ((Button) root.getChildAt(1)).performClick();
        // Checked before the result is passed on, so a failed crop shows up here and not later as
        // a missing picture.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        try {
            shadowOf(modify).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        } catch (RuntimeException previewNotDecodable) {
            // Robolectric's legacy graphics (SDK 35) cannot decode a file Uri in ImageView.setImageURI;
            // the cropped Uri is kept before the preview, so saving goes on as on a device
        }

        // tv_right is the title-bar save action. The editor finishes only after the back end has
        // answered, so the wait is on isFinishing.
        modify.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(modify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // The editor's result goes to the centre, which must turn it into its own RESULT_OK for
        // the home page.
        shadowOf(centre).receiveResult(open, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(centre).getResultCode());

        // the home page takes the centre's RESULT_OK and shows the new picture
        ImageView homeAvatar = home.get().findViewById(R.id.vp_main).findViewById(R.id.circle_iv);
        // An intent addressed to the centre matches the one the avatar tap started. Only RESULT_OK
        // is returned, with no data.
        Intent centreIntent = new Intent(home.get(), PersonalCenterActivity.class);
        shadowOf(home.get()).receiveResult(centreIntent, Activity.RESULT_OK, null);
        // The wait needs a bitmap 60 wide. Cropping 80x60 square gives 60x60, so a width of 80
        // would mean the uncropped picture was shown.
        TestBackEnd.await(() -> homeAvatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) homeAvatar.getDrawable()).getBitmap().getWidth() == 60);
        assertEquals(60, ((BitmapDrawable) homeAvatar.getDrawable()).getBitmap().getWidth()); // square crop of 80x60

        // the back end kept it: the next log-in brings it back
        String sent = shadowOf(modify).getResultIntent().getStringExtra(ModifyAvatarActivity.KEY_PICTURE_STRING);
        // A fresh log-in reloads the cached user from the back end. A matching photo string shows
        // that the back end stored exactly what the editor sent.
        TestBackEnd.logIn("sales", "123456");
        assertEquals(sent, UserInfoCache.getEmpPhoto());
    }

    /**
     * Sets the text directly, with no key events or focus changes.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void passwordChangeNeedsTheOldOneAndTwoEqualNewOnes() {
        PersonalCenterActivity centre = centre("sales", "123456");
        centre.findViewById(R.id.v_change_password).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();

        // The old password is right but the two new entries differ by one character, so the
        // mismatch toast is expected.
        type(change, R.id.et_old_pwd, "123456");
        type(change, R.id.et_new_pwd, "abc123");
        type(change, R.id.et_new_pwd_confirm, "abc124");
        change.findViewById(R.id.btn_confirm).performClick();
        TestBackEnd.await(() -> true); // toasts are posted to the main thread
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        // Now the two new entries match but the old one is wrong. This toast is awaited by its
        // text, not idled once, and the screen must stay open afterwards.
        type(change, R.id.et_old_pwd, "654321");
        type(change, R.id.et_new_pwd_confirm, "abc123");
        change.findViewById(R.id.btn_confirm).performClick();
        TestBackEnd.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        // With all three entries right the screen finishes. The log-in with the new password below
        // confirms the back end stored it.
        type(change, R.id.et_old_pwd, "123456");
        change.findViewById(R.id.btn_confirm).performClick();
        TestBackEnd.await(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        TestBackEnd.logIn("sales", "abc123"); // fails the test if the new one is refused
    }

    @Test
    public void profileEditIsSavedAndShownInTheCentre() {
        PersonalCenterActivity centre = centre("sales", "123456");
        ViewGroup column = (ViewGroup) centre.findViewById(R.id.v_avatar).getParent();
        // Child 3 of the centre's column, the row content() reads as the phone, opens
        // ChangeUserInfoActivity.
        column.getChildAt(3).performClick();
        Intent open = shadowOf(centre).getNextStartedActivity();
        ChangeUserInfoActivity edit = Robolectric.buildActivity(ChangeUserInfoActivity.class, open).setup().get();
        // The edit form is reached through the gender row's parent. Child 0 holds the name and
        // child 2 the phone.
        ViewGroup form = (ViewGroup) edit.findViewById(R.id.fi_gender).getParent();
        FormItemEditable name = (FormItemEditable) form.getChildAt(0);
        FormItemEditable phone = (FormItemEditable) form.getChildAt(2);

        // A seven-digit number must be refused with the phone-format toast.
        phone.setContent("1380000");
        edit.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(() -> "手机号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());

        name.setContent("李娜娜");
        phone.setContent("13900002222");
        edit.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(edit::isFinishing);
        // The edit's own result code is passed on, so the centre's refresh depends on what the
        // edit screen returned.
        shadowOf(centre).receiveResult(open, shadowOf(edit).getResultCode(), null);
        assertEquals("李娜娜", content(centre, 1));
        assertEquals("13900002222", content(centre, 3));
        // Logging in again reloads the user from the back end, which shows the phone was saved
        // there and not only displayed.
        TestBackEnd.logIn("sales", "123456");
        assertEquals("13900002222", UserInfoCache.getUserInfo().getPHONE());
    }
}
