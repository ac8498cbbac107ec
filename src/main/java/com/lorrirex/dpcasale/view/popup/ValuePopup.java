/*
 * Shows a list of selectable values in a popup, loaded through BaseDataQueryUtil.query for the
 * ParamValue given to setValueParams. setValueParams sets the query, the offline flag and the
 * title, and show() then loads the data: directly when offline, or else by starting the list's
 * pull-to-refresh, whose listener runs the same reloadData path. reloadData cancels any running
 * query, empties mList, then subscribes again. Results are filtered, appended to mList and pushed
 * to the adapters. mList is shared with the adapter, the sticky-header decoration and the letter
 * index bar. A click can hide the popup, then hands the active ParamValue and the clicked bean to
 * the SelectListener.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.databinding.ItemValueBinding;
import com.lorrirex.dpcasale.databinding.PopupValueListBinding;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.util.BaseDataQueryUtil;
import com.lorrirex.dpcasale.util.pinyin.IndexBarDataHelperImpl;
import com.lorrirex.dpcasale.util.pinyin.SuspensionDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ValuePopup<T extends ValueBaseBean> extends BasePopup {
    private LRecyclerViewAdapter mWrapAdapter;
    private String mTitle = "值列表";
    /**
     * One list instance is handed to the Adapter, the SuspensionDecoration and the index bar and
     * is only mutated in place, so all three always see the same rows.
     */
    private List<ValueBaseBean> mList = new ArrayList<>();
    private Disposable mDisposable;
    private Adapter mAdapter;
    private PopupValueListBinding mBind;
    private ParamValue mParamValue;
    private SelectListener mListener;
    private boolean dismissAfterSelect = true;
    /**
     * Once true it stays true across later setValueParams calls, because that method only
     * recomputes it while it is false; only setOffline can clear it.
     */
    private boolean mOffline = false;
    private IndexBarDataHelperImpl indexBarDataHelper;
    private LinearLayoutManager mManager;
    //悬浮Item
    private SuspensionDecoration mDecoration;
    private boolean isShowLetter = false;

    public ValuePopup(@NonNull Activity activity) {
        // Delegates with the letter index turned off, so no index bar or sticky headers are set
        // up.
        this(activity, false);


    }

    public ValuePopup(@NonNull Activity activity, boolean isShowLetter) {
        super(activity);
        this.isShowLetter = isShowLetter;
        mBind = PopupValueListBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());
        mAdapter = new Adapter(activity, mList);
        mWrapAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvValue.setAdapter(mWrapAdapter);
        mManager = new LinearLayoutManager(activity);
        mBind.rvValue.setLayoutManager(mManager);
        mBind.rvValue.setRefreshProgressStyle(23);
        mBind.rvValue.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        RecyclerView.ItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        mBind.rvValue.addItemDecoration(divider);
        // In letter mode the sticky-header decoration is added before the second divider, so
        // headers are drawn first and the divider on top; the index bar drives scrolling through
        // the same LayoutManager.
        if (isShowLetter) {
            indexBarDataHelper = new IndexBarDataHelperImpl();
            mDecoration = new SuspensionDecoration(App.getContext(), mList);
            mBind.rvValue.addItemDecoration(mDecoration);
            //如果add两个，那么按照先后顺序，依次渲染。
            mBind.rvValue.addItemDecoration(new DividerItemDecoration(App.getContext(), DividerItemDecoration.VERTICAL));
            mBind.indexBar.setVisibility(View.VISIBLE);
            mBind.indexBar.setmPressedShowTextView(mBind.tvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)//设置needRealIndex为true
                    .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        }
        // Pull-to-refresh is how data is loaded when online: show() triggers refresh(), which
        // lands here.
        mBind.rvValue.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
        mWrapAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The popup is hidden before the listener runs, so a listener that opens another
                // popup does so after this one is gone.
                if (dismissAfterSelect)
                    hide();
                if (mListener != null) {
                    // The clicked position is used directly as an index into mList.
                    ValueBaseBean bean = mList.get(position);
                    mListener.onValueSelected(mParamValue, bean);
                }
            }
        });
    }

    public void setSelectListener(SelectListener listener) {
        mListener = listener;
    }

    public void setValueParams(ParamValue valueParam) {
        mParamValue = valueParam;
        // Only a popup that is not yet offline asks BaseDataQueryUtil whether this query is a
        // fixed value, and applies the result through setOffline so pull-to-refresh is enabled or
        // disabled to match.
        if (!mOffline) {
            mOffline = BaseDataQueryUtil.isFixValue(valueParam);
            setOffline(mOffline);
        }
        // The title stays at its default when the params are null; otherwise it comes from the
        // query type and is applied on the next show().
        if (valueParam != null) {
            mTitle = valueParam.getQueryType().getTitle();
        }
    }

    public void setOffline(boolean offline) {
        mOffline = offline;
        mBind.rvValue.setPullRefreshEnabled(!offline);
    }

    /**
     * The old query is cancelled before clearing, so a late result from it cannot be appended to
     * the freshly emptied list.
     */
    private void reloadData() {
        cancelQuery();
        clearList();
        getData();
    }

    private void cancelQuery() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void clearList() {
        mList.clear();
        // The wrapper is notified so the emptied list shows at once, before the new data arrives.
        mWrapAdapter.notifyDataSetChanged();
    }

    private void getData() {
        // The query runs on the IO scheduler, and results are delivered on the main thread because
        // the handler touches views and adapters.
        mDisposable = BaseDataQueryUtil.query(mParamValue, mOffline)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ValueBaseBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<ValueBaseBean> valueBaseBeans) throws Exception {
                        //去除 战败 失控
                        if (mParamValue.getQueryType().compareTo(QueryType.INTENT_LEVEL_RECEPTION) == 0) {
                            // The loop runs backwards so that removing an item does not shift the
                            // items still to be checked: with 3 items, removing index 2 leaves
                            // indices 1 and 0 unchanged.
                            for (int i = valueBaseBeans.size() - 1; i >= 0; i--) {
                                String str = valueBaseBeans.get(i).getNAME();
                                if (TextUtils.equals(str, "战败")) {
                                    valueBaseBeans.remove(i);
                                } else if (TextUtils.equals(str, "失控")) {
                                    valueBaseBeans.remove(i);
                                }
                            }
                        }
                        // This second filter applies only to the INTENT_CAR query whose second
                        // parameter equals "AddReceptionActivity", and it removes just one of the
                        // two labels dropped above; it reads index 1, so such a ParamValue must
                        // carry at least two parameters.
                        if (mParamValue.getQueryType().compareTo(QueryType.INTENT_CAR) == 0 &&
                                TextUtils.equals((String) mParamValue.getParamValue()[1], "AddReceptionActivity")) {
                            for (int i = valueBaseBeans.size() - 1; i >= 0; i--) {
                                String str = valueBaseBeans.get(i).getNAME();
                                if (TextUtils.equals(str, "战败")) {
                                    valueBaseBeans.remove(i);
                                }
                            }
                        }
                        // Results are appended, not replacing what is there, so correctness relies
                        // on reloadData having cleared the list first.
                        mList.addAll(valueBaseBeans);
                        //A-Z sort
                        if (isShowLetter) {
                            // Sorting happens in place on the shared list, so the adapter, index
                            // bar and decoration all get the sorted order.
                            indexBarDataHelper.sortSourceDatas(mList);
                        }
                        // The refresh indicator is stopped with the row count before the adapters
                        // redraw.
                        mBind.rvValue.refreshComplete(mList.size());
                        mAdapter.notifyDataSetChanged();
                        mWrapAdapter.notifyDataSetChanged();
                        //convert to pinyin then compare (show left side bar)
                        if (isShowLetter) {
                            // The index bar and the decoration are given the list again after
                            // sorting, so their letters line up with the rows.
                            mBind.indexBar.setmSourceDatas(mList).invalidate();
                            mDecoration.setmDatas(mList);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // On error the refresh indicator is only stopped; the list stays as
                        // reloadData left it, which is empty.
                        mBind.rvValue.refreshComplete(mList.size());
                    }
                });

    }

    @Override
    public void show() {
        super.show();
        // The title is set on every show so that it reflects the latest setValueParams.
        mBind.tvTitle.setText(mTitle);
        if (mOffline) {
            reloadData();
        } else {
            // Online mode resets the refresh state with a count of 0, then starts a refresh whose
            // listener runs reloadData.
            mBind.rvValue.refreshComplete(0);
            mBind.rvValue.refresh();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // A query still running when the popup closes is cancelled, so its result is not
        // delivered.
        cancelQuery();
    }

    private class Adapter extends RecyclerViewAdapter<ValueBaseBean, Adapter.ViewHolder> {

        public Adapter(Context context, List<ValueBaseBean> datas) {
            super(context, datas);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemValueBinding mBinding = ItemValueBinding.inflate(mInflater, parent, false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rows are read from the outer mList, which is the same list that was passed to this
            // adapter's constructor.
            ValueBaseBean bean = ValuePopup.this.mList.get(position);
            holder.mBind.setValue(bean);
            holder.mBind.tvName.setText(bean.getNAME());
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            private ItemValueBinding mBind;

            public ViewHolder(ItemValueBinding mBinding) {
                super(mBinding.getRoot());
                mBind = mBinding;
            }
        }
    }

    /**
     * Receives the ParamValue active when the item was clicked, so one listener can tell apart
     * popups opened for different query types.
     */
    public interface SelectListener {
        void onValueSelected(ParamValue params, ValueBaseBean bean);
    }
}
