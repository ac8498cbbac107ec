/*
 * A filter popup that picks whose sound records to show and returns that person's id under the key
 * CAID. UserInfoCache.isManager() decides whether the row is visible, while the DUTY value "1"
 * decides whether the picker opens, so a visible row can still refuse with a toast. reset sets the
 * default: "-1" with the all label for DUTY "1" users, and the user's own id and name otherwise. A
 * choice from ValuePopup replaces it through onValueSelected, and confirm sets the inherited flag
 * and closes.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.PopupSoundRecordFilterBinding;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.util.ToastUtil;

import java.util.Date;
import java.util.HashMap;

public class SoundRecordFilterPopup extends FilterPopup implements ValuePopup.SelectListener {
    private PopupSoundRecordFilterBinding mBind;
    
    private ValuePopup mValuePopup;

    private Date mStartDate = new Date();
    
    private Date mEndDate = new Date();

    private String mCaid;

    /**
     * True when the cached DUTY is "1"; read by onClick and reset.
     */
    private boolean mIsManager;

    public SoundRecordFilterPopup(Activity activity, FilterListener listener) {
        super(activity, listener);
        mBind = PopupSoundRecordFilterBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());
        
        mBind.getRoot().setOnClickListener(this);
        mBind.vOperation.btnConfirm.setOnClickListener(this);
        mBind.vOperation.btnReset.setOnClickListener(this);
        mBind.vCa.tvCaName.setOnClickListener(this);
            //判断是否为管理者如果为员工只能看自己的，如果为管理者可以看所有人的
        if (!UserInfoCache.isManager()) {
            mBind.vCa.getRoot().setVisibility(View.GONE);
        }
        //判断是否为销售经理 如果是销售经理则可以自己选择营销顾问
        if ("1".equals(UserInfoCache.getDUTY())) {
            mIsManager = true;
        }
        // Must follow the DUTY check, since reset reads mIsManager to choose the default.
        reset();
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.btn_confirm:
                isConfirm = true;
                dismiss();
                break;
            case R.id.tv_ca_name:
                    //判断是否为销售经理，如果是销售经理则会弹出人员选择
                if (!mIsManager){
                    ToastUtil.showShort("销售经理才能选择销售顾问");
                }else {
                    showValuePopup();
                }
                break;
            case R.id.btn_reset:
                reset();
                break;
        }
    }

    private void initValueListPopup() {
        // Each call builds a new ValuePopup and replaces the field, so every open starts fresh.
        mValuePopup = new ValuePopup(mActivity);
        mValuePopup.setSelectListener(this);
        mValuePopup.setDimBackground(false);
    }

    private void showValuePopup() {
        initValueListPopup();
        // The query is typed CA and scoped by UserInfoCache.getCeCode().
        mValuePopup.setValueParams(new ParamValue(QueryType.CA, UserInfoCache.getCeCode()));
        mValuePopup.show();
    }
    
    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean bean) {
        // Only the CA query is handled: the label gets the name, and mCaid gets the id that
        // getFilter returns.
        switch (params.getQueryType()) {
            case CA:
                mBind.vCa.tvCaName.setText(bean.getNAME());
                mCaid = bean.getID();
                break;
        }
    }

    @Override
    protected HashMap<String, Object> getFilter() {
        HashMap<String, Object> filter = new HashMap<>();
        filter.put("CAID", mCaid);
        return filter;
    }

    private void reset() {
        if (mIsManager) {
            // "-1" is what goes to CAID when no single person has been chosen.
            mCaid = "-1";
            mBind.vCa.tvCaName.setText(R.string.all);
        } else {
            mCaid = UserInfoCache.getEmpId();
            mBind.vCa.tvCaName.setText(UserInfoCache.getEmpName());
        }
    }
}
