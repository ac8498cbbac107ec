/*
 * Binds the stock-query screen's layout to typed fields: a root LinearLayout and two included
 * layouts, a list count and a refreshable list, each with its own binding. There are no other id'd
 * views, so the static block only places the includes, in slots 1 and 2 of a three-slot array. A
 * lock-guarded dirty-flag word records changes from either include and full rebinds.
 * invalidateAll, hasPendingBindings and executeBindings each pass the work on to both included
 * bindings.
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

public class ActivityStockQueryBinding extends ViewDataBinding {

    /**
     * From the root, v_list_count fills slot 1 and v_refresh_listview fills slot 2, which matches
     * the casts in the constructor.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Left null in the static block, because no view outside the includes needs an id lookup.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout activityVehicelDeliveryBoard;
    public final VRefreshListviewBinding rvList;
    public final VListCountBinding vListCount;
    /**
     * The bit layout is 1 for the list include, 2 for the count include and 4 for everything.
     * Starting from -1 marks all bits until the constructor's invalidateAll sets exactly 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityStockQueryBinding(DataBindingComponent bindingComponent, View root) {
        // Declares two observed fields, local ids 0 and 1, for the two includes.
        super(bindingComponent, root, 2);
        // Three slots: root at 0, count include at 1, list include at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityVehicelDeliveryBoard = (LinearLayout) bindings[0];
        // Removes the tag that bind used to recognise this layout from the root.
        this.activityVehicelDeliveryBoard.setTag(null);
        this.rvList = (VRefreshListviewBinding) bindings[2];
        // Adopting each include as a child lets this binding drive its rebinds.
        setContainedBinding(this.rvList);
        this.vListCount = (VListCountBinding) bindings[1];
        setContainedBinding(this.vListCount);
        setRootTag(root);
        // Runs last, because it calls into both include fields, which must already be assigned.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"v_list_count", "v_refresh_listview"}, new int[]{1, 2}, new int[]{R.layout.v_list_count, R.layout.v_refresh_listview});
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full rebind takes bit 4 alone, so any earlier per-include bits are dropped.
            this.mDirtyFlags = 4L;
        }
        this.vListCount.invalidateAll();
        // Both includes are invalidated too, so the next pass refreshes the whole screen and not
        // just this object.
        this.rvList.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is owed, whichever include raised it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.vListCount.hasPendingBindings()) {
            return true;
        }
        if (this.rvList.hasPendingBindings()) {
            return true;
        }
        // Reached only when this object and both includes have nothing pending.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every variable id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the list include and 1 is the count include; any other id is not tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeRvList((VRefreshListviewBinding) object, fieldId);
            case 1 :
                return onChangeVListCount((VListCountBinding) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeRvList(VRefreshListviewBinding RvList, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // A change to field 0 of the list include raises bit 1 and requests a rebind
                    // by returning true.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default :
                return false;
        }
    }

    private boolean onChangeVListCount(VListCountBinding VListCount, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // A change to field 0 of the count include raises bit 2; other field ids
                    // return false and trigger nothing.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default :
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a concurrent change notice is
            // not lost between the read and the reset.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The count include's pending work runs first, then the list's.
        executeBindingsOn(this.vListCount);
        executeBindingsOn(this.rvList);
    }

    public static ActivityStockQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStockQueryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stock_query, root, attachToRoot, bindingComponent);
    }

    public static ActivityStockQueryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockQueryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the result to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_stock_query, null, false), bindingComponent);
    }

    public static ActivityStockQueryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockQueryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag came from a different layout, so construction is refused with
        // a RuntimeException that shows the tag it found.
        if ("layout/activity_stock_query_0".equals(view.getTag())) {
            return new ActivityStockQueryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
