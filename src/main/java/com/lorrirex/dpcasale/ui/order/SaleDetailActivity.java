/*
 * Shows the details of one sales order: the OrderListBean passed in the launching Intent under
 * KEY_DATA is read in initData and handed to the data-bound layout, which renders it. initView
 * adds nothing.
 */
package com.lorrirex.dpcasale.ui.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.ActivityOrderSaleDetailBinding;
import com.lorrirex.dpcasale.entity.OrderListBean;
import com.lorrirex.dpcasale.ui.BaseActivity;

public class SaleDetailActivity extends BaseActivity {

    public static final String KEY_DATA = "data";

    private ActivityOrderSaleDetailBinding mBind;

    private OrderListBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData runs, because initData writes the bean into it.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_order_sale_detail);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        mBean = getIntent().getParcelableExtra(KEY_DATA);
        mBind.setBean(mBean);
    }

    @Override
    protected void initView() {
    }
}
