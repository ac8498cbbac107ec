/*
 * A filter popup that holds a start and an end date, lets the user pick each through the inherited
 * date picker, and returns the shown date texts as the filter map. The constructor fills both
 * dates through reset, so the popup opens with a default range. Each pick and each reset keeps the
 * text views and the two Date fields in step. Confirm closes the popup only when both texts are
 * filled and the end is not before the start, and getFilter reads the texts, not the Date fields.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.PopupReportLineFilterBinding;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.util.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class ReportLineFilterPopup extends FilterPopup {
    
    private PopupReportLineFilterBinding mBind;
    
    /**
     * Compared with mEndDate on confirm. reset replaces it in the constructor before the popup is
     * ever shown.
     */
    private Date mStartDate = new Date();
    
    private Date mEndDate = new Date();
    
    public ReportLineFilterPopup(Activity activity, FilterListener listener) {
        super(activity, listener);
        mBind = PopupReportLineFilterBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());
    
        mBind.tvStartDate.setOnClickListener(this);
        mBind.tvEndDate.setOnClickListener(this);
        mBind.vOperation.btnConfirm.setOnClickListener(this);
        mBind.vOperation.btnReset.setOnClickListener(this);
    
        // Must run after the binding is inflated, since it writes both date texts.
        reset();
    }
    
    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.tv_start_date:
                showDataPick("开始时间", mStartDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean isClear, Date date) {
                        mStartDate = date;
                        // On clear the text is emptied, so confirm refuses until a new date is
                        // picked, whatever Date the picker passed.
                        if (isClear) {
                            mBind.tvStartDate.setText("");
                        } else {
                            // Formatting and parsing back trims the picked date to the precision
                            // of mFormat, so the stored Date matches the shown text and the
                            // confirm check compares what the user sees.
                            String dateStr = DateUtil.format(mFormat, date);
                            mStartDate = DateUtil.parse(mFormat, dateStr);
                            mBind.tvStartDate.setText(dateStr);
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
                            String dateStr = DateUtil.format(mFormat, date);
                            mEndDate = DateUtil.parse(mFormat, dateStr);
                            mBind.tvEndDate.setText(dateStr);
                        }
                    }
                });
                break;
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(mBind.tvStartDate.getText().toString().trim())) {
                    ToastUtil.showShort(R.string.hint_select_start_time);
                } else if (TextUtils.isEmpty(mBind.tvEndDate.getText().toString().trim())) {
                    ToastUtil.showShort(R.string.hint_select_end_time);
                } else if (mEndDate.before(mStartDate)) {
                    ToastUtil.showShort(R.string.tip_start_time_bigger_than_end_time);
                } else {
                    // The flag is set before dismiss, so it is already true while the popup
                    // closes.
                    isConfirm = true;
                    dismiss();
                }
                break;
            case R.id.btn_reset:
                reset();
                break;
        }
    }
    
    @Override
    protected HashMap<String, Object> getFilter() {
        HashMap<String, Object> filter = new HashMap<>();
        // The keys take the displayed strings, so after reset they are in YEAR_MONTH_DAY form and
        // after a pick in mFormat form.
        filter.put("xDTStartA", mBind.tvStartDate.getText().toString());
        filter.put("xDTEndA", mBind.tvEndDate.getText().toString());
        return filter;
    }
    
    private void reset() {
        mCalendar = Calendar.getInstance();
        // The end date is read before setLastMonth changes the calendar. Swapping these steps
        // would give both dates the same shifted value.
        mEndDate = mCalendar.getTime();
        mBind.tvEndDate.setText(DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, mEndDate));
    
        DateUtil.setLastMonth(mCalendar);
        mStartDate = mCalendar.getTime();
        mBind.tvStartDate.setText(DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, mStartDate));
    }
}
