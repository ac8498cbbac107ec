/*
 * Order filter popup that turns an order status, a customer type (personal or company), an
 * optional order-date range and a sales consultant into request parameters in getFilter. Status
 * and consultant come back from a ValuePopup through onValueSelected, and the dates come from the
 * FilterPopup picker. Confirm checks the range only when the date box is checked, then sets
 * isConfirm and calls hide(), where FilterPopup delivers the map. reset() puts every field back to
 * its default and runs once from the constructor.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.PopupOrderFilterBinding;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.util.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 类 描 述 : 订单筛选
 */
public class OrderFilterPopup extends FilterPopup implements ValuePopup.SelectListener {


    private Date mStartDate = new Date();
    private Date mEndDate = new Date();
    /**
     * An empty string means any status.
     */
    private String mOrderStatus = "";
    private String mCaid;


    private PopupOrderFilterBinding mBind;
    private ValuePopup mValuePopup;

    /**
     * True only when DUTY is "1". It gates consultant picking and the reset default, separately
     * from the isManager() check that hides the consultant row.
     */
    private boolean mIsManager;
    public OrderFilterPopup(Activity activity, FilterListener listener) {
        super(activity, listener);
        mBind = PopupOrderFilterBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());
        mBind.getRoot().setOnClickListener(this);
        mBind.tvOrderStatus.setOnClickListener(this);
        mBind.rbPersonal.setOnClickListener(this);
        mBind.rbCompany.setOnClickListener(this);
        mBind.tvStartDate.setOnClickListener(this);
        mBind.tvEndDate.setOnClickListener(this);
        mBind.vOperation.btnConfirm.setOnClickListener(this);
        mBind.vOperation.btnReset.setOnClickListener(this);
        mBind.cbOrderDate.setOnClickListener(this);


        mBind.vCa.tvCaName.setOnClickListener(this);

        if(!UserInfoCache.isManager()){
            mBind.vCa.getRoot().setVisibility(View.GONE);
        }

        // Must run before reset(), which reads mIsManager to choose the consultant default.
        if("1".equals(UserInfoCache.getDUTY())){
            mIsManager = true;
        }
        reset();
    }


    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (mBind.cbOrderDate.isChecked()) {
                    if(TextUtils.isEmpty(mBind.tvStartDate.getText().toString().trim())){
                        ToastUtil.showShort(R.string.hint_select_start_time);
                        return;
                    }
                    if(TextUtils.isEmpty(mBind.tvEndDate.getText().toString().trim())){
                        ToastUtil.showShort(R.string.hint_select_end_time);
                        return;
                    }
                    // Rejects a range whose end is earlier; equal days pass, as after reset(),
                    // which sets both to today.
                    if(mEndDate.before(mStartDate)){
                        ToastUtil.showShort(R.string.tip_start_time_bigger_than_end_time);
                        return;
                    }
                }

                isConfirm = true;
                hide();
                break;
            case R.id.tv_start_date:
                showDataPick("开始时间", mStartDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean isClear, Date date) {
                        // Stored even when cleared, so the picker reopens on the same day.
                        mStartDate = date;
                        if (isClear) {
                            mBind.tvStartDate.setText("");
                        } else {
                            String time  = DateUtil.format(mFormat , date);
                            // Reparsing the formatted text keeps only what the format prints, so
                            // before() compares the same values the user sees.
                            mStartDate = DateUtil.parse(mFormat, time);
                            mBind.tvStartDate.setText(time);
                        }
                    }

                });
                break;
            case R.id.tv_end_date:
                showDataPick("结束时间", mEndDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean isClear, Date date) {
                        mEndDate = date;
                        if (isClear) {
                            mBind.tvEndDate.setText("");
                        } else {
                            String time  = DateUtil.format(mFormat , date);
                            mEndDate = DateUtil.parse(mFormat, time);
                            mBind.tvEndDate.setText(time);
                        }
                    }
                });
                break;
            case R.id.rb_personal:
                // Unchecking the other button keeps at most one customer type checked.
                mBind.rbCompany.setChecked(false);
                break;
            case R.id.rb_company:
                mBind.rbPersonal.setChecked(false);
                break;
            case R.id.tv_ca_name:
                if(!mIsManager){
                    ToastUtil.showShort("销售经理才能选择销售顾问");
                    return;
                }
                showValuePopup(QueryType.CA, UserInfoCache.getCeCode());
                break;
            case R.id.tv_order_status:
                showValuePopup(QueryType.ORDER_STATUS);
                break;
            case R.id.btn_reset:
                reset();
                break;
        }
    }

    private void initValueListPopup(){
        mValuePopup = new ValuePopup(mActivity);
        mValuePopup.setSelectListener(this);
        mValuePopup.setDimBackground(false);
    }
    private void showValuePopup(QueryType queryType, Object... paramValues){
        // A fresh ValuePopup with no background dimming is built on every call, so each list
        // starts from its own query type.
        initValueListPopup();
        mValuePopup.setValueParams(new ParamValue(queryType, paramValues));
        mValuePopup.show();
    }
    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean bean) {
        switch (params.getQueryType()) {
            case ORDER_STATUS:
                mBind.tvOrderStatus.setText(bean.getNAME());
                // The chosen status id replaces the empty any-status value.
                mOrderStatus = bean.getID();
                break;
            case CA:
                mBind.vCa.tvCaName.setText(bean.getNAME());
                mCaid = bean.getID();
                break;
        }
    }

    @Override
    protected HashMap<String, Object> getFilter() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("STATE", mOrderStatus);
        // No type checked sends "", company sends "0", personal sends "1".
        if(!mBind.rbPersonal.isChecked() && !mBind.rbCompany.isChecked()){
            param.put("CUSTTYPE", "");
        }else{
            param.put("CUSTTYPE", mBind.rbCompany.isChecked() ? "0" : "1");
        }
        // Dates go out only when cbOrderDate is checked; otherwise both keys are empty.
        if(mBind.cbOrderDate.isChecked()){
            param.put("BEGINORDERTIME", mBind.tvStartDate.getText().toString());
            param.put("ENDORDERTIME", mBind.tvEndDate.getText().toString());
        }else{
            param.put("BEGINORDERTIME", "");
            param.put("ENDORDERTIME", "");
        }
        // Sent as is, so the manager default of "-1" is passed through unchanged.
        param.put("CAID", mCaid);
        return param;
    }


    private void reset(){
        mOrderStatus = "";
        mBind.tvOrderStatus.setText(R.string.all);
        mBind.rbCompany.setChecked(false);
        mBind.rbPersonal.setChecked(false);
        mBind.cbOrderDate.setChecked(false);
        mCalendar = Calendar.getInstance();
        // Both dates start at today, parsed back from the formatted text so they hold only what
        // the format prints.
        String time  = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY,mCalendar.getTime());
        mStartDate = DateUtil.parse(mFormat, time);
        mEndDate = DateUtil.parse(mFormat, time);
        mBind.tvEndDate.setText(time);
        mBind.tvStartDate.setText(time);
        // Managers start on all consultants ("-1"); everyone else is fixed to their own id and
        // name.
        if(mIsManager){
            mCaid="-1";
            mBind.vCa.tvCaName.setText(R.string.all);
        }else{
            mCaid=UserInfoCache.getEmpId();
            mBind.vCa.tvCaName.setText(UserInfoCache.getEmpName());
        }

    }
}
