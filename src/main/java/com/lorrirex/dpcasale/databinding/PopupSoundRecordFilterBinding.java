/*
 * Turns the sound record filter popup's view tree into typed fields: one mapBindings pass fills
 * three slots, the root LinearLayout in 0 and the included v_ca and v_filter_bottom layouts, as
 * bindings, in 1 and 2. Both includes become child bindings, and this binding's own role is to
 * keep a dirty mask and pass invalidation, pending checks and execution on to vCa and vOperation.
 * Bit 0x1 records a change from vOperation, 0x2 one from vCa and 0x4 comes from invalidateAll, and
 * executeBindings clears all three under the instance lock before running the children.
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

import com.lorrirex.dpcasale.R;

public class PopupSoundRecordFilterBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root and the two includes under it; no view is looked up by id, so
        // sViewsWithIds is null.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[] {"v_ca", "v_filter_bottom"},
                new int[] {1, 2},
                new int[] { R.layout.v_ca, R.layout.v_filter_bottom});
        sViewsWithIds = null;
    }
    // views
    public final VCaBinding vCa;
    public final VFilterBottomBinding vOperation;
    public final LinearLayout vRoot;
    private long mDirtyFlags = -1L;

    public PopupSoundRecordFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields, localFieldId 0 for vOperation and 1 for vCa.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.vCa = (VCaBinding) bindings[1];
        // Marks vCa as contained in this binding so its rebind requests go through this one;
        // vOperation follows the same step.
        setContainedBinding(this.vCa);
        this.vOperation = (VFilterBottomBinding) bindings[2];
        setContainedBinding(this.vOperation);
        this.vRoot = (LinearLayout) bindings[0];
        // Clears the marker tag bind verified, so a second bind on this view throws; setRootTag
        // then ties this binding to the root.
        this.vRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, since executeBindings here does nothing but pass the
        // work on to them.
        vCa.invalidateAll();
        vOperation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own mask: any child with pending work makes the popup
        // pending.
        if (vCa.hasPendingBindings()) {
            return true;
        }
        if (vOperation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            default: return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the flag mapping below; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVOperation((VFilterBottomBinding) object, fieldId);
            case 1 :
                return onChangeVCa((VCaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVOperation(VFilterBottomBinding VOperation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVCa(VCaBinding VCa, int fieldId) {
        switch (fieldId) {
            case 0: {
                // E.g. vCa reporting field 0 while vOperation's bit is already set leaves the mask
                // at 0x3 until the next executeBindings.
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change reported during the children's run
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(vCa);
        executeBindingsOn(vOperation);
    }
    public static PopupSoundRecordFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopupSoundRecordFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupSoundRecordFilterBinding)DataBindingUtil.<PopupSoundRecordFilterBinding>inflate(inflater, R.layout.popup_sound_record_filter, root, attachToRoot, bindingComponent);
    }
    public static PopupSoundRecordFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupSoundRecordFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popup_sound_record_filter, null, false), bindingComponent);
    }
    public static PopupSoundRecordFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupSoundRecordFilterBinding bind(View view,
            DataBindingComponent bindingComponent) {
        if (!"layout/popup_sound_record_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupSoundRecordFilterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vOperation
        flag 1 (0x2L): vCa
        flag 2 (0x4L): null
    flag mapping end*/
}
