/*
 * Lists customers fetched from the server with request code "20014001" and a filter map, in one of
 * two modes chosen by the launching intent. In browse mode the title bar offers adding (through
 * CustomerNaturePopup) and filtering, and tapping a row opens CustomerDetailActivity. In select
 * mode the user checks one row and the confirm button returns that CustomerBean under KEY_DATA.
 * onCreate runs initData, which builds mFilter, before initView, whose pull-to-refresh setup
 * triggers the first load. mList is shared by the activity and the adapter, and mSelectedIndex
 * indexes into it, so every refresh resets both together.
 */
package com.lorrirex.dpcasale.ui.customer;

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
import com.lorrirex.dpcasale.util.StringUtils;
import com.lorrirex.dpcasale.view.popup.CustomerFilterPopup;
import com.lorrirex.dpcasale.view.popup.CustomerNaturePopup;
import com.lorrirex.dpcasale.view.popup.FilterPopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerListActivity extends BaseActivity implements CustomerNaturePopup.OptionSelectListener {

    public static final String KEY_DATA = "data";
    public static final String KEY_IS_SELECT_MODE = "is_select_mode";
    public static final String KEY_CUSTOMER_TYPE = "customer_type";

    private final int REQ_ADD_CUSTOMER = 100;
    private final int REQ_SHOW_DETAIL = 200;

    private ActivityMyClientBinding mBind;
    private View mEmptyView;
    private Adapter mAdapter;
    private LRecyclerViewAdapter mWrapperAdapter;
    private List<CustomerBean> mList = new ArrayList<>();
    private CustomerFilterPopup mFilterPopup;

    private boolean mIsSelectMode;// 选择客户反馈结果模式
    /**
     * Index into mList of the checked row in select mode, where -1 means nothing is checked; it is
     * reset on each refresh because the list is replaced.
     */
    private int mSelectedIndex = -1;
    private String mCustomerType;

    private HashMap<String, Object> mFilter;
    /**
     * Evaluated when the activity is constructed, before onCreate: managers get "-1" and other
     * users their employee id. initData overrides this with the employee id in select mode.
     */
    private String mCaid = UserInfoCache.isManager() ? "-1" : UserInfoCache.getEmpId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_my_client);
        initData();
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, so any child activity that returns RESULT_OK reloads
        // the whole list.
        if (resultCode == RESULT_OK)
            mBind.rvList.rvRefresh.refresh();
    }

    @Override
    public void onTitlebarRightClick(int v) {
        // With nothing checked, the activity finishes without calling setResult, so the caller
        // gets Android's default cancelled result and no data.
        if (mIsSelectMode) {
            if (mSelectedIndex >= 0) {
                CustomerBean bean = mList.get(mSelectedIndex);
                Intent data = new Intent();
                data.putExtra(KEY_DATA, bean);
                setResult(RESULT_OK, data);
            }
            finish();
        } else
            new CustomerNaturePopup(this, this).show();
    }

    @Override
    public void onOptionSelect(boolean isPersonal) {
        Intent intent = new Intent(this, CustomerDetailActivity.class);
        intent.putExtra("is_personal", isPersonal);
        intent.putExtra("is_add", true);
        startActivityForResult(intent, REQ_ADD_CUSTOMER);
    }

    @Override
    public void onTitlebarRightExtraClick(int v) {
        if (!mIsSelectMode) {
            if (mFilterPopup == null) {
                // The popup is built lazily on the first click and reused afterwards, so it keeps
                // its own state between openings.
                mFilterPopup = new CustomerFilterPopup(this, new FilterPopup.FilterListener() {
                    @Override
                    public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                        // putAll overwrites matching keys in mFilter, which initData has already
                        // created. A CUSTOMERINFO value from the popup is replaced again by the
                        // search box text in getData.
                        if (filter != null)
                            mFilter.putAll(filter);
                        if (isConfirm)
                            mBind.rvList.rvRefresh.refresh();
                    }
                });
            }
            mFilterPopup.show();
        }
    }

    @Override
    protected void initData() {
        // The field's current value (false) is the default when the extra is absent.
        mIsSelectMode = getIntent().getBooleanExtra(KEY_IS_SELECT_MODE, mIsSelectMode);
        mCustomerType = getIntent().getStringExtra(KEY_CUSTOMER_TYPE);
        // Normalised to "" so the CustType filter entry is never null.
        mCustomerType = mCustomerType == null ? "" : mCustomerType;
        if (mIsSelectMode)
            mCaid = UserInfoCache.getEmpId();

        initFilter();
    }

    @Override
    protected void initView() {
        if (mIsSelectMode) {
            setTitle("选择客户");
            setTitleRight(null, R.string.confirm);
        } else {
            setTitleRight(R.drawable.ic_add, null);
            setTitleRightExtra(R.drawable.ic_filter, null);
        }
        mBind.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ImmUtil.hide(mBind.etSearchKey);
                    // The refresh runs getData, which reads the current search text into the
                    // filter.
                    mBind.rvList.rvRefresh.forceToRefresh();
                    return true;
                }
                return false;
            }
        });

        mAdapter = new Adapter(this, mList);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvList.rvRefresh.setAdapter(mWrapperAdapter);
        // Inflated once without attaching it to the root. It is shown only as a list header when a
        // load returns no rows.
        mEmptyView = VListEmptyBinding
                .inflate(LayoutInflater.from(this), (ViewGroup) mBind.getRoot(), false)
                .getRoot();
        LRecyclerViewUtil.init(this, mBind.rvList.rvRefresh);
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // position indexes mList directly, because the adapter was built on this same
                // list.
                CustomerBean bean = mList.get(position);
                if (mIsSelectMode) {
                    if (mSelectedIndex >= 0)
                        mAdapter.notifyItemChanged(mSelectedIndex);

                    // Tapping works as a toggle. For example, with row 2 checked, tapping row 2
                    // sets -1 and tapping row 5 redraws row 2 unchecked and row 5 checked.
                    mSelectedIndex = mSelectedIndex == position ? -1 : position;
                    mAdapter.notifyItemChanged(position);
                } else {
                    // The detail screen is told whether this is a personal customer by comparing
                    // the type with the literal used for that type.
                    boolean isPersonal = "个人".equals(bean.getCustType());
                    Intent intent = new Intent(CustomerListActivity.this, CustomerDetailActivity.class);
                    intent.putExtra("key_id", bean.getKEYID());
                    intent.putExtra("read_only", false);
                    intent.putExtra("is_personal", isPersonal);
                    intent.putExtra("custermoer_id", bean.getCustomerID());
                    // The value sent here may be the placeholder that onBindViewHolder wrote into
                    // the bean.
                    intent.putExtra("intentLevel", bean.getIntentLevel());
                    startActivityForResult(intent, REQ_SHOW_DETAIL);
                }
            }
        });

        initPullToRefresh();
    }

    private void initPullToRefresh() {
        mBind.rvList.rvRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Removes any empty-state header left by the previous load before clearing the
                // rows.
                mWrapperAdapter.removeHeaderView();
                mList.clear();
                mSelectedIndex = -1;
                mWrapperAdapter.notifyDataSetChanged();
                getData();
            }
        });
        // Starts the first load, which is how the list gets filled when the screen opens.
        mBind.rvList.rvRefresh.refresh();
    }

    /**
     * Every key the request sends is present from the start, with empty strings for the optional
     * criteria.
     */
    private void initFilter() {
        mFilter = new HashMap<>();
        mFilter.put("CAID", mCaid);
        mFilter.put("CECODE", UserInfoCache.getCeCode());
        mFilter.put("CustType", mCustomerType);
        mFilter.put("CUSTOMERINFO", "");
        mFilter.put("IntentLevelID", "");
        mFilter.put("NegotiateTimeS", "");
        mFilter.put("NegotiateTimeE", "");
    }

    private void getData() {
        // The trimmed search text is written into the shared filter on every request, so the popup
        // and the search box share this map.
        mFilter.put("CUSTOMERINFO", mBind.etSearchKey.getText().toString().trim());
        Disposable disposable = NetClient.request(new Request("20014001", mFilter), new ResultListener<CustomerBean>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {
                // Passes the row count to the refresh view, and the count label is updated from
                // the same mList size.
                mBind.rvList.rvRefresh.refreshComplete(mList.size());
                mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format), mList.size()));
            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<CustomerBean>> response, List<CustomerBean> result) {
                // The list is cleared again here so that only this response's rows remain, even if
                // other rows were added after the refresh cleared it.
                mList.clear();
                mList.addAll(result);
                if (mList.isEmpty()) {
                    // An empty result shows the empty view as a header, which the next refresh
                    // removes.
                    mWrapperAdapter.addHeaderView(mEmptyView);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // The request's Disposable is registered with the base activity through addSubscription.
        addSubscription(disposable);
    }

    private class Adapter extends RecyclerViewAdapter<CustomerBean, Adapter.ViewHolder> {

        public Adapter(Context mContext, List<CustomerBean> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCustomerBinding mBinding = ItemCustomerBinding.inflate(mInflater, parent, false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Reads the activity's mList, the same list object the adapter was given.
            CustomerBean bean = CustomerListActivity.this.mList.get(position);
            // This changes the bean itself, not just the display, so an empty intent level becomes
            // the literal "无" for later uses too.
            if (StringUtils.isEmpty(bean.getIntentLevel()))
                bean.setIntentLevel("无");
            holder.mBind.setCustomer(bean);
            // The row position is stored as the content view's tag, next to the base adapter's
            // click listener.
            holder.mBind.vContent.setTag(position);
            holder.mBind.setListener(innerClickListener);
            if (mIsSelectMode) {
                holder.mBind.cbSelect.setVisibility(View.VISIBLE);
                holder.mBind.tvArrow.setVisibility(View.GONE);
                // The checkbox is redrawn from mSelectedIndex, which is why the click handler
                // notifies both the old and the new row.
                holder.mBind.cbSelect.setChecked(position == mSelectedIndex);
            } else {
                holder.mBind.cbSelect.setVisibility(View.GONE);
                holder.mBind.tvArrow.setVisibility(View.VISIBLE);
            }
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
