/*
 * Exposes the ListView of the popup_loan_type layout as lvValue once the layout is inflated or
 * bound. The constructor lets mapBindings place the root in slot 0 and the list in slot 1, keeps
 * both, clears the root's layout tag and records this binding on it. With no variables, the only
 * state is the dirty bit, raised by invalidateAll and consumed by executeBindings.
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

/**
 * Binding for popup_loan_type: the list lvValue of loan types. No variables.
 */
public class PopupLoanTypeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The 1 is the array slot read into lvValue, not a view id.
        sViewsWithIds.put(R.id.lv_value, 1);
    }

    public final ListView lvValue;
    private final LinearLayout mboundView0;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public PopupLoanTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers the root and the list; the ListView cast throws if the view with id
        // lv_value is another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.lvValue = (ListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this, a repeat bind on the root fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; only the flag write is guarded.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 is all this pass does, and it ends the true result of
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    public static PopupLoanTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupLoanTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates popup_loan_type under root and returns it already bound, so lvValue can be used
        // at once.
        return (PopupLoanTypeBinding) DataBindingUtil.<PopupLoanTypeBinding>inflate(inflater, R.layout.popup_loan_type, root, attachToRoot, bindingComponent);
    }

    public static PopupLoanTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupLoanTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the view comes back unattached after bind checks its tag.
        return bind(inflater.inflate(R.layout.popup_loan_type, null, false), bindingComponent);
    }

    public static PopupLoanTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupLoanTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/popup_loan_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupLoanTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
