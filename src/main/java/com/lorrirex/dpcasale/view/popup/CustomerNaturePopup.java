/*
 * Bottom sheet offering two customer options and a cancel item; a choice is reported to the
 * listener as a boolean and the sheet then dismisses through BasePopup's animated hide. Full width
 * and a 0.25 height weight leave an uncovered height, so BasePopup places the content at the
 * bottom with the backdrop above it.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.PopupCustomerNatureBinding;

public class CustomerNaturePopup extends BasePopup {

    private PopupCustomerNatureBinding mBind;
    private OptionSelectListener mListener;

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
        // On a 1920px-tall display the content height is 480 and mEmptyHeight is 1440, which
        // selects BasePopup's bottom-aligned branch.
        return 0.25F;
    }

    public CustomerNaturePopup(Activity activity, OptionSelectListener listener) {
        super(activity);
        mListener = listener;
        LayoutInflater mInflater = LayoutInflater.from(activity);
        mBind = PopupCustomerNatureBinding.inflate(mInflater);

        setContentView(mBind.getRoot());

        mBind.tvPersonalCustomer.setOnClickListener(this);
        mBind.tvCompanyCustomer.setOnClickListener(this);
        mBind.tvCancel.setOnClickListener(this);
    }

    /**
     * Without a listener any tap only dismisses. tvCancel matches no case, so it dismisses without
     * a callback.
     */
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (mListener == null) {
            dismiss();
            return;
        }

        switch (v.getId()) {
            case R.id.tv_personal_customer:
                mListener.onOptionSelect(true);
                break;
            case R.id.tv_company_customer:
                mListener.onOptionSelect(false);
                break;
        }
        dismiss();
    }

    public interface OptionSelectListener {

        /**
         * true for the personal item, false for the company item.
         */
        void onOptionSelect(boolean isPersonal);
    }
}
