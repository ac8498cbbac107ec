/*
 * Wraps the inflated funnel layout in a binding that exposes its single RecyclerView. The
 * constructor maps the root and the list in one pass, clears the root tag and schedules a first
 * rebind. No variables are bound, so the only state is a dirty flag that invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears.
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
 * Binding for fragment_line: the list rvLine of sales funnel rows. No variables.
 */
public class FragmentLineBinding extends ViewDataBinding {
    /**
     * No layouts are included here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The list id takes slot 1 and the root takes slot 0, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_line, 1);
    }

    private final LinearLayout mboundView0;
    public final RecyclerView rvLine;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentLineBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields, so the count passed is 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is set to null once mapping is done.
        this.mboundView0.setTag(null);
        this.rvLine = (RecyclerView) bindings[1];
        setRootTag(root);
        // Switches the initial all-bits value to the single 0x1 bit and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked so it cannot interleave with the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has zeroed every bit.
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
        // No field is tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a later invalidation is not lost; there is
        // nothing further to bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLineBinding) DataBindingUtil.<FragmentLineBinding>inflate(inflater, R.layout.fragment_line, root, attachToRoot, bindingComponent);
    }

    public static FragmentLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_line, null, false), bindingComponent);
    }

    public static FragmentLineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's tag, including when the tag is null.
        if (!"layout/fragment_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
