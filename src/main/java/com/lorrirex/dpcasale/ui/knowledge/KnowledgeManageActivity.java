/*
 * Lists knowledge-base documents fetched from the server, filtered by a type picked in a title-bar
 * popup and by a search keyword, and lets the user download, open or delete the local copy of
 * each. A download pulls the file in 1 MiB blocks into a ".tmp" file on an io thread, renames it
 * when it is complete, renders a PDF cover image beside it and reports progress to a loading
 * dialog on the main thread. Local files and covers are found by the last path segment of
 * KB_FILENAME, and rows whose file exists are kept at the top of the list. A map of downloaded
 * entries is read from shared preferences in initData and written back in onPause.
 */
package com.lorrirex.dpcasale.ui.knowledge;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityKnowledgeManageBinding;
import com.lorrirex.dpcasale.databinding.ItemKnowledgeBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.KnowledgeBean;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.file.FileManager;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.Base64Util;
import com.lorrirex.dpcasale.util.FileUtil;
import com.lorrirex.dpcasale.util.ImmUtil;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;
import com.lorrirex.dpcasale.util.PdfUtil;
import com.lorrirex.dpcasale.util.SpUtils;
import com.lorrirex.dpcasale.view.popup.QueryType;
import com.lorrirex.dpcasale.view.popup.ValuePopup;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class KnowledgeManageActivity extends BaseActivity {

    private ActivityKnowledgeManageBinding mBind;
    private Adapter mAdapter;
    private ValuePopup mPopup;
    /**
     * Type code chosen in the popup; it stays null until a type is picked and is sent as KB_TYPE
     * on every query.
     */
    private String mType;
    /**
     * Backing list shared by the adapter, the click handler and reOrder, so an adapter position
     * indexes straight into it.
     */
    private List<KnowledgeBean> mList = new ArrayList<>();
    /**
     * Downloaded entries keyed by KB_FILENAME: added after a finished download, removed on delete
     * and saved in onPause.
     */
    private Map<String, KnowledgeBean> mPdfCache;
    private LRecyclerViewAdapter mWraperAdapter;
    private View mEmptyView;

    /**
     * Bytes asked for in each request (1048576); the offset of the next block is the current
     * length of the temp file.
     */
    private final long FILE_BLOCK_SIZE = 1024 * 1024;//文件分块大小，1M
    /**
     * Width and height in pixels passed to the PDF cover renderer.
     */
    private final int COVER_SIZE = 200;//封面分辨率
    private final String COVER_FILE_TYPE = ".jpg";//封面文件类型
    private final String FILE_PDF = ".pdf";//pdf文件类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_knowledge_manage);
        initData();
        initView();
        // Starts the first load through the refresh listener installed in initView, so it has to
        // come after initView.
        mBind.rvKnowledge.refresh();
    }

    @Override
    protected void initData() {
        // The map is null when nothing has been saved yet or after onPause cleared the
        // preferences, hence the fallback to an empty map.
        mPdfCache = SpUtils.getInstance("sp_pdf_name").t("sp_pdf_key");
        if(mPdfCache==null){
            mPdfCache = new HashMap<>();
        }
    }

    @Override
    protected void initView() {
        setTitleRight(null, R.string.all);
        //搜索文件
        mBind.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; getData reads the trimmed keyword
                // itself.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ImmUtil.hide(mBind.etSearchKey);
                    mBind.rvKnowledge.forceToRefresh();
                    return true;
                }
                return false;
            }
        });

        mAdapter = new Adapter(this,mList);
        // The LRecyclerView gets a wrapper around the row adapter: the refresh listener notifies
        // the wrapper, while data changes elsewhere notify the inner adapter.
        mWraperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvKnowledge.setAdapter(mWraperAdapter);
        mEmptyView = VListEmptyBinding.inflate(LayoutInflater.from(this),
                (ViewGroup) findViewById(android.R.id.content), false).getRoot();
        LRecyclerViewUtil.init(this, mBind.rvKnowledge);
        // Each refresh empties the list and the view before the request, so a query that returns
        // no rows leaves the list empty instead of showing old rows.
        mBind.rvKnowledge.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mWraperAdapter.removeHeaderView();
                mList.clear();
                mWraperAdapter.notifyDataSetChanged();
                getData();
            }
        });
        // The switch chooses the action by which of the row's two tagged views was tapped: the
        // content view or the menu view.
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                KnowledgeBean bean = mList.get(position);
                switch (view.getId()) {
                    case R.id.v_content:
                        // A file that is not on the device asks for confirmation before
                        // downloading; a file that is already there opens at once.
                        if (!isFileDownload(bean)) {
                            showDownloadDialog(bean);
                        } else {
                            openFile(bean);
                        }
                        break;
                    case R.id.v_menu:
                        deleteFile(bean);
                        break;
                }
            }
        });
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // The popup is built once and reused; picking a value shows its name in the title bar,
        // stores its code and forces a reload.
        if (mPopup == null) {
            mPopup = new ValuePopup(this);
            mPopup.setValueParams(new ParamValue(QueryType.KNOWLEDGE_TYPE));
            mPopup.setSelectListener(new ValuePopup.SelectListener() {
                @Override
                public void onValueSelected(ParamValue params, ValueBaseBean bean) {
                    setTitleRight(bean.getNAME());
                    mType = bean.getCODE();
                    mBind.rvKnowledge.forceToRefresh();
                }
            });
        }
        mPopup.show();
    }

    /**
     * Sends the company code, the selected type and the search keyword to the list request;
     * results replace mList and are reordered before the adapter is notified.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CECODE", UserInfoCache.getCeCode());
        params.put("KB_TYPE",mType);
        params.put("KB_FILENAME",mBind.etSearchKey.getText().toString().trim());
        Disposable disposable = NetClient.request(new Request("20014009", params),
                new ResultListener<KnowledgeBean>() {
                    @Override
                    public void onPrepare() {

                    }

                    @Override
                    public void onCompleted() {
                        // This is the place where the refresh indicator is stopped and the row
                        // count text is updated to the current list size.
                        mBind.rvKnowledge.refreshComplete(mList.size());
                        //设置列表行数
                        mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format), mList.size()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast(e.getMessage()+"");
                    }

                    @Override
                    public void onSuccess(Response<List<KnowledgeBean>> response, List<KnowledgeBean> result) {
                        // A null or empty result leaves mList as the refresh listener cleared it.
                        if(result!=null&&!result.isEmpty()){
                            mList.clear();
                            mList.addAll(result);
                            //排序
                            reOrder();
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
        addSubscription(disposable);
    }

    /**
     * Only the last path segment is used, so "docs/a.pdf" maps to the local name "a.pdf" and its
     * cover to "a.pdf.jpg"; a null KB_FILENAME gives null.
     */
    private String getLocalFileName(KnowledgeBean bean) {
        String name = bean.getKB_FILENAME();
        return name == null ? null : new File(name).getName();
    }

    /**
     * Removes the PDF and its cover and drops the cache entry; the notify updates the status text,
     * but the row keeps its place until the next reOrder.
     */
    private void deleteFile(KnowledgeBean bean) {
        FileManager.deleteFile(getLocalFileName(bean));//删除PDF
        FileManager.deleteFile(getLocalFileName(bean) + COVER_FILE_TYPE);//删除封面
        mPdfCache.remove(bean.getKB_FILENAME());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * True only when a regular file exists under the local name; the ".tmp" file of an unfinished
     * download does not count.
     */
    private boolean isFileDownload(KnowledgeBean bean) {
        File file = FileManager.getFile(getLocalFileName(bean));
        return file != null && file.exists() && file.isFile();
    }

    private void showDownloadDialog(final KnowledgeBean bean) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("下载(" + bean.getKB_THEME() + ")文件")
                .setPositiveButton("下载并打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadFile(bean);
                    }
                })
                .setNegativeButton("取消", null)
                .show();

    }

    private void downloadFile(final KnowledgeBean bean) {
        Flowable
                .create(new FlowableOnSubscribe<Long>() {
                    @Override
                    public void subscribe(FlowableEmitter<Long> e) throws Exception {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("KB_ID", bean.getKB_ID());
                        params.put("RequestFileLength", FILE_BLOCK_SIZE);
                        params.put("FileOffset", 0);
                        // The temp file is deleted first, so an interrupted earlier download
                        // starts again from offset 0 instead of resuming.
                        File file = FileManager.getFile(getLocalFileName(bean)+".tmp");
                        file.delete();//首先删除上一次的临时文件
                        // Example: for a 2621440-byte file the loop requests offsets 0, 1048576
                        // and 2097152, and stops once the length reaches or passes KB_FILESIZE.
                        while(file.length() < bean.getKB_FILESIZE()){//临时文件的大小不小于源文件即下载完成
                            // A cancelled subscription returns without renaming, and the partial
                            // temp file is deleted by the next attempt.
                            if(e.isCancelled()){
                                return;
                            }
                            params.put("FileOffset", file.length());
                            long lengthBefore = file.length();
                            download(params,file);
                            // A block that adds no bytes would repeat the same offset forever, so
                            // the stream ends with an error instead, and the subscriber's onError
                            // closes the dialog.
                            if(file.length() <= lengthBefore){
                                throw new IOException();
                            }
                            // Emits the number of bytes written so far, which onNext uses as the
                            // progress numerator.
                            e.onNext(file.length());
                        }
                        // The cover is rendered here on the io thread, so it usually already
                        // exists when the list rebinds after the notify in onComplete.
                        file.renameTo(FileManager.getFile(getLocalFileName(bean)));//临时文件重命名为源文件名
                        //生成封面
                        createCoverIfNotExist(bean);
                        e.onComplete();
                    }
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        showLoadingDialog(false);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Subscriber<Long>() {
                    Subscription mSubscription;
                    @Override
                    public void onSubscribe(Subscription s) {
                        mSubscription = s;
                        // Wrapped as a Disposable and handed to addSubscription, as getData does
                        // with its request.
                        addSubscription(Disposables.fromSubscription(s));
                        s.request(1);
                    }

                    @Override
                    public void onNext(Long offset) {
                        // Example: 1048576 of 2621440 bytes gives 40.0, which the ".00" pattern
                        // formats as "40.00" in the dialog message.
                        float progress = offset*100f/bean.getKB_FILESIZE();
                        DecimalFormat decimalFormat=new DecimalFormat(".00");
                        String formatProgress=decimalFormat.format(progress);
                        setLoadingMessage("正在下载("+formatProgress+"%)...");
                        mSubscription.request(1);
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                        mSubscription.cancel();
                        //重新排序
                        // Rows are reordered on the main thread, so the notify below shows the
                        // new order.
                        reOrder();
                        mAdapter.notifyDataSetChanged();
                        // An entry is recorded only when the download succeeds, so failed or
                        // cancelled downloads never reach the saved map.
                        mPdfCache.put(bean.getKB_FILENAME(),bean);
                        openFile(bean);
                    }
                });
    }

    /**
     * PDFs, matched by a case-insensitive extension, open in the in-app viewer; other types go to
     * an external app only when one resolves the intent, and otherwise nothing happens.
     */
    private void openFile(KnowledgeBean bean) {
        File file = FileManager.getFile(getLocalFileName(bean));
        if (file != null) {
            if (file.getName().toLowerCase().endsWith(FILE_PDF)) {
                openPdf(file.getAbsolutePath(), bean.getKB_THEME());
            } else {
                Intent intent = FileUtil.openFile(file.getAbsolutePath());
                ResolveInfo resolveInfo = getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (resolveInfo != null) {
                    startActivity(intent);
                }
            }
        }
    }

    private void openPdf(String filePath, String title) {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra(PdfViewerActivity.KEY_FILE_PATH,filePath);
        intent.putExtra(PdfViewerActivity.KEY_TITLE,title);
        startActivity(intent);
    }

    /**
     * Moves the rows whose local file exists to the front and keeps the relative order inside both
     * groups: [A, B, C, D] with B and D downloaded becomes [B, D, A, C].
     */
    private void reOrder() {
        if(mList!=null&&!mList.isEmpty()){
            List<KnowledgeBean> downloadList = new ArrayList<>();
            for(KnowledgeBean bean : mList){
                File file = FileManager.getFile(getLocalFileName(bean));
                if(file.exists()){
                    downloadList.add(bean);
                }
            }
            mList.removeAll(downloadList);
            mList.addAll(0,downloadList);
        }
    }

    /**
     * Binds rows from the activity's list and shows, for each row, the file size, the download
     * status and a cover image.
     */
    private class Adapter extends RecyclerViewAdapter<KnowledgeBean,Adapter.ViewHolder>{

        private int mColorDownload;
        private int mColorNormal;

        public Adapter(Context mContext, List<KnowledgeBean> mList) {
            super(mContext, mList);
            mColorDownload = ContextCompat.getColor(mContext,R.color.colorPrimary);
            mColorNormal =  ContextCompat.getColor(mContext,R.color.label_normal);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemKnowledgeBinding mBinding = ItemKnowledgeBinding.inflate(mInflater, parent, false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Reads the activity's mList directly; it is the same list that was passed to the
            // constructor.
            KnowledgeBean bean = KnowledgeManageActivity.this.mList.get(position);
            holder.mBind.setKnowledge(bean);
            holder.mBind.setListener(innerClickListener);
            // The tags hold the row's index in mList, which is what the activity's click handler
            // looks up.
            holder.mBind.vContent.setTag(position);
            holder.mBind.vMenu.tvOperation.setTag(position);
            // KB_FILESIZE is a byte count, shown here in a readable unit.
            String fileSize = Formatter.formatFileSize(mContext,bean.getKB_FILESIZE());
            holder.mBind.tvFileSize.setText(fileSize);
            // Status is checked against the disk on every bind, so a notify after a download or
            // delete is enough to update it.
            if(isFileDownload(bean)){
                holder.mBind.tvStatus.setText(R.string.have_downloaded);
                holder.mBind.tvStatus.setTextColor(mColorDownload);
            }else{
                holder.mBind.tvStatus.setText(R.string.click_download);
                holder.mBind.tvStatus.setTextColor(mColorNormal);
            }
            // A missing cover is rendered here during binding, on the main thread, when the PDF is
            // on the device; otherwise no image is written and Glide gets the path of a file that
            // does not exist.
            File coverFile = createCoverIfNotExist(bean);
            Glide.with(mContext)
                    .load(coverFile)
                    .centerCrop()
                    .placeholder(R.drawable.ic_no_cover)
                    .crossFade()
                    .into(holder.mBind.ivPreview);
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{
            private ItemKnowledgeBinding mBind;
            public ViewHolder(ItemKnowledgeBinding bind) {
                super(bind.getRoot());
                mBind = bind;
            }
        }
    }

    /**
     * Renders the cover again when it is missing, is not a regular file or has zero length.
     */
    private File createCoverIfNotExist(KnowledgeBean bean) {
        File coverFile = getCover(bean);
        if(coverFile==null||!coverFile.exists()||!coverFile.isFile()||coverFile.length()<=0){
            coverFile = createCover(bean);
        }
        return coverFile;
    }

    private File getCover(KnowledgeBean bean) {
        File coverFile = FileManager.getFile(getLocalFileName(bean)+COVER_FILE_TYPE);
        return coverFile;
    }

    /**
     * Returns the cover path whether or not a bitmap was written; errors while rendering or saving
     * are printed and swallowed.
     */
    private File createCover(KnowledgeBean bean) {
        File coverFile = FileManager.getFile(getLocalFileName(bean)+COVER_FILE_TYPE);
        File file = FileManager.getFile(getLocalFileName(bean));
        if (file != null && file.exists() && file.isFile()) {
            try {
                FileUtil.saveBitmap(PdfUtil.getPdfCover(file,COVER_SIZE,COVER_SIZE),coverFile.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return coverFile;
    }

    /**
     * 同步下载一个文件块，追加写入文件
     */
    private void download(HashMap<String, Object> params,final File file) {
        Flowable<Response<List<Object>>> response = NetClient.requestSync(new Request("20014110", params),Object.class);
        response.blockingForEach(new Consumer<Response<List<Object>>>() {
            @Override
            public void accept(Response<List<Object>> listResponse) throws Exception {
                Base64Util.writeFile(file.getAbsolutePath(),listResponse.getBuffer(),true);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An empty map clears the preference file instead of storing an empty map.
        if(mPdfCache.isEmpty()){
            SpUtils.getInstance("sp_pdf_name").clear();
        }else{
            SpUtils.getInstance("sp_pdf_name").put("sp_pdf_key",mPdfCache);
        }
    }
}
