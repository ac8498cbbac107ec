/*
 * Binds the activity_message layout: a root LinearLayout, a recycler list, and one included count
 * sub-layout that keeps its own binding. Inflation or bind() checks the root tag, then the
 * constructor maps three slots and registers the included binding as its only child. mDirtyFlags,
 * guarded by this object's lock, records a child change or a full rebind. executeBindings clears
 * the flags and rebinds the child. No variables exist, so setVariable rejects every id.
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

public class ActivityMessageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a change in vListCount and bit 1 (value 2) a full rebind; the starting value -1
     * has every bit set.
     */
    private long mDirtyFlags;
    public final LinearLayout activityMessage;
    public final LRecyclerView rvMessage;
    public final VListCountBinding vListCount;

    static {
        // Three slots: root 0, the include 1, and the list 2 found by id; mapBindings is passed
        // the same count.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"v_list_count"}, new int[]{1}, new int[]{R.layout.v_list_count});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_message, 2);
    }

    public ActivityMessageBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the included vListCount, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityMessage = (LinearLayout) bindings[0];
        // The root's layout tag has already been checked by bind(), and it is cleared once mapping
        // has read it.
        this.activityMessage.setTag(null);
        this.rvMessage = (LRecyclerView) bindings[2];
        this.vListCount = (VListCountBinding) bindings[1];
        // Makes this binding the container, so rebind requests from vListCount go through this
        // binding.
        setContainedBinding(this.vListCount);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, dropping any pending child bit, before the child is
            // invalidated in turn.
            this.mDirtyFlags = 2;
        }
        this.vListCount.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's own flags are non-zero or while the included count binding still
     * has work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.vListCount.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only localFieldId 0, vListCount, is observed; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVListCount((VListCountBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVListCount(VListCountBinding VListCount, int fieldId) {
        switch (fieldId) {
            // Whole-object change (field id 0) sets bit 0 and reports handled; other field ids are
            // ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // Reading and clearing under the lock keeps a change that arrives mid-rebind from being
        // lost.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.vListCount);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMessageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached view, which the caller must add to a
        // hierarchy.
        return bind(inflater.inflate(R.layout.activity_message, null, false), bindingComponent);
    }

    public static ActivityMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so this binding is never built over the wrong
        // layout.
        if ("layout/activity_message_0".equals(view.getTag())) {
            return new ActivityMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
