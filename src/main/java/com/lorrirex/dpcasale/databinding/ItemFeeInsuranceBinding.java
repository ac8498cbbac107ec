/*
 * Binds the item_fee_insurance layout to a FeeInsuranceBean, showing the bean's INSNAME in tvName
 * and exposing the other views for callers to use directly. setBean stores the bean, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes both bits
 * and writes tvName when either one is set. The static inflate and bind methods build the binding
 * after checking the root view's layout tag.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.FeeInsuranceBean;

public class ItemFeeInsuranceBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * These five views carry no binding tag and are located by id into slots 2 to 6; slot 0 holds
     * the root and slot 1 holds tvName.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox cbSelect;
    public final EditText etFee;
    public final TextView tvArrow;
    public final TextView tvName;
    public final TextView tvType;
    public final LinearLayout vFee;
    public final LinearLayout vThridInsurance;
    private FeeInsuranceBean mBean;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cb_select, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.v_fee, 4);
        sViewsWithIds.put(R.id.et_fee, 5);
        sViewsWithIds.put(R.id.tv_arrow, 6);
    }

    public ItemFeeInsuranceBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, so onFieldChange never has a change to
        // handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbSelect = (CheckBox) bindings[2];
        this.etFee = (EditText) bindings[5];
        this.tvArrow = (TextView) bindings[6];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvType = (TextView) bindings[3];
        this.vFee = (LinearLayout) bindings[4];
        this.vThridInsurance = (LinearLayout) bindings[0];
        // Only the root and tvName carried binding markers, so only their tags are cleared.
        this.vThridInsurance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full refresh rewrites tvName.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 1 is the bean variable; any other id returns false.
            case 1:
                setBean((com.lorrirex.dpcasale.entity.FeeInsuranceBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(FeeInsuranceBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 marks the bean as changed; the text is written on the scheduled rebind, not
            // inside this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public FeeInsuranceBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock keeps bits raised by setters during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.dpcasale.entity.FeeInsuranceBean bean = mBean;
        java.lang.String beanINSNAME = null;
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves beanINSNAME null, which clears tvName.
                if (bean != null) {
                    // read bean.INSNAME
                    beanINSNAME = bean.getINSNAME();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, beanINSNAME);
        }
    }

    public static ItemFeeInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFeeInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFeeInsuranceBinding) DataBindingUtil.<ItemFeeInsuranceBinding>inflate(inflater, R.layout.item_fee_insurance, root, attachToRoot, bindingComponent);
    }

    public static ItemFeeInsuranceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFeeInsuranceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_fee_insurance, null, false), bindingComponent);
    }

    public static ItemFeeInsuranceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFeeInsuranceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root that isn't tagged as this layout, throwing a RuntimeException.
        if (!"layout/item_fee_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeeInsuranceBinding(bindingComponent, view);
    }
}
