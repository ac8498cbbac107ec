/*
 * Holds the main screen's page container and three tabs as typed fields, filled once in the
 * constructor from the array that mapBindings builds from the view tree. bind() and every
 * inflate() overload end by calling the constructor, and bind() first checks that the root came
 * from activity_main. The only changing state is mDirtyFlags under the instance lock:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it. hasPendingBindings
 * reads it to tell whether that pass is still due.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.BottomTab;

/**
 * Binding for activity_main: the page container vpMain and the three bottom tabs (home, reception,
 * task), whose clicks go to MainActivity.onClick. No variables.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot; slot 0 belongs to the root, so the four ids fill slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_main, 1);
        sViewsWithIds.put(R.id.bt_main, 2);
        sViewsWithIds.put(R.id.bt_reception, 3);
        sViewsWithIds.put(R.id.bt_task, 4);
    }

    public final BottomTab btMain;
    public final BottomTab btReception;
    public final BottomTab btTask;
    /**
     * Root container, held only to clear its layout tag.
     */
    private final LinearLayout mboundView0;
    public final ViewPager vpMain;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 5 covers slot 0 plus slots 1 to 4 from sViewsWithIds; it must grow if an id
        // with a higher slot is added.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btMain = (BottomTab) bindings[2];
        this.btReception = (BottomTab) bindings[3];
        this.btTask = (BottomTab) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag once mapping has found the root, so it no longer marks the view
        // as unbound.
        this.mboundView0.setTag(null);
        this.vpMain = (ViewPager) bindings[1];
        // Links the root view back to this binding for later lookups through DataBindingUtil.
        setRootTag(root);
        // Sets the dirty bit and requests a pass, so a new binding reports pending work until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor keeps this store ordered against the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Left outside the synchronized block because it only queues the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: -1 before invalidateAll, 0x1 after it, and 0
            // after executeBindings.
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
        // With no observed objects, changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the same lock as invalidateAll; zeroing them is all
        // this pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The generic call makes DataBindingUtil return this binding type for
        // R.layout.activity_main.
        return (ActivityMainBinding) DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null parent and false mean the view is built detached before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout, or with no tag, is rejected with a RuntimeException that
        // names the tag it found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
