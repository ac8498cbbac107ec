/*
 * Binds the fragment_reception layout, whose root LinearLayout includes the v_refresh_listview
 * layout, exposed as rvList, a VRefreshListviewBinding. Having no variables of its own, this
 * binding passes invalidation, pending checks and rebinds on to rvList. It also watches rvList as
 * local field 0, so a change reported there marks this binding dirty. The constructor registers
 * rvList as a contained binding and ends with invalidateAll, which invalidates both.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrirex.dpcasale.R;

public class FragmentReceptionBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: setIncludes(0, ...) records that the view in slot 0, the root, holds an
        // include of v_refresh_listview whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"v_refresh_listview"},
            new int[] {1},
            new int[] {R.layout.v_refresh_listview});
        // No views are mapped by id.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final VRefreshListviewBinding rvList;


    private long mDirtyFlags = -1L;

    public FragmentReceptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one locally observed field, id 0, which onFieldChange matches
        // to rvList.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (VRefreshListviewBinding) bindings[1];
        // Ties rvList to this binding as its container.
        setContainedBinding(this.rvList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full-invalidate flag; bit 0 is set only by a change reported for
                // rvList.
                mDirtyFlags = 2L;
        }
        // Invalidating the child too keeps both layouts refreshed together.
        rvList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in rvList counts as pending here, even when this binding's own flags are
        // clear.
        if (rvList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is rvList; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRvList((VRefreshListviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRvList(VRefreshListviewBinding RvList, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0 and returns true, which marks this binding dirty; other
            // ids are ignored.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                };
                return true;
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are cleared under the lock, but nothing here depends on them; the only work is
        // running rvList's pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(rvList);
    }

    @NonNull
    public static FragmentReceptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReceptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentReceptionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_reception, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReceptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReceptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_reception, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentReceptionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReceptionBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_reception_0 is accepted; any other or null tag throws
        // RuntimeException.
        if (!"layout/fragment_reception_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReceptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rvList
        flag 1 (0x2L): null
    flag mapping end*/
}
