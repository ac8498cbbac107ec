/*
 * Lists the base-data types the app keeps offline and lets the user refresh them one at a time or
 * all at once. initData loads the list through BaseDataUpdateUtil off the main thread and puts it
 * into a RecyclerView adapter. A row tap or the title-bar button passes items to updateAll, which
 * runs the update stream and redraws the list for each item it emits. The Activity, its click
 * listener and the adapter share mList, and each row's text comes from that item's
 * UpdateStatusBean status code and update time.
 */
package com.lorrirex.dpcasale.ui.personal;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnItemTouchListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.databinding.ActivityBasicDataBinding;
import com.lorrirex.dpcasale.databinding.ItemBasicDataBinding;
import com.lorrirex.dpcasale.entity.basic.UpdateStatusBean;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.BaseDataUpdateUtil;
import com.lorrirex.dpcasale.util.DateUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BasicDataActivity extends BaseActivity {

    private ActivityBasicDataBinding mBind;
    /**
     * Set only when the load in initData succeeds; row taps index into it by adapter position.
     */
    private List<ValueItem> mList;
    private Adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_basic_data);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        // The load runs on an io thread and delivers its result on the main thread, where views
        // may be touched; the Disposable is registered with addSubscription.
        Disposable disposable = BaseDataUpdateUtil.getBaseDataList(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ValueItem>>() {
                    @Override
                    public void accept(@NonNull List<ValueItem> valueItems) throws Exception {
                        mList = valueItems;
                        // A new adapter replaces the one built in initView, so rows appear once
                        // the list has arrived.
                        mAdapter = new Adapter(BasicDataActivity.this, mList);
                        mBind.rvBasicData.setAdapter(mAdapter);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Toast("" + throwable.getMessage());
                    }
                });
        addSubscription(disposable);
    }

    @Override
    protected void initView() {
        setTitleRight(null, R.string.update_all);
        // initView runs right after initData has only started the asynchronous load, so this
        // adapter is built from whatever mList holds at that moment.
        mAdapter = new Adapter(this, mList);
        mBind.rvBasicData.setAdapter(mAdapter);
        mBind.rvBasicData.addOnItemTouchListener(new OnItemTouchListener(mBind.rvBasicData) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {
                ValueItem item = mList.get(position);
                int status = item.getUpdateStatus().getStatus();
                // 3: waiting, 4: downloading; items in these states are not queued again
                if (status != 4 && status != 3) {
                    List<ValueItem> list = new ArrayList<>();
                    list.add(item);
                    updateAll(list);
                }
            }
        });
    }



    @Override
    public void onTitlebarRightClick(int id) {
        // Sends every item with no status filter, unlike a row tap.
        updateAll(mList);
    }

    /**
     * Each item emitted by the update stream triggers a full redraw, so the rows follow their
     * status changes as they happen.
     */
    private void updateAll(List<ValueItem> items) {
        Disposable disposable = BaseDataUpdateUtil.updateAll(items)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ValueItem>() {
                    @Override
                    public void accept(@NonNull ValueItem valueItem) throws Exception {
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Toast("" + throwable.getMessage());
                    }
                });
        addSubscription(disposable);
        // Runs right after subscribing, before any result posted to the main thread arrives, so
        // the list redraws at once with the statuses the items hold now.
        mAdapter.notifyDataSetChanged();
    }

    private class Adapter extends RecyclerViewAdapter<ValueItem, Adapter.ViewHolder> {

        public Adapter(Context mContext, List<ValueItem> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemBasicDataBinding mBinding = ItemBasicDataBinding.inflate(mInflater, parent, false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ValueItem item = mData.get(position);
            UpdateStatusBean bean = item.getUpdateStatus();
            holder.bind.tvName.setText(bean.getTypeName());
            int status = bean.getStatus();
            // Status codes: 1 means downloaded and tap to update, 2 means the update failed and
            // tap to retry, 3 means waiting and 4 means downloading. Any other code leaves the
            // status text empty.
            switch (status){
                case 1:
                    holder.bind.tvStatus.setText("下载完成，点击更新");
                    break;
                case 3:
                    holder.bind.tvStatus.setText("等待中");
                    break;
                case 4:
                    holder.bind.tvStatus.setText("正在下载");
                    break;
                case 2:
                    holder.bind.tvStatus.setText("更新失败，点击重试");
                    break;
                default:
                    holder.bind.tvStatus.setText("");
                    break;
            }
            // A row never updated has no time, so the text is cleared to keep a recycled view from
            // showing another row's time.
            if (bean.getUpdateTime() != null) {
                String updateTime = DateUtil.format(DateUtil.Format.ALL, bean.getUpdateTime());
                holder.bind.tvUpdateTime.setText(updateTime);
            } else {
                holder.bind.tvUpdateTime.setText("");
            }
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            private ItemBasicDataBinding bind;

            public ViewHolder(ItemBasicDataBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }
}
