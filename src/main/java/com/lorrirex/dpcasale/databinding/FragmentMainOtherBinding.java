/*
 * Shows the values of a TargetBean in the fragment_main_other layout. setTarget stores the bean,
 * sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1 instead. executeBindings
 * takes and clears the flags under the lock. If either bit is set, it reads eleven strings from
 * the bean and writes them to ten TextViews, three of them through format-string resources. Views
 * without bound values are only exposed as fields, and the static inflate and bind methods build
 * the binding from the layout, with bind first checking the root's tag.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.TargetBean;
import com.lorrirex.dpcasale.view.XCircle;

public class FragmentMainOtherBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views that get no bound value, at slots 11 to 27. Slots 0 to 10 hold the root and
     * the ten bound TextViews, which get no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_target, 11);
        sViewsWithIds.put(R.id.main_jrjd, 12);
        sViewsWithIds.put(R.id.main_frag_xcircle, 13);
        sViewsWithIds.put(R.id.main_jrgz, 14);
        sViewsWithIds.put(R.id.v_today, 15);
        sViewsWithIds.put(R.id.mian_frag_byjf, 16);
        sViewsWithIds.put(R.id.main_byxs, 17);
        sViewsWithIds.put(R.id.main_byjd, 18);
        sViewsWithIds.put(R.id.main_bygz, 19);
        sViewsWithIds.put(R.id.main_dclsj, 20);
        sViewsWithIds.put(R.id.vp_func, 21);
        sViewsWithIds.put(R.id.empty_func_rl, 22);
        sViewsWithIds.put(R.id.empty_func_btn, 23);
        sViewsWithIds.put(R.id.iv_doc_ll, 24);
        sViewsWithIds.put(R.id.iv_doc_1, 25);
        sViewsWithIds.put(R.id.iv_doc_2, 26);
        sViewsWithIds.put(R.id.iv_doc_3, 27);
    }
    // views
    public final Button emptyFuncBtn;
    public final RelativeLayout emptyFuncRl;
    public final ImageView ivDoc1;
    public final ImageView ivDoc2;
    public final ImageView ivDoc3;
    public final LinearLayout ivDocLl;
    public final LinearLayout mainBygz;
    public final LinearLayout mainByjd;
    public final LinearLayout mainByxs;
    public final LinearLayout mainDclsj;
    public final XCircle mainFragXcircle;
    public final LinearLayout mainJrgz;
    public final LinearLayout mainJrjd;
    private final LinearLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView2;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final LinearLayout mianFragByjf;
    public final TextView tvFinishCount;
    public final TextView tvLdl;
    public final TextView tvMonthDealDetail;
    public final TextView tvMonthDealRate;
    public final RelativeLayout vTarget;
    public final LinearLayout vToday;
    public final ViewPager vpFunc;
    // variables
    @Nullable
    private TargetBean mTarget;

    /**
     * Starts at -1 with every bit set, so bindings are pending before the first pass. Bit 0 (0x1)
     * marks a new target and bit 1 (0x2) a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainOtherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 28 slots: the root at 0, the bound TextViews at 1 to 10 and the mapped views at 11 to
        // 27.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.emptyFuncBtn = (Button) bindings[23];
        this.emptyFuncRl = (RelativeLayout) bindings[22];
        this.ivDoc1 = (ImageView) bindings[25];
        this.ivDoc2 = (ImageView) bindings[26];
        this.ivDoc3 = (ImageView) bindings[27];
        this.ivDocLl = (LinearLayout) bindings[24];
        this.mainBygz = (LinearLayout) bindings[19];
        this.mainByjd = (LinearLayout) bindings[18];
        this.mainByxs = (LinearLayout) bindings[17];
        this.mainDclsj = (LinearLayout) bindings[20];
        this.mainFragXcircle = (XCircle) bindings[13];
        this.mainJrgz = (LinearLayout) bindings[14];
        this.mainJrjd = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root and the ten bound TextViews have their tags cleared; the id-mapped views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mianFragByjf = (LinearLayout) bindings[16];
        this.tvFinishCount = (TextView) bindings[1];
        this.tvFinishCount.setTag(null);
        this.tvLdl = (TextView) bindings[5];
        this.tvLdl.setTag(null);
        this.tvMonthDealDetail = (TextView) bindings[3];
        this.tvMonthDealDetail.setTag(null);
        this.tvMonthDealRate = (TextView) bindings[4];
        this.tvMonthDealRate.setTag(null);
        this.vTarget = (RelativeLayout) bindings[11];
        this.vToday = (LinearLayout) bindings[15];
        this.vpFunc = (ViewPager) bindings[21];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. executeBindings masks with 0x3, so this refreshes every bound
                // text just as a new target does.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 20 is the one routed to setTarget, and also the id setTarget passes to
        // notifyPropertyChanged. Any other id leaves state unchanged and returns false. A value
        // that is not a TargetBean fails the cast with ClassCastException.
        boolean variableSet = true;
            switch(variableId) {
                case 20 :
                    setTarget((TargetBean) variable);
                        break;
                default :
                    variableSet = false;
            }
            return variableSet;
        }

    public void setTarget(@Nullable TargetBean Target) {
        // A null target is accepted; executeBindings then leaves every read value null.
        this.mTarget = Target;
        synchronized(this) {
            // The OR keeps a pending bit 1 from invalidateAll, so 0x2 becomes 0x3, and both bits
            // are cleared in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public TargetBean getTarget() {
        return mTarget;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes to its values after setTarget appear only after
        // another setTarget or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setTarget arriving mid-pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String targetCJL = null;
        java.lang.String targetJFMB = null;
        java.lang.String targetJRJD = null;
        java.lang.String tvLdlAndroidStringLdRatioFormatTargetLDL = null;
        java.lang.String targetBYJD = null;
        java.lang.String tvMonthDealDetailAndroidStringTipDealRadioFormatTargetJFMBTargetXSMB = null;
        java.lang.String targetDCLSJ = null;
        java.lang.String targetJRXS = null;
        java.lang.String targetBYJF = null;
        java.lang.String targetLDL = null;
        java.lang.String targetBYXS = null;
        // mTarget is read once, so all eleven values come from the same bean even if setTarget
        // runs during the pass.
        com.lorrirex.dpcasale.entity.TargetBean target = mTarget;
        java.lang.String targetBYGZ = null;
        java.lang.String targetXSMB = null;
        java.lang.String tvMonthDealRateAndroidStringDealRatioFormatTargetCJL = null;

        // The 0x3 mask covers both flags: after setTarget (0x1) or invalidateAll (0x2) the values
        // are recomputed. With flags of 0 the block is skipped and no text changes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null target every read value stays null, yet the three format strings
                // below are still built, each from null arguments.
                if (target != null) {
                    // read target.CJL
                    targetCJL = target.getCJL();
                    // read target.JFMB
                    targetJFMB = target.getJFMB();
                    // read target.JRJD
                    targetJRJD = target.getJRJD();
                    // read target.BYJD
                    targetBYJD = target.getBYJD();
                    // read target.DCLSJ
                    targetDCLSJ = target.getDCLSJ();
                    // read target.JRXS
                    targetJRXS = target.getJRXS();
                    // read target.BYJF
                    targetBYJF = target.getBYJF();
                    // read target.LDL
                    targetLDL = target.getLDL();
                    // read target.BYXS
                    targetBYXS = target.getBYXS();
                    // read target.BYGZ
                    targetBYGZ = target.getBYGZ();
                    // read target.XSMB
                    targetXSMB = target.getXSMB();
                }


                // read @string/deal_ratio_format
                tvMonthDealRateAndroidStringDealRatioFormatTargetCJL = tvMonthDealRate.getResources().getString(R.string.deal_ratio_format, targetCJL);
                // read @string/ld_ratio_format
                tvLdlAndroidStringLdRatioFormatTargetLDL = tvLdl.getResources().getString(R.string.ld_ratio_format, targetLDL);
                // read @string/tip_deal_radio_format
                tvMonthDealDetailAndroidStringTipDealRadioFormatTargetJFMBTargetXSMB = tvMonthDealDetail.getResources().getString(R.string.tip_deal_radio_format, targetJFMB, targetXSMB);
        }
        // The same mask guards the writes, so the ten setText calls happen only in passes that
        // recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {
            // The six private TextViews show raw bean values: mboundView10 shows DCLSJ, 2 shows
            // JRXS, 6 shows BYJF, 7 shows BYXS, 8 shows BYJD and 9 shows BYGZ.
            TextViewBindingAdapter.setText(this.mboundView10, targetDCLSJ);
            TextViewBindingAdapter.setText(this.mboundView2, targetJRXS);
            TextViewBindingAdapter.setText(this.mboundView6, targetBYJF);
            TextViewBindingAdapter.setText(this.mboundView7, targetBYXS);
            TextViewBindingAdapter.setText(this.mboundView8, targetBYJD);
            TextViewBindingAdapter.setText(this.mboundView9, targetBYGZ);
            // tvFinishCount shows JRJD unformatted, unlike the three texts below.
            TextViewBindingAdapter.setText(this.tvFinishCount, targetJRJD);
            // tvLdl shows LDL through ld_ratio_format. tvMonthDealDetail shows JFMB then XSMB
            // through tip_deal_radio_format, in that argument order. tvMonthDealRate shows CJL
            // through deal_ratio_format. Each string is read from the resources of the view it
            // fills.
            TextViewBindingAdapter.setText(this.tvLdl, tvLdlAndroidStringLdRatioFormatTargetLDL);
            TextViewBindingAdapter.setText(this.tvMonthDealDetail, tvMonthDealDetailAndroidStringTipDealRadioFormatTargetJFMBTargetXSMB);
            TextViewBindingAdapter.setText(this.tvMonthDealRate, tvMonthDealRateAndroidStringDealRatioFormatTargetCJL);
        }
    }

    @NonNull
    public static FragmentMainOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which is cast to this
        // class.
        return (FragmentMainOtherBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_main_other, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainOtherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_main_other, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainOtherBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainOtherBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_main_other_0 is accepted. Any other tag, or null,
        // throws RuntimeException with the tag in the message.
        if (!"layout/fragment_main_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainOtherBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): null
    flag mapping end*/
}
