/*
 * Holds typed references to the views of the popup_date_picker layout: five NumberPicker columns
 * for year, month, day, hour and minute, the hour and minute row containers, and the included
 * pickerview_topbar binding. The static bind and inflate methods check or create the view tree and
 * reach the constructor, which maps that tree into a nine-slot array and casts each slot into a
 * field. One dirty-flag word, read and written under a lock on this instance, records whether a
 * rebind is pending; invalidateAll and onFieldChange set it, and executeBindings clears it. Every
 * rebind is forwarded to the included top bar binding, since setVariable accepts no variables.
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
import android.widget.LinearLayout;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.NumberPicker;

public class PopupDatePickerBinding extends ViewDataBinding {
    /**
     * Describes one include under root slot 0: the pickerview_topbar layout fills slot 1 of the
     * binding array, which is why vTitle is read from bindings[1].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the binding array; slots 2 to 8 are the views with ids,
     * slot 0 is the root and slot 1 the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NumberPicker npDay;
    @NonNull
    public final NumberPicker npHour;
    @NonNull
    public final NumberPicker npMinute;
    @NonNull
    public final NumberPicker npMonth;
    @NonNull
    public final NumberPicker npYear;
    @Nullable
    public final LinearLayout vHour;
    @Nullable
    public final LinearLayout vMinute;
    @Nullable
    public final PickerviewTopbarBinding vTitle;
    /**
     * Root LinearLayout at slot 0; its layout tag is cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported by vTitle and invalidateAll writes 2; the -1 start value is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"pickerview_topbar"}, new int[]{1}, new int[]{R.layout.pickerview_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.np_year, 2);
        sViewsWithIds.put(R.id.np_month, 3);
        sViewsWithIds.put(R.id.np_day, 4);
        sViewsWithIds.put(R.id.v_hour, 5);
        sViewsWithIds.put(R.id.np_hour, 6);
        sViewsWithIds.put(R.id.v_minute, 7);
        sViewsWithIds.put(R.id.np_minute, 8);
    }

    public PopupDatePickerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The third argument, 1, is the count of observed local fields; only the included top bar
        // is observed, under local id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree under root and fills nine slots using sIncludes and sViewsWithIds;
        // the casts below read the slots given in the static block, so the two must change
        // together.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, PopupDatePickerBinding.sIncludes, PopupDatePickerBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root view's tag no longer names the
        // layout.
        this.mboundView0.setTag((Object) null);
        this.npDay = (NumberPicker) bindings[4];
        this.npHour = (NumberPicker) bindings[6];
        this.npMinute = (NumberPicker) bindings[8];
        this.npMonth = (NumberPicker) bindings[3];
        this.npYear = (NumberPicker) bindings[2];
        this.vHour = (LinearLayout) bindings[5];
        this.vMinute = (LinearLayout) bindings[7];
        this.vTitle = (PickerviewTopbarBinding) bindings[1];
        // Registers the top bar as a child binding so that invalidation and execution can be
        // forwarded to it.
        this.setContainedBinding(this.vTitle);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first rebind before the instance is used.
        this.invalidateAll();
    }

    @NonNull
    public static PopupDatePickerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDatePickerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the popup_date_picker layout tag is accepted; a null tag or
        // the tag of another layout ends in the RuntimeException below.
        if ("layout/popup_date_picker_0".equals(view.getTag())) {
            return new PopupDatePickerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static PopupDatePickerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDatePickerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.popup_date_picker, null, false), bindingComponent);
    }

    @NonNull
    public static PopupDatePickerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDatePickerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Leaves creation to DataBindingUtil; the cast assumes the binding it returns for this
        // layout id is of this class.
        return ((PopupDatePickerBinding) DataBindingUtil.inflate(inflater, R.layout.popup_date_picker, root, attachToRoot, bindingComponent));
    }

    protected void executeBindings() {
        long mDirtyFlags;
        // Takes and zeroes the flags in one locked step, so a change reported while the rebind
        // runs sets fresh bits and is kept for the next pass.
        synchronized (this) {
            final long mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            mDirtyFlags = mDirtyFlags2;
        }
        // No expressions belong to this layout, so a rebind only runs the top bar's pending
        // bindings.
        executeBindingsOn(this.vTitle);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping any 0x1 bit from the top bar; the value 2 alone
            // already makes hasPendingBindings return true.
            this.mDirtyFlags = 2L;
        }
        this.vTitle.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are clear, so the answer depends on whether the top bar still has work.
        return this.vTitle.hasPendingBindings();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;
        // Local id 0 is the top bar; any other id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0:
                b = this.onChangeVTitle((PickerviewTopbarBinding) object, fieldId);
                break;
        }
        return b;
    }

    private boolean onChangeVTitle(final PickerviewTopbarBinding VTitle, final int fieldId) {
        // Only field id 0 from the top bar marks this binding dirty, setting bit 0x1 and returning
        // true; for example flags 0 become 1, and the next executeBindings reads 1 and resets it
        // to 0.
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

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }
}
