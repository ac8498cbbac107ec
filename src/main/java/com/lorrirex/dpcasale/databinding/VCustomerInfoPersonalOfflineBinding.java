/*
 * Binds the v_customer_info_personal_offline layout to a ReceptionInfoBean and copies four of its
 * text values into FormItemEditable fields. The constructor maps the inflated views and marks
 * everything dirty; executeBindings later reads the bean and pushes its address, customer name,
 * phone and area address into the fields. A nested VGenderBinding is held as a contained binding,
 * and invalidation, pending checks and execution are forwarded to it. The shared state is the
 * mDirtyFlags bitmask, guarded by the instance lock: 1 means vGender reported a change, 2 means a
 * new info was set, and 4 means invalidate all. Instances come from inflate or bind, which check
 * the root view's tag.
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
import com.lorrirex.dpcasale.entity.ReceptionInfoBean;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class VCustomerInfoPersonalOfflineBinding extends ViewDataBinding {
    /**
     * sIncludes places the one included layout, v_gender, at binding slot 5 under root slot 0;
     * sViewsWithIds gives fi_come_again, which has an id but no expression, slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FormItemEditable fiArea;
    public final FormItemEditable fiComeAgain;
    public final FormItemEditable fiContactAddress;
    public final FormItemEditable fiCustomerName;
    public final FormItemEditable fiPhone;
    private ReceptionInfoBean mInfo;
    /**
     * Starts at -1, with all bits set, so the first executeBindings treats every part as dirty.
     */
    private long mDirtyFlags = -1;


    static {
        // 7 is the slot count, the same 7 passed to mapBindings: root, four bound fields, the
        // include and fi_come_again.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"v_gender"}, new int[]{5}, new int[]{R.layout.v_gender});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fi_come_again, 6);
    }

    public VCustomerInfoPersonalOfflineBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument 1 is the number of observed local fields; only vGender is observed, at
        // local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fiArea = (FormItemEditable) bindings[3];
        // Clears the tag that mapBindings used to find each bound view; fiComeAgain keeps its tag
        // because it has no expression.
        this.fiArea.setTag(null);
        this.fiComeAgain = (FormItemEditable) bindings[6];
        this.fiContactAddress = (FormItemEditable) bindings[4];
        this.fiContactAddress.setTag(null);
        this.fiCustomerName = (FormItemEditable) bindings[1];
        this.fiCustomerName.setTag(null);
        this.fiPhone = (FormItemEditable) bindings[2];
        this.fiPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vGender = (VGenderBinding) bindings[5];
        // Registers vGender so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.vGender);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidate bit; because executeBindings tests 0x6, a value of 4 alone
            // refreshes all four text fields (4 & 6 = 4).
            mDirtyFlags = 4;
        }
        vGender.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vGender.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 10 means info; any other id returns false and nothing is set.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 10:
                setInfo((ReceptionInfoBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInfo(ReceptionInfoBean Info) {
        this.mInfo = Info;
        synchronized (this) {
            // 2 falls inside the 0x6 mask, so the next pass reads the new bean again.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public ReceptionInfoBean getInfo() {
        return mInfo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVGender((VGenderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVGender(VGenderBinding VGender, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // 1 is outside 0x6, so a gender change only re-runs vGender and leaves the
                    // four text fields untouched; returning true asks for a rebind.
                    mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set by a setInfo during
            // this pass start a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoAdress = null;
        com.lorrirex.dpcasale.entity.ReceptionInfoBean info = mInfo;
        java.lang.String infoCustomerName = null;
        java.lang.String infoPhone = null;
        java.lang.String infoAreaAdress = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null info leaves all four locals null, so the fields receive null content rather
            // than keeping old values.
            if (info != null) {
                // read info.adress
                infoAdress = info.getAdress();
                // read info.customerName
                infoCustomerName = info.getCustomerName();
                // read info.phone
                infoPhone = info.getPhone();
                // read info.areaAdress
                infoAreaAdress = info.getAreaAdress();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.fiArea.setContent(infoAreaAdress);
            this.fiContactAddress.setContent(infoAdress);
            this.fiCustomerName.setContent(infoCustomerName);
            this.fiPhone.setContent(infoPhone);
        }
        // Runs the included gender binding after this binding's own fields are set.
        executeBindingsOn(vGender);
    }
    private final LinearLayout mboundView0;
    public final VGenderBinding vGender;

    public static VCustomerInfoPersonalOfflineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VCustomerInfoPersonalOfflineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VCustomerInfoPersonalOfflineBinding) DataBindingUtil.<VCustomerInfoPersonalOfflineBinding>inflate(inflater, R.layout.v_customer_info_personal_offline, root, attachToRoot, bindingComponent);
    }

    public static VCustomerInfoPersonalOfflineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VCustomerInfoPersonalOfflineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v_customer_info_personal_offline, null, false), bindingComponent);
    }

    public static VCustomerInfoPersonalOfflineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VCustomerInfoPersonalOfflineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's tag is accepted; any other view throws.
        if (!"layout/v_customer_info_personal_offline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VCustomerInfoPersonalOfflineBinding(bindingComponent, view);
    }
}
