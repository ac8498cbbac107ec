/*
 * Gives the v_reception_operation layout typed handles to its close, save and create-line buttons,
 * located once from the id table when the binding is built. All factories end in the constructor,
 * which casts each button slot; bind first checks that the view's root tag names this layout. The
 * flag methods set and clear one full-rebind bit only, since no expression is bound.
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
import android.widget.LinearLayout;

import com.lorrirex.dpcasale.R;

/**
 * Binding for v_reception_operation, inflated from the ViewStub vs_operation of
 * activity_add_reception: close, save and create-lead buttons, handled by the activity's onClick.
 * No variables.
 */
public class VReceptionOperationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // bt_close takes slot 1, bt_save 2, bt_create_line 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.bt_save, 2);
        sViewsWithIds.put(R.id.bt_create_line, 3);
    }

    public final Button btClose;
    public final Button btCreateLine;
    public final Button btSave;
    private final LinearLayout mboundView0;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public VReceptionOperationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4: root plus three buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btClose = (Button) bindings[1];
        // btCreateLine reads slot 3 though it is declared second; the table decides the slot.
        this.btCreateLine = (Button) bindings[3];
        this.btSave = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so this view cannot be bound a second time through bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the -1L start value for 0x1L and requests the first pass.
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
            // True from construction until the first executeBindings.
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
        // Always false, as the super call registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock shared with invalidateAll, so a concurrent invalidate is
            // either consumed here or left pending.
            mDirtyFlags = 0;
        }
    }

    public static VReceptionOperationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VReceptionOperationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VReceptionOperationBinding) DataBindingUtil.<VReceptionOperationBinding>inflate(inflater, R.layout.v_reception_operation, root, attachToRoot, bindingComponent);
    }

    public static VReceptionOperationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VReceptionOperationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.v_reception_operation, null, false), bindingComponent);
    }

    public static VReceptionOperationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VReceptionOperationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only "layout/v_reception_operation_0" passes; for a null tag the message ends in "null".
        if (!"layout/v_reception_operation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VReceptionOperationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
