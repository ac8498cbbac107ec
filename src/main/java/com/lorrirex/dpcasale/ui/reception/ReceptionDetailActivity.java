/*
 * Shows the reception detail layout, looks up the tools checkbox and the reception info view, and
 * answers a click on the customer info item with a toast.
 */
package com.lorrirex.dpcasale.ui.reception;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.ui.BaseActivity;

public class ReceptionDetailActivity extends BaseActivity{

    private CheckBox cb_tools;
    private View v_reception_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reception_detail);
        initData();
        initView();
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()){
            case R.id.fi_customer_info:
                Toast("hello");
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Views are looked up here, which works because onCreate sets the content view before
        // calling initView.
        cb_tools = (CheckBox) findView(R.id.cb_tools);

        v_reception_info = findView(R.id.v_reception_info);

        cb_tools.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

            }
        });
    }

}
