/*
 * Binds one test-drive row from a DriveBean held in the tryDrive variable, showing the series and
 * model on one line and the drive time on another. tvDelete is located by id only and left for
 * outside code to wire. setTryDrive stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings then rewrites both text views together, since the only other bit is the full
 * rebind.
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
import com.lorrirex.dpcasale.entity.DriveBean;

/**
 * Binding for item_try_drive_info: one test drive (series, model, time) from the tryDrive variable,
 * and the delete view tvDelete that the adapter wires.
 */
public class ItemTryDriveInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the delete view is found by id. Its index 3 follows the root and the two bound texts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 3);
    }

    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Located by id, so its tag is kept and no value is bound to it here.
     */
    public final TextView tvDelete;
    /**
     * This is the root at index 0, whose binding tag is cleared after mapping.
     */
    public final LinearLayout itemIntentInfo;
    // variables
    private DriveBean mTryDrive;
    /**
     * 0x1L tryDrive, 0x2L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemTryDriveInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 covers the root, two text views and tvDelete.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDelete = (TextView) bindings[3];
        this.itemIntentInfo = (LinearLayout) bindings[0];
        this.itemIntentInfo.setTag(null);
        setRootTag(root);
        // This narrows the initial -1L to the full-rebind bit 0x2, so the first pass writes both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Id 23 is the only id accepted, and its value is cast to DriveBean. Any other id
            // returns false.
            case 23 :
                setTryDrive((DriveBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTryDrive(DriveBean TryDrive) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // bean.
        this.mTryDrive = TryDrive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public DriveBean getTryDrive() {
        return mTryDrive;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setTryDrive call mid-pass
            // triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriveBean tryDrive = mTryDrive;
        String tryDriveVSERIESNAME = null;
        String tryDriveVMODELNAME = null;
        String tryDriveDRIVETIME = null;

        // The mask 0x3 is the tryDrive bit 0x1 plus the full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tryDrive != null) {
                tryDriveVSERIESNAME = tryDrive.getVSERIESNAME();
                tryDriveVMODELNAME = tryDrive.getVMODELNAME();
                tryDriveDRIVETIME = tryDrive.getDRIVETIME();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model name is replaced with the empty string. For example, series S1 with
            // model M2 shows "S1 M2", and series S1 with no model shows "S1 " with a trailing
            // space.
            TextViewBindingAdapter.setText(this.mboundView1, tryDriveVSERIESNAME + " " + (tryDriveVMODELNAME == null ? "" : tryDriveVMODELNAME));
            // The drive time is written as it is, with no format string.
            TextViewBindingAdapter.setText(this.mboundView2, tryDriveDRIVETIME);
        }
    }

    public static ItemTryDriveInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTryDriveInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTryDriveInfoBinding) DataBindingUtil.<ItemTryDriveInfoBinding>inflate(inflater, R.layout.item_try_drive_info, root, attachToRoot, bindingComponent);
    }

    public static ItemTryDriveInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTryDriveInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_try_drive_info, null, false), bindingComponent);
    }

    public static ItemTryDriveInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTryDriveInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_try_drive_info_0 is accepted. Anything else throws, and
        // the message includes the tag found.
        if (!"layout/item_try_drive_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTryDriveInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): tryDrive
        flag 1 (0x2L): null
    flag mapping end*/
}
