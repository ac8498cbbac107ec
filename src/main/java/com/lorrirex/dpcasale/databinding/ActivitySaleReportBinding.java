/*
 * Connects the sale report layout, which holds a RecyclerView and an included item_sale_report
 * header, to a SaleReportBean and an int text size. The setters record dirty bits and request a
 * rebind; executeBindings then forwards only the changed values to the nested header binding and
 * runs that binding's own pass. The header is registered as a contained, observed binding, so its
 * changes reach onFieldChange and its pending state counts in hasPendingBindings. The recycler
 * view is exposed as a field but takes no bound value here.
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

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.SaleReportBean;
import com.lorrirex.dpcasale.view.RecyclerView;

public class ActivitySaleReportBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the root at slot 0 includes item_sale_report, whose binding fills slot 1;
        // the size 3 covers root, include and rvSale at slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
                    new String[] {"item_sale_report"},
                    new int[] {1},
                    new int[] {R.layout.item_sale_report});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_sale, 2);
    }
    // views
    public final LinearLayout activitySaleReport;
    public final RecyclerView rvSale;
    public final ItemSaleReportBinding vHeader;
    // variables
    private SaleReportBean mBean;
    /**
     * Stays 0 until setTextSize is called, and that 0 is what a full refresh pushes to the header.
     */
    private int mTextSize;

    /**
     * Bits: 0x1 header changed, 0x2 text size, 0x4 bean, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivitySaleReportBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class there is one observed field, the header at local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activitySaleReport = (LinearLayout) bindings[0];
        this.activitySaleReport.setTag(null);
        this.rvSale = (RecyclerView) bindings[2];
        this.vHeader = (ItemSaleReportBinding) bindings[1];
        setContainedBinding(this.vHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is refreshed too, so a full invalidate also rebinds everything the header
        // owns, not just the two values forwarded from here.
        vHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with its own pending work counts as pending here even when no bit of this
        // binding is set.
        if (vHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 1 :
            setBean((SaleReportBean) variable);
            break;
        case 22 :
            setTextSize((Integer) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setTextSize(int TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public int getTextSize() {
        return mTextSize;
    }
    public void setBean(SaleReportBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public SaleReportBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVHeader((ItemSaleReportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVHeader(ItemSaleReportBinding vHeader, int fieldId) {
        // A change with field id 0 sets bit 0x1 and reports it handled; 0x1 is in neither mask of
        // executeBindings, so it only leads to executeBindingsOn(vHeader).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read even when only one is dirty; the masks below decide which reach the
        // header.
        int textSize = mTextSize;
        com.lorrirex.dpcasale.entity.SaleReportBean bean = mBean;

        // Mask 0xc is bean 0x4 or refresh 0x8. For example, after setTextSize(14) alone the flags
        // are 0x2: 0x2 & 0xc is 0, so the bean is not pushed, and 0x2 & 0xa is 0x2, so the header
        // gets 14.
        if ((dirtyFlags & 0xcL) != 0) {

            this.vHeader.setBean(bean);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.vHeader.setTextSize(textSize);
        }
        // Runs the header's pending pass on every call, whatever bits were set here, so values
        // just pushed into vHeader reach its views in this same pass.
        executeBindingsOn(vHeader);
    }
    public static ActivitySaleReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySaleReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySaleReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sale_report, root, attachToRoot, bindingComponent);
    }
    public static ActivitySaleReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySaleReportBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_sale_report, null, false), bindingComponent);
    }
    public static ActivitySaleReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySaleReportBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or one from a different layout fails this check and throws RuntimeException
        // before the include or rvSale is looked up.
        if (!"layout/activity_sale_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySaleReportBinding(bindingComponent, view);
    }
}
