package com.lorrirex.dpcasale.ui.mass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.ui.report.Rows;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J53: bulk SMS from the grid: pick own customers and a template; sending needs both. */
@RunWith(RobolectricTestRunner.class)
public class TelSendActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
        TestBackEnd.logIn("sales", "123456");
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /** Opens the picker the screen starts, lets it run and hands its answer back. */
    private static <T extends Activity> T pick(TelSendActivity send, int button, Class<T> screen, int row) {
        send.findViewById(button).performClick();
        Intent intent = shadowOf(send).getNextStartedActivity();
        T picker = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView rv = picker.findViewById(R.id.rv_refresh);
        Rows.of(rv);
        View content = rv.getChildAt(row).findViewById(R.id.v_content);
        (content != null ? content : rv.getChildAt(row)).performClick();
        if (picker instanceof ChooseCusActivity) picker.findViewById(R.id.tv_right).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(send).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    @Test
    public void chosenCustomersAndTemplateAreReadyToSend() {
        TelSendActivity send = Robolectric.buildActivity(TelSendActivity.class).setup().get();
        send.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(() -> "请选择客户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());

        pick(send, R.id.act_telsend_add_user_tv, ChooseCusActivity.class, 0);
        List<String> chosen = Rows.of(send.findViewById(R.id.act_telsend_rv));
        assertEquals(1, chosen.size());
        send.findViewById(R.id.tv_right).performClick();
        TestBackEnd.await(() -> "请输入内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        pick(send, R.id.act_telsend_edit_tv, MassTemplateActivity.class, 0);
        String text = ((EditText) send.findViewById(R.id.act_telsend_msg_et)).getText().toString();
        assertTrue(text, text.startsWith("【远航汽车】"));

        // sending itself goes to SmsManager, which Robolectric on SDK 35 does not provide (divideMessage needs the ISms service)
    }
}
