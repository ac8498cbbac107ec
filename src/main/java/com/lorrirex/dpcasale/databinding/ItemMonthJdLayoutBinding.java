/*
 * Binds one row of customer fields from a MonthJDBean. The first text view and 24 more inside
 * hsvDetail each receive one bean getter's value, and all 25 of those views also take the shared
 * textSize. setBean and setTextSize each set their own dirty bit and request a pass.
 * executeBindings splits its work by mask, so a new bean rewrites only the texts and a new size
 * only the sizes, while the full-rebind bit from the constructor and invalidateAll does both.
 * Every way of creating a row, inflate or bind, ends in the constructor.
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
import com.lorrirex.dpcasale.entity.MonthJDBean;
import com.lorrirex.dpcasale.view.MyHorizontalScrollView;

/**
 * Binding for item_month_jd_layout: one come-store customer of the month, name first and the other
 * 24 fields in the horizontally scrolled hsvDetail. Every text comes from the bean variable, and all
 * of them take the textSize variable (the header uses 12, rows 14).
 */
public class ItemMonthJdLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only hsvDetail is found by id; it takes the last slot, 26, after the 26 slots reached
     * through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsv_detail, 26);
    }

    public final MyHorizontalScrollView hsvDetail;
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
    private int mTextSize;
    private MonthJDBean mBean;
    /**
     * 0x1L textSize, 0x2L bean, 0x4L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemMonthJdLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 27 slots: 0 is the root, 1 to 25 are the text views found by binding tag, and 26
        // is the scroll view found by id. Each tagged view has its tag cleared afterwards, and
        // hsvDetail is left as it is.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.hsvDetail = (MyHorizontalScrollView) bindings[26];
        this.mboundView0 = (LinearLayout) bindings[0];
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
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes both the texts and the sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because the full-rebind bit already passes both masks
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for a variable whose value did not change, counts as
            // pending work.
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
            case 22 :
                // The value is cast to Integer and then unboxed. A null value throws
                // NullPointerException, and a non-Integer value throws ClassCastException.
                setTextSize((Integer) variable);
                break;
            case 1 :
                setBean((MonthJDBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The size is stored as an int and later widened to float for TextView.setTextSize(float),
     * which reads it in scaled pixels.
     */
    public void setTextSize(int TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 22 and schedules a pass, which changes only the sizes unless a full
        // rebind is also pending.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public int getTextSize() {
        return mTextSize;
    }

    public void setBean(MonthJDBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 1 and schedules a pass, which rewrites only the texts unless a full
        // rebind is also pending.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public MonthJDBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the two setters and invalidateAll mark this
        // row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before the variables are read. A setter
        // called during this pass then sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the two masks below see the same bean and
        // size throughout the pass.
        int textSize = mTextSize;
        MonthJDBean bean = mBean;
        String beanCustomerName = null;
        String beanPhone = null;
        String beanSex = null;
        String beanVSeries = null;
        String beanVModel = null;
        String beanPersonCount = null;
        String beanCA = null;
        String beanExeStartTime = null;
        String beanExeEndTime = null;
        String beanTaskStatus = null;
        String beanCloseReason = null;
        String beanAreaAdress = null;
        String beanAdress = null;
        String beanComeType = null;
        String beanIntentLevel = null;
        String beanInfoSource = null;
        String beanNegotiateType = null;
        String beanUseCharacter = null;
        String beanSaleType = null;
        String beanIsComeAgain = null;
        String beanRemark = null;
        String beanIsPCvisit = null;
        String beanCDBClueID = null;
        String beanIsTryDrive = null;
        String beanTryDriveVModel = null;

        // Mask 0x6 is bean (0x2) or full rebind (0x4). With a null bean every value stays null,
        // and each cell is cleared below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bean != null) {
                beanCustomerName = bean.getCustomerName();
                beanPhone = bean.getPhone();
                beanSex = bean.getSex();
                beanVSeries = bean.getVSeries();
                beanVModel = bean.getVModel();
                beanPersonCount = bean.getPersonCount();
                beanCA = bean.getCA();
                beanExeStartTime = bean.getExeStartTime();
                beanExeEndTime = bean.getExeEndTime();
                beanTaskStatus = bean.getTaskStatus();
                beanCloseReason = bean.getCloseReason();
                beanAreaAdress = bean.getAreaAdress();
                beanAdress = bean.getAdress();
                beanComeType = bean.getComeType();
                beanIntentLevel = bean.getIntentLevel();
                beanInfoSource = bean.getInfoSource();
                beanNegotiateType = bean.getNegotiateType();
                beanUseCharacter = bean.getUseCharacter();
                beanSaleType = bean.getSaleType();
                beanIsComeAgain = bean.getIsComeAgain();
                beanRemark = bean.getRemark();
                beanIsPCvisit = bean.getIsPCvisit();
                beanCDBClueID = bean.getCDBClueID();
                beanIsTryDrive = bean.getIsTryDrive();
                beanTryDriveVModel = bean.getTryDriveVModel();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Cells follow the getter order above: tvName takes getCustomerName, and slots 2 to 25
            // take getPhone through getTryDriveVModel. Null values go straight to setText, so a
            // missing field shows empty.
            TextViewBindingAdapter.setText(this.tvName, beanCustomerName);
            TextViewBindingAdapter.setText(this.mboundView2, beanPhone);
            TextViewBindingAdapter.setText(this.mboundView3, beanSex);
            TextViewBindingAdapter.setText(this.mboundView4, beanVSeries);
            TextViewBindingAdapter.setText(this.mboundView5, beanVModel);
            TextViewBindingAdapter.setText(this.mboundView6, beanPersonCount);
            TextViewBindingAdapter.setText(this.mboundView7, beanCA);
            TextViewBindingAdapter.setText(this.mboundView8, beanExeStartTime);
            TextViewBindingAdapter.setText(this.mboundView9, beanExeEndTime);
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
            TextViewBindingAdapter.setText(this.mboundView20, beanIsComeAgain);
            TextViewBindingAdapter.setText(this.mboundView21, beanRemark);
            TextViewBindingAdapter.setText(this.mboundView22, beanIsPCvisit);
            TextViewBindingAdapter.setText(this.mboundView23, beanCDBClueID);
            TextViewBindingAdapter.setText(this.mboundView24, beanIsTryDrive);
            TextViewBindingAdapter.setText(this.mboundView25, beanTryDriveVModel);
        }
        // Mask 0x5 is textSize (0x1) or full rebind (0x4). For example, setTextSize(16) alone
        // leaves 0x1: 0x1 & 0x6 is 0, so the texts are kept, and 0x1 & 0x5 is 1, so all 25 cells
        // get size 16. setBean alone leaves 0x2, which passes only the text mask.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvName.setTextSize(textSize);
            this.mboundView2.setTextSize(textSize);
            this.mboundView3.setTextSize(textSize);
            this.mboundView4.setTextSize(textSize);
            this.mboundView5.setTextSize(textSize);
            this.mboundView6.setTextSize(textSize);
            this.mboundView7.setTextSize(textSize);
            this.mboundView8.setTextSize(textSize);
            this.mboundView9.setTextSize(textSize);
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
            this.mboundView20.setTextSize(textSize);
            this.mboundView21.setTextSize(textSize);
            this.mboundView22.setTextSize(textSize);
            this.mboundView23.setTextSize(textSize);
            this.mboundView24.setTextSize(textSize);
            this.mboundView25.setTextSize(textSize);
        }
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params.
     */
    public static ItemMonthJdLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMonthJdLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMonthJdLayoutBinding) DataBindingUtil.<ItemMonthJdLayoutBinding>inflate(inflater, R.layout.item_month_jd_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemMonthJdLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMonthJdLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_month_jd_layout, null, false), bindingComponent);
    }

    public static ItemMonthJdLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMonthJdLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag fails here with a RuntimeException. Binding the same
        // root a second time fails too, because the constructor clears that tag.
        if (!"layout/item_month_jd_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMonthJdLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): textSize
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
