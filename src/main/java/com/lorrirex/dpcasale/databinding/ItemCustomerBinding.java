/*
 * Binds one customer list row: eight text views show fields read from a CustomerBean, and the row
 * container gets a click listener. Setters store a variable, set its bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose bits are set. Bit 0x1 covers the listener, bit 0x2 the customer, and bit
 * 0x4 forces both. The static inflate and bind methods build an instance from the item_customer
 * layout, whose root view must carry the expected tag.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.CustomerBean;

public class ItemCustomerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag: cb_select goes to slot 9 and tv_arrow to slot
     * 10 of the bindings array. They are exposed as fields but never receive data.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cb_select, 9);
        sViewsWithIds.put(R.id.tv_arrow, 10);
    }
    // views
    public final android.widget.CheckBox cbSelect;
    private final android.widget.TextView tvIntentLevel;
    private final android.widget.TextView tvCustomerName;
    private final android.widget.TextView tvSex;
    private final android.widget.TextView tvType;
    private final android.widget.TextView tvCustType;
    private final android.widget.TextView tvContactPhone;
    private final android.widget.TextView tvCa;
    private final android.widget.TextView tvNegotiateTime;
    public final android.widget.TextView tvArrow;
    public final android.widget.LinearLayout vContent;
    // variables
    private View.OnClickListener mListener;
    private CustomerBean mCustomer;
    // listeners
    private OnClickListenerImpl mOnClickListenerImpl;

    public ItemCustomerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 is the root container, 1–8 are the bound text views and 9–10 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cbSelect = (android.widget.CheckBox) bindings[9];
        this.tvIntentLevel = (android.widget.TextView) bindings[1];
        // Each bound view's lookup tag is cleared once the view is captured; the two id-only views
        // are not touched.
        this.tvIntentLevel.setTag(null);
        this.tvCustomerName = (android.widget.TextView) bindings[2];
        this.tvCustomerName.setTag(null);
        this.tvSex = (android.widget.TextView) bindings[3];
        this.tvSex.setTag(null);
        this.tvType = (android.widget.TextView) bindings[4];
        this.tvType.setTag(null);
        this.tvCustType = (android.widget.TextView) bindings[5];
        this.tvCustType.setTag(null);
        this.tvContactPhone = (android.widget.TextView) bindings[6];
        this.tvContactPhone.setTag(null);
        this.tvCa = (android.widget.TextView) bindings[7];
        this.tvCa.setTag(null);
        this.tvNegotiateTime = (android.widget.TextView) bindings[8];
        this.tvNegotiateTime.setTag(null);
        this.tvArrow = (android.widget.TextView) bindings[10];
        this.vContent = (android.widget.LinearLayout) bindings[0];
        this.vContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings (0x5 and 0x6), so this one bit
                // rebinds the listener and all texts together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids 12 and 4 match the ids the setters pass to notifyPropertyChanged. An object of
            // the wrong type throws ClassCastException from the cast. An unknown id changes
            // nothing and returns false.
            if (12 == variableId) {
                setListener((View.OnClickListener) variable);
            }
            else if (4 == variableId) {
                setCustomer((CustomerBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 only meets the 0x5 mask, so a new listener re-sets the click handler without
            // re-reading the customer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }
    public void setCustomer(CustomerBean Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            // Example: with the flags at 0, this makes them 0x2. Then 0x2 & 0x6 is nonzero and 0x2
            // & 0x5 is zero, so only the eight texts are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public CustomerBean getCustomer() {
        return mCustomer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to the super constructor, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerContactPhone = null;
        java.lang.String customerSex = null;
        java.lang.String customerCustomerName = null;
        java.lang.String customerNegotiateTime = null;
        View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        com.lorrirex.dpcasale.entity.CustomerBean customer = mCustomer;
        java.lang.String customerTYPE = null;
        java.lang.String customerCustType = null;
        java.lang.String customerCA = null;
        java.lang.String customerIntentLevel = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A non-null listener is wrapped in one OnClickListenerImpl that is created once
                // and reused. A null listener leaves the local null, which later removes the
                // container's click handler.
                if (listener != null) {
                    // read listener::null ? null : (OnClickListenerImpl == null) ? (OnClickListenerImpl = new OnClickListenerImpl()).setValue(listener)
                    listenerOnClickAndroidViewViewOnClickListener = (((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null customer every string stays null, and those nulls are still written
                // below, so stale text from an earlier customer is not kept.
                if (customer != null) {
                    // read customer.ContactPhone
                    customerContactPhone = customer.getContactPhone();
                    // read customer.Sex
                    customerSex = customer.getSex();
                    // read customer.CustomerName
                    customerCustomerName = customer.getCustomerName();
                    // read customer.NegotiateTime
                    customerNegotiateTime = customer.getNegotiateTime();
                    // read customer.TYPE
                    customerTYPE = customer.getTYPE();
                    // read customer.CustType
                    customerCustType = customer.getCustType();
                    // read customer.CA
                    customerCA = customer.getCA();
                    // read customer.IntentLevel
                    customerIntentLevel = customer.getIntentLevel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntentLevel, customerIntentLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, customerCustomerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, customerSex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, customerTYPE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustType, customerCustType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactPhone, customerContactPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCa, customerCA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegotiateTime, customerNegotiateTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The wrapper is installed, not the raw listener, so each click passes through
            // OnClickListenerImpl.onClick.
            this.vContent.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returns null when given null, so the caller installs no handler. Otherwise it returns
         * this same instance with its target replaced.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The view is first passed to NBSEventTrace.onClickEvent and then to the stored
            // listener. The stored listener is non-null whenever this wrapper was installed
            // through setValue.
            NBSEventTrace.onClickEvent(view);
            this.value.onClick(view);
        }
    }
    /**
     * The initializer runs before the constructor body, which replaces the value with 0x4 through
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): customer
        flag 2 (0x4L): null
    flag mapping end*/

    public static ItemCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_customer and returns the binding created for it, cast to
        // this type.
        return (ItemCustomerBinding)DataBindingUtil.inflate(inflater, com.lorrirex.dpcasale.R.layout.item_customer, root, attachToRoot, bindingComponent);
    }
    public static ItemCustomerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCustomerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.item_customer, null, false), bindingComponent);
    }
    public static ItemCustomerBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCustomerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views not inflated from item_customer. A missing tag gives null,
        // which also fails and throws.
        if (!"layout/item_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerBinding(bindingComponent, view);
    }
}
