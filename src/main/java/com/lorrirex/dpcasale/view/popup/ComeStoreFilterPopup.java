/*
 * Filter panel that collects a date range, customer name, phone, net point code, adviser id, a
 * PC-visit flag and a task status, and returns them as a map from getFilter. Confirm copies the
 * text fields into the filter values, rejects an end date before the start date, sets isConfirm
 * and hides the panel. Net point and adviser are chosen in a ValuePopup that reports back through
 * onValueSelected. Dates come from the inherited picker and are kept both as Date objects for
 * comparison and as text for display. reset restores the defaults: a one-month range ending now,
 * the first net point, and an adviser that depends on the user's role.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.PopupComestoreFilterBinding;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.util.StringUtils;
import com.lorrirex.dpcasale.util.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ComeStoreFilterPopup extends FilterPopup implements ValuePopup.SelectListener {

    private PopupComestoreFilterBinding mBind;
    /**
     * The first entry is the default net point used by setNetPoints and reset.
     */
    private List<ValueBaseBean> mNetPoints;
    /**
     * Compared on confirm; pickers, setters and reset keep them in step with the date text views.
     */
    private Date mStartDate = new Date();
    private Date mEndDate = new Date();
    /**
     * Snapshots of the date text taken on confirm; getFilter reads these, so they are null until
     * the first confirm.
     */
    private String mTimeS;
    private String mTimeE;
    private String mCustomerName;
    private String mCustomerPhone;
    /**
     * Starts from the cached code and is replaced by the first net point or by a selection.
     */
    private String mCeCode = UserInfoCache.getCeCode();//网点ID
    private String mCaid = "";//销售顾问ID
    /**
     * "1" for yes, "0" for no, "" when neither is chosen.
     */
    private String mIsPCvisit = "";//是否本次停留接触过PC
    /**
     * "-1", "0", "2" or "3" from the four status buttons; "" when none is chosen.
     */
    private String mTaskStatus = "";//获取线索
    /**
     * Rebuilt on every showValuePopup call.
     */
    private ValuePopup mValuePopup;

    /**
     * setContentView goes through BasePopup's wrapper. Every clickable routes to onClick, which
     * also sets the check states of the option buttons itself.
     */
    public ComeStoreFilterPopup(Activity activity, FilterListener listener) {
        super(activity, listener);
        LayoutInflater mInflater = LayoutInflater.from(activity);
        mBind = PopupComestoreFilterBinding.inflate(mInflater);

        setContentView(mBind.getRoot());
        mBind.tvStartDate.setOnClickListener(this);
        mBind.tvEndDate.setOnClickListener(this);
        mBind.tvNetPoint.setOnClickListener(this);
        mBind.vCa.tvCaName.setOnClickListener(this);
        mBind.vOperation.btnConfirm.setOnClickListener(this);
        mBind.vOperation.btnReset.setOnClickListener(this);
        mBind.rbClose.setOnClickListener(this);
        mBind.rbNoClose.setOnClickListener(this);
        mBind.rbNewClue.setOnClickListener(this);
        mBind.rbUpdateClue.setOnClickListener(this);
        mBind.rbYes.setOnClickListener(this);
        mBind.rbNo.setOnClickListener(this);
    }

    @Override
    protected HashMap<String, Object> getFilter() {
        HashMap<String, Object> filter = new HashMap<>();
        filter.put("STARTTIME", mTimeS);//开始时间
        filter.put("ENDTIME", mTimeE);//结束时间
        filter.put("CECODE", mCeCode);//网点ID
        filter.put("CUSTOMERNAME", mCustomerName);//客流姓名
        filter.put("PHONE", mCustomerPhone);//手机号
        filter.put("CAID", mCaid);//销售顾问ID
        filter.put("PCVISIT", mIsPCvisit);//是否本次停留接触过PC
        filter.put("TASKSTATUS", mTaskStatus);//获取线索
        return filter;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);

        switch (v.getId()) {
            // Empty trimmed text becomes "", otherwise the trimmed text is stored.
            case R.id.btn_confirm:
                //获取起止时间
                mTimeS = TextUtils.isEmpty(mBind.tvStartDate.getText().toString().trim()) ? "" : mBind.tvStartDate.getText().toString().trim();
                mTimeE = TextUtils.isEmpty(mBind.tvEndDate.getText().toString().trim()) ? "" : mBind.tvEndDate.getText().toString().trim();
                //获取客户姓名
                mCustomerName = TextUtils.isEmpty(mBind.etCustomerName.getText().toString().trim()) ? "" : mBind.etCustomerName.getText().toString().trim();
                //获取手机号
                mCustomerPhone = TextUtils.isEmpty(mBind.etCustomerPhone.getText().toString().trim()) ? "" : mBind.etCustomerPhone.getText().toString().trim();

                // The check compares the Date fields, not the text, and only when both date texts
                // are non-empty. The four text values above are already stored when it fails; the
                // panel stays open and isConfirm is not set.
                if (!StringUtils.isEmpty(mTimeS) && !StringUtils.isEmpty(mTimeE) && mEndDate.before(mStartDate)) {
                    ToastUtil.showShort(R.string.tip_start_time_bigger_than_end_time);
                    return;
                }
                isConfirm = true;
                hide();
                break;

            case R.id.tv_net_point:
                showValuePopup(QueryType.NET_POINT_LIST);
                break;

            case R.id.tv_start_date:
                // On clear the text is emptied but the passed date is still stored. Formatting and
                // re-parsing truncate the date to mFormat's precision, so the confirm check
                // compares at that precision.
                showDataPick("开始时间", mStartDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean clear, Date date) {
                        mStartDate = date;
                        if (clear) {
                            mBind.tvStartDate.setText("");
                        } else {
                            String timeTemp = DateUtil.format(mFormat, date);
                            mStartDate = DateUtil.parse(mFormat, timeTemp);
                            mBind.tvStartDate.setText(timeTemp);
                        }
                    }
                });
                break;
            case R.id.tv_end_date:
                showDataPick("结束时间", mEndDate, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean clear, Date date) {
                        mEndDate = date;
                        if (clear) {
                            mBind.tvEndDate.setText("");
                        } else {
                            String timeTemp = DateUtil.format(mFormat, date);
                            mEndDate = DateUtil.parse(mFormat, timeTemp);
                            mBind.tvEndDate.setText(timeTemp);
                        }
                    }
                });
                break;

            // The four status buttons are made mutually exclusive here by setting every check
            // state explicitly.
            case R.id.rb_close:
                mBind.rbClose.setChecked(true);
                mBind.rbNoClose.setChecked(false);
                mBind.rbNewClue.setChecked(false);
                mBind.rbUpdateClue.setChecked(false);
                mTaskStatus = "-1";
                break;
            case R.id.rb_no_close:
                mBind.rbClose.setChecked(false);
                mBind.rbNoClose.setChecked(true);
                mBind.rbNewClue.setChecked(false);
                mBind.rbUpdateClue.setChecked(false);
                mTaskStatus = "0";
                break;
            case R.id.rb_new_clue:
                mBind.rbClose.setChecked(false);
                mBind.rbNoClose.setChecked(false);
                mBind.rbNewClue.setChecked(true);
                mBind.rbUpdateClue.setChecked(false);
                mTaskStatus = "2";
                break;
            case R.id.rb_update_clue:
                mBind.rbClose.setChecked(false);
                mBind.rbNoClose.setChecked(false);
                mBind.rbNewClue.setChecked(false);
                mBind.rbUpdateClue.setChecked(true);
                mTaskStatus = "3";
                break;
            // The yes and no buttons are kept exclusive the same way.
            case R.id.rb_yes:
                mBind.rbYes.setChecked(true);
                mBind.rbNo.setChecked(false);
                mIsPCvisit = "1";
                break;
            case R.id.rb_no:
                mBind.rbYes.setChecked(false);
                mBind.rbNo.setChecked(true);
                mIsPCvisit = "0";
                break;
            case R.id.tv_ca_name:
                // Only managers may pick an adviser. The list is queried with the selected net
                // point code.
                if (!UserInfoCache.isManager()) {
                    ToastUtil.showShort("销售经理才能选择销售顾问");
                } else {
                    showValuePopup(QueryType.CA, mCeCode);
                }
                break;
            case R.id.btn_reset:
                reset();
                break;
        }
    }

    /**
     * The text is always set; the Date changes only when the string is non-empty and parses,
     * otherwise the previous date is kept.
     */
    public void setStartTime(String startDate) {
        mBind.tvStartDate.setText(startDate);
        if (!TextUtils.isEmpty(startDate)) {
            Date date = DateUtil.parse(mFormat, startDate);
            if (date != null) {
                mStartDate = date;
            }
        }
    }

    public void setEndTime(String endDate) {
        mBind.tvEndDate.setText(endDate);
        if (!TextUtils.isEmpty(endDate)) {
            Date date = DateUtil.parse(mFormat, endDate);
            if (date != null) {
                mEndDate = date;
            }
        }
    }

    /**
     * The query type travels inside ParamValue and comes back in onValueSelected, which uses it to
     * decide which field to update.
     */
    private void showValuePopup(QueryType queryType, Object... params) {
        initValueListPopup();
        mValuePopup.setValueParams(new ParamValue(queryType, params));
        mValuePopup.show();
    }

    private void initValueListPopup() {
        mValuePopup = new ValuePopup<>(mActivity);
        mValuePopup.setSelectListener(this);
        mValuePopup.setDimBackground(false);
    }

    /**
     * A null or empty list leaves the current label and code unchanged.
     */
    public void setNetPoints(List<ValueBaseBean> netPoints) {
        this.mNetPoints = netPoints;
        if (mNetPoints != null && !mNetPoints.isEmpty()) {
            ValueBaseBean netPoint = mNetPoints.get(0);
            mBind.tvNetPoint.setText(netPoint.getNAME());
            mCeCode = netPoint.getID();
        }
    }

    @Override
    public void onValueSelected(ParamValue param, ValueBaseBean value) {
        switch (param.getQueryType()) {
            case CA:
                mBind.vCa.tvCaName.setText(value.getNAME());
                mCaid = value.getID();
                break;
            case NET_POINT_LIST:
                mBind.tvNetPoint.setText(value.getNAME());
                mCeCode = value.getID();
                break;
        }
    }

    /**
     * Clears the inputs and restores the defaults; the filter values read by getFilter change only
     * on the next confirm.
     */
    public void reset() {
        mBind.etCustomerName.setText("");
        mBind.etCustomerPhone.setText("");
        mBind.rbClose.setChecked(false);
        mBind.rbNoClose.setChecked(false);
        mBind.rbNewClue.setChecked(false);
        mBind.rbUpdateClue.setChecked(false);
        mBind.rbYes.setChecked(false);
        mBind.rbNo.setChecked(false);
        mIsPCvisit="";
        mTaskStatus="";
        //日期时间初始化，  结束日期为系统当前时间  开始日期为系统当前时间的上一个月
        mCalendar = Calendar.getInstance();
        // The end date is read before setLastMonth changes the calendar; swapping the order would
        // give both fields the earlier date. Unlike the picker path, mEndDate keeps the current
        // time of day.
        mEndDate = mCalendar.getTime();
        mBind.tvEndDate.setText(DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, mCalendar.getTime()));
        DateUtil.setLastMonth(mCalendar);
        mStartDate = mCalendar.getTime();
        mBind.tvStartDate.setText(DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, mCalendar.getTime()));
        //网点
        if (mNetPoints != null && !mNetPoints.isEmpty()) {
            ValueBaseBean netPoint = mNetPoints.get(0);
            mBind.tvNetPoint.setText(netPoint.getNAME());
            mCeCode = netPoint.getID();
        } else {
            mBind.tvNetPoint.setText("");
        }
        //销售顾问
        if (UserInfoCache.isManager()) {
            mCaid = "-1";
            mBind.vCa.tvCaName.setText(R.string.all);
        } else {
            mCaid = UserInfoCache.getEmpId();
            mBind.vCa.tvCaName.setText(UserInfoCache.getEmpName());
        }
    }
}
