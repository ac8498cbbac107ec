/*
 * Binds the activity_my_order layout: the root LinearLayout, an EditTextClear search field and two
 * included layouts, v_list_count and v_refresh_listview, are located and exposed as final fields.
 * Static tables give mapBindings the slot for each view, and the constructor registers both
 * included bindings as children. There are no variables, so the class only keeps dirty bits. Child
 * changes or a full invalidate set bits and request a rebind; executeBindings then clears the bits
 * and runs each child's bindings.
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

public class ActivityMyOrderBinding extends ViewDataBinding {

    /**
     * Four slots in the bindings array; the includes all hang under slot 0, the root.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            4);

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // v_list_count lands in bindings[1] and v_refresh_listview in bindings[2], each from its
        // own layout resource.
        sIncludes.setIncludes(0, new String[]{"v_list_count", "v_refresh_listview"},
                new int[]{1, 2},
                new int[]{R.layout.v_list_count, R.layout.v_refresh_listview});
        sViewsWithIds = new android.util.SparseIntArray();
        // The search field is looked up by id and stored in bindings[3], since it has no binding
        // expression.
        sViewsWithIds.put(R.id.et_search_key, 3);
    }

    public final LinearLayout activityMyOrder;
    public final EditTextClear etSearchKey;
    public final VRefreshListviewBinding rvList;
    public final VListCountBinding vListCount;
    /**
     * All bits start set, so a bind is pending from construction until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: id 0 is rvList and id 1 is vListCount.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityMyOrder = (android.widget.LinearLayout) bindings[0];
        // Removes the binding marker tag from the root once mapping is done.
        this.activityMyOrder.setTag(null);
        this.etSearchKey = (com.lorrirex.dpcasale.view.widget.EditTextClear) bindings[3];
        this.rvList = (com.lorrirex.dpcasale.databinding.VRefreshListviewBinding) bindings[2];
        // A contained binding is watched by this one and receives its lifecycle calls.
        setContainedBinding(this.rvList);
        this.vListCount = (com.lorrirex.dpcasale.databinding.VListCountBinding) bindings[1];
        setContainedBinding(this.vListCount);
        setRootTag(root);
        // Schedules the first bind with every flag set.
        invalidateAll();
    }

    public static ActivityMyOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyOrderBinding) DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater,
                R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyOrderBinding inflate(LayoutInflater inflater,
                                                 DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent, so parent layout params are not applied;
        // bind validates the tag.
        return bind(inflater.inflate(R.layout.activity_my_order, null, false), bindingComponent);
    }

    public static ActivityMyOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, reporting the tag it actually
        // carries.
        if (!"layout/activity_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 means full invalidate, distinct from the per-child bits 0x1 and 0x2.
            mDirtyFlags = 4;
        }
        // Invalidating the children as well makes a full rebind reach into both includes.
        vListCount.invalidateAll();
        rvList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Either this binding's own flags or a pending child makes the result true.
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
        // With no layout variables, every variable id is left unset.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change events by observed field: 0 goes to rvList and 1 to vListCount, and
        // anything else is ignored.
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
            // Only fieldId 0 counts, setting bit 0x1; any other field id is ignored and does not
            // request a rebind.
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
            // fieldId 0 sets bit 0x2 for the count include; other ids are ignored.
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
        // Taking and clearing the flags together under the lock keeps a concurrent change from
        // being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are rebound in order, the count view first and then the list.
        executeBindingsOn(vListCount);
        executeBindingsOn(rvList);
    }
}
