/*
 * Shows a searchable, filterable list of vehicle deliveries and opens a detail screen for each
 * row. initData seeds the shared mFilter map, and the filter popup merges its choices into that
 * map. getData copies the search box text into mFilter before posting it as the list request.
 * Every reload goes through the pull-to-refresh listener: the first display, the search key, a
 * confirmed filter and an OK result from the detail screen all call refresh(), which clears mList
 * and calls getData. Results replace mList, which backs both the adapter and the row click
 * handler.
 */
package com.lorrirex.dpcasale.ui.vehicledelivery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityVehicleDeliveryBinding;
import com.lorrirex.dpcasale.databinding.ItemVehicleDeliveryBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.DeliveryBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.VehicleDeliveryFilterPopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车辆交付
 */
public class VehicleDeliveryActivity extends BaseActivity {

    private ActivityVehicleDeliveryBinding mBind;
    private VehicleDeliveryFilterPopup mFilterPopup;

    private Adapter mAdapter;
    private LRecyclerViewAdapter mWrapperAdapter;
    private View mEmptyView;

    /**
     * Request parameters kept across reloads. Entries from the filter popup overwrite same-named
     * defaults, and the "Filter" key is rewritten from the search box on each request.
     */
    private HashMap<String, Object> mFilter;
    private final String UN_SELECT_STEP = "0";
    private final String SELECTED_STEP = "1";

    private final int REQ_SHOW_DETAIL = 100;

    private List<DeliveryBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_delivery);
        initData();
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result refreshes, whatever the request code. The detail screen sets RESULT_OK
        // only after a successful save, so the list picks up changed steps.
        if (resultCode == Activity.RESULT_OK){
            mBind.rvList.rvRefresh.refresh();
        }
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // The popup is built once and reused, so its choices persist between openings. A call with
        // isConfirm false only merges the filter without reloading.
        if (mFilterPopup==null){
            mFilterPopup = new VehicleDeliveryFilterPopup(this, new FilterPopup.FilterListener() {
                @Override
                public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                    if (filter!=null)
                        mFilter.putAll(filter);
                    if (isConfirm)
                        mBind.rvList.rvRefresh.refresh();
                }
            });
        }
        mFilterPopup.show();
    }

    @Override
    protected void initData() {
        // Must run before initView, because the refresh started at the end of initView reads
        // mFilter in getData. Managers get CAID "-1"; other users get their own employee id.
        mFilter = new HashMap<>();
        mFilter.put("CAID", UserInfoCache.isManager()?"-1":UserInfoCache.getEmpId());
        mFilter.put("CECODE", UserInfoCache.getCeCode());
        mFilter.put("VModelID", "");
        mFilter.put("VSeriesID", "");
    }

    @Override
    protected void initView() {
        setTitleRight(R.drawable.ic_filter, null);

        mBind.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mBind.rvList.rvRefresh.refresh();
                    handled = true;
                }
                return handled;
            }
        });

        mAdapter = new Adapter(this, mList);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvList.rvRefresh.setAdapter(mWrapperAdapter);

        mEmptyView = VListEmptyBinding.inflate(LayoutInflater.from(this), (ViewGroup) mBind.getRoot(), false).getRoot();

        LRecyclerViewUtil.init(this, mBind.rvList.rvRefresh);
        //set ItemClickListener
        mAdapter.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v, int position) {
                Intent it = new Intent(VehicleDeliveryActivity.this, VehicleDeliveryDetailActivity.class);
                // The position indexes mList, the same list handed to the adapter, so it matches
                // the row shown.
                it.putExtra(VehicleDeliveryDetailActivity.KEY_ID, mList.get(position).getSOVID());
                startActivityForResult(it, REQ_SHOW_DETAIL);
            }
        });
        initPullToRefresh();
    }

    private void initPullToRefresh(){
        mBind.rvList.rvRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The rows are emptied and the adapter notified before the request, so stale rows
                // are not shown while loading; onSuccess fills the list again.
                mWrapperAdapter.removeHeaderView();
                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();
                getData();
            }
        });

        // Called after the listener is set, so the first load also goes through onRefresh.
        mBind.rvList.rvRefresh.refresh();
    }

    private void getData() {
        mFilter.put("Filter", mBind.etSearchKey.getText().toString().trim());
        Disposable disposable = NetClient.request(new Request("20014007", mFilter),
                new ResultListener<DeliveryBean>() {
                    @Override
                    public void onPrepare() {
                    }

                    @Override
                    public void onCompleted() {
                        // refreshComplete is given the current row count, and the count label
                        // shows the same number.
                        mBind.rvList.rvRefresh.refreshComplete(mList.size());
                        mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format),
                                mList.size()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast(""+e.getMessage());
                    }

                    @Override
                    public void onSuccess(Response<List<DeliveryBean>> response, List<DeliveryBean> dataList) {
                        // Replaces rather than appends, since no page parameter is sent and each
                        // request returns the whole filtered list.
                        mList.clear();
                        if (dataList!=null && !dataList.isEmpty())
                            mList.addAll(dataList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
        addSubscription(disposable);
    }



    private class Adapter extends RecyclerViewAdapter<DeliveryBean, Adapter.ViewHolder>{

        public Adapter(Context mContext, List<DeliveryBean> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemVehicleDeliveryBinding mBinding = ItemVehicleDeliveryBinding.inflate(mInflater, parent, false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            DeliveryBean bean = mList.get(position);
            holder.mBind.setDelivery(bean);
            // The row position is stored on the content view's tag, next to the shared
            // innerClickListener, so a click can be mapped back to its row.
            holder.mBind.vContent.setTag(position);
            holder.mBind.setListener(innerClickListener);
            // Rebuilt on every bind because the holder may be recycled from another row.
            addStepView(holder.mBind.llStep, bean.getDC());
        }

        // content has the form "name:status,name:status,..."
        private void addStepView(LinearLayout container, String content){
            // Empty or null content clears the container, so a recycled holder keeps no old steps.
            if (TextUtils.isEmpty(content)) {
                container.removeAllViews();
                return;
            }
            String[] steps;
            // A single entry without a comma becomes a one-element array.
            if (content.contains(","))
                steps = content.split(",");
            else
                steps = new String[]{content};
            String[] names = new String[steps.length];
            String[] status = new String[steps.length];
            for (int i = 0; i < steps.length; i++) {
                String item = steps[i];
                if (item.contains(":")){
                    // The contains check guarantees at least two parts. Limit -1 keeps an empty
                    // status, e.g. "Wash:" gives name "Wash" and status "". An entry with no colon
                    // leaves both of its slots null.
                    String[] parts = item.split(":", -1);
                    names[i] = parts[0];
                    status[i] = parts[1];
                }
            }
            // Cleared before adding, otherwise boxes from an earlier bind of this holder would
            // pile up.
            container.removeAllViews();
            for (int i = 0; i < names.length; i++) {
                CheckBox cbStep = (CheckBox) mInflater.inflate(R.layout.v_delivery_step, null);
                cbStep.setText(names[i]);
                container.addView(cbStep);
                // Example: "Wash:1,Keys:0" yields a checked Wash box and an unchecked Keys box. An
                // empty or null status is unchecked.
                cbStep.setChecked(SELECTED_STEP.equals(status[i]));
            }
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{

            private ItemVehicleDeliveryBinding mBind;

            public ViewHolder(ItemVehicleDeliveryBinding mBinding){
                super(mBinding.getRoot());
                mBind = mBinding;
            }
        }
    }
}
