/*
 * Collects a reason for closing a reception and sends it with the reception id and leave time as
 * request "20012003". initData reads both values from the intent, and initView adds the right
 * title button and finds the reason field. A tap on that button sends the request only when the
 * reason is not blank. On success the server message is shown and the screen finishes with
 * RESULT_OK; on error the message is shown and the screen stays open.
 */
package com.lorrirex.dpcasale.ui.reception;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.TaskBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CloseReceptionActivity extends BaseActivity {

    /**
     * Intent extra key for the reception id, which is sent as TVID.
     */
    public static final String KEY_ID = "KEY_ID";
    /**
     * Intent extra key for the leave time, which is sent as ExeEndTime.
     */
    public static final String KEY_LEAVE_TIME = "KEY_LEAVE_TIME";

    private EditText et_reason;

    private String mId, mLeaveTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_reception);
        initData();
        initView();
    }

    @Override
    public void onTitlebarRightClick(int buttonId) {
        // The emptiness check uses the trimmed text, the same value that is sent.
        if(TextUtils.isEmpty(et_reason.getText().toString().trim()))
            Toast(R.string.hint_reception_close_reason);
        else
            sendBackTask();
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra(KEY_ID);
        mLeaveTime = getIntent().getStringExtra(KEY_LEAVE_TIME);
        // A missing leave time becomes an empty string, so ExeEndTime is never null. mId gets no
        // such default.
        mLeaveTime = (mLeaveTime == null) ? "" : mLeaveTime;
    }

    @Override
    protected void initView() {
        // Adds the complete button, whose taps arrive in onTitlebarRightClick.
        setTitleRight(null, R.string.complete);

        et_reason = (EditText) findView(R.id.et_reason);
    }

    private void sendBackTask() {

        // The keys are the field names of request 20012003.
        HashMap<String,Object> params = new HashMap<>();
        params.put("TVID",mId);
        params.put("CLOSEREASON",et_reason.getText().toString().trim());
        params.put("ExeEndTime",mLeaveTime);

        // The loading dialog opens in onPrepare and closes in onCompleted. The returned Disposable
        // is registered through addSubscription.
        Disposable subscription = NetClient.request(new Request("20012003", params),
                new ResultListener<TaskBean>() {
                    @Override
                    public void onPrepare() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Appending "" shows a null message as the text null instead of passing
                        // null to Toast.
                        Toast(e.message+"");
                    }

                    @Override
                    public void onSuccess(Response<List<TaskBean>> response, List<TaskBean> data) {
                        // The returned TaskBean list is not read; only the message and the result
                        // code reach the caller.
                        Toast(response.getMsg()+"");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
        addSubscription(subscription);

    }
}
