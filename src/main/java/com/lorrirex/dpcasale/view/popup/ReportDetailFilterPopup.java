/*
 * Collects one date range, or two when built with isLine true, and hands them to FilterPopup
 * through getFilter after confirm. Clicks on the date fields open the inherited date picker, whose
 * callback writes both a Date field and the shown text. Confirm checks the text for emptiness and
 * the Dates for order before it sets isConfirm and dismisses. reset fills both ranges with the
 * same defaults and shows or hides the second range according to mIsLine.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.PopupReportDetailFilterBinding;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.util.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class ReportDetailFilterPopup extends FilterPopup {
    private PopupReportDetailFilterBinding mBind;

    /**
     * When true, a second range (the Last fields) is shown, validated and sent; it is fixed at
     * construction.
     */
    private boolean mIsLine;
    private Date mStartDate = new Date();
    private Date mEndDate = new Date();

    /**
     * The second range keeps the Date exactly as picked, without the format round trip that the
     * first range uses.
     */
    private Date mLastStartDate = new Date();
    private Date mLastEndDate = new Date();

    public ReportDetailFilterPopup(Activity context, FilterListener listener, boolean isLine) {
        super(context, listener);
        mBind = PopupReportDetailFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(mBind.getRoot());
        mBind.getRoot().setOnClickListener(this);
        mBind.tvStartDate.setOnClickListener(this);
        mBind.tvEndDate.setOnClickListener(this);
        mBind.tvLastStartDate.setOnClickListener(this);
        mBind.tvLastEndDate.setOnClickListener(this);
        //设置btn监听
        mBind.vOperation.btnConfirm.setOnClickListener(this);
        mBind.vOperation.btnReset.setOnClickListener(this);

        // Must be set before reset runs, since reset reads it to show or hide the second range.
        mIsLine = isLine;

        reset();
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.btn_confirm://确认
                // Checks run in order and stop at the first failure: empty start text, empty end
                // text, end before start, then the same three checks for the second range, only in
                // line mode.
                if (TextUtils.isEmpty(mBind.tvStartDate.getText().toString().trim())) {
                    ToastUtil.showShort(R.string.hint_select_start_time);
                } else if (TextUtils.isEmpty(mBind.tvEndDate.getText().toString().trim())) {
                    ToastUtil.showShort(R.string.hint_select_end_time);
                } else if (mEndDate.before(mStartDate)) {
                    ToastUtil.showShort(R.string.tip_start_time_bigger_than_end_time);
                } else if (mIsLine && TextUtils.isEmpty(mBind.tvLastStartDate.getText().toString().trim())) {
                    ToastUtil.showShort(R.string.hint_select_start_time);
                } else if (mIsLine && TextUtils.isEmpty(mBind.tvLastEndDate.getText().toString().trim())) {
                    ToastUtil.showShort(R.string.hint_select_end_time);
                } else if (mIsLine && mLastEndDate.before(mLastStartDate)) {
                    ToastUtil.showShort(R.string.tip_start_time_bigger_than_end_time);
                } else {
                    isConfirm = true;
                    dismiss();
                }
                break;
            case R.id.tv_start_date:
                showDataPick("开始时间", mStartDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean isClear, Date date) {
                        // The picked date is stored first, so a clear still updates the field.
                        // When not cleared, formatting with mFormat and parsing back drops any
                        // precision the format does not keep, so the comparison on confirm matches
                        // what is shown.
                        mStartDate = date;
                        if (isClear) {
                            mBind.tvStartDate.setText("");
                        } else {
                            String startDate = DateUtil.format(mFormat, date);
                            mStartDate = DateUtil.parse(mFormat, startDate);
                            mBind.tvStartDate.setText(startDate);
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
                            String startDate = DateUtil.format(mFormat, date);
                            mEndDate = DateUtil.parse(mFormat, startDate);
                            mBind.tvEndDate.setText(startDate);
                        }
                    }
                });
                break;
            case R.id.tv_last_start_date:
                showDataPick("开始时间", mLastStartDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean isClear, Date date) {
                        mLastStartDate = date;
                        if (isClear) {
                            mBind.tvLastStartDate.setText("");
                        } else {
                            // Unlike the first range, the Date is kept as picked, so
                            // mLastEndDate.before(mLastStartDate) may compare at a finer precision
                            // than the shown text.
                            mBind.tvLastStartDate.setText(DateUtil.format(mFormat, date));
                        }
                    }
                });
                break;
            case R.id.tv_last_end_date:
                showDataPick("结束时间", mLastEndDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean isClear, Date date) {
                        mLastEndDate = date;
                        if (isClear) {
                            mBind.tvLastEndDate.setText("");
                        } else {
                            mBind.tvLastEndDate.setText(DateUtil.format(mFormat, date));
                        }
                    }
                });
                break;
            case R.id.btn_reset://重置
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    protected HashMap<String, Object> getFilter() {
        HashMap<String, Object> filterMap = new HashMap<>();
        // Values are the displayed text, so their format is YEAR_MONTH_DAY after reset and mFormat
        // after a pick.
        filterMap.put("DTStart", mBind.tvStartDate.getText().toString());
        filterMap.put("DTEnd", mBind.tvEndDate.getText().toString());
        // Second-range keys are added only in line mode; otherwise the map holds exactly two
        // entries.
        if (mIsLine) {
            filterMap.put("DTStartT", mBind.tvLastStartDate.getText().toString());
            filterMap.put("DTEndT", mBind.tvLastEndDate.getText().toString());
        }
        return filterMap;
    }

    /**
     * 重置筛选值
     */
    private void reset() {
        // A fresh calendar at the current time; both ends default from it.
        mCalendar = Calendar.getInstance();
        String lastEndDate = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, mCalendar.getTime());

        //当前结束时间
        mBind.tvEndDate.setText(lastEndDate);
        mBind.tvLastEndDate.setText(lastEndDate);
        // The first range's end is parsed back from the day text, while mLastEndDate keeps the
        // full current instant.
        mEndDate = DateUtil.parse(mFormat, lastEndDate);
        mLastEndDate = mCalendar.getTime();

        //上月开始时间
        DateUtil.setLastMonth(mCalendar);
        // After DateUtil.setLastMonth shifts mCalendar, that instant becomes both start dates, so
        // both ranges begin with identical defaults.
        String startDate = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, mCalendar.getTime());
        mBind.tvStartDate.setText(startDate);
        mBind.tvLastStartDate.setText(startDate);
        mStartDate = DateUtil.parse(mFormat, startDate);
        mLastStartDate = mCalendar.getTime();

        if (mIsLine) {
            mBind.tvLastTimeLabel.setVisibility(View.VISIBLE);
            mBind.vLastTime.setVisibility(View.VISIBLE);
        } else {
            mBind.tvLastTimeLabel.setVisibility(View.GONE);
            mBind.vLastTime.setVisibility(View.GONE);
        }
    }

}
