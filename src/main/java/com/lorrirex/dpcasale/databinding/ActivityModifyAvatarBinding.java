/*
 * Turns an inflated avatar screen into a set of typed view references for the preview image, the
 * modify view and the cancel button. Construction always passes through bind(), which checks the
 * root's layout tag before the constructor copies views out of the mapBindings array into final
 * fields. The constructor clears the root tag, registers the binding on the root and raises the
 * dirty bit. executeBindings then lowers that bit under the same lock that invalidateAll and
 * hasPendingBindings use.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

/**
 * Binding for activity_modify_avatar: the preview ivPreview, the "modify" view vModify that opens
 * the picture source popup, and a cancel button; both clicks go to the activity's onClick.
 */
public class ActivityModifyAvatarBinding extends ViewDataBinding {
    /**
     * Null since no included layouts need mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids mapped to slots 1 to 3; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_preview, 1);
        sViewsWithIds.put(R.id.v_modify, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    public final Button btnCancel;
    public final ImageView ivPreview;
    /**
     * The root LinearLayout, private because it is needed only to clear its tag.
     */
    private final LinearLayout mboundView0;
    public final TextView vModify;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyAvatarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array length 4 is one root slot plus three id slots; the highest index read below is 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[3];
        this.ivPreview = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After mapping, the layout tag has done its job of marking the root, so it is dropped.
        this.mboundView0.setTag(null);
        this.vModify = (TextView) bindings[2];
        // Ties the binding to the root so DataBindingUtil can recover it from the view.
        setRootTag(root);
        // Starts with one pending pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that this write and the clear in executeBindings cannot interleave.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before invalidateAll the field holds -1, which is also nonzero, so the answer is
            // true from creation until the first pass.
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
        // Nothing is observed, so no change reports itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags atomically; resetting them is the only work here, since no
        // values are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityModifyAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes the caller's container choices on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil applies the parent and attach flag and casts to this binding.
        return (ActivityModifyAvatarBinding) DataBindingUtil.<ActivityModifyAvatarBinding>inflate(inflater, R.layout.activity_modify_avatar, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyAvatarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Builds the layout with no parent or attachment, then validates and binds it.
        return bind(inflater.inflate(R.layout.activity_modify_avatar, null, false), bindingComponent);
    }

    public static ActivityModifyAvatarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyAvatarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check is the precondition for construction; any other tag, including none,
        // throws before a binding is made.
        if (!"layout/activity_modify_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyAvatarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
