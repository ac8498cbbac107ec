/*
 * Gives the v_gender layout typed handles to its root layout, radio group and two radio buttons,
 * located once from the id table when the binding is built. Unlike most of these bindings, the
 * root is kept as a public field, vGender. Factories inflate or tag-check a view before
 * constructing. The flag methods track a single rebind bit that executeBindings clears, since no
 * expression is bound.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorrirex.dpcasale.R;

/**
 * Binding for v_gender: the root vGender with the male and female radio buttons of rgGender.
 * No variables.
 */
public class VGenderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // rg_gender takes slot 1, rb_male 2 and rb_female 3; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_gender, 1);
        sViewsWithIds.put(R.id.rb_male, 2);
        sViewsWithIds.put(R.id.rb_female, 3);
    }

    public final RadioButton rbFemale;
    public final RadioButton rbMale;
    public final RadioGroup rgGender;
    public final LinearLayout vGender;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public VGenderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root, the group and both buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rbFemale = (RadioButton) bindings[3];
        this.rbMale = (RadioButton) bindings[2];
        this.rgGender = (RadioGroup) bindings[1];
        this.vGender = (LinearLayout) bindings[0];
        // Clears the root's layout tag; vGender is the root itself, so bind rejects this view
        // afterwards.
        this.vGender.setTag(null);
        setRootTag(root);
        // Sets one pending rebind in place of the initial -1L.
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
            // Any nonzero value, -1L or 0x1L, counts as pending.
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
        // False always: nothing observable is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step, so an invalidate racing with this pass is
            // either consumed here or requests another pass.
            mDirtyFlags = 0;
        }
    }

    public static VGenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VGenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VGenderBinding) DataBindingUtil.<VGenderBinding>inflate(inflater, R.layout.v_gender, root, attachToRoot, bindingComponent);
    }

    public static VGenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VGenderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false, so the inflated root is returned and passed to bind.
        return bind(inflater.inflate(R.layout.v_gender, null, false), bindingComponent);
    }

    public static VGenderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VGenderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only "layout/v_gender_0" passes; otherwise the message includes the actual tag, e.g.
        // "view tag isn't correct on view:null".
        if (!"layout/v_gender_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VGenderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
