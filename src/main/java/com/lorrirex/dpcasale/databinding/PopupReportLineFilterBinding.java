/*
 * Turns the report line filter popup's view tree into typed fields: one mapBindings pass fills
 * four slots, with the root LinearLayout in 0, the included v_filter_bottom binding in 1 and the
 * start and end date text views in 2 and 3. Its single child binding, vOperation, is invalidated,
 * checked for pending work and executed together with this binding's own dirty mask. The child
 * reporting field 0 changed sets bit 0x1, invalidateAll sets 0x2, and executeBindings clears both
 * under the instance lock before passing the call on.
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

public class PopupReportLineFilterBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots, the count the constructor passes to mapBindings; the include found under
        // root slot 0 fills slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[] {"v_filter_bottom"},
                new int[] {1},
                new int[] { R.layout.v_filter_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_date, 2);
        sViewsWithIds.put(R.id.tv_end_date, 3);
    }
    // views
    public final TextView tvEndDate;
    public final TextView tvStartDate;
    public final VFilterBottomBinding vOperation;
    public final LinearLayout vRoot;
    private long mDirtyFlags = -1L;

    public PopupReportLineFilterBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the child vOperation, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.tvEndDate = (TextView) bindings[3];
        this.tvStartDate = (TextView) bindings[2];
        this.vOperation = (VFilterBottomBinding) bindings[1];
        setContainedBinding(this.vOperation);
        this.vRoot = (LinearLayout) bindings[0];
        // Clears the marker tag that bind verified; after this, a second bind on the same view
        // fails the check and throws.
        this.vRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well because executeBindings here only passes the work on to
        // it.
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
        // Pending work in the child makes the popup pending even when this binding's own mask is
        // zero.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVOperation((VFilterBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVOperation(VFilterBottomBinding VOperation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field 0 of the child sets a bit; returning true makes the binding
                        // library schedule a rebind.
                        mDirtyFlags |= 0x1L;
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
            // The copied mask is not read afterwards; zeroing it under the lock is what ends the
            // pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(vOperation);
    }
    public static PopupReportLineFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopupReportLineFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupReportLineFilterBinding)DataBindingUtil.<PopupReportLineFilterBinding>inflate(inflater, R.layout.popup_report_line_filter, root, attachToRoot, bindingComponent);
    }
    public static PopupReportLineFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupReportLineFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popup_report_line_filter, null, false), bindingComponent);
    }
    public static PopupReportLineFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupReportLineFilterBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // The tag is the one set on popup_report_line_filter's root at inflation, so a view from
        // another layout, e.g. popup_report_filter, throws here.
        if (!"layout/popup_report_line_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupReportLineFilterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vOperation
        flag 1 (0x2L): null
    flag mapping end*/
}
