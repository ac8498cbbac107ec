/*
 * Lists the discussion history for one customer and task, and lets the user pull down to reload
 * it. Each refresh clears mList, fetches again with the customer and task IDs, and appends the
 * results. autoRefresh starts the first load through the same path. Tapping a row opens
 * TaskDetailActivity read-only for that row's task.
 */
package com.lorrirex.dpcasale.ui.task;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.CommonAdapter;
import com.lorrirex.dpcasale.entity.DiscussHistoryBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscussHistoryActivity extends BaseActivity {
    /**
     * Holds the customer ID, sent to the server as DMSCustomerID.
     */
    public static final String KEY_KEY_ID = "key_id";
    public static final String KEY_TASK_ID = "task_id";

    /**
     * The activity clears and appends to this list, and item clicks index into it by position.
     */
    private List<DiscussHistoryBean> mList = new ArrayList<>();
    private Adapter mAdapter;

    private String mCustomerId, mTaskId;


    private PtrClassicFrameLayout ptr_container;
    private ListView lv_discuss_history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_history);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        mCustomerId = getIntent().getStringExtra(KEY_KEY_ID);
        mTaskId = getIntent().getStringExtra(KEY_TASK_ID);
    }

    @Override
    protected void initView() {
        ptr_container = (PtrClassicFrameLayout) findView(R.id.ptr_container);
        lv_discuss_history = (ListView) findView(R.id.lv_discuss_history);
        lv_discuss_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(DiscussHistoryActivity.this, TaskDetailActivity.class);
                // Uses the same "task_id" and "read_only" keys that TaskDetailActivity reads.
                intent.putExtra("task_id", mList.get(position).getTaskID());
                intent.putExtra("read_only", true);
                startActivity(intent);
            }
        });

        mAdapter = new Adapter(this, mList);
        lv_discuss_history.setAdapter(mAdapter);
        initPullToRefresh();

    }


    private void initPullToRefresh() {
        ptr_container = (PtrClassicFrameLayout) findView(R.id.ptr_container);

        ptr_container.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing before the fetch stops results from piling onto old rows; the notify
                // shows the emptied list while loading.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });

        // Only pull-down refresh is used; the whole history comes in one response.
        ptr_container.setLoadMoreEnable(false);
        // Triggers onRefreshBegin, so the first load uses the same clear-and-fetch path as a
        // manual pull.
        ptr_container.autoRefresh();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("DMSCustomerID", mCustomerId);
        params.put("TaskID", mTaskId);

        Disposable disposable = NetClient.request(new Request("20013102", params), new ResultListener<DiscussHistoryBean>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {
                // Ends the pull-to-refresh indicator once the request finishes.
                ptr_container.refreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.message);
            }

            @Override
            public void onSuccess(Response<List<DiscussHistoryBean>> response, List<DiscussHistoryBean> list) {
                // A null list leaves the view empty, as the refresh already cleared it.
                if (list != null) {
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        addSubscription(disposable);
    }

    private class Adapter extends CommonAdapter<DiscussHistoryBean> {

        public Adapter(Context mContext, List mList) {
            super(mContext, mList);
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            ViewDataBinding binding;
            // A recycled row reuses the binding attached to it; only a new row inflates the item
            // layout.
            if (view == null) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_discuss, viewGroup, false);
            } else {
                binding = DataBindingUtil.getBinding(view);
            }
            // 7 为 item_discuss 布局中绑定数据变量的 BR id
            binding.setVariable(7, mList.get(position));

            return binding.getRoot();
        }
    }
}
