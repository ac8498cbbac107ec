/*
 * Binds the v_refresh_listview layout to a typed object that exposes its one LRecyclerView as
 * rvRefresh. The inflate overloads without a parent inflate the layout and call bind, which checks
 * the root's tag before the constructor maps the views. The constructor ends with invalidateAll,
 * which sets the dirty flag and requests a rebind; executeBindings later clears that flag. Nothing
 * is bound, so setVariable and onFieldChange always return false. mDirtyFlags is read and written
 * only while synchronized on the instance.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class VRefreshListviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.github.jdsjlzx.recyclerview.LRecyclerView rvRefresh;
    /**
     * Starting at -1L marks every bit dirty until the constructor's invalidateAll narrows it to
     * the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    
    public VRefreshListviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With no included layouts and no id table, both lookups are null, and the array holds the
        // one mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rvRefresh = (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[0];
        this.rvRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is set, for example right after construction (0x1), until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // after this point leaves a new pending rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default one.
     */
    public static VRefreshListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VRefreshListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VRefreshListviewBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.v_refresh_listview, root, attachToRoot, bindingComponent);
    }
    public static VRefreshListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VRefreshListviewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, and then relies on bind to validate the tag.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.v_refresh_listview, null, false), bindingComponent);
    }
    public static VRefreshListviewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VRefreshListviewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that does not carry this layout's tag, and puts the actual tag in the
        // exception message.
        if (!"layout/v_refresh_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VRefreshListviewBinding(bindingComponent, view);
    }
}
