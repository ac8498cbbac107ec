/*
 * Lets the user fill in or edit one test-drive record and returns it to the caller as an activity
 * result. initData takes a DriveBean from the intent or builds a new one from the task id,
 * customer id and cached user info, and initView binds it to the form. Clicks open a time picker
 * or a ValuePopup for car series and model, and onValueSelected writes each pick into both the
 * form and mBean. The title-bar save runs checkForm, and only a complete form sends the bean back
 * under KEY_DATA with RESULT_OK.
 */
package com.lorrirex.dpcasale.ui.task;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityAddTryDriveBinding;
import com.lorrirex.dpcasale.entity.DriveBean;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.view.popup.QueryType;
import com.lorrirex.dpcasale.view.popup.TimePickerPopup;
import com.lorrirex.dpcasale.view.popup.ValuePopup;
import com.pelvenix.common.widget.pickerview.view.PickerType;

import java.util.Date;

public class AddDriveInfoActivity extends BaseActivity implements ValuePopup.SelectListener {

    /**
     * Intent extra keys. A caller uses them to pass in an existing record, the task and customer
     * ids and the offline flag, and KEY_DATA also carries the result back.
     */
    public static final String KEY_DATA = "data";
    public static final String KEY_TASK_ID = "task_id";
    public static final String KEY_CUSTOMER_ID = "customer_id";
    public static final String KEY_OFFLINE = "offline";
    private ActivityAddTryDriveBinding mBind;
    private DriveBean mBean;
    private String mTaskId;
    private String mCustomerId;
    private boolean mOffline;
    private TimePickerPopup mTimePopup;
    /**
     * Preset time for the picker. It starts at now and then follows the last time the picker
     * reported, including when the field is cleared.
     */
    private Date mDriveTime = new Date();
    private ValuePopup mValuePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_add_try_drive);
        initData();
        initView();
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // Nothing is returned unless every required field is filled.
        if (checkForm()) {
            sendResult();
        }
    }


    /**
     * Checks the fields in on-screen order and stops at the first empty one with a toast. Trimming
     * means a field holding only spaces counts as empty.
     */
    private boolean checkForm() {

        if (TextUtils.isEmpty(mBind.fiTryDriveTime.getContent().trim())) {
            Toast("请选择试乘试驾时间");
            return false;
        }
        if (TextUtils.isEmpty(mBind.fiCarSeries.getContent().trim())) {
            Toast("请选择车系");
            return false;
        }
        if (TextUtils.isEmpty(mBind.fiCarType.getContent().trim())) {
            Toast("请选择车型");
            return false;
        }
        if (TextUtils.isEmpty(mBind.fiComment.getContent().trim())) {
            Toast("请填写评价");
            return false;
        }
        return true;
    }

    private void sendResult() {
        Intent data = new Intent();
        // The comment is copied into mBean only here, while the time, series and model are stored
        // as soon as they are picked.
        mBean.setREMARK(mBind.fiComment.getContent().trim());
        data.putExtra(KEY_DATA, mBean);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);

        switch (view.getId()) {
            case R.id.fi_try_drive_time:
                // The time popup is built on the first tap and reused after that, so its listener
                // is attached only once.
                if (null == mTimePopup) {
                    mTimePopup = new TimePickerPopup(this, PickerType.ALL);
                    mTimePopup.setOnTimeSetListener(new TimePickerPopup.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(boolean isClear, Date time) {
                            mDriveTime = time;
                            if (isClear) {
                                mBind.fiTryDriveTime.setContent("");
                                // Clearing empties both the shown text and the stored time, so
                                // checkForm rejects the form until a new time is picked.
                                mBean.setDRIVETIME("");
                            } else {
                                String t = DateUtil.format(DateUtil.Format.YEAR_TO_MIN, time);
                                mBind.fiTryDriveTime.setContent(t);
                                mBean.setDRIVETIME(t);
                            }
                        }
                    });
                }
                mTimePopup.setTime(mDriveTime);
                mTimePopup.show();
                break;
            case R.id.fi_car_series:
                showValueListPopupLetter(QueryType.CAR_SEARES, "0");
                break;

            case R.id.fi_car_type:
                // The model list is looked up by the chosen series id, so it stays blocked until a
                // series is picked.
                if (TextUtils.isEmpty(mBean.getVSERIESID())) {
                    Toast("请选择车系");
                    return;
                }
                showValueListPopupLetter(QueryType.CAR_TYPE, mBean.getVSERIESID());
                break;
        }
    }

    @Override
    protected void initData() {
        mBean = getIntent().getParcelableExtra(KEY_DATA);
        mTaskId = getIntent().getStringExtra(KEY_TASK_ID);
        mCustomerId = getIntent().getStringExtra(KEY_CUSTOMER_ID);
        // Passing mOffline, still false here, as the default means offline mode is off unless the
        // extra sets it.
        mOffline = getIntent().getBooleanExtra(KEY_OFFLINE, mOffline);
        // A new bean is built only when no record was passed in; an edited record keeps its own
        // task, customer and user fields.
        if (null == mBean) {
            mBean = new DriveBean();
            mBean.setTASKID(mTaskId);
            mBean.setCAID(UserInfoCache.getEmpId());
            mBean.setCECODE(UserInfoCache.getCeCode());
            mBean.setEMP_NAME(UserInfoCache.getEmpName());
            mBean.setCUSTOMERID(mCustomerId);
        }
    }


    @Override
    protected void initView() {
        setTitleRight(null, R.string.save);
        initValueListPopup(false);
        mBind.setDrive(mBean);
    }

    private void initValueListPopup(boolean isShowLetter) {
        // Each show call rebuilds the popup so the letter-index flag can differ per list; the
        // params set here are replaced before any show.
        mValuePopup = new ValuePopup(this, isShowLetter);
        mValuePopup.setSelectListener(this);
        mValuePopup.setValueParams(new ParamValue(QueryType.CAR_TYPE, "0"));
    }

    private void showValueListPopup(QueryType type, Object... param) {
        initValueListPopup(false);
        mValuePopup.setValueParams(new ParamValue(type, param));
        mValuePopup.setOffline(mOffline);
        mValuePopup.show();
    }

    private void showValueListPopupLetter(QueryType type, Object... param) {
        initValueListPopup(true);
        mValuePopup.setValueParams(new ParamValue(type, param));
        mValuePopup.setOffline(mOffline);
        mValuePopup.show();
    }

    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean bean) {
        switch (params.getQueryType()) {
            case CAR_SEARES://车系
                mBind.fiCarSeries.setContent(bean.getNAME());
                // The chosen model is reset only when the series name changes; picking the same
                // series again keeps the current model.
                if (mBean.getVSERIESNAME() == null || !mBean.getVSERIESNAME().equals(bean.getNAME())) {
                    mBind.fiCarType.setContent("");
                    mBean.setVMODELID("");
                    mBean.setVMODELNAME("");
                }
                mBean.setVSERIESID(bean.getID());
                mBean.setVSERIESNAME(bean.getNAME());
                // Simulates a tap on the model field so the model list opens right away for the
                // new series; onClick's series check passes because the series id was just set.
                mBind.fiCarType.performClick();
                break;
            case CAR_TYPE://车型
                mBind.fiCarType.setContent(bean.getNAME());
                mBean.setVMODELID(bean.getID());
                mBean.setVMODELNAME(bean.getNAME());
                break;
        }

    }
}
