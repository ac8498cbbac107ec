/*
 * Shows one task passed in from the list screen, together with its discussion history and
 * approve/reject buttons for that single task. initData reads the FailExamBean from the intent,
 * binds it and requests the history using its task and customer ids. initView wires up the history
 * list, which starts collapsed to one entry. The history header toggles between one entry and all
 * of them, and tapping an entry opens TaskDetailActivity read-only. A successful approve or reject
 * sets RESULT_OK and finishes, which makes the list screen reload.
 */
package com.lorrirex.dpcasale.ui.fail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnItemTouchListener;
import com.lorrirex.dpcasale.databinding.FailExamDetailLayoutBinding;
import com.lorrirex.dpcasale.entity.DiscussHistoryBean;
import com.lorrirex.dpcasale.entity.FailExamBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.ui.adapter.DiscussAdapter;
import com.lorrirex.dpcasale.ui.task.TaskDetailActivity;
import com.lorrirex.dpcasale.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FialExamDetailsActivity extends BaseActivity {
    private FailExamDetailLayoutBinding mBind;
    /**
     * Holds only TASKID and STATE; unlike the list screen, no user name or code is added before
     * posting.
     */
    private HashMap<String, Object> mAdopt = new HashMap<>();
    private DiscussAdapter mDiscussHistoryAdapter;
    private List<DiscussHistoryBean> mDiscussHistory = new ArrayList<>();
    /**
     * Number of history entries shown while the list is collapsed.
     */
    private final int HISTORY_DISPLAY_LIMIT = 1;
    private FailExamBean mFailExamBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil
                .setContentView(this, R.layout.fail_exam_detail_layout);
        ButterKnife.bind(this);
        initData();
        initView();
    }


    @Override
    protected void initView() {
        mDiscussHistoryAdapter = new DiscussAdapter(this, mDiscussHistory);
        mBind.rvDiscussHistory.setAdapter(mDiscussHistoryAdapter);
        mDiscussHistoryAdapter.setShowLimit(HISTORY_DISPLAY_LIMIT);
        mDiscussHistoryAdapter.setReadOnly(false);
        // A tap opens the tapped entry's task, using the position as an index into
        // mDiscussHistory.
        mBind.rvDiscussHistory.addOnItemTouchListener(new OnItemTouchListener(mBind.rvDiscussHistory) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {
                showDiscussHistoryDetail(mDiscussHistory.get(position).getTaskID());
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mFailExamBean = intent
                    .getParcelableExtra(FailExamActivity.SELECT_BEAN);
            // Without a bean in the intent, nothing is bound and no history is requested.
            if (mFailExamBean != null) {
                mBind.setFailExamBean(mFailExamBean);
                getDiscussHistory(mFailExamBean.getTASKID(), mFailExamBean.getCustomerID());
            }
        }
    }

    /**
     * Opens the task detail screen for the given id with editing turned off through the read_only
     * extra.
     */
    private void showDiscussHistoryDetail(String taskId) {
        Intent intent = new Intent(this, TaskDetailActivity.class);
        intent.putExtra("task_id", taskId);
        intent.putExtra("read_only", true);
        startActivity(intent);
    }

    private void getDiscussHistory(String taskId, String customerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("DMSCustomerID", customerId);
        params.put("TaskID", taskId);

        Disposable disposable = NetClient.request(new Request("20013102", params), new ResultListener<DiscussHistoryBean>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.message);
            }

            @Override
            public void onSuccess(Response<List<DiscussHistoryBean>> response, List<DiscussHistoryBean> result) {
                // A null result is treated as empty: the label shows a count of 0 and the empty
                // view is shown, while the existing list is left untouched.
                if (result == null) {
                    String history = String.format(getString(R.string.discuss_history_format), 0);
                    mBind.phDiscussHistory.setLabel(history);
                    mBind.vHistoryEmpty.vListEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBind.vHistoryEmpty.vListEmpty.setVisibility(View.GONE);
                    // With more than one entry the header offers to expand. An empty result still
                    // gets a label with count 0 and shows the empty view again.
                    if (result.size() > HISTORY_DISPLAY_LIMIT) {
                        mBind.phDiscussHistory.setContent(R.string.expand);
                    }

                    if (result.size() == 0) {
                        mBind.vHistoryEmpty.vListEmpty.setVisibility(View.VISIBLE);
                    }

                    String history = String.format(getString(R.string.discuss_history_format), result.size());
                    mBind.phDiscussHistory.setLabel(history);
                    // The contents are replaced rather than appended, so repeated loads never
                    // duplicate entries.
                    mDiscussHistory.clear();
                    mDiscussHistory.addAll(result);
                    mDiscussHistoryAdapter.notifyDataSetChanged();
                }
            }
        });
        addSubscription(disposable);
    }

    @OnClick({R.id.act_fail_exam_adopt_tv, R.id.act_fail_exam_reject_tv, R.id.ph_discuss_history})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.act_fail_exam_adopt_tv: //审批通过
                // Both buttons use the task id of the bean read in initData.
                postAdopt(mFailExamBean.getTASKID(), "1");
                break;
            case R.id.act_fail_exam_reject_tv://审批不通过
                postAdopt(mFailExamBean.getTASKID(), "0");
                break;
            case R.id.ph_discuss_history:
                // Example with three entries: the first tap (header unchecked) sets the limit to 3
                // and shows collapse, then marks the header checked; the next tap sets the limit
                // back to 1 and shows expand. With one entry or none, the tap does nothing.
                if (mDiscussHistory.size() > HISTORY_DISPLAY_LIMIT) {
                    if (!mBind.phDiscussHistory.isChecked()) {
                        mDiscussHistoryAdapter.setShowLimit(mDiscussHistory.size());
                        mBind.phDiscussHistory.setContent(R.string.collapse);
                    } else {
                        int limit = mDiscussHistory.isEmpty() ? 0 : HISTORY_DISPLAY_LIMIT;
                        mDiscussHistoryAdapter.setShowLimit(limit);
                        mBind.phDiscussHistory.setContent(R.string.expand);
                    }
                    mDiscussHistoryAdapter.notifyDataSetChanged();
                    mBind.phDiscussHistory.setChecked(!mBind.phDiscussHistory.isChecked());
                }
                break;
        }
    }

    // state: 1 通过, 0 不通过
    private void postAdopt(String taskid, String state) {
        mAdopt.put("TASKID", taskid);
        mAdopt.put("STATE", state);

        Disposable disposable = NetClient.request(new Request("20013111", mAdopt), new ResultListener<FailExamBean>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<FailExamBean>> response, List<FailExamBean> result) {
                ToastUtil.showShort(response.getMsg());
                // RESULT_OK tells FailExamActivity, which started this screen with RQC_FAILEXAM,
                // to reload its list.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        addSubscription(disposable);
    }

}
