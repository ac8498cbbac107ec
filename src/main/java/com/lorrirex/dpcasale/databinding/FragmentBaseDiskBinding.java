/*
 * Wraps the inflated base data layout in a binding whose final fields give direct access to the
 * header scroll view and the RecyclerView. The constructor finds both through mapBindings and sets
 * the full-rebind flag, and each static inflate or bind overload ends up calling it. No variables
 * are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * that one flag.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.MyHorizontalScrollView;

/**
 * Binding for fragment_base_disk: the header scroll view hsvDetail, kept in step with the rows,
 * and the list rvBase. No variables.
 */
public class FragmentBaseDiskBinding extends ViewDataBinding {
    /**
     * There are no include tags, so no included-layout table is needed.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids are stored against array slots 1 and 2; slot 0 is the root, giving the 3 slots
        // requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsv_detail, 1);
        sViewsWithIds.put(R.id.rv_base, 2);
    }

    public final MyHorizontalScrollView hsvDetail;
    private final LinearLayout mboundView0;
    public final RecyclerView rvBase;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentBaseDiskBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields are registered for change tracking.
        super(bindingComponent, root, 0);
        // One pass over the tree fills the array by the slots in sViewsWithIds, so each cast below
        // must match the view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.hsvDetail = (MyHorizontalScrollView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After mapping, the root's plain tag is reset to null.
        this.mboundView0.setTag(null);
        this.rvBase = (RecyclerView) bindings[2];
        setRootTag(root);
        // Sets the 0x1 bit in place of -1L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are guarded by this object's lock; requestRebind runs outside it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending whenever any bit remains.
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
        // Nothing is observed, so field changes are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags atomically; with no bound values this only marks the binding
        // as clean.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentBaseDiskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBaseDiskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentBaseDiskBinding) DataBindingUtil.<FragmentBaseDiskBinding>inflate(inflater, R.layout.fragment_base_disk, root, attachToRoot, bindingComponent);
    }

    public static FragmentBaseDiskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBaseDiskBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached root, which bind
        // then checks by its tag.
        return bind(inflater.inflate(R.layout.fragment_base_disk, null, false), bindingComponent);
    }

    public static FragmentBaseDiskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBaseDiskBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout, or a view whose tag is null, with a
        // RuntimeException that prints the tag it found.
        if (!"layout/fragment_base_disk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaseDiskBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
