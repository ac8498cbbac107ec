/*
 * Shows a DriveBean's series name, model name, remark and drive time in four FormItemEditable rows
 * of the activity_add_try_drive layout. The static inflate and bind methods build an instance, and
 * the constructor captures the views and marks everything dirty. setDrive, or setVariable with id
 * 8, stores a new bean and sets a flag bit. executeBindings later reads and clears those bits
 * under the lock on this and pushes the bean's strings into the rows. Bit 0x1 means the bean
 * changed and bit 0x2 means a full refresh.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.DriveBean;

public class ActivityAddTryDriveBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null: no layout is included here and no view is captured by id, so every captured
     * view comes from its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout activityAddTryDrive;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiCarSeries;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiCarType;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiComment;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiTryDriveTime;
    private DriveBean mDrive;

    public ActivityAddTryDriveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: index 0 is the root LinearLayout and 1 to 4 hold the form rows. Each cast
        // must read the index the layout assigned, not follow the field order; for example the
        // drive time row is slot 1 although it is declared last.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityAddTryDrive = (android.widget.LinearLayout) bindings[0];
        this.activityAddTryDrive.setTag(null);
        this.fiCarSeries = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[2];
        this.fiCarSeries.setTag(null);
        this.fiCarType = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[3];
        this.fiCarType.setTag(null);
        this.fiComment = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[4];
        this.fiComment.setTag(null);
        this.fiTryDriveTime = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[1];
        this.fiTryDriveTime.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones start value
        // of mDirtyFlags with 0x2 and asks for the first pass. If no bean is set yet, that pass
        // writes null into every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings tests both bits with the same 0x3 mask.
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

    /**
     * Only variable id 8 is accepted. Any other id returns false and the value is ignored. A
     * non-DriveBean value at id 8 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 8 :
                    setDrive((DriveBean) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setDrive(DriveBean Drive) {
        // The bean is stored before the flag is set, so a pass that sees bit 0x1 also reads the
        // new reference. Null is allowed and later empties all four rows.
        this.mDrive = Drive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable id 8 changed, and then a binding pass
        // is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public DriveBean getDrive() {
        return mDrive;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A setDrive that arrives while the
            // rows are being written sets a fresh bit and requests another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String driveREMARK = null;
        java.lang.String driveVMODELNAME = null;
        java.lang.String driveDRIVETIME = null;
        java.lang.String driveVSERIESNAME = null;
        com.lorrirex.dpcasale.entity.DriveBean drive = mDrive;

        // The 0x3 mask covers both the bean bit and the refresh bit. For example, after setDrive
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (drive != null) {
                    // read drive.REMARK
                    driveREMARK = drive.getREMARK();
                    // read drive.VMODELNAME
                    driveVMODELNAME = drive.getVMODELNAME();
                    // read drive.DRIVETIME
                    driveDRIVETIME = drive.getDRIVETIME();
                    // read drive.VSERIESNAME
                    driveVSERIESNAME = drive.getVSERIESNAME();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When drive is null the four locals stay null, and each row is given null content.
            this.fiCarSeries.setContent(driveVSERIESNAME);
            this.fiCarType.setContent(driveVMODELNAME);
            this.fiComment.setContent(driveREMARK);
            this.fiTryDriveTime.setContent(driveDRIVETIME);
        }
    }

    public static ActivityAddTryDriveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddTryDriveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityAddTryDriveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_try_drive, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityAddTryDriveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddTryDriveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then handed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_add_try_drive, null, false), bindingComponent);
    }

    public static ActivityAddTryDriveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddTryDriveBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/activity_add_try_drive_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddTryDriveBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drive
        flag 1 (0x2L): null
    flag mapping end*/
}
