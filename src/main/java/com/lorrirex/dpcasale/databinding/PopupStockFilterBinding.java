/*
 * Wraps the inflated stock-filter popup layout and exposes its labelled views and the included
 * v_filter_bottom layout as typed fields. The static tables map the include and each view id to a
 * slot in the array that mapBindings fills in the constructor. Each field is then cast from its
 * slot. The layout declares no variables, so a rebind only clears the dirty bits and hands
 * execution to the included binding. Callers get instances through the inflate and bind factories,
 * and both paths check the root view's tag before constructing.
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

public class PopupStockFilterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvCarSeries;
    public final TextView tvCarSeriesLabel;
    public final TextView tvCarType;
    public final TextView tvInnerColor;
    public final TextView tvOptionGroup;
    public final TextView tvOutColor;
    public final LinearLayout vDetailFilter;
    public final VFilterBottomBinding vOperation;
    public final LinearLayout vRoot;
    /**
     * Bit 1 marks a change reported by the include and bit 2 marks a full invalidation. Starting
     * at -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nine slots: 0 is the root, 1 is the include, and 2 to 8 are the views with ids listed
        // below.
        IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(9);
        _sIncludes.setIncludes(0, new String[]{"v_filter_bottom"}, new int[]{1}, new int[]{R.layout.v_filter_bottom});
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.tv_car_series_label, 2);
        _sViewsWithIds.put(R.id.tv_car_series, 3);
        _sViewsWithIds.put(R.id.v_detail_filter, 4);
        _sViewsWithIds.put(R.id.tv_car_type, 5);
        _sViewsWithIds.put(R.id.tv_out_color, 6);
        _sViewsWithIds.put(R.id.tv_inner_color, 7);
        _sViewsWithIds.put(R.id.tv_option_group, 8);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    public PopupStockFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, which onFieldChange receives as localFieldId 0
        // and routes to vOperation.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.tvCarSeries = (TextView) bindings[3];
        this.tvCarSeriesLabel = (TextView) bindings[2];
        this.tvCarType = (TextView) bindings[5];
        this.tvInnerColor = (TextView) bindings[7];
        this.tvOptionGroup = (TextView) bindings[8];
        this.tvOutColor = (TextView) bindings[6];
        this.vDetailFilter = (LinearLayout) bindings[4];
        this.vOperation = (VFilterBottomBinding) bindings[1];
        // Links the include to this binding as its container, before the root tag is set and the
        // first invalidation runs.
        setContainedBinding(this.vOperation);
        this.vRoot = (LinearLayout) bindings[0];
        // Slot 0 is the root view whose tag bind checked. After the tag is cleared, calling bind
        // again on the same view fails that check and throws.
        this.vRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 1 is replaced by the single
            // full-invalidation bit 2.
            this.mDirtyFlags = 2;
        }
        // The include is invalidated with this binding, so both have pending work before
        // requestRebind schedules the pass.
        this.vOperation.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock and reached only when this binding's own flags are zero.
        return this.vOperation.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVOperation((VFilterBottomBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVOperation(VFilterBottomBinding VOperation, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 1. Returning true reports that the include's change needs a rebind.
                    // Any other fieldId falls to false and sets nothing.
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
            // The flags are read and reset under the lock, so a change reported after this point
            // sets fresh bits for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.vOperation);
    }

    public static PopupStockFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupStockFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupStockFilterBinding) DataBindingUtil.inflate(inflater, R.layout.popup_stock_filter, root, attachToRoot, bindingComponent);
    }

    public static PopupStockFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupStockFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is inflated detached and then passed
        // to bind for the tag check.
        return bind(inflater.inflate(R.layout.popup_stock_filter, (ViewGroup) null, false), bindingComponent);
    }

    public static PopupStockFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupStockFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view with no tag does not throw a
        // NullPointerException here. It falls through to the RuntimeException, whose message then
        // shows "null".
        if ("layout/popup_stock_filter_0".equals(view.getTag())) {
            return new PopupStockFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
