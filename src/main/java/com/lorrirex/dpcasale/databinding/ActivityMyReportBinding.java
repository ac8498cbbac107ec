/*
 * Binds the activity_my_report layout, which has no includes and no binding expressions. It
 * locates a RadioGroup with two RadioButtons, two header rows with name TextViews, two
 * RecyclerViews and a MyHorizontalScrollView, and exposes them as final fields. The id table tells
 * mapBindings which slot of an 11-entry array each view fills, with the root at slot 0. Because
 * nothing is observed or bound, the dirty-flag cycle only records that a bind was requested.
 * executeBindings clears that flag and writes to no view.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.MyHorizontalScrollView;
import com.lorrirex.dpcasale.view.RecyclerView;

public class ActivityMyReportBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 10 are found by view id; slot 0 is the root, which is why mapBindings is
        // given 11 slots.
        sViewsWithIds.put(R.id.rg_report_type, 1);
        sViewsWithIds.put(R.id.rb_line, 2);
        sViewsWithIds.put(R.id.rb_base, 3);
        sViewsWithIds.put(R.id.v_header_line, 4);
        sViewsWithIds.put(R.id.tv_line_name, 5);
        sViewsWithIds.put(R.id.rv_line, 6);
        sViewsWithIds.put(R.id.v_header_base, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.hsv_detail, 9);
        sViewsWithIds.put(R.id.rv_base, 10);
    }

    public final android.widget.LinearLayout activityMyReport;
    public final MyHorizontalScrollView hsvDetail;
    public final android.widget.RadioButton rbBase;
    public final android.widget.RadioButton rbLine;
    public final android.widget.RadioGroup rgReportType;
    public final RecyclerView rvBase;
    public final RecyclerView rvLine;
    public final android.widget.TextView tvLineName;
    public final android.widget.TextView tvName;
    public final android.widget.LinearLayout vHeaderBase;
    public final android.widget.LinearLayout vHeaderLine;
    /**
     * Starting with every bit set means a bind is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyReportBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activityMyReport = (android.widget.LinearLayout) bindings[0];
        // The root is the only view located by tag; clearing its tag removes the binding marker.
        this.activityMyReport.setTag(null);
        this.hsvDetail = (com.lorrirex.dpcasale.view.MyHorizontalScrollView) bindings[9];
        this.rbBase = (android.widget.RadioButton) bindings[3];
        this.rbLine = (android.widget.RadioButton) bindings[2];
        this.rgReportType = (android.widget.RadioGroup) bindings[1];
        this.rvBase = (com.lorrirex.dpcasale.view.RecyclerView) bindings[10];
        this.rvLine = (com.lorrirex.dpcasale.view.RecyclerView) bindings[6];
        this.tvLineName = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[8];
        this.vHeaderBase = (android.widget.LinearLayout) bindings[7];
        this.vHeaderLine = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    public static ActivityMyReportBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyReportBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyReportBinding) DataBindingUtil.<ActivityMyReportBinding>inflate(inflater,
                R.layout.activity_my_report, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyReportBinding inflate(LayoutInflater inflater,
                                                 DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_my_report, null, false), bindingComponent);
    }

    public static ActivityMyReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyReportBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException that names the
        // tag it found.
        if (!"layout/activity_my_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyReportBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this layout uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, the pending state depends only on this binding's flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the flags under the lock; no view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
