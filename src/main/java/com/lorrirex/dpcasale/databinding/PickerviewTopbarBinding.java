/*
 * Keeps direct references to the views of the pickerview_topbar layout so callers reach the three
 * text views through fields. The constructor has mapBindings fill a four-slot array, slot 0 with
 * the root and slots 1 to 3 by the ids in the static block, then casts each slot into its field.
 * With no variables, the dirty bit only moves from the full-rebind value to 0 when executeBindings
 * runs. bind guards its path with a check of the root's layout tag.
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
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

/**
 * Binding for pickerview_topbar, the bar above the date and time wheels: cancel, title and submit.
 * No variables; no code reads its views yet.
 */
public class PickerviewTopbarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array, not view ids; the constructor reads
        // btnCancel from 1, tvTitle from 2 and btnSubmit from 3.
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    public final TextView btnCancel;
    public final TextView btnSubmit;
    private final RelativeLayout mboundView0;
    public final TextView tvTitle;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public PickerviewTopbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the root plus the three mapped views; a higher slot number in sViewsWithIds would
        // need a larger size here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[1];
        this.btnSubmit = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With the layout tag nulled, a later bind on this root fails its tag check.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: this class has only the one bit.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound from the flags, so clearing them is the whole pass.
            mDirtyFlags = 0;
        }
    }

    public static PickerviewTopbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PickerviewTopbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PickerviewTopbarBinding) DataBindingUtil.<PickerviewTopbarBinding>inflate(inflater, R.layout.pickerview_topbar, root, attachToRoot, bindingComponent);
    }

    public static PickerviewTopbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PickerviewTopbarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.pickerview_topbar, null, false), bindingComponent);
    }

    public static PickerviewTopbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PickerviewTopbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with no tag or with another layout's tag lands here, since equals on the literal
        // returns false for both.
        if (!"layout/pickerview_topbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PickerviewTopbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
