/*
 * Wraps the task-filter popup layout: two radio groups holding checkboxes, a start and end date, a
 * grid, and two included layouts, v_ca and v_filter_bottom, each exposed as a typed field.
 * mapBindings fills thirteen slots from the static include and id tables, and the constructor
 * casts each slot to its field. A change reported by either include sets that include's own dirty
 * bit. executeBindings clears the bits and runs both includes in turn. Instances come from the
 * inflate and bind factories, which require the root view to carry this layout's tag.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

public class PopupTaskFilterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final GridView gvActivity;
    public final CheckBox rbCompany;
    public final CheckBox rbDiscussDate;
    public final CheckBox rbExpectBuyCarDate;
    public final CheckBox rbExpectFollowUpDate;
    public final CheckBox rbPersonal;
    public final RadioGroup rgClientProperty;
    public final RadioGroup rgDate;
    public final TextView tvEndDate;
    public final TextView tvStartDate;
    public final VCaBinding vCa;
    public final VFilterBottomBinding vOperation;
    public final LinearLayout vRoot;
    /**
     * Bit 1 is a change in vOperation, bit 2 a change in vCa, and bit 4 a full invalidation.
     * Starting at -1 sets every bit, so the first check reports pending work.
     */
    private long mDirtyFlags = -1L;

    static {
        IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes sit under the root in slot 0: v_ca fills slot 1 and v_filter_bottom fills
        // slot 2. Slots 3 to 12 are the views with ids listed below.
        _sIncludes.setIncludes(0, new String[]{"v_ca", "v_filter_bottom"}, new int[]{1, 2}, new int[]{R.layout.v_ca, R.layout.v_filter_bottom});
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.rg_client_property, 3);
        _sViewsWithIds.put(R.id.rb_personal, 4);
        _sViewsWithIds.put(R.id.rb_company, 5);
        _sViewsWithIds.put(R.id.rg_date, 6);
        _sViewsWithIds.put(R.id.rb_discuss_date, 7);
        _sViewsWithIds.put(R.id.rb_expect_follow_up_date, 8);
        _sViewsWithIds.put(R.id.rb_expect_buy_car_date, 9);
        _sViewsWithIds.put(R.id.tv_start_date, 10);
        _sViewsWithIds.put(R.id.tv_end_date, 11);
        _sViewsWithIds.put(R.id.gv_activity, 12);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    public PopupTaskFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields are reserved. Their order differs from the include slots:
        // localFieldId 0 is vOperation (slot 2) and localFieldId 1 is vCa (slot 1), as
        // onFieldChange routes them.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.gvActivity = (GridView) bindings[12];
        this.rbCompany = (CheckBox) bindings[5];
        this.rbDiscussDate = (CheckBox) bindings[7];
        this.rbExpectBuyCarDate = (CheckBox) bindings[9];
        this.rbExpectFollowUpDate = (CheckBox) bindings[8];
        this.rbPersonal = (CheckBox) bindings[4];
        this.rgClientProperty = (RadioGroup) bindings[3];
        this.rgDate = (RadioGroup) bindings[6];
        this.tvEndDate = (TextView) bindings[11];
        this.tvStartDate = (TextView) bindings[10];
        this.vCa = (VCaBinding) bindings[1];
        setContainedBinding(this.vCa);
        this.vOperation = (VFilterBottomBinding) bindings[2];
        setContainedBinding(this.vOperation);
        this.vRoot = (LinearLayout) bindings[0];
        // Slot 0 is the root whose tag bind checked. After it is cleared, a second bind on this
        // view throws.
        this.vRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending include bits with the single full-invalidation bit 4.
            this.mDirtyFlags = 4;
        }
        // Both includes are invalidated, so each has its own pending work before this binding
        // schedules a rebind.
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
        // The || short-circuits: vOperation is asked only when vCa reports nothing pending.
        return this.vCa.hasPendingBindings() || this.vOperation.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVOperation((VFilterBottomBinding) object, fieldId);
            case 1:
                // Example: a change from vCa arrives as localFieldId 1, and with fieldId 0 it sets
                // bit 2. Any other fieldId returns false and leaves the flags unchanged.
                return onChangeVCa((VCaBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVOperation(VFilterBottomBinding VOperation, int fieldId) {
        switch (fieldId) {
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
            // Reset under the lock, so changes from either include that arrive during this pass
            // set bits for the next one.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.vCa);
        // vCa runs before vOperation. Both run on every pass, whichever bits were set.
        executeBindingsOn(this.vOperation);
    }

    public static PopupTaskFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupTaskFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupTaskFilterBinding) DataBindingUtil.inflate(inflater, R.layout.popup_task_filter, root, attachToRoot, bindingComponent);
    }

    public static PopupTaskFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupTaskFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false inflates the view detached, then bind validates
        // its tag.
        return bind(inflater.inflate(R.layout.popup_task_filter, (ViewGroup) null, false), bindingComponent);
    }

    public static PopupTaskFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupTaskFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a missing tag reaches the RuntimeException, which
        // shows "null", instead of a NullPointerException.
        if ("layout/popup_task_filter_0".equals(view.getTag())) {
            return new PopupTaskFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
