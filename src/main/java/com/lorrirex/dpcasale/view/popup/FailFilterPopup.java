/*
 * Builds a filter popup with a date range, a sales-consultant choice and a single-choice grid of
 * activities, and turns them into a request map in getFilter. The constructor wires the clicks,
 * creates the adapter over activityBeens, resets the fields and then fetches the activities. The
 * network result is appended to that same list, so the grid shows it. Dates come from the
 * FilterPopup picker and the consultant comes back from a ValuePopup through onValueSelected.
 * FilterPopup.hide() passes getFilter() and isConfirm to the listener.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.CommonAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.PopupFailFilterBinding;
import com.lorrirex.dpcasale.entity.ActivityBean;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FailFilterPopup extends FilterPopup implements ValuePopup.SelectListener{

    /**
     * Picked dates seed the pickers, so reopening one shows the last choice; getFilter reads the
     * text fields, not these.
     */
    private Date mEndDate = new Date();
    private Date mStartDate  = new Date();
    /**
     * Consultant id sent as CAID; "-1" marks all consultants and is sent as an empty string.
     */
    private String mCaid;
    private ValuePopup mValuePopup;
    /**
     * Backing list shared with mAdapter; getActivities fills it in place, and getFilter indexes it
     * with the adapter's selection.
     */
    private List<ActivityBean> activityBeens=new ArrayList<>();
    private PopupFailFilterBinding mBind;
    private Adapter mAdapter;
    /**
     * Handle of the activity request, kept so dismiss can cancel it.
     */
    private Disposable disposable;

    public FailFilterPopup(Activity activity, FilterListener listener) {
        super(activity,listener);
        mActivity = activity;
        mListener = listener;
        // Overwritten by reset() below, which also picks the manager default.
        mCaid=UserInfoCache.getEmpId();
        mBind = PopupFailFilterBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());
        mBind.getRoot().setOnClickListener(this);
        mBind.tvStartDate.setOnClickListener(this);
        mBind.tvEndDate.setOnClickListener(this);
        mBind.vOperation.btnConfirm.setOnClickListener(this);
        mBind.vOperation.btnReset.setOnClickListener(this);
        mBind.tvCaName.setOnClickListener(this);
        // The adapter must exist before reset(), which calls mAdapter.clearSelection().
        mAdapter = new Adapter(mActivity ,activityBeens);
        mBind.gvActivity.setAdapter(mAdapter);
        reset();
        // Runs once per popup; results are appended, so the activity list is only filled here.
        getActivities();

    }
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Confirm is refused while the end-date text is empty, whatever rbBackDate says.
                if(TextUtils.isEmpty(mBind.tvEndDate.getText().toString().trim())){
                    ToastUtil.showShort(R.string.expect_follow_up_date);
                    return;
                }
                // Set before dismissing so the listener can tell a confirm from a cancel.
                isConfirm = true;
                dismiss();
                break;
            case R.id.tv_start_date:
                showDataPick(mStartDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean isClear, Date date) {
                        // Stored even when cleared, so the picker reopens on the same day.
                        mStartDate = date;
                        if (isClear) {
                            mBind.tvStartDate.setText("");
                        } else {
                            String time  = DateUtil.format(mFormat , date);
                            // Formatting and reparsing drops any part of the date the format does
                            // not print, so the stored date matches the shown text.
                            mStartDate = DateUtil.parse(mFormat, time);
                            mBind.tvStartDate.setText(time);
                        }
                    }

                });
                break;
            case R.id.tv_end_date:

                showDataPick(mEndDate, new TimePickerPopup.OnTimeSetListener() {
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
            case R.id.tv_ca_name:
                // Non-managers get a toast and no consultant list.
                if(!UserInfoCache.isManager()){
                    ToastUtil.showShort("销售经理才能选择销售顾问");
                    return;
                }
                    showValuePopup();

                break;
            case R.id.btn_reset:
                reset();
                break;
        }
    }

    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean bean) {
        switch (params.getQueryType()){
            case CA:
                mBind.tvCaName.setText(bean.getNAME());
                // The chosen id replaces "-1", so getFilter then sends a single consultant.
                mCaid = bean.getID();
                Log.e("mCaidmCaid",mCaid);
                break;
        }
    }

    private void initValueListPopup(){
        mValuePopup = new ValuePopup(mActivity);
        mValuePopup.setSelectListener(this);
    }
    private void showValueListPopup(QueryType type, Object... paramValues){
        if(mValuePopup == null){
        }
        initValueListPopup();
        mValuePopup.setValueParams(new ParamValue(type, paramValues));
        mValuePopup.show();
    }

    private void showValuePopup(){
        // A new ValuePopup is built on every call, so no earlier parameters or state carry over.
        initValueListPopup();
        mValuePopup.setValueParams(new ParamValue(QueryType.CA, UserInfoCache.getCeCode()));
        mValuePopup.show();
    }


    @Override
    protected HashMap<String, Object> getFilter() {
        HashMap<String, Object> map = new HashMap<>();
        // Dates are sent only when rbBackDate is checked; otherwise both keys are still present
        // but empty.
        if(mBind.rbBackDate.isChecked()){
            map.put("STARTTIME",mBind.tvStartDate.getText().toString());
            map.put("ENDTIME",mBind.tvEndDate.getText().toString());
        }else{
            map.put("STARTTIME","");
            map.put("ENDTIME","");

        }
        // Sends the selected activity's name, or an empty string when the selection is -1.
        map.put("ACTIVITYNAME",mAdapter.getSelection()>=0?activityBeens.get(mAdapter.getSelection()).getNAME():"");
        map.put("CAID",mCaid);
        // "-1" is the all-consultants marker set for managers and becomes an empty CAID.
        if(TextUtils.equals(mCaid,"-1")){
            map.put("CAID","");
        }
        return map;
    }
    private void reset() {
        mCalendar = Calendar.getInstance();
        mEndDate = mCalendar.getTime();
        mBind.tvEndDate.setText(DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY,mCalendar.getTime()));
        // Moves back 30 days through the lenient Calendar: day-of-year 10 becomes -20, which rolls
        // into the previous year, 20 days before its last day.
        mCalendar.set(Calendar.DAY_OF_YEAR,mCalendar.get(Calendar.DAY_OF_YEAR)-30);
        mStartDate = mCalendar.getTime();
        mBind.tvStartDate.setText(DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY,mCalendar.getTime()));
        // Dates start unchecked, so getFilter sends empty times until the user checks them.
        mBind.rbBackDate.setChecked(false);
        mCaid = UserInfoCache.getEmpId();
        mBind.tvCaName.setText(UserInfoCache.getEmpName());

        // Managers start on all consultants ("-1"); others keep their own id and name.
        if(UserInfoCache.isManager()){
            mCaid = "-1";
            mBind.tvCaName.setText(R.string.all);
        }
        mAdapter.clearSelection();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels the activity request only when the activity is finishing. getActivities runs
        // only from the constructor, so otherwise the request is left to fill the list.
        if (disposable!=null &&!disposable.isDisposed() && mActivity.isFinishing()){
            disposable.dispose();
        }
    }

    /**
     * Single-choice adapter: mSelection holds the one checked position, or -1 for none, and each
     * row's checked state is redrawn from it.
     */
    private class Adapter extends CommonAdapter<ActivityBean> {
        public Adapter(Context mContext, List list) {
            super(mContext, list);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckBox holder;
            // The row's CheckBox is cached as the row's tag, so recycled rows skip findViewById.
            if(convertView == null){
                convertView = mInflater.inflate(R.layout.item_select, parent,false);
                holder = (CheckBox) convertView.findViewById(R.id.cb_select);
                convertView.setTag(holder);
            }else{
                holder = (CheckBox) convertView.getTag();
            }
            holder.setText(mList.get(position).getNAME());
            // The position is kept on the CheckBox so the shared click listener knows which row
            // was hit.
            holder.setTag(position);
            holder.setOnClickListener(onClickListener);
            // The checked state always comes from mSelection and overrides whatever the click
            // toggled.
            holder.setChecked(position == mSelection);
            return convertView;
        }

        private int mSelection = -1;
        private View.OnClickListener onClickListener =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTrace.onClickEvent(v);
                int position = (int) v.getTag();
                // Tapping the selected row clears it: with mSelection 2, tapping row 2 gives -1,
                // and tapping row 4 moves it to 4.
                if (mSelection == position) {
                    mSelection = -1;
                } else {
                    mSelection = position;
                }
                // Redraws all rows so the previously checked one is unchecked.
                notifyDataSetChanged();

            }
        };
        private List<ActivityBean> selectedItems;

        CompoundButton.OnCheckedChangeListener selectListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (selectedItems == null) {
                    selectedItems = new ArrayList<>();
                }
                int position = (int) buttonView.getTag();
                ActivityBean bean = mList.get(position);
                if (isChecked && !selectedItems.contains(bean)) {
                    selectedItems.add(bean);
                } else {
                    selectedItems.remove(bean);
                }
            }
        };
        public int getSelection(){
            return mSelection;
        }
        /**
         * Also clears selectedItems if it was ever created.
         */
        public void clearSelection(){
            if (selectedItems != null) {
                selectedItems.clear();
            }
            mSelection=-1;
            notifyDataSetChanged();
        }
    }
    private void getActivities(){
        HashMap<String, Object> params = new HashMap<>();
        // Sent with an empty parameter map; the disposable is kept so dismiss can cancel it.
        disposable = NetClient.request(new Request("20012100",params), new ResultListener<ActivityBean>() {

            @Override
            public void onPrepare() {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // Concatenating "" turns a null message into the text "null" instead of throwing.
                ToastUtil.showShort(e.message+"");
            }

            @Override
            public void onSuccess(Response<List<ActivityBean>> response, List<ActivityBean> result) {
                // Appends to the list the adapter holds, then refreshes the grid.
                activityBeens.addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
