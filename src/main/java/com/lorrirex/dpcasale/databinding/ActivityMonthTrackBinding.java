/*
 * Binds the activity_month_track layout: a root LinearLayout plus two included sub-layouts, a
 * count bar and a refreshable list, each with its own binding. Inflation or bind() checks the root
 * tag, then the constructor maps three slots and registers both included bindings as children.
 * mDirtyFlags is guarded by this object's lock and marks a change in either child or a full
 * rebind. executeBindings clears the flags and rebinds vListCount and then rvList. No variables
 * are declared, so setVariable rejects every id.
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

public class ActivityMonthTrackBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a change in rvList, bit 1 a change in vListCount, and bit 2 (value 4) a full
     * rebind; the starting value -1 has every bit set.
     */
    private long mDirtyFlags;
    public final LinearLayout activityMyOrder;
    public final VRefreshListviewBinding rvList;
    public final VListCountBinding vListCount;

    static {
        // Three slots: root 0, the count include 1, and the list include 2; no view is mapped by
        // id alone, so sViewsWithIds stays null.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"v_list_count", "v_refresh_listview"}, new int[]{1, 2}, new int[]{R.layout.v_list_count, R.layout.v_refresh_listview});
        sViewsWithIds = null;
    }

    public ActivityMonthTrackBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields, the included bindings; onFieldChange numbers rvList 0 and
        // vListCount 1.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityMyOrder = (LinearLayout) bindings[0];
        this.activityMyOrder.setTag(null);
        // rvList is the binding of the included list layout, not a list view itself; its views are
        // reached through its own fields.
        this.rvList = (VRefreshListviewBinding) bindings[2];
        // Both children are registered as contained so their rebind requests pass through this
        // binding.
        setContainedBinding(this.rvList);
        this.vListCount = (VListCountBinding) bindings[1];
        setContainedBinding(this.vListCount);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; both children are then invalidated in the same order
            // executeBindings later rebinds them.
            this.mDirtyFlags = 4;
        }
        this.vListCount.invalidateAll();
        this.rvList.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock, then vListCount, then rvList, and returns
     * true at the first one that has pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.vListCount.hasPendingBindings()) {
            return true;
        } else if (this.rvList.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * localFieldId 0 is rvList and 1 is vListCount, the reverse of the slot order in the binding
     * array.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRvList((VRefreshListviewBinding) object, fieldId);
            case 1:
                return onChangeVListCount((VListCountBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRvList(VRefreshListviewBinding pRvList, int fieldId) {
        switch (fieldId) {
            // Whole-object change (field id 0) on rvList sets bit 0; other field ids return false
            // and mark nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVListCount(VListCountBinding VListCount, int fieldId) {
        switch (fieldId) {
            // Whole-object change on vListCount sets bit 1 (value 2).
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives while the
        // children rebind sets new bits instead of being wiped out.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.vListCount);
        executeBindingsOn(this.rvList);
    }

    public static ActivityMonthTrackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMonthTrackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil lets root supply layout parameters and, when attachToRoot is true, the
        // parent.
        return (ActivityMonthTrackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_month_track, root, attachToRoot, bindingComponent);
    }

    public static ActivityMonthTrackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMonthTrackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and bound directly, so it comes back unattached.
        return bind(inflater.inflate(R.layout.activity_month_track, null, false), bindingComponent);
    }

    public static ActivityMonthTrackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMonthTrackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted; any other tag, including null,
        // throws.
        if ("layout/activity_month_track_0".equals(view.getTag())) {
            return new ActivityMonthTrackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
