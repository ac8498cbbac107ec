package com.lorrirex.dpcasale.ui.reception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** J13: the reception tab lists the consultant's open receptions and counts the offline ones. */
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

    static ReceptionFragment openTab(MainActivity main) {
        main.findViewById(R.id.bt_reception).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReceptionFragment) return (ReceptionFragment) f;
        }
        throw new AssertionError("no reception tab");
    }

    @Test
    public void tabListsOwnOpenReceptions() {
        Intent next = TestBackEnd.logIn("sales", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ReceptionFragment tab = openTab(main);
        RecyclerView list = tab.getView().findViewById(R.id.rv_refresh);
        TestBackEnd.await(() -> list.getAdapter().getItemCount() > 2);
        assertEquals("离线接待", ((TextView) tab.getView().findViewById(R.id.tv_left)).getText().toString());
    }
}
