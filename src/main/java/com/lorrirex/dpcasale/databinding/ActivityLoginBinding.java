/*
 * Gives the login screen's inflated views typed fields in place of id lookups. Every instance
 * comes from bind(), called directly or by way of inflate(). bind checks the root tag, the
 * constructor fills each field from the array that mapBindings returns, and the constructor then
 * raises the single dirty bit. With no variables or observed fields, executeBindings only clears
 * that bit, so mDirtyFlags, guarded by the instance lock, is the only mutable state.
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
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

/**
 * Binding for activity_login. LoginActivity looks its views up by id itself; clicks on the login,
 * offline reception and IP setting views go to its onClick. No variables.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags whose bindings would need mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the root holds slot 0, so these five
     * ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_uid, 1);
        sViewsWithIds.put(R.id.et_pwd, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
        sViewsWithIds.put(R.id.btn_offline_reception, 4);
        sViewsWithIds.put(R.id.tv_ip_setting, 5);
    }

    public final Button btnLogin;
    public final TextView btnOfflineReception;
    public final EditText etPwd;
    public final EditText etUid;
    /**
     * Kept only so the constructor can clear the root's layout tag.
     */
    private final LinearLayout mboundView0;
    public final TextView tvIpSetting;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the root slot plus the largest index in sViewsWithIds (5); a smaller
        // count would leave slot 5 outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[3];
        this.btnOfflineReception = (TextView) bindings[4];
        this.etPwd = (EditText) bindings[2];
        this.etUid = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, now that mapBindings has used it to find the
        // root.
        this.mboundView0.setTag(null);
        this.tvIpSetting = (TextView) bindings[5];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Replaces the all-bits -1 from the field initializer with the one real bit and schedules
        // a pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with the read-and-clear in executeBindings
        // on another thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules executeBindings; it does not run it.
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock is this method's whole effect, since no
        // expressions need evaluating.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which applies root and attachToRoot and returns the
        // binding for this layout.
        return (ActivityLoginBinding) DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container, then checks and binds the result.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_login carries this tag; a view from another layout,
        // or one with no tag, fails here and the message shows "null" for a missing tag.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
