/*
 * Holds the views of one item_loan_plan row (a check box, a name text and the content container)
 * and keeps the LoanPlanBean passed to setBean. The dirty bits follow the usual order: the
 * constructor marks a full rebind, setBean ORs in its bit and requests a pass, and executeBindings
 * clears the bits. Because that pass writes to no view, cbSelect, tvName and vContent show only
 * what is set on them directly through the public fields.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.LoanPlanBean;

/**
 * Binding for item_loan_plan: a selectable loan plan row. The adapter sets the check state, the
 * text and the click listener; the bean variable is only kept.
 */
public class ItemLoanPlanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two views found by id go to slots 1 and 2 of the binding array, and the root container
     * takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_select, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public final CheckBox cbSelect;
    public final TextView tvName;
    public final LinearLayout vContent;
    // variables
    private LoanPlanBean mBean;
    /**
     * 0x1L bean, 0x2L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemLoanPlanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: the root by its binding tag, and the check box and name by their ids.
        // Only the root's tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cbSelect = (CheckBox) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.vContent = (LinearLayout) bindings[0];
        this.vContent.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit; the pass that follows only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only variable here, and other ids return false. A value that is not a
        // LoanPlanBean fails at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setBean((LoanPlanBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(LoanPlanBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Even though no view reads the bean, the call still notifies property 1 and schedules a
        // pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public LoanPlanBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass. After it, hasPendingBindings turns false, but no
        // view has been touched, so a new bean leaves the row's text and check state as they were.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemLoanPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLoanPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLoanPlanBinding) DataBindingUtil.<ItemLoanPlanBinding>inflate(inflater, R.layout.item_loan_plan, root, attachToRoot, bindingComponent);
    }

    public static ItemLoanPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLoanPlanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_loan_plan, null, false), bindingComponent);
    }

    public static ItemLoanPlanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLoanPlanBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one already bound (its tag is cleared in the
        // constructor), fails here with a RuntimeException.
        if (!"layout/item_loan_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoanPlanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
