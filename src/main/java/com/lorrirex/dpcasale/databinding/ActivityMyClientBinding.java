/*
 * Binds the activity_my_client layout: it finds the root LinearLayout, the EditTextClear search
 * box and two included layouts (v_list_count and v_refresh_listview), and exposes them as final
 * fields. The static tables tell mapBindings where each view lands in the bindings array. The
 * constructor then registers the two included bindings so this binding can observe them. No
 * variables are bound, so the only work is tracking dirty bits. A child change or a full
 * invalidate sets a bit, requestRebind schedules executeBindings, and that pass clears the bits
 * and rebinds both children in turn.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.EditTextClear;

public class ActivityMyClientBinding extends ViewDataBinding {

    /**
     * The count of 4 matches the size of the bindings array; only slot 0, the root, holds
     * includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            4);

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Under the root, v_list_count fills bindings[1] and v_refresh_listview fills bindings[2],
        // each inflated from its own layout resource.
        sIncludes.setIncludes(0, new String[]{"v_list_count", "v_refresh_listview"},
                new int[]{1, 2},
                new int[]{R.layout.v_list_count, R.layout.v_refresh_listview});
        sViewsWithIds = new android.util.SparseIntArray();
        // The search box has an id but no binding expression, so it is found by id and placed at
        // bindings[3].
        sViewsWithIds.put(R.id.et_search_key, 3);
    }

    public final LinearLayout activityMyOrder;
    public final EditTextClear etSearchKey;
    public final VRefreshListviewBinding rvList;
    public final VListCountBinding vListCount;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyClientBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of locally observed fields: 0 for rvList and 1 for vListCount,
        // matching onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityMyOrder = (android.widget.LinearLayout) bindings[0];
        // The root is mapped by its tag; clearing it afterwards removes the binding marker.
        this.activityMyOrder.setTag(null);
        this.etSearchKey = (com.lorrirex.dpcasale.view.widget.EditTextClear) bindings[3];
        this.rvList = (com.lorrirex.dpcasale.databinding.VRefreshListviewBinding) bindings[2];
        // Registering each included binding lets this binding listen to it and pass lifecycle
        // calls down to it.
        setContainedBinding(this.rvList);
        this.vListCount = (com.lorrirex.dpcasale.databinding.VListCountBinding) bindings[1];
        setContainedBinding(this.vListCount);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    public static ActivityMyClientBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyClientBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyClientBinding) DataBindingUtil.<ActivityMyClientBinding>inflate(inflater,
                R.layout.activity_my_client, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyClientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyClientBinding inflate(LayoutInflater inflater,
                                                 DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply; bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_my_client, null, false), bindingComponent);
    }

    public static ActivityMyClientBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyClientBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_my_client_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyClientBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-invalidate bit; 0x1 and 0x2 are set by the two child change
            // handlers.
            mDirtyFlags = 4;
        }
        // Children are invalidated too, so a full rebind reaches the included layouts.
        vListCount.invalidateAll();
        rvList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either child still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vListCount.hasPendingBindings()) {
            return true;
        }
        if (rvList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is reported as not handled.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is rvList and 1 is vListCount; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeRvList((com.lorrirex.dpcasale.databinding.VRefreshListviewBinding) object,
                        fieldId);
            case 1:
                return onChangeVListCount((com.lorrirex.dpcasale.databinding.VListCountBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeRvList(VRefreshListviewBinding RvList, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the child dirty, using bit 0x1; other field ids return false
            // and trigger no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVListCount(VListCountBinding VListCount, int fieldId) {
        switch (fieldId) {
            // The same rule applies here, but with bit 0x2 for the count include.
            case 0: {
                synchronized (this) {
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
        // Flags are read and reset under the lock, so a change arriving during the pass sets a
        // fresh bit and schedules another rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the includes, v_list_count first and then
        // v_refresh_listview.
        executeBindingsOn(vListCount);
        executeBindingsOn(rvList);
    }
}
