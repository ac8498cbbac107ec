/*
 * Holds typed references to the root and the six id-bearing views of the fragment_loan_pay layout
 * and runs the data-binding rebind cycle for them, though no view here receives bound values. The
 * inflate overloads either let DataBindingUtil inflate the layout and return this class, or
 * inflate it themselves and hand the root to bind, which checks the root's tag before calling the
 * constructor. The constructor maps the view tree into seven slots, copies fixed slots into the
 * fields and calls invalidateAll, so a rebind is requested at once. executeBindings then only
 * clears the dirty flag.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.EditTextClear;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class FragmentLoanPayBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. For example, fi_car_type
     * goes to slot 1, which the constructor casts to FormItemEditable, while slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fi_car_type, 1);
        sViewsWithIds.put(R.id.fi_car_price, 2);
        sViewsWithIds.put(R.id.tv_necessary_cost, 3);
        sViewsWithIds.put(R.id.editTextClear2, 4);
        sViewsWithIds.put(R.id.tv_commercial_insurance, 5);
        sViewsWithIds.put(R.id.editTextClear, 6);
    }
    // views
    public final android.widget.LinearLayout activityPriceCalculation;
    public final com.lorrirex.dpcasale.view.widget.EditTextClear editTextClear;
    public final com.lorrirex.dpcasale.view.widget.EditTextClear editTextClear2;
    public final FormItemEditable fiCarPrice;
    public final FormItemEditable fiCarType;
    public final TextView tvCommercialInsurance;
    public final TextView tvNecessaryCost;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind; bit 0
     * is the only flag used afterwards.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoanPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six mapped views at 1 to 6. The count must exceed
        // the largest slot index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityPriceCalculation = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root; setRootTag below then attaches this
        // binding to the root.
        this.activityPriceCalculation.setTag(null);
        this.editTextClear = (EditTextClear) bindings[6];
        this.editTextClear2 = (EditTextClear) bindings[4];
        this.fiCarPrice = (FormItemEditable) bindings[2];
        this.fiCarType = (FormItemEditable) bindings[1];
        this.tvCommercialInsurance = (TextView) bindings[5];
        this.tvNecessaryCost = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            // No variables are declared for this layout, so every id is rejected with false.
            return false;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing except invalidateAll marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidateAll that runs after the clear
        // leaves its bit set for the next pass. With no bound views, nothing else happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLoanPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoanPayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_loan_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoanPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind verifies the tag and builds the binding.
        return bind(inflater.inflate(R.layout.fragment_loan_pay, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLoanPayBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanPayBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the tag layout/fragment_loan_pay_0 is accepted. A null or other
        // tag, such as a root inflated from another layout, throws RuntimeException.
        if (!"layout/fragment_loan_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoanPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
