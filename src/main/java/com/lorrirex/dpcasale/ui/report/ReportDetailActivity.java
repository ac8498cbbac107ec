/*
 * Shows the details of one report record: reads a ReportDetailBean from the intent and hands it to
 * the layout's data binding, which displays it.
 */
package com.lorrirex.dpcasale.ui.report;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.ActivityReportDetailBinding;
import com.lorrirex.dpcasale.entity.ReportDetailBean;
import com.lorrirex.dpcasale.ui.BaseActivity;

public class ReportDetailActivity extends BaseActivity {

    public static final String KEY_DATA = "data";

    private ActivityReportDetailBinding mBind;
    private ReportDetailBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_report_detail);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        // Returns null when the "data" extra is missing. The binding then receives null.
        mBean = getIntent().getParcelableExtra(KEY_DATA);
        mBind.setBean(mBean);
    }

    @Override
    protected void initView() {

    }
}
