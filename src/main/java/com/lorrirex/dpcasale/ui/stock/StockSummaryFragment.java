/*
 * Shows a pull-to-refresh list of stock summary rows for the current user's CeCode. onCreate
 * inflates the binding early, and onViewCreated connects the adapter and refresh handler, then
 * auto-refreshes so that getData runs at once. Each refresh clears the shared mList before the
 * request. The success callback appends the results and notifies the adapter, and onCompleted ends
 * the refresh.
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
import com.lorrirex.dpcasale.databinding.FragmentStockSummaryBinding;
import com.lorrirex.dpcasale.entity.StockSummaryBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockSummaryFragment extends BaseFragment {

    private FragmentStockSummaryBinding mBind;
    /**
     * The fragment and its adapter share this one list by reference, so changing it and calling
     * notifyDataSetChanged is how the list view updates.
     */
    private List<StockSummaryBean> mList = new ArrayList<>();
    private Adapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_summary;
    }

    @Override
    protected boolean showTitle() {
        return false;
    }

    @Override
    protected Integer getTitle() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent during onCreate, so mBind already exists when onViewCreated
        // calls init; the root becomes mUserView.
        mBind = FragmentStockSummaryBinding.inflate(LayoutInflater.from(getContext()), null);
        mUserView = mBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initPullToRefresh();
    }

    private void initPullToRefresh() {
        // The adapter must exist before autoRefresh below, because the refresh handler calls
        // mAdapter.
        mAdapter = new Adapter(getContext(), mList);
        mBind.lvVehicel.setAdapter(mAdapter);
        mBind.ptrContainer.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing before fetching makes each refresh replace the rows instead of
                // appending to them; an empty result leaves the list empty.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });
        // Only pull-down refresh is used; this screen does no paging.
        mBind.ptrContainer.setLoadMoreEnable(false);
        // Starts the first load by triggering onRefreshBegin in code rather than waiting for a
        // pull.
        mBind.ptrContainer.autoRefresh();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CeCode", UserInfoCache.getCeCode());
        Disposable disposable = NetClient.request(new Request("20014105", params),
                new ResultListener<StockSummaryBean>() {
                    @Override
                    public void onPrepare() {
                    }

                    @Override
                    public void onCompleted() {
                        // Ends the refresh that onRefreshBegin started so the refresh header can
                        // return.
                        mBind.ptrContainer.refreshComplete();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Concatenating with "" turns a null message into the text "null" rather
                        // than passing null to Toast.
                        Toast("" + e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<StockSummaryBean>> response, List<StockSummaryBean> result) {
                        mList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                    }
                });

        // Hands the request's Disposable to the base fragment through addSubscription.
        addSubscription(disposable);
    }

    /**
     * Binds each row of item_stock_summary to the bean at its position. A recycled convertView
     * reuses its existing binding instead of being inflated again.
     */
    private class Adapter extends CommonAdapter<StockSummaryBean> {

        public Adapter(Context mContext, List<StockSummaryBean> mList) {
            super(mContext, mList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewDataBinding binding;
            if (convertView == null) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_stock_summary, parent, false);
            } else {
                binding = DataBindingUtil.getBinding(convertView);
            }
            // 19 is the generated BR id of the item layout's bean variable
            binding.setVariable(19, mList.get(position));
            return binding.getRoot();
        }
    }
}
