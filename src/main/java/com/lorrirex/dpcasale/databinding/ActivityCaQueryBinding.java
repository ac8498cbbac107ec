/*
 * Holds direct references to the root and six TextViews of the activity_ca_query layout, and binds
 * no variables. The views are captured by id through sViewsWithIds rather than through binding
 * expressions. As a result executeBindings only consumes the dirty bit, and the texts are left to
 * whoever uses the public fields.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;

public class ActivityCaQueryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ca_name, 1);
        sViewsWithIds.put(R.id.ca_certno, 2);
        sViewsWithIds.put(R.id.ca_hispoint, 3);
        sViewsWithIds.put(R.id.ca_usepoint, 4);
        sViewsWithIds.put(R.id.ca_exchangepoint, 5);
        sViewsWithIds.put(R.id.ca_waitpoint, 6);
    }
    public final android.widget.LinearLayout activityCaQuery;
    public final android.widget.TextView caCertno;
    public final android.widget.TextView caExchangepoint;
    public final android.widget.TextView caHispoint;
    public final android.widget.TextView caName;
    public final android.widget.TextView caUsepoint;
    public final android.widget.TextView caWaitpoint;

    public ActivityCaQueryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six views found by id. Only the root's tag is cleared; the
        // TextViews are matched by id, so their tags are left alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityCaQuery = (android.widget.LinearLayout) bindings[0];
        this.activityCaQuery.setTag(null);
        this.caCertno = (android.widget.TextView) bindings[2];
        this.caExchangepoint = (android.widget.TextView) bindings[5];
        this.caHispoint = (android.widget.TextView) bindings[3];
        this.caName = (android.widget.TextView) bindings[1];
        this.caUsepoint = (android.widget.TextView) bindings[4];
        this.caWaitpoint = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, and it just marks a refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so every id is rejected and false is returned whatever the value.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are only consumed, because nothing is bound. Zeroing them still lets
            // hasPendingBindings return false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCaQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCaQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityCaQueryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ca_query, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityCaQueryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCaQueryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_ca_query, null, false), bindingComponent);
    }

    public static ActivityCaQueryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCaQueryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/activity_ca_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCaQueryBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
