/*
 * Lists recorded sound files from the server, filtered by owner, search text, customer and, for
 * managers, a filter popup, and lets the user play, download or delete an entry. Every list load
 * goes through pull-to-refresh: search, filter changes and deletions call refresh(), whose
 * listener clears the list and calls getData with the shared parameter map. Tapping an entry plays
 * the local copy when one exists, otherwise downloads it, writes it and then plays it. Local files
 * are written or deleted only when the name resolves inside the record folder.
 */
package com.lorrirex.dpcasale.ui.soundrecord;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivitySoundRecordManageBinding;
import com.lorrirex.dpcasale.databinding.ItemSoundRecordBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.SoundRecordBean;
import com.lorrirex.dpcasale.file.FileManager;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.Base64Util;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.util.ImmUtil;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.SoundPlayerPopup;
import com.lorrirex.dpcasale.view.popup.SoundRecordFilterPopup;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 录音资料管理
 */
public class SoundRecordManageActivity extends BaseActivity {

    /**
     * Intent extra naming a customer; when it is absent, an empty string is sent as CustomerID.
     */
    public static final String KEY_CUSTOMER_ID = "customer_id";

    private ActivitySoundRecordManageBinding mBind;
    private List<SoundRecordBean> mList = new ArrayList<>();
    private Adapter mAdapter;
    private LRecyclerViewAdapter mWrapperAdapter;
    private View mEmptyView;

    /**
     * Managers send "-1" as CAID instead of their own employee id; the value is taken from the
     * cache when the activity object is constructed.
     */
    private String mCaid = UserInfoCache.isManager() ? "-1" : UserInfoCache.getEmpId();
    private String mCustomerId;
    /**
     * Request parameters shared by every list load: initData seeds them, the filter popup merges
     * into them and getData refreshes FILE_FULL_NAME, so keys persist across loads until
     * overwritten.
     */
    private HashMap<String, Object> mParams = new HashMap<>();
    private SoundRecordFilterPopup mFilterPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_sound_record_manage);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        mCustomerId = getIntent().getStringExtra(KEY_CUSTOMER_ID);
        mCustomerId = mCustomerId == null ? "" : mCustomerId;
        mParams.put("CAID", mCaid);
        // Seeded from the search box here, but getData re-reads the box before each request, so
        // this value is replaced on the first load.
        mParams.put("FILE_FULL_NAME", mBind.etSearchKey.getText().toString().trim());
        mParams.put("CustomerID", mCustomerId);
    }

    @Override
    protected void initView() {
        if (UserInfoCache.isManager()) {
            // Only managers get the filter icon; onTitlebarRightClick checks the same flag again
            // before opening the popup.
            setTitleRight(R.drawable.ic_filter, null);
        }
        mBind.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action reloads; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ImmUtil.hide(mBind.etSearchKey);
                    mBind.rvRecord.refresh();
                    return true;
                }
                return false;
            }
        });
        mAdapter = new Adapter(this, mList);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvRecord.setAdapter(mWrapperAdapter);
        mEmptyView = VListEmptyBinding.inflate(LayoutInflater.from(this), (ViewGroup) mBind.getRoot(), false).getRoot();
        LRecyclerViewUtil.init(this, mBind.rvRecord);

        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The entry is looked up by position in mList, the same list handed to the
                // adapter.
                final SoundRecordBean bean = mList.get(position);
                switch (v.getId()) {
                    case R.id.v_content:
                        if (!isFileDownload(bean)) {
                            downloadRecord(bean); //下载
                        } else {
                            play(bean);
                        }
                        break;
                    case R.id.v_menu:
                        deleteRecord(bean);
                        break;
                }
            }
        });

        initPullToRefresh();
    }

    @Override
    public void onTitlebarRightClick(int id) {
        if (UserInfoCache.isManager()) {
            // The popup is built once and reused, so selections made in it persist between shows.
            if (mFilterPopup == null) {
                mFilterPopup = new SoundRecordFilterPopup(this, new FilterPopup.FilterListener() {
                    @Override
                    public void onFilterSet(HashMap<String, Object> filter, boolean isSet) {
                        // putAll overwrites matching keys and never removes any, so a key set
                        // earlier stays in the query until the popup sends a new value for it;
                        // when isSet is false, the parameters and the list are left untouched.
                        if (filter != null && isSet) {
                            mParams.putAll(filter);
                            mBind.rvRecord.refresh();
                        }
                    }
                });
            }
            mFilterPopup.show();
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initPullToRefresh() {
        mBind.rvRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying before getData empties the screen while the request runs,
                // so a failed request leaves an empty list rather than stale rows.
                mWrapperAdapter.removeHeaderView();
                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();
                getData();
            }
        });
        // Called only after the listener is set, so the initial refresh reaches it and performs
        // the first load.
        mBind.rvRecord.refresh();
    }

    private boolean isFileDownload(SoundRecordBean bean) {
        File file = FileManager.getFile(bean.getFILE_FULL_NAME());
        // Requires a regular file, so a directory with the same name counts as not downloaded and
        // a tap triggers a download.
        return file.exists() && file.isFile();
    }

    private void play(SoundRecordBean bean) {
        new SoundPlayerPopup(this, bean).show();
    }

    /**
     * Checks whether name, as resolved by FileManager.getFile, stays inside the folder that holds
     * a plain file of the same base name. Both paths are canonicalized, which resolves ".." and
     * links, and the folder path plus a separator must be a prefix: with folder /r/rec,
     * /r/rec/a.amr passes, while /r/rec2/a.amr and /r/rec/../a.amr (canonical /r/a.amr) fail. A
     * null name, a missing parent folder and an IOException all give false.
     */
    private static boolean isInRecordFolder(String name) {
        if (name == null) {
            return false;
        }
        try {
            File base = FileManager.getFile(new File(name).getName()).getParentFile();
            if (base == null) {
                return false;
            }
            String basePath = base.getCanonicalPath();
            String path = FileManager.getFile(name).getCanonicalPath();
            return path.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void getData() {
        // The search text is re-read on every load, so a refresh after typing uses the current
        // query.
        mParams.put("FILE_FULL_NAME", mBind.etSearchKey.getText().toString().trim());
        Disposable disposable = NetClient.request(new Request("20013106", mParams), new ResultListener<SoundRecordBean>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {
                // Reports the item count to the list and updates the count label, whether the list
                // was filled or left empty.
                mBind.rvRecord.refreshComplete(mList.size());
                mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format), mList.size()));
            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<SoundRecordBean>> response, List<SoundRecordBean> result) {
                // Cleared here as well as in onRefresh, so each response replaces the rows instead
                // of appending to them.
                mList.clear();
                if (result != null && !result.isEmpty()) {
                    mList.addAll(result);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        addSubscription(disposable);
    }

    /**
     * 删除录音
     */
    private void deleteRecord(final SoundRecordBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ID", bean.getID());
        Disposable disposable = NetClient.request(new Request("20013107", params), new ResultListener<Object>() {
            @Override
            public void onPrepare() {
                showLoadingDialog(false);
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.message);
            }

            @Override
            public void onSuccess(Response<List<Object>> response, List<Object> result) {
                Toast("" + response.getMsg());
                // The local copy is removed only after the server succeeds, and only when its name
                // resolves inside the record folder; the list is reloaded either way.
                if (isInRecordFolder(bean.getFILE_FULL_NAME())) {
                    FileManager.deleteFile(bean.getFILE_FULL_NAME());
                }
                mBind.rvRecord.refresh();
            }
        });
        addSubscription(disposable);
    }

    /**
     * 下载录音
     */
    private void downloadRecord(final SoundRecordBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("FILE_ID", bean.getID());
        params.put("FILE_NAME", bean.getFILE_FULL_NAME());
        Disposable disposable = NetClient.request(new Request("20013105", params), new ResultListener<Object>() {
            @Override
            public void onPrepare() {
                showLoadingDialog(false);
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.message);
            }

            @Override
            public void onSuccess(Response<List<Object>> response, List<Object> result) {
                Toast("" + response.getMsg());
                // A name that resolves outside the record folder stops here after the message, so
                // nothing is written and nothing plays.
                if (!isInRecordFolder(bean.getFILE_FULL_NAME())) {
                    return;
                }
                File file = FileManager.getFile(bean.getFILE_FULL_NAME());
                // Written before play, so a later tap on this entry finds the file through
                // isFileDownload and plays it without downloading again.
                Base64Util.writeFile(file.getAbsolutePath(), response.getBuffer());
                play(bean);
            }
        });
        addSubscription(disposable);
    }

    private class Adapter extends RecyclerViewAdapter<SoundRecordBean, Adapter.ViewHolder> {

        public Adapter(Context mContext, List<SoundRecordBean> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemSoundRecordBinding mBinding = ItemSoundRecordBinding.inflate(mInflater, parent, false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            final SoundRecordBean bean = mData.get(position);
            holder.mBinding.setBean(bean);
            holder.mBinding.setListener(innerClickListener);
            // The position is stored as a tag on each clickable view before the shared
            // innerClickListener is attached.
            holder.mBinding.vContent.setTag(position);
            holder.mBinding.vContent.setOnClickListener(innerClickListener);
            holder.mBinding.vMenu.tvOperation.setTag(position);
            holder.mBinding.vMenu.tvOperation.setOnClickListener(innerClickListener);
            // DURATION is in seconds; multiplying by 1000L in long arithmetic gives milliseconds
            // for the Date, e.g. 95 becomes 95000, and avoids int overflow for large values.
            String duration = DateUtil.format(DateUtil.Format.MIN_SECOND, new Date(bean.getDURATION() * 1000L));
            holder.mBinding.tvDuration.setText(duration);
            // Turns the byte count into a readable size with units for the current context.
            String fileSize = Formatter.formatFileSize(mContext, bean.getFILE_SIZE());
            holder.mBinding.tvFileSize.setText(fileSize);
            // Swipe, and with it the delete menu, is enabled only when the record's CAID equals
            // the current employee id, so other people's entries that a manager sees through the
            // "-1" query cannot be swiped.
            boolean deletable = UserInfoCache.getEmpId().equals(bean.getCAID());
            holder.mBinding.smv.setSwipeEnable(deletable); //不是自己的录音不能删除
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {

            private ItemSoundRecordBinding mBinding;

            public ViewHolder(ItemSoundRecordBinding mBinding) {
                super(mBinding.getRoot());
                this.mBinding = mBinding;
            }
        }
    }

}
