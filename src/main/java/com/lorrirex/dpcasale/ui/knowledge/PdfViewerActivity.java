/*
 * Shows one local PDF full screen. The path and the title arrive as intent extras, which
 * KnowledgeManageActivity.openPdf sets under the two keys below. The file is loaded into the PDF
 * view starting at the first page, with horizontal swiping.
 */
package com.lorrirex.dpcasale.ui.knowledge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.ActivityPdfViewerBinding;
import com.lorrirex.dpcasale.ui.BaseActivity;

import java.io.File;

public class PdfViewerActivity extends BaseActivity {

    public static final String KEY_FILE_PATH = "file_path";
    public static final String KEY_TITLE = "title";
    private String mFilePath;
    private File mFile;
    private String mTitle;
    private ActivityPdfViewerBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        // A missing path extra makes new File throw a NullPointerException, so callers must set
        // KEY_FILE_PATH.
        mFilePath = getIntent().getStringExtra(KEY_FILE_PATH);
        mFile = new File(mFilePath);
        mTitle = getIntent().getStringExtra(KEY_TITLE);
    }

    @Override
    protected void initView() {
        setTitle(mTitle);
        mBind.pdfview.fromFile(new File(mFilePath))
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(true)
                .load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the PDF view's rendering resources when the activity is destroyed.
        mBind.pdfview.recycle();
    }
}
