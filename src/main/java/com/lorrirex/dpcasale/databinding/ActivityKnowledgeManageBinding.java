/*
 * Binds the activity_knowledge_manage layout to typed fields: a root LinearLayout, a clearable
 * search field, a recycler list, and two included sub-layouts that each keep their own binding.
 * Inflation or bind() first checks the root view's tag, then the constructor maps the view tree
 * into a five-slot array and registers both included bindings as children. mDirtyFlags is guarded
 * by this object's lock and records either a change in one child or a request to rebind
 * everything. executeBindings clears these bits and then rebinds both children. The layout
 * declares no variables, so setVariable accepts none.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.EditTextClear;

public class ActivityKnowledgeManageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a change in vListEmpty, bit 1 a change in vListCount, and bit 2 (value 4) a full
     * rebind; the starting value -1 has every bit set.
     */
    private long mDirtyFlags;
    public final LinearLayout activityKnowledgeManage;
    public final EditTextClear etSearchKey;
    public final LRecyclerView rvKnowledge;
    public final VListCountBinding vListCount;
    public final VListEmptyBinding vListEmpty;

    static {
        // Five slots: root 0, the two includes 1 and 2, and the id-only views 3 and 4; this count
        // must match the 5 passed to mapBindings.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"v_list_count", "v_list_empty"}, new int[]{1, 2}, new int[]{R.layout.v_list_count, R.layout.v_list_empty});
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and placed in their fixed slots, the
        // search field in 3 and the list in 4.
        sViewsWithIds.put(R.id.et_search_key, 3);
        sViewsWithIds.put(R.id.rv_knowledge, 4);
    }

    public ActivityKnowledgeManageBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, one for each included binding, and matches
        // localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityKnowledgeManage = (LinearLayout) bindings[0];
        this.activityKnowledgeManage.setTag(null);
        this.etSearchKey = (EditTextClear) bindings[3];
        this.rvKnowledge = (LRecyclerView) bindings[4];
        this.vListCount = (VListCountBinding) bindings[1];
        // Registering the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.vListCount);
        this.vListEmpty = (VListEmptyBinding) bindings[2];
        setContainedBinding(this.vListEmpty);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending child bits with the full-rebind bit alone; the children are
            // invalidated separately below.
            this.mDirtyFlags = 4;
        }
        this.vListCount.invalidateAll();
        this.vListEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock and the children are asked outside it; any one of the
     * three with pending work makes the result true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.vListCount.hasPendingBindings()) {
            return true;
        } else if (this.vListEmpty.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * localFieldId 0 is vListEmpty and 1 is vListCount; any other id is ignored and returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVListEmpty((VListEmptyBinding) object, fieldId);
            case 1:
                return onChangeVListCount((VListCountBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVListEmpty(VListEmptyBinding VListEmpty, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change in the data binding library; it sets bit 0 and
            // reports the change as handled, while any other field id returns false.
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
        // The flags are read and cleared under the lock, so a change that arrives during the
        // rebind sets new bits instead of being wiped out.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.vListCount);
        executeBindingsOn(this.vListEmpty);
    }

    public static ActivityKnowledgeManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKnowledgeManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil, so root can supply layout parameters and, when attachToRoot is
        // true, also becomes the parent.
        return (ActivityKnowledgeManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_knowledge_manage, root, attachToRoot, bindingComponent);
    }

    public static ActivityKnowledgeManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKnowledgeManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned view is unattached, then binds it directly.
        return bind(inflater.inflate(R.layout.activity_knowledge_manage, null, false), bindingComponent);
    }

    public static ActivityKnowledgeManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKnowledgeManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view whose tag names this layout is accepted; a null tag fails the equals
        // check and appears as null in the exception message.
        if ("layout/activity_knowledge_manage_0".equals(view.getTag())) {
            return new ActivityKnowledgeManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
