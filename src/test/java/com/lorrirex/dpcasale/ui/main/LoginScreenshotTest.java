/*
 * Renders the launcher activity with native graphics on a 360x640 dp xhdpi screen and writes its
 * pixels to a PNG under target/screenshots. The activity is built and taken through setup. Its
 * window's decor view is then drawn into a bitmap of the decor's own size. The file is written
 * through a stream that the try block closes.
 */
package com.lorrirex.dpcasale.ui.main;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app at its launcher screen and draws it into target/screenshots/LoginActivity.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginScreenshotTest {

    @Test
    public void drawsTheLogInScreen() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // The decor has a width and height only because setup ran layout. ARGB_8888 keeps full
        // colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/LoginActivity.png");
        // Creates target/screenshots on a first run, since FileOutputStream does not create
        // missing directories.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // compress returns false when the bitmap cannot be encoded, which fails the test. The
            // quality of 100 has no effect on the lossless PNG format.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
