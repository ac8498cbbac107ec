/*
 * Gives the popup_value_list layout typed handles to its title, list, index bar and hint views,
 * located in one walk of the inflated tree. The id table fixes which slot of the mapped array each
 * view lands in, and the constructor casts those slots to the custom list and index bar types. The
 * factories either inflate the layout or check an existing view's tag before calling the
 * constructor. With no expressions bound, the rebind cycle only sets and clears one flag.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.util.pinyin.IndexBar;

/**
 * Binding for popup_value_list: the title tvTitle, the value list rvValue, the letter index bar
 * indexBar and its pressed-letter hint tvSideBarHint. No variables.
 */
public class PopupValueListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 4 in the order they are put; slot 0 is the root, which is found by its
     * layout tag instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_value, 2);
        sViewsWithIds.put(R.id.index_bar, 3);
        sViewsWithIds.put(R.id.tv_side_bar_hint, 4);
    }

    public final IndexBar indexBar;
    private final LinearLayout mboundView0;
    public final LRecyclerView rvValue;
    public final TextView tvSideBarHint;
    public final TextView tvTitle;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public PopupValueListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 3 holds index_bar, so a view of another type at that id throws ClassCastException
        // here.
        this.indexBar = (IndexBar) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvValue = (LRecyclerView) bindings[2];
        this.tvSideBarHint = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[1];
        // Stores this binding on the root view after its layout tag was cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a rebind, which ends in executeBindings clearing the flag.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable objects are bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and zeroes the flags under the same lock invalidateAll uses, so a concurrent
            // invalidate is either seen here or left pending.
            mDirtyFlags = 0;
        }
    }

    public static PopupValueListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupValueListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupValueListBinding) DataBindingUtil.<PopupValueListBinding>inflate(inflater, R.layout.popup_value_list, root, attachToRoot, bindingComponent);
    }

    public static PopupValueListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupValueListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Unlike the overload with a parent, this one skips DataBindingUtil and checks the tag
        // itself through bind.
        return bind(inflater.inflate(R.layout.popup_value_list, null, false), bindingComponent);
    }

    public static PopupValueListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupValueListBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, passing the root of a popup_share view throws, since its tag is
        // "layout/popup_share_0".
        if (!"layout/popup_value_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupValueListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
