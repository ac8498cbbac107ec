/*
 * Binds one ComeStoreBean to the item_comestore_layout view tree. It copies 25 string properties
 * into 25 TextViews and applies one shared text size to all of them. Each setter records its input
 * as a bit in mDirtyFlags and requests a rebind: 0x1 is the text size, 0x2 is the bean, and 0x4 is
 * set by invalidateAll to force everything. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. The static inflate and
 * bind methods create an instance, and bind checks the root view tag before it does.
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
import com.lorrirex.dpcasale.entity.ComeStoreBean;
import com.lorrirex.dpcasale.view.MyHorizontalScrollView;

public class ItemComestoreLayoutBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings receives null and returns only the views of this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * so mapBindings can place them after the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // hsv_detail takes slot 26 because slots 0 to 25 hold the root and the 25 bound TextViews.
        sViewsWithIds.put(R.id.hsv_detail, 26);
    }

    /**
     * Exposed for callers only; executeBindings never writes to it.
     */
    public final MyHorizontalScrollView hsvDetail;
    /**
     * Root of the layout, slot 0.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView19;
    private final TextView mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final TextView mboundView25;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final TextView tvName;
    // variables
    private ComeStoreBean mBean;
    /**
     * Stays 0 until setTextSize is called, and the first binding pass applies whatever value it
     * holds then, so a size of 0 reaches every view if none was set first.
     */
    private int mTextSize;


    public ItemComestoreLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Walks the view tree and fills 27 slots by view tag or by sViewsWithIds, so each index
        // below must match the layout's numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.hsvDetail = (MyHorizontalScrollView) bindings[26];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was only used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        // Records this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills both the texts and the text sizes.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x4 passes both masks, 0x6 and 0x5, in
            // executeBindings, so any other pending bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any input change or full invalidation is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 routes to setBean and id 22 to setTextSize; any other id returns false so the caller
     * knows the variable does not belong here. A null passed for id 22 throws on unboxing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setBean((ComeStoreBean) variable);
                break;
            case 22 :
                setTextSize((Integer) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The views change only on the next executeBindings pass and not here; bit 0x1 limits that
     * pass to the size block when the bean did not also change.
     */
    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public int getTextSize() {
        return mTextSize;
    }
    /**
     * A null bean is accepted; the next pass then sets every bound text to null.
     */
    public void setBean(ComeStoreBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public ComeStoreBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock so that a setter called during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCloseReason = null;
        java.lang.String beanRemark = null;
        java.lang.String beanUseCharacter = null;
        java.lang.String beanTryDriveVModel = null;
        java.lang.String beanExeStartTime = null;
        java.lang.String beanIsTryDrive = null;
        java.lang.String beanPhone = null;
        java.lang.String beanSex = null;
        java.lang.String beanPersonCount = null;
        // Read once so every view gets the same size even if setTextSize runs during the pass.
        int textSize = mTextSize;
        java.lang.String beanIsComeAgain = null;
        java.lang.String beanNegotiateType = null;
        java.lang.String beanCustomerName = null;
        java.lang.String beanVModel = null;
        java.lang.String beanComeType = null;
        java.lang.String beanTaskStatus = null;
        java.lang.String beanIsPCvisit = null;
        java.lang.String beanExeEndTime = null;
        java.lang.String beanCA = null;
        java.lang.String beanVSeries = null;
        java.lang.String beanAreaAdress = null;
        java.lang.String beanSaleType = null;
        java.lang.String beanCDBClueID = null;
        com.lorrirex.dpcasale.entity.ComeStoreBean bean = mBean;
        java.lang.String beanInfoSource = null;
        java.lang.String beanAdress = null;
        java.lang.String beanIntentLevel = null;

        // Runs for the bean bit 0x2 or the invalidate bit 0x4. After setTextSize alone the flags
        // are 0x1, 0x1 & 0x6 is 0, and no getter is called.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every local stays null, so the block below clears all 25 texts.
                if (bean != null) {
                    // read Bean.closeReason
                    beanCloseReason = bean.getCloseReason();
                    // read Bean.remark
                    beanRemark = bean.getRemark();
                    // read Bean.useCharacter
                    beanUseCharacter = bean.getUseCharacter();
                    // read Bean.tryDriveVModel
                    beanTryDriveVModel = bean.getTryDriveVModel();
                    // read Bean.exeStartTime
                    beanExeStartTime = bean.getExeStartTime();
                    // read Bean.isTryDrive
                    beanIsTryDrive = bean.getIsTryDrive();
                    // read Bean.phone
                    beanPhone = bean.getPhone();
                    // read Bean.sex
                    beanSex = bean.getSex();
                    // read Bean.personCount
                    beanPersonCount = bean.getPersonCount();
                    // read Bean.isComeAgain
                    beanIsComeAgain = bean.getIsComeAgain();
                    // read Bean.negotiateType
                    beanNegotiateType = bean.getNegotiateType();
                    // read Bean.customerName
                    beanCustomerName = bean.getCustomerName();
                    // read Bean.VModel
                    beanVModel = bean.getVModel();
                    // read Bean.comeType
                    beanComeType = bean.getComeType();
                    // read Bean.taskStatus
                    beanTaskStatus = bean.getTaskStatus();
                    // read Bean.isPCvisit
                    beanIsPCvisit = bean.getIsPCvisit();
                    // read Bean.exeEndTime
                    beanExeEndTime = bean.getExeEndTime();
                    // read Bean.CA
                    beanCA = bean.getCA();
                    // read Bean.VSeries
                    beanVSeries = bean.getVSeries();
                    // read Bean.areaAdress
                    beanAreaAdress = bean.getAreaAdress();
                    // read Bean.saleType
                    beanSaleType = bean.getSaleType();
                    // read Bean.CDBClueID
                    beanCDBClueID = bean.getCDBClueID();
                    // read Bean.infoSource
                    beanInfoSource = bean.getInfoSource();
                    // read Bean.adress
                    beanAdress = bean.getAdress();
                    // read Bean.intentLevel
                    beanIntentLevel = bean.getIntentLevel();
                }
        }

        // Same mask as the read block, so the texts are written only when the bean values were
        // just read.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, beanTaskStatus);
            TextViewBindingAdapter.setText(this.mboundView11, beanCloseReason);
            TextViewBindingAdapter.setText(this.mboundView12, beanAreaAdress);
            TextViewBindingAdapter.setText(this.mboundView13, beanAdress);
            TextViewBindingAdapter.setText(this.mboundView14, beanComeType);
            TextViewBindingAdapter.setText(this.mboundView15, beanIntentLevel);
            TextViewBindingAdapter.setText(this.mboundView16, beanInfoSource);
            TextViewBindingAdapter.setText(this.mboundView17, beanNegotiateType);
            TextViewBindingAdapter.setText(this.mboundView18, beanUseCharacter);
            TextViewBindingAdapter.setText(this.mboundView19, beanSaleType);
            TextViewBindingAdapter.setText(this.mboundView2, beanPhone);
            TextViewBindingAdapter.setText(this.mboundView20, beanIsComeAgain);
            TextViewBindingAdapter.setText(this.mboundView21, beanRemark);
            TextViewBindingAdapter.setText(this.mboundView22, beanIsPCvisit);
            TextViewBindingAdapter.setText(this.mboundView23, beanCDBClueID);
            TextViewBindingAdapter.setText(this.mboundView24, beanIsTryDrive);
            TextViewBindingAdapter.setText(this.mboundView25, beanTryDriveVModel);
            TextViewBindingAdapter.setText(this.mboundView3, beanSex);
            TextViewBindingAdapter.setText(this.mboundView4, beanVSeries);
            TextViewBindingAdapter.setText(this.mboundView5, beanVModel);
            TextViewBindingAdapter.setText(this.mboundView6, beanPersonCount);
            TextViewBindingAdapter.setText(this.mboundView7, beanCA);
            TextViewBindingAdapter.setText(this.mboundView8, beanExeStartTime);
            TextViewBindingAdapter.setText(this.mboundView9, beanExeEndTime);
            // tvName sits at slot 1 and shows the customer name, the only text view of this layout
            // given a public field.
            TextViewBindingAdapter.setText(this.tvName, beanCustomerName);
        }
        // Runs for the size bit 0x1 or the invalidate bit 0x4. After setBean alone the flags are
        // 0x2, 0x2 & 0x5 is 0, and the sizes are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            // The int widens to the float overload of TextView.setTextSize, which treats the value
            // as scaled pixels.
            this.mboundView10.setTextSize(textSize);
            this.mboundView11.setTextSize(textSize);
            this.mboundView12.setTextSize(textSize);
            this.mboundView13.setTextSize(textSize);
            this.mboundView14.setTextSize(textSize);
            this.mboundView15.setTextSize(textSize);
            this.mboundView16.setTextSize(textSize);
            this.mboundView17.setTextSize(textSize);
            this.mboundView18.setTextSize(textSize);
            this.mboundView19.setTextSize(textSize);
            this.mboundView2.setTextSize(textSize);
            this.mboundView20.setTextSize(textSize);
            this.mboundView21.setTextSize(textSize);
            this.mboundView22.setTextSize(textSize);
            this.mboundView23.setTextSize(textSize);
            this.mboundView24.setTextSize(textSize);
            this.mboundView25.setTextSize(textSize);
            this.mboundView3.setTextSize(textSize);
            this.mboundView4.setTextSize(textSize);
            this.mboundView5.setTextSize(textSize);
            this.mboundView6.setTextSize(textSize);
            this.mboundView7.setTextSize(textSize);
            this.mboundView8.setTextSize(textSize);
            this.mboundView9.setTextSize(textSize);
            this.tvName.setTextSize(textSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public static ItemComestoreLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemComestoreLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding
        // created for it.
        return (ItemComestoreLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_comestore_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemComestoreLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemComestoreLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.item_comestore_layout, null, false), bindingComponent);
    }
    public static ItemComestoreLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemComestoreLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a view inflated from any other layout
        // throws RuntimeException, and the message includes the tag that was found.
        if (!"layout/item_comestore_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemComestoreLayoutBinding(bindingComponent, view);
    }
}
