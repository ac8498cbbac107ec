/*
 * Holds the view references of the item_value layout and one ValueBaseBean variable, with a bit
 * field that records what still needs binding. The constructor maps the view tree by id, keeps the
 * root and tvName, tags the root with this binding and marks it fully dirty. setValue and
 * setVariable store the bean, raise bit 0x1L and ask for a rebind, while executeBindings only
 * clears the bits, so the bean reaches no view here. Each static inflate and bind overload hands
 * its view on, either to bind or to DataBindingUtil.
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
import com.lorrirex.dpcasale.entity.ValueBaseBean;

/**
 * Binding for item_value: one choosable value; the popup sets tvName, the value variable is only
 * kept.
 */
public class ItemValueBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    private final LinearLayout mboundView0;
    public final TextView tvName;
    // variables
    private ValueBaseBean mValue;
    /**
     * 0x1L value, 0x2L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemValueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 gets the root and slot 1 the view that sViewsWithIds maps to 1, which is why the
        // size is 2; the casts below throw if the layout's view types change.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind checked, so binding this same root a second time throws.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending value bit is replaced by the full-rebind bit
            // alone.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 25 is the one setValue also notifies; a non-ValueBaseBean for it makes the cast
            // throw, and any other id returns false and changes nothing.
            case 25 :
                setValue((ValueBaseBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setValue(ValueBaseBean Value) {
        // Null is stored as is. Example: after construction the flags are 0x2L, this step makes
        // them 0x3L, and the next executeBindings sets them to 0.
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public ValueBaseBean getValue() {
        return mValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a bit raised on another thread lands
            // either before this snapshot or stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemValueBinding) DataBindingUtil.<ItemValueBinding>inflate(inflater, R.layout.item_value, root, attachToRoot, bindingComponent);
    }

    public static ItemValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemValueBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_value, null, false), bindingComponent);
    }

    public static ItemValueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemValueBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a view with no tag throw this exception rather than
        // a NullPointerException.
        if (!"layout/item_value_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemValueBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
