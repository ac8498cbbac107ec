/*
 * A Robolectric test of the offline knowledge list. It seeds one document straight into the saved
 * preferences and downloads a second one through the online knowledge screen. It then enters
 * offline mode from the login screen and checks the list of both documents. Search matches a theme
 * only exactly; a non-PDF document opens through an outside view intent, and a PDF opens in the
 * in-app viewer. The back end runs for each test, but login happens inside the test.
 */
package com.lorrirex.dpcasale.ui.reception;

import static com.lorrirex.dpcasale.ui.reception.AddReceptionActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.TestBackEnd;
import com.lorrirex.dpcasale.entity.KnowledgeBean;
import com.lorrirex.dpcasale.file.FileManager;
import com.lorrirex.dpcasale.ui.knowledge.KnowledgeManageActivity;
import com.lorrirex.dpcasale.ui.knowledge.PdfViewerActivity;
import com.lorrirex.dpcasale.ui.main.LoginActivity;
import com.lorrirex.dpcasale.ui.personal.OfflineHomeActivity;
import com.lorrirex.dpcasale.util.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Documents downloaded by the knowledge library are listed offline, searched by theme and opened. */
@RunWith(RobolectricTestRunner.class)
public class OfflineKnowledgeActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackEnd.start();
    }

    @After
    public void tearDown() {
        TestBackEnd.stop();
    }

    private static KnowledgeBean book(String theme, String file) throws Exception {
        // Writes a few bytes at the path FileManager gives for the name, so the document exists on
        // disk. Theme, file name and size are set only on the returned bean; nothing is stored
        // here.
        try (FileOutputStream out = new FileOutputStream(FileManager.getFile(file))) {
            out.write("%PDF-1.4".getBytes());
        }
        KnowledgeBean b = new KnowledgeBean();
        b.setKB_THEME(theme);
        b.setKB_FILENAME(file);
        b.setKB_FILESIZE(2048);
        return b;
    }

    private static RecyclerView list(OfflineKnowledgeActivity a) {
        RecyclerView list = a.findViewById(R.id.v_list_recyclerView);
        // Measuring and laying the list out at 1000 by 3000 makes it create row views. Without
        // this, getChildAt would return null even though the adapter count is already right.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void downloadedDocumentsAreSearchedAndOpened() throws Exception {
        TestBackEnd.logIn("sales", "123456");
        HashMap<String, KnowledgeBean> saved = new HashMap<>();
        saved.put("price.xls", book("价格表", "price.xls"));
        // Seeds the saved-documents map with one entry, keyed by its file name.
        SpUtils.getInstance("sp_pdf_name").put("sp_pdf_key", saved);
        // the product manual (KB_FILENAME "docs/yuanhang_s5.pdf") is downloaded in the knowledge base, kept as the user leaves it
        ActivityController<KnowledgeManageActivity> kb = Robolectric.buildActivity(KnowledgeManageActivity.class).setup();
        RecyclerView books = kb.get().findViewById(R.id.rv_knowledge);
        // The manual's row appears only after the knowledge list has loaded from the back end.
        TestBackEnd.await(() -> TestBackEnd.row(books, "远航S5产品手册") != null);
        TestBackEnd.row(books, "远航S5产品手册").findViewById(R.id.v_content).performClick();
        // Clicking the row asks to download, and the dialog's positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait ends once the knowledge screen has started another screen.
        TestBackEnd.await(() -> shadowOf(kb.get()).peekNextStartedActivity() != null);
        kb.pause();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_uid)).setText("sales");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        // The offline reception button on the login screen is the way into offline mode.
        click(login, R.id.btn_offline_reception);
        OfflineHomeActivity home = Robolectric.buildActivity(OfflineHomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        click(home, R.id.offline_home_knowledge);
        OfflineKnowledgeActivity a = Robolectric.buildActivity(OfflineKnowledgeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Both the seeded price list and the downloaded manual are listed.
        assertEquals(2, list(a).getAdapter().getItemCount());

        EditText search = a.findViewById(R.id.et_search_key);
        search.setText("价格");
        // Passing the search action to onEditorAction acts like pressing the keyboard's search
        // key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A partial theme matches nothing; only the full theme in the next search returns its one
        // document.
        assertEquals("an inexact theme finds nothing", 0, list(a).getAdapter().getItemCount());
        search.setText("价格表");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, list(a).getAdapter().getItemCount());

        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.office";
        viewer.activityInfo.name = "Viewer";
        // Registers a viewer for the exact intent FileUtil.openFile builds for this file, so that
        // intent resolves in the test's package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                com.lorrirex.dpcasale.util.FileUtil.openFile(FileManager.getFile("price.xls").getAbsolutePath()), viewer);
        list(a).getChildAt(0).performClick();
        Intent other = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        // The row click starts a view intent whose data path is the file on disk.
        assertEquals(FileManager.getFile("price.xls").getAbsolutePath(), other.getData().getPath());

        search.setText("远航S5产品手册");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        // After searching the manual's theme, the first row is the manual.
        list(a).getChildAt(0).performClick();
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        PdfViewerActivity viewerScreen = Robolectric.buildActivity(PdfViewerActivity.class, pdf).setup().get();
        // The viewer's title shows the file name, not the theme.
        assertEquals("docs/yuanhang_s5.pdf", ((TextView) viewerScreen.findViewById(R.id.tv_title)).getText().toString());
        assertTrue("the viewer opens the downloaded file", new File(pdf.getStringExtra(PdfViewerActivity.KEY_FILE_PATH)).isFile());
    }
}
