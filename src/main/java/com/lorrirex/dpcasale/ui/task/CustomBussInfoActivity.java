/*
 * Shows business information for one task. initData reads the "Task_id" extra and sends it as
 * TaskID in a single request. The first element of a successful result is bound to the layout; a
 * null or empty list leaves the layout unbound. A failure shows its message as a toast. The
 * request's Disposable is handed to addSubscription.
 */
package com.lorrirex.dpcasale.ui.task;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.ActCustomBussInfoLayoutBinding;
import com.lorrirex.dpcasale.entity.BussInfoBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CustomBussInfoActivity extends BaseActivity {
    private BussInfoBean mBussInfoBean;
    private String mTaskId;
    private ActCustomBussInfoLayoutBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.act_custom_buss_info_layout);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        mTaskId = getIntent().getStringExtra("Task_id");
        // The request starts from initData, before initView, and runs once per creation.
        getBussInfo(mTaskId);
    }

    @Override
    protected void initView() {
    }

    private void getBussInfo(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("TaskID", id);
        Disposable disposable = NetClient.request(new Request("20013006", params), new ResultListener<BussInfoBean>() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // String concatenation turns a null message into the text "null" instead of
                // failing.
                Toast("" + e.message);
            }

            @Override
            public void onSuccess(Response<List<BussInfoBean>> response, List<BussInfoBean> list) {
                if (list != null && !list.isEmpty()) {
                    // Only the first element is used; any further elements are ignored.
                    mBussInfoBean = list.get(0);
                    mBind.setBussInfoBean(mBussInfoBean);
                }
            }
        });
        // The disposable is registered with addSubscription instead of being kept in a field here.
        addSubscription(disposable);
    }
}
