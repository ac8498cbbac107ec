/*
 * Binds one order row: five text views are filled from an OrderBean, and a supplied click listener
 * is attached to the root vContent. setOrder and setListener each store the value, OR their own
 * bit into mDirtyFlags and request a rebind. Later, executeBindings takes a snapshot of the flags
 * and updates only the views whose bits are set. The listener reaches the view through a reused
 * OnClickListenerImpl, which passes the view to NBSEventTrace before calling the supplied
 * listener. The view must come from item_order, which bind enforces through the root tag.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.OrderBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * Binding for item_order: an order row. The customer, phone, order code, state and time come from
 * the order variable; the listener handles clicks on vContent.
 */
public class ItemOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Views 1 to 5 show, in order: the formatted customer name, state, formatted phone, order code
     * and order time.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * This is the root at index 0, and it is also the view that takes the click listener.
     */
    public final LinearLayout vContent;
    // variables
    private OrderBean mOrder;
    private OnClickListener mListener;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * 0x1L order, 0x2L listener, 0x4L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 covers the root plus the five text views, so bindings[0] through bindings[5]
        // are filled.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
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
        this.vContent = (LinearLayout) bindings[0];
        this.vContent.setTag(null);
        setRootTag(root);
        // This replaces the initial -1L with the full-rebind bit 0x4, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning the flags rather than OR-ing them is enough here, because 0x4 is included
            // in both update masks used by executeBindings.
            mDirtyFlags = 0x4L;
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
            // Id 14 is routed to setOrder and id 12 to setListener. Any other id returns false, so
            // the caller learns the variable is not declared here. A value of the wrong type fails
            // at the cast.
            case 14 :
                setOrder((OrderBean) variable);
                break;
            case 12 :
                setListener((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(OrderBean Order) {
        // The field is assigned before its bit is set, so a pass that sees bit 0x1 also sees the
        // new order.
        this.mOrder = Order;
        synchronized(this) {
            // Bits are OR-ed, so several setters called before one pass merge into a single
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public OrderBean getOrder() {
        return mOrder;
    }

    public void setListener(OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 affects only the listener, so a listener change alone leaves the texts
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock. A setter that runs during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBean order = mOrder;
        OnClickListener listener = mListener;
        String orderCUSTOMERNAME = null;
        String orderSTATE = null;
        String orderPHONE = null;
        String orderCODE = null;
        String orderORDERTIME = null;

        // The mask 0x5 is the order bit 0x1 plus the full-rebind bit 0x4. For example, flags 0x2,
        // a listener-only change, skip this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null order all five strings stay null and are still written below. This keeps
            // a reused row from showing the previous order's text.
            if (order != null) {
                orderCUSTOMERNAME = order.getCUSTOMERNAME();
                orderSTATE = order.getSTATE();
                orderPHONE = order.getPHONE();
                orderCODE = order.getCODE();
                orderORDERTIME = order.getORDERTIME();
            }
        }
        OnClickListenerImpl listenerOnClick = null;
        // The mask 0x6 is the listener bit 0x2 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if (listener != null) {
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself for the non-null listener checked above.
                // When the listener is null, listenerOnClick stays null.
                listenerOnClick = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The name and the phone are passed as arguments to their format strings. The state,
            // code and time are set as they are.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.label_customer_name_format, orderCUSTOMERNAME));
            TextViewBindingAdapter.setText(this.mboundView2, orderSTATE);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.label_phone_format, orderPHONE));
            TextViewBindingAdapter.setText(this.mboundView4, orderCODE);
            TextViewBindingAdapter.setText(this.mboundView5, orderORDERTIME);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the listener is null, this sets a null listener, which removes any earlier
            // click handler from vContent.
            this.vContent.setOnClickListener(listenerOnClick);
        }
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemOrderBinding) DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order, null, false), bindingComponent);
    }

    public static ItemOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged layout/item_order_0. Any other tag makes this throw, and the
        // message includes the tag it found.
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller attach nothing rather than a
            // wrapper with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The click is reported to NBSEventTrace before the wrapped listener runs. On this
            // path, value was set to a non-null listener.
            NBSEventTrace.onClickEvent(view);
            this.value.onClick(view);
        }
    }
}
