/*
 * Binds an order-sale detail screen by copying sixteen string fields of an OrderListBean into
 * sixteen FormItemEditable rows. The constructor takes the views out of the inflated layout and
 * calls invalidateAll. setBean stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the dirty bits under the instance lock, reads every
 * getter once and pushes each value into its row through setContent. The static inflate and bind
 * methods create instances, and bind rejects any root view whose tag names a different layout.
 */
package com.lorrirex.dpcasale.databinding;

import android.view.View;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.OrderListBean;
import com.lorrirex.dpcasale.view.ObservableScrollView;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class ActivityOrderSaleDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one view is found by id, and it goes into slot 17 of the bindings array; slots 0-16
        // are found by tag instead, which is why only those views have their tag cleared in the
        // constructor.
        sViewsWithIds.put(R.id.activity_order_detail, 17);
    }
    // views
    public final android.widget.LinearLayout activityOrderDetail;
    /**
     * The root sits in slot 0; no bean field is written to it, but its lookup tag is still
     * cleared.
     */
    private final ObservableScrollView mboundView0;
    /**
     * Rows mboundView1 to mboundView16 each show one bean field, and the numeric suffix is the
     * array slot the row was taken from.
     */
    private final FormItemEditable mboundView1;
    private final FormItemEditable mboundView10;
    private final FormItemEditable mboundView11;
    private final FormItemEditable mboundView12;
    private final FormItemEditable mboundView13;
    private final FormItemEditable mboundView14;
    private final FormItemEditable mboundView15;
    private final FormItemEditable mboundView16;
    private final FormItemEditable mboundView2;
    private final FormItemEditable mboundView3;
    private final FormItemEditable mboundView4;
    private final FormItemEditable mboundView5;
    private final FormItemEditable mboundView6;
    private final FormItemEditable mboundView7;
    private final FormItemEditable mboundView8;
    private final FormItemEditable mboundView9;
    // variables
    private OrderListBean mBean;

    public ActivityOrderSaleDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 18 is the slot count: tagged views 0-16 plus slot 17 for activity_order_detail; a
        // smaller count would leave views out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.activityOrderDetail = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (ObservableScrollView) bindings[0];
        // The tag that let mapBindings find this view is cleared once the view is captured;
        // setRootTag at the end stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FormItemEditable) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FormItemEditable) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FormItemEditable) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (FormItemEditable) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (FormItemEditable) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (FormItemEditable) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (FormItemEditable) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (FormItemEditable) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (FormItemEditable) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FormItemEditable) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FormItemEditable) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FormItemEditable) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FormItemEditable) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FormItemEditable) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FormItemEditable) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FormItemEditable) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2 so the first executeBindings fills every row even if setBean is never
        // called; with no bean, each row receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites the all-ones initial value during construction, and
                // 0x2 alone is enough because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, from a setBean or invalidateAll call
            // until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch(variableId) {
            // Id 1 is the bean variable; any other id is ignored and false is returned.
            case 1 :
                setBean((OrderListBean) variable);
                return true;
        }
        return variableSet;
    }

    public void setBean(OrderListBean Bean) {
        // The field is assigned before the dirty bit is set, so the rebind triggered below reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the binding object itself; the rows change only when the
        // rebind runs executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public OrderListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local observable fields, so no change event can mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock makes the step atomic: a setBean that races
        // with this pass sets a fresh bit and schedules another pass, so the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanREMARK = null;
        java.lang.String beanOPARTNAME = null;
        java.lang.String beanINSURANCEDUEFEE = null;
        java.lang.String beanPREFERENTIALSUM = null;
        java.lang.String beanVIN = null;
        java.lang.String beanVICOLORNAME = null;
        java.lang.String beanLICENSE = null;
        java.lang.String beanSALEPRICE = null;
        java.lang.String beanTOTALFEE = null;
        java.lang.String beanLICENCEDUEFEE = null;
        java.lang.String beanVCOLORNAME = null;
        java.lang.String beanTAXFEE = null;
        java.lang.String beanVMODELNAME = null;
        java.lang.String beanACCESSORYDUEFEE = null;
        java.lang.String beanSTATE = null;
        // The field is read once, so every getter below sees the same bean even if setBean runs
        // during the pass.
        com.lorrirex.dpcasale.entity.OrderListBean bean = mBean;
        java.lang.String beanACUTALPRICE = null;

        // Mask 0x3 covers bit 0x1 (bean set) and bit 0x2 (invalidateAll); for example, after
        // setBean alone dirtyFlags is 0x1, 0x1 & 0x3 = 1, and all sixteen fields are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the locals stay null, and the block below passes null to every
                // row.
                if (bean != null) {
                    // read bean.remark
                    beanREMARK = bean.getREMARK();
                    // read bean.OPARTNAME
                    beanOPARTNAME = bean.getOPARTNAME();
                    // read bean.INSURANCEDUEFEE
                    beanINSURANCEDUEFEE = bean.getINSURANCEDUEFEE();
                    // read bean.PREFERENTIALSUM
                    beanPREFERENTIALSUM = bean.getPREFERENTIALSUM();
                    // read bean.VIN
                    beanVIN = bean.getVIN();
                    // read bean.VICOLORNAME
                    beanVICOLORNAME = bean.getVICOLORNAME();
                    // read bean.LICENSE
                    beanLICENSE = bean.getLICENSE();
                    // read bean.SALEPRICE
                    beanSALEPRICE = bean.getSALEPRICE();
                    // read bean.TOTALFEE
                    beanTOTALFEE = bean.getTOTALFEE();
                    // read bean.LICENCEDUEFEE
                    beanLICENCEDUEFEE = bean.getLICENCEDUEFEE();
                    // read bean.VCOLORNAME
                    beanVCOLORNAME = bean.getVCOLORNAME();
                    // read bean.TAXFEE
                    beanTAXFEE = bean.getTAXFEE();
                    // read bean.VMODELNAME
                    beanVMODELNAME = bean.getVMODELNAME();
                    // read bean.ACCESSORYDUEFEE
                    beanACCESSORYDUEFEE = bean.getACCESSORYDUEFEE();
                    // read bean.STATE
                    beanSTATE = bean.getSTATE();
                    // read bean.ACUTALPRICE
                    beanACUTALPRICE = bean.getACUTALPRICE();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row receives its field exactly as the getter returns it; no formatting or
            // conversion happens here.
            this.mboundView1.setContent(beanVMODELNAME);
            this.mboundView10.setContent(beanACUTALPRICE);
            this.mboundView11.setContent(beanTAXFEE);
            this.mboundView12.setContent(beanLICENCEDUEFEE);
            this.mboundView13.setContent(beanACCESSORYDUEFEE);
            this.mboundView14.setContent(beanINSURANCEDUEFEE);
            this.mboundView15.setContent(beanREMARK);
            this.mboundView16.setContent(beanTOTALFEE);
            this.mboundView2.setContent(beanSTATE);
            this.mboundView3.setContent(beanOPARTNAME);
            this.mboundView4.setContent(beanVCOLORNAME);
            this.mboundView5.setContent(beanVICOLORNAME);
            this.mboundView6.setContent(beanVIN);
            this.mboundView7.setContent(beanLICENSE);
            this.mboundView8.setContent(beanSALEPRICE);
            this.mboundView9.setContent(beanPREFERENTIALSUM);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityOrderSaleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderSaleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching the result to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityOrderSaleDetailBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.activity_order_sale_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderSaleDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderSaleDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind for
        // the tag check.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.activity_order_sale_detail, null, false), bindingComponent);
    }
    public static ActivityOrderSaleDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderSaleDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose plain tag differs, such as the root of another layout, fails here with
        // its tag shown in the message.
        if (!"layout/activity_order_sale_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderSaleDetailBinding(bindingComponent, view);
    }
}
