/*
 * Shows the current employee's customers in a pull-to-refresh list, lets the user tick any number
 * of them, and returns the ticked ones to the caller. onCreate runs initData, which builds the
 * shared request filter, before initView, which wires search, the adapter and row toggling and
 * then starts the first refresh. Each refresh (automatic, pulled or forced by the keyboard search
 * key) clears mList and calls getData, which copies the search text into the filter and replaces
 * mList with the server result. Checked state lives on the beans in mList, so a reload drops any
 * earlier ticks. The confirm button on the title bar sends the ticked beans back under the extra
 * "data".
 */
package com.lorrirex.dpcasale.ui.mass;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityMyClientBinding;
import com.lorrirex.dpcasale.databinding.ItemCustomerBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.CustomerBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.ImmUtil;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择客户界面，点击选择后返回到选择客户的地方
 */
public class ChooseCusActivity extends BaseActivity {

    private ActivityMyClientBinding mBind;
    private Adapter mAdapter;

    /**
     * Rows shown by the list; the same object is passed to Adapter, and the click listener and
     * onBindViewHolder index into it directly.
     */
    private List<CustomerBean> mList = new ArrayList<>();

    private int mSelectedIndex = -1;
    private LRecyclerViewAdapter mWrapperAdapter;
    /**
     * Header shown only after a fetch returns no rows; each refresh removes it before loading
     * again.
     */
    private View mEmptyView;

    private String mCaid;
    /**
     * Request body for every fetch; built once, and only "CUSTOMERINFO" changes per request.
     */
    private HashMap<String, Object> mFilter;
    /**
     * Filled on confirm with the ticked beans and sent back as the activity result.
     */
    private List<CustomerBean> select_cus = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBind = DataBindingUtil.setContentView(this, R.layout.activity_my_client);

        // initData must run first: the refresh started at the end of initView reaches getData,
        // which writes into mFilter.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        mCaid = UserInfoCache.getEmpId();
        setTitleRight(null, R.string.confirm);

        //筛选
        initFilter();
    }

    @Override
    protected void initView() {
        mBind.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                boolean result = false;

                // Only the search action is consumed; other editor actions return false so their
                // default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    //隐藏输入法
                    ImmUtil.hide(mBind.etSearchKey);
                    //点击Search之后在LRecyclerView中加载数据
                    mBind.rvList.rvRefresh.forceToRefresh();

                    result = true;
                }

                return result;
            }
        });

        //初始化滚动视图
        mAdapter = new Adapter(this, mList);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvList.rvRefresh.setAdapter(mWrapperAdapter);

        // Inflated without attaching to the root so it can later be added as a list header.
        mEmptyView = VListEmptyBinding.inflate(
                LayoutInflater.from(this), (ViewGroup) mBind.getRoot(), false)
                .getRoot();

        //设置相同的样式
        LRecyclerViewUtil.init(this, mBind.rvList.rvRefresh);

        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Flips the bean's own flag; notifyItemChanged rebinds the row so its checkbox
                // shows the new state.
                CustomerBean it = mList.get(position);
                it.setChecked(!it.isChecked());

                mAdapter.notifyItemChanged(position);
            }
        });

        initPullToRefresh();
    }

    //筛选字段
    private void initFilter() {
        mFilter = new HashMap<>();

        // The employee id and code identify whose customers to fetch; the remaining keys are sent
        // as empty strings.
        mFilter.put("CAID", mCaid);
        mFilter.put("CECODE", UserInfoCache.getCeCode());
        mFilter.put("CustType", "");
        mFilter.put("CUSTOMERINFO", "");
        mFilter.put("IntentLevelID", "");
        mFilter.put("NegotiateTimeS", "");
        mFilter.put("NegotiateTimeE", "");
    }

    /**
     * 设置下拉刷新
     */
    private void initPullToRefresh() {
        //设置下拉刷新监听
        mBind.rvList.rvRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops the empty-result header from a previous load and empties the list before
                // the new request, so old rows never sit under new ones.
                mWrapperAdapter.removeHeaderView();
                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();
                getData();
            }
        });

        //触发自动刷新
        mBind.rvList.rvRefresh.refresh();
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // Collects every ticked row in list order, e.g. ticks on rows 0 and 2 give a two-item
        // result; with nothing ticked the screen simply stays open.
        for (CustomerBean it : mList) {
            if (it.isChecked()) {
                select_cus.add(it);
            }
        }
        if (!select_cus.isEmpty()) {
            Intent data = new Intent();
            // ArrayList is Serializable; TelSendActivity reads it back with
            // getSerializableExtra("data").
            data.putExtra("data",(Serializable)select_cus);
            setResult(RESULT_OK,data);
            finish();
        }
    }

    private void getData() {
        // Trimmed search text, an empty string when nothing is typed.
        mFilter.put("CUSTOMERINFO",
                mBind.etSearchKey.getText().toString().trim());

        Request request = new Request("20014001", mFilter);
        Disposable disposable = NetClient.request(request, new ResultListener<CustomerBean>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {
                // Ends the refresh animation and updates the count line with the number of loaded
                // rows.
                mBind.rvList.rvRefresh.refreshComplete(mList.size());

                //显示列表记录数
                mBind.vListCount.tvCount.setText(String.format(
                        getString(R.string.list_count_format),
                        mList.size()
                ));
            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<CustomerBean>> base, List<CustomerBean> data) {
                // Replaces rather than appends, so each response shows exactly the server's list.
                mList.clear();
                mList.addAll(data);
                if (mList.isEmpty()) {
                    mWrapperAdapter.addHeaderView(mEmptyView);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // Registers the request with the base activity's subscription tracking.
        addSubscription(disposable);
    }

    private class Adapter extends RecyclerViewAdapter<CustomerBean, Adapter.ViewHolder> {

        public Adapter(Context context, List<CustomerBean> list) {
            super(context, list);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCustomerBinding mBinding = ItemCustomerBinding.inflate(
                    mInflater, parent, false);

            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Reads the outer mList, which is the same list given to the base class constructor.
            CustomerBean it = mList.get(position);

            holder.mBind.setCustomer(it);
            // Tags the content view with its position and hands the base adapter's
            // innerClickListener to the binding.
            holder.mBind.vContent.setTag(position);
            holder.mBind.setListener(innerClickListener);

            // Checkbox shown and arrow hidden for selection; the tick is set from the bean on
            // every bind so a recycled row never keeps another customer's state.
            holder.mBind.cbSelect.setVisibility(View.VISIBLE);
            holder.mBind.tvArrow.setVisibility(View.GONE);

            holder.mBind.cbSelect.setChecked(it.isChecked());
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            private ItemCustomerBinding mBind;

            public ViewHolder(ItemCustomerBinding mBinding) {
                super(mBinding.getRoot());
                this.mBind = mBinding;
            }
        }
    }
}
