/*
 * Gives typed access to the views of the popup_fail_filter layout: a date-back check box, start
 * and end date texts, a text named tvCaName, a grid view, the root LinearLayout, and the included
 * v_filter_bottom binding. bind verifies the root view's tag and inflate produces the view tree,
 * after which the constructor fills a seven-slot array and casts each slot into a field. Rebinding
 * only forwards to the included bottom binding. The flag word mDirtyFlags, read and written under
 * a lock on this instance, tells hasPendingBindings and executeBindings whether anything is
 * waiting.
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
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

public class PopupFailFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GridView gvActivity;
    @NonNull
    public final CheckBox rbBackDate;
    @NonNull
    public final TextView tvCaName;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvStartDate;
    @Nullable
    public final VFilterBottomBinding vOperation;
    /**
     * The root LinearLayout from slot 0; its tag is cleared in the constructor.
     */
    @NonNull
    public final LinearLayout vRoot;
    /**
     * Bit 0x1 records a change reported by vOperation and invalidateAll writes 2; the -1 start
     * value is replaced by the constructor's own invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"v_filter_bottom"}, new int[]{1}, new int[]{R.layout.v_filter_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_back_date, 2);
        sViewsWithIds.put(R.id.tv_start_date, 3);
        sViewsWithIds.put(R.id.tv_end_date, 4);
        sViewsWithIds.put(R.id.tv_ca_name, 5);
        sViewsWithIds.put(R.id.gv_activity, 6);
    }

    public PopupFailFilterBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observed local field: the included bottom binding under local id 0.
        super(bindingComponent, root, 1);
        // Seven slots match the IncludedLayouts size; each cast below reads the slot given in the
        // static block, for example gvActivity from slot 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, PopupFailFilterBinding.sIncludes, PopupFailFilterBinding.sViewsWithIds);
        this.gvActivity = (GridView) bindings[6];
        this.rbBackDate = (CheckBox) bindings[2];
        this.tvCaName = (TextView) bindings[5];
        this.tvEndDate = (TextView) bindings[4];
        this.tvStartDate = (TextView) bindings[3];
        this.vOperation = (VFilterBottomBinding) bindings[1];
        // Links the bottom binding as a child so that invalidation and execution can be forwarded
        // to it.
        this.setContainedBinding(this.vOperation);
        this.vRoot = (LinearLayout) bindings[0];
        // Drops the layout tag once it has been checked; setRootTag then attaches this binding to
        // the root view.
        this.vRoot.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static PopupFailFilterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupFailFilterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag must match popup_fail_filter exactly; any other tag, or none, throws.
        if ("layout/popup_fail_filter_0".equals(view.getTag())) {
            return new PopupFailFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static PopupFailFilterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupFailFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.popup_fail_filter, null, false), bindingComponent);
    }

    @NonNull
    public static PopupFailFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupFailFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step; the cast presumes it returns this class
        // for the popup_fail_filter layout.
        return ((PopupFailFilterBinding) DataBindingUtil.inflate(inflater, R.layout.popup_fail_filter, root, attachToRoot, bindingComponent));
    }

    protected void executeBindings() {
        long mDirtyFlags;
        // Flags are copied and zeroed in one locked step, so a change arriving while the include
        // runs sets new bits for the next pass.
        synchronized (this) {
            final long mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            mDirtyFlags = mDirtyFlags2;
        }
        // With no expressions of its own, this binding's execution consists only of running the
        // bottom bar's pending bindings.
        executeBindingsOn(this.vOperation);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Writing 2 makes this binding pending regardless of earlier bits; the include is then
            // invalidated and a rebind scheduled.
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
        // The include is checked only when this binding's own flags are zero.
        return this.vOperation.hasPendingBindings();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;
        // Only local id 0 is handled; other ids give false and cause no rebind.
        switch (localFieldId) {
            case 0:
                b = this.onChangeVOperation((VFilterBottomBinding) object, fieldId);
                break;
        }
        return b;
    }

    private boolean onChangeVOperation(final VFilterBottomBinding VOperation, final int fieldId) {
        // Field id 0 ORs in 0x1 and returns true, so for example flags 2 become 3; other field ids
        // are ignored.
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
        // No layout variables exist, so this always returns false.
        return false;
    }
}
