/*
 * Shows a pull-to-refresh list of TaskBean records fetched with request code "20013001", in one of
 * three modes picked by the int stored under TYPE_KEY in the launching intent. onCreate runs
 * initData, which sets the title and builds the request filter mFilter for the mode, and then
 * initView, which wires the adapter and starts the first refresh. Every refresh empties mList and
 * calls getData, whose callbacks refill mList, end the refresh and update the count label. The
 * title-bar filter popup merges its values into the same mFilter and, on confirm, forces another
 * refresh. Tapping an item's content view opens TaskDetailActivity for that task.
 */
package com.lorrirex.dpcasale.ui.track;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityMonthTrackBinding;
import com.lorrirex.dpcasale.databinding.ItemMonthTrackBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.TaskBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.ui.task.TaskDetailActivity;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.OrderFilterPopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MonthTrackActivity extends BaseActivity {
    /**
     * Intent extra key whose int value picks the mode; a missing extra falls back to 1, which is
     * TYPE_BYJF.
     */
    public static final String TYPE_KEY = "MyOrderActivity_type_key";
    public static final int TYPE_BYJF = 1;
    public static final int TYPE_JRGZ = 2;
    public static final int TYPE_BYGZ = 3;

    private ActivityMonthTrackBinding mBind;
    private View mEmptyView;
    private Adapter mAdapter;
    private List<TaskBean> mList = new ArrayList<>();
    private OrderFilterPopup mFilterPopup;
    /**
     * Request parameters sent by getData; initFilter creates the map and the filter popup extends
     * it in place, so values persist across refreshes for the life of the activity.
     */
    private HashMap<String, Object> mFilter;
    private int mCurrentType;
    /**
     * Wraps mAdapter for the LRecyclerView; refresh notifies through this wrapper, while loaded
     * data notifies mAdapter directly.
     */
    private LRecyclerViewAdapter mWrapperAdapter;

    /*------------------------------------------change ui-------------------------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_month_track);

        // initData has to come first: initView ends by forcing a refresh, and getData sends
        // mFilter, which only initFilter inside initData creates.
        initData();
        initView();
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // The popup is built on the first click and reused, so its listener always writes into the
        // same mFilter.
        if(mFilterPopup == null) {
            mFilterPopup = new OrderFilterPopup(this, new FilterPopup.FilterListener() {
                @Override
                public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                    if(filter != null) {
                        // putAll merges: a key the popup returns replaces the existing value,
                        // including QueryType or EmpID from initFilter, while keys it leaves out
                        // keep their earlier values.
                        mFilter.putAll(filter);
                    }

                    // Without confirm the merged values wait in mFilter until the next refresh of
                    // any kind.
                    if(isConfirm) {
                        mBind.rvList.rvRefresh.forceToRefresh();
                    }
                }
            });
        }
        mFilterPopup.show();
    }

    /*------------------------------------------init-------------------------------------------*/
    @Override
    protected void initData() {
        // A value outside 1 to 3 matches no case below, so no title is set here and initFilter
        // adds no keys.
        mCurrentType = getIntent().getIntExtra(TYPE_KEY, 1);

        switch (mCurrentType) {
            case TYPE_BYJF:
                setTitle(App.getAppResources().getString(R.string.main_byjf));
                break;

            case TYPE_JRGZ:
                setTitle(App.getAppResources().getString(R.string.main_jrgz));
                break;

            case TYPE_BYGZ:
                setTitle(App.getAppResources().getString(R.string.main_bygz));
                break;
        }

        // initFilter reads mCurrentType, so it must follow the assignment above.
        initFilter();
    }

    @Override
    protected void initView() {
        mAdapter = new Adapter(this, mList);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvList.rvRefresh.setAdapter(mWrapperAdapter);

        mEmptyView = VListEmptyBinding.inflate(LayoutInflater.from(MonthTrackActivity.this),
                (ViewGroup) mBind.getRoot(), false).getRoot();

        LRecyclerViewUtil.init(this, mBind.rvList.rvRefresh);
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Only clicks on v_content act, and the position indexes mList directly, so it
                // must match the current list contents; clicks on other views, such as the
                // operation label tagged in onBindViewHolder, do nothing here.
                switch (v.getId()) {
                    case R.id.v_content:
                        Intent intent = new Intent(MonthTrackActivity.this,
                                TaskDetailActivity.class);
                        intent.putExtra("task_id", mList.get(position).getTaskID());
                        intent.putExtra("read_only", true);
                        startActivity(intent);
                        break;
                }
            }
        });

        initPullToRefresh();
    }

    private void initPullToRefresh() {
        mBind.rvList.rvRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh drops any header, empties the list and redraws before the request,
                // so old rows don't stay on screen while it runs.
                mWrapperAdapter.removeHeaderView();

                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();

                getData();
            }
        });
        // Starts the first load as soon as the listener is attached.
        mBind.rvList.rvRefresh.forceToRefresh();
    }

    private void initFilter() {
        // A new map is built here; TYPE_BYJF adds no keys, so its request carries only what the
        // popup later merges in, while the other two modes differ only by QueryType "1" versus "2"
        // and both add the cached employee id.
        mFilter = new HashMap<>();
        switch (mCurrentType) {
            case TYPE_JRGZ:
                mFilter.put("QueryType", "1");
                mFilter.put("EmpID", UserInfoCache.getEmpId());
                break;

            case TYPE_BYGZ:
                mFilter.put("QueryType", "2");
                mFilter.put("EmpID", UserInfoCache.getEmpId());
                break;
        }
    }

    /*-----------------------------------------get list---------------------------------------------*/
    private void getData() {
        Disposable disposable = NetClient.request(new Request("20013001", mFilter),
                new ResultListener<TaskBean>() {
                    @Override
                    public void onPrepare() {

                    }

                    @Override
                    public void onSuccess(Response<List<TaskBean>> response, List<TaskBean> result) {
                        // The result replaces the list instead of being appended, so repeated
                        // refreshes don't duplicate rows.
                        mList.clear();
                        mList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast("" + e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        // The row count both ends the refresh and fills list_count_format; for
                        // example, 5 tasks give refreshComplete(5) and that format filled with 5.
                        mBind.rvList.rvRefresh.refreshComplete(mList.size());
                        mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format), mList.size()));
                    }
                });
        addSubscription(disposable);
    }

    /*---------------------------------------Adapter----------------------------------------------*/
    private class Adapter extends RecyclerViewAdapter<TaskBean, Adapter.ViewHolder> {
        public Adapter(Context mContext, List<TaskBean> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemMonthTrackBinding mBinding = ItemMonthTrackBinding.inflate(mInflater, parent,
                    false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // position is the adapter's own index; both the content view and the operation label
            // carry it as their tag for the click listener.
            TaskBean bean = mData.get(position);
            holder.mBinding.setTask(bean);
            holder.mBinding.setListener(innerClickListener);
            holder.mBinding.vContent.setTag(position);
            holder.mBinding.vMenu.tvOperation.setText(R.string.send_back);
            holder.mBinding.vMenu.tvOperation.setTag(position);

            // The string literals come first, so a null customer type or sex counts as no match:
            // type "个人" with sex "女" gives the female avatar, "个人" with any other or null sex
            // gives the male one, and every other type, null included, gives the company avatar.
            if("个人".equals(bean.getCustomerType())) {
                if("女".equals(bean.getSex())) {
                    holder.mBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_female);
                } else {
                    holder.mBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_male);
                }
            } else {
                holder.mBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_company);
            }
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            private ItemMonthTrackBinding mBinding;

            public ViewHolder(ItemMonthTrackBinding mBinding) {
                super(mBinding.getRoot());
                this.mBinding = mBinding;
            }
        }
    }
}
