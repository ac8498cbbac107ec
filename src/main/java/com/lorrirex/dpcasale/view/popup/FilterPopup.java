/*
 * Base for filter popups: subclasses build a parameter map in getFilter, and hide() passes it with
 * isConfirm to the FilterListener. show() clears isConfirm, so a confirmation is reported only
 * when a subclass sets the flag before hiding. It also owns one lazily created date picker that
 * subclasses open through showDataPick.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.util.DateUtil;
import com.pelvenix.common.widget.pickerview.view.PickerType;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public abstract class FilterPopup extends BasePopup {


    protected DateUtil.Format mFormat = DateUtil.Format.YEAR_MONTH_DAY;
    protected FilterListener mListener;
    protected boolean isConfirm = false;
    protected Calendar mCalendar;


    public FilterPopup(Activity activity, FilterListener listener) {
        super(activity);
        mListener = listener;
    }

    protected abstract HashMap<String, Object> getFilter();

  

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);

    }


    @Override
    public void show() {
        super.show();
        // Cleared on every show, so a previous confirm does not carry into this session.
        isConfirm = false;
    }

    @Override
    public void hide() {
        super.hide();
        if (mListener != null) {
            // Called on every hide, confirmed or not; listeners read isConfirm to decide.
            mListener.onFilterSet(getFilter(), isConfirm);
        }

    }


    private TimePickerPopup mTimePopup;

    private void initTimePicker(){
        mTimePopup = new TimePickerPopup(mActivity, PickerType.YEAR_MONTH_DAY);
        mTimePopup.setTime(new Date());
        mTimePopup.setCyclic(false);
    }

    protected void showDataPick(Date defaultTime, TimePickerPopup.OnTimeSetListener listener){
        showDataPick(null, defaultTime, listener);
    }
    protected void showDataPick(String title, Date defaultTime, TimePickerPopup.OnTimeSetListener listener){
        // Built once and reused; each call replaces the picker's title and listener.
        if(mTimePopup == null){
            initTimePicker();
        }
        // A null default leaves the picker on its previous time.
        if(defaultTime != null) {
            mTimePopup.setTime(defaultTime);
        }
        mTimePopup.setTitle(title);
        mTimePopup.setOnTimeSetListener(listener);
        mTimePopup.show();
    }

    public interface FilterListener{
        void onFilterSet(HashMap<String, Object> value, boolean isConfirm);
    }
}
