/*
 * Connects the report-detail layout to one ReportDetailBean. The constructor looks up a scroll
 * view, a linear layout and eleven FormItemEditable fields, and each later setBean call marks a
 * dirty bit and asks for a rebind. When executeBindings runs, the bean's string getters are read
 * once and each result is pushed into one form item through setContent. The setters and
 * executeBindings share the mDirtyFlags word, which every method here touches only under a lock on
 * this. Instances come from the static inflate and bind helpers, which require the layout's root
 * tag.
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
import com.lorrirex.dpcasale.entity.ReportDetailBean;
import com.lorrirex.dpcasale.view.ObservableScrollView;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class ActivityReportDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that need a handle but take no bound value to their slot in the
     * bindings array; here that is only the outer LinearLayout, at slot 12.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_order_detail, 12);
    }
    // views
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
    private final ObservableScrollView scrollView;
    private final FormItemEditable fiSex;
    private final FormItemEditable fiContactPhone1;
    // variables
    private ReportDetailBean mBean;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full refresh was requested; the initial
     * -1L (all bits set) is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 13-slot array: slot 0 is the root scroll view, slots 1 to 11 are the form items
        // and slot 12 comes from sViewsWithIds; a cast below throws ClassCastException if the
        // layout puts another view type in a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.activityOrderDetail = (LinearLayout) bindings[12];
        this.fiCarSeries = (FormItemEditable) bindings[6];
        // Views outside sViewsWithIds have their tag reset to null after lookup, while
        // activityOrderDetail at slot 12 is left untouched.
        this.fiCarSeries.setTag(null);
        this.fiCarType = (FormItemEditable) bindings[7];
        this.fiCarType.setTag(null);
        this.fiCustomerName = (FormItemEditable) bindings[2];
        this.fiCustomerName.setTag(null);
        this.fiExpectDeliveryTime = (FormItemEditable) bindings[4];
        this.fiExpectDeliveryTime.setTag(null);
        this.fiInColor = (FormItemEditable) bindings[9];
        this.fiInColor.setTag(null);
        this.fiOrderCode = (FormItemEditable) bindings[1];
        this.fiOrderCode.setTag(null);
        this.fiOutColor = (FormItemEditable) bindings[8];
        this.fiOutColor.setTag(null);
        this.fiPhone = (FormItemEditable) bindings[5];
        this.fiPhone.setTag(null);
        this.fiVin = (FormItemEditable) bindings[3];
        this.fiVin.setTag(null);
        this.scrollView = (ObservableScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.fiSex = (FormItemEditable) bindings[10];
        this.fiSex.setTag(null);
        this.fiContactPhone1 = (FormItemEditable) bindings[11];
        this.fiContactPhone1.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the fields are written even if setBean is never called; with
        // mBean still null they all receive null content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced; 0x2 alone still passes
                // the 0x3 test in executeBindings, so every field is rewritten.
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
        case 1 :
            setBean((ReportDetailBean) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Null is accepted and leads to every form item receiving null content on the next pass;
     * notifyPropertyChanged(1) tells this binding's property listeners that the bean id changed.
     */
    public void setBean(ReportDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public ReportDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setBean arriving while views are
        // updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanClueID = null;
        String beanCustTypeName = null;
        String beanCaName1 = null;
        String beanSex = null;
        String beanCluelState = null;
        String beanInfoSourceName = null;
        String beanRelativeName = null;
        String beanCustomerName = null;
        String beanContactPhone = null;
        String beanCluelCreateTime = null;
        String beanContactPhone1 = null;
        com.lorrirex.dpcasale.entity.ReportDetailBean bean = mBean;

        // Either the bean bit or the refresh bit selects this read; with a null bean every local
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.ClueID
                    beanClueID = bean.getClueID();
                    // read bean.CustTypeName
                    beanCustTypeName = bean.getCustTypeName();
                    // read bean.CaName1
                    beanCaName1 = bean.getCaName1();
                    // read bean.Sex
                    beanSex = bean.getSex();
                    // read bean.CluelState
                    beanCluelState = bean.getCluelState();
                    // read bean.InfoSourceName
                    beanInfoSourceName = bean.getInfoSourceName();
                    // read bean.RelativeName
                    beanRelativeName = bean.getRelativeName();
                    // read bean.CustomerName
                    beanCustomerName = bean.getCustomerName();
                    // read bean.ContactPhone
                    beanContactPhone = bean.getContactPhone();
                    // read bean.CluelCreateTime
                    beanCluelCreateTime = bean.getCluelCreateTime();
                    // read bean.ContactPhone1
                    beanContactPhone1 = bean.getContactPhone1();
                }
        }
        // The widget-to-getter pairing is fixed only here, for example fiOrderCode gets
        // getClueID() and fiCarSeries gets getCustomerName(), so changing what a form item shows
        // means editing this block, not the field names.
        if ((dirtyFlags & 0x3L) != 0) {

            this.fiCarSeries.setContent(beanCustomerName);
            this.fiCarType.setContent(beanCustTypeName);
            this.fiCustomerName.setContent(beanCluelCreateTime);
            this.fiExpectDeliveryTime.setContent(beanInfoSourceName);
            this.fiInColor.setContent(beanRelativeName);
            this.fiOrderCode.setContent(beanClueID);
            this.fiOutColor.setContent(beanContactPhone);
            this.fiPhone.setContent(beanCluelState);
            this.fiVin.setContent(beanCaName1);
            this.fiSex.setContent(beanSex);
            this.fiContactPhone1.setContent(beanContactPhone1);
        }
    }
    /**
     * Goes through DataBindingUtil, which attaches the new view to root when attachToRoot is true.
     */
    public static ActivityReportDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityReportDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_report_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityReportDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then binds the detached view directly.
     */
    public static ActivityReportDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_report_detail, null, false), bindingComponent);
    }
    public static ActivityReportDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a null or different tag, for example from another
        // layout, throws RuntimeException before any view lookup.
        if (!"layout/activity_report_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportDetailBinding(bindingComponent, view);
    }
}
