/*
 * Builds the customer filter popup. The constructor inflates the layout, sends every clickable
 * view to onClick and calls reset() to load the defaults. The user then edits customer type, a
 * negotiation date range, the sales consultant and the intent level. The date fields open a picker
 * through showDataPick, while the consultant and intent-level fields open a ValuePopup whose
 * onValueSelected writes the chosen name to the view and the chosen ID to a field. Confirm checks
 * the date range only when its checkbox is ticked, and getFilter turns the view state plus mCaid
 * and mIntentLevelId into the request map.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.PopupCustomerFilterBinding;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.util.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 客户筛选：客户性质（个人/公司）、洽谈日期范围、销售顾问（仅销售经理）、意向级别
 */
public class CustomerFilterPopup extends FilterPopup implements ValuePopup.SelectListener {

    private PopupCustomerFilterBinding mBind;
    /**
     * A new instance replaces this on every consultant or intent-level tap, so only the latest one
     * has this class as its select listener.
     */
    private ValuePopup mValuePopup;

    /**
     * Both dates start as now, but reset() at the end of the constructor overwrites them with the
     * default 30-day range before any user action.
     */
    private Date mStartDate = new Date();
    private Date mEndDate = new Date();
    /**
     * 销售经理默认 "-1"（全部顾问），顾问为本人
     */
    private String mCaid;
    /**
     * An empty string means no intent-level filter; onValueSelected stores the chosen item's ID
     * here and reset() clears it.
     */
    private String mIntentLevelId = "";

    public CustomerFilterPopup(Activity activity, FilterListener listener) {
        super(activity, listener);
        mBind = PopupCustomerFilterBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());
        mBind.getRoot().setOnClickListener(this);
        mBind.rbPersonal.setOnClickListener(this);
        mBind.rbCompany.setOnClickListener(this);
        mBind.tvStartDate.setOnClickListener(this);
        mBind.tvEndDate.setOnClickListener(this);
        mBind.vCa.tvCaName.setOnClickListener(this);
        mBind.vIntentLayout.tvIntentLevel.setOnClickListener(this);
        mBind.vOperation.btnConfirm.setOnClickListener(this);
        mBind.vOperation.btnReset.setOnClickListener(this);

        // 只有销售经理可以选择销售顾问
        if (!UserInfoCache.isManager()) {
            mBind.vCa.getRoot().setVisibility(View.GONE);
        }
        // Runs last, after the bindings and listeners exist, because it writes into the views and
        // branches on the manager role.
        reset();
    }

    @Override
    public void onClick(View v) {
        // The click goes to the tracing hook before it is dispatched by view id.
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                // 日期只在勾选洽谈日期时校验
                if (mBind.rbBackDate.isChecked()) {
                    if (TextUtils.isEmpty(mBind.tvStartDate.getText().toString().trim())) {
                        ToastUtil.showShort(R.string.hint_select_start_time);
                        return;
                    }
                    if (TextUtils.isEmpty(mBind.tvEndDate.getText().toString().trim())) {
                        ToastUtil.showShort(R.string.hint_select_end_time);
                        return;
                    }
                    // Compares the stored Date fields, not the text; both were round-tripped
                    // through mFormat, so equal formatted values pass and only a strictly earlier
                    // end is rejected.
                    if (mEndDate.before(mStartDate)) {
                        ToastUtil.showShort(R.string.tip_start_time_bigger_than_end_time);
                        return;
                    }
                }
                // Reached only when validation passes; every failure above returns with the popup
                // still shown and isConfirm untouched.
                isConfirm = true;
                hide();
                break;
            case R.id.tv_start_date:
                showDataPick("开始时间", mStartDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean isClear, Date date) {
                        // On clear the field still takes the wheel date but the text is emptied,
                        // so the confirm check stops on the empty start text.
                        mStartDate = date;
                        if (isClear) {
                            mBind.tvStartDate.setText("");
                        } else {
                            // Formatting and then parsing with mFormat drops any precision mFormat
                            // does not show, so the stored Date matches the displayed text
                            // exactly.
                            String time = DateUtil.format(mFormat, date);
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
                            String time = DateUtil.format(mFormat, date);
                            mEndDate = DateUtil.parse(mFormat, time);
                            mBind.tvEndDate.setText(time);
                        }
                    }
                });
                break;
            case R.id.rb_personal:
                // 个人、公司互斥，也可都不选
                mBind.rbCompany.setChecked(false);
                break;
            case R.id.rb_company:
                mBind.rbPersonal.setChecked(false);
                break;
            case R.id.tv_ca_name:
                // Repeats the role check from the constructor so a non-manager can never open the
                // consultant list, even if the row becomes visible.
                if (!UserInfoCache.isManager()) {
                    ToastUtil.showShort("销售经理才能选择销售顾问");
                    return;
                }
                // Both lookups are parameterised with the same getCeCode() value; the QueryType
                // decides which list ValuePopup loads and how onValueSelected routes the result.
                showValuePopup(QueryType.CA, UserInfoCache.getCeCode());
                break;
            case R.id.tv_intent_level:
                showValuePopup(QueryType.LEVEL_INTENT, UserInfoCache.getCeCode());
                break;
            case R.id.btn_reset:
                reset();
                break;
        }
    }

    /**
     * Builds a fresh popup on each call and packs the query type and the varargs into one
     * ParamValue. That same ParamValue comes back in onValueSelected.
     */
    private void showValuePopup(QueryType queryType, Object... paramValues) {
        mValuePopup = new ValuePopup(mActivity);
        mValuePopup.setSelectListener(this);
        mValuePopup.setDimBackground(false);
        mValuePopup.setValueParams(new ParamValue(queryType, paramValues));
        mValuePopup.show();
    }

    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean bean) {
        // Only CA and LEVEL_INTENT are handled; a result of any other query type changes nothing.
        switch (params.getQueryType()) {
            case CA:
                mBind.vCa.tvCaName.setText(bean.getNAME());
                mCaid = bean.getID();
                break;
            case LEVEL_INTENT:
                mBind.vIntentLayout.tvIntentLevel.setText(bean.getNAME());
                mIntentLevelId = bean.getID();
                break;
        }
    }

    @Override
    protected HashMap<String, Object> getFilter() {
        HashMap<String, Object> filter = new HashMap<>();
        // CustType：个人 "1"，公司 "0"，都不选为 ""
        if (mBind.rbPersonal.isChecked() || mBind.rbCompany.isChecked()) {
            // If both buttons were checked, company wins and "0" is sent.
            filter.put("CustType", mBind.rbCompany.isChecked() ? "0" : "1");
        } else {
            filter.put("CustType", "");
        }
        if (mBind.rbBackDate.isChecked()) {
            // Sends the displayed text rather than the Date fields, so the dates go out in
            // mFormat.
            filter.put("NegotiateTimeS", mBind.tvStartDate.getText().toString());
            filter.put("NegotiateTimeE", mBind.tvEndDate.getText().toString());
        } else {
            filter.put("NegotiateTimeS", "");
            filter.put("NegotiateTimeE", "");
        }
        filter.put("CAID", mCaid);
        filter.put("IntentLevelID", mIntentLevelId);
        return filter;
    }

    /**
     * Restores the defaults: both types unticked, the date filter off but prefilled with the last
     * 30 days, intent level set to all, and the consultant set to all for managers or to the user
     * otherwise.
     */
    private void reset() {
        mBind.rbPersonal.setChecked(false);
        mBind.rbCompany.setChecked(false);
        mBind.rbBackDate.setChecked(false);
        // 默认最近 30 天
        mCalendar = Calendar.getInstance();
        // Round-tripping today through mFormat trims the time to what the format keeps, so
        // mEndDate equals its displayed text.
        mEndDate = DateUtil.parse(mFormat, DateUtil.format(mFormat, mCalendar.getTime()));
        mBind.tvEndDate.setText(DateUtil.format(mFormat, mEndDate));
        // Moves the same calendar back 30 days. DAY_OF_MONTH arithmetic rolls across month
        // boundaries, so the 10th lands in the previous month.
        mCalendar.add(Calendar.DAY_OF_MONTH, -30);
        mStartDate = DateUtil.parse(mFormat, DateUtil.format(mFormat, mCalendar.getTime()));
        mBind.tvStartDate.setText(DateUtil.format(mFormat, mStartDate));

        mIntentLevelId = "";
        mBind.vIntentLayout.tvIntentLevel.setText(R.string.all);
        if (UserInfoCache.isManager()) {
            mCaid = "-1";
            mBind.vCa.tvCaName.setText(R.string.all);
        } else {
            mCaid = UserInfoCache.getEmpId();
            mBind.vCa.tvCaName.setText(UserInfoCache.getEmpName());
        }
    }
}
