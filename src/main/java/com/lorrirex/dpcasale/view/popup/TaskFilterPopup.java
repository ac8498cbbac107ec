/*
 * Filters the task list by customer type, one date type with a start and end date, a sales
 * consultant and an optional activity, and turns these into a request map in getFilter. The
 * constructor inflates the layout, loads the activity list from the network into a grid adapter
 * that shares the activityBeens list, and calls reset to set defaults. Buttons that act as
 * exclusive groups are kept exclusive by hand in onClick. Confirm validates the date range before
 * marking the close as confirmed, and dismiss also cancels the pending activity request. Only
 * managers can change the consultant, through a ValuePopup of type CA.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.CommonAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.PopupTaskFilterBinding;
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

/**
 * 任务过滤
 */
public class TaskFilterPopup extends FilterPopup implements ValuePopup.SelectListener {
    private PopupTaskFilterBinding mBind;
    private ValuePopup mValuePopup;
    private Adapter mAdapter;

    /**
     * Current range bounds; onTimeSet round-trips picked dates through the display format, and
     * reset sets them to now and 180 days earlier.
     */
    private Date mStartDate = new Date();
    private Date mEndDate = new Date();
    private Disposable disposable;
    private List<ActivityBean> activityBeens = new ArrayList<>();

    /**
     * Employee ID sent as EXECAID; starts as the logged-in employee and changes only when a
     * manager picks a consultant.
     */
    private String mCaid = UserInfoCache.getEmpId();

    public TaskFilterPopup(Activity activity, FilterListener listener) {
        super(activity, listener);
        mActivity = activity;
        mListener = listener;
        mBind = PopupTaskFilterBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());

        mBind.getRoot().setOnClickListener(this);
        mBind.rbPersonal.setOnClickListener(this);
        mBind.rbCompany.setOnClickListener(this);
        mBind.tvStartDate.setOnClickListener(this);
        mBind.tvEndDate.setOnClickListener(this);
        mBind.vOperation.btnConfirm.setOnClickListener(this);
        mBind.vOperation.btnReset.setOnClickListener(this);
        mBind.rbDiscussDate.setOnClickListener(this);
        mBind.rbExpectFollowUpDate.setOnClickListener(this);
        mBind.rbExpectBuyCarDate.setOnClickListener(this);
        mBind.vCa.tvCaName.setOnClickListener(this);

        // 只有销售经理可以选择销售顾问
        if (!UserInfoCache.isManager()) mBind.vCa.getRoot().setVisibility(View.GONE);

        // The adapter holds the same list object that onSuccess fills, so appending results and
        // notifying is enough to show them.
        mAdapter = new Adapter(mActivity, activityBeens);
        mBind.gvActivity.setAdapter(mAdapter);

        reset();
        getActivities();
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.btn_confirm://确定
                // Date checks apply only when a date type is checked; each failure shows a toast
                // and breaks out, leaving the popup open and isConfirm unchanged.
                if (mBind.rbDiscussDate.isChecked() || mBind.rbExpectFollowUpDate.isChecked()
                        || mBind.rbExpectBuyCarDate.isChecked()) {
                    if (TextUtils.isEmpty(mBind.tvStartDate.getText().toString().trim())) {
                        ToastUtil.showShort(R.string.hint_select_start_time);
                        break;
                    }
                    if (TextUtils.isEmpty(mBind.tvEndDate.getText().toString().trim())) {
                        ToastUtil.showShort(R.string.hint_select_end_time);
                        break;
                    }
                    // Compares the stored Dates, not the texts; before is strict, so equal start
                    // and end pass.
                    if (mEndDate.before(mStartDate)) {
                        ToastUtil.showShort(R.string.tip_start_time_bigger_than_end_time);
                        break;
                    }
                }
                isConfirm = true;
                dismiss();
                break;
            case R.id.tv_start_date://开始时间
                showDataPick(mStartDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean clear, Date date) {
                        // On clear the text is emptied while the date still takes the picker's
                        // value, so confirm's empty-text check catches it. Otherwise the date is
                        // formatted and parsed back, so the stored Date matches exactly what is
                        // displayed at mFormat's precision.
                        mStartDate = date;
                        if (clear) {
                            mBind.tvStartDate.setText("");
                        } else {
                            String dateStr = DateUtil.format(mFormat, date);
                            mStartDate = DateUtil.parse(mFormat, dateStr);
                            mBind.tvStartDate.setText(dateStr);
                        }
                    }
                });
                break;
            case R.id.tv_end_date://结束时间
                showDataPick(mEndDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean clear, Date date) {
                        mEndDate = date;
                        if (clear) {
                            mBind.tvEndDate.setText("");
                        } else {
                            String dateStr = DateUtil.format(mFormat, date);
                            mEndDate = DateUtil.parse(mFormat, dateStr);
                            mBind.tvEndDate.setText(dateStr);
                        }
                    }
                });
                break;
            // Personal and company exclude each other: clicking one unchecks the other.
            case R.id.rb_personal:
                mBind.rbCompany.setChecked(false);
                break;
            case R.id.rb_company:
                mBind.rbPersonal.setChecked(false);
                break;
            case R.id.tv_ca_name:
                // Keeps the consultant picker to managers, matching the row being hidden for
                // others in the constructor.
                if (!UserInfoCache.isManager()) {
                    ToastUtil.showShort("销售经理才能选择销售顾问");
                    break;
                }
                showValuePopup();
                break;
            // The three date types exclude each other the same way; getFilter maps them to
            // DATETYPE 1, 2 and 3.
            case R.id.rb_discuss_date:
                mBind.rbExpectFollowUpDate.setChecked(false);
                mBind.rbExpectBuyCarDate.setChecked(false);
                break;
            case R.id.rb_expect_follow_up_date:
                mBind.rbDiscussDate.setChecked(false);
                mBind.rbExpectBuyCarDate.setChecked(false);
                break;
            case R.id.rb_expect_buy_car_date:
                mBind.rbDiscussDate.setChecked(false);
                mBind.rbExpectFollowUpDate.setChecked(false);
                break;
            case R.id.btn_reset://重置
                reset();
                break;
        }
    }

    private void getActivities() {
        HashMap<String, Object> param = new HashMap<>();
        // Fetches the activity list with empty parameters; the Disposable is kept so dismiss can
        // cancel it.
        disposable = NetClient.request(new Request("20012100", param), new ResultListener<ActivityBean>() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException e) {
                // The "" prefix makes a null message show as the text null instead of failing.
                ToastUtil.showShort("" + e.message);
            }

            @Override
            public void onSuccess(Response<List<ActivityBean>> response, List<ActivityBean> result) {
                // Appends rather than replaces, so results go after anything already in the shared
                // list.
                activityBeens.addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposes the request if it is still running, so its callbacks no longer reach this popup
        // after it closes.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    @Override
    protected HashMap<String, Object> getFilter() {
        HashMap filter = new HashMap();
        // Company maps to "0" and personal to "1", and company wins if both are checked; with
        // neither checked the key is sent as an empty string.
        if (mBind.rbPersonal.isChecked() || mBind.rbCompany.isChecked())
            filter.put("CUSTOMERTYPEID", mBind.rbCompany.isChecked() ? "0" : "1");
        else filter.put("CUSTOMERTYPEID", "");

        if (mBind.rbDiscussDate.isChecked()) filter.put("DATETYPE", "1");
        else if (mBind.rbExpectFollowUpDate.isChecked()) filter.put("DATETYPE", "2");
        else if (mBind.rbExpectBuyCarDate.isChecked()) filter.put("DATETYPE", "3");
        else filter.put("DATETYPE", "");

        // Dates are sent as the displayed text, so a cleared field gives an empty value.
        filter.put("QUERYDATE_BEGIN", mBind.tvStartDate.getText().toString());//开始时间
        filter.put("QUERYDATE_END", mBind.tvEndDate.getText().toString());//结束时间
        String activityId = "";
        // The selection is an index into activityBeens, -1 for none. The chosen activity's NAME,
        // not an ID, is sent as ACTIVITYNAME; selecting row 2 sends
        // activityBeens.get(2).getNAME().
        if (mAdapter.getSelection() >= 0) {
            activityId = activityBeens.get(mAdapter.getSelection()).getNAME();
        }
        filter.put("EXECAID", mCaid);//销售CAID
        filter.put("ACTIVITYNAME", activityId);//活动名称
        return filter;
    }

    /**
     * 重置
     */
    private void reset() {
        // Unchecks every group, then checks expected follow-up so DATETYPE defaults to "2".
        mBind.rbCompany.setChecked(false);
        mBind.rbPersonal.setChecked(false);
        mBind.rbDiscussDate.setChecked(false);
        mBind.rbExpectBuyCarDate.setChecked(false);
        mBind.rbExpectFollowUpDate.setChecked(false);
        mBind.rbExpectFollowUpDate.setChecked(true);
        // A fresh Calendar gives now as the end. Subtracting 180 from DAY_OF_YEAR moves back 180
        // days, and because Calendar is lenient by default, day 50 giving -130 rolls into the
        // previous year. The texts show only year, month and day, while the Dates keep the time of
        // day.
        mCalendar = Calendar.getInstance();
        mEndDate = mCalendar.getTime();
        mBind.tvEndDate.setText(DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, mCalendar.getTime()));
        mCalendar.set(Calendar.DAY_OF_YEAR, mCalendar.get(Calendar.DAY_OF_YEAR) - 180);
        mStartDate = mCalendar.getTime();
        mBind.tvStartDate.setText(DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, mCalendar.getTime()));

        // Restores the consultant to the logged-in employee and clears the activity choice.
        mCaid = UserInfoCache.getEmpId();
        mBind.vCa.tvCaName.setText(UserInfoCache.getEmpName());
        mAdapter.clearSelection();
    }

    //CaName
    @SuppressWarnings("unchecked")
    private void initValueListPopup() {
        // Each picker gets a new popup wired back to onValueSelected.
        mValuePopup = new ValuePopup(mActivity);
        mValuePopup.setSelectListener(this);
    }

    private void showValueListPopup(QueryType queryType, Object... params) {
        initValueListPopup();
        mValuePopup.setValueParams(new ParamValue(queryType, params));
        mValuePopup.show();
    }

    @Override
    public void onValueSelected(ParamValue paramValue, ValueBaseBean valueBaseBean) {
        switch (paramValue.getQueryType()) {
            // Only the consultant type is handled; its ID becomes EXECAID in getFilter.
            case CA:
                mBind.vCa.tvCaName.setText(valueBaseBean.getNAME());
                mCaid = valueBaseBean.getID();
                break;
        }
    }

    private void showValuePopup() {
        initValueListPopup();
        // The consultant list is queried with the value from UserInfoCache.getCeCode().
        mValuePopup.setValueParams(new ParamValue(QueryType.CA, UserInfoCache.getCeCode()));
        mValuePopup.show();
    }

    /**
     * Grid adapter whose single selection is held in mSelection rather than in the checkboxes' own
     * state.
     */
    private class Adapter extends CommonAdapter<ActivityBean> {
        private List<ActivityBean> selectedItems;
        /**
         * -1 means nothing is selected; getFilter relies on this value.
         */
        private int mSelection = -1;

        // 单选：再次点击已选中项则取消选择
        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTrace.onClickEvent(view);
                // The position comes from the checkbox tag set in getView. Redrawing afterwards
                // makes every visible box match mSelection, which undoes the toggle a click makes
                // on any other row.
                int position = (Integer) view.getTag();
                if (mSelection == position) mSelection = -1;
                else mSelection = position;
                notifyDataSetChanged();
            }
        };

        CompoundButton.OnCheckedChangeListener selectListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (selectedItems == null) selectedItems = new ArrayList<>();
                int position = (Integer) buttonView.getTag();
                ActivityBean bean = mList.get(position);
                if (isChecked && !selectedItems.contains(bean)) {
                    selectedItems.add(bean);
                } else {
                    selectedItems.remove(bean);
                }
            }
        };

        public Adapter(Context mContext, List mList) {
            super(mContext, mList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckBox cbSelect;
            // The row view is tagged with its checkbox so recycled rows skip findViewById; the
            // checkbox is then tagged with the current position on each bind.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_select, parent, false);
                cbSelect = (CheckBox) convertView.findViewById(R.id.cb_select);
                convertView.setTag(cbSelect);
            } else {
                cbSelect = (CheckBox) convertView.getTag();
            }
            cbSelect.setText(mList.get(position).getNAME());
            cbSelect.setTag(position);
            cbSelect.setOnClickListener(onClickListener);
            // Checked state is derived from mSelection on every bind, so recycled rows never keep
            // a stale check.
            cbSelect.setChecked(position == mSelection);
            return convertView;
        }

        public int getSelection() {
            return mSelection;
        }

        /**
         * Resets to -1 and redraws so every checkbox clears.
         */
        public void clearSelection() {
            if (selectedItems != null) selectedItems.clear();
            mSelection = -1;
            notifyDataSetChanged();
        }
    }
}
