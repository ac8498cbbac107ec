/*
 * Binds the popup_report_detail_filter layout into typed fields: start and end date texts, a label
 * and a LinearLayout that holds a second start and end date pair, the root LinearLayout, and the
 * included v_filter_bottom binding. The static bind and inflate entry points lead to the
 * constructor, which fills an eight-slot array from the view tree and casts each slot. setVariable
 * accepts no variables, so rebinding is limited to the included bottom binding. A flag word
 * guarded by a lock on this instance decides whether a pass is pending.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

public class PopupReportDetailFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvLastEndDate;
    @NonNull
    public final TextView tvLastStartDate;
    @NonNull
    public final TextView tvLastTimeLabel;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final LinearLayout vLastTime;
    @Nullable
    public final VFilterBottomBinding vOperation;
    @NonNull
    public final LinearLayout vRoot;
    /**
     * Bit 0x1 tracks vOperation changes and invalidateAll writes 2; the constructor's
     * invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"v_filter_bottom"}, new int[]{1}, new int[]{R.layout.v_filter_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_date, 2);
        sViewsWithIds.put(R.id.tv_end_date, 3);
        sViewsWithIds.put(R.id.tv_last_time_label, 4);
        sViewsWithIds.put(R.id.v_last_time, 5);
        sViewsWithIds.put(R.id.tv_last_start_date, 6);
        sViewsWithIds.put(R.id.tv_last_end_date, 7);
    }

    public PopupReportDetailFilterBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Local field count 1: only vOperation is observed, under id 0.
        super(bindingComponent, root, 1);
        // Eight slots; for example tvLastEndDate is read from slot 7, as set in the static table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, PopupReportDetailFilterBinding.sIncludes, PopupReportDetailFilterBinding.sViewsWithIds);
        this.tvEndDate = (TextView) bindings[3];
        this.tvLastEndDate = (TextView) bindings[7];
        this.tvLastStartDate = (TextView) bindings[6];
        this.tvLastTimeLabel = (TextView) bindings[4];
        this.tvStartDate = (TextView) bindings[2];
        this.vLastTime = (LinearLayout) bindings[5];
        this.vOperation = (VFilterBottomBinding) bindings[1];
        // Child registration lets invalidation and execution reach the bottom binding.
        this.setContainedBinding(this.vOperation);
        this.vRoot = (LinearLayout) bindings[0];
        // Clears the checked layout tag; the root is then tagged with this binding.
        this.vRoot.setTag((Object) null);
        this.setRootTag(root);
        // The instance starts dirty with a rebind already queued.
        this.invalidateAll();
    }

    @NonNull
    public static PopupReportDetailFilterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupReportDetailFilterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only the popup_report_detail_filter tag; any other tag, or null, throws with the
        // tag in the message.
        if ("layout/popup_report_detail_filter_0".equals(view.getTag())) {
            return new PopupReportDetailFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static PopupReportDetailFilterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupReportDetailFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.popup_report_detail_filter, null, false), bindingComponent);
    }

    @NonNull
    public static PopupReportDetailFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupReportDetailFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Relies on DataBindingUtil returning this class for the layout id.
        return ((PopupReportDetailFilterBinding) DataBindingUtil.inflate(inflater, R.layout.popup_report_detail_filter, root, attachToRoot, bindingComponent));
    }

    protected void executeBindings() {
        long mDirtyFlags;
        // Copying and clearing happen together under the lock, so no change reported in between is
        // lost.
        synchronized (this) {
            final long mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            mDirtyFlags = mDirtyFlags2;
        }
        // Only the include's pending bindings are run.
        executeBindingsOn(this.vOperation);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any 0x1 bit with 2; the value only has to be non-zero for
            // hasPendingBindings to report pending work.
            this.mDirtyFlags = 2L;
        }
        this.vOperation.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Falls through to the include when own flags are zero.
        return this.vOperation.hasPendingBindings();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;
        // Unknown local ids yield false and request no rebind.
        switch (localFieldId) {
            case 0:
                b = this.onChangeVOperation((VFilterBottomBinding) object, fieldId);
                break;
        }
        return b;
    }

    private boolean onChangeVOperation(final VFilterBottomBinding VOperation, final int fieldId) {
        // Field id 0 of the bottom binding sets bit 0x1 and returns true to request a rebind; for
        // example flags 0 become 1.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            default:
                return false;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for every id, as no variables are declared.
        return false;
    }
}
