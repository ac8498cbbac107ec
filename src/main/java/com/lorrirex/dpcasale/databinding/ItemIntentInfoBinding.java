/*
 * Holds the views of the item_intent_info layout: a root LinearLayout and seven text views, all
 * located by id. A VehicleBean can be set through setVariable or setVehicle, but no view reads it.
 * executeBindings only clears the dirty flags, so callers fill the text views themselves. The
 * static inflate and bind methods check the root view's layout tag before building the binding.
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
import com.lorrirex.dpcasale.entity.VehicleBean;

public class ItemIntentInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * All seven text views are mapped by id into slots 1 to 7; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout itemIntentInfo;
    public final TextView tvCarType;
    public final TextView tvDelete;
    public final TextView tvInnerColor;
    public final TextView tvNum;
    public final TextView tvOptionGroup;
    public final TextView tvOutColor;
    public final TextView tvPrice;
    private VehicleBean mVehicle;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_car_type, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_out_color, 4);
        sViewsWithIds.put(R.id.tv_inner_color, 5);
        sViewsWithIds.put(R.id.tv_option_group, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
    }

    public ItemIntentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemIntentInfo = (LinearLayout) bindings[0];
        // Only the root carried a binding marker to clear; the text views keep their tags.
        this.itemIntentInfo.setTag(null);
        this.tvCarType = (TextView) bindings[1];
        this.tvDelete = (TextView) bindings[2];
        this.tvInnerColor = (TextView) bindings[5];
        this.tvNum = (TextView) bindings[3];
        this.tvOptionGroup = (TextView) bindings[6];
        this.tvOutColor = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The rebind this schedules runs executeBindings, which here only resets the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 26 is the vehicle variable; any other id returns false.
            case 26:
                setVehicle((com.lorrirex.dpcasale.entity.VehicleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVehicle(VehicleBean Vehicle) {
        // Only stores the value: no dirty bit is set, and no rebind or change notification
        // follows.
        this.mVehicle = Vehicle;
    }

    public VehicleBean getVehicle() {
        return mVehicle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, but no view is written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemIntentInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIntentInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemIntentInfoBinding) DataBindingUtil.<ItemIntentInfoBinding>inflate(inflater, R.layout.item_intent_info, root, attachToRoot, bindingComponent);
    }

    public static ItemIntentInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIntentInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_intent_info, null, false), bindingComponent);
    }

    public static ItemIntentInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIntentInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root that isn't tagged as this layout, throwing a RuntimeException.
        if (!"layout/item_intent_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntentInfoBinding(bindingComponent, view);
    }
}
