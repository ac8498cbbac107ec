/*
 * Collects a date range, plus a net point and a sales consultant unless built for the series view,
 * and returns them from getFilter once confirm passes. The net point and consultant choices each
 * open a fresh ValuePopup tagged with a QueryType. onValueSelected writes the chosen name into the
 * view and the chosen id into mCeCode or mCaid. The consultant query is built with whatever net
 * point code is held at that moment. setNetPoints and reset both default the net point to the
 * first list entry.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.PopupReportFilterBinding;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.util.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 销售顾问列表筛选母窗
 */

public class ReportFilterPopup extends FilterPopup implements ValuePopup.SelectListener{
    private PopupReportFilterBinding mBind;
    private Date mStartDate = new Date();
    private Date mEndDate = new Date();

    /**
     * Employee id sent as CAID: -1 for a manager's all choice after reset, the user's own id
     * otherwise, or the id picked from the CA list.
     */
    private String mCaid;
    /**
     * Starts as the cached user code and is replaced by the first net point or a picked one; it is
     * sent as CECODE and passed to the CA query.
     */
    private String mCeCode = UserInfoCache.getCeCode();

    //是否是车系和车型界面的筛选
    private boolean isCarSeriesFilter = false;

    private ValuePopup mValuePopup;

    //网点
    private List<ValueBaseBean> mNetPoints;


    public ReportFilterPopup(Activity context, FilterListener listener, boolean isCarSeires) {
        super(context, listener);
        mBind = PopupReportFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(mBind.getRoot());
        // Stored before reset, which reads it to hide the net point and consultant rows.
        isCarSeriesFilter = isCarSeires;
        //设置监听
        mBind.tvStartDate.setOnClickListener(this);
        mBind.tvEndDate.setOnClickListener(this);
        mBind.vCa.tvCaName.setOnClickListener(this);
        // Non-managers never see the consultant row; reset fills in their own id instead.
        if (!UserInfoCache.isManager()) {
            mBind.vCa.getRoot().setVisibility(View.GONE);
        }
        mBind.tvNetPoint.setOnClickListener(this);
        //设置btn监听
        mBind.vOperation.btnConfirm.setOnClickListener(this);
        mBind.vOperation.btnReset.setOnClickListener(this);

        reset();
    }

    /**
     * Sets the text, and the Date field that the confirm order check uses when the text parses.
     */
    public void setStartTime(String startTime){
        mBind.tvStartDate.setText(startTime);
        // An empty or unparsable text still replaces the shown text but leaves mStartDate at its
        // previous value, so the text and the Date can then disagree.
        if (!TextUtils.isEmpty(startTime)) {
            Date date = DateUtil.parse(mFormat, startTime);
            if (date != null) {
                mStartDate = date;
            }
        }
    }

    /**
     * Mirrors setStartTime for the end: the text is always set, and mEndDate changes only when the
     * text parses.
     */
    public void setEndTime(String endTime){
        mBind.tvEndDate.setText(endTime);;
        if (!TextUtils.isEmpty(endTime)) {
            Date date = DateUtil.parse(mFormat, endTime);
            if (date != null) {
                mEndDate = date;
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.btn_confirm://确认
                if (TextUtils.isEmpty(mBind.tvStartDate.getText().toString().trim())) {
                    ToastUtil.showShort(R.string.hint_select_start_time);
                } else if (TextUtils.isEmpty(mBind.tvEndDate.getText().toString().trim())) {
                    ToastUtil.showShort(R.string.hint_select_end_time);
                } else if (mEndDate.before(mStartDate)) {
                    ToastUtil.showShort(R.string.tip_start_time_bigger_than_end_time);
                } else {
                    isConfirm = true;
                    hide();
                }
                break;
            case R.id.tv_net_point://点击选择网点
                showValuePopup(QueryType.NET_POINT_LIST);
                break;
            case R.id.tv_start_date://开始时间
                showDataPick("开始时间", mStartDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean isClear, Date date) {
                        mStartDate = date;
                        if (isClear) {
                            mBind.tvStartDate.setText("");
                        } else {
                            String startDate = DateUtil.format(mFormat, date);
                            mStartDate  = DateUtil.parse(mFormat, startDate);
                            mBind.tvStartDate.setText(startDate);
                        }
                    }
                });
                break;
            case R.id.tv_end_date://结束时间
                showDataPick("结束时间", mEndDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean isClear, Date date) {
                        mEndDate = date;
                        if (isClear) {
                            mBind.tvEndDate.setText("");
                        } else {
                            String startDate = DateUtil.format(mFormat, date);
                            mEndDate  = DateUtil.parse(mFormat, startDate);
                            mBind.tvEndDate.setText(startDate);
                        }
                    }
                });
                break;
            case R.id.tv_ca_name://选择销售顾问
                if (UserInfoCache.isManager()) {
                    // Passes the current mCeCode as the single value for CA's one extra parameter
                    // name, CECODE.
                    showValuePopup(QueryType.CA, mCeCode);
                } else {
                    ToastUtil.showShort("销售经理才能选择销售顾问");
                }
                break;
            case R.id.btn_reset://重置
                reset();
                break;
            default:
                break;
        }
    }

    private void initValueListPopup() {
        // A new ValuePopup is built for every open, replacing any earlier one held in mValuePopup.
        mValuePopup = new ValuePopup(mActivity);
        mValuePopup.setSelectListener(this);
        mValuePopup.setDimBackground(false);
    }


    private void showValuePopup(QueryType type, Object... param) {
        initValueListPopup();
        mValuePopup.setValueParams(new ParamValue(type, param));
        mValuePopup.show();
    }

    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean selectedValue) {
        switch (params.getQueryType()) {
            case CA:
                mBind.vCa.tvCaName.setText(selectedValue.getNAME());
                mCaid = selectedValue.getID();
                break;
            case NET_POINT_LIST:
                mBind.tvNetPoint.setText(selectedValue.getNAME());
                // Changing the net point leaves mCaid and the consultant text as they were.
                mCeCode = selectedValue.getID();
                break;
            default:
                break;
        }
    }

    /**
     * 设置网点列表
     */
    public void setNetPoints(List<ValueBaseBean> netPoints) {
        this.mNetPoints = netPoints;
        // The list is stored even when null or empty, but in that case the shown net point and
        // mCeCode are left unchanged.
        if (netPoints != null && !netPoints.isEmpty()) {
            ValueBaseBean bean = netPoints.get(0);
            mBind.tvNetPoint.setText(bean.getNAME());
            mCeCode = bean.getID();
        }
    }

    @Override
    protected HashMap<String, Object> getFilter() {
        HashMap<String, Object> filterMap = new HashMap<>();
        filterMap.put("xDTStartA", mBind.tvStartDate.getText().toString());
        filterMap.put("xDTEndA", mBind.tvEndDate.getText().toString());
        // The series view sends only the two date keys; other views add CAID and CECODE.
        if (!isCarSeriesFilter) {
            filterMap.put("CAID", mCaid);
            filterMap.put("CECODE", mCeCode);
        }
        return filterMap;
    }

    /**
     * 重置筛选值
     */
    private void reset() {
        mCalendar = Calendar.getInstance();
        //当前时间
        mEndDate = mCalendar.getTime();
        mBind.tvEndDate.setText(DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, mCalendar.getTime()));
        //上月时间
        DateUtil.setLastMonth(mCalendar);
        // The start is the calendar after DateUtil.setLastMonth has shifted it.
        mStartDate = mCalendar.getTime();
        mBind.tvStartDate.setText(DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, mCalendar.getTime()));

        if (isCarSeriesFilter) {//车系车型界面的筛选，不要显示网点与销售顾问列表
            mBind.tvLabelNetPoint.setVisibility(View.GONE);
            mBind.tvNetPoint.setVisibility(View.GONE);
            mBind.vCa.getRoot().setVisibility(View.GONE);
        } else {
            //默认选择网点列表的第一个
            if (mNetPoints != null && !mNetPoints.isEmpty()) {
                ValueBaseBean bean = mNetPoints.get(0);
                mBind.tvNetPoint.setText(bean.getNAME());
                mCeCode = bean.getID();
            } else {
                // When the constructor calls reset, mNetPoints is still null, so the text is
                // cleared while mCeCode keeps the cached user code.
                mBind.tvNetPoint.setText("");
            }
            if (UserInfoCache.isManager()) {//销售经理显示全部销售顾问
                // -1 goes out as CAID while the label shows the all string.
                mCaid = "-1";
                mBind.vCa.tvCaName.setText(R.string.all);
            } else {//销售顾问选择自己
                mCaid = UserInfoCache.getEmpId();
                mBind.vCa.tvCaName.setText(UserInfoCache.getEmpName());
            }
        }
    }
}
