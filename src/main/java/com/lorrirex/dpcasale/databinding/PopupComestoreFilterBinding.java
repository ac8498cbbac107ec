/*
 * Binds a customer filter popup that has no variables or expressions of its own. It exposes the
 * popup's input fields, checkboxes and date labels, and it nests two included-layout bindings: vCa
 * and vOperation. Invalidation, pending checks and binding passes are all passed down to those two
 * children. Change callbacks from the children only set dirty bits here. As with the other
 * bindings, instances come from the static inflate and bind methods.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class PopupComestoreFilterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover the two root layouts, the two includes and twelve views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The bottom operation bar is included inside the view in slot 0 and receives binding slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"v_filter_bottom_wrap"},
            new int[] {3},
            new int[] {com.lorrirex.dpcasale.R.layout.v_filter_bottom_wrap});
        // The v_ca layout is included inside vRoot, which is slot 1, and receives binding slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"v_ca"},
            new int[] {2},
            new int[] {com.lorrirex.dpcasale.R.layout.v_ca});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 4 to 15 have no bound expressions and are located only by id.
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.et_customer_name, 4);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.et_customer_phone, 5);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.tv_label_net_point, 6);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.tv_net_point, 7);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.tv_start_date, 8);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.tv_end_date, 9);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.rb_close, 10);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.rb_no_close, 11);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.rb_new_clue, 12);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.rb_update_clue, 13);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.rb_yes, 14);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.rb_no, 15);
    }
    // views
    public final android.widget.EditText etCustomerName;
    public final android.widget.EditText etCustomerPhone;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.CheckBox rbClose;
    public final android.widget.CheckBox rbNewClue;
    public final android.widget.CheckBox rbNo;
    public final android.widget.CheckBox rbNoClose;
    public final android.widget.CheckBox rbUpdateClue;
    public final android.widget.CheckBox rbYes;
    public final android.widget.TextView tvEndDate;
    public final android.widget.TextView tvLabelNetPoint;
    public final android.widget.TextView tvNetPoint;
    public final android.widget.TextView tvStartDate;
    public final com.lorrirex.dpcasale.databinding.VCaBinding vCa;
    public final com.lorrirex.dpcasale.databinding.VFilterBottomWrapBinding vOperation;
    public final android.widget.LinearLayout vRoot;

    /**
     * Bit 0x1 marks a vOperation change, 0x2 a vCa change, and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public PopupComestoreFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two local observed fields: id 0 for vOperation and id 1 for vCa, matching
        // the switch in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.etCustomerName = (android.widget.EditText) bindings[4];
        this.etCustomerPhone = (android.widget.EditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbClose = (android.widget.CheckBox) bindings[10];
        this.rbNewClue = (android.widget.CheckBox) bindings[12];
        this.rbNo = (android.widget.CheckBox) bindings[15];
        this.rbNoClose = (android.widget.CheckBox) bindings[11];
        this.rbUpdateClue = (android.widget.CheckBox) bindings[13];
        this.rbYes = (android.widget.CheckBox) bindings[14];
        this.tvEndDate = (android.widget.TextView) bindings[9];
        this.tvLabelNetPoint = (android.widget.TextView) bindings[6];
        this.tvNetPoint = (android.widget.TextView) bindings[7];
        this.tvStartDate = (android.widget.TextView) bindings[8];
        this.vCa = (com.lorrirex.dpcasale.databinding.VCaBinding) bindings[2];
        // Registering each child makes its changes reach onFieldChange and ties it to this
        // binding's lifecycle.
        setContainedBinding(this.vCa);
        this.vOperation = (com.lorrirex.dpcasale.databinding.VFilterBottomWrapBinding) bindings[3];
        setContainedBinding(this.vOperation);
        this.vRoot = (android.widget.LinearLayout) bindings[1];
        // Root tags are cleared in the same way as in the other bindings. The CheckBox and
        // EditText fields keep their ids, because they are only referenced.
        this.vRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so one call here refreshes the whole popup.
        vCa.invalidateAll();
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
        // The popup counts as pending while either included binding still has work, not only when
        // its own bits are set.
        if (vCa.hasPendingBindings()) {
            return true;
        }
        if (vOperation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches on the local field id that was registered in the constructor: 0 for
                // the bottom bar and 1 for v_ca.
                return onChangeVOperation((com.lorrirex.dpcasale.databinding.VFilterBottomWrapBinding) object, fieldId);
            case 1 :
                return onChangeVCa((com.lorrirex.dpcasale.databinding.VCaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVOperation(com.lorrirex.dpcasale.databinding.VFilterBottomWrapBinding VOperation, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id from the child is ignored and
        // returns false.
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
    /**
     * Same rule as for the operation bar, but it sets bit 0x2.
     */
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are only reset, because the layout has no expressions that depend on them;
            // the work is done by the child passes below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings immediately, within this pass, instead of waiting for
        // them to schedule their own.
        executeBindingsOn(vCa);
        executeBindingsOn(vOperation);
    }
    public static PopupComestoreFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupComestoreFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopupComestoreFilterBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.popup_comestore_filter, root, attachToRoot, bindingComponent);
    }
    public static PopupComestoreFilterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupComestoreFilterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.popup_comestore_filter, null, false), bindingComponent);
    }
    public static PopupComestoreFilterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupComestoreFilterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check is what keeps a view from another layout from being cast into these typed
        // fields.
        if (!"layout/popup_comestore_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupComestoreFilterBinding(bindingComponent, view);
    }
}
