/*
 * Shows the current employee's CA point figures. On creation it inflates the bound layout and
 * requests the record for the employee id held in the user cache. When the response arrives, the
 * first returned record fills the name, certificate number and point fields. The request's
 * Disposable is handed to addSubscription in the base activity.
 */
package com.lorrirex.dpcasale.ui.ca;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityCaQueryBinding;
import com.lorrirex.dpcasale.entity.CaBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CaQueryActivity extends BaseActivity{
    private ActivityCaQueryBinding mBind;
    private CaBean caBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getData runs, because the success callback writes into
        // these views through initView.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_ca_query);
        getData();
    }

    /**
     * 查询当前员工的CA信息
     */
    private void  getData(){
        HashMap<String, Object> param = new HashMap<>();
        // The only request parameter is the employee id read from the user cache.
        param.put("EMPLOYEEID", UserInfoCache.getEmpId());
        Disposable disposable = NetClient.request(new Request("20011215", param),
                new ResultListener<CaBean>() {

                    @Override
                    public void onPrepare() {

                    }

                    @Override
                    public void onSuccess(Response<List<CaBean>> result, List<CaBean> dataList) {
                        // Only the first record is used. caBean stays null until this line runs,
                        // which is why initView is called from here rather than from onCreate.
                        caBean = dataList.get(0);
                        initView();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Appending an empty string means a null message is shown as the text
                        // "null" instead of being passed to Toast as null.
                        Toast(e.getMessage() + "");
                    }
                });
        addSubscription(disposable);
    }

    @Override
    protected void initView() {
        mBind.caName.setText(caBean.getNAME());
        mBind.caCertno.setText(caBean.getCERTNO());
        mBind.caHispoint.setText(caBean.getHISPOINT());
        mBind.caUsepoint.setText(caBean.getUSEPOINT());
        mBind.caExchangepoint.setText(caBean.getEXCHANGEPOINT());
        mBind.caWaitpoint.setText(caBean.getWAITPOINT());
    }

    @Override
    protected void initData() {

    }
}
