/*
 * Holds the views of a price-calculation screen that has no bound data. The constructor pulls
 * twenty-four views out of the inflated layout into public final fields, so the screen's own code
 * can read and update them. A click listener can be set and read back, but setting it sets no
 * dirty bit, and executeBindings writes nothing to any view. The dirty-flag methods therefore only
 * track whether the first pass is still pending. The inflate and bind methods create instances,
 * and bind rejects a root whose tag names another layout.
 */
package com.lorrirex.dpcasale.databinding;

import android.view.View;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.EditTextClear;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class ActivityPriceCalculationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1-23 are filled by view id; only the root in slot 0 is located by its tag.
        sViewsWithIds.put(R.id.rg_pay_type, 1);
        sViewsWithIds.put(R.id.rb_full_pay, 2);
        sViewsWithIds.put(R.id.rb_loan_pay, 3);
        sViewsWithIds.put(R.id.tv_pay_title, 4);
        sViewsWithIds.put(R.id.tv_price_sum, 5);
        sViewsWithIds.put(R.id.tv_first_pay, 6);
        sViewsWithIds.put(R.id.tv_loan_sum, 7);
        sViewsWithIds.put(R.id.fi_car_type, 8);
        sViewsWithIds.put(R.id.fi_car_price, 9);
        sViewsWithIds.put(R.id.fi_first_pay, 10);
        sViewsWithIds.put(R.id.fi_loan_plan, 11);
        sViewsWithIds.put(R.id.v_necessary_fee, 12);
        sViewsWithIds.put(R.id.tv_necessary_cost, 13);
        sViewsWithIds.put(R.id.et_fee, 14);
        sViewsWithIds.put(R.id.v_commercial_insurance, 15);
        sViewsWithIds.put(R.id.tv_commercial_insurance, 16);
        sViewsWithIds.put(R.id.et_insurance, 17);
        sViewsWithIds.put(R.id.v_first_pay_ratio, 18);
        sViewsWithIds.put(R.id.tv_label_first_pay, 19);
        sViewsWithIds.put(R.id.tv_ratio, 20);
        sViewsWithIds.put(R.id.sb_first_pay_ratio, 21);
        sViewsWithIds.put(R.id.tv_first_pay_min_ratio, 22);
        sViewsWithIds.put(R.id.tv_first_pay_max_ratio, 23);
    }
    // views
    public final android.widget.LinearLayout activityPriceCalculation;
    public final EditTextClear etFee;
    public final EditTextClear etInsurance;
    public final FormItemEditable fiCarPrice;
    public final FormItemEditable fiCarType;
    public final FormItemEditable fiFirstPay;
    public final FormItemEditable fiLoanPlan;
    public final android.widget.RadioButton rbFullPay;
    public final android.widget.RadioButton rbLoanPay;
    public final android.widget.RadioGroup rgPayType;
    public final android.widget.SeekBar sbFirstPayRatio;
    public final android.widget.TextView tvCommercialInsurance;
    public final android.widget.TextView tvFirstPay;
    public final android.widget.TextView tvFirstPayMaxRatio;
    public final android.widget.TextView tvFirstPayMinRatio;
    public final android.widget.TextView tvLabelFirstPay;
    public final android.widget.TextView tvLoanSum;
    public final android.widget.TextView tvNecessaryCost;
    public final android.widget.TextView tvPayTitle;
    public final android.widget.TextView tvPriceSum;
    public final android.widget.TextView tvRatio;
    public final android.widget.RelativeLayout vCommercialInsurance;
    public final android.widget.RelativeLayout vFirstPayRatio;
    public final android.widget.RelativeLayout vNecessaryFee;
    // variables
    private android.view.View.OnClickListener mListener;

    public ActivityPriceCalculationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 24 is the highest slot, 23, plus one; fewer slots would leave the id-mapped views at the
        // end out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.activityPriceCalculation = (android.widget.LinearLayout) bindings[0];
        // The root is the only tagged view, so it is the only one whose lookup tag is cleared
        // before setRootTag stores this binding on it.
        this.activityPriceCalculation.setTag(null);
        this.etFee = (EditTextClear) bindings[14];
        this.etInsurance = (EditTextClear) bindings[17];
        this.fiCarPrice = (FormItemEditable) bindings[9];
        this.fiCarType = (FormItemEditable) bindings[8];
        this.fiFirstPay = (FormItemEditable) bindings[10];
        this.fiLoanPlan = (FormItemEditable) bindings[11];
        this.rbFullPay = (android.widget.RadioButton) bindings[2];
        this.rbLoanPay = (android.widget.RadioButton) bindings[3];
        this.rgPayType = (android.widget.RadioGroup) bindings[1];
        this.sbFirstPayRatio = (android.widget.SeekBar) bindings[21];
        this.tvCommercialInsurance = (android.widget.TextView) bindings[16];
        this.tvFirstPay = (android.widget.TextView) bindings[6];
        this.tvFirstPayMaxRatio = (android.widget.TextView) bindings[23];
        this.tvFirstPayMinRatio = (android.widget.TextView) bindings[22];
        this.tvLabelFirstPay = (android.widget.TextView) bindings[19];
        this.tvLoanSum = (android.widget.TextView) bindings[7];
        this.tvNecessaryCost = (android.widget.TextView) bindings[13];
        this.tvPayTitle = (android.widget.TextView) bindings[4];
        this.tvPriceSum = (android.widget.TextView) bindings[5];
        this.tvRatio = (android.widget.TextView) bindings[20];
        this.vCommercialInsurance = (android.widget.RelativeLayout) bindings[15];
        this.vFirstPayRatio = (android.widget.RelativeLayout) bindings[18];
        this.vNecessaryFee = (android.widget.RelativeLayout) bindings[12];
        setRootTag(root);
        // Sets bit 0x2, which only makes hasPendingBindings return true until the first pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false after the first executeBindings, and setListener never makes it true
            // again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch(variableId) {
            // Id 12 is the listener variable; any other id returns false.
            case 12 :
                setListener((android.view.View.OnClickListener) variable);
                return true;
        }
        return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        // Only stores the reference, with no dirty bit, no notifyPropertyChanged and no rebind;
        // callers fetch it with getListener.
        this.mListener = Listener;
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole pass; no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityPriceCalculationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPriceCalculationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityPriceCalculationBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.activity_price_calculation, root, attachToRoot, bindingComponent);
    }
    public static ActivityPriceCalculationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPriceCalculationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so no parent layout params apply; bind then checks the tag.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.activity_price_calculation, null, false), bindingComponent);
    }
    public static ActivityPriceCalculationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPriceCalculationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with its tag in the message.
        if (!"layout/activity_price_calculation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPriceCalculationBinding(bindingComponent, view);
    }
}
