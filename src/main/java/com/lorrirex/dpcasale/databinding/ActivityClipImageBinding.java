/*
 * Wraps the activity_clip_image layout with the same inflate, bind and rebind cycle as the other
 * bindings here, but maps no child views: because the id table is null, the tree walk has a single
 * slot for the root FrameLayout. Its dirty flag only moves between set and clear, because
 * executeBindings has no expressions to run.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorrirex.dpcasale.R;

/**
 * Binding for activity_clip_image. No code reads a view of it, so only the root is bound.
 */
public class ActivityClipImageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null table means no view is looked up by id, so children of the root are never captured.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityClipImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has one slot, index 0, which holds the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // This removes the layout tag that bind checked; setRootTag then attaches this binding to
        // the root so DataBindingUtil can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This marks the one full-rebind bit and replaces the all-bits value the field starts
            // with.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, since no included layouts are bound.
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
            // Clearing the flag makes hasPendingBindings return false; there is nothing else to
            // update.
            mDirtyFlags = 0;
        }
    }

    public static ActivityClipImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClipImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityClipImageBinding) DataBindingUtil.<ActivityClipImageBinding>inflate(inflater, R.layout.activity_clip_image, root, attachToRoot, bindingComponent);
    }

    public static ActivityClipImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClipImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root gets no layout params from a parent before bind checks its
        // tag.
        return bind(inflater.inflate(R.layout.activity_clip_image, null, false), bindingComponent);
    }

    public static ActivityClipImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClipImageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_clip_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClipImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
