/*
 * Holds the views of a scrolling form: five FormItemEditable items plus three included layouts
 * inside an inner LinearLayout. It binds no variables of its own, so its work is passing change
 * tracking and rebind passes down to the three includes. A change in an include sets a dirty bit,
 * invalidateAll resets its own flags and invalidates each include, and executeBindings clears the
 * flags and runs each include in turn. Instances are made through inflate or bind, which checks
 * the root tag.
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
import android.widget.ScrollView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class ActivityAddOfflineReceptionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ScrollView activityAddOfflineReception;
    public final FormItemEditable fiCustomerInfo;
    public final FormItemEditable fiDiscussInfo;
    public final FormItemEditable fiIntentInfo;
    public final FormItemEditable fiReceiveInfo;
    public final FormItemEditable fiTryDriveInfo;
    public final VCustomerInfoOnlineBinding vCustomerInfo;
    public final VDiscussInfoBinding vDiscussInfo;
    public final VReceptionInfoBinding vReceptionInfo;
    private final LinearLayout mboundView1;
    // bits: 0x1 vDiscussInfo, 0x2 vCustomerInfo, 0x4 vReceptionInfo, 0x8 everything
	private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes sit inside the view at slot 1, not the root, and fill slots 2, 3 and 4 in
        // the order of the three arrays.
        sIncludes.setIncludes(1, new String[]{"v_reception_info", "v_customer_info_online", "v_discuss_info"}, new int[]{2, 3, 4}, new int[]{R.layout.v_reception_info, R.layout.v_customer_info_online, R.layout.v_discuss_info});
        sViewsWithIds = new SparseIntArray();
        // The five form items have only ids, so they are found by id and stored in slots 5 to 9.
        // Their slot order differs from the field order above.
        sViewsWithIds.put(R.id.fi_receive_info, 5);
        sViewsWithIds.put(R.id.fi_customer_info, 6);
        sViewsWithIds.put(R.id.fi_intent_info, 7);
        sViewsWithIds.put(R.id.fi_discuss_info, 8);
        sViewsWithIds.put(R.id.fi_try_drive_info, 9);
    }
    public ActivityAddOfflineReceptionBinding(DataBindingComponent bindingComponent, View root) {
        // Three change listeners are reserved, one per include. onFieldChange numbers them 0 for
        // vDiscussInfo, 1 for vCustomerInfo and 2 for vReceptionInfo, the reverse of their slot
        // order.
        super(bindingComponent, root, 3);
        // Fills ten slots: 0 is the ScrollView root, 1 the inner LinearLayout, 2 to 4 the includes
        // and 5 to 9 the form items.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activityAddOfflineReception = ((ScrollView) bindings[0]);
        this.activityAddOfflineReception.setTag(null);
        this.fiCustomerInfo = ((FormItemEditable) bindings[6]);
        this.fiDiscussInfo = ((FormItemEditable) bindings[8]);
        this.fiIntentInfo = ((FormItemEditable) bindings[7]);
        this.fiReceiveInfo = ((FormItemEditable) bindings[5]);
        this.fiTryDriveInfo = ((FormItemEditable) bindings[9]);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.vCustomerInfo = ((VCustomerInfoOnlineBinding) bindings[3]);
        setContainedBinding(this.vCustomerInfo);
        this.vDiscussInfo = ((VDiscussInfoBinding) bindings[4]);
        setContainedBinding(this.vDiscussInfo);
        this.vReceptionInfo = ((VReceptionInfoBinding) bindings[2]);
        setContainedBinding(this.vReceptionInfo);
        setRootTag(root);
        // Comes after all three includes are assigned, since invalidateAll calls into each of
        // them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
		synchronized(this) {
				// Only 0x8 is set here, and the three includes are invalidated separately below.
				mDirtyFlags = 0x8L;
		}
        vReceptionInfo.invalidateAll();
        vCustomerInfo.invalidateAll();
        vDiscussInfo.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}if (vReceptionInfo.hasPendingBindings()) {
            return true;
        }
        if (vCustomerInfo.hasPendingBindings()) {
            return true;
        }
        if (vDiscussInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared for this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to its include's binding type. An unknown local id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVDiscussInfo((VDiscussInfoBinding) object, fieldId);
            case 1 :
                return onChangeVCustomerInfo((VCustomerInfoOnlineBinding) object, fieldId);
            case 2 :
                return onChangeVReceptionInfo((VReceptionInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVDiscussInfo(VDiscussInfoBinding VDiscussInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the include as a whole changed, and the bit keeps
            // hasPendingBindings true until the next pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVCustomerInfo(VCustomerInfoOnlineBinding VCustomerInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVReceptionInfo(VReceptionInfoBinding VReceptionInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
				// Clearing the flags under the lock ends this binding's own pending state. The
				// pass then only runs the includes.
				mDirtyFlags = 0;
		}
        // Each include applies its own pending bindings, in the order reception, customer,
        // discuss.
        executeBindingsOn(vReceptionInfo);
        executeBindingsOn(vCustomerInfo);
        executeBindingsOn(vDiscussInfo);
    }

    public static ActivityAddOfflineReceptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddOfflineReceptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddOfflineReceptionBinding)DataBindingUtil.<ActivityAddOfflineReceptionBinding>inflate(inflater, R.layout.activity_add_offline_reception, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddOfflineReceptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddOfflineReceptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_add_offline_reception, null, false), bindingComponent);
    }
    public static ActivityAddOfflineReceptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddOfflineReceptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including one with no tag, makes binding fail with
        // a RuntimeException.
        if (!"layout/activity_add_offline_reception_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddOfflineReceptionBinding(bindingComponent, view);
    }
}
