/*
 * Exercises the knowledge-base screen as the sales account against a test back end. The search
 * helper builds the screen, reads its initial rows and submits a search key. The download helper
 * clicks a row, confirms the dialog and waits until the screen starts an activity to open the
 * fetched file. A PDF opens in the in-app viewer from its FileManager location, its row switches
 * to downloaded, and the row's menu deletes the file and brings back the download label. A file of
 * another type opens through a view intent aimed at another app, which the test makes resolvable
 * beforehand.
 */
package com.lorrirex.dpcasale.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowAlertDialog;

/** The knowledge base from the grid: search, download in blocks, open, delete the local copy. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeManageActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
        TestBackEnd.logIn("sales", "123456");
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    /**
     * The initial rows are read before the key is typed, so the list is in place; the helper
     * returns without waiting for the search results, and callers read the rows afterwards.
     */
    private static KnowledgeManageActivity search(String key) {
        KnowledgeManageActivity a = Robolectric.buildActivity(KnowledgeManageActivity.class).setup().get();
        Rows.of(a.findViewById(R.id.rv_knowledge));
        EditText et = a.findViewById(R.id.et_search_key);
        et.setText(key);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return a;
    }

    /**
     * The row is a child index in the RecyclerView, so that row must already be laid out. Clicking
     * its content raises a confirmation dialog, and the positive button starts the download.
     */
    private static void download(KnowledgeManageActivity a, int row) {
        RecyclerView rv = a.findViewById(R.id.rv_knowledge);
        rv.getChildAt(row).findViewById(R.id.v_content).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // peek leaves the started intent in place, so the caller can still take it with
        // getNextStartedActivity.
        TestBackEnd.await(() -> shadowOf(a).peekNextStartedActivity() != null);
    }

    @Test
    public void downloadOpensPdfInViewerAndDeleteDropsLocalCopy() {
        KnowledgeManageActivity a = search("X7");
        List<String> rows = Rows.of(a.findViewById(R.id.rv_knowledge));
        // The key X7 matches a single document, and its row shows the download label before
        // anything is fetched.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("远航X7培训资料 新车上市培训"));
        assertTrue(rows.get(0), rows.get(0).contains("点击下载"));

        download(a, 0);
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        File pdf = new File(viewer.getStringExtra(PdfViewerActivity.KEY_FILE_PATH));
        // The viewer receives the local path in its file-path extra. That path must be the
        // FileManager file for the document's name, and the file must be non-empty.
        assertEquals(FileManager.getFile("yuanhang_x7_training.pdf"), pdf);
        assertTrue(pdf.length() > 0);
        assertTrue(Rows.of(a.findViewById(R.id.rv_knowledge)).get(0).contains("已下载"));
        // Building the viewer from the intent checks that it starts on the downloaded file without
        // throwing.
        Robolectric.buildActivity(PdfViewerActivity.class, viewer).setup();

        RecyclerView rv = a.findViewById(R.id.rv_knowledge);
        // Clicking the row's menu view deletes the local copy at once, with no dialog, and the row
        // goes back to the download label.
        rv.getChildAt(0).findViewById(R.id.v_menu).performClick();
        assertFalse(pdf.exists());
        assertTrue(Rows.of(rv).get(0).contains("点击下载"));
    }

    @Test
    public void otherFileTypesOpenInAnotherApp() {
        // A stand-alone reader entry is registered for the exact intent FileUtil.openFile builds
        // for the text file, so the package manager has an app that resolves it.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "com.example.reader";
        app.activityInfo.name = "Reader";
        KnowledgeManageActivity a = search("话术");
        assertEquals(1, Rows.of(a.findViewById(R.id.rv_knowledge)).size());
        File txt = FileManager.getFile("reception_talk.txt");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                com.lorrirex.dpcasale.util.FileUtil.openFile(txt.getAbsolutePath()), app);

        download(a, 0);
        // A non-PDF file is handed off as a plain ACTION_VIEW intent, and its data path is the
        // downloaded file's absolute path.
        Intent other = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals(txt.getAbsolutePath(), other.getData().getPath());
        assertTrue(txt.length() > 0);
    }
}
