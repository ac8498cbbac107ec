/*
 * Loads one delivery by the SOVID passed under KEY_ID, lets the user tick or untick its steps, and
 * saves them. onCreate reads the id, puts a save button in the title bar, then requests the
 * detail. On success the first main entry is bound and the step adapter is built over the returned
 * step list. Tapping a row flips that step's isCheck between "1" and "0" on the bean itself, so
 * mSteps holds the edited state. The title button posts mSteps with the employee id, and success
 * returns RESULT_OK so the list screen reloads.
 */
package com.lorrirex.dpcasale.ui.vehicledelivery;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityVehicleDeliveryDetailBinding;
import com.lorrirex.dpcasale.databinding.ItemDeliveryStepBinding;
import com.lorrirex.dpcasale.entity.DeliveryDetailBean;
import com.lorrirex.dpcasale.entity.DeliveryStepBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 车辆交付详情
 */
public class VehicleDeliveryDetailActivity extends BaseActivity{

    private ActivityVehicleDeliveryDetailBinding mBind;

    /**
     * Intent extra key; the list screen puts the tapped row's SOVID under it.
     */
    public static final String KEY_ID = "id";
    private String mId;
    /**
     * Null until the detail request succeeds and setupList sets it. The click handler and save
     * both read this same list object.
     */
    private List<DeliveryStepBean> mSteps;
    private Adapter mAdapter;

    private final String UN_SELECT_STEP = "0";
    private final String SELECTED_STEP = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_delivery_detail);
        initData();
        initView();
        // initData must run before getData because the request sends mId.
        getData();
    }

    @Override
    public void onTitlebarRightClick(int id) {
        save();
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra(KEY_ID);
    }

    @Override
    protected void initView() {
        setTitleRight(null, R.string.save);
    }

    private void getData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("SOVID", mId);
        Disposable disposable = NetClient.request(new Request("20014008", param),
                new ResultListener<DeliveryDetailBean>() {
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
                        ToastUtil.showLong(""+e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<DeliveryDetailBean>> response, List<DeliveryDetailBean> dataList) {
                        // Only the first entry of the response is used. An empty or null response
                        // leaves the screen unbound and mSteps null.
                        if (dataList!=null && !dataList.isEmpty()){
                            DeliveryDetailBean detailBean = dataList.get(0);
                            mBind.setDelivery(detailBean.getMainList().get(0));
                            setupList(detailBean);
                        }
                    }
                });
        addSubscription(disposable);
    }

    private void setupList(DeliveryDetailBean detailBean){
        mSteps = detailBean.getDetailList();
        mAdapter = new Adapter(this, mSteps);
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                switch (v.getId()){
                    case R.id.v_root:
                        DeliveryStepBean bean = mSteps.get(position);
                        // Example: "1" becomes "0"; "0", null or any other value becomes "1".
                        if (SELECTED_STEP.equals(bean.getIsCheck()))
                            bean.setIsCheck(UN_SELECT_STEP);
                        else
                            bean.setIsCheck(SELECTED_STEP);
                        // Rebinding every row makes onBindViewHolder re-read isCheck, so the
                        // checkbox follows the bean.
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mBind.rvDeliveryStep.setAdapter(mAdapter);
    }

    private void save() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("CAID", UserInfoCache.getEmpId());
        param.put("SOVID", mId);
        // The edited bean objects are sent as they are, carrying the toggled isCheck values.
        param.put("DetailList", mSteps);
        Disposable disposable = NetClient.request(new Request("20014109", param),
                new ResultListener<Object>() {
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
                        ToastUtil.showLong(""+e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<Object>> response, List<Object> dataList) {
                        // VehicleDeliveryActivity.onActivityResult sees this result and refreshes
                        // its list.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
        addSubscription(disposable);
    }

    private class Adapter extends RecyclerViewAdapter<DeliveryStepBean, Adapter.ViewHolder>{

        public Adapter(Context mContext, List<DeliveryStepBean> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemDeliveryStepBinding bind = ItemDeliveryStepBinding.inflate(mInflater, parent, false);
            return new ViewHolder(bind);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            DeliveryStepBean bean = mData.get(position);
            holder.bind.setStep(bean);
            // The position tag and the shared innerClickListener let the base adapter report which
            // row was tapped. The handler in setupList acts only when the view id is R.id.v_root.
            holder.bind.getRoot().setTag(position);
            holder.bind.getRoot().setOnClickListener(innerClickListener);
            // Set on every bind, so a recycled checkbox does not keep another row's state.
            holder.bind.cbStep.setChecked(SELECTED_STEP.equals(bean.getIsCheck()));
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{

            private ItemDeliveryStepBinding bind;

            public ViewHolder(ItemDeliveryStepBinding bind){
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }
}
