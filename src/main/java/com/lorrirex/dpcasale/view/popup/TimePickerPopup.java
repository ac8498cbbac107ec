/*
 * Shows a date and time picker in a bottom popup with five numeric wheels. The selection lives in
 * int fields that act as the single source of truth. When a wheel stops on a new row, readWheels
 * copies all five wheel values into the fields. applyRange then recomputes each wheel's bounds
 * from year down to minute, clamps the fields and rewrites the wheels. setTime and setMaxDate feed
 * the same applyRange path, and getTime rebuilds a Date from the fields. Because
 * WheelView.setCurrentItem does not fire the listener, applyRange redrawing the wheels never
 * re-enters itself.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.PopupTimePickerBinding;
import com.pelvenix.common.widget.pickerview.adapter.WheelAdapter;
import com.pelvenix.common.widget.pickerview.lib.WheelView;
import com.pelvenix.common.widget.pickerview.listener.OnItemSelectedListener;
import com.pelvenix.common.widget.pickerview.view.PickerType;

import java.util.Calendar;
import java.util.Date;

/**
 * 底部弹出的日期时间选择器（布局 popup_time_picker）。PickerType.ALL 显示年月日时分，
 * YEAR_MONTH_DAY 只显示年月日（时分为 0）。
 * 顶栏左键“清除”回调 onTimeSet(true, 当前滚轮时间)，右键“确定”回调 onTimeSet(false, 当前滚轮时间)，
 * 点击空白处只关闭。setMaxDate 之后，各滚轮只能选到该时间为止。
 */
public class TimePickerPopup extends BasePopup {
    /**
     * The year wheel spans these bounds inclusively, 201 entries, unless setMaxDate lowers the
     * top.
     */
    public static final int START_YEAR = 1900;
    public static final int END_YEAR = 2100;

    private final PopupTimePickerBinding mBind;
    private final PickerType mType;
    private final TextView mTvTitle;
    private OnTimeSetListener mListener;
    /**
     * 可选的最晚时间，null 表示不限
     */
    private Calendar mMax;
    /**
     * 当前选中的各字段，month 为 1-12
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    @Override
    protected int getAnimStyle() {
        return R.style.PopupAnimationFromBottom;
    }

    @Override
    protected float getWidthWeight() {
        return 1.0F;
    }

    @Override
    protected float getHeightWeight() {
        return 0.4F;
    }

    public TimePickerPopup(Activity activity, PickerType type) {
        super(activity);
        mType = type;
        mBind = PopupTimePickerBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());

        mTvTitle = mBind.vTitle.tvTitle;
        // 左键用作“清除”
        mBind.vTitle.btnCancel.setText("清除");
        // Both title buttons go to onClick. The clear button still reports the current wheel time,
        // only flagged as a clear.
        mBind.vTitle.btnCancel.setOnClickListener(this);
        mBind.vTitle.btnSubmit.setOnClickListener(this);

        mBind.year.setLabel("年");
        mBind.month.setLabel("月");
        mBind.day.setLabel("日");
        mBind.hour.setLabel("时");
        mBind.min.setLabel("分");
        // The hidden wheels still hold values and are still read, but getTime ignores hour and
        // minute in this mode.
        if (type == PickerType.YEAR_MONTH_DAY) {
            mBind.hour.setVisibility(View.GONE);
            mBind.min.setVisibility(View.GONE);
        }
        OnItemSelectedListener wheelListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                readWheels();
                applyRange();
            }
        };
        // All five wheels share one listener, so any change re-reads every wheel before the ranges
        // are recomputed.
        for (WheelView wheel : wheels()) {
            wheel.setOnItemSelectedListener(wheelListener);
        }
        // Must run after the wheels and listeners exist, because applyRange installs the adapters;
        // mMax is still null here, so the year range is 1900..2100.
        setTime(new Date());
    }

    private WheelView[] wheels() {
        return new WheelView[]{mBind.year, mBind.month, mBind.day, mBind.hour, mBind.min};
    }

    public void setOnTimeSetListener(OnTimeSetListener listener) {
        mListener = listener;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title == null ? "" : title);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels()) {
            wheel.setCyclic(cyclic);
        }
    }

    /**
     * 滚轮显示 date（精确到分）；晚于最晚时间时显示最晚时间。
     */
    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // A date past the limit is replaced by the limit itself before its fields are split out.
        if (mMax != null && c.after(mMax)) {
            c.setTimeInMillis(mMax.getTimeInMillis());
        }
        mYear = c.get(Calendar.YEAR);
        // Calendar months are 0-based; the fields keep 1-12, which getTime and applyRange convert
        // back.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        applyRange();
    }

    /**
     * 设定可选的最晚时间（毫秒），当前选中的时间超出时退到该时间。
     */
    public void setMaxDate(long maxMillis) {
        mMax = Calendar.getInstance();
        mMax.setTimeInMillis(maxMillis);
        // Round-trips the current selection through setTime so it is pulled back under the new
        // limit and every wheel's range is recomputed.
        setTime(getTime());
    }

    /**
     * 当前滚轮选中的时间，秒和毫秒为 0；YEAR_MONTH_DAY 时时分也为 0。
     */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field first, so seconds and milliseconds are always 0 in the
        // result.
        c.clear();
        if (mType == PickerType.YEAR_MONTH_DAY) {
            c.set(mYear, mMonth - 1, mDay, 0, 0, 0);
        } else {
            c.set(mYear, mMonth - 1, mDay, mHour, mMinute, 0);
        }
        return c.getTime();
    }

    private void readWheels() {
        mYear = valueOf(mBind.year);
        mMonth = valueOf(mBind.month);
        mDay = valueOf(mBind.day);
        mHour = valueOf(mBind.hour);
        mMinute = valueOf(mBind.min);
    }

    private static int valueOf(WheelView wheel) {
        // The cast holds only after setWheel has installed the adapters. getItem maps the row back
        // to its value, for example row 5 on a minute wheel starting at 0 gives 5.
        return ((NumericWheelAdapter) wheel.getAdapter()).getItem(wheel.getCurrentItem());
    }

    /**
     * 由年到分逐级算出各滚轮的可选范围（月份天数、最晚时间），把选中值收进范围并刷新滚轮。
     */
    private void applyRange() {
        // atMax stays true only while every higher field equals the limit, so lower wheels are
        // capped only on the limit's own year, month, day and hour. With a limit of day 15 at
        // 10:20, picking that year and month caps days at 15, day 15 caps hours at 10, and hour 10
        // caps minutes at 20; any earlier day keeps 0..23 and 0..59.
        boolean atMax = mMax != null;
        int maxYear = atMax ? mMax.get(Calendar.YEAR) : END_YEAR;
        mYear = setWheel(mBind.year, START_YEAR, maxYear, mYear);

        atMax = atMax && mYear == maxYear;
        int maxMonth = atMax ? mMax.get(Calendar.MONTH) + 1 : 12;
        mMonth = setWheel(mBind.month, 1, maxMonth, mMonth);

        atMax = atMax && mMonth == maxMonth;
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mYear, mMonth - 1, 1);
        // Day counts come from the actual month length, so switching to a 30-day month or to
        // February in a leap year clamps day 31 to 30 or 29.
        int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (atMax) {
            maxDay = Math.min(maxDay, mMax.get(Calendar.DAY_OF_MONTH));
        }
        mDay = setWheel(mBind.day, 1, maxDay, mDay);

        atMax = atMax && mDay == maxDay;
        int maxHour = atMax ? mMax.get(Calendar.HOUR_OF_DAY) : 23;
        mHour = setWheel(mBind.hour, 0, maxHour, mHour);

        atMax = atMax && mHour == maxHour;
        int maxMinute = atMax ? mMax.get(Calendar.MINUTE) : 59;
        mMinute = setWheel(mBind.min, 0, maxMinute, mMinute);
    }

    /**
     * @return 收进 [min, max] 后的值
     */
    private static int setWheel(WheelView wheel, int min, int max, int value) {
        // Clamps into the inclusive range, for example min 1, max 29 and value 31 give 29.
        int v = Math.max(min, Math.min(max, value));
        WheelAdapter adapter = wheel.getAdapter();
        // The adapter is replaced only when the bounds change, so repeated calls with the same
        // range keep the existing adapter.
        if (!(adapter instanceof NumericWheelAdapter)
                || ((NumericWheelAdapter) adapter).min != min || ((NumericWheelAdapter) adapter).max != max) {
            wheel.setAdapter(new NumericWheelAdapter(min, max));
        }
        // The row index is the value minus min, so the 29 above lands on row 28.
        wheel.setCurrentItem(v - min);
        return v;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_cancel:
                // The popup is dismissed before the listener runs, and a missing listener means
                // the click only closes the popup.
                dismiss();
                if (mListener != null) {
                    mListener.onTimeSet(true, getTime());
                }
                break;
            case R.id.btn_submit:
                dismiss();
                if (mListener != null) {
                    mListener.onTimeSet(false, getTime());
                }
                break;
        }
    }

    public interface OnTimeSetListener {
        /**
         * @param clear 是否点了“清除”
         * @param date  滚轮上选中的时间（清除时也给出）
         */
        void onTimeSet(boolean clear, Date date);
    }

    /**
     * min..max 的整数列表
     */
    private static class NumericWheelAdapter implements WheelAdapter<Integer> {
        /**
         * The outer class reads these directly to decide whether a wheel's adapter already has the
         * wanted bounds.
         */
        private final int min;
        private final int max;

        NumericWheelAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int getItemsCount() {
            // Both ends are included, so 1..12 yields 12 items.
            return max - min + 1;
        }

        @Override
        public int indexOf(Integer o) {
            // Out-of-range values give -1; for example, with 1..12, the value 12 maps to index 11
            // and 13 maps to -1.
            int index = o - min;
            return index >= 0 && index < getItemsCount() ? index : -1;
        }
    }
}
