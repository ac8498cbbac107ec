/*
 * Opens CaQueryActivity after a real log-in against the local back end and checks what the screen
 * shows. setUp restarts the back end and clears the session for each test. logIn then stores the
 * user the screen queries for, so logging in must come before opening. One test waits for the name
 * field to fill and compares the certificate and point fields; the other waits for a toast and
 * checks that the fields stay empty.
 */
package com.lorrirex.dpcasale.ui.ca;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The logged-in employee's CA certificate and points, summed by the back end from the points ledger. */
@RunWith(RobolectricTestRunner.class)
public class CaQueryActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    private static CaQueryActivity open() {
        // the grid cell 110117 starts it with a bare intent
        return Robolectric.buildActivity(CaQueryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaQueryActivity.class)).setup().get();
    }

    private static String text(CaQueryActivity a, int id) {
        // Reads a TextView's current text as a String, so plain equality can compare it.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void consultantSeesCertificateAndPoints() {
        TestBackEnd.logIn("sales", "123456");
        CaQueryActivity a = open();
        // Waits until the name is filled before reading any field, since the reply arrives on
        // another thread.
        TestBackEnd.await(() -> !text(a, R.id.ca_name).isEmpty());
        assertEquals("李娜", text(a, R.id.ca_name));
        assertEquals("CA-2023-0102", text(a, R.id.ca_certno));
        assertEquals("500", text(a, R.id.ca_hispoint));
        assertEquals("200", text(a, R.id.ca_usepoint));
        assertEquals("300", text(a, R.id.ca_exchangepoint));
        assertEquals("50", text(a, R.id.ca_waitpoint));
    }

    @Test
    public void employeeWithoutCertificateIsToldSoAndSeesNothing() {
        TestBackEnd.logIn("sales2", "123456");
        CaQueryActivity a = open();
        // Waits for any toast, because the missing certificate is reported only that way.
        TestBackEnd.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未查询到该员工的CA认证信息", ShadowToast.getTextOfLatestToast());
        // An empty name shows the screen filled nothing from the failed query.
        assertEquals("", text(a, R.id.ca_name));
    }
}
