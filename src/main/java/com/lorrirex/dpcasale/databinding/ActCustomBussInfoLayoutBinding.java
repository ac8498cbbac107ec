/*
 * Shows fifteen string values of a BussInfoBean in fifteen FormItemEditable rows under a
 * ScrollView root, with no included layouts and no observed fields. setBussInfoBean stores the
 * bean, sets bit 0x1 and requests a rebind. executeBindings then swaps out the dirty bits, reads
 * fifteen getters of the bean in one pass and hands each string to its row through setContent.
 * invalidateAll (bit 0x2) forces the same full push, and this is how the first pass after
 * construction fills the rows. Nothing reacts to changes inside the bean, so a new push needs the
 * setter or invalidateAll to run again.
 */
package com.lorrirex.dpcasale.databinding;

import android.widget.ScrollView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.BussInfoBean;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class ActCustomBussInfoLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * Both are null because every view in the layout is reached through binding tags, none by id
     * or include.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 is the root; slots 1 to 15 are the form rows, and the number in each field name is
     * its slot.
     */
    private final ScrollView mboundView0;
    private final FormItemEditable mboundView1;
    private final FormItemEditable mboundView10;
    private final FormItemEditable mboundView11;
    private final FormItemEditable mboundView12;
    private final FormItemEditable mboundView13;
    private final FormItemEditable mboundView14;
    private final FormItemEditable mboundView15;
    private final FormItemEditable mboundView2;
    private final FormItemEditable mboundView3;
    private final FormItemEditable mboundView4;
    private final FormItemEditable mboundView5;
    private final FormItemEditable mboundView6;
    private final FormItemEditable mboundView7;
    private final FormItemEditable mboundView8;
    private final FormItemEditable mboundView9;
    /**
     * The setter replaces it as a whole; it can be null, and then every row is given null.
     */
    private BussInfoBean mBussInfoBean;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActCustomBussInfoLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields, which is why onFieldChange never has anything to route.
        super(bindingComponent, root, 0);
        // Sixteen slots, the root plus fifteen rows; each view's binding tag decides its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Each tag is cleared so binding tags do not stay on the views; setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; 0x2 alone still passes the 0x3 test in
            // executeBindings, so every row is written again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings to ask, so the answer rests on this object's flags
            // alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 2 is the only variable taken; a value of another type fails the cast with
            // ClassCastException, and any other id returns false.
            case 2:
                setBussInfoBean((com.lorrirex.dpcasale.entity.BussInfoBean) variable);
                return true;
        }
        return false;
    }

    public void setBussInfoBean(com.lorrirex.dpcasale.entity.BussInfoBean BussInfoBean) {
        this.mBussInfoBean = BussInfoBean;
        synchronized (this) {
            // Bit 0x1 is the bean bit. For example, the constructor leaves 0x2, and a setter call
            // before any pass makes it 0x2 | 0x1 = 0x3, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.lorrirex.dpcasale.entity.BussInfoBean getBussInfoBean() {
        return mBussInfoBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields no callback can carry a change, so this always reports none.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping and zeroing under the lock means a setter called during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, so a null bean still reaches the write step with all fifteen
        // values null.
        java.lang.String bussInfoBeanACTIVITY = null;
        java.lang.String bussInfoBeanPURCHASETYPE = null;
        java.lang.String bussInfoBeanPROVINCE = null;
        java.lang.String bussInfoBeanACTIVITYTYPE = null;
        java.lang.String bussInfoBeanISCHANNELREPEAT = null;
        java.lang.String bussInfoBeanCARMODEL = null;
        java.lang.String bussInfoBeanACCOUNT = null;
        java.lang.String bussInfoBeanGWLeadSource = null;
        java.lang.String bussInfoBeanCITY = null;
        java.lang.String bussInfoBeanSALESNAME = null;
        java.lang.String bussInfoBeanORDERSTATE = null;
        java.lang.String bussInfoBeanORDERTYPE = null;
        // The field is read once, so the read and write steps below use the same reference.
        com.lorrirex.dpcasale.entity.BussInfoBean bussInfoBean = mBussInfoBean;
        java.lang.String bussInfoBeanPAYMENTTIME = null;
        java.lang.String bussInfoBeanTALKTIME = null;
        java.lang.String bussInfoBeanPLATEFORM = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The getters are called only for a non-null bean; with null the block is skipped
                // and the locals stay null.
                if (bussInfoBean != null) {
                    // read bussInfoBean.ACTIVITY
                    bussInfoBeanACTIVITY = bussInfoBean.getACTIVITY();
                    // read bussInfoBean.PURCHASETYPE
                    bussInfoBeanPURCHASETYPE = bussInfoBean.getPURCHASETYPE();
                    // read bussInfoBean.PROVINCE
                    bussInfoBeanPROVINCE = bussInfoBean.getPROVINCE();
                    // read bussInfoBean.ACTIVITYTYPE
                    bussInfoBeanACTIVITYTYPE = bussInfoBean.getACTIVITYTYPE();
                    // read bussInfoBean.ISCHANNELREPEAT
                    bussInfoBeanISCHANNELREPEAT = bussInfoBean.getISCHANNELREPEAT();
                    // read bussInfoBean.CARMODEL
                    bussInfoBeanCARMODEL = bussInfoBean.getCARMODEL();
                    // read bussInfoBean.ACCOUNT
                    bussInfoBeanACCOUNT = bussInfoBean.getACCOUNT();
                    // read bussInfoBean.GWLeadSource
                    bussInfoBeanGWLeadSource = bussInfoBean.getGWLeadSource();
                    // read bussInfoBean.CITY
                    bussInfoBeanCITY = bussInfoBean.getCITY();
                    // read bussInfoBean.SALESNAME
                    bussInfoBeanSALESNAME = bussInfoBean.getSALESNAME();
                    // read bussInfoBean.ORDERSTATE
                    bussInfoBeanORDERSTATE = bussInfoBean.getORDERSTATE();
                    // read bussInfoBean.ORDERTYPE
                    bussInfoBeanORDERTYPE = bussInfoBean.getORDERTYPE();
                    // read bussInfoBean.PAYMENTTIME
                    bussInfoBeanPAYMENTTIME = bussInfoBean.getPAYMENTTIME();
                    // read bussInfoBean.TALKTIME
                    bussInfoBeanTALKTIME = bussInfoBean.getTALKTIME();
                    // read bussInfoBean.PLATEFORM
                    bussInfoBeanPLATEFORM = bussInfoBean.getPLATEFORM();
                }
        }
        // This is the same 0x3 test as the read step, so rows are written exactly when values were
        // just read. The slot order follows the layout, not the getter order: slot 1 gets
        // CARMODEL, slot 2 SALESNAME and slot 15 GWLeadSource.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setContent(bussInfoBeanCARMODEL);
            this.mboundView10.setContent(bussInfoBeanACCOUNT);
            this.mboundView11.setContent(bussInfoBeanACTIVITY);
            this.mboundView12.setContent(bussInfoBeanPROVINCE);
            this.mboundView13.setContent(bussInfoBeanCITY);
            this.mboundView14.setContent(bussInfoBeanTALKTIME);
            this.mboundView15.setContent(bussInfoBeanGWLeadSource);
            this.mboundView2.setContent(bussInfoBeanSALESNAME);
            this.mboundView3.setContent(bussInfoBeanPURCHASETYPE);
            this.mboundView4.setContent(bussInfoBeanPLATEFORM);
            this.mboundView5.setContent(bussInfoBeanORDERTYPE);
            this.mboundView6.setContent(bussInfoBeanISCHANNELREPEAT);
            this.mboundView7.setContent(bussInfoBeanACTIVITYTYPE);
            this.mboundView8.setContent(bussInfoBeanORDERSTATE);
            this.mboundView9.setContent(bussInfoBeanPAYMENTTIME);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bussInfoBean
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActCustomBussInfoLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActCustomBussInfoLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // root supplies the layout parameters, and attachToRoot decides whether the new view is
        // added to it.
        return (ActCustomBussInfoLayoutBinding) android.databinding.DataBindingUtil.<com.lorrirex.dpcasale.databinding.ActCustomBussInfoLayoutBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.act_custom_buss_info_layout, root, attachToRoot, bindingComponent);
    }

    public static ActCustomBussInfoLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActCustomBussInfoLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then binds through the same tag check.
        return bind(inflater.inflate(R.layout.act_custom_buss_info_layout, null, false), bindingComponent);
    }

    public static ActCustomBussInfoLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActCustomBussInfoLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag, or one from another layout, throws a RuntimeException that names the tag
        // it found.
        if (!"layout/act_custom_buss_info_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.lorrirex.dpcasale.databinding.ActCustomBussInfoLayoutBinding(bindingComponent, view);
    }
}
