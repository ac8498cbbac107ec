/*
 * Wraps the v_list_count layout, whose single TextView is also its root, and binds no variables.
 * The binding only gives callers typed access to tvCount. executeBindings just clears the dirty
 * flag, so any text has to be set on tvCount directly by the caller.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class VListCountBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * This is the root view, taken from slot 0, the only slot that mapBindings returns here.
     */
    public final TextView tvCount;
    
    /**
     * The constructor's invalidateAll sets this to 0x1. Outside invalidateAll nothing ever sets
     * it, so after the first pass it stays 0.
     */
    private long mDirtyFlags = -1L;
    public VListCountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvCount = (TextView) bindings[0];
        this.tvCount.setTag(null);
        setRootTag(root);
        // Schedules one pass. That pass only clears the flag, because there is nothing to write.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout, so every id is refused with false and the value is
        // ignored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the super call passed 0, so there is never anything
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only consumes the pending flag so that hasPendingBindings turns false. There are no
        // expressions to apply to tvCount.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static VListCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VListCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VListCountBinding)DataBindingUtil.<VListCountBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.v_list_count, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VListCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VListCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and left unattached. bind then verifies the root tag.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.v_list_count, null, false), bindingComponent);
    }
    @NonNull
    public static VListCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VListCountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view is not the root of v_list_count, for example a view from another
        // layout or one whose tag has since been replaced.
        if (!"layout/v_list_count_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VListCountBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
