/*
 * Exercises the recording library screen with the test back end and Robolectric's media player
 * shadow. In the consultant test, the list is read, a row click downloads the file and opens a
 * player popup, and play is pressed. The row is then swiped so its delete menu slides out, and the
 * recording is deleted through the back end. The manager test checks that none of the three listed
 * rows reveals a menu when swiped. Rows.of from the report tests is reused to wait for and read
 * the list.
 */
package com.lorrirex.dpcasale.ui.soundrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.file.FileManager;
import com.lorrirex.dpcasale.ui.report.Rows;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The recording library from the grid: list, download and play, delete your own. */
@RunWith(RobolectricTestRunner.class)
public class SoundRecordManageActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
        // the device's player knows a 3 s recording once its file is there
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    @Test
    public void consultantDownloadsPlaysAndDeletesOwnRecording() {
        TestBackEnd.logIn("sales", "123456");
        SoundRecordManageActivity a = Robolectric.buildActivity(SoundRecordManageActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_record);
        List<String> rows = Rows.of(rv);
        assertEquals(2, rows.size());
        // Two rows for this consultant; the first starts with its file name followed by the length
        // text the row shows.
        assertTrue(rows.get(0), rows.get(0).startsWith("20240302_13911110002.wav 00:02"));

        rv.getChildAt(0).findViewById(R.id.v_content).performClick();
        File file = FileManager.getFile("20240302_13911110002.wav");
        // The download and the popup both complete asynchronously. The test first waits for the
        // local file, then for the popup window, before reading either.
        TestBackEnd.await(file::exists);
        TestBackEnd.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("20240302_13911110002.wav", ((TextView) popup.getContentView().findViewById(R.id.tv_file_name)).getText());
        TextView play = popup.getContentView().findViewById(R.id.btn_play);
        play.performClick();
        // The play button's label switching to 暂停 shows that the click actually started playback.
        // The seek bar maximum being above zero shows that the player got the 3000 ms duration.
        assertEquals("暂停", play.getText().toString());
        assertTrue(((SeekBar) popup.getContentView().findViewById(R.id.sb_progress)).getMax() > 0);
        // The popup is dismissed so that the following touches go to the list row.
        popup.dismiss();

        // A positive scroll offset means the row slid left to show its delete menu.
        assertTrue(swipe(rv.getChildAt(0)) > 0);
        rv.getChildAt(0).findViewById(R.id.v_menu).performClick();
        // Deletion goes through the back end and is confirmed by a toast. After that, the local
        // copy is gone and the list holds one row fewer.
        TestBackEnd.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(file.exists());
        assertEquals(1, Rows.of(rv).size());
    }

    @Test
    public void managerSeesEveryoneButCanSwipeAwayOnlyOwnRecordings() {
        TestBackEnd.logIn("manager", "123456");
        SoundRecordManageActivity a = Robolectric.buildActivity(SoundRecordManageActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_record);
        assertEquals(3, Rows.of(rv).size());
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Every row of the three stays at scroll 0, so no delete menu opens for this user.
            assertEquals(0, swipe(rv.getChildAt(i)));
        }
    }

    /** A finger drawn leftwards over the row; how far its delete menu slid out. */
    private static int swipe(View row) {
        // The finger goes down at x 500, then moves to 400 and 300. That is 200 px leftwards
        // within 40 ms. The events go straight to the row view, not through the list.
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 300, 10, 0));
        return row.getScrollX();
    }
}
