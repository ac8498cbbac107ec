/*
 * Binds the vehicle delivery layout. It maps the root, a search field and two included layouts (a
 * list count header and a refreshable list) into fields, and handles no variables of its own. Its
 * dirty flags track only full invalidation (bit 4) and changes reported by the two includes (bits
 * 1 and 2). executeBindings clears the flags and then runs both included bindings' passes, list
 * count first. Construction ends with invalidateAll, which invalidates the includes and requests
 * the first rebind.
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
import com.lorrirex.dpcasale.view.widget.EditTextClear;

public class ActivityVehicleDeliveryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and is set to 4 by the constructor's invalidateAll. Bits 1 and 2 come from
     * onChangeRvList and onChangeVListCount.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout activityVehicelDeliveryBoard;
    public final EditTextClear etSearchKey;
    public final VRefreshListviewBinding rvList;
    public final VListCountBinding vListCount;

    public ActivityVehicleDeliveryBinding(DataBindingComponent bindingComponent, View root) {
        // Two observer slots, one per include: slot 0 is rvList and slot 1 is vListCount, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2);
        // The array has four entries: 0 is the root, 1 and 2 are the includes placed directly
        // under the root by sIncludes, and 3 is the search field from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityVehicelDeliveryBoard = ((LinearLayout) bindings[0]);
        this.activityVehicelDeliveryBoard.setTag(null);
        this.etSearchKey = ((EditTextClear) bindings[3]);
        this.rvList = ((VRefreshListviewBinding) bindings[2]);
        setContainedBinding(this.rvList);
        this.vListCount = ((VListCountBinding) bindings[1]);
        setContainedBinding(this.vListCount);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityVehicleDeliveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleDeliveryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_vehicle_delivery_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityVehicleDeliveryBinding(bindingComponent, view);
    }

    public static ActivityVehicleDeliveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleDeliveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_vehicle_delivery, null, false), bindingComponent);
    }

    public static ActivityVehicleDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityVehicleDeliveryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vehicle_delivery, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is read only so the flags can be cleared. With no variables there is
            // nothing to apply, so each pass just runs both child passes.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.vListCount);
        executeBindingsOn(this.rvList);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked under the lock first, then the two includes in order.
        return this.vListCount.hasPendingBindings() || this.rvList.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.vListCount.invalidateAll();
        this.rvList.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangeRvList((VRefreshListviewBinding) object, fieldId);
            case 1:
        }
        // Slot 1 falls out of the switch into the list count handler. Slot 0 goes to the list
        // handler, and any other slot returns false.
        return onChangeVListCount((VListCountBinding) object, fieldId);
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled: every call returns false and stores nothing.
        return false;
    }

    static
        {
            ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
            sIncludes = includedLayouts;
            // Index 0 places both includes directly under the root. The three arrays must stay
            // aligned, giving v_list_count slot 1 and v_refresh_listview slot 2.
            includedLayouts.setIncludes(0, new String[]{"v_list_count", "v_refresh_listview"}, new int[]{1, 2}, new int[]{R.layout.v_list_count, R.layout.v_refresh_listview});
            SparseIntArray viewsWithIds = new SparseIntArray();
            sViewsWithIds = viewsWithIds;
            viewsWithIds.put(R.id.et_search_key, 3);
        }

    /**
     * Only fieldId 0 falls out of the switch to set bit 1 and report the change; other field ids
     * return false. onChangeVListCount does the same with bit 2.
     */
    private boolean onChangeRvList(VRefreshListviewBinding binding, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0:
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeVListCount(VListCountBinding binding, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0:
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }
}
