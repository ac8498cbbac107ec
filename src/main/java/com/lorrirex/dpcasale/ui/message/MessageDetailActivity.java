/*
 * Shows one message passed in through the intent under KEY_DATA and reports it to the server as
 * read when the screen opens. initData must run before updateReadStatus, since the request takes
 * its MessageID from mBean. When the server returns data, the screen sets RESULT_OK, and
 * MessageActivity uses that to mark its row read.
 */
package com.lorrirex.dpcasale.ui.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityMessageDetailBinding;
import com.lorrirex.dpcasale.entity.MessageBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDetailActivity extends BaseActivity {

    /**
     * Intent extra key; the value must be a Parcelable MessageBean.
     */
    public static final String KEY_DATA = "data";

    private ActivityMessageDetailBinding mBind;
    private MessageBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this,R.layout.activity_message_detail);
        initData();
        initView();
        updateReadStatus();
    }

    @Override
    protected void initData() {
        // Binds the bean straight to the layout, so the fields shown come from the list screen and
        // not from a fresh request.
        mBean = getIntent().getParcelableExtra(KEY_DATA);
        mBind.setBean(mBean);
    }

    @Override
    protected void initView(){

    }

    private void updateReadStatus(){
        Map<String,Object> params = new HashMap<>();
        params.put("MessageID",mBean.getMessageID());
        params.put("EmployeeID", UserInfoCache.getEmpId());
        Disposable disposable = NetClient.request(new Request("20011211", params),
                new ResultListener<MessageBean>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                Toast(""+e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<MessageBean>> response, List<MessageBean> result) {
                // An empty or null result leaves the result unset, so the caller keeps the message
                // as unread.
                if(null != result && !result.isEmpty()){
                    setResult(RESULT_OK);
                }
            }
        });
        addSubscription(disposable);
    }
}
