/*
 * Lists orders in a pull-to-refresh view, filtered by a parameter map that combines defaults from
 * the user cache, choices from a filter popup and the search box text. The same mFilter map is
 * sent as the request parameters on every load, so values set through the popup persist across
 * refreshes until they are overwritten. initData builds mFilter before initView starts the first
 * load, which getData depends on. Tapping a row opens OrderDetailActivity with that order's
 * NCSOID.
 */
package com.lorrirex.dpcasale.ui.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.lorrirex.dpcasale.databinding.ActivityMyOrderBinding;
import com.lorrirex.dpcasale.databinding.ItemOrderBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.OrderBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.ImmUtil;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.OrderFilterPopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOrderActivity extends BaseActivity {

    private ActivityMyOrderBinding mBind;
    private Adapter mAdapter;
    private View mEmptyView;
    /**
     * Request parameters reused for every load; getData writes the current search text into it
     * each time.
     */
    private HashMap<String,Object> mFilter;

    private List<OrderBean> mList = new ArrayList<>();
    private LRecyclerViewAdapter mWrapperAdapter;
    private OrderFilterPopup mFilterPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBind = DataBindingUtil.setContentView(this, R.layout.activity_my_order);

        initData();
        initView();
    }

    @Override
    public void onTitlebarRightClick(int id) {

        // The popup is created on first use and then reused, so its state carries over between
        // openings.
        if(null == mFilterPopup){
            mFilterPopup = new OrderFilterPopup(MyOrderActivity.this, new FilterPopup.FilterListener() {
                @Override
                public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                    if(null != filter){
                        // putAll overwrites keys that are already present, so a new choice
                        // replaces the earlier one, while keys the popup does not send keep their
                        // values.
                        mFilter.putAll(filter);
                    }
                    if(isConfirm){
                        // Only a confirmed choice reloads the list; other updates are merged but
                        // wait for the next refresh.
                        mBind.rvList.rvRefresh.forceToRefresh();
                    }
                }
            });
        }
        mFilterPopup.show();
    }

    @Override
    protected void initData(){

        initFilter();
    }

    @Override
    protected void initView() {
        setTitleRight(R.drawable.ic_filter, null);

        mBind.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean consumed = false;
                // Only the keyboard's search action triggers a reload. Returning true marks that
                // event as handled, and other actions return false.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    ImmUtil.hide(mBind.etSearchKey);

                    mBind.rvList.rvRefresh.refresh();

                    consumed = true;
                }
                return consumed;
            }
        });

        mAdapter = new Adapter(this,mList);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvList.rvRefresh.setAdapter(mWrapperAdapter);
        VListEmptyBinding emptyBinding = VListEmptyBinding.inflate(LayoutInflater.from(this)
                ,(ViewGroup) mBind.getRoot(),false);
        mEmptyView = emptyBinding.getRoot();

        LRecyclerViewUtil.init(this,mBind.rvList.rvRefresh);

        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(MyOrderActivity.this,OrderDetailActivity.class);
                // The order's NCSOID is the only value passed on; the detail screen fetches
                // everything else itself.
                String id = mList.get(position).getNCSOID();
                intent.putExtra(OrderDetailActivity.KEY_ID, id);
                startActivity(intent);
            }
        });

        initPullToRefresh();
    }

    private void initPullToRefresh(){
        mBind.rvList.rvRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the old rows first, so the list is empty while loading.
                mWrapperAdapter.removeHeaderView();
                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();

                getData();
            }
        });
        mBind.rvList.rvRefresh.forceToRefresh();
    }

    private void initFilter(){
        mFilter = new HashMap<>();
        String caid;
        // A DUTY value of "1" sends "-1" as CAID; any other value sends the user's own employee
        // ID.
        if("1".equals(UserInfoCache.getDUTY())){
            caid = "-1";
        }else {
            caid = UserInfoCache.getEmpId();
        }
        // Empty strings are sent for filters that are not yet set.
        mFilter.put("STATE","");
        mFilter.put("CAID",caid);//员工编号
        mFilter.put("CECODE",UserInfoCache.getCeCode());//销售公司代码
        mFilter.put("BEGINORDERTIME","");
        mFilter.put("ENDORDERTIME","");
        mFilter.put("CUSTTYPE","");
    }

    private void getData(){
        // The trimmed search text is written on every load, so clearing the box and searching
        // again drops the previous key.
        mFilter.put("CUSTOMERINFO",mBind.etSearchKey.getText().toString().trim());
        Disposable disposable = NetClient.request(new Request("20014004", mFilter),
                new ResultListener<OrderBean>() {
                    @Override
                    public void onPrepare() {

                    }

                    @Override
                    public void onCompleted() {
                        // Reports the row count to the refresh view and updates the count label.
                        mBind.rvList.rvRefresh.refreshComplete(mList.size());

                        mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format)
                                ,mList.size()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast(""+e.getMessage());
                    }

                    @Override
                    public void onSuccess(Response<List<OrderBean>> response, List<OrderBean> result) {
                        // Replaces the whole list with the response.
                        mList.clear();
                        mList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                    }
                });
        addSubscription(disposable);
    }

    private class Adapter extends RecyclerViewAdapter<OrderBean,Adapter.ViewHolder>{

        public Adapter(Context mContext, List<OrderBean> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemOrderBinding mBinding =
                    ItemOrderBinding.inflate(mInflater,parent,false);
            ViewHolder holder = new ViewHolder(mBinding);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.mBind.setOrder(mData.get(position));
            // The position tag on vContent goes with the shared innerClickListener set just after
            // it.
            holder.mBind.vContent.setTag(position);
            holder.mBind.setListener(innerClickListener);
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{

            private ItemOrderBinding mBind;

            public ViewHolder(ItemOrderBinding mBinding) {
                super(mBinding.getRoot());
                mBind = mBinding;
            }
        }
    }
}
