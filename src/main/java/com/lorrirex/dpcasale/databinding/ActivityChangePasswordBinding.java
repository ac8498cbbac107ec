/*
 * Gives the change-password screen typed access to its four views. The constructor picks them out
 * of the inflated tree by id in one pass, and the static inflate and bind methods build the
 * binding only on a root that carries this layout's tag. Rebinding uses one dirty flag, which
 * executeBindings just clears because nothing is bound by expression.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorrirex.dpcasale.R;

/**
 * Binding for activity_change_password: the old, new and repeated new password fields and the
 * confirm button (handled by the activity's onClick). No variables.
 */
public class ActivityChangePasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These are slot numbers in the array that mapBindings fills: the root is slot 0, then the
        // old password is 1, the new password 2, the repeat 3 and the confirm button 4, which
        // gives the 5 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_old_pwd, 1);
        sViewsWithIds.put(R.id.et_new_pwd, 2);
        sViewsWithIds.put(R.id.et_new_pwd_confirm, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    public final Button btnConfirm;
    public final EditText etNewPwd;
    public final EditText etNewPwdConfirm;
    public final EditText etOldPwd;
    private final LinearLayout mboundView0;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout; an id absent from the layout leaves
        // its slot, and so its field, null.
        this.btnConfirm = (Button) bindings[4];
        this.etNewPwd = (EditText) bindings[2];
        this.etNewPwdConfirm = (EditText) bindings[3];
        this.etOldPwd = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // This drops the layout tag that bind matched, because setRootTag then keeps this binding
        // on the root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from construction until the first executeBindings clears the
            // flags; there are no child bindings to ask.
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
        // Returning false tells the base class that nothing changed, since no observables are
        // tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a later invalidateAll start a fresh
            // cycle.
            mDirtyFlags = 0;
        }
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout params for the root, and attachToRoot decides whether the
        // root is added to it.
        return (ActivityChangePasswordBinding) DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }

    public static ActivityChangePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected, such as the IP setting root tagged
        // layout/activity_ipsetting_0, with a RuntimeException that names the tag it found.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
