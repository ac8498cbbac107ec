/*
 * Connects the fragment_task layout to a binding object that holds its search field, its root
 * LinearLayout and two included layouts, the list count and the refresh list view, each with its
 * own child binding. The layout declares no variables, so this binding renders nothing itself; its
 * rebinds only pass work on to the two child bindings. mDirtyFlags uses bit 1 for a change
 * reported by rvList, bit 2 for one from vListCount and bit 4 for a full invalidation. The static
 * inflate and bind methods all end in the constructor, reached through the tag check in bind or
 * through DataBindingUtil.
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
import com.lorrirex.dpcasale.view.widget.EditTextClear;

public class FragmentTaskBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final EditTextClear etSearchKey;
    private final LinearLayout mboundView0;
    public final VRefreshListviewBinding rvList;
    public final VListCountBinding vListCount;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before invalidateAll
     * narrows the flags to 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root view index 0 hosts the two includes, which fill binding slots 1 and 2 with the
        // list-count and refresh-listview layouts.
        sIncludes.setIncludes(0, new String[]{"v_list_count", "v_refresh_listview"}, new int[]{1, 2}, new int[]{R.layout.v_list_count, R.layout.v_refresh_listview});
        sViewsWithIds = new SparseIntArray();
        // The search field has no binding expression, so it is found only by its id and stored in
        // slot 3.
        sViewsWithIds.put(R.id.et_search_key, 3);
    }

    public FragmentTaskBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, the two included bindings, which come back
        // as localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills a 4-slot array: 0 is the root, 1 and 2 are the included bindings, and 3 is the
        // search field.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etSearchKey = (EditTextClear) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.rvList = (VRefreshListviewBinding) bindings[2];
        setContainedBinding(this.rvList);
        this.vListCount = (VListCountBinding) bindings[1];
        // Both children are registered as contained bindings, so the calls below can cascade into
        // them.
        setContainedBinding(this.vListCount);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The included layouts render their own views, so they must be invalidated as well, or
        // their content would stay stale.
        this.vListCount.invalidateAll();
        this.rvList.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either child counts as pending work for this binding.
        if (this.vListCount.hasPendingBindings() || this.rvList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed slot to its child: 0 is rvList and 1 is vListCount. Any other slot is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeRvList((VRefreshListviewBinding) object, fieldId);
            case 1:
                return onChangeVListCount((VListCountBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRvList(VRefreshListviewBinding RvList, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. Any other field id returns false, so no
            // rebind is scheduled.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVListCount(VListCountBinding VListCount, int fieldId) {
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
            // The flags are read and reset under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the pending bindings of each included layout, list count first and then the list.
        executeBindingsOn(this.vListCount);
        executeBindingsOn(this.rvList);
    }

    public static FragmentTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentTaskBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_task, root, attachToRoot, bindingComponent);
    }

    public static FragmentTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaskBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind's tag check decides whether the view belongs to this
        // layout.
        return bind(inflater.inflate(R.layout.fragment_task, null, false), bindingComponent);
    }

    public static FragmentTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_task_0" is accepted. A view from another layout,
        // such as one tagged "layout/item_base_disk_0", makes bind throw.
        if ("layout/fragment_task_0".equals(view.getTag())) {
            return new FragmentTaskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
