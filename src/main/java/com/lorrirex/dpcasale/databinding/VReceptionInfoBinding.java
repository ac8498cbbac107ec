/*
 * Binds a ReceptionInfoBean onto four FormItemEditable rows of the v_reception_info layout, and
 * also exposes a fifth row, fiCa, that no expression writes to. The constructor finds fiCa by its
 * view id through sViewsWithIds and finds the other views by their binding slots, then marks all
 * of them dirty. setInfo stores the bean and sets a dirty bit. The next executeBindings pass takes
 * and clears the bits under the lock and passes four getter results to setContent. The bean is not
 * observed, so changes made to it in place appear only after setInfo or invalidateAll.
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

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.ReceptionInfoBean;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class VReceptionInfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers fi_ca at slot 5 so that mapBindings returns it by id. The array therefore has
        // six slots: 0 for the root, 1 to 4 for the bound rows, and 5 for fiCa.
        sViewsWithIds.put(R.id.fi_ca, 5);
    }
    // views
    public final FormItemEditable fiCa;
    public final FormItemEditable fiComeOrPhone;
    public final FormItemEditable fiComeTime;
    public final FormItemEditable fiLeaveTime;
    public final FormItemEditable fiPersonCount;
    private final LinearLayout mboundView0;
    // variables
    private ReceptionInfoBean mInfo;
    
    /**
     * Bit 0x1 marks a new info bean and bit 0x2 marks a full refresh. invalidateAll in the
     * constructor replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public VReceptionInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // fiCa keeps its tag because it was found by id rather than by a binding tag.
        // executeBindings never touches it, so its content is set only by the layout or by
        // callers.
        this.fiCa = (FormItemEditable) bindings[5];
        this.fiComeOrPhone = (FormItemEditable) bindings[4];
        this.fiComeOrPhone.setTag(null);
        this.fiComeTime = (FormItemEditable) bindings[1];
        this.fiComeTime.setTag(null);
        this.fiLeaveTime = (FormItemEditable) bindings[2];
        this.fiLeaveTime.setTag(null);
        this.fiPersonCount = (FormItemEditable) bindings[3];
        this.fiPersonCount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone makes the next pass rewrite all four bound
                // rows, so a pending 0x1 adds nothing.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only accepted variable. Other ids return false, and a non-null value that
        // is not a ReceptionInfoBean fails the cast.
        switch (variableId) {
        
            case 10 :
                setInfo((ReceptionInfoBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable ReceptionInfoBean Info) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 10, then schedules the pass that actually updates the rows.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public ReceptionInfoBean getInfo() {
        return mInfo;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setInfo call made during this pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoExeStartTime = null;
        java.lang.String infoPersonCount = null;
        java.lang.String infoComeType = null;
        ReceptionInfoBean info = mInfo;
        java.lang.String infoExeEndTime = null;

        // Mask 0x3 covers both a new bean and a full refresh. When neither bit is set, the rows
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info every string stays null, so each of the four rows receives
                // setContent(null).
                if (info != null) {
                    // read info.ExeStartTime
                    infoExeStartTime = info.getExeStartTime();
                    // read info.personCount
                    infoPersonCount = info.getPersonCount();
                    // read info.ComeType
                    infoComeType = info.getComeType();
                    // read info.ExeEndTime
                    infoExeEndTime = info.getExeEndTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // fiComeOrPhone shows ComeType, fiComeTime shows ExeStartTime and fiLeaveTime shows
            // ExeEndTime. fiCa is not in this block.
            this.fiComeOrPhone.setContent(infoComeType);
            this.fiComeTime.setContent(infoExeStartTime);
            this.fiLeaveTime.setContent(infoExeEndTime);
            this.fiPersonCount.setContent(infoPersonCount);
        }
    }
    @NonNull
    public static VReceptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VReceptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VReceptionInfoBinding)DataBindingUtil.<VReceptionInfoBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.v_reception_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VReceptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VReceptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and left detached. bind checks the root tag before the
        // constructor maps the six slots.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.v_reception_info, null, false), bindingComponent);
    }
    @NonNull
    public static VReceptionInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VReceptionInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag throws rather than being mapped, which would
        // give wrong casts on its slots.
        if (!"layout/v_reception_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VReceptionInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
