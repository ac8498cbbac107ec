/*
 * Wraps the inflated stock summary layout in a binding that exposes its pull-to-refresh frame and
 * the ListView inside it. The constructor maps the root and both views from one traversal, resets
 * the root tag and schedules a first rebind. With no variables, the dirty-flag word is the only
 * state, and executeBindings only clears it; each static inflate or bind overload ends in the
 * constructor.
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
import android.widget.ListView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.lorrirex.dpcasale.R;

/**
 * Binding for fragment_stock_summary: the pull-to-refresh container ptrContainer around the
 * summary list lvVehicel. No variables.
 */
public class FragmentStockSummaryBinding extends ViewDataBinding {
    /**
     * No layouts are included in this one.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Same ids and slots as the detail layout: the frame at 1, the list at 2, the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_container, 1);
        sViewsWithIds.put(R.id.lv_vehicel, 2);
    }

    public final ListView lvVehicel;
    private final LinearLayout mboundView0;
    public final PtrClassicFrameLayout ptrContainer;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentStockSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are declared to the base class.
        super(bindingComponent, root, 0);
        // The 3 must cover the highest slot used, 2, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lvVehicel = (ListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its plain tag after mapping.
        this.mboundView0.setTag(null);
        this.ptrContainer = (PtrClassicFrameLayout) bindings[1];
        setRootTag(root);
        // Replaces -1L with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the locked reads in hasPendingBindings and executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags atomically; no bound values exist to update the views with.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentStockSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStockSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentStockSummaryBinding) DataBindingUtil.<FragmentStockSummaryBinding>inflate(inflater, R.layout.fragment_stock_summary, root, attachToRoot, bindingComponent);
    }

    public static FragmentStockSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStockSummaryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.fragment_stock_summary, null, false), bindingComponent);
    }

    public static FragmentStockSummaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStockSummaryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException naming the tag it found when the tag is missing or belongs
        // to another layout.
        if (!"layout/fragment_stock_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockSummaryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
