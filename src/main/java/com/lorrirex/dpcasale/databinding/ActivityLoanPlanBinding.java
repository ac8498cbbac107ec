/*
 * Gathers the loan plan layout's two form items and its plan list into public final fields during
 * one walk of the inflated tree. Static inflate or bind create the binding after checking the
 * root's layout tag. The single dirty flag is set on creation and cleared in executeBindings,
 * which touches no view because the layout binds no expressions.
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
 * Binding for activity_loan_plan: the loan type and handling fee type form items (both handled by
 * the activity's onClick) and the plan list lvLoanPlan. No variables.
 */
public class ActivityLoanPlanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot order after the root at 0 is fi_loan_type 1, fi_handle_fee_type 2 and
        // lv_loan_plan 3, hence 4 slots; the field assignments below read the same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fi_loan_type, 1);
        sViewsWithIds.put(R.id.fi_handle_fee_type, 2);
        sViewsWithIds.put(R.id.lv_loan_plan, 3);
    }

    public final FormItemEditable fiHandleFeeType;
    public final FormItemEditable fiLoanType;
    public final ListView lvLoanPlan;
    private final LinearLayout mboundView0;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoanPlanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts to FormItemEditable and ListView must match the layout's views, or the
        // constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fiHandleFeeType = (FormItemEditable) bindings[2];
        this.fiLoanType = (FormItemEditable) bindings[1];
        this.lvLoanPlan = (ListView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind has already matched the layout tag, so the tag is cleared and setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit means a full rebind; the lock is shared with the methods that read the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts are bound, so only this flag decides the answer.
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
        // The super call passed 0 observed fields, so no field change reaches this method to be
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // This only resets the flags; the views keep whatever values other code gives them.
            mDirtyFlags = 0;
        }
    }

    public static ActivityLoanPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoanPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent lends its layout params to the root, and attachToRoot decides whether the
        // root is also added as a child.
        return (ActivityLoanPlanBinding) DataBindingUtil.<ActivityLoanPlanBinding>inflate(inflater, R.layout.activity_loan_plan, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoanPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoanPlanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_loan_plan, null, false), bindingComponent);
    }

    public static ActivityLoanPlanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoanPlanBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, passing the root of activity_ipsetting fails here with a RuntimeException
        // that includes its tag.
        if (!"layout/activity_loan_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoanPlanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
