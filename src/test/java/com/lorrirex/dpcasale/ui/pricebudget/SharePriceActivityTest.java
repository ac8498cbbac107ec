/*
 * Checks how the budget leaves the app. A message intent goes to the customer's phone, and
 * SharePriceActivity draws a picture and hands it to WeChat's share screen. setUp builds
 * PriceCalculationActivity with a vehicle and a phone in the extras, then waits for that model's
 * price and the catalogues using PriceCalculationActivityTest's helpers. Each share option is
 * picked from the popup behind the title bar's right action. Target apps exist only when a test
 * registers them in Robolectric's package manager, so the second test has no WeChat.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Parcel;
import android.widget.PopupWindow;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.entity.VehicleBean;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The budget shared as a text message, or drawn as a picture and handed to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class SharePriceActivityTest {
    /**
     * Used for the popup lookup, the package manager and the content resolver.
     */
    private Application app;
    private PriceCalculationActivity price;

    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
        TestBackEnd.logIn("sales", "123456");
        app = RuntimeEnvironment.getApplication();
        // as the toolbox of a reception starts it: the customer's own-brand car and phone
        VehicleBean car = new VehicleBean();
        car.setVModelID("VM01");
        car.setVModel("远航S5 1.5T 舒适版");
        Intent intent = new Intent(app, PriceCalculationActivity.class)
                .putExtra(PriceCalculationActivity.KEY_VEHICLE, car).putExtra(PriceCalculationActivity.KEY_PHONE, "13911110001");
        price = Robolectric.buildActivity(PriceCalculationActivity.class, intent).setup().get();
        // The vehicle extra alone makes the screen fetch this model's price, 119800.
        TestBackEnd.await(() -> "119800".equals(PriceCalculationActivityTest.content(price, R.id.fi_car_price)));
        PriceCalculationActivityTest.awaitCatalogues(price);
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    private void share(int option) {
        // Each share opens its popup anew, so the application's latest popup is the one just
        // shown.
        price.onTitlebarRightClick(0);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(option).performClick();
    }

    /** The intent as the system hands it over: a copy, not the sender's lists. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start, or createFromParcel would read past the written data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** An app on the device that takes the intents of this filter. */
    private void install(String pkg, String activity, IntentFilter filter) {
        ComponentName cn = new ComponentName(pkg, activity);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cn);
        // startActivity adds CATEGORY_DEFAULT to implicit intents, so a filter without it would
        // not match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cn, filter);
    }

    @Test
    public void textMessageToCustomerAndPictureToWeChatMoments() throws Exception {
        IntentFilter sms = new IntentFilter(Intent.ACTION_SENDTO);
        sms.addDataScheme("smsto");
        install("com.android.mms", "com.android.mms.ui.ComposeMessageActivity", sms);
        share(R.id.tv_message);
        Intent text = shadowOf(price).getNextStartedActivity();
        // The fee and insurance lines are empty because setUp chose none, so the total equals the
        // bare price.
        assertEquals("smsto:13911110001", text.getDataString());
        assertEquals("远航S5 1.5T 舒适版\n全款购车\n裸车价：119800\n必要花费：\n商业保险：\n预计总花费：119800.00",
                text.getStringExtra("sms_body"));

        IntentFilter wx = new IntentFilter(Intent.ACTION_SEND);
        wx.addDataType("image/*");
        install("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", wx);
        // the device's media store takes the picture (Robolectric's content resolver numbers inserts from 1)
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), new ByteArrayOutputStream());
        share(R.id.tv_message_space_btn);
        Intent drawn = shadowOf(price).getNextStartedActivity();
        // The Moments option passes 2 under TYPR_KEY to the picture screen.
        assertEquals(2, drawn.getIntExtra(SharePriceActivity.TYPR_KEY, 0));
        // Built from a parceled copy, so SharePriceActivity reads its extras as it would after a
        // real start.
        SharePriceActivity picture = Robolectric.buildActivity(SharePriceActivity.class, parceled(drawn)).setup().get();
        // The picture screen finishes on its own after handing the picture over, so isFinishing
        // ends the wait.
        TestBackEnd.await(picture::isFinishing);
        assertEquals("李娜", PriceCalculationActivityTest.text(picture, R.id.btm_share_foot_4));
        assertEquals("全款购车", PriceCalculationActivityTest.text(picture, R.id.btm_share_car_title));
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing handed to WeChat: " + ShadowToast.getTextOfLatestToast(), toWeChat);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", toWeChat.getComponent().getClassName());
        // The stream extra must carry the picture's Uri for the share screen.
        assertNotNull(toWeChat.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void pictureForWeChatChatWithoutWeChatSaysSo() {
        // No WeChat handler is registered in this test, so the chat option must end in the toast
        // and start nothing.
        share(R.id.tv_message_friends_btn);
        SharePriceActivity picture = Robolectric.buildActivity(SharePriceActivity.class,
                parceled(shadowOf(price).getNextStartedActivity())).setup().get();
        TestBackEnd.await(picture::isFinishing);
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }
}
