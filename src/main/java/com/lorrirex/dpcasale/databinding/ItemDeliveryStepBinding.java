/*
 * Binds one delivery-step row: the step's DC_NAME value goes into a single text view, while the
 * checkbox and root layout are only exposed. setStep stores the bean, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the dirty bits under the lock and rewrites the text
 * when bit 0x1 or the force-all bit 0x2 is set. The static inflate and bind methods wrap the
 * item_delivery_step layout after checking its root tag.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.DeliveryStepBean;

public class ItemDeliveryStepBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // cb_step is found by id in slot 2 and never receives data. Slot 0 is the root and slot 1
        // is the name text.
        sViewsWithIds.put(R.id.cb_step, 2);
    }
    // views
    public final android.widget.CheckBox cbStep;
    public final android.widget.TextView tvName;
    public final android.widget.LinearLayout vRoot;
    // variables
    private DeliveryStepBean mStep;

    public ItemDeliveryStepBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cbStep = (android.widget.CheckBox) bindings[2];
        this.tvName = (android.widget.TextView) bindings[1];
        // The lookup tag on bound views is cleared after capture; cbStep, found by id, keeps its
        // tag.
        this.tvName.setTag(null);
        this.vRoot = (android.widget.LinearLayout) bindings[0];
        this.vRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation always
                // rewrites the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 18 is the same id that setStep passes to notifyPropertyChanged. Any other id is
            // ignored and reported as false, and a non-DeliveryStepBean value throws
            // ClassCastException.
            case 18 :
                setStep((DeliveryStepBean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setStep(DeliveryStepBean Step) {
        this.mStep = Step;
        synchronized(this) {
            // Example: from zero the flags become 0x1, and 0x1 & 0x3 is nonzero, so the next pass
            // rewrites tvName.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public DeliveryStepBean getStep() {
        return mStep;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean are not watched; only
        // setStep triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock lets a setter that runs mid-pass queue
            // its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String stepDCNAME = null;
        com.lorrirex.dpcasale.entity.DeliveryStepBean step = mStep;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null step leaves the text null, and that null is still written, so the
                // previous name does not remain.
                if (step != null) {
                    // read step.DC_NAME
                    stepDCNAME = step.getDCNAME();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stepDCNAME);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemDeliveryStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeliveryStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_delivery_step and returns its binding, cast to this type.
        return (ItemDeliveryStepBinding)DataBindingUtil.inflate(inflater, com.lorrirex.dpcasale.R.layout.item_delivery_step, root, attachToRoot, bindingComponent);
    }
    public static ItemDeliveryStepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeliveryStepBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.item_delivery_step, null, false), bindingComponent);
    }
    public static ItemDeliveryStepBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeliveryStepBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without the item_delivery_step tag, including an untagged one, throws instead
        // of being bound.
        if (!"layout/item_delivery_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeliveryStepBinding(bindingComponent, view);
    }
}
