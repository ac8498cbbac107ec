/*
 * Binds a FailExamBean to eleven FormItemEditable rows of the failed-exam detail layout and
 * manages the v_list_empty layout included inside it as a child binding. The bean enters through
 * setFailExamBean or setVariable, which set a dirty bit. executeBindings later copies each
 * getter's string into its row and then runs the child binding's own pass. The child is watched as
 * local field 0, so its changes reach onFieldChange and set a separate bit. invalidateAll and
 * hasPendingBindings also forward to the child, and mDirtyFlags is set and swapped under a lock on
 * this binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.FailExamBean;
import com.lorrirex.dpcasale.view.RecyclerView;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class FailExamDetailLayoutBinding extends ViewDataBinding {
    /**
     * Sized for the 19 slots. The static block records that slot 1 hosts one included v_list_empty
     * layout whose binding goes into slot 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Ids mapped to slots 14 to 18 cover the discussion history views and the action row, none of
     * which has a binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView actFailExamAdoptTv;
    public final LinearLayout actFailExamLl;
    public final TextView actFailExamRejectTv;
    private FailExamBean mFailExamBean;
    /**
     * Bit 1 means the included empty-list binding changed, bit 2 means the bean changed and bit 4
     * means a full refresh. Starting at -1 sets all bits until the constructor's invalidateAll
     * sets the value to 4.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final FormItemEditable mboundView10;
    private final FormItemEditable mboundView11;
    private final FormItemEditable mboundView12;
    private final FormItemEditable mboundView2;
    private final FormItemEditable mboundView3;
    private final FormItemEditable mboundView4;
    private final FormItemEditable mboundView5;
    private final FormItemEditable mboundView6;
    private final FormItemEditable mboundView7;
    private final FormItemEditable mboundView8;
    private final FormItemEditable mboundView9;
    public final FormItemEditable phDiscussHistory;
    public final RecyclerView rvDiscussHistory;
    public final VListEmptyBinding vHistoryEmpty;

    static {
        sIncludes.setIncludes(1, new String[]{"v_list_empty"}, new int[]{13}, new int[]{R.layout.v_list_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ph_discuss_history, 14);
        sViewsWithIds.put(R.id.rv_discuss_history, 15);
        sViewsWithIds.put(R.id.act_fail_exam_ll, 16);
        sViewsWithIds.put(R.id.act_fail_exam_adopt_tv, 17);
        sViewsWithIds.put(R.id.act_fail_exam_reject_tv, 18);
    }

    public FailExamDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class this binding watches one observable, which is the included
        // binding held as local field 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 12 hold the root, the container at 1 and the eleven bound rows found through
        // binding tags. Slot 13 is the included binding, and 14 to 18 come from the id map.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.actFailExamAdoptTv = (TextView) bindings[17];
        this.actFailExamLl = (LinearLayout) bindings[16];
        this.actFailExamRejectTv = (TextView) bindings[18];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FormItemEditable) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FormItemEditable) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (FormItemEditable) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (FormItemEditable) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FormItemEditable) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FormItemEditable) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FormItemEditable) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FormItemEditable) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FormItemEditable) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FormItemEditable) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FormItemEditable) bindings[9];
        this.mboundView9.setTag(null);
        this.phDiscussHistory = (FormItemEditable) bindings[14];
        this.rvDiscussHistory = (RecyclerView) bindings[15];
        this.vHistoryEmpty = (VListEmptyBinding) bindings[13];
        // Marks the child as contained in this binding, so rebind requests from the child are
        // handled through this one.
        setContainedBinding(this.vHistoryEmpty);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit and cascades to the child, so both redraw on the next
            // pass.
            this.mDirtyFlags = 4;
        }
        this.vHistoryEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any bit set or the child has work of its own; the lock is
     * released before the child is asked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.vHistoryEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 9 is routed to setFailExamBean, and other ids return false. A value that is not
     * a FailExamBean fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 9:
                setFailExamBean((FailExamBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setFailExamBean(FailExamBean FailExamBean) {
        // The bean is stored outside the lock and only the dirty bit is guarded, so setting the
        // same bean again still rebinds.
        this.mFailExamBean = FailExamBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public FailExamBean getFailExamBean() {
        return this.mFailExamBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included binding registered in the constructor. Any other id is
        // ignored and returns false, meaning nothing was invalidated.
        switch (localFieldId) {
            case 0:
                return onChangeVHistoryEmpty((VListEmptyBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVHistoryEmpty(VListEmptyBinding VHistoryEmpty, int fieldId) {
        // Only fieldId 0 from the child sets bit 1 and returns true, which tells the base class a
        // rebind is needed. Other field ids change nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String failExamBeanCustomerPhone;
        String failExamBeanDefeatedReason;
        String failExamBeanAfterIntentLevel;
        String failExamBeanPlanDate;
        String failExamBeanNegotiation;
        String failExamBeanExeCAIDName;
        String failExamBeanCustomerNAME;
        String failExamBeanActivityName;
        String failExamBeanNegotiateTime;
        String failExamBeanLostReasonName;
        long dirtyFlags;
        String failExamBeanIntentLevel;
        // Flags are copied and cleared together, so changes made while the rows are being filled
        // set new bits and trigger another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        failExamBeanCustomerPhone = null;
        failExamBeanDefeatedReason = null;
        failExamBeanAfterIntentLevel = null;
        failExamBeanPlanDate = null;
        failExamBeanNegotiation = null;
        failExamBeanExeCAIDName = null;
        failExamBeanCustomerNAME = null;
        failExamBeanActivityName = null;
        failExamBeanNegotiateTime = null;
        failExamBeanLostReasonName = null;
        failExamBeanIntentLevel = null;
        FailExamBean failExamBean = this.mFailExamBean;
        // The mask 6 selects bits 2 and 4. Getters run only when one of them is set and a bean is
        // present. A change from the child alone leaves the flags at 1, and 1 & 6 is 0, so the
        // bean is not read.
        if (!((dirtyFlags & 6) == 0 || failExamBean == null)) {
            failExamBeanCustomerPhone = failExamBean.getCustomerPhone();
            failExamBeanDefeatedReason = failExamBean.getDefeatedReason();
            failExamBeanAfterIntentLevel = failExamBean.getAfterIntentLevel();
            failExamBeanPlanDate = failExamBean.getPlanDate();
            failExamBeanNegotiation = failExamBean.getNegotiation();
            failExamBeanExeCAIDName = failExamBean.getExeCAIDName();
            failExamBeanCustomerNAME = failExamBean.getCustomerNAME();
            failExamBeanActivityName = failExamBean.getActivityName();
            failExamBeanNegotiateTime = failExamBean.getNegotiateTime();
            failExamBeanLostReasonName = failExamBean.getLostReasonName();
            failExamBeanIntentLevel = failExamBean.getIntentLevel();
        }
        // With flags at 4 and no bean, 4 & 6 is 4, so every row is still written with null. After
        // setFailExamBean on a clean binding the flags are 2, and all eleven rows receive the
        // bean's values.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView10.setContent(failExamBeanNegotiation);
            this.mboundView11.setContent(failExamBeanDefeatedReason);
            this.mboundView12.setContent(failExamBeanLostReasonName);
            this.mboundView2.setContent(failExamBeanCustomerNAME);
            this.mboundView3.setContent(failExamBeanCustomerPhone);
            this.mboundView4.setContent(failExamBeanActivityName);
            this.mboundView5.setContent(failExamBeanIntentLevel);
            this.mboundView6.setContent(failExamBeanAfterIntentLevel);
            this.mboundView7.setContent(failExamBeanExeCAIDName);
            this.mboundView8.setContent(failExamBeanNegotiateTime);
            this.mboundView9.setContent(failExamBeanPlanDate);
        }
        // Runs the child's pass on every call, whatever the flags, so the empty-list view stays in
        // step even when no row changed.
        executeBindingsOn(this.vHistoryEmpty);
    }

    public static FailExamDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FailExamDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FailExamDetailLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fail_exam_detail_layout, root, attachToRoot, bindingComponent);
    }

    public static FailExamDetailLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FailExamDetailLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the tag through bind.
        return bind(inflater.inflate(R.layout.fail_exam_detail_layout, null, false), bindingComponent);
    }

    public static FailExamDetailLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FailExamDetailLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException
        // naming the tag found.
        if ("layout/fail_exam_detail_layout_0".equals(view.getTag())) {
            return new FailExamDetailLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
