/*
 * Binds the item_report_detail layout: a LinearLayout holding five text views that show fields of
 * a ReportDetailBean. setBean (or setVariable with id 1) stores the bean, sets dirty bit 1,
 * notifies observers and requests a rebind, while invalidateAll sets bit 2. When either bit is
 * set, executeBindings rebuilds all five texts in order from the customer name, getCaName1, the
 * customer type name, the first contact phone and the creation time. The inflate overloads and
 * bind create instances, and bind accepts only a root tagged for this layout.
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
import com.lorrirex.dpcasale.entity.ReportDetailBean;

public class ItemReportDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private ReportDetailBean mBean;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * Bit 1 marks a new bean and bit 2 a full invalidation. The initial -1 covers everything until
     * the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No id-only views or includes, so mapBindings fills the slots from the views' binding
        // tags alone.
        sViewsWithIds = null;
    }

    public ItemReportDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the text views at 1 to 5, in the order executeBindings
        // fills them.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Bit 2 alone is enough, since executeBindings tests both bits with mask 3.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // Stays true from any set bit until executeBindings zeroes the flags.
            if (mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean z;
        switch (variableId) {
            // Id 1 is the only variable this binding takes; any other id returns false.
            case 1:
                setBean((ReportDetailBean) variable);
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setBean(ReportDetailBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers are told about variable 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ReportDetailBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (0 was passed to super), so there is nothing to handle.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String CustTypeName = null;
        String CaName1 = null;
        String CustomerName = null;
        String CluelCreateTime = null;
        String ContactPhone1 = null;
        ReportDetailBean Bean = this.mBean;
        // Mask 3 covers both bits. After setBean the flags are 1 and 1 & 3 = 1; after
        // invalidateAll they are 2 and 2 & 3 = 2, so both paths read the getters.
        if ((dirtyFlags & 3L) != 0 && Bean != null) {
            CustTypeName = Bean.getCustTypeName();
            CaName1 = Bean.getCaName1();
            CustomerName = Bean.getCustomerName();
            CluelCreateTime = Bean.getCluelCreateTime();
            ContactPhone1 = Bean.getContactPhone1();
        }
        // With a null bean every local stays null, and all five views are still passed null text.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, CustomerName);
            TextViewBindingAdapter.setText(mboundView2, CaName1);
            TextViewBindingAdapter.setText(mboundView3, CustTypeName);
            TextViewBindingAdapter.setText(mboundView4, ContactPhone1);
            TextViewBindingAdapter.setText(mboundView5, CluelCreateTime);
        }
    }

    public static ItemReportDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReportDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemReportDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_report_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemReportDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReportDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves bind to verify the root tag.
        return bind(inflater.inflate(R.layout.item_report_detail, null, false), bindingComponent);
    }

    public static ItemReportDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReportDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or untagged, ends in a RuntimeException that quotes
        // the tag.
        if ("layout/item_report_detail_0".equals(view.getTag())) {
            return new ItemReportDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
