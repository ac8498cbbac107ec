/*
 * Lets the user send back one task with a reason. The task ID comes from the intent extra under
 * KEY_TASK_ID, and the title bar's complete button checks the reason before posting it with that
 * ID. On success the activity sets RESULT_OK and finishes, which makes TaskFragment reload its
 * list.
 */
package com.lorrirex.dpcasale.ui.task;

import android.app.Activity;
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

public class TaskSendbackActivity extends BaseActivity {

    /**
     * TaskFragment puts the task ID under this key.
     */
    public static final String KEY_TASK_ID = "KEY_ID";

    private String mTaskId;
    private EditText et_reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_back);

        // initView must follow setContentView because it looks up et_reason in that layout.
        initData();
        initView();
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // An empty reason only shows the hint. A reason of only spaces is trimmed first, so it
        // also shows the hint.
        if (TextUtils.isEmpty(et_reason.getText().toString().trim())) {
            Toast(R.string.hint_task_back_reason);
        } else {
            sendBackTask();
        }
    }

    @Override
    protected void initData() {
        // Null if the intent carries no extra under this key.
        mTaskId = getIntent().getStringExtra(KEY_TASK_ID);
    }

    @Override
    protected void initView() {
        setTitleRight(null, R.string.complete);
        et_reason = (EditText) findView(R.id.et_reason);
    }

    private void sendBackTask() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("TASKID", mTaskId);
        params.put("BACKREASON", et_reason.getText().toString().trim());
        Disposable disposable = NetClient.request(new Request("20013004", params), new ResultListener<TaskBean>() {
            @Override
            public void onPrepare() {
                // The loading dialog covers the request, from onPrepare until onCompleted.
                showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(ApiException e) {
                // On failure the activity stays open with the reason still typed in, so the user
                // can send it again.
                Toast("" + e.message);

            }

            @Override
            public void onSuccess(Response<List<TaskBean>> response, List<TaskBean> result) {
                // Shows the server's message, then returns RESULT_OK so the caller reloads.
                Toast(response.getMsg());

                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        addSubscription(disposable);
    }
}
