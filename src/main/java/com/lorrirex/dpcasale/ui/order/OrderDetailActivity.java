/*
 * Loads one order by the NCSOID passed under KEY_ID and shows its header plus a list of detail
 * lines. getData runs after initData has read the ID. Its success callback stores the first
 * returned OrderDetailBean, binds the first entry of its main order to the layout and builds a
 * fresh adapter over its detail-order list. Tapping a detail line opens SaleDetailActivity with
 * that line passed as a Parcelable.
 */
package com.lorrirex.dpcasale.ui.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnItemTouchListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityOrderDetailBinding;
import com.lorrirex.dpcasale.databinding.ItemOrderDetailBinding;
import com.lorrirex.dpcasale.entity.OrderDetailBean;
import com.lorrirex.dpcasale.entity.OrderListBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the order ID string sent by MyOrderActivity.
     */
    public static final String KEY_ID = "id";

    private String mId;
    /**
     * Null until the request succeeds. The item click handler reads it, which works because the
     * adapter is attached only after this field is set.
     */
    private OrderDetailBean mBean;
    private ActivityOrderDetailBinding mBind;
    private Adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        initData();
        initView();

        getData();
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra(KEY_ID);
    }

    @Override
    protected void initView() {
        // The touch listener is attached before any adapter exists, and it can only fire once
        // getData has installed one.
        mBind.rvSaleDetail.addOnItemTouchListener(new OnItemTouchListener(mBind.rvSaleDetail) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {
                Intent intent = new Intent(OrderDetailActivity.this,SaleDetailActivity.class);
                // The position indexes the same detail-order list the adapter shows, and each
                // element is cast to Parcelable to be sent under the key "data".
                intent.putExtra("data", (Parcelable) mBean.getDetailOrder().get(position));
                startActivity(intent);
            }
        });
    }

    private void getData(){
        HashMap<String,Object> param = new HashMap<>();
        // The request carries the company code from the user cache and the order ID.
        param.put("CECODE",UserInfoCache.getCeCode());
        param.put("NCSOID",mId);
        Disposable disposable = NetClient.request(new Request("20014005", param),
                new ResultListener<OrderDetailBean>() {
                    @Override
                    public void onPrepare() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the error's message field as a long toast instead of using the
                        // base class's Toast helper.
                        ToastUtil.showLong(""+e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<OrderDetailBean>> response,
                                          List<OrderDetailBean> dataList) {
                        if(null != dataList && !dataList.isEmpty()){
                            // Only the first bean is used; any further beans in the response are
                            // ignored.
                            mBean = dataList.get(0);
                            // The header binding takes the first main-order entry.
                            mBind.setBean(mBean.getMainOrder().get(0));

                            // A new adapter is created on each successful load rather than
                            // updating an existing one.
                            mAdapter = new Adapter(OrderDetailActivity.this,mBean.getDetailOrder());
                            mBind.rvSaleDetail.setAdapter(mAdapter);
                        }
                    }
                });
        addSubscription(disposable);
    }

    private class Adapter extends RecyclerViewAdapter<OrderListBean,Adapter.ViewHolder>{

        public Adapter(Context mContext, List<OrderListBean> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemOrderDetailBinding mBinding = ItemOrderDetailBinding.inflate(mInflater,parent,false);
            ViewHolder holder = new ViewHolder(mBinding);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row binds one OrderListBean from the adapter's data.
            holder.bind.setBean(mData.get(position));
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{

            private ItemOrderDetailBinding bind;

            public ViewHolder(ItemOrderDetailBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }

}
