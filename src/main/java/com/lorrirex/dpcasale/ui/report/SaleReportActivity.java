/*
 * Loads a per-consultant sales table for the cached CECODE and shows it under a fixed header row
 * whose horizontal scroll stays in step with every row. The header reuses the row layout, filled
 * with column titles. One shared scroll listener forwards any row's or the header's horizontal
 * offset to the adapter, which stores it and applies it to every other registered scroll view and
 * to rows bound later. initView must run before getData, because the response handler notifies the
 * adapter created there.
 */
package com.lorrirex.dpcasale.ui.report;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivitySaleReportBinding;
import com.lorrirex.dpcasale.databinding.ItemSaleReportBinding;
import com.lorrirex.dpcasale.entity.SaleReportBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.view.MyHorizontalScrollView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleReportActivity extends BaseActivity {

    private ActivitySaleReportBinding mBind;
    /**
     * Filled in place rather than reassigned, since this same instance is handed to the adapter's
     * constructor.
     */
    private List<SaleReportBean> mList = new ArrayList<>();
    private Adapter mAdapter;
    private MyHorizontalScrollView.OnScrollListener mScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_sale_report);
        initData();
        initView();
        getData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Created before the adapter because onCreateViewHolder attaches this listener to each new
        // row; it reads mAdapter only when a scroll actually happens.
        mScrollListener = new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(HorizontalScrollView v, int x, int y) {
                mAdapter.scrollTo(v, x, y);
            }
        };
        mBind.vHeader.hsvDetail.setOnScrollListener(mScrollListener);
        mAdapter = new Adapter(this, mList);
        mBind.rvSale.setAdapter(mAdapter);
        // The header's scroll view is registered like a row's, so scrolling any row also moves the
        // header.
        mAdapter.mScrollViews.add(mBind.vHeader.hsvDetail);
        setHeader();
    }

    private void setHeader() {
        // The header bean carries titles in the same C01 to C19 slots that rows use for values, so
        // each title sits above its column; the line breaks split long titles over two lines.
        SaleReportBean bean = new SaleReportBean();
        bean.setC01("销售顾问");
        bean.setC02("接待批次");
        bean.setC03("留资批次");
        bean.setC04("留档率");
        bean.setC05("新增线索");
        bean.setC06("线索总量");
        bean.setC07("试乘试驾\n批次");
        bean.setC08("试乘试驾率");
        bean.setC09("首次到店");
        bean.setC10("二次到店");
        bean.setC11("首次到店\n订单");
        bean.setC12("二次到店\n订单");
        bean.setC13("首次到店\n成交率");
        bean.setC14("二次到店\n成交率");
        bean.setC15("回访");
        bean.setC16("战败");
        bean.setC17("失控");
        bean.setC18("交付");
        bean.setC19("当月成交率");
        mBind.setBean(bean);
        // Header text is 12 while row text is 16 (set in onCreateViewHolder), and the header
        // background is cleared so it differs from the rows.
        mBind.setTextSize(12);
        mBind.vHeader.getRoot().setBackgroundColor(Color.TRANSPARENT);
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("CECODE", UserInfoCache.getCeCode());
        Disposable disposable = NetClient.request(new Request("20011022", map), new ResultListener<SaleReportBean>() {
            @Override
            public void onPrepare() {
                showLoadingDialog("正在请求，此过程可能需要几分钟...", true);
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<SaleReportBean>> response, List<SaleReportBean> result) {
                // A null result keeps whatever rows were already shown; a non-null result, even an
                // empty one, replaces them.
                if (result != null) {
                    mList.clear();
                    mList.addAll(result);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        addSubscription(disposable);
    }

    private class Adapter extends RecyclerViewAdapter<SaleReportBean, Adapter.ViewHolder> {

        /**
         * The scroll views kept in sync: the header plus one entry for each holder created in
         * onCreateViewHolder.
         */
        private List<HorizontalScrollView> mScrollViews = new ArrayList<>();

        public Adapter(Context mContext, List<SaleReportBean> mList) {
            super(mContext, mList);
        }

        /**
         * Last offset applied, kept so rows bound afterwards start at the same position.
         */
        private int x, y;

        /**
         * Skips v, the view that reported the scroll, so it is not scrolled again to where it
         * already is; dragging the header to x=120 moves every registered row to 120 and leaves
         * the header alone.
         */
        public void scrollTo(HorizontalScrollView v, int x, int y) {
            this.x = x;
            this.y = y;
            for (HorizontalScrollView scrollView : mScrollViews) {
                if (!scrollView.equals(v)) {
                    scrollView.scrollTo(x, y);
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemSaleReportBinding mBinding = ItemSaleReportBinding.inflate(mInflater, parent, false);
            mBinding.hsvDetail.setOnScrollListener(mScrollListener);
            mScrollViews.add(mBinding.hsvDetail);
            mBinding.setTextSize(16);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final SaleReportBean bean = mData.get(position);
            holder.bind.setBean(bean);
            // Posted so the scroll runs after the row is laid out, making a new or recycled row
            // line up with the current x and y instead of keeping its old offset.
            holder.bind.hsvDetail.post(new Runnable() {
                @Override
                public void run() {
                    holder.bind.hsvDetail.scrollTo(x, y);
                }
            });
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {

            private ItemSaleReportBinding bind;

            public ViewHolder(ItemSaleReportBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }
}
