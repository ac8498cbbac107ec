/*
 * Shows the report menu and opens one report screen per tapped item, hiding the come-to-store
 * entry unless the cached user is a manager. onCreate binds that item before initData reads it,
 * and onClick maps each item id to the activity it starts, together with the extras that screen
 * receives.
 */
package com.lorrirex.dpcasale.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

/**
 * 报表首页
 */
public class ReportMainActivity extends BaseActivity {

    private FormItemEditable fi_comestore_report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_main);

        // Must be assigned before initData runs, because initData changes this view's visibility
        // and would otherwise hit a null field.
        fi_comestore_report = (FormItemEditable) findViewById(R.id.fi_comestore_report);

        initData();
        initView();
    }

    @Override
    protected void initData() {
        if (UserInfoCache.isManager()) {  //销售经理显示到店报表菜单，销售顾问不显示
            fi_comestore_report.setVisibility(View.VISIBLE);
        } else {
            fi_comestore_report.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The tap is passed to the event tracer before the switch, so it is recorded whichever
        // branch handles it.
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            // 基盘分析销售经理显示：厂牌，销售顾问显示：车系
            case R.id.fi_line_base:
                intent = new Intent(this, MyReportActivity.class);
                // The extra is the negation of the manager flag, so a manager sends false and a
                // consultant sends true.
                intent.putExtra("IS_CAR_SERIES", !UserInfoCache.isManager());
                startActivity(intent);
                break;
            // 销售报表
            case R.id.fi_sale_report:
                intent = new Intent(this, SaleReportActivity.class);
                startActivity(intent);
                break;
            //到店报表
            case R.id.fi_comestore_report:
                intent = new Intent(this, ComeStoreActivity.class);
                intent.putExtra("ComeStoreActivity_type_key", 1);
                startActivity(intent);
                break;
        }
    }
}
