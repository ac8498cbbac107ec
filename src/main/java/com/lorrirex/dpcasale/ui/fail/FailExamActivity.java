/*
 * Lists tasks awaiting approval and lets a manager approve or reject several of them at once. A
 * pull-to-refresh on the list calls getData, which sends mFilter (the popup's filter values plus
 * the search box text) and replaces mList with the result. Managers get an extra title button that
 * toggles isDistribution. In that mode, row taps tick checkboxes and the bottom bar posts the
 * ticked task ids with state 1 or 0. Otherwise, a tap opens FialExamDetailsActivity for one task.
 * A successful post, or RESULT_OK coming back from the details screen, reloads the list.
 */
package com.lorrirex.dpcasale.ui.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActFailExamLayoutBinding;
import com.lorrirex.dpcasale.databinding.ItemFailExamBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.FailExamBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.ImmUtil;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;
import com.lorrirex.dpcasale.util.ToastUtil;
import com.lorrirex.dpcasale.view.popup.FailFilterPopup;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.widget.EditTextClear;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 待审批活动 */
public class FailExamActivity extends BaseActivity {
    /**
     * Intent extra key under which the tapped FailExamBean is passed to FialExamDetailsActivity,
     * which reads it back with the same constant.
     */
    public static final String SELECT_BEAN = "select_bean";
    private ActFailExamLayoutBinding mBind;
    @BindView(R.id.et_search_key)EditTextClear et_search_key;
    /**
     * Bottom bar holding the approve and reject buttons; it is visible only while isDistribution
     * is true.
     */
    @BindView(R.id.act_fail_exam_ll)LinearLayout act_fail_exam_ll;
    private LRecyclerViewAdapter mWrapperAdapter;
    private Adapter mAdapter;
    private List<FailExamBean> mList = new ArrayList<>();
    private FailFilterPopup mFilterPopup;
    /**
     * Request body for the list query. initFilter creates it with empty values; popup output is
     * merged in and the search text is written in on each load.
     */
    private HashMap<String, Object> mFilter;
    private View mEmptyView;
    /**
     * Request body for the approve/reject post. The user fields are filled once in initFilter,
     * while TASKID and STATE are overwritten on every post.
     */
    private HashMap<String, Object> mAdopt;
    /**
     * Selection-mode flag. The title extra button flips it, and both the row click handler and the
     * adapter read it to decide on checkboxes.
     */
    private boolean isDistribution;
    /**
     * Request code for the details screen; onActivityResult reloads the list only for this code
     * together with RESULT_OK.
     */
    public static final int RQC_FAILEXAM = 100;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.act_fail_exam_layout);
        ButterKnife.bind(this);
        // initData does all the setup, including the first load, and runs before initView, which
        // is empty.
        initData();
        initView();
    }
    @Override
    protected void initView() {

    }
    @Override
    protected void initData() {
        setTitleRight(R.drawable.ic_filter, null);
        // The filter icon is always shown, but the selection toggle is added only for managers, so
        // other users can never enter selection mode.
        if(UserInfoCache.isManager()){
            setTitleRightExtra(null, R.string.btn_fail_exam);
        }
        et_search_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean ret = false;
                // Only the keyboard search action is consumed: it hides the keyboard and starts a
                // refresh, whose listener picks up the search text in getData.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ret = true;
                    ImmUtil.hide(mBind.etSearchKey);
                    mBind.rvList.rvRefresh.refresh();
                }
                return ret;
            }
        });
        mAdapter = new Adapter(this, mList);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvList.rvRefresh.setAdapter(mWrapperAdapter);
        mEmptyView = VListEmptyBinding.inflate(LayoutInflater.from(this),
                (ViewGroup) mBind.getRoot(), false).getRoot();
        LRecyclerViewUtil.init(this,mBind.rvList.rvRefresh);
        // initFilter must run before initPullToRefresh, because the refresh started there calls
        // getData, which writes into mFilter.
        initFilter();
        initPullToRefresh();
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.v_content:
                        // In selection mode a tap flips the bean's checked flag and redraws only
                        // that row. The flag lives on the bean, so it survives leaving and
                        // re-entering selection mode until the list is reloaded.
                        if(isDistribution == true){
                            mList.get(position).setChecked(!mList.get(position).isChecked());
                            mAdapter.notifyItemChanged(position);
                        }else{
                            // Outside selection mode the bean is sent as a Parcelable, and the
                            // outcome returns to onActivityResult under RQC_FAILEXAM.
                            Intent intent = new Intent(FailExamActivity.this,FialExamDetailsActivity.class);
                            intent.putExtra(SELECT_BEAN,(Parcelable) mList.get(position));
                            startActivityForResult(intent,RQC_FAILEXAM);
                        }
                        break;
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            if (requestCode == RQC_FAILEXAM){
                // Re-registers the refresh listener and starts a refresh, so the list reloads
                // after an approval made on the details screen.
                initPullToRefresh();
            }
        }
    }

    /**
     * Registers the pull-to-refresh listener and starts a refresh at once. Each refresh removes
     * any header, empties mList and redraws before getData fetches, so stale rows are not shown
     * while loading.
     */
    private void initPullToRefresh() {
        mBind.rvList.rvRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mWrapperAdapter.removeHeaderView();
                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();
                getData();
            }
        });
        mBind.rvList.rvRefresh.refresh();
    }
    @Override
    public void onTitlebarRightExtraClick(int id) {
        // Switching mode redraws every row so the adapter shows or hides all the checkboxes
        // together.
        isDistribution = !isDistribution;
        if (isDistribution == true){
            setTitleRightExtra(null, R.string.cancel);
            act_fail_exam_ll.setVisibility(View.VISIBLE);
        }else{
            setTitleRightExtra(null, R.string.btn_fail_exam);
            act_fail_exam_ll.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public void onTitlebarRightClick(int id) {
        // The popup is built once and then reused, so its inputs persist between openings.
        if (mFilterPopup == null) {
            mFilterPopup = new FailFilterPopup(this, new FilterPopup.FilterListener() {
                @Override
                public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                    // Non-null popup values are merged over the existing keys, so any key the
                    // popup omits keeps its last value. The list reloads only when the user
                    // confirms.
                    if (filter != null) {
                        mFilter.putAll(filter);
                    }
                    if (isConfirm) {
                        mBind.rvList.rvRefresh.refresh();
                    }
                }
            });
        }
        mFilterPopup.show();
    }
    /**
     * Sets up both request maps with their fixed keys. The user name and code are read from
     * UserInfoCache once, here, and are then reused for every post.
     */
    private void initFilter() {
        mFilter = new HashMap<>();
        mFilter.put("ACTIVITYNAME",  "");
        mFilter.put("STARTTIME",  "");
        mFilter.put("ENDTIME",  "");
        mFilter.put("CUSTOMERINFO",  "");
        mFilter.put("CAID",  "");

        mAdopt = new HashMap<>();
        mAdopt.put("TASKID", "");
        mAdopt.put("USERNAME",   UserInfoCache.getEmpName());
        mAdopt.put("CECODE",  UserInfoCache.getCeCode());
        mAdopt.put("STATE",  "");
    }

    @OnClick({R.id.act_fail_exam_adopt_tv ,R.id.act_fail_exam_reject_tv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.act_fail_exam_adopt_tv: //审批通过
                postAdoptList();
                break;
            case R.id.act_fail_exam_reject_tv://审批不通过
                postRejectList();
                break;
        }
    }

    /**
     * Returns true at the first checked bean and false for an empty list or when nothing is
     * checked.
     */
    public boolean isHas() {
        boolean flag = false;
        for (FailExamBean _bean : mList) {
            if (_bean.isChecked()) {
                flag = true;
                break;
            }
        }
        return flag;
    }
    /**
     * Joins the task ids of checked beans, each followed by a comma, then drops the last
     * character. For example, checked ids 12 and 15 give "12,15," and then "12,15". Call it only
     * after isHas() is true: with nothing checked the string is empty and substring(0, -1) throws.
     */
    public String getSelectTask(){
        StringBuffer sb = new StringBuffer();
        for (FailExamBean _bean : mList) {
            if (_bean.isChecked()) {
                sb.append(_bean.getTASKID());
                sb.append(",");
            }
        }
        String str = sb.toString();
        return str.substring(0, str.length() - 1);
    }
    public void postAdoptList(){
        // Both bulk actions stop with a toast when nothing is checked, which also keeps
        // getSelectTask from running on an empty selection.
        if (!isHas()) {
            ToastUtil.showShort("请选择任务");
            return;
        } else {
            postAdopt(getSelectTask(),"1");
        }
    }
    public void postRejectList(){
        if (!isHas()) {
            ToastUtil.showShort("请选择任务");
            return;
        } else {
            postAdopt(getSelectTask(),"0");
        }
    }
    // state: 1 通过, 0 不通过
    private void postAdopt(String taskid ,String state){
        // The same mAdopt map is reused, so each post overwrites the previous TASKID and STATE
        // while keeping the user fields.
        mAdopt.put("TASKID", taskid);
        mAdopt.put("STATE",  state);

        Disposable disposable =  NetClient.request(new Request("20013111",mAdopt) , new ResultListener<FailExamBean>() {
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
            public void onSuccess(Response<List<FailExamBean>> response, List<FailExamBean> result) {
                ToastUtil.showShort(response.getMsg());
                // On success the server message is shown and the list is reloaded directly through
                // getData, without going through the refresh listener.
                getData();
            }
        });
        addSubscription(disposable);
    }
    private void getData() {
        // The trimmed search text always overwrites CUSTOMERINFO, so any popup value for that key
        // is replaced on every load.
        mFilter.put("CUSTOMERINFO", et_search_key.getText().toString().trim());
        Disposable disposable =  NetClient.request(new Request("20013110",mFilter) , new ResultListener<FailExamBean>() {
            @Override
            public void onPrepare() {

            }
            @Override
            public void onCompleted() {
                // Reports the current row count to both the refresh view and the count label.
                mBind.rvList.rvRefresh.refreshComplete(mList.size());
                mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format),mList.size()));
            }
            @Override
            public void onError(ApiException e) {
                Toast(""+e.getMessage());

            }

            @Override
            public void onSuccess(Response<List<FailExamBean>> response, List<FailExamBean> result) {
                // Clearing here is needed because getData is also reached from postAdopt, which
                // does not pass through the refresh listener that empties the list.
                mList.clear();
                mList.addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        });
        addSubscription(disposable);
    }

    /**
     * Row adapter for the bean list. Each row binds its bean and the shared click listener, and
     * tags its content view with its position.
     */
    private class Adapter extends RecyclerViewAdapter<FailExamBean, Adapter.ViewHolder> {

        public Adapter(Context context, List<FailExamBean> list) {
            super(context, list);
        }

        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemFailExamBinding mBinding =
                    ItemFailExamBinding.inflate(mInflater, parent, false);
            Adapter.ViewHolder mHolder = new Adapter.ViewHolder(mBinding);
            return mHolder;
        }

        @Override
        public void onBindViewHolder(Adapter.ViewHolder holder, int position) {
            FailExamBean bean = mData.get(position);
            holder.mBinding.setTask(bean);
            holder.mBinding.setListener(innerClickListener);
            holder.mBinding.vContent.setTag(position);
            // The checkbox reflects the bean's checked flag only in selection mode; outside it the
            // box is hidden, but the flag is kept on the bean.
            if(isDistribution == true){
                holder.mBinding.cbSelect.setVisibility(View.VISIBLE);
                holder.mBinding.cbSelect.setChecked(mList.get(position).isChecked());
            }else {
                holder.mBinding.cbSelect.setVisibility(View.GONE);
            }
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            private ItemFailExamBinding mBinding;
            public ViewHolder(ItemFailExamBinding itemBinding) {
                super(itemBinding.getRoot());
                mBinding = itemBinding;
            }
        }
    }



}
