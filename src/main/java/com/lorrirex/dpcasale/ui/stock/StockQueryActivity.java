/*
 * Lists stock summaries for the dealer and opens the detail screen for a summary row. initData
 * builds the filter map with the dealer code and an empty series ID, and initView creates the
 * adapters, the click handler and the pull-to-refresh listener, whose first refresh loads data
 * through getData. The filter popup merges its choices into that map and reloads on confirm. A
 * tapped row whose fuzzy flag is not "1" starts StockDetailActivity with the row's series and
 * status IDs as extras, which that screen uses to seed its own filter.
 */
package com.lorrirex.dpcasale.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityStockQueryBinding;
import com.lorrirex.dpcasale.databinding.ItemStockSummaryBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.StockSummaryBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.StockFilterPopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Title: 库存查询<br>
 * 点击某系列车跳转到库存明细
 */

public class StockQueryActivity extends BaseActivity {

    private ActivityStockQueryBinding mBind; //View绑定类
    private List<StockSummaryBean> mList = new ArrayList<>(); //数据集合
    private Adapter mAdapter;
    private LRecyclerViewAdapter mWrapperAdapter;
    private View mEmptyView;
    /**
     * Rows carrying this fuzzy flag value are not opened in the detail screen.
     */
    private final String IS_FUZZY = "1";

    /**
     * Starts with only CeCode and VSeriesID; other keys appear once the popup returns them, and
     * merged values stay for later requests.
     */
    private HashMap<String, Object> mFilter; //过滤字段
    private StockFilterPopup mFilterPopup; // 筛选器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_stock_query);
        initData();
        initView();
    }

    /**
     * 打开条件筛选器
     */
    @Override
    public void onTitlebarRightClick(int id) {
        if (null == mFilterPopup) {
            // Built once and reused, so earlier choices remain when it is reopened.
            mFilterPopup = new StockFilterPopup(this, false, new FilterPopup.FilterListener() {

                @Override
                public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                    if (filter != null) {
                        // Merged into the map, so keys the popup omits keep their previous value.
                        mFilter.putAll(filter);
                    }
                    if (isConfirm) {
                        mBind.rvList.rvRefresh.refresh();
                    }
                }
            });
        }

        mFilterPopup.show();
    }

    @Override
    protected void initData() {
        //过滤字段
        mFilter = new HashMap<>();
        mFilter.put("CeCode", UserInfoCache.getCeCode()); // 经销商code
        mFilter.put("VSeriesID", ""); // 车系id
    }

    @Override
    protected void initView() {
        setTitleRight(R.drawable.ic_filter, null);

        mAdapter = new Adapter(this, mList);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvList.rvRefresh.setAdapter(mWrapperAdapter);

        mEmptyView = VListEmptyBinding.inflate(LayoutInflater.from(this), (ViewGroup) mBind.getRoot(), false).getRoot();
        LRecyclerViewUtil.init(this, mBind.rvList.rvRefresh);

        // Clicks are handled through the inner adapter's listener, and the position indexes mList
        // directly.
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                StockSummaryBean bean = mList.get(position);
                // Calling equals on the constant means a null flag counts as not fuzzy, so such a
                // row opens the detail screen.
                if(!IS_FUZZY.equals(bean.getIsFuzzy())){
                   /* 跳转到-库存明细页 */
                    Intent inent = new Intent(StockQueryActivity.this, StockDetailActivity.class);
                    // Null IDs are passed as null and become empty strings in
                    // StockDetailActivity.initData.
                    inent.putExtra(StockDetailActivity.KEY_CAR_SERIES_ID, bean.getVSeriesID());
                    inent.putExtra(StockDetailActivity.KEY_STATUS_ID, bean.getVStatusID());
                    startActivity(inent);
                }
            }
        });

        // Runs last because its refresh starts the first load, which needs the adapters and filter
        // in place.
        initPullToRefresh();
    }

    ///进行下拉刷新
    private void initPullToRefresh() {
        mBind.rvList.rvRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the rows before requesting; onSuccess clears again before refilling.
                mWrapperAdapter.removeHeaderView();
                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();
                getData();
            }
        });
        mBind.rvList.rvRefresh.refresh();
    }

    /**
     * 获取库存汇总-数据
     */
    private void getData() {
        Disposable disposable = NetClient.request(new Request("20014105",mFilter), new ResultListener<StockSummaryBean>() {

            @Override
            public void onPrepare() {
            }

            @Override
            public void onCompleted() {
                // Passes the new row count to the list view and writes it into the count label.
                mBind.rvList.rvRefresh.refreshComplete(mList.size());
                mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format), mList.size()));
            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<StockSummaryBean>> response, List<StockSummaryBean> result) {
                // A null or empty result leaves the list empty, so the count shown is 0.
                mList.clear();
                if (!(null == result || result.isEmpty()))
                    mList.addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        });
        addSubscription(disposable);
    }

    /**
     * Adapter
     */
    private class Adapter extends RecyclerViewAdapter<StockSummaryBean, Adapter.ViewHolder> {

        public Adapter(Context context, List<StockSummaryBean> datas) {
            super(context, datas);
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            private ItemStockSummaryBinding mBind;

            public ViewHolder(ItemStockSummaryBinding binding) {
                super(binding.getRoot());
                mBind = binding;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemStockSummaryBinding mBinding = ItemStockSummaryBinding.inflate(mInflater, parent, false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Reads from the activity's mList, the same list the adapter was constructed with.
            holder.mBind.setSummary(mList.get(position));
            holder.mBind.vContent.setTag(position);
            // The base adapter's click listener is attached to every row; the tag set just above
            // holds that row's bind-time position.
            holder.mBind.setListener(innerClickListener);
        }
    }
}
