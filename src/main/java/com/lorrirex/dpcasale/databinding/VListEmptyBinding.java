/*
 * Gives the v_list_empty layout a typed handle to its root, vListEmpty, which is the only view it
 * keeps. With no id table, mapBindings finds just the root by its layout tag. The factories
 * inflate or tag-check a view first, and the flag methods only set and clear one rebind bit, as no
 * expressions are bound.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorrirex.dpcasale.R;

/**
 * Binding for v_list_empty, the placeholder shown by a list without rows; its root is vListEmpty.
 * No variables.
 */
public class VListEmptyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view has a field; only the root is mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final RelativeLayout vListEmpty;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public VListEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 1: only slot 0, the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.vListEmpty = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root once it has been found, so bind rejects this view
        // afterwards.
        this.vListEmpty.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind with flag 0x1L.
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
            // Nonzero means pending, including the -1L start value.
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
        // No observable fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; there are no views to update.
            mDirtyFlags = 0;
        }
    }

    public static VListEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VListEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VListEmptyBinding) DataBindingUtil.<VListEmptyBinding>inflate(inflater, R.layout.v_list_empty, root, attachToRoot, bindingComponent);
    }

    public static VListEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VListEmptyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against one, then
        // checks the tag through bind.
        return bind(inflater.inflate(R.layout.v_list_empty, null, false), bindingComponent);
    }

    public static VListEmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VListEmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only "layout/v_list_empty_0" passes; a null tag throws "view tag isn't correct on
        // view:null".
        if (!"layout/v_list_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VListEmptyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
