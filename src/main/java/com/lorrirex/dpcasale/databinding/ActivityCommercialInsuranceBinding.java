/*
 * Captures the insurance layout's fee container, insurance list and total item into public final
 * fields in one tree walk. Static inflate and bind entry points refuse any root not tagged with
 * this layout. The rebind cycle has one dirty flag; executeBindings clears it without touching any
 * view, so all content has to come from the code that holds this binding.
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
import android.widget.ListView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

/**
 * Binding for activity_commercial_insurance, shared by the commercial insurance screen (fee rows
 * added to llFeeContainer) and the third-party insurance screen (the rvInsurance list); fiSum shows
 * the total. No variables.
 */
public class ActivityCommercialInsuranceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slots in the mapBindings array are root 0, ll_fee_container 1, rv_insurance 2 and
        // fi_sum 3, so 4 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_fee_container, 1);
        sViewsWithIds.put(R.id.rv_insurance, 2);
        sViewsWithIds.put(R.id.fi_sum, 3);
    }

    public final FormItemEditable fiSum;
    public final LinearLayout llFeeContainer;
    private final LinearLayout mboundView0;
    /**
     * The field is declared as a ListView and cast that way in the constructor, so the layout's
     * rv_insurance view must be a ListView.
     */
    public final ListView rvInsurance;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommercialInsuranceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Views are found by id anywhere under the root; the casts that follow throw
        // ClassCastException if a view's type differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fiSum = (FormItemEditable) bindings[3];
        this.llFeeContainer = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag that bind checked is removed, and setRootTag stores this binding on the
        // root instead.
        this.mboundView0.setTag(null);
        this.rvInsurance = (ListView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is written under the lock shared with hasPendingBindings and
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, since the super call passes 0 local fields, so there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all this method does; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    public static ActivityCommercialInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommercialInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCommercialInsuranceBinding) DataBindingUtil.<ActivityCommercialInsuranceBinding>inflate(inflater, R.layout.activity_commercial_insurance, root, attachToRoot, bindingComponent);
    }

    public static ActivityCommercialInsuranceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommercialInsuranceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_commercial_insurance, null, false), bindingComponent);
    }

    public static ActivityCommercialInsuranceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommercialInsuranceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_commercial_insurance_0 passes; any other view throws
        // a RuntimeException that includes the tag it found.
        if (!"layout/activity_commercial_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommercialInsuranceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
