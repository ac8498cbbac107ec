/*
 * Shows a pull-to-refresh list of MonthXsBean records fetched with request code "20011214" for the
 * cached employee id, reusing the activity_month_track layout. onCreate runs initData, which only
 * builds mFilter, before initView, which adds the filter icon, wires the adapter and forces the
 * first refresh. Each refresh empties mList and calls getData, whose success callback replaces
 * mList and whose completion callback ends the refresh and updates the count label. The title-bar
 * popup merges its values into mFilter and refreshes on confirm. This class attaches no click
 * handling to the rows.
 */
package com.lorrirex.dpcasale.ui.track;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityMonthTrackBinding;
import com.lorrirex.dpcasale.databinding.ItemMonthXsBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.MonthXsBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.OrderFilterPopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MonthXSActivity extends BaseActivity {
    private ActivityMonthTrackBinding mBind;
    private View mEmptyView;
    private Adapter mAdapter;
    private List<MonthXsBean> mList = new ArrayList<>();
    private OrderFilterPopup mFilterPopup;
    /**
     * Request parameters for getData; initFilter starts the map and the popup adds to it in place,
     * so choices carry over to every later refresh.
     */
    private HashMap<String, Object> mFilter;
    private LRecyclerViewAdapter mWrapperAdapter;

    /*------------------------------------------change ui-------------------------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_month_track);

        // initView forces the first refresh, whose request sends mFilter, so initData must create
        // the map before it.
        initData();
        initView();
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // Built once on first click and reused, so every confirm writes into the same mFilter.
        if(mFilterPopup == null) {
            mFilterPopup = new OrderFilterPopup(this, new FilterPopup.FilterListener() {
                @Override
                public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                    if(filter != null) {
                        // Merged key by key: a returned EmpID would replace the one set in
                        // initFilter, and keys the popup omits keep their earlier values.
                        mFilter.putAll(filter);
                    }

                    // Values set without confirm wait in mFilter until the next refresh.
                    if(isConfirm) {
                        mBind.rvList.rvRefresh.forceToRefresh();
                    }
                }
            });
        }
        mFilterPopup.show();
    }

    /*------------------------------------------init-------------------------------------------*/
    @Override
    protected void initData() {
        // Only the filter is prepared; no title is set in this class.
        initFilter();
    }

    @Override
    protected void initView() {
        // the filter button that opens the OrderFilterPopup of onTitlebarRightClick
        setTitleRight(R.drawable.ic_filter, null);
        mAdapter = new Adapter(this, mList);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvList.rvRefresh.setAdapter(mWrapperAdapter);

        mEmptyView = VListEmptyBinding.inflate(LayoutInflater.from(MonthXSActivity.this),
                (ViewGroup) mBind.getRoot(), false).getRoot();

        LRecyclerViewUtil.init(this, mBind.rvList.rvRefresh);

        initPullToRefresh();
    }

    private void initPullToRefresh() {
        mBind.rvList.rvRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The header is removed and the list emptied and redrawn before each request, so
                // old rows don't show while it runs.
                mWrapperAdapter.removeHeaderView();

                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();

                getData();
            }
        });
        mBind.rvList.rvRefresh.forceToRefresh();
    }

    private void initFilter() {
        mFilter = new HashMap<>();
        // Every request starts from the cached employee id; popup values are added on top of it.
        mFilter.put("EmpID", UserInfoCache.getEmpId());
    }

    /*-----------------------------------------get list---------------------------------------------*/
    private void getData() {
        Disposable disposable = NetClient.request(new Request("20011214", mFilter),
                new ResultListener<MonthXsBean>() {
                    @Override
                    public void onPrepare() {

                    }

                    @Override
                    public void onSuccess(Response<List<MonthXsBean>> response, List<MonthXsBean> result) {
                        // The result replaces the list, so repeated refreshes never stack
                        // duplicate rows.
                        mList.clear();
                        mList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast("" + e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        // The row count ends the refresh and fills list_count_format; for example,
                        // 3 records give refreshComplete(3) and that format filled with 3.
                        mBind.rvList.rvRefresh.refreshComplete(mList.size());
                        mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format), mList.size()));
                    }
                });
        addSubscription(disposable);
    }

    /*---------------------------------------Adapter----------------------------------------------*/
    private class Adapter extends RecyclerViewAdapter<MonthXsBean, Adapter.ViewHolder> {
        public Adapter(Context mContext, List<MonthXsBean> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemMonthXsBinding mBinding = ItemMonthXsBinding.inflate(mInflater, parent,
                    false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The whole bean goes to the binding; no listener or tag is set here, unlike rows that
            // open a detail screen.
            MonthXsBean bean = mData.get(position);
            holder.mBinding.setMonthXs(bean);
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            private ItemMonthXsBinding mBinding;

            public ViewHolder(ItemMonthXsBinding mBinding) {
                super(mBinding.getRoot());
                this.mBinding = mBinding;
            }
        }
    }
}
