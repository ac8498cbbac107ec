/*
 * Binds a customer filter popup that has three included layouts: vCa, vIntentLayout and
 * vOperation. It also exposes a radio group, checkboxes and two date labels found by id. It has no
 * variables of its own. It tracks one dirty bit per child plus an invalidate bit, and it passes
 * invalidation, pending checks and binding passes to each child.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class PopupCustomerFilterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root in slot 0, the three includes in slots 1 to 3, and six id-only views
        // in slots 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // All three includes sit directly inside the root, which is slot 0, in the order v_ca,
        // v_intent, v_filter_bottom.
        sIncludes.setIncludes(0, 
            new String[] {"v_ca", "v_intent", "v_filter_bottom"},
            new int[] {1, 2, 3},
            new int[] {com.lorrirex.dpcasale.R.layout.v_ca,
                com.lorrirex.dpcasale.R.layout.v_intent,
                com.lorrirex.dpcasale.R.layout.v_filter_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are only referenced by id, with no expressions bound to them.
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.rg_client_property, 4);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.rb_personal, 5);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.rb_company, 6);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.rb_back_date, 7);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.tv_start_date, 8);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.tv_end_date, 9);
    }
    // views
    public final android.widget.CheckBox rbBackDate;
    public final android.widget.CheckBox rbCompany;
    public final android.widget.CheckBox rbPersonal;
    public final android.widget.RadioGroup rgClientProperty;
    public final android.widget.TextView tvEndDate;
    public final android.widget.TextView tvStartDate;
    public final com.lorrirex.dpcasale.databinding.VCaBinding vCa;
    public final com.lorrirex.dpcasale.databinding.VIntentBinding vIntentLayout;
    public final com.lorrirex.dpcasale.databinding.VFilterBottomBinding vOperation;
    public final android.widget.LinearLayout vRoot;

    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in vOperation, vCa and vIntentLayout in that order, and
     * 0x8 marks a full invalidation.
     */
    private long mDirtyFlags = -1;

    public PopupCustomerFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three local observed fields: id 0 for vOperation, 1 for vCa and 2 for vIntentLayout.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rbBackDate = (android.widget.CheckBox) bindings[7];
        this.rbCompany = (android.widget.CheckBox) bindings[6];
        this.rbPersonal = (android.widget.CheckBox) bindings[5];
        this.rgClientProperty = (android.widget.RadioGroup) bindings[4];
        this.tvEndDate = (android.widget.TextView) bindings[9];
        this.tvStartDate = (android.widget.TextView) bindings[8];
        this.vCa = (com.lorrirex.dpcasale.databinding.VCaBinding) bindings[1];
        // Each include is registered as a contained binding before the root tag is set.
        setContainedBinding(this.vCa);
        this.vIntentLayout = (com.lorrirex.dpcasale.databinding.VIntentBinding) bindings[2];
        setContainedBinding(this.vIntentLayout);
        this.vOperation = (com.lorrirex.dpcasale.databinding.VFilterBottomBinding) bindings[3];
        setContainedBinding(this.vOperation);
        this.vRoot = (android.widget.LinearLayout) bindings[0];
        this.vRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit just above the three child bits, so a full invalidation never
                // collides with a child change.
                mDirtyFlags = 0x8L;
        }
        vCa.invalidateAll();
        vIntentLayout.invalidateAll();
        vOperation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in declaration order, and the first child with pending work ends the check with
        // true.
        if (vCa.hasPendingBindings()) {
            return true;
        }
        if (vIntentLayout.hasPendingBindings()) {
            return true;
        }
        if (vOperation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // No variables are declared, so every id is rejected with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local field id falls through and returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVOperation((com.lorrirex.dpcasale.databinding.VFilterBottomBinding) object, fieldId);
            case 1 :
                return onChangeVCa((com.lorrirex.dpcasale.databinding.VCaBinding) object, fieldId);
            case 2 :
                return onChangeVIntentLayout((com.lorrirex.dpcasale.databinding.VIntentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty and returns true. For example, field id 3 from the
     * bottom bar returns false and leaves the flags as they were.
     */
    private boolean onChangeVOperation(com.lorrirex.dpcasale.databinding.VFilterBottomBinding VOperation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVCa(com.lorrirex.dpcasale.databinding.VCaBinding VCa, int fieldId) {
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
    /**
     * The intent include sets bit 0x4, the highest of the three child bits.
     */
    private boolean onChangeVIntentLayout(com.lorrirex.dpcasale.databinding.VIntentBinding VIntentLayout, int fieldId) {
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
            // The snapshot is only cleared, since no expressions in this layout read it.
            mDirtyFlags = 0;
        }
        // Child passes run in the same order as the includes are declared in sIncludes.
        executeBindingsOn(vCa);
        executeBindingsOn(vIntentLayout);
        executeBindingsOn(vOperation);
    }
    public static PopupCustomerFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupCustomerFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopupCustomerFilterBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.popup_customer_filter, root, attachToRoot, bindingComponent);
    }
    public static PopupCustomerFilterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupCustomerFilterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then checks the tag in bind before the binding is built.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.popup_customer_filter, null, false), bindingComponent);
    }
    public static PopupCustomerFilterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupCustomerFilterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views without the popup_customer_filter root tag with a RuntimeException whose
        // message shows the tag that was found.
        if (!"layout/popup_customer_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupCustomerFilterBinding(bindingComponent, view);
    }
}
