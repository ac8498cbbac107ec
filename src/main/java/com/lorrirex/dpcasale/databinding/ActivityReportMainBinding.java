/*
 * Wraps the inflated report menu layout in a binding object that exposes its three
 * FormItemEditable entries as final fields. Every static inflate or bind path ends in the
 * constructor, which finds the views once through mapBindings and then asks for a first rebind. No
 * variables or observed fields exist, so the dirty-flag word only records that a rebind is
 * pending, and executeBindings just clears it.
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
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

/**
 * Binding for activity_report_main: the three report entries, whose clicks go to the activity's
 * onClick. No variables.
 */
public class ActivityReportMainBinding extends ViewDataBinding {
    /**
     * Nothing is included from other layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is paired with its slot in the array that mapBindings returns; slot 0 holds the
        // root, so the constructor asks for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fi_sale_report, 1);
        sViewsWithIds.put(R.id.fi_line_base, 2);
        sViewsWithIds.put(R.id.fi_comestore_report, 3);
    }

    public final FormItemEditable fiComestoreReport;
    public final FormItemEditable fiLineBase;
    public final FormItemEditable fiSaleReport;
    private final LinearLayout mboundView0;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportMainBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument, 0, is the number of observable fields; none are watched here.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fiComestoreReport = (FormItemEditable) bindings[3];
        this.fiLineBase = (FormItemEditable) bindings[2];
        this.fiSaleReport = (FormItemEditable) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once the views are mapped, and setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with the single full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take, and requestRebind is called after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1L and the 0x1 set by
            // invalidateAll.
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
        // No field is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so an invalidation that arrives later
        // sets fresh bits for the next pass; no value needs applying.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityReportMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityReportMainBinding) DataBindingUtil.<ActivityReportMainBinding>inflate(inflater, R.layout.activity_report_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityReportMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // runs bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_report_main, null, false), bindingComponent);
    }

    public static ActivityReportMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag at all (equals on null is false), fails
        // the check; a view tagged "layout/fragment_line_0" would throw here.
        if (!"layout/activity_report_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
