/*
 * Gives the v_intent layout a typed handle to its one text view, tvIntentLevel, located when the
 * binding is built. Every factory ends in the constructor, which reads slot 1 of the mapped array.
 * The flag methods only set and clear one full-rebind bit, since nothing is bound by expression.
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
 * Binding for v_intent, the intent level row of the customer filter. No variables; no code reads
 * its views yet.
 */
public class VIntentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The one id kept; slot 1, slot 0 being the root.
        sViewsWithIds.put(R.id.tv_intent_level, 1);
    }

    private final LinearLayout mboundView0;
    public final TextView tvIntentLevel;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public VIntentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2: root plus tv_intent_level.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping, so a second bind on this view throws.
        this.mboundView0.setTag(null);
        this.tvIntentLevel = (TextView) bindings[1];
        setRootTag(root);
        // Replaces the -1L start value with 0x1L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set.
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
        // Always false; the super call passed 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once zeroed, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static VIntentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VIntentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id and returns the binding for that layout, cast to
        // this type.
        return (VIntentBinding) DataBindingUtil.<VIntentBinding>inflate(inflater, R.layout.v_intent, root, attachToRoot, bindingComponent);
    }

    public static VIntentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VIntentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.v_intent, null, false), bindingComponent);
    }

    public static VIntentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VIntentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag was already cleared, throws here.
        if (!"layout/v_intent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VIntentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
