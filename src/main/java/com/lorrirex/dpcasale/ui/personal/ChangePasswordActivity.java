/*
 * Lets the signed-in user change their password. Tapping the confirm button checks that the new
 * password and its confirmation match, then sends the user id from preferences together with the
 * old and new passwords as one request. On success the screen toasts the server message, returns
 * RESULT_OK and closes; on failure it toasts the error and stays open. A loading dialog covers the
 * request from onPrepare to onCompleted.
 */
package com.lorrirex.dpcasale.ui.personal;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.ActivityChangePasswordBinding;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;

public class ChangePasswordActivity extends BaseActivity {

    private ActivityChangePasswordBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        initData();
        initView();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (checkForm()) {
                    // Both passwords are trimmed, so leading or trailing spaces are never sent.
                    String oldPwd = mBind.etOldPwd.getText().toString().trim();
                    String newPwd = mBind.etNewPwd.getText().toString().trim();
                    changePwd(oldPwd, newPwd);
                }
                break;
        }
    }

    /**
     * 验证表单
     */
    private boolean checkForm() {
        String newPwd = mBind.etNewPwd.getText().toString().trim();
        String newPwdConfirm = mBind.etNewPwdConfirm.getText().toString().trim();
        // Only the two new-password fields are compared, after trimming. Two empty fields count as
        // matching, and the old password is not checked here.
        if (!newPwd.equals(newPwdConfirm)) {
            Toast("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    private void changePwd(String oldPwd, String newPwd) {
        HashMap<String, String> param = new HashMap<>();
        // The user id comes from stored preferences, with an empty string if none is saved.
        param.put("UID", (String) getPreferences("uid", ""));
        param.put("PWD_OLD", oldPwd);
        param.put("PWD_NEW", newPwd);
        NetClient.request(new Request("20014020", param), new ResultListener<Object>() {
            @Override
            public void onPrepare() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(Response<List<Object>> result, List<Object> dataList) {
                Toast(result.getMsg());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiException errMsg) {
                // Concatenating with an empty string makes the toast text non-null; a null message
                // shows as the text null.
                Toast("" + errMsg.message);
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }
        });
    }

}
