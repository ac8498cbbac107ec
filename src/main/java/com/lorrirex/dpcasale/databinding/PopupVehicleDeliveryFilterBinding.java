/*
 * Holds typed references to the views of the popup_vehicle_delivery_filter layout (two text views,
 * the root LinearLayout and two included sub-layouts wrapped in their own bindings) and keeps
 * those nested bindings in step with this one. The static tables tell mapBindings where each view
 * lands in the bindings array, and the constructor reads that array. invalidateAll then marks
 * everything dirty and requests a rebind. A change reported by either included binding sets a bit
 * in mDirtyFlags, and executeBindings clears the flags and passes the rebind down to both included
 * bindings. The inflate and bind factories lead to the constructor, either directly through bind's
 * tag check or through DataBindingUtil.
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

public class PopupVehicleDeliveryFilterBinding extends ViewDataBinding {
    /**
     * Five binding slots in total: the root at slot 0 includes v_ca at slot 1 and v_filter_bottom
     * at slot 2, as set in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Places the two views that carry only an id in slots 3 and 4, after the included layouts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"v_ca", "v_filter_bottom"}, new int[]{1, 2}, new int[]{R.layout.v_ca, R.layout.v_filter_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_series, 3);
        sViewsWithIds.put(R.id.tv_car_type, 4);
    }

    /**
     * Bits for pending work: 1 = vOperation changed, 2 = vCa changed, 4 = rebind everything.
     * Starting at -1 (all bits set) makes hasPendingBindings report work until the constructor's
     * invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1;
    public final TextView tvCarSeries;
    public final TextView tvCarType;
    public final VCaBinding vCa;
    /**
     * Binding of the included v_filter_bottom layout, kept under the name vOperation and watched
     * as local field 0.
     */
    public final VFilterBottomBinding vOperation;
    public final LinearLayout vRoot;

    public PopupVehicleDeliveryFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable local field slots, which onFieldChange uses for the two
        // included bindings.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.tvCarSeries = (TextView) bindings[3];
        this.tvCarType = (TextView) bindings[4];
        this.vCa = (VCaBinding) bindings[1];
        // Registers vCa as a contained child binding of this one.
        setContainedBinding(this.vCa);
        this.vOperation = (VFilterBottomBinding) bindings[2];
        setContainedBinding(this.vOperation);
        this.vRoot = (LinearLayout) bindings[0];
        this.vRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, including both included
        // layouts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, because 4 alone means rebind all and already covers
            // bits 1 and 2.
            this.mDirtyFlags = 4;
        }
        this.vCa.invalidateAll();
        this.vOperation.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, so a caller that waits
        // on this binding also waits for the nested layouts.
        if (this.vCa.hasPendingBindings() || this.vOperation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vOperation binding and 1 is vCa. Any other id is not tracked and
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVOperation((VFilterBottomBinding) object, fieldId);
            case 1:
                return onChangeVCa((VCaBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVOperation(VFilterBottomBinding VOperation, int fieldId) {
        switch (fieldId) {
            // Only property id 0 of the included binding marks this one dirty. Other ids are
            // ignored and return false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVCa(VCaBinding VCa, int fieldId) {
        switch (fieldId) {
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
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock means that a change arriving while views update
            // sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        // No views of this layout are bound to data, so the pass only forwards to the two included
        // bindings, each of which runs its own pending work.
        executeBindingsOn(this.vCa);
        executeBindingsOn(this.vOperation);
    }

    public static PopupVehicleDeliveryFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupVehicleDeliveryFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupVehicleDeliveryFilterBinding) DataBindingUtil.inflate(inflater, R.layout.popup_vehicle_delivery_filter, root, attachToRoot, bindingComponent);
    }

    public static PopupVehicleDeliveryFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupVehicleDeliveryFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply. The view then goes through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.popup_vehicle_delivery_filter, null, false), bindingComponent);
    }

    public static PopupVehicleDeliveryFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupVehicleDeliveryFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag names the layout the view came from. Any other tag, including null, fails
        // with a RuntimeException that shows the tag found.
        if ("layout/popup_vehicle_delivery_filter_0".equals(view.getTag())) {
            return new PopupVehicleDeliveryFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
