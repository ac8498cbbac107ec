/*
 * Gives the popup_share layout typed handles to its four text views, located once by a single tree
 * walk when the binding is built. Every inflate and bind factory ends in the constructor, which
 * casts the slots filled by mapBindings using the static id table. The dirty-flag methods then
 * track one full-rebind bit, since the layout binds no expressions.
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
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

/**
 * Binding for popup_share: share by message, to friends, to moments and cancel; the popup sets
 * their listeners. No variables.
 */
public class PopupShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ids use 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.tv_message_friends_btn, 2);
        sViewsWithIds.put(R.id.tv_message_space_btn, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    private final LinearLayout mboundView0;
    public final TextView tvCancel;
    public final TextView tvMessage;
    public final TextView tvMessageFriendsBtn;
    public final TextView tvMessageSpaceBtn;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public PopupShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers the root plus four ids, and each cast below must read the slot the
        // table gives its id, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once it is matched, so calling bind again on this same
        // view fails the tag check.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        this.tvMessage = (TextView) bindings[1];
        this.tvMessageFriendsBtn = (TextView) bindings[2];
        this.tvMessageSpaceBtn = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bit.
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
        // The super call registers 0 observable fields, so nothing can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole rebind; with no expressions, nothing is written to
            // the views.
            mDirtyFlags = 0;
        }
    }

    public static PopupShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupShareBinding) DataBindingUtil.<PopupShareBinding>inflate(inflater, R.layout.popup_share, root, attachToRoot, bindingComponent);
    }

    public static PopupShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root keeps no parent layout params, then runs the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.popup_share, null, false), bindingComponent);
    }

    public static PopupShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view tagged "layout/popup_share_0" passes; a null tag throws "view tag isn't correct
        // on view:null".
        if (!"layout/popup_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupShareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
