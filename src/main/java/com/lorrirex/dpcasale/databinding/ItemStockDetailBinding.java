/*
 * Binds one StockDetailBean to an eleven-view row layout. The constructor pulls the views out of
 * the inflated tree, setDetail stores the bean and marks it dirty, and executeBindings later turns
 * the bean's fields into TextView text, mostly through formatted string resources. A long bit
 * mask, read and written under the object lock, records what changed: bit 1 means the bean was
 * replaced and bit 2 means everything must be redrawn. Instances come from the static inflate and
 * bind methods; bind only accepts a view whose tag marks it as this layout's root.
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
import com.lorrirex.dpcasale.entity.StockDetailBean;

public class ItemStockDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits. The value -1 sets every bit until the constructor's invalidateAll
     * narrows it to 2, and each executeBindings clears it to 0 before doing its work.
     */
    private long mDirtyFlags = -1L;
    public final TextView tvFactoryDate;
    public final LinearLayout vContent;
    private final TextView tvVModel;
    private final TextView tvVehicleRemark;
    private final TextView tvAppearanceColor;
    private final TextView tvInteriorColor;
    private final TextView tvVStatus;
    private final TextView tvVin;
    private final TextView tvDlrReceiveDate;
    private final TextView tvWareHouse;
    private final TextView tvLocation;
    /**
     * Bean last passed to setDetail; it may be null, in which case every field value used by
     * executeBindings is null.
     */
    private StockDetailBean mDetail;

    public ItemStockDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 11 views by their generated slot: slot 0 is the root LinearLayout
        // and the other slots are the text fields assigned below.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.tvVModel = (TextView) bindings[1];
        // The binding tag is cleared once the view has been captured; the same is done for every
        // mapped view below.
        this.tvVModel.setTag((Object) null);
        this.tvVehicleRemark = (TextView) bindings[10];
        this.tvVehicleRemark.setTag((Object) null);
        this.tvAppearanceColor = (TextView) bindings[2];
        this.tvAppearanceColor.setTag((Object) null);
        this.tvInteriorColor = (TextView) bindings[3];
        this.tvInteriorColor.setTag((Object) null);
        this.tvVStatus = (TextView) bindings[4];
        this.tvVStatus.setTag((Object) null);
        this.tvVin = (TextView) bindings[6];
        this.tvVin.setTag((Object) null);
        this.tvDlrReceiveDate = (TextView) bindings[7];
        this.tvDlrReceiveDate.setTag((Object) null);
        this.tvWareHouse = (TextView) bindings[8];
        this.tvWareHouse.setTag((Object) null);
        this.tvLocation = (TextView) bindings[9];
        this.tvLocation.setTag((Object) null);
        this.tvFactoryDate = (TextView) bindings[5];
        this.tvFactoryDate.setTag((Object) null);
        this.vContent = (LinearLayout) bindings[0];
        this.vContent.setTag((Object) null);
        // Marks root as owned by this binding, then invalidateAll schedules the first full pass so
        // the views are filled even before setDetail is called.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-refresh bit 2 and asks for a rebind; the 3L mask in
     * executeBindings includes this bit, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Generic entry for layout variables: id 6 goes to setDetail and returns true, and any other
     * id is ignored and returns false. A value for id 6 that is not a StockDetailBean throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 6:
            this.setDetail((StockDetailBean) variable);
            break;
        default:
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The bean is stored outside the lock while the dirty bit is set inside it. Bit 1 alone is
     * enough for executeBindings, since 1 & 3 is non-zero. notifyPropertyChanged reports id 6
     * before the rebind is requested.
     */
    public void setDetail(StockDetailBean detail) {
        this.mDetail = detail;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public StockDetailBean getDetail() {
        return this.mDetail;
    }

    /**
     * The super constructor was given 0 local fields, so no observed field exists and no field
     * change triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the change bits under the lock, then works from that snapshot; a change
     * made meanwhile sets new bits and gets its own pass. Every check uses mask 3, so a replaced
     * bean (1) and a full refresh (2) both rewrite all ten text views; for example, flags 2 from
     * the constructor give 2 & 3 = 2, which is a full pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String tvVinandroidStringVinCodeFormatVIN = null;
        String vin = null;
        String location = null;
        String vInnerColorName = null;
        String vModel = null;
        String vColor = null;
        String wareHouse = null;
        String factoryDate = null;
        String vehicleRemark = null;
        String dlrReceiveDate = null;
        String vStatus = null;
        String tvLocationandroidStringStockLocationLocation = null;
        StockDetailBean detail = this.mDetail;
        // With a null bean the field locals stay null, and the format calls below still run with
        // null arguments instead of being skipped.
        if ((dirtyFlags & 3L) != 0L) {
            if (detail != null) {
                vin = detail.getVIN();
                location = detail.getLocation();
                vInnerColorName = detail.getVInnerColorName();
                vModel = detail.getVModel();
                vColor = detail.getVColor();
                wareHouse = detail.getWareHouse();
                factoryDate = detail.getFactoryDate();
                vehicleRemark = detail.getVehicleRemark();
                dlrReceiveDate = detail.getDlrReceiveDate();
                vStatus = detail.getVStatus();
            }

            // Resources are taken from the target view itself, so the resources of that view's
            // context are used.
            tvVinandroidStringVinCodeFormatVIN = this.tvVin
                    .getResources()
                    .getString(R.string.vin_code_format, new Object[] { vin });
            tvLocationandroidStringStockLocationLocation = this.tvLocation
                    .getResources()
                    .getString(R.string.stock_location, new Object[] { location });
        }

        String tvInteriorColorandroidStringInteriorColorFormatVInnerColorName = null;
        String tvAppearanceColorandroidStringAppearanceColorFormatVColor = null;
        String tvWareHouseandroidStringStockWareHouseWareHouse = null;
        String tvFactoryDateandroidStringManufactureDateFormatFactoryDate = null;
        String tvVehicleRemarkandroidStringStockVehicleRemarkVehicleRemark = null;
        String tvDlrReceiveDateandroidStringStockDateFormatDlrReceiveDate = null;
        String tvVStatusandroidStringStateOfVehicleFormatVStatus = null;
        // Same mask as above; the split only groups where the strings are built, and all of them
        // are applied together below.
        if ((dirtyFlags & 3L) != 0L) {
            tvInteriorColorandroidStringInteriorColorFormatVInnerColorName = this.tvInteriorColor
                    .getResources()
                    .getString(R.string.interior_color_format, new Object[] {
                            vInnerColorName
                    });
            tvAppearanceColorandroidStringAppearanceColorFormatVColor = this.tvAppearanceColor
                    .getResources()
                    .getString(R.string.appearance_color_format, new Object[] { vColor });
            tvWareHouseandroidStringStockWareHouseWareHouse = this.tvWareHouse
                    .getResources()
                    .getString(R.string.stock_wareHouse, new Object[] { wareHouse });
            tvFactoryDateandroidStringManufactureDateFormatFactoryDate = this.tvFactoryDate
                    .getResources()
                    .getString(R.string.manufacture_date_format, new Object[] { factoryDate });
            tvVehicleRemarkandroidStringStockVehicleRemarkVehicleRemark = this.tvVehicleRemark
                    .getResources()
                    .getString(R.string.stock_vehicleRemark, new Object[] { vehicleRemark });
            tvDlrReceiveDateandroidStringStockDateFormatDlrReceiveDate = this.tvDlrReceiveDate
                    .getResources()
                    .getString(R.string.stock_date_format, new Object[] { dlrReceiveDate });
            tvVStatusandroidStringStateOfVehicleFormatVStatus = this.tvVStatus
                    .getResources()
                    .getString(R.string.state_of_vehicle_format, new Object[] { vStatus });
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The model text is the raw field; the other nine views get the formatted strings.
            TextViewBindingAdapter.setText(this.tvVModel, vModel);
            TextViewBindingAdapter.setText(this.tvVehicleRemark,
                    tvVehicleRemarkandroidStringStockVehicleRemarkVehicleRemark);
            TextViewBindingAdapter.setText(this.tvAppearanceColor,
                    tvAppearanceColorandroidStringAppearanceColorFormatVColor);
            TextViewBindingAdapter.setText(this.tvInteriorColor,
                    tvInteriorColorandroidStringInteriorColorFormatVInnerColorName);
            TextViewBindingAdapter.setText(this.tvVStatus, tvVStatusandroidStringStateOfVehicleFormatVStatus);
            TextViewBindingAdapter.setText(this.tvVin, tvVinandroidStringVinCodeFormatVIN);
            TextViewBindingAdapter.setText(this.tvDlrReceiveDate,
                    tvDlrReceiveDateandroidStringStockDateFormatDlrReceiveDate);
            TextViewBindingAdapter.setText(this.tvWareHouse, tvWareHouseandroidStringStockWareHouseWareHouse);
            TextViewBindingAdapter.setText(this.tvLocation, tvLocationandroidStringStockLocationLocation);
            TextViewBindingAdapter.setText(this.tvFactoryDate, tvFactoryDateandroidStringManufactureDateFormatFactoryDate);
        }
    }

    /**
     * Uses the process-wide default component; the next overload inflates through DataBindingUtil
     * with the given parent and attach choice.
     */
    public static ItemStockDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStockDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemStockDetailBinding) DataBindingUtil.<ItemStockDetailBinding> inflate(inflater,
                R.layout.item_stock_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the layout root
     * must carry the expected tag.
     */
    public static ItemStockDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStockDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_stock_detail, (ViewGroup) null, false), bindingComponent);
    }

    public static ItemStockDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's root tag, including a null tag, with a
     * RuntimeException that names the tag it found.
     */
    public static ItemStockDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_stock_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemStockDetailBinding(bindingComponent, view);
        }
    }

    static {
        // There are no included layouts and no id-only views, so mapBindings collects just the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
