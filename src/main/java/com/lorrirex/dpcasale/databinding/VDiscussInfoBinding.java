/*
 * Binds the v_discuss_info layout to a ReceptionInfoBean and fills eight FormItemEditable fields
 * with the bean's text values. There are no included layouts and no observed fields, so the work
 * is limited to setInfo, invalidateAll and executeBindings. These share mDirtyFlags under the
 * instance lock. setInfo sets bit 1 and invalidateAll sets bit 2, and executeBindings refreshes
 * every field when either bit is in its 0x3 mask. The static inflate and bind methods are the
 * entry points, and bind rejects views without this layout's tag.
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

public class VDiscussInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FormItemEditable fiBuyType;
    public final FormItemEditable fiExBrand;
    public final FormItemEditable fiExvSeries;
    public final FormItemEditable fiInfoSource;
    public final FormItemEditable fiIntentLevel;
    public final FormItemEditable fiInteractiveType;
    public final FormItemEditable fiReceptionContent;
    public final FormItemEditable fiUseNature;
    private ReceptionInfoBean mInfo;
    /**
     * -1 sets every bit, so the first pass refreshes all fields even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;


    static {
        // Both are null because no layout is included and no view has an id without an expression,
        // so mapBindings finds views by their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VDiscussInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, so onFieldChange never gets a case to handle.
        super(bindingComponent, root, 0);
        // 9 slots: the root LinearLayout at 0 and the eight fields at 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.fiBuyType = (FormItemEditable) bindings[2];
        this.fiBuyType.setTag(null);
        this.fiExBrand = (FormItemEditable) bindings[3];
        this.fiExBrand.setTag(null);
        this.fiExvSeries = (FormItemEditable) bindings[4];
        this.fiExvSeries.setTag(null);
        this.fiInfoSource = (FormItemEditable) bindings[6];
        this.fiInfoSource.setTag(null);
        this.fiIntentLevel = (FormItemEditable) bindings[7];
        this.fiIntentLevel.setTag(null);
        this.fiInteractiveType = (FormItemEditable) bindings[1];
        this.fiInteractiveType.setTag(null);
        this.fiReceptionContent = (FormItemEditable) bindings[8];
        this.fiReceptionContent.setTag(null);
        this.fiUseNature = (FormItemEditable) bindings[5];
        this.fiUseNature.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate bit; 2 & 0x3 is nonzero, so every field is set again on the next
            // pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 10 means info, the same id VCustomerInfoPersonalOfflineBinding uses for its
            // ReceptionInfoBean; other ids return false.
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
            // Bit 1; after only this call the pass sees 1 & 0x3 = 1 and refreshes all eight
            // fields, since there is one dirty group.
            mDirtyFlags |= 0x1;
        }
        // Tells observers of this binding that info changed, before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public ReceptionInfoBean getInfo() {
        return mInfo;
    }

    /**
     * Nothing is observed, so it returns false for every id and never schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setInfo during this pass sets bit 1 again and leads
            // to another pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoEXVSERIESNAME = null;
        java.lang.String infoUseCharacter = null;
        java.lang.String infoNegotiateType = null;
        java.lang.String infoRemark = null;
        java.lang.String infoEXBRANDNAME = null;
        java.lang.String infoSaleType = null;
        java.lang.String infoInfoSource = null;
        java.lang.String infoIntentLevel = null;
        // Reads mInfo once, so all eight values in a pass come from the same bean.
        com.lorrirex.dpcasale.entity.ReceptionInfoBean info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null info all eight locals stay null and every field is cleared.
            if (info != null) {
                // read info.EXVSERIESNAME
                infoEXVSERIESNAME = info.getEXVSERIESNAME();
                // read info.useCharacter
                infoUseCharacter = info.getUseCharacter();
                // read info.negotiateType
                infoNegotiateType = info.getNegotiateType();
                // read info.remark
                infoRemark = info.getRemark();
                // read info.EXBRANDNAME
                infoEXBRANDNAME = info.getEXBRANDNAME();
                // read info.saleType
                infoSaleType = info.getSaleType();
                // read info.infoSource
                infoInfoSource = info.getInfoSource();
                // read info.intentLevel
                infoIntentLevel = info.getIntentLevel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Field names and getter names differ: saleType fills buy type, negotiateType fills
            // interactive type, remark fills reception content and useCharacter fills use nature;
            // keep these pairs when editing.
            this.fiBuyType.setContent(infoSaleType);
            this.fiExBrand.setContent(infoEXBRANDNAME);
            this.fiExvSeries.setContent(infoEXVSERIESNAME);
            this.fiInfoSource.setContent(infoInfoSource);
            this.fiIntentLevel.setContent(infoIntentLevel);
            this.fiInteractiveType.setContent(infoNegotiateType);
            this.fiReceptionContent.setContent(infoRemark);
            this.fiUseNature.setContent(infoUseCharacter);
        }
    }

    private final LinearLayout mboundView0;

    public static VDiscussInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VDiscussInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VDiscussInfoBinding) DataBindingUtil.<VDiscussInfoBinding>inflate(inflater, R.layout.v_discuss_info, root, attachToRoot, bindingComponent);
    }

    public static VDiscussInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VDiscussInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.v_discuss_info, null, false), bindingComponent);
    }

    public static VDiscussInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VDiscussInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match exactly; any other tag, or none, throws a RuntimeException that names
        // the tag found.
        if (!"layout/v_discuss_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDiscussInfoBinding(bindingComponent, view);
    }
}
