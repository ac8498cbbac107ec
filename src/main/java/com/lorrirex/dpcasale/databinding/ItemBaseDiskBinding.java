/*
 * Fills one item_base_disk row from a ReportBaseBean: seven text views show the bean's CLUENUM, C,
 * B, A, H, DepositYes and DepositNo values as strings, while tv_name and hsv_detail are only
 * looked up by id. setBean stores the bean, sets dirty bit 1, notifies listeners and requests a
 * rebind, and invalidateAll sets bit 2. The next executeBindings pass then copies all seven values
 * whenever either bit is set. The bean is not observed, so a change inside it shows up only after
 * setBean or invalidateAll is called again.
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
import com.lorrirex.dpcasale.entity.ReportBaseBean;
import com.lorrirex.dpcasale.view.MyHorizontalScrollView;

public class ItemBaseDiskBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MyHorizontalScrollView hsvDetail;
    private ReportBaseBean mBean;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    public final TextView tvName;

    static {
        sViewsWithIds.put(R.id.tv_name, 8);
        // The two id-only views take slots 8 and 9, after the root at slot 0 and the seven bound
        // text views in slots 1 to 7.
        sViewsWithIds.put(R.id.hsv_detail, 9);
    }

    public ItemBaseDiskBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Fills a 10-slot array: slot 0 is the root, slots 1 to 7 are the bound text views and
        // slots 8 and 9 are tv_name and hsv_detail.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.hsvDetail = (MyHorizontalScrollView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.tvName = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full invalidation, kept apart from bit 1, which setBean uses.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the bean. Any other id returns false so the caller knows it was not
        // applied, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setBean((ReportBaseBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(ReportBaseBean Bean) {
        // The field is assigned before the flag is set under the lock, so the rebind that follows
        // reads the new bean.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners of property id 1 that the bean changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ReportBaseBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Each local starts as null, so a null bean leaves every value null.
        String beanCLUENUM = null;
        String Cstr = null;
        String Bstr = null;
        String Astr = null;
        String DepositYesstr = null;
        String DepositNostr = null;
        String CLUENUMstr = null;
        String beanH = null;
        String Hstr = null;
        String beanDepositYes = null;
        String beanDepositNo = null;
        String beanA = null;
        String beanC = null;
        String beanB = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReportBaseBean Bean = this.mBean;
        // Mask 3 covers both the bean bit and the invalidate bit. For example, right after
        // construction the flags are 2, and 2 & 3 = 2, so all seven texts are filled even with no
        // bean.
        if ((dirtyFlags & 3) != 0) {
            if (Bean != null) {
                beanCLUENUM = Bean.getCLUENUM();
                beanH = Bean.getH();
                beanDepositYes = Bean.getDepositYes();
                beanDepositNo = Bean.getDepositNo();
                beanA = Bean.getA();
                beanC = Bean.getC();
                beanB = Bean.getB();
            }
            // String.valueOf turns a null bean or a null property into the text "null" instead of
            // failing. With no bean set, all seven views show "null".
            Cstr = String.valueOf(beanC);
            Hstr = String.valueOf(beanH);
            Astr = String.valueOf(beanA);
            DepositYesstr = String.valueOf(beanDepositYes);
            DepositNostr = String.valueOf(beanDepositNo);
            CLUENUMstr = String.valueOf(beanCLUENUM);
            Bstr = String.valueOf(beanB);
        }
        if ((dirtyFlags & 3) != 0) {
            // Views 1 to 7 receive CLUENUM, C, B, A, H, DepositYes and DepositNo in that order.
            // The order follows the view indices, not the getters.
            TextViewBindingAdapter.setText(this.mboundView1, CLUENUMstr);
            TextViewBindingAdapter.setText(this.mboundView2, Cstr);
            TextViewBindingAdapter.setText(this.mboundView3, Bstr);
            TextViewBindingAdapter.setText(this.mboundView4, Astr);
            TextViewBindingAdapter.setText(this.mboundView5, Hstr);
            TextViewBindingAdapter.setText(this.mboundView6, DepositYesstr);
            TextViewBindingAdapter.setText(this.mboundView7, DepositNostr);
        }
    }

    public static ItemBaseDiskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBaseDiskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Unlike the parentless overloads, this path skips bind's tag check and casts the result
        // of DataBindingUtil.
        return (ItemBaseDiskBinding) DataBindingUtil.inflate(inflater, R.layout.item_base_disk, root, attachToRoot, bindingComponent);
    }

    public static ItemBaseDiskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBaseDiskBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then relies on the tag check in bind.
        return bind(inflater.inflate(R.layout.item_base_disk, null, false), bindingComponent);
    }

    public static ItemBaseDiskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBaseDiskBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_base_disk_0" is accepted. Any other tag, including none,
        // throws with the tag in the message.
        if ("layout/item_base_disk_0".equals(view.getTag())) {
            return new ItemBaseDiskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
