/*
 * Tests the bulk-SMS screen end to end. Customers and a template are chosen through the picker
 * screens it starts, and sending hands one text per chosen customer to SmsManager. SentSms
 * replaces Robolectric's SmsManager shadow and records every send in a static list that setUp
 * clears. setUp also registers an isms binder stub and resets SmsManager's cached default instance
 * before any screen is built. pick drives one picker and returns its result, and the test checks
 * the toast for each missing input before the final send.
 */
package com.lorrirex.dpcasale.ui.mass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;

import com.android.internal.telephony.ISms;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.ui.report.Rows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Bulk SMS from the grid: pick own customers and a template; sending needs both and texts each customer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TelSendActivityTest.SentSms.class)
public class TelSendActivityTest {

    /** Keeps every text SmsManager is asked to send (Robolectric's own shadow keeps only the last). */
    @Implements(SmsManager.class)
    public static class SentSms extends ShadowSmsManager {
        /**
         * Static because Robolectric creates the shadow instance. The list is shared by every test
         * in the class.
         */
        static final List<String> sent = new ArrayList<>();

        @Implementation
        @Override
        protected void sendMultipartTextMessage(String to, String center, ArrayList<String> parts,
                ArrayList<PendingIntent> sentIntents, ArrayList<PendingIntent> deliveryIntents) {
            // Joining the parts recovers the whole text however SmsManager divided it, so each
            // entry reads "phone text".
            sent.add(to + " " + String.join("", parts));
        }
    }

    @Before
    public void setUp() throws Exception {
        // Robolectric registers no "isms" service, without which SmsManager.getDefault() cannot divide a text
        // (it asks the service for the default subscription); this one answers subscription 1 and no more
        ISms isms = (ISms) Proxy.newProxyInstance(ISms.class.getClassLoader(), new Class<?>[] {ISms.class},
                (proxy, m, args) -> m.getReturnType() == int.class ? 1 : m.getReturnType() == boolean.class ? false
                        : m.getReturnType() == IBinder.class ? new Binder() : null);
        // Registering under isms makes ServiceManager hand this proxy to SmsManager. Boolean
        // methods answer false, IBinder methods answer a new Binder, and other types answer null.
        ShadowServiceManager.addBinderService("isms", ISms.class, isms);
        // The list is static, so texts from an earlier test would otherwise be counted here.
        SentSms.sent.clear();
        // SmsManager.getDefault() made in an earlier test class (the sandbox is shared) keeps Robolectric's own shadow;
        // a fresh default (DEFAULT_SUBSCRIPTION_ID, as the framework makes it) takes SentSms
        ReflectionHelpers.setStaticField(SmsManager.class, "DEFAULT_INSTANCE", ReflectionHelpers.callConstructor(SmsManager.class,
                ClassParameter.from(Context.class, null), ClassParameter.from(int.class, Integer.MAX_VALUE)));
        TestBackEnd.start();
        // The customer picker lists the logged-in user's own customers, so the log-in comes before
        // any screen is built.
        TestBackEnd.logIn("sales", "123456");
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /** Opens the picker the screen starts, lets it run and hands its answer back. */
    private static <T extends Activity> T pick(TelSendActivity send, int button, Class<T> screen, int row) {
        // The button starts the picker. The recorded Intent is then replayed into a real picker
        // activity.
        send.findViewById(button).performClick();
        Intent intent = shadowOf(send).getNextStartedActivity();
        T picker = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView rv = picker.findViewById(R.id.rv_refresh);
        Rows.of(rv);
        // A row with a v_content child is tapped there; otherwise the whole row is tapped.
        View content = rv.getChildAt(row).findViewById(R.id.v_content);
        (content != null ? content : rv.getChildAt(row)).performClick();
        // The customer picker returns only after tv_right is tapped, while the template picker
        // must already be finishing after the row tap.
        if (picker instanceof ChooseCusActivity) picker.findViewById(R.id.tv_right).performClick();
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and data back to the sending screen, as the system
        // would once the picker finishes.
        shadowOf(send).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    @Test
    public void eachChosenCustomerGetsTheTemplateText() {
        TelSendActivity send = Robolectric.buildActivity(TelSendActivity.class).setup().get();
        // Sending with no customer chosen must only toast 请选择客户.
        send.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(() -> "请选择客户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());

        pick(send, R.id.act_telsend_add_user_tv, ChooseCusActivity.class, 0);
        List<String> chosen = Rows.of(send.findViewById(R.id.act_telsend_rv));
        assertEquals(1, chosen.size());
        // With a customer chosen but an empty message, the toast becomes 请输入内容.
        send.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(() -> "请输入内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        pick(send, R.id.act_telsend_edit_tv, MassTemplateActivity.class, 0);
        String text = ((EditText) send.findViewById(R.id.act_telsend_msg_et)).getText().toString();
        assertTrue(text, text.startsWith("【远航汽车】"));

        // A second pick must add row 1 to the customer already chosen, giving two rows.
        pick(send, R.id.act_telsend_add_user_tv, ChooseCusActivity.class, 1);
        chosen = Rows.of(send.findViewById(R.id.act_telsend_rv));
        assertEquals(2, chosen.size());
        send.findViewById(R.id.tv_right).performClick();
        List<String> expected = new ArrayList<>();
        // The phone is a row's second space-separated field. For example, a row "name 123 删除"
        // expects "123 " followed by the text.
        for (String row : chosen) expected.add(row.split(" ")[1] + " " + text); // row: name phone 删除
        // Order matters: texts must go out in the rows' order.
        assertEquals(expected, SentSms.sent);
    }
}
