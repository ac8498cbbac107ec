/*
 * Shows stock detail rows in a list with pull-to-refresh, using the same request code as the stock
 * detail screen but with a filter that starts with only the dealer code and empty IDs. The binding
 * is inflated in onCreate, and once the view exists init builds the filter and adapter and starts
 * an automatic refresh. Each refresh clears the list and calls getData, whose result is appended.
 * The filter popup, opened through onFilterClick, merges its choices into the same map and
 * refreshes on confirm.
 */
package com.lorrirex.dpcasale.ui.stock;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.CommonAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.FragmentStockDetailBinding;
import com.lorrirex.dpcasale.entity.StockDetailBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseFragment;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.StockFilterPopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Title: 库存详情Fragment
 */

public class StockDetailFragment extends BaseFragment {

    private FragmentStockDetailBinding mBind; //View绑定类
    private List<StockDetailBean> mList = new ArrayList<>(); //数据集合
    private Adapter mAdapter; //adapter

    /**
     * The only parameter map; it is created in init, so onFilterClick relies on onViewCreated
     * having run.
     */
    private HashMap<String, Object> mFilter; //过滤字段
    private StockFilterPopup mFilterPopup; // 过滤器

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_detail;
    }

    @Override
    protected boolean showTitle() {
        return false;
    }

    @Override
    protected Integer getTitle() {
        return null;
    }

    /**
     * 过滤
     */
    public void onFilterClick() {
        // Built once; later calls show the same popup with its earlier choices. Unlike the
        // activity, no car series ID is passed to it.
        if (null == mFilterPopup) {
            mFilterPopup = new StockFilterPopup(getActivity(), true, new FilterPopup.FilterListener() {

                @Override
                public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                    if (filter != null) {
                        mFilter.putAll(filter);
                    }
                    if (isConfirm) {
                        mBind.ptrContainer.autoRefresh();
                    }
                }
            });
        }

        mFilterPopup.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and handed to the base class as mUserView before onViewCreated
        // runs.
        mBind = FragmentStockDetailBinding.inflate(LayoutInflater.from(getContext()), null);
        mUserView = mBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        mFilter = new HashMap<>();
        mFilter.put("CeCode", UserInfoCache.getCeCode()); // 经销商code
        mFilter.put("VSeriesID", "" ); // 车系id
        mFilter.put("VModelID", ""); // 车型id
        mFilter.put("VColorID", ""); // 车身颜色id
        mFilter.put("VIColorID", ""); // 内饰颜色id
        mFilter.put("OPartID", ""); // 装饰件id

        mAdapter = new Adapter(getContext(), mList);
        mBind.lvVehicel.setAdapter(mAdapter);
        initPullToRefresh();
    }

    private void initPullToRefresh() {
        mBind.ptrContainer.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The list is emptied here because onSuccess only appends.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });

        // Only pull-to-refresh is used; no further-page request is made.
        mBind.ptrContainer.setLoadMoreEnable(false);

        //下拉刷新
        mBind.ptrContainer.autoRefresh();
    }

    /**
     * 获取库存明细-数据
     */
    private void getData() {
        Disposable disposable = NetClient.request(new Request("20014106",mFilter), new ResultListener<StockDetailBean>() {

            @Override
            public void onPrepare() {
            }

            @Override
            public void onCompleted() {
                mBind.ptrContainer.refreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.message);
            }

            @Override
            public void onSuccess(Response<List<StockDetailBean>> response, List<StockDetailBean> result) {
                mList.addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        });
        addSubscription(disposable);
    }

    /**
     * Adapter
     */
    private class Adapter extends CommonAdapter<StockDetailBean> {

        public Adapter(Context context, List<StockDetailBean> datas) {
            super(context, datas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewDataBinding binding;

            // A recycled row already carries its binding, which is fetched back instead of
            // inflating the layout again.
            if (null == convertView) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_stock_detail, parent, false);
            } else {
                binding = DataBindingUtil.getBinding(convertView);
            }

            // 6: 数据绑定中条目数据变量的id
            binding.setVariable(6, mList.get(position));
            return binding.getRoot();
        }
    }
}
