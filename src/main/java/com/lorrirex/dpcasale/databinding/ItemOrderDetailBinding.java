/*
 * Binds one vehicle line of an order from an OrderListBean held in the bean variable. The line
 * shows the series, model, the two colours on one line, the VIN and the sale price. setBean stores
 * the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the bean's
 * getters and writes all five text views together. Because only one variable exists, any pass that
 * runs at all rewrites every text.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.OrderListBean;

/**
 * Binding for item_order_detail: one vehicle of an order. Series, model, colours, VIN and price
 * come from the bean variable.
 */
public class ItemOrderDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mboundView0 is the root LinearLayout. It is mapped and has its tag cleared, but no value is
     * ever written to it.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // variables
    private OrderListBean mBean;
    /**
     * 0x1L bean, 0x2L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 covers the root at index 0 and the text views at indexes 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This drops the initial -1L to the full-rebind bit 0x2, so the first pass writes every
        // view even if no bean has been set.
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
        boolean variableSet = true;
        switch (variableId) {
            // Only id 1 is accepted, and its value is cast to OrderListBean. Every other id
            // returns false.
            case 1 :
                setBean((OrderListBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(OrderListBean Bean) {
        // The field is written before bit 0x1 is set, so the next pass reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public OrderListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setBean call during the pass sets
            // the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListBean bean = mBean;
        String beanVSERIESNAME = null;
        String beanVMODELNAME = null;
        String beanVCOLORNAME = null;
        String beanVICOLORNAME = null;
        String beanVIN = null;
        String beanSALEPRICE = null;

        // The mask 0x3 is the bean bit 0x1 plus the full-rebind bit 0x2. Since those are the only
        // bits, this is true on every pass that has pending flags.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all six strings stay null, so the views are rewritten from nulls
            // rather than keeping an older bean's values.
            if (bean != null) {
                beanVSERIESNAME = bean.getVSERIESNAME();
                beanVMODELNAME = bean.getVMODELNAME();
                beanVCOLORNAME = bean.getVCOLORNAME();
                beanVICOLORNAME = bean.getVICOLORNAME();
                beanVIN = bean.getVIN();
                beanSALEPRICE = bean.getSALEPRICE();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanVSERIESNAME);
            TextViewBindingAdapter.setText(this.mboundView2, beanVMODELNAME);
            // The exterior and interior colours go through two separate format strings, which are
            // joined by two spaces into one text.
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.appearance_color_format, beanVCOLORNAME) + "  " + mboundView3.getResources().getString(R.string.interior_color_format, beanVICOLORNAME));
            // The VIN and the sale price are each passed as the argument of their own format
            // string.
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(R.string.vin_code_format, beanVIN));
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(R.string.prices_format, beanSALEPRICE));
        }
    }

    public static ItemOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemOrderDetailBinding) DataBindingUtil.<ItemOrderDetailBinding>inflate(inflater, R.layout.item_order_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_detail, null, false), bindingComponent);
    }

    public static ItemOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_order_detail_0. Otherwise this throws, and the
        // message includes the tag found.
        if (!"layout/item_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
