/*
 * Lists knowledge files saved for offline use, taken from a map loaded through SpUtils, and opens
 * the one tapped. initData copies the map's values into listBook and shows the count. initView
 * then shows the empty view, or attaches a BookAdapter over that same list and a search action
 * that refills it in place with exact theme matches. Tapping a row resolves the file name through
 * FileManager and opens it: PDF files in PdfViewerActivity, other files through an intent from
 * FileUtil, but only when some activity can handle that intent.
 */
package com.lorrirex.dpcasale.ui.reception;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.KnowledgeBean;
import com.lorrirex.dpcasale.file.FileManager;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.ui.knowledge.PdfViewerActivity;
import com.lorrirex.dpcasale.util.FileUtil;
import com.lorrirex.dpcasale.util.ImmUtil;
import com.lorrirex.dpcasale.util.SpUtils;
import com.lorrirex.dpcasale.util.StringUtils;
import com.lorrirex.dpcasale.view.widget.EditTextClear;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OfflineKnowledgeActivity extends BaseActivity {

    @BindView(R.id.v_list_empty)
    RelativeLayout v_list_empty;

    @BindView(R.id.v_list_recyclerView)
    RecyclerView v_list_recyclerView;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.et_search_key)
    EditTextClear et_search_key;

    private BookAdapter mBookAdapter;
    /**
     * The same list object is given to BookAdapter, so refilling it here changes what the adapter
     * shows.
     */
    private List<KnowledgeBean> listBook;

    /**
     * Compared against the lowercased file name, so ".PDF" also matches.
     */
    private final String FILE_PDF = ".pdf";
    private LinearLayoutManager linearLayoutManager;
    /**
     * The full cached set; search always filters from it rather than from listBook.
     */
    private Map<String, KnowledgeBean> mPdfCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_offline_know_layout);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        listBook = new ArrayList<>();
        // When this is null or empty, listBook stays empty and tv_count is left unset.
        mPdfCache = SpUtils.getInstance("sp_pdf_name").t("sp_pdf_key");
        if (mPdfCache != null && !mPdfCache.isEmpty()) {
            // Rows appear in the map's own iteration order.
            Set<String> keys = mPdfCache.keySet();
            Iterator<String> it = keys.iterator();
            while (it.hasNext()) {
                String key = it.next();
                KnowledgeBean s = mPdfCache.get(key);
                Log.d("devuser", "key= " + key + " and value= " + s.getKB_FILENAME());
                listBook.add(s);
            }
            tv_count.setText(String.format(getString(R.string.list_count_format), listBook.size()));
        }
    }

    @Override
    protected void initView() {
        // With no cached files, neither the adapter nor the search listener is set, so searching
        // does nothing.
        if (listBook.isEmpty()) {
            v_list_empty.setVisibility(View.VISIBLE);
        } else {
            linearLayoutManager = new LinearLayoutManager(this);
            mBookAdapter = new BookAdapter(listBook);
            v_list_recyclerView.setLayoutManager(linearLayoutManager);
            v_list_recyclerView.setAdapter(mBookAdapter);
            et_search_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        //隐藏软键盘
                        ImmUtil.hide(et_search_key);
                        String key = et_search_key.getText().toString().trim();
                        // A blank key leaves the current list as it is, so it does not bring back
                        // the full set after an earlier search.
                        if (!StringUtils.isEmpty(key)) {
                            listBook.clear();
                            // filter from the full cached set, not the list just cleared
                            for (KnowledgeBean knowledgeBean : mPdfCache.values()) {
                                // Exact, case-sensitive match on the theme: the key "Loans" does
                                // not match "loans" or "Loans guide".
                                if (key.equals(knowledgeBean.getKB_THEME())) {
                                    listBook.add(knowledgeBean);
                                }
                            }
                            tv_count.setText(String.format(getString(R.string.list_count_format), listBook.size()));
                            mBookAdapter.notifyDataSetChanged();
                        }
                        // Returning true consumes the search action; other editor actions fall
                        // through to default handling.
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    private void openFile(String fileName) {
        // If FileManager returns null, the tap does nothing.
        File file = FileManager.getFile(fileName);
        if (file != null) {
            String name = file.getName();
            if (name.toLowerCase().endsWith(FILE_PDF)) {
                openPdf(file.getAbsolutePath(), fileName);
            } else {
                Intent openIntent = FileUtil.openFile(file.getAbsolutePath());
                // Checking resolveActivity with MATCH_DEFAULT_ONLY first avoids calling
                // startActivity for an intent no app can open.
                ResolveInfo resolveInfo = getPackageManager().resolveActivity(openIntent, PackageManager.MATCH_DEFAULT_ONLY);
                if (resolveInfo!= null)
                    startActivity(openIntent);
            }
        }
    }

    private void openPdf(String path, String title) {
        Intent intent = new Intent(OfflineKnowledgeActivity.this, PdfViewerActivity.class);
        // The absolute path and the cached file name are passed as the file_path and title extras.
        intent.putExtra("file_path", path);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Pairs a function code, icon, name, code and target class; only the class has a getter.
     */
    private class FuncItem {

        public FuncItem(int funcCode, int iconResId, String nameResId, Class clazz, String code) {
            this.iconResId = iconResId;
            this.nameResId = nameResId;
            this.funcCode = funcCode;
            this.clazz = clazz;
            this.code = code;
        }

        private int iconResId;
        private String nameResId;
        private int funcCode;
        private Class clazz;
        private String code;

        public Class getClazz() {
            return clazz;
        }
    }

    public class BookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<KnowledgeBean> mList;

        /**
         * Keeps the passed list reference, so changes the activity makes to listBook show here
         * after notifyDataSetChanged.
         */
        public BookAdapter(List list) {
            this.mList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; parent is passed
            // only for layout params.
            View view = LayoutInflater.from(App.getContext()).inflate(R.layout.item_offline_know_layout, parent, false);
            return new BookHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only ever creates BookHolder, so every row passes this check.
            if (holder instanceof BookHolder) {
                BookHolder bHolder = (BookHolder) holder;
                bHolder.bindView(position);
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class BookHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.item_offline_know_bookName)
            TextView item_offline_know_bookName;

            @BindView(R.id.item_offline_know_bookDate)
            TextView item_offline_know_bookDate;

            public BookHolder(View itemView) {
                super(itemView);
                // Runs the generated BookHolder_ViewBinding, which fills both text fields and
                // sends root taps to click.
                ButterKnife.bind(this, itemView);
            }

            public void bindView(int position) {
                item_offline_know_bookName.setText(mList.get(position).getKB_THEME());
                // KB_FILESIZE is turned into a readable size string by Formatter and shown in the
                // date field.
                String fileSize = Formatter.formatFileSize(OfflineKnowledgeActivity.this, mList.get(position).getKB_FILESIZE());
                item_offline_know_bookDate.setText(fileSize);
            }

            @OnClick(R.id.offline_book_root)
            public void click(View view) {
                switch (view.getId()) {
                    case R.id.offline_book_root:
                        // getLayoutPosition reads the row's position at tap time, so the entry
                        // taken from mList matches the row currently displayed.
                        openFile(mList.get(getLayoutPosition()).getKB_FILENAME());
                        break;
                }
            }
        }
    }
}
