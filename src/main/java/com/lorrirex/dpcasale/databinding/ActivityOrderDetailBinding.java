/*
 * Binds the activity_order_detail layout to a single OrderMainBean. Eleven FormItemEditable rows
 * inside an ObservableScrollView show string values read from the bean. A RecyclerView and an
 * inner LinearLayout are exposed but not bound. The bean arrives through setBean, or through
 * setVariable with id 1; either path sets a dirty bit and schedules a rebind. executeBindings then
 * takes the flags, reads every getter once from a local copy of the bean, and pushes each value
 * into its row with setContent. A null bean leaves every value null, so every row is given null.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.OrderMainBean;
import com.lorrirex.dpcasale.view.ObservableScrollView;
import com.lorrirex.dpcasale.view.RecyclerView;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class ActivityOrderDetailBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only two views are located by id, at slots 12 and 13; slots 0 to 11 are the root and the
     * bound rows, found by their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activity_order_detail, 12);
        sViewsWithIds.put(R.id.rv_sale_detail, 13);
    }

    public final LinearLayout activityOrderDetail;
    public final FormItemEditable fiCarSeries;
    public final FormItemEditable fiCarType;
    public final FormItemEditable fiCustomerName;
    public final FormItemEditable fiExpectDeliveryTime;
    public final FormItemEditable fiInColor;
    public final FormItemEditable fiOrderCode;
    public final FormItemEditable fiOutColor;
    public final FormItemEditable fiPhone;
    public final FormItemEditable fiVin;
    /**
     * The scroll view is the layout root at slot 0, while activityOrderDetail is an inner view at
     * slot 12.
     */
    private final ObservableScrollView scrollView;
    private final FormItemEditable fiBackReason;
    private final FormItemEditable fiBackTime;
    public final RecyclerView rvSaleDetail;

    private OrderMainBean mBean;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidate; starting at -1 sets all
     * bits, so the first pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, so the bean is re-read only when setBean or
        // invalidateAll marks it dirty.
        super(bindingComponent, root, 0);
        // There are 14 slots: the root at 0, the bound rows at 1 to 11, and the id-only views at
        // 12 and 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.activityOrderDetail = (android.widget.LinearLayout) bindings[12];
        this.fiCarSeries = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[6];
        // Each tag-mapped view has its tag cleared after mapping, which removes its binding
        // marker.
        this.fiCarSeries.setTag(null);
        this.fiCarType = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[7];
        this.fiCarType.setTag(null);
        this.fiCustomerName = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[2];
        this.fiCustomerName.setTag(null);
        this.fiExpectDeliveryTime = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[4];
        this.fiExpectDeliveryTime.setTag(null);
        this.fiInColor = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[9];
        this.fiInColor.setTag(null);
        this.fiOrderCode = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[1];
        this.fiOrderCode.setTag(null);
        this.fiOutColor = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[8];
        this.fiOutColor.setTag(null);
        this.fiPhone = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[5];
        this.fiPhone.setTag(null);
        this.fiVin = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[3];
        this.fiVin.setTag(null);
        this.scrollView = (com.lorrirex.dpcasale.view.ObservableScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.fiBackReason = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[10];
        this.fiBackReason.setTag(null);
        this.fiBackTime = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[11];
        this.fiBackTime.setTag(null);
        // The RecyclerView has no binding expression, so its tag is kept and nothing in this class
        // fills it.
        this.rvSaleDetail = (com.lorrirex.dpcasale.view.RecyclerView) bindings[13];
        setRootTag(root);
        // Marks all bits dirty and schedules the first pass; if no bean is set before that pass
        // runs, every row receives null.
        invalidateAll();
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding) DataBindingUtil.<ActivityOrderDetailBinding>inflate(
                inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater,
                                                    DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false),
                bindingComponent);
    }

    public static ActivityOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding bind(View view,
                                                 DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so a full invalidate
            // rewrites every row.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags count.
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
            // Id 1 is the bean variable, the same id setBean passes to notifyPropertyChanged. A
            // value of another type under id 1 fails the cast with a ClassCastException, and any
            // other id returns false.
            case 1:
                setBean((OrderMainBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(OrderMainBean Bean) {
        // The reference is stored as given; null is accepted, and the next pass then gives every
        // row null.
        this.mBean = Bean;
        synchronized (this) {
            // The bit is set under the lock, so a pass that has already taken the flags picks it
            // up on the next run.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public OrderMainBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so if the bean's values change in place, setBean or invalidateAll
        // must be called again before the rows update.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and reset together under the lock; a setBean arriving mid-pass sets
            // a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BeanTOTALDUEFEE = null;
        java.lang.String BeanREMARK = null;
        java.lang.String BeanCUSTOMERNAME = null;
        java.lang.String BeanCUSTTYPE = null;
        java.lang.String BeanORDERTIME = null;
        java.lang.String BeanBACKTIME = null;
        java.lang.String BeanPHONE = null;
        java.lang.String BeanVNUM = null;
        java.lang.String BeanCA = null;
        java.lang.String BeanBACKREASON = null;
        java.lang.String BeanSTATE = null;
        // The bean is read once into a local, so a concurrent setBean cannot swap it during this
        // pass.
        com.lorrirex.dpcasale.entity.OrderMainBean Bean = mBean;

        // For example, after setBean alone dirtyFlags is 1, and 1 & 3 is 1, so the values are
        // read; after invalidateAll it is 2, which also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean skips every getter and leaves all eleven values null.
            if (Bean != null) {
                // read Bean.TOTALDUEFEE
                BeanTOTALDUEFEE = Bean.getTOTALDUEFEE();
                // read Bean.REMARK
                BeanREMARK = Bean.getREMARK();
                // read Bean.CUSTOMERNAME
                BeanCUSTOMERNAME = Bean.getCUSTOMERNAME();
                // read Bean.CUSTTYPE
                BeanCUSTTYPE = Bean.getCUSTTYPE();
                // read Bean.ORDERTIME
                BeanORDERTIME = Bean.getORDERTIME();
                // read Bean.BACKTIME
                BeanBACKTIME = Bean.getBACKTIME();
                // read Bean.PHONE
                BeanPHONE = Bean.getPHONE();
                // read Bean.VNUM
                BeanVNUM = Bean.getVNUM();
                // read Bean.CA
                BeanCA = Bean.getCA();
                // read Bean.BACKREASON
                BeanBACKREASON = Bean.getBACKREASON();
                // read Bean.STATE
                BeanSTATE = Bean.getSTATE();
            }
        }
        // This is the same mask as above, so the rows are written in exactly the passes where the
        // values were read or left null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Every row is rewritten on each qualifying pass, including with null values.
            this.fiCarSeries.setContent(BeanCUSTTYPE);
            this.fiCarType.setContent(BeanSTATE);
            this.fiCustomerName.setContent(BeanCUSTOMERNAME);
            this.fiExpectDeliveryTime.setContent(BeanVNUM);
            this.fiInColor.setContent(BeanREMARK);
            this.fiOrderCode.setContent(BeanORDERTIME);
            this.fiOutColor.setContent(BeanCA);
            this.fiPhone.setContent(BeanTOTALDUEFEE);
            this.fiVin.setContent(BeanPHONE);
            this.fiBackReason.setContent(BeanBACKREASON);
            this.fiBackTime.setContent(BeanBACKTIME);
        }
    }
}
