/*
 * Filter popup for vehicle delivery management that collects a car series, a car model and a sales
 * consultant, then returns them as a map from getFilter. Clicking a field opens a ValuePopup with
 * this class as its SelectListener, and onValueSelected stores the chosen ID and shows its name.
 * Choosing a different series clears the model and opens the model list right away. Non-managers
 * never see the consultant row and are always filtered to their own employee ID.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.PopupVehicleDeliveryFilterBinding;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.util.ToastUtil;

import java.util.HashMap;

/**
 * @Description: 交车管理筛选
 */

public class VehicleDeliveryFilterPopup extends FilterPopup implements ValuePopup.SelectListener {
    private PopupVehicleDeliveryFilterBinding mBind;
    private ValuePopup mValuePopup;
    private String VSeriesID = "";
    private String VModelID = "";
    /**
     * The starting value matches what reset() sets: "-1" for a manager, whose label reads "all",
     * otherwise the user's own employee ID.
     */
    private String mCaid = UserInfoCache.isManager() ? "-1" : UserInfoCache.getEmpId();


    public VehicleDeliveryFilterPopup(Activity activity, FilterListener listener) {
        super(activity, listener);
        mBind = PopupVehicleDeliveryFilterBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());
        mBind.tvCarSeries.setOnClickListener(this);
        mBind.tvCarType.setOnClickListener(this);
        //判断是否有选择销售顾问权限 1.是否为经理 2.默认显示我的客户
        mBind.vCa.tvCaName.setOnClickListener(this);
        if (!UserInfoCache.isManager()) {
            mBind.vCa.getRoot().setVisibility(View.GONE);
        }
        //绑定确定和重置按钮
        mBind.vOperation.btnConfirm.setOnClickListener(this);
        mBind.vOperation.btnReset.setOnClickListener(this);
        // reset() runs once here so the labels match the starting IDs.
        reset();
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The confirm flag is set before dismiss() so that it is already true while the
                // dismissal runs.
                isConfirm = true;
                dismiss();
                break;
            case R.id.btn_reset:
                reset();
                break;
            case R.id.tv_car_series://选择车系
                showValueListPopup(QueryType.CAR_SEARES, "0");
                break;
            case R.id.tv_car_type:
                // The model list needs a series ID as its query parameter, so a toast asks for a
                // series first.
                if (TextUtils.isEmpty(VSeriesID)) {
                    ToastUtil.showShort("请选择车系");
                    break;
                }
                showValueListPopup(QueryType.CAR_TYPE, VSeriesID);
                break;
            case R.id.tv_ca_name:
                // Repeats the manager check even though the row is hidden for non-managers.
                if (!UserInfoCache.isManager()) {
                    ToastUtil.showShort("销售经理才能选择销售顾问");
                    break;
                }
                showValuePopup();
                break;
        }
    }

    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean bean) {
        switch (params.getQueryType()) {
            case CAR_SEARES://车系
                mBind.tvCarSeries.setText(bean.getNAME());
                //发生转化
                if (!VSeriesID.equals(bean.getID())) {
                    mBind.tvCarType.setText("");
                    VModelID = "";
                }
                VSeriesID = bean.getID();
                // The simulated click goes back through onClick, which opens the model list using
                // the series ID stored just above.
                mBind.tvCarType.performClick();
                break;
            case CAR_TYPE://车型
                mBind.tvCarType.setText(bean.getNAME());
                VModelID = bean.getID();
                break;
            case CA://销售顾问
                mBind.vCa.tvCaName.setText(bean.getNAME());
                mCaid = bean.getID();
                break;
        }
    }

    private void initValueListPopup() {
        // The list popup is created without the letter index.
        mValuePopup = new ValuePopup(mActivity);
        mValuePopup.setSelectListener(this);
    }

    private void showValueListPopup(QueryType queryType, Object... params) {
        if (mValuePopup == null) ;
        initValueListPopup();
        // The varargs become the ParamValue parameters, so a series query carries ["0"] and a
        // model query carries the series ID.
        mValuePopup.setValueParams(new ParamValue(queryType, params));
        mValuePopup.show();
    }

    private void showValuePopup() {
        initValueListPopup();
        // The consultant list is queried with the CE code from the user cache.
        mValuePopup.setValueParams(new ParamValue(QueryType.CA, UserInfoCache.getCeCode()));
        mValuePopup.show();
    }

    @Override
    protected HashMap<String, Object> getFilter() {
        // Keys are VSeriesID, VModelID and CAID; the two vehicle IDs are empty strings when
        // nothing has been chosen.
        HashMap<String, Object> map = new HashMap<>();
        map.put("VSeriesID", VSeriesID);//车系
        map.put("VModelID", VModelID);//车型
        map.put("CAID", mCaid);//销售顾问
        return map;
    }

    private void reset() {
        VSeriesID = "";
        VModelID = "";
        mBind.tvCarSeries.setText("");
        mBind.tvCarType.setText("");
        // A manager goes back to "all", with ID "-1", while any other user is fixed to their own
        // ID and name.
        if (UserInfoCache.isManager()) {
            mCaid = "-1";
            mBind.vCa.tvCaName.setText(R.string.all);
        } else {
            mCaid = UserInfoCache.getEmpId();
            mBind.vCa.tvCaName.setText(UserInfoCache.getEmpName());
        }

    }
}
