/*
 * Edits the DMS server address. initView pre-fills the field with Const.IP and puts the cursor at
 * its end. save() is reached through the btn_save case in onClick. It trims the input, rejects
 * empty text with a toast, and otherwise stores the address through Const.setIP and closes the
 * screen.
 */
package com.lorrirex.dpcasale.ui.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.config.Const;
import com.lorrirex.dpcasale.databinding.ActivityIpsettingBinding;
import com.lorrirex.dpcasale.ui.BaseActivity;

/**
 * DMS 后台地址设置。保存后登录页显示新地址，重启后仍有效；地址变化后主页会重新同步基础数据
 */
public class IPSettingActivity extends BaseActivity {

    private ActivityIpsettingBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_ipsetting);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        setTitle("IP设置");
    }

    @Override
    protected void initView() {
        mBind.etIp.setText(Const.IP);
        // Placing the cursor after the existing address lets the user edit its end directly.
        mBind.etIp.setSelection(mBind.etIp.getText().length());
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.btn_save:
                save();
                break;
        }
    }

    private void save() {
        // Surrounding spaces are trimmed, so input of only spaces counts as empty and is rejected.
        String ip = mBind.etIp.getText().toString().trim();
        if (TextUtils.isEmpty(ip)) {
            Toast("请输入DMS系统IP");
            return;
        }
        Const.setIP(ip);
        Toast("保存成功");
        finish();
    }
}
