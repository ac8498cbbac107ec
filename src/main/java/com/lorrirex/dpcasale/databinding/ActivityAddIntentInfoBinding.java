/*
 * Holds the views of a layout made of a root LinearLayout and one included layout, and forwards a
 * VehicleBean into that include's binding. setVehicle stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings clears the bits under a lock, passes the bean on when it or a
 * full invalidation is pending, and then runs the include. Instances are made through inflate or
 * bind, and the constructor's final invalidateAll makes the first pass push the vehicle.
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
import com.lorrirex.dpcasale.entity.VehicleBean;

public class ActivityAddIntentInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout activityAddIntentInfo;
    public final VIntentInfoBinding vIntentInfo;
    // bits: 0x1 vIntentInfo, 0x2 vehicle, 0x4 everything
	private long mDirtyFlags = -1L;
    private VehicleBean mVehicle;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the root at slot 0 and fills slot 1. No other view has an id to
        // collect, so sViewsWithIds is null.
        sIncludes.setIncludes(0, new String[]{"v_intent_info"}, new int[]{1}, new int[]{R.layout.v_intent_info});
        sViewsWithIds = null;
    }
    public ActivityAddIntentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One change listener is reserved, for vIntentInfo, which onFieldChange sees as local id
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.activityAddIntentInfo = ((LinearLayout) bindings[0]);
        this.activityAddIntentInfo.setTag(null);
        this.vIntentInfo = ((VIntentInfoBinding) bindings[1]);
        setContainedBinding(this.vIntentInfo);
        setRootTag(root);
        // Runs after vIntentInfo is assigned, since invalidateAll also invalidates it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
		synchronized(this) {
				// Setting only 0x4 is enough, as the 0x6 mask in executeBindings covers it.
				mDirtyFlags = 0x4L;
		}
        vIntentInfo.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}if (vIntentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only id 26 is accepted, and anything else returns false. A value that is not a
            // VehicleBean throws ClassCastException.
            case 26 :
                setVehicle((VehicleBean) variable);
                return true;
        }
        return false;
    }

    public void setVehicle(VehicleBean Vehicle) {
        this.mVehicle = Vehicle;
		synchronized(this) {
				mDirtyFlags |= 0x2L;
		}
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public VehicleBean getVehicle() {
        return mVehicle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVIntentInfo((VIntentInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVIntentInfo(VIntentInfoBinding VIntentInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Records that the include as a whole changed. Only hasPendingBindings
                        // reads this bit.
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
				dirtyFlags = mDirtyFlags;
				mDirtyFlags = 0;
		}
        VehicleBean vehicle = mVehicle;
        // 0x6 is vehicle or everything. After setVehicle the flags are 0x2, and 0x2 & 0x6 is
        // nonzero, so the bean is handed on, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
        	this.vIntentInfo.setVehicle(vehicle);
        }
        executeBindingsOn(vIntentInfo);
    }

    public static ActivityAddIntentInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddIntentInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddIntentInfoBinding)DataBindingUtil.<ActivityAddIntentInfoBinding>inflate(inflater, R.layout.activity_add_intent_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddIntentInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddIntentInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_intent_info, null, false), bindingComponent);
    }
    public static ActivityAddIntentInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddIntentInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not the one for this layout, including a root with no tag.
        if (!"layout/activity_add_intent_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddIntentInfoBinding(bindingComponent, view);
    }
}
