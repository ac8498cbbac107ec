/*
 * Fills the ten editable form rows of the v_customer_info_online layout from one
 * CustomerDetailBean, and hosts an included v_gender layout that has its own binding. setCustomer
 * stores the bean, sets bit 2 and requests a rebind. executeBindings clears the flags and copies
 * ten getters into the matching rows when the customer bit or the rebind-all bit is set; it then
 * lets the gender binding run its own pending work on every pass. Changes reported by the gender
 * binding arrive in onFieldChange as local field 0 and set bit 1.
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
import com.lorrirex.dpcasale.entity.CustomerDetailBean;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class VCustomerInfoOnlineBinding extends ViewDataBinding {
    /**
     * Twelve slots: 0 is the root, 1 to 10 are the form rows, and 11 holds the included v_gender
     * binding placed under the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Null because no views are located by id alone; every view read in the constructor comes from
     * a tagged or included slot.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"v_gender"}, new int[]{11}, new int[]{R.layout.v_gender});
    }

    /**
     * Bits: 1 = gender binding changed, 2 = customer changed, 4 = rebind everything. The starting
     * value of -1 keeps hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1;
    public final FormItemEditable fiAreaName;
    public final FormItemEditable fiCertNum;
    public final FormItemEditable fiCertType;
    public final FormItemEditable fiCompanyFullName;
    public final FormItemEditable fiCompanyShortName;
    public final FormItemEditable fiCustName;
    public final FormItemEditable fiCustType;
    public final FormItemEditable fiDetailAddress;
    public final FormItemEditable fiOrgCode;
    public final FormItemEditable fiPhone;
    private CustomerDetailBean mCustomer;
    private final LinearLayout vRoot;
    public final VGenderBinding vGender;

    public VCustomerInfoOnlineBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field slot, used for the vGender binding (local id 0 in
        // onFieldChange).
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Slot order follows the layout, not the order of the fields here: for example, fiCustType
        // is slot 1 and fiDetailAddress is slot 10.
        this.fiAreaName = (FormItemEditable) bindings[9];
        this.fiAreaName.setTag(null);
        this.fiCertNum = (FormItemEditable) bindings[8];
        this.fiCertNum.setTag(null);
        this.fiCertType = (FormItemEditable) bindings[7];
        this.fiCertType.setTag(null);
        this.fiCompanyFullName = (FormItemEditable) bindings[4];
        this.fiCompanyFullName.setTag(null);
        this.fiCompanyShortName = (FormItemEditable) bindings[3];
        this.fiCompanyShortName.setTag(null);
        this.fiCustName = (FormItemEditable) bindings[2];
        this.fiCustName.setTag(null);
        this.fiCustType = (FormItemEditable) bindings[1];
        this.fiCustType.setTag(null);
        this.fiDetailAddress = (FormItemEditable) bindings[10];
        this.fiDetailAddress.setTag(null);
        this.fiOrgCode = (FormItemEditable) bindings[6];
        this.fiOrgCode.setTag(null);
        this.fiPhone = (FormItemEditable) bindings[5];
        this.fiPhone.setTag(null);
        this.vRoot = (LinearLayout) bindings[0];
        this.vRoot.setTag(null);
        this.vGender = (VGenderBinding) bindings[11];
        setContainedBinding(this.vGender);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 matches mask 6 in executeBindings, so every row is rewritten. The gender binding
            // is invalidated separately because it keeps its own flags.
            this.mDirtyFlags = 4;
        }
        this.vGender.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the gender binding counts as pending here even when this binding's own
        // flags are 0.
        if (this.vGender.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 4, the same id that setCustomer notifies, is accepted. Any other id returns
            // false.
            case 4:
                setCustomer((CustomerDetailBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCustomer(CustomerDetailBean Customer) {
        this.mCustomer = Customer;
        synchronized (this) {
            // Bit 2 alone gives 6 & 2 = 2, so the next pass refreshes all ten rows even if only
            // one getter's value differs.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public CustomerDetailBean getCustomer() {
        return this.mCustomer;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVGender((VGenderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVGender(VGenderBinding VGender, int fieldId) {
        switch (fieldId) {
            // Only property 0 of the gender binding marks this one dirty. The bit 1 it sets is
            // excluded by mask 6, so a pass caused only by this rewrites no rows.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock lets a setCustomer call made during the pass set
            // a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        String customerFULLNAME = null;
        String customerCertNumber = null;
        String customerContactPhone = null;
        String customerCustomerName = null;
        String customerSHORTNAME = null;
        String customerORGCODE = null;
        String customerCertType = null;
        CustomerDetailBean customer = this.mCustomer;
        String customerCustType = null;
        String customerAreaName = null;
        String customerContactAddress = null;
        // With a null customer every string stays null, and each row is then given null content in
        // place of what it showed.
        if (!((6 & dirtyFlags) == 0 || customer == null)) {
            customerFULLNAME = customer.getFULLNAME();
            customerCertNumber = customer.getCertNumber();
            customerContactPhone = customer.getContactPhone();
            customerCustomerName = customer.getCustomerName();
            customerSHORTNAME = customer.getSHORTNAME();
            customerORGCODE = customer.getORGCODE();
            customerCertType = customer.getCertType();
            customerCustType = customer.getCustType();
            customerAreaName = customer.getAreaName();
            customerContactAddress = customer.getContactAddress();
        }
        // Rows are written only when the customer or rebind-all bit is set. For example, flags of
        // 1 (a gender change only) give 6 & 1 = 0, and no row is touched.
        if ((6 & dirtyFlags) != 0) {
            this.fiAreaName.setContent(customerAreaName);
            this.fiCertNum.setContent(customerCertNumber);
            this.fiCertType.setContent(customerCertType);
            this.fiCompanyFullName.setContent(customerFULLNAME);
            this.fiCompanyShortName.setContent(customerSHORTNAME);
            this.fiCustName.setContent(customerCustomerName);
            this.fiCustType.setContent(customerCustType);
            this.fiDetailAddress.setContent(customerContactAddress);
            this.fiOrgCode.setContent(customerORGCODE);
            this.fiPhone.setContent(customerContactPhone);
        }
        // Runs on every pass, whatever the flags, so the included layout's pending bindings are
        // flushed together with this one's.
        executeBindingsOn(this.vGender);
    }

    public static VCustomerInfoOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VCustomerInfoOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VCustomerInfoOnlineBinding) DataBindingUtil.inflate(inflater, R.layout.v_customer_info_online, root, attachToRoot, bindingComponent);
    }

    public static VCustomerInfoOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VCustomerInfoOnlineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v_customer_info_online, null, false), bindingComponent);
    }

    public static VCustomerInfoOnlineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VCustomerInfoOnlineBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view from any other layout, or one without a tag, fails with a RuntimeException
        // that shows the tag found.
        if ("layout/v_customer_info_online_0".equals(view.getTag())) {
            return new VCustomerInfoOnlineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
