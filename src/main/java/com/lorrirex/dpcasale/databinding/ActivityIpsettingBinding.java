/*
 * Exposes the IP setting layout's address field and save button as public final fields, filled by
 * one walk of the inflated tree in the constructor. Static inflate overloads create the layout,
 * and bind wraps an existing root, but only one whose tag names this layout. No data is bound: the
 * dirty flag set on creation is simply cleared by executeBindings.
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
 * Binding for activity_ipsetting: the DMS address field etIp and the save button btnSave (handled
 * by the activity's onClick). No variables.
 */
public class ActivityIpsettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // et_ip goes to slot 1 and btn_save to slot 2, after the root in slot 0; the constructor
        // asks for 3 slots to match.
        sViewsWithIds.put(R.id.et_ip, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
    }

    public final Button btnSave;
    public final EditText etIp;
    private final LinearLayout mboundView0;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityIpsettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An id absent from the layout leaves its slot null, and the field then holds null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[2];
        this.etIp = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag lets setRootTag place this binding on the root for later lookup
        // through DataBindingUtil.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled here rather than run; executeBindings then clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true between construction and the first executeBindings, and again
            // after each invalidateAll until the rebind runs.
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
        // Returns false because the super call registered no observable fields to watch.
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

    public static ActivityIpsettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so no custom component is involved.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIpsettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIpsettingBinding) DataBindingUtil.<ActivityIpsettingBinding>inflate(inflater, R.layout.activity_ipsetting, root, attachToRoot, bindingComponent);
    }

    public static ActivityIpsettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIpsettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root is neither attached nor given a parent's layout params
        // before the tag check.
        return bind(inflater.inflate(R.layout.activity_ipsetting, null, false), bindingComponent);
    }

    public static ActivityIpsettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIpsettingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_ipsetting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIpsettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
