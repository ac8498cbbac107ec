/*
 * Wraps one inflated base data row in a binding that exposes its three TextViews. The adapter
 * fills them directly through the fields, not through variables. The constructor maps the views,
 * clears the root tag and sets the full-rebind flag. That flag is the only state and
 * executeBindings just clears it, so creating many rows costs one view lookup each and no binding
 * work.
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
 * Binding for item_basic_data: one base data table with its name, update status and last update
 * time, all set by the adapter. No variables.
 */
public class ItemBasicDataBinding extends ViewDataBinding {
    /**
     * This row includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The name, status and time views take slots 1 to 3, behind the root at 0, giving the 4
        // slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_update_time, 3);
    }

    private final LinearLayout mboundView0;
    public final TextView tvName;
    public final TextView tvStatus;
    public final TextView tvUpdateTime;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemBasicDataBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields, hence 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root row's plain tag is cleared once its children are mapped.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvStatus = (TextView) bindings[2];
        this.tvUpdateTime = (TextView) bindings[3];
        setRootTag(root);
        // Sets the single full-rebind bit and requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked against the read-and-clear in executeBindings; requestRebind is
        // called outside the lock.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, so true right after construction until the first pass.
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
        // No field is observed, so this never marks the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one step; with no bound values nothing is written to the
        // TextViews, which keep whatever the adapter set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemBasicDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBasicDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBasicDataBinding) DataBindingUtil.<ItemBasicDataBinding>inflate(inflater, R.layout.item_basic_data, root, attachToRoot, bindingComponent);
    }

    public static ItemBasicDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBasicDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_basic_data, null, false), bindingComponent);
    }

    public static ItemBasicDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBasicDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // A recycled view from another row layout fails here, as does a view whose tag is null.
        if (!"layout/item_basic_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBasicDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
