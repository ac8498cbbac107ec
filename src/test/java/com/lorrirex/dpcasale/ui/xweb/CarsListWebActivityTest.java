/*
 * Opens web modules of the function grid in CarsListWebActivity and checks the URL its WebView
 * loads against TestBackEnd's H5 pages. The test reads that URL with a plain URL connection to get
 * the served HTML. The notices test then follows the QR button's intent into ZxingActivity and
 * checks that an image is drawn. The second test changes the secret parameter and expects the
 * service to refuse the page.
 */
package com.lorrirex.dpcasale.ui.xweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.zxing.ZxingActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web module of the grid loads its signed page from the H5 service; the QR code carries it. */
@RunWith(RobolectricTestRunner.class)
public class CarsListWebActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
        // Logging in before each test makes the loaded URL carry the sales user name and dealer
        // code.
        TestBackEnd.logIn("sales", "123456");
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /**
     * Reads the whole response body as UTF-8 and closes the stream. Connection or HTTP errors are
     * thrown and fail the test.
     */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void noticesModuleShowsTheDealersNoticesAndItsQrCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarsListWebActivity.class)
                .putExtra(CarsListWebActivity.ACT_CAR_LIST, "110115");
        CarsListWebActivity a = Robolectric.buildActivity(CarsListWebActivity.class, intent).setup().get();
        assertEquals("通知公告", a.getTitle().toString());
        String url = shadowOf((WebView) a.findViewById(R.id.act_cars_list_web)).getLastLoadedUrl();
        // The URL is the assertion message, so a failure shows what was actually loaded.
        assertTrue(url, url.contains("/h5/notice.html?username=sales&dealercode=D1001"));
        String page = fetch(url);
        assertTrue(page, page.contains("本月促销政策") && page.contains("新车上市培训通知"));

        a.findViewById(R.id.tv_right).performClick();
        Intent qr = shadowOf(a).getNextStartedActivity();
        // The QR intent has to carry exactly the URL the WebView loaded.
        assertEquals(url, qr.getStringExtra(ZxingActivity.ZXING_CARS_URL_STR));
        ZxingActivity z = Robolectric.buildActivity(ZxingActivity.class, qr).setup().get();
        // Fails if the image view holds no drawable or a drawable that is not a BitmapDrawable.
        assertNotNull(((BitmapDrawable) ((ImageView) z.findViewById(R.id.act_zxing_iv)).getDrawable()).getBitmap());
    }

    @Test
    public void aPageAskedWithABadSignatureIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarsListWebActivity.class)
                .putExtra(CarsListWebActivity.ACT_CAR_LIST, "110111");
        CarsListWebActivity a = Robolectric.buildActivity(CarsListWebActivity.class, intent).setup().get();
        String url = shadowOf((WebView) a.findViewById(R.id.act_cars_list_web)).getLastLoadedUrl();
        assertTrue(fetch(url).contains("远航S5 1.5T 舒适版"));
        // Replaces the word characters after "secret=" with 0. The service then answers with its
        // signature-error text instead of the page content.
        assertTrue(fetch(url.replaceAll("secret=\\w+", "secret=0")).contains("签名错误"));
    }
}
