/*
 * Checks the update flow that LoginActivity starts. With the installed version name forced below
 * TestBackEnd's release, an offer dialog appears with the release title and remark. Its positive
 * button queues one DownloadManager request for the release APK under Const.getBaseUrl(). A second
 * test fixes compareVersion's numeric, part-by-part ordering.
 */
package com.lorrirex.dpcasale.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.config.Const;
import com.lorrirex.dpcasale.ui.main.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The update check the log-in screen runs at start. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateUtilTest {

    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    @Test
    public void olderInstallIsOfferedTheNewReleaseWithItsRemarkAndDownloadsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Rewrites the shadow package info before LoginActivity starts, so the check compares
        // "0.9" against the server's release "1.0".
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        Robolectric.buildActivity(LoginActivity.class).setup();
        TestBackEnd.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.0", shadowOf(offer).getTitle().toString());
        assertEquals("1. 新增离线接待\n2. 基础数据可单独更新", shadowOf(offer).getMessage().toString());
        // The offer can be cancelled, so the update is optional.
        assertTrue(shadowOf(offer).isCancelable());

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the work posted by the button click has run before the
        // DownloadManager is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        // Download URL is the base URL plus "download/dpcasale-1.0.apk".
        assertEquals(Const.getBaseUrl() + "download/dpcasale-1.0.apk",
                shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    /** Versions compare part by part as numbers, missing parts counting as 0. */
    @Test
    public void versionsCompareAsNumbers() {
        // Parts are compared as numbers, 10 against 9. A plain string comparison would rank
        // "1.2.10" below "1.2.9".
        assertTrue(AppUpdateUtil.compareVersion("1.2.10", "1.2.9") > 0);
        assertTrue(AppUpdateUtil.compareVersion("0.9", "1.0") < 0);
        // The missing third part of "1.0" counts as 0, so the two versions are equal.
        assertEquals(0, AppUpdateUtil.compareVersion("1.0", "1.0.0"));
    }
}
