/*
 * Binds one vehicle delivery row: a delivery object supplies three text views, and a click
 * listener is attached to the row's root layout. Setters store a value, set that value's bit in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears the bits under the lock
 * and refreshes only the views whose inputs changed. The static inflate and bind methods are the
 * entry points, and bind rejects any view whose layout tag does not match this layout.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;

public class ItemVehicleDeliveryBinding extends ViewDataBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that only have an id. Views carrying
     * binding tags are located by their tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // ll_step has no bound expression, so it is found by id and stored in slot 4 of the
        // five-slot bindings array.
        sViewsWithIds.put(R.id.ll_step, 4);
    }

    public final android.widget.LinearLayout llStep;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.LinearLayout vContent;
    private android.view.View.OnClickListener mListener;
    private com.lorrirex.dpcasale.entity.DeliveryBean mDelivery;
    /**
     * Bit 0x1 marks the listener changed, 0x2 the delivery changed, and 0x4 a full invalidation.
     * Starting at -1 sets every bit, but the constructor replaces this with 0x4 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ItemVehicleDeliveryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout, slots 1 to 3 are the tagged text views, and slot 4 is
        // ll_step.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llStep = (android.widget.LinearLayout) bindings[4];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags removes the binding markers, so the views do not keep them after
        // mapping.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vContent = (android.widget.LinearLayout) bindings[0];
        this.vContent.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view, even before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 matches both the 0x5 and the 0x6 tests in
                // executeBindings, so both view groups are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 12 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 5 :
                setDelivery((com.lorrirex.dpcasale.entity.DeliveryBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // The notify call tells observers of this binding, and requestRebind schedules
        // executeBindings so the views catch up with the new value.
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setDelivery(com.lorrirex.dpcasale.entity.DeliveryBean Delivery) {
        this.mDelivery = Delivery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.dpcasale.entity.DeliveryBean getDelivery() {
        return mDelivery;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter running concurrently either lands
            // in this snapshot or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliveryCustomerName = null;
        java.lang.String deliveryVModel = null;
        android.view.View.OnClickListener listener = mListener;
        com.lorrirex.dpcasale.entity.DeliveryBean delivery = mDelivery;
        java.lang.String deliveryEestimateDeliveryDate = null;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is the listener bit or the invalidate bit. For example, after setListener alone the
        // flags are 0x1, so this branch runs and the 0x6 branches are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (listener != null) {
                        // One wrapper is created lazily and then reused, and each pass points it
                        // at the current listener.
                        if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                            mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // A null listener leaves the local null, so the later setOnClickListener
                        // call removes any click handling from the row.
                        listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null delivery all three strings stay null, so the text views are set to
                // empty text rather than keeping stale values.
                if (delivery != null) {
                    // read delivery.customerName
                    deliveryCustomerName = delivery.getCustomerName();
                    // read delivery.VModel
                    deliveryVModel = delivery.getVModel();
                    // read delivery.eestimateDeliveryDate
                    deliveryEestimateDeliveryDate = delivery.getEestimateDeliveryDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View 1 shows the model, view 2 the estimated delivery date, and view 3 the customer
            // name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deliveryVModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deliveryEestimateDeliveryDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deliveryCustomerName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.vContent.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the caller installs no listener instead of a wrapper
         * that would fail on click.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reports the click to the tracing hook before forwarding it. value is non-null here,
            // because the wrapper is attached only after setValue returned it.
            NBSEventTrace.onClickEvent(view);
            this.value.onClick(view);
        }
    }
    /**
     * With a parent, DataBindingUtil inflates the view and creates the binding.
     */
    public static ItemVehicleDeliveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVehicleDeliveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemVehicleDeliveryBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.item_vehicle_delivery, root, attachToRoot, bindingComponent);
    }
    public static ItemVehicleDeliveryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVehicleDeliveryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then handed to bind, which checks
        // its tag.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.item_vehicle_delivery, null, false), bindingComponent);
    }
    public static ItemVehicleDeliveryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVehicleDeliveryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/item_vehicle_delivery_0". Any other view
        // fails with a RuntimeException, so a wrong layout is never bound.
        if (!"layout/item_vehicle_delivery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVehicleDeliveryBinding(bindingComponent, view);
    }
}
