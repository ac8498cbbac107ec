/*
 * Binds a VehicleBean onto ten FormItemEditable rows of the v_intent_info layout by passing one
 * string getter result per row to setContent. The static inflate and bind methods build an
 * instance either from the layout or from an already tagged view. The constructor maps the child
 * views by index and then marks everything dirty. setVehicle stores the bean and sets a dirty bit.
 * The next executeBindings pass takes and clears the bits under the instance lock and rewrites
 * every row. Fields of the bean are not observed, so a bean changed in place shows only after
 * setVehicle or invalidateAll is called again.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrirex.dpcasale.entity.VehicleBean;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class VIntentInfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Each row is filled from the slot it holds in the mapped bindings array, not from its
     * declaration order, so fiFailReason comes from slot 10 while fiCarBrand comes from slot 2.
     */
    public final FormItemEditable fiCarBrand;
    public final FormItemEditable fiCarSeries;
    public final FormItemEditable fiCarType;
    public final FormItemEditable fiFailReason;
    public final FormItemEditable fiInColor;
    public final FormItemEditable fiIntentCar;
    public final FormItemEditable fiNumber;
    public final FormItemEditable fiOptionalGroup;
    public final FormItemEditable fiOutColor;
    public final FormItemEditable fiPrice;
    /**
     * The root LinearLayout sits at slot 0 and is used only to clear its tag. No data is ever
     * written to it.
     */
    private final LinearLayout mboundView0;
    // variables
    private VehicleBean mVehicle;
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs. Bit 0x1 marks a new vehicle and bit 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;
    public VIntentInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 11 slots, from 0 for the root to 10 for the last row. Each cast below relies on
        // the layout keeping that view at that slot, and a different view type there throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fiCarBrand = (FormItemEditable) bindings[2];
        this.fiCarBrand.setTag(null);
        this.fiCarSeries = (FormItemEditable) bindings[3];
        this.fiCarSeries.setTag(null);
        this.fiCarType = (FormItemEditable) bindings[4];
        this.fiCarType.setTag(null);
        this.fiFailReason = (FormItemEditable) bindings[10];
        this.fiFailReason.setTag(null);
        this.fiInColor = (FormItemEditable) bindings[6];
        this.fiInColor.setTag(null);
        this.fiIntentCar = (FormItemEditable) bindings[1];
        this.fiIntentCar.setTag(null);
        this.fiNumber = (FormItemEditable) bindings[8];
        this.fiNumber.setTag(null);
        this.fiOptionalGroup = (FormItemEditable) bindings[7];
        this.fiOptionalGroup.setTag(null);
        this.fiOutColor = (FormItemEditable) bindings[5];
        this.fiOutColor.setTag(null);
        this.fiPrice = (FormItemEditable) bindings[9];
        this.fiPrice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the current vehicle into every row; a new binding
        // has no vehicle yet, so that value is null.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; this is harmless
                // because 0x2 alone already makes executeBindings rewrite every row.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the flags. The read is done
            // under the same lock that setVehicle and invalidateAll use when writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 26 is the only id this binding accepts. Any other id returns false so the caller can
        // tell the value was not applied. A non-null value that is not a VehicleBean fails the
        // cast with ClassCastException.
        switch (variableId) {
        
            case 26 :
                setVehicle((VehicleBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVehicle(@Nullable VehicleBean Vehicle) {
        // The field itself is written outside the lock, and only the dirty bit is guarded.
        // executeBindings reads mVehicle after it has taken the flags.
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 26 before scheduling the rebind. The rows only
        // change once executeBindings runs.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public VehicleBean getVehicle() {
        return mVehicle;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so no observable is ever registered and
        // there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and then clears the flags under the lock. A setVehicle call
            // arriving during this pass sets a fresh bit and schedules another pass instead of
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleIntentQty = null;
        java.lang.String vehicleVModel = null;
        java.lang.String vehicleDefeatedReason = null;
        java.lang.String vehicleVBrand = null;
        java.lang.String vehiclePriceQuoted = null;
        java.lang.String vehicleVColor = null;
        VehicleBean vehicle = mVehicle;
        java.lang.String vehicleVIColor = null;
        java.lang.String vehicleOPart = null;
        java.lang.String vehicleVSeries = null;
        java.lang.String vehicleVehicleType = null;

        // Mask 0x3 covers both a new vehicle and a full refresh. When neither bit is set, the pass
        // leaves every row untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vehicle every local string stays null, so each row below receives
                // setContent(null).
                if (vehicle != null) {
                    // read vehicle.intentQty
                    vehicleIntentQty = vehicle.getIntentQty();
                    // read vehicle.VModel
                    vehicleVModel = vehicle.getVModel();
                    // read vehicle.defeatedReason
                    vehicleDefeatedReason = vehicle.getDefeatedReason();
                    // read vehicle.VBrand
                    vehicleVBrand = vehicle.getVBrand();
                    // read vehicle.priceQuoted
                    vehiclePriceQuoted = vehicle.getPriceQuoted();
                    // read vehicle.VColor
                    vehicleVColor = vehicle.getVColor();
                    // read vehicle.VIColor
                    vehicleVIColor = vehicle.getVIColor();
                    // read vehicle.OPart
                    vehicleOPart = vehicle.getOPart();
                    // read vehicle.VSeries
                    vehicleVSeries = vehicle.getVSeries();
                    // read vehicle.vehicleType
                    vehicleVehicleType = vehicle.getVehicleType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Rows are matched to getters by content, not by similar names: fiCarType shows
            // VModel, fiIntentCar shows vehicleType, fiInColor shows VIColor, fiOutColor shows
            // VColor and fiOptionalGroup shows OPart.
            this.fiCarBrand.setContent(vehicleVBrand);
            this.fiCarSeries.setContent(vehicleVSeries);
            this.fiCarType.setContent(vehicleVModel);
            this.fiFailReason.setContent(vehicleDefeatedReason);
            this.fiInColor.setContent(vehicleVIColor);
            this.fiIntentCar.setContent(vehicleVehicleType);
            this.fiNumber.setContent(vehicleIntentQty);
            this.fiOptionalGroup.setContent(vehicleOPart);
            this.fiOutColor.setContent(vehicleVColor);
            this.fiPrice.setContent(vehiclePriceQuoted);
        }
    }
    @NonNull
    public static VIntentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form has DataBindingUtil inflate the view
        // under root and create the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VIntentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VIntentInfoBinding)DataBindingUtil.<VIntentInfoBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.v_intent_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VIntentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VIntentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the view comes back detached and without parent layout
        // params. bind then checks the view's root tag before the constructor runs.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.v_intent_info, null, false), bindingComponent);
    }
    @NonNull
    public static VIntentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VIntentInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not carrying this layout's root tag, including one with a null tag, throws
        // instead of being mapped with the wrong slots.
        if (!"layout/v_intent_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VIntentInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
