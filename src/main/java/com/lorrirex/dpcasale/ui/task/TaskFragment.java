/*
 * Shows the task list with a search box, a filter popup and, for managers, a distribution mode for
 * assigning checked tasks. Every load goes through one refresh path: the pull-to-refresh listener
 * clears mList and calls getData, which posts mFilter with the current search text and refills
 * mList from the result. initFilter builds mFilter and TaskFilterPopup later merges values into
 * it, so init must run initFilter before initPullToRefresh, whose first refresh reads it. In
 * distribution mode a row tap toggles that task's checked flag; leaving the mode joins the checked
 * IDs and opens a ValuePopup whose selection is sent by distributionTask.
 */
package com.lorrirex.dpcasale.ui.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.FragmentTaskBinding;
import com.lorrirex.dpcasale.databinding.ItemTaskBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.ActivityBean;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.TaskBean;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseFragment;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.util.ImmUtil;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;
import com.lorrirex.dpcasale.util.StringUtils;
import com.lorrirex.dpcasale.util.ToastUtil;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.QueryType;
import com.lorrirex.dpcasale.view.popup.TaskFilterPopup;
import com.lorrirex.dpcasale.view.popup.ValuePopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskFragment extends BaseFragment implements ValuePopup.SelectListener {

    /**
     * Inflated in onCreate; its root becomes mUserView, and its views are used from onViewCreated
     * on.
     */
    private FragmentTaskBinding mBind;
    private EditText et_search_key;
    private View mEmptyView;

    /**
     * Request codes for screens opened from a row; onActivityResult reloads the list for either
     * one when the result is RESULT_OK.
     */
    private final int REQ_SEND_BACK = 100;
    private final int REQ_SHOW_DETAIL = 200;

    /**
     * Rows shown by mAdapter; each refresh clears it and the request result refills it. The
     * checked flags used for distribution live on these TaskBean objects.
     */
    private List<TaskBean> mList = new ArrayList<>();
    private TaskFragment.Adapter mAdapter;
    private LRecyclerViewAdapter mWrapperAdapter;
    private TaskFilterPopup mFilterPopup;
    /**
     * Request parameters for the task list, created by initFilter; getData rewrites CUSTOMERINFO
     * before each request, and the filter popup merges its values in.
     */
    private HashMap<String, Object> mFilter;
    private ValuePopup mValuePopup;
    /**
     * True while in distribution mode: rows show a check box, and a tap toggles selection instead
     * of opening details.
     */
    private boolean isDistribution;

    /**
     * Set by setActivityType; decides which ACTIVITYNAME and DATETYPE initFilter puts in mFilter.
     */
    private boolean isActivity = false;
    /**
     * Name of the activity whose ID is "15"; stays empty if no activity matches.
     */
    private String actName = "";
    private List<ActivityBean> activityBeens = new ArrayList<>();
    /**
     * Managers query with "-1" as EXECAID, other users with their own employee ID; computed once
     * when the fragment is created.
     */
    private String empId = UserInfoCache.isManager()? "-1" : UserInfoCache.getEmpId();
    private List<TaskBean> select_task = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected Integer getTitle() {
        return R.string.task;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the base fragment can use the root as its content view
        // through mUserView.
        mBind = FragmentTaskBinding.inflate(LayoutInflater.from(getContext()), null);
        mUserView = mBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreate because it looks up views such as et_search_key
        // through findView.
        init();
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // Created once and reused, so the popup keeps what was chosen in it earlier.
        if (mFilterPopup == null) {
            mFilterPopup = new TaskFilterPopup(getActivity(), new FilterPopup.FilterListener() {
                @Override
                public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                    // putAll overwrites matching keys and keeps the rest of mFilter, such as
                    // EXECAID; only a confirmed filter starts a new load.
                    if (filter != null) mFilter.putAll(filter);
                    if (isConfirm) mBind.rvList.rvRefresh.refresh();
                }
            });
        }
        mFilterPopup.show();
    }

    @Override
    public void onTitlebarRightExtraClick(int id) {
        // Every row is redrawn so the check boxes appear or hide at once.
        isDistribution = !isDistribution;
        mAdapter.notifyDataSetChanged();
        if (isDistribution) {
            setTitleRightExtra(null, R.string.complete);
        } else {
            setTitleRightExtra(null, R.string.main_task_distribution);

            // Leaving distribution mode with at least one checked task opens the chooser; with
            // none checked, the mode just ends. Checked flags are not reset here.
            String id_sel = getSelectTask();
            if (!StringUtils.isEmpty(id_sel)) {
                showValuePopup();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_SEND_BACK:
                case REQ_SHOW_DETAIL:
                    mBind.rvList.rvRefresh.refresh();
                    break;
            }
        }
    }

    private void init() {
        setTitleRight(R.drawable.ic_filter, null);

        // Only managers get the distribution button; for everyone else it is hidden.
        if (UserInfoCache.isManager()) {
            setTitleRightExtra(null, R.string.main_task_distribution);
        } else {
            setRightExtraState(View.GONE);
        }

        et_search_key = (EditText) findView(R.id.et_search_key);
        et_search_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean ret = false;
                // Only the keyboard's search action triggers a reload; the new text reaches the
                // request because getData reads the field every time.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ImmUtil.hide(mBind.etSearchKey);
                    mBind.rvList.rvRefresh.refresh();
                    ret = true;
                }
                return ret;
            }
        });

        mAdapter = new TaskFragment.Adapter(getContext(), mList);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvList.rvRefresh.setAdapter(mWrapperAdapter);
        mEmptyView = VListEmptyBinding.inflate(LayoutInflater.from(getContext()), (ViewGroup) mBind.getRoot(), false).getRoot();

        LRecyclerViewUtil.init(getContext(), mBind.rvList.rvRefresh);

        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The position indexes mList directly, so the tapped row's task ID is passed to
                // TaskSendbackActivity.
                switch (v.getId()) {
                    case R.id.v_menu:
                        String taskID = mList.get(position).getTaskID();
                        Intent intent = new Intent(getActivity(), TaskSendbackActivity.class);
                        intent.putExtra(TaskSendbackActivity.KEY_TASK_ID, taskID);
                        startActivityForResult(intent, REQ_SEND_BACK);
                        break;

                    case R.id.v_content:
                        // Outside distribution mode a tap opens details; inside it, the tap flips
                        // the row's checked flag and redraws only that row.
                        if(!isDistribution){
                            intent = new Intent(getActivity(), TaskDetailActivity.class);
                            intent.putExtra("task_id", mList.get(position).getTaskID());
                            startActivityForResult(intent, REQ_SHOW_DETAIL);
                        }else{
                            mList.get(position).setChecked(!mList.get(position).isChecked());
                            mAdapter.notifyItemChanged(position);
                        }

                        break;
                }
            }
        });

        // initFilter reads et_search_key, so it must come after the lookup above;
        // initPullToRefresh comes last because it starts the first load from mFilter.
        initFilter();
        initPullToRefresh();
    }

    private void initPullToRefresh() {
        mBind.rvList.rvRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are cleared and shown as gone before the request, so the list is empty
                // while loading.
                mWrapperAdapter.removeHeaderView();
                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();
                getData();
            }
        });
        // Starts the first load as soon as the listener is in place.
        mBind.rvList.rvRefresh.refresh();
    }

    private void initFilter() {

        // A fresh map, so rebuilding the filter drops any values merged in from the filter popup.
        mFilter = new HashMap<>();

        Calendar calendar = Calendar.getInstance();
        String endTime = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, calendar.getTime());
        // Moves the start date back 180 days. Calendar is lenient by default, so a negative day
        // wraps into the previous year: on day 100, DAY_OF_YEAR is set to -80, which resolves to a
        // date in the year before.
        calendar.set(calendar.DAY_OF_YEAR, calendar.get(calendar.DAY_OF_YEAR) - 180);
        String startTime = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, calendar.getTime());

        mFilter.put("EXECAID", empId);
        // Search text at init time; getData overwrites it before every request.
        mFilter.put("CUSTOMERINFO", et_search_key.getText().toString().trim());
        mFilter.put("QUERYDATE_BEGIN", startTime);
        mFilter.put("QUERYDATE_END", endTime);
        mFilter.put("CUSTOMERTYPEID", "");
        // Activity mode filters by actName with an empty DATETYPE; the normal list uses no
        // activity name and DATETYPE "2".
        if (isActivity) {
            mFilter.put("ACTIVITYNAME", actName);
            mFilter.put("DATETYPE", "");
        } else {
            mFilter.put("ACTIVITYNAME", "");
            mFilter.put("DATETYPE", "2");
        }
    }

    /**
     * Switches to activity mode. The filter is rebuilt only after the activities request succeeds,
     * and that rebuild also starts a new load.
     */
    public void setActivityType() {
        isActivity = true;
        getActivitiesData();
    }

    private void getData() {
        // Read here so that text typed without pressing search still applies to the next refresh.
        mFilter.put("CUSTOMERINFO", et_search_key.getText().toString().trim());

        Disposable disposable = NetClient.request(new Request("20013001", mFilter),
                new ResultListener<TaskBean>() {
                    @Override
                    public void onPrepare() {

                    }

                    @Override
                    public void onCompleted() {
                        // Tells the loader how many rows mList now holds and shows the same count
                        // in the label.
                        mBind.rvList.rvRefresh.refreshComplete(mList.size());
                        mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format), mList.size()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast("" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(Response<List<TaskBean>> response, List<TaskBean> result) {
                        // Replaces rather than appends, because each request returns the full
                        // list.
                        mList.clear();
                        mList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                    }
                });
        addSubscription(disposable);
    }

    private void showValuePopup() {
        // A new popup and listener are created on every call.
        initValueListPopup();
        // Asks for QueryType.CA values, passing UserInfoCache.getCeCode() as the query value.
        mValuePopup.setValueParams(new ParamValue(QueryType.CA, UserInfoCache.getCeCode()));
        mValuePopup.show();
    }

    private void initValueListPopup() {
        mValuePopup = new ValuePopup(getActivity());
        mValuePopup.setSelectListener(this);
    }

    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean bean) {
        // Only QueryType.CA selections are handled; any other type is ignored.
        switch (params.getQueryType()) {
            case CA:
                String id_sel = getSelectTask();
                // With no checked task, a toast is shown and nothing is sent.
                if(StringUtils.isEmpty(id_sel)){
                    ToastUtil.showShort("未选择任务");
                    return;
                }

                String caID = bean.getID();
                String name = bean.getNAME();

                distributionTask(id_sel, caID, name);
                break;
        }
    }

    /**
     * Joins the IDs of checked tasks with commas, in list order. With tasks A and B checked it
     * builds "A,B," and returns "A,B"; with none checked it returns an empty string.
     */
    public String getSelectTask(){
        StringBuffer sb = new StringBuffer();
        for(TaskBean taskBean : mList){
            if(taskBean.isChecked()){
                sb.append(taskBean.getTaskID());
                sb.append(",");
            }
        }

        String id_sel = sb.toString();
        if(StringUtils.isEmpty(id_sel)){
            id_sel = "";
        }else{
            id_sel = id_sel.substring(0, id_sel.length() - 1);//去除最后一个逗号
        }

        return id_sel;
    }
    /**
     * Sends the comma-joined task IDs, the chosen value's ID and the current employee ID in one
     * request. On success only a toast with the chosen name appears; the list is not reloaded and
     * the checked flags stay set.
     */
    private void distributionTask(String id_sel, String caID, final String name) {
        Map<String, String> map = new HashMap<>();
        map.put("TASKID", id_sel);
        map.put("CAID", caID);
        map.put("EMPLOYEEID", UserInfoCache.getEmpId());

        Disposable disposable = NetClient.request(new Request("20013109", map),
                new ResultListener<TaskBean>() {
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
                    public void onSuccess(Response<List<TaskBean>> response, List<TaskBean> result) {
                        ToastUtil.showShort("成功分配给：" + name);
                    }
                });
        addSubscription(disposable);
    }

    private void getActivitiesData() {
        // The activities request is sent with an empty parameter map.
        HashMap<String, Object> param = new HashMap<>();
        Disposable disposable = NetClient.request(new Request("20012100", param),
                new ResultListener<ActivityBean>() {
                    @Override
                    public void onPrepare() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort("" + e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<ActivityBean>> response, List<ActivityBean> result) {
                        // A null result leaves activityBeens, actName and the filter as they were.
                        if (result != null) {
                            activityBeens.clear();
                            activityBeens.addAll(result);
                            for (ActivityBean act : activityBeens) {
                                // The first activity with ID "15" supplies actName.
                                if ("15".equals(act.getID())) {
                                    actName = act.getNAME();
                                    break;
                                }
                            }
                            // Rebuilds mFilter in activity mode and registers the refresh listener
                            // again; its refresh() loads the list with the new filter.
                            initFilter();
                            initPullToRefresh();
                        }
                    }
                });
        addSubscription(disposable);
    }

    /**
     * Item adapter over mList; each row shows a TaskBean through data binding and gets the base
     * class's innerClickListener.
     */
    private class Adapter extends RecyclerViewAdapter<TaskBean, Adapter.ViewHolder> {

        public Adapter(Context mContext, List<TaskBean> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemTaskBinding mBinding = ItemTaskBinding.inflate(mInflater, parent, false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TaskBean bean = mData.get(position);
            holder.mBinding.setTask(bean);
            holder.mBinding.setListener(innerClickListener);

            // The row position is stored as a tag on the content view and on the send-back button.
            holder.mBinding.vContent.setTag(position);//点击查看详情
            holder.mBinding.vMenu.tvOperation.setText(R.string.send_back);
            holder.mBinding.vMenu.tvOperation.setTag(position);

            // The check box shows only in distribution mode and is set from the task's checked
            // flag on every bind, so a recycled row doesn't keep another row's state.
            if (isDistribution) {
                holder.mBinding.cbSelect.setVisibility(View.VISIBLE);
                holder.mBinding.cbSelect.setChecked(mList.get(position).isChecked());
            } else {
                holder.mBinding.cbSelect.setVisibility(View.GONE);
            }

            // Customer type "个人" picks a person avatar: female when sex is "女", male for any other
            // value. Every other customer type gets the company avatar.
            if ("个人".equals(bean.getCustomerType())) {
                if ("女".equals(bean.getSex())) {
                    holder.mBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_female);
                } else {
                    holder.mBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_male);
                }
            } else {
                holder.mBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_company);
            }
        }

        /**
         * Keeps the row binding so onBindViewHolder can set data and views without looking them
         * up.
         */
        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {

            private ItemTaskBinding mBinding;

            public ViewHolder(ItemTaskBinding mBinding) {
                super(mBinding.getRoot());
                this.mBinding = mBinding;
            }
        }
    }
}
