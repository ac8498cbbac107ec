/*
 * Binds a DeliveryBean to the ten FormItemEditable rows of the vehicle delivery detail layout. A
 * view is wrapped through inflate or bind. The constructor then collects its views and marks
 * everything dirty, and setDelivery stores the bean and sets a dirty bit. The data binding
 * framework later calls executeBindings, which copies each getter's string into its row.
 * mDirtyFlags is shared by these methods and is set, read and reset under a lock on this binding.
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
import com.lorrirex.dpcasale.entity.DeliveryBean;
import com.lorrirex.dpcasale.view.ObservableScrollView;
import com.lorrirex.dpcasale.view.RecyclerView;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class ActivityVehicleDeliveryDetailBinding extends ViewDataBinding {
    /**
     * No other layouts are included, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * so slots 11 and 12 sit after the root and the ten bound rows.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout activityVehicelDeliveryDetail;
    public final FormItemEditable fiCarSeries;
    public final FormItemEditable fiCarType;
    public final FormItemEditable fiCustomerName;
    public final FormItemEditable fiExpectDeliveryTime;
    public final FormItemEditable fiInColor;
    public final FormItemEditable fiOrderCode;
    public final FormItemEditable fiOrderTime;
    public final FormItemEditable fiOutColor;
    public final FormItemEditable fiPhone;
    public final FormItemEditable fiVin;
    private DeliveryBean mDelivery;
    /**
     * Bit 1 means the delivery bean changed and bit 2 means every row must be redrawn. Starting at
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * replaces the value with 2.
     */
    private long mDirtyFlags = -1L;
    private final ObservableScrollView mboundView0;
    public final RecyclerView rvDeliveryStep;

    static {
        sViewsWithIds.put(R.id.activity_vehicel_delivery_detail, 11);
        sViewsWithIds.put(R.id.rv_delivery_step, 12);
    }

    public ActivityVehicleDeliveryDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 13 slots: the root at 0, the ten bound rows at 1 to 10 found through their binding
        // tags, and the two id-mapped views at 11 and 12.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.activityVehicelDeliveryDetail = (LinearLayout) bindings[11];
        this.fiCarSeries = (FormItemEditable) bindings[7];
        // Each bound view has its binding tag cleared once it is found; the id-mapped views at 11
        // and 12 carry no such tag and are left untouched.
        this.fiCarSeries.setTag(null);
        this.fiCarType = (FormItemEditable) bindings[8];
        this.fiCarType.setTag(null);
        this.fiCustomerName = (FormItemEditable) bindings[5];
        this.fiCustomerName.setTag(null);
        this.fiExpectDeliveryTime = (FormItemEditable) bindings[4];
        this.fiExpectDeliveryTime.setTag(null);
        this.fiInColor = (FormItemEditable) bindings[10];
        this.fiInColor.setTag(null);
        this.fiOrderCode = (FormItemEditable) bindings[1];
        this.fiOrderCode.setTag(null);
        this.fiOrderTime = (FormItemEditable) bindings[2];
        this.fiOrderTime.setTag(null);
        this.fiOutColor = (FormItemEditable) bindings[9];
        this.fiOutColor.setTag(null);
        this.fiPhone = (FormItemEditable) bindings[6];
        this.fiPhone.setTag(null);
        this.fiVin = (FormItemEditable) bindings[3];
        this.fiVin.setTag(null);
        this.mboundView0 = (ObservableScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDeliveryStep = (RecyclerView) bindings[12];
        // Stores this binding on the root so it can be found from the view, then invalidateAll
        // schedules the first pass, which writes the bean's values into every row, or null if no
        // bean is set yet.
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, matching the 0 passed to super, so this callback never
        // marks the binding dirty.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because bit 2 on its own is enough for
            // executeBindings to refresh every row.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Variable id 5 is routed to setDelivery, and any other id returns false so the caller knows
     * this layout has no such variable. A value that is not a DeliveryBean fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                setDelivery((DeliveryBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDelivery(DeliveryBean Delivery) {
        // The field is written outside the lock and only the dirty bit is guarded. Setting the
        // same bean again still marks it dirty and rebinds.
        this.mDelivery = Delivery;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 5, then asks for a rebind that runs executeBindings later
        // rather than at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public DeliveryBean getDelivery() {
        return this.mDelivery;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String deliveryVIN;
        String deliveryVSerie;
        String deliveryCustomerName;
        String deliveryVColor;
        String deliveryVModel;
        String deliveryEestimateDeliveryDate;
        String deliveryCode;
        String deliveryPhone;
        String deliveryOrderTime;
        String deliveryVIColor;
        // Flags are copied and cleared in one locked step. A setDelivery that lands while the rows
        // are being filled therefore sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        deliveryVIN = null;
        deliveryVSerie = null;
        deliveryCustomerName = null;
        deliveryVColor = null;
        deliveryVModel = null;
        deliveryEestimateDeliveryDate = null;
        deliveryCode = null;
        DeliveryBean delivery = this.mDelivery;
        deliveryPhone = null;
        deliveryOrderTime = null;
        deliveryVIColor = null;
        // Getters run only when bit 1 or bit 2 is set and a bean is present. With flags at 2 and
        // no bean, 2 & 3 is 2, so the rows below are still written, each with null.
        if (!((dirtyFlags & 3) == 0 || delivery == null)) {
            deliveryVIN = delivery.getVIN();
            deliveryVSerie = delivery.getVSerie();
            deliveryCustomerName = delivery.getCustomerName();
            deliveryVColor = delivery.getVColor();
            deliveryVModel = delivery.getVModel();
            deliveryEestimateDeliveryDate = delivery.getEestimateDeliveryDate();
            deliveryCode = delivery.getCode();
            deliveryPhone = delivery.getPhone();
            deliveryOrderTime = delivery.getOrderTime();
            deliveryVIColor = delivery.getVIColor();
        }
        // All rows are written as a group whenever either bit is set, with no per-field tracking,
        // so one bean change rewrites all ten rows.
        if ((dirtyFlags & 3) != 0) {
            this.fiCarSeries.setContent(deliveryVSerie);
            this.fiCarType.setContent(deliveryVModel);
            this.fiCustomerName.setContent(deliveryCustomerName);
            this.fiExpectDeliveryTime.setContent(deliveryEestimateDeliveryDate);
            this.fiInColor.setContent(deliveryVIColor);
            this.fiOrderCode.setContent(deliveryCode);
            this.fiOrderTime.setContent(deliveryOrderTime);
            this.fiOutColor.setContent(deliveryVColor);
            this.fiPhone.setContent(deliveryPhone);
            this.fiVin.setContent(deliveryVIN);
        }
    }

    /**
     * The inflate and bind overloads without a component parameter pass the framework's default
     * component.
     */
    public static ActivityVehicleDeliveryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleDeliveryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityVehicleDeliveryDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vehicle_delivery_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityVehicleDeliveryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleDeliveryDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag through bind instead of going through
        // DataBindingUtil.
        return bind(inflater.inflate(R.layout.activity_vehicle_delivery_detail, null, false), bindingComponent);
    }

    public static ActivityVehicleDeliveryDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVehicleDeliveryDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other tag, or no tag at all, throws a
        // RuntimeException.
        if ("layout/activity_vehicle_delivery_detail_0".equals(view.getTag())) {
            return new ActivityVehicleDeliveryDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
