/*
 * Lists orders from request "20014006", filtered by the current employee id, in a pull-to-refresh
 * list. Tapping a row opens OrderDetailActivity and passes that order's NCSOID as "id". initView
 * wraps the adapter in an LRecyclerViewAdapter, registers the refresh listener and forces an
 * initial refresh. That forced refresh is what performs the first load, since getData is never
 * called directly. Each refresh clears the list and requests again. onSuccess refills the list,
 * and onCompleted ends the refresh state and shows the item count.
 */
package com.lorrirex.dpcasale.ui.track;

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
import com.lorrirex.dpcasale.databinding.ActivityMonthTrackBinding;
import com.lorrirex.dpcasale.databinding.ItemOrderBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.OrderBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.ui.order.OrderDetailActivity;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MonthJFActivity extends BaseActivity {

    private ActivityMonthTrackBinding mBind;

    private Adapter mAdapter;
    //设置空列表
    private View mEmptyView;

    private LRecyclerViewAdapter mWrapperAdapter;

    private List<OrderBean> mList = new ArrayList<>();

    /**
     * 过滤条件
     */
    private HashMap<String, Object> mFilter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_month_track);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        initFilter();
    }

    @Override
    protected void initView() {
        mAdapter = new Adapter(this, mList);
        // The list view is given the wrapper, not the inner adapter, so refreshes notify through
        // mWrapperAdapter.
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvList.rvRefresh.setAdapter(mWrapperAdapter);
        mEmptyView = VListEmptyBinding.inflate(LayoutInflater.from(this), (ViewGroup) mBind.getRoot(), false).getRoot();
        LRecyclerViewUtil.init(this, mBind.rvList.rvRefresh);
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent i = new Intent(MonthJFActivity.this, OrderDetailActivity.class);
                // The position indexes mList, the same list the adapter displays, so it must still
                // hold the rows shown when the tap happens.
                String ncsoid = mList.get(position).getNCSOID();
                i.putExtra("id", ncsoid);
                startActivity(i);
            }
        });
        initPullToRefresh();
    }

    private void initPullToRefresh() {
        mBind.rvList.rvRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are cleared and shown as gone before the request starts, so stale
                // orders are not visible during loading.
                mWrapperAdapter.removeHeaderView();
                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();
                getData();
            }
        });
        // Triggers onRefresh immediately, which starts the first request.
        mBind.rvList.rvRefresh.forceToRefresh();
    }

    /**
     * 初始化查询条件
     */
    private void initFilter() {

        mFilter = new HashMap<>();
        // The only filter entry is the current employee id, read once when the activity
        // initialises.
        mFilter.put("EmpID", UserInfoCache.getEmpId());
    }

    private void getData() {
        Disposable disposable = NetClient.request(new Request("20014006", mFilter), new ResultListener<OrderBean>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {
                // refreshComplete receives the number of items now in mList, and the count text
                // uses the same number formatted with list_count_format.
                mBind.rvList.rvRefresh.refreshComplete(mList.size());
                mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format), mList.size()));
            }

            @Override
            public void onError(ApiException error) {
                Toast(error.getMessage() + "");
            }

            @Override
            public void onSuccess(Response<List<OrderBean>> response, List<OrderBean> resultList) {
                mList.clear();
                mList.addAll(resultList);
                mAdapter.notifyDataSetChanged();
            }
        });
        addSubscription(disposable);
    }

    private class Adapter extends RecyclerViewAdapter<OrderBean, Adapter.ViewHolder> {

        public Adapter(Context mContext, List<OrderBean> mData) {
            super(mContext, mData);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemOrderBinding mBinding = ItemOrderBinding.inflate(mInflater, parent, false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.mBind.setOrder(mData.get(position));
            // Each row's content view is tagged with its current position, and each row is given
            // the base adapter's shared click listener.
            holder.mBind.vContent.setTag(position);
            holder.mBind.setListener(innerClickListener);
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {

            private ItemOrderBinding mBind;

            public ViewHolder(ItemOrderBinding mBinding) {
                super(mBinding.getRoot());
                this.mBind = mBinding;
            }
        }
    }

}
