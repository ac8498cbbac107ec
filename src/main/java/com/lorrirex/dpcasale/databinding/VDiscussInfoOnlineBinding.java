/*
 * Binds the v_discuss_info_online layout to a DiscussBean, one record of a negotiation, and fills
 * sixteen FormItemEditable fields with its text values. The constructor maps eighteen views: the
 * root vDiscussInfo, the sixteen bound fields, and fiTryDrive, which has an id but no expression
 * and is never filled here. setDiscuss and invalidateAll set bits in mDirtyFlags under the
 * instance lock. executeBindings takes and clears those bits, and it reads the bean and sets every
 * field when the 0x3 mask matches. There are no included layouts and no observed fields. The
 * inflate and bind methods create instances, and bind checks the root's tag.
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
import com.lorrirex.dpcasale.entity.DiscussBean;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class VDiscussInfoOnlineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FormItemEditable fiBusinessOpportunitySource;
    public final FormItemEditable fiBuyCarType;
    public final FormItemEditable fiCurrentLevel;
    public final FormItemEditable fiDiscussTime;
    public final FormItemEditable fiExBrand;
    public final FormItemEditable fiExpectBuyCarDate;
    public final FormItemEditable fiExvSeries;
    public final FormItemEditable fiFailReason;
    public final FormItemEditable fiInfoSource;
    public final FormItemEditable fiInteractiveType;
    public final FormItemEditable fiInterviewContent;
    public final FormItemEditable fiIsDeposit;
    public final FormItemEditable fiLoseControlReason;
    public final FormItemEditable fiNextReviewDate;
    public final FormItemEditable fiOldLevel;
    public final FormItemEditable fiReviewStatus;
    public final FormItemEditable fiTryDrive;
    /**
     * The root LinearLayout at slot 0, exposed so callers can reach the whole block.
     */
    public final LinearLayout vDiscussInfo;
    private DiscussBean mDiscuss;
    /**
     * -1 has all bits set, so the first pass fills every field.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No layout is included; fi_try_drive gets slot 17 only so it can be exposed as
        // fiTryDrive.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fi_try_drive, 17);
    }

    public VDiscussInfoOnlineBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, so no child object can mark this binding dirty.
        super(bindingComponent, root, 0);
        // 18 slots: root at 0, the sixteen bound fields at 1 to 16, and fiTryDrive at 17.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.fiBusinessOpportunitySource = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[4];
        this.fiBusinessOpportunitySource.setTag(null);
        this.fiBuyCarType = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[6];
        this.fiBuyCarType.setTag(null);
        this.fiCurrentLevel = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[10];
        this.fiCurrentLevel.setTag(null);
        this.fiDiscussTime = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[1];
        this.fiDiscussTime.setTag(null);
        this.fiExBrand = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[7];
        this.fiExBrand.setTag(null);
        this.fiExpectBuyCarDate = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[11];
        this.fiExpectBuyCarDate.setTag(null);
        this.fiExvSeries = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[8];
        this.fiExvSeries.setTag(null);
        this.fiFailReason = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[13];
        this.fiFailReason.setTag(null);
        this.fiInfoSource = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[3];
        this.fiInfoSource.setTag(null);
        this.fiInteractiveType = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[9];
        this.fiInteractiveType.setTag(null);
        this.fiInterviewContent = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[16];
        this.fiInterviewContent.setTag(null);
        this.fiIsDeposit = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[12];
        this.fiIsDeposit.setTag(null);
        this.fiLoseControlReason = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[14];
        this.fiLoseControlReason.setTag(null);
        this.fiNextReviewDate = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[2];
        this.fiNextReviewDate.setTag(null);
        this.fiOldLevel = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[5];
        this.fiOldLevel.setTag(null);
        this.fiReviewStatus = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[15];
        this.fiReviewStatus.setTag(null);
        // Unlike the others, its tag is not cleared, because it was found by id and not by a
        // binding tag.
        this.fiTryDrive = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[17];
        this.vDiscussInfo = (android.widget.LinearLayout) bindings[0];
        this.vDiscussInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate bit; with mask 0x3, 2 & 3 = 2, so all sixteen fields are set
            // again.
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
            // Id 7 means discuss; any other id returns false and the binding is unchanged.
            case 7:
                // An argument that is not a DiscussBean throws ClassCastException here.
                setDiscuss((com.lorrirex.dpcasale.entity.DiscussBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDiscuss(DiscussBean Discuss) {
        this.mDiscuss = Discuss;
        synchronized (this) {
            // Bit 1; with only this bit set, the pass sees 1 & 3 = 1 and refreshes all sixteen
            // fields together.
            mDirtyFlags |= 0x1;
        }
        // Tells listeners on this binding that discuss changed, then asks for a rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public com.lorrirex.dpcasale.entity.DiscussBean getDiscuss() {
        return mDiscuss;
    }

    /**
     * Returns false for every id because nothing is observed.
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
            // The flags are copied and zeroed under the lock; a setDiscuss that lands during the
            // pass sets bit 1 again and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discussNegotiateTime = null;
        java.lang.String discussIntendingBuyDate = null;
        java.lang.String discussIntentLevel = null;
        java.lang.String discussEXBRANDNAME = null;
        java.lang.String discussNegotiateType = null;
        java.lang.String discussLostReason = null;
        java.lang.String discussIntentLevelOld = null;
        java.lang.String discussNextMeetTime = null;
        java.lang.String discussCallStatus = null;
        java.lang.String discussSaleType = null;
        java.lang.String discussDeposit = null;
        java.lang.String discussInfoSource = null;
        java.lang.String discussDefeatedReason = null;
        // mDiscuss is read once, so every value in one pass comes from the same bean even if
        // setDiscuss runs meanwhile.
        com.lorrirex.dpcasale.entity.DiscussBean discuss = mDiscuss;
        java.lang.String discussEXVSERIESNAME = null;
        java.lang.String discussNegotiation = null;
        java.lang.String discussSourch1 = null;

        // Both 1 and 2 fall inside 0x3, so either a new discuss or an invalidate causes the bean
        // to be read.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null discuss all sixteen locals stay null and each field is cleared.
            if (discuss != null) {
                // read discuss.negotiateTime
                discussNegotiateTime = discuss.getNegotiateTime();
                // read discuss.intendingBuyDate
                discussIntendingBuyDate = discuss.getIntendingBuyDate();
                // read discuss.intentLevel
                discussIntentLevel = discuss.getIntentLevel();
                // read discuss.EXBRANDNAME
                discussEXBRANDNAME = discuss.getEXBRANDNAME();
                // read discuss.negotiateType
                discussNegotiateType = discuss.getNegotiateType();
                // read discuss.lostReason
                discussLostReason = discuss.getLostReason();
                // read discuss.intentLevelOld
                discussIntentLevelOld = discuss.getIntentLevelOld();
                // read discuss.nextMeetTime
                discussNextMeetTime = discuss.getNextMeetTime();
                // read discuss.callStatus
                discussCallStatus = discuss.getCallStatus();
                // read discuss.saleType
                discussSaleType = discuss.getSaleType();
                // read discuss.deposit
                discussDeposit = discuss.getDeposit();
                // read discuss.infoSource
                discussInfoSource = discuss.getInfoSource();
                // read discuss.defeatedReason
                discussDefeatedReason = discuss.getDefeatedReason();
                // read discuss.EXVSERIESNAME
                discussEXVSERIESNAME = discuss.getEXVSERIESNAME();
                // read discuss.negotiation
                discussNegotiation = discuss.getNegotiation();
                // read discuss.sourch1
                discussSourch1 = discuss.getSourch1();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two source fields come from different getters: sourch1 fills business
            // opportunity source, and infoSource fills info source.
            this.fiBusinessOpportunitySource.setContent(discussSourch1);
            this.fiBuyCarType.setContent(discussSaleType);
            // intentLevel fills the current level and intentLevelOld fills the old level; don't
            // swap them.
            this.fiCurrentLevel.setContent(discussIntentLevel);
            this.fiDiscussTime.setContent(discussNegotiateTime);
            this.fiExBrand.setContent(discussEXBRANDNAME);
            this.fiExpectBuyCarDate.setContent(discussIntendingBuyDate);
            this.fiExvSeries.setContent(discussEXVSERIESNAME);
            // defeatedReason fills the fail reason and lostReason fills the lose control reason.
            this.fiFailReason.setContent(discussDefeatedReason);
            this.fiInfoSource.setContent(discussInfoSource);
            this.fiInteractiveType.setContent(discussNegotiateType);
            // negotiation fills interview content and negotiateTime fills discuss time, while
            // negotiateType goes to interactive type.
            this.fiInterviewContent.setContent(discussNegotiation);
            this.fiIsDeposit.setContent(discussDeposit);
            this.fiLoseControlReason.setContent(discussLostReason);
            this.fiNextReviewDate.setContent(discussNextMeetTime);
            this.fiOldLevel.setContent(discussIntentLevelOld);
            // callStatus fills review status and nextMeetTime fills next review date; fiTryDrive
            // is not set in this pass.
            this.fiReviewStatus.setContent(discussCallStatus);
        }
    }

    public static VDiscussInfoOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VDiscussInfoOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with this layout's id, so the result depends on the
        // given root and attachToRoot.
        return (VDiscussInfoOnlineBinding) DataBindingUtil.<VDiscussInfoOnlineBinding>inflate(inflater, R.layout.v_discuss_info_online, root, attachToRoot, bindingComponent);
    }

    public static VDiscussInfoOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VDiscussInfoOnlineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.v_discuss_info_online, null, false), bindingComponent);
    }

    public static VDiscussInfoOnlineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VDiscussInfoOnlineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag exactly; a mismatch or a missing tag throws a
        // RuntimeException that names the tag found.
        if (!"layout/v_discuss_info_online_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDiscussInfoOnlineBinding(bindingComponent, view);
    }
}
