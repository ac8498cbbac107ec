/*
 * Wraps the time-picker popup layout: five wheel columns for year, month, day, hour and min inside
 * a container, plus the included pickerview_topbar layout as vTitle. The constructor casts each
 * slot that mapBindings fills from the static tables. Only vTitle's changes are observed. They set
 * a dirty bit, and executeBindings clears the bits and runs vTitle's own bindings. Instances are
 * built through inflate or bind, and both check the root tag first.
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
import com.pelvenix.common.widget.pickerview.lib.WheelView;

public class PopupTimePickerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final WheelView day;
    public final WheelView hour;
    /**
     * The root stays private. Callers reach the wheels through their own fields and their
     * container through timepicker in slot 2.
     */
    private final LinearLayout mboundView0;
    public final WheelView min;
    public final WheelView month;
    public final LinearLayout timepicker;
    public final PickerviewTopbarBinding vTitle;
    public final WheelView year;
    /**
     * Bit 1 is a change from vTitle and bit 2 is a full invalidation. Starting at -1 sets every
     * bit, so work is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: 0 is the root, 1 is the vTitle include, 2 is the wheel container, and 3 to
        // 7 are the wheels from year down to min.
        IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(8);
        _sIncludes.setIncludes(0, new String[]{"pickerview_topbar"}, new int[]{1}, new int[]{R.layout.pickerview_topbar});
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.timepicker, 2);
        _sViewsWithIds.put(R.id.year, 3);
        _sViewsWithIds.put(R.id.month, 4);
        _sViewsWithIds.put(R.id.day, 5);
        _sViewsWithIds.put(R.id.hour, 6);
        _sViewsWithIds.put(R.id.min, 7);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    public PopupTimePickerBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, received by onFieldChange as localFieldId 0 for vTitle.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.day = (WheelView) bindings[5];
        this.hour = (WheelView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind checked on this root, so a second bind on the same view throws.
        this.mboundView0.setTag((Object) null);
        this.min = (WheelView) bindings[7];
        this.month = (WheelView) bindings[4];
        this.timepicker = (LinearLayout) bindings[2];
        this.vTitle = (PickerviewTopbarBinding) bindings[1];
        // Links vTitle to this binding as its container before the root tag is set and the first
        // invalidation runs.
        setContainedBinding(this.vTitle);
        this.year = (WheelView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1 with the full-invalidation bit 2 instead of combining
            // them.
            this.mDirtyFlags = 2;
        }
        this.vTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero, and read outside the lock.
        return this.vTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVTitle((PickerviewTopbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVTitle(PickerviewTopbarBinding VTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // With fieldId 0 this sets bit 1 and returns true to request a rebind. Other
                    // fieldIds return false and leave the flags unchanged.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The read and reset share the lock, so a vTitle change arriving after this sets bits
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.vTitle);
    }

    public static PopupTimePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupTimePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupTimePickerBinding) DataBindingUtil.inflate(inflater, R.layout.popup_time_picker, root, attachToRoot, bindingComponent);
    }

    public static PopupTimePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupTimePickerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and without attaching, then passed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.popup_time_picker, (ViewGroup) null, false), bindingComponent);
    }

    public static PopupTimePickerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupTimePickerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view with no tag throws the RuntimeException
        // below, not a NullPointerException.
        if ("layout/popup_time_picker_0".equals(view.getTag())) {
            return new PopupTimePickerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
