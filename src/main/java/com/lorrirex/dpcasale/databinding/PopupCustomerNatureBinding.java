/*
 * Turns an inflated popup_customer_nature tree into an object with one final field per option
 * view. mapBindings collects the root and the three ids listed in the static block into four
 * slots, and the constructor casts each slot into its field before tagging the root with this
 * binding. The class keeps one dirty bit: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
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

/**
 * Binding for popup_customer_nature: personal customer, company customer and cancel options; the
 * popup sets their listeners. No variables.
 */
public class PopupCustomerNatureBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_personal_customer, 1);
        sViewsWithIds.put(R.id.tv_company_customer, 2);
        // Slots follow the order here: personal customer 1, company customer 2, cancel 3, matching
        // the casts in the constructor.
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    private final LinearLayout mboundView0;
    public final TextView tvCancel;
    public final TextView tvCompanyCustomer;
    public final TextView tvPersonalCustomer;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public PopupCustomerNatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag once it has served bind's check, so the same root cannot be bound
        // twice.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[3];
        this.tvCompanyCustomer = (TextView) bindings[2];
        this.tvPersonalCustomer = (TextView) bindings[1];
        setRootTag(root);
        // Narrows the -1L start value to 0x1L and schedules the first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first scheduled pass has run.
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
        // No observed fields were registered, because the super constructor received 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PopupCustomerNatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupCustomerNatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil adds the view to root only when attachToRoot is true.
        return (PopupCustomerNatureBinding) DataBindingUtil.<PopupCustomerNatureBinding>inflate(inflater, R.layout.popup_customer_nature, root, attachToRoot, bindingComponent);
    }

    public static PopupCustomerNatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupCustomerNatureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popup_customer_nature, null, false), bindingComponent);
    }

    public static PopupCustomerNatureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupCustomerNatureBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatch throws with the tag found, which prints as null when the view had none.
        if (!"layout/popup_customer_nature_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupCustomerNatureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
