/*
 * Holds typed references to the views of the full-pay layout: a root container, two form rows, two
 * clearable text inputs and four further views found by id. It declares no variables and no
 * binding expressions. As a result, setVariable rejects every id and executeBindings only clears
 * the dirty flags, and the views are reached through the public fields. Instances come from the
 * inflate overloads or from bind on a view that is already inflated.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.EditTextClear;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class FragmentFullPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is found by id and fills slots 1 to 8; none of them has a binding
     * expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout activityPriceCalculation;
    public final EditTextClear editTextClear;
    public final EditTextClear editTextClear2;
    public final FormItemEditable fiCarPrice;
    public final FormItemEditable fiCarType;
    /**
     * Starts at -1 and is set to 1 by invalidateAll. No bit selects any update work, so the value
     * only decides what hasPendingBindings returns.
     */
    private long mDirtyFlags = -1;
    public final TextView tvCommercialInsurance;
    public final TextView tvNecessaryCost;
    public final LinearLayout vCommercialInsurance;
    public final LinearLayout vNecessaryFee;

    static {
        sViewsWithIds.put(R.id.fi_car_type, 1);
        sViewsWithIds.put(R.id.fi_car_price, 2);
        sViewsWithIds.put(R.id.v_necessary_fee, 3);
        sViewsWithIds.put(R.id.tv_necessary_cost, 4);
        sViewsWithIds.put(R.id.editTextClear2, 5);
        sViewsWithIds.put(R.id.v_commercial_insurance, 6);
        sViewsWithIds.put(R.id.tv_commercial_insurance, 7);
        sViewsWithIds.put(R.id.editTextClear, 8);
    }

    public FragmentFullPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the root at 0 and the eight id-mapped views. Only the root had a binding
        // tag to clear.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityPriceCalculation = (LinearLayout) bindings[0];
        this.activityPriceCalculation.setTag(null);
        this.editTextClear = (EditTextClear) bindings[8];
        this.editTextClear2 = (EditTextClear) bindings[5];
        this.fiCarPrice = (FormItemEditable) bindings[2];
        this.fiCarType = (FormItemEditable) bindings[1];
        this.tvCommercialInsurance = (TextView) bindings[7];
        this.tvNecessaryCost = (TextView) bindings[4];
        this.vCommercialInsurance = (LinearLayout) bindings[6];
        this.vNecessaryFee = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is observed, matching the 0 passed to super.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the refresh pass has nothing to update.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This layout has no variables, so every id is rejected and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected void executeBindings() {
        // Clearing the flags marks the pass as done. With no views to update, hasPendingBindings
        // returns false afterwards until invalidateAll runs again.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentFullPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFullPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFullPayBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_full_pay, root, attachToRoot, bindingComponent);
    }

    public static FragmentFullPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFullPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_full_pay, null, false), bindingComponent);
    }

    public static FragmentFullPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFullPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's binding tag throws a RuntimeException that names the tag
        // found.
        if ("layout/fragment_full_pay_0".equals(view.getTag())) {
            return new FragmentFullPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
