/*
 * Ties the activity_basic_data layout to a typed object. The constructor walks the inflated tree
 * once and puts views found by id into fixed slots; the static inflate and bind methods create the
 * binding after checking the root's layout tag. A single dirty flag drives the rebind cycle, but
 * with no expressions to apply, executeBindings only clears it.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrirex.dpcasale.R;

/**
 * Binding for activity_basic_data: the RecyclerView rvBasicData that lists the base data tables
 * and their update state. No variables.
 */
public class ActivityBasicDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to a slot in the array that mapBindings fills. Slot 0 is the root, so
        // rv_basic_data takes slot 1 and the array holds 2 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_basic_data, 1);
    }

    private final LinearLayout mboundView0;
    public final RecyclerView rvBasicData;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityBasicDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A slot whose view is not found stays null, and the casts below expect a LinearLayout
        // root and a RecyclerView with that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the layout tag that bind checked; setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.rvBasicData = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the same lock that hasPendingBindings and executeBindings use,
            // so the scheduled rebind sees it.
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
        // No observable fields were registered, since the super call passes 0, so no change is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together makes hasPendingBindings report false once a
            // rebind has run.
            mDirtyFlags = 0;
        }
    }

    public static ActivityBasicDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBasicDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBasicDataBinding) DataBindingUtil.<ActivityBasicDataBinding>inflate(inflater, R.layout.activity_basic_data, root, attachToRoot, bindingComponent);
    }

    public static ActivityBasicDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBasicDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root without layout params from any parent,
        // unlike the overload that takes a ViewGroup.
        return bind(inflater.inflate(R.layout.activity_basic_data, null, false), bindingComponent);
    }

    public static ActivityBasicDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBasicDataBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_basic_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBasicDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
