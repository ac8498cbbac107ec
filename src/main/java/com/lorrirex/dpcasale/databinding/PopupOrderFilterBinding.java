/*
 * Exposes typed fields for the popup_order_filter layout: two radio groups, three check boxes,
 * start, end and order status texts, the root LinearLayout, and two included bindings, v_ca and
 * v_filter_bottom. bind and inflate reach the constructor, which maps the view tree into an
 * eleven-slot array and casts each slot to its field. The two includes are observed under separate
 * local ids and set separate bits of one flag word, which is guarded by a lock on this instance.
 * executeBindings, invalidateAll and hasPendingBindings each forward to both includes, vCa first.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

public class PopupOrderFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cbOrderDate;
    @NonNull
    public final CheckBox rbCompany;
    @NonNull
    public final CheckBox rbPersonal;
    @NonNull
    public final RadioGroup rgClientProperty;
    @NonNull
    public final RadioGroup rgDate;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvStartDate;
    @Nullable
    public final VCaBinding vCa;
    @Nullable
    public final VFilterBottomBinding vOperation;
    @NonNull
    public final LinearLayout vRoot;
    /**
     * Bit 0x1 comes from vOperation, bit 0x2 from vCa, and invalidateAll writes 0x4; for example,
     * after invalidateAll a vCa change gives 4 | 2 = 6, and executeBindings then reads 6 and
     * resets to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"v_ca", "v_filter_bottom"}, new int[]{1, 2}, new int[]{R.layout.v_ca, R.layout.v_filter_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_client_property, 3);
        sViewsWithIds.put(R.id.rb_personal, 4);
        sViewsWithIds.put(R.id.rb_company, 5);
        sViewsWithIds.put(R.id.rg_date, 6);
        sViewsWithIds.put(R.id.cb_order_date, 7);
        sViewsWithIds.put(R.id.tv_start_date, 8);
        sViewsWithIds.put(R.id.tv_end_date, 9);
        sViewsWithIds.put(R.id.tv_order_status, 10);
    }

    public PopupOrderFilterBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two observed local fields: id 0 for vOperation and id 1 for vCa, the reverse of the slot
        // order, in which vCa comes first.
        super(bindingComponent, root, 2);
        // Eleven slots hold the root, the two includes and eight views with ids; a change to the
        // static tables has to be reflected in these casts.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, PopupOrderFilterBinding.sIncludes, PopupOrderFilterBinding.sViewsWithIds);
        this.cbOrderDate = (CheckBox) bindings[7];
        this.rbCompany = (CheckBox) bindings[5];
        this.rbPersonal = (CheckBox) bindings[4];
        this.rgClientProperty = (RadioGroup) bindings[3];
        this.rgDate = (RadioGroup) bindings[6];
        this.tvEndDate = (TextView) bindings[9];
        this.tvOrderStatus = (TextView) bindings[10];
        this.tvStartDate = (TextView) bindings[8];
        this.vCa = (VCaBinding) bindings[1];
        // Each include is registered as a child binding right after its field is set.
        this.setContainedBinding(this.vCa);
        this.vOperation = (VFilterBottomBinding) bindings[2];
        this.setContainedBinding(this.vOperation);
        this.vRoot = (LinearLayout) bindings[0];
        // Clears the tag that bind checked; setRootTag then stores this binding on the root.
        this.vRoot.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static PopupOrderFilterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupOrderFilterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not the popup_order_filter tag, including an untagged one.
        if ("layout/popup_order_filter_0".equals(view.getTag())) {
            return new PopupOrderFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static PopupOrderFilterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupOrderFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent and no attach; bind still performs the tag check.
        return bind(inflater.inflate(R.layout.popup_order_filter, null, false), bindingComponent);
    }

    @NonNull
    public static PopupOrderFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupOrderFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for popup_order_filter.
        return ((PopupOrderFilterBinding) DataBindingUtil.inflate(inflater, R.layout.popup_order_filter, root, attachToRoot, bindingComponent));
    }

    protected void executeBindings() {
        long mDirtyFlags;
        // Swapping the flags to zero under the lock keeps changes reported during the include
        // rebinds for the next pass.
        synchronized (this) {
            final long mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            mDirtyFlags = mDirtyFlags2;
        }
        // Only the includes have bindings to run, vCa before vOperation.
        executeBindingsOn(this.vCa);
        executeBindingsOn(this.vOperation);
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 4 sits above both include bits, so the binding becomes pending without
            // recording a change from either include.
            this.mDirtyFlags = 4L;
        }
        this.vCa.invalidateAll();
        this.vOperation.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits: vOperation is asked only when vCa has nothing pending.
        return this.vCa.hasPendingBindings() || this.vOperation.hasPendingBindings();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;
        // Local id 0 is vOperation and 1 is vCa; any other id returns false.
        switch (localFieldId) {
            case 0:
                b = this.onChangeVOperation((VFilterBottomBinding) object, fieldId);
                break;
            case 1:
                b = this.onChangeVCa((VCaBinding) object, fieldId);
                break;
        }
        return b;
    }

    private boolean onChangeVOperation(final VFilterBottomBinding VOperation, final int fieldId) {
        // Field id 0 sets 0x1 and requests a rebind; other fields are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeVCa(final VCaBinding VCa, final int fieldId) {
        // Field id 0 sets 0x2, kept apart from vOperation's 0x1 so both sources show separately in
        // one word.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            default:
                return false;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // With no declared variables, every id is refused.
        return false;
    }
}
