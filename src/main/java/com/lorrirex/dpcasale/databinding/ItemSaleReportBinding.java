/*
 * Binds one row of a sale report layout to a SaleReportBean and a text size. The constructor takes
 * the views from the inflated tree by binding index. The two setters store a value, raise a dirty
 * bit and request a rebind. executeBindings then takes and clears those bits under the object lock
 * and rewrites only what changed: a bean change pushes nineteen string columns into nineteen text
 * views, and a size change applies one size to the same nineteen views. The static inflate and
 * bind methods create the binding, and bind rejects any view whose tag does not name this layout.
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
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.SaleReportBean;
import com.lorrirex.dpcasale.view.MyHorizontalScrollView;

public class ItemSaleReportBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the horizontal scroll view is found by resource id; it is stored at binding index
        // 20, the last of the 21 slots. The other views are located through the tags the layout
        // carries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsv_detail, 20);
    }
    // views
    public final MyHorizontalScrollView hsvDetail;
    /**
     * The root row is kept only so its lookup tag can be cleared in the constructor; nothing is
     * ever bound to it.
     */
    private final LinearLayout llRoot;
    private final TextView tvC09;
    private final TextView tvC10;
    private final TextView tvC11;
    private final TextView tvC12;
    private final TextView tvC13;
    private final TextView tvC14;
    private final TextView tvC15;
    private final TextView tvC16;
    private final TextView tvC17;
    private final TextView tvC18;
    private final TextView tvC02;
    private final TextView tvC03;
    private final TextView tvC04;
    private final TextView tvC05;
    private final TextView tvC19;
    private final TextView tvC06;
    private final TextView tvC07;
    private final TextView tvC08;
    public final TextView tvName;
    // variables
    private SaleReportBean mBean;
    /**
     * Stays 0 until setTextSize runs, so a first binding pass before that call applies size 0 to
     * every text view.
     */
    private int mTextSize;


    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange has
     * nothing to handle.
     */
    public ItemSaleReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 20: 0 is the root, 1 the name view, 2 to 19 the column views and 20 the
        // scroll view.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.hsvDetail = (MyHorizontalScrollView) bindings[20];
        this.llRoot = (LinearLayout) bindings[0];
        // Each bound view's tag was only a marker for mapBindings, so it is cleared once the view
        // is captured.
        this.llRoot.setTag(null);
        this.tvC09 = (TextView) bindings[10];
        this.tvC09.setTag(null);
        this.tvC10 = (TextView) bindings[11];
        this.tvC10.setTag(null);
        this.tvC11 = (TextView) bindings[12];
        this.tvC11.setTag(null);
        this.tvC12 = (TextView) bindings[13];
        this.tvC12.setTag(null);
        this.tvC13 = (TextView) bindings[14];
        this.tvC13.setTag(null);
        this.tvC14 = (TextView) bindings[15];
        this.tvC14.setTag(null);
        this.tvC15 = (TextView) bindings[16];
        this.tvC15.setTag(null);
        this.tvC16 = (TextView) bindings[17];
        this.tvC16.setTag(null);
        this.tvC17 = (TextView) bindings[18];
        this.tvC17.setTag(null);
        this.tvC18 = (TextView) bindings[19];
        this.tvC18.setTag(null);
        this.tvC02 = (TextView) bindings[2];
        this.tvC02.setTag(null);
        this.tvC03 = (TextView) bindings[3];
        this.tvC03.setTag(null);
        this.tvC04 = (TextView) bindings[4];
        this.tvC04.setTag(null);
        this.tvC05 = (TextView) bindings[5];
        this.tvC05.setTag(null);
        this.tvC19 = (TextView) bindings[6];
        this.tvC19.setTag(null);
        this.tvC06 = (TextView) bindings[7];
        this.tvC06.setTag(null);
        this.tvC07 = (TextView) bindings[8];
        this.tvC07.setTag(null);
        this.tvC08 = (TextView) bindings[9];
        this.tvC08.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        // Attaches this binding to the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Schedules the first full pass so the views show the initial (null) bean and size before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 lies inside both the text mask 0x6 and the size
                // mask 0x5, so the next pass rewrites everything.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 22 and 1 are the generated ids for textSize and bean; any other id returns false,
        // telling the caller this layout lacks that variable. A null textSize fails when the
        // Integer is unboxed.
        switch(variableId) {
            case 22 :
                setTextSize((Integer) variable);
                break;
            case 1 :
                setBean((SaleReportBean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Several setter calls before the rebind runs share one executeBindings pass, because each
     * only ORs its bit into mDirtyFlags.
     */
    public void setTextSize(int TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public int getTextSize() {
        return mTextSize;
    }
    /**
     * A null bean is accepted; the next pass then clears every column to null text.
     */
    public void setBean(SaleReportBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public SaleReportBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textSize = mTextSize;
        java.lang.String beanC04 = null;
        java.lang.String beanC08 = null;
        java.lang.String beanC11 = null;
        java.lang.String beanC15 = null;
        java.lang.String beanC19 = null;
        java.lang.String beanC01 = null;
        java.lang.String beanC05 = null;
        java.lang.String beanC09 = null;
        java.lang.String beanC12 = null;
        java.lang.String beanC16 = null;
        java.lang.String beanC02 = null;
        java.lang.String beanC06 = null;
        java.lang.String beanC13 = null;
        java.lang.String beanC17 = null;
        java.lang.String beanC03 = null;
        java.lang.String beanC07 = null;
        java.lang.String beanC10 = null;
        java.lang.String beanC14 = null;
        java.lang.String beanC18 = null;

        com.lorrirex.dpcasale.entity.SaleReportBean bean = mBean;

        // Mask 0x6 is the bean bit 0x2 or the full-refresh bit 0x4. Example: after only setBean
        // the flags are 0x2, so 0x2 & 0x6 is nonzero and the texts update, while 0x2 & 0x5 is 0
        // and the sizes are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every string stays null, and every view below receives null.
                if (bean != null) {
                    // read bean.c04
                    beanC04 = bean.getC04();
                    // read bean.c08
                    beanC08 = bean.getC08();
                    // read bean.c11
                    beanC11 = bean.getC11();
                    // read bean.c15
                    beanC15 = bean.getC15();
                    // read bean.c19
                    beanC19 = bean.getC19();
                    // read bean.c01
                    beanC01 = bean.getC01();
                    // read bean.c05
                    beanC05 = bean.getC05();
                    // read bean.c09
                    beanC09 = bean.getC09();
                    // read bean.c12
                    beanC12 = bean.getC12();
                    // read bean.c16
                    beanC16 = bean.getC16();
                    // read bean.c02
                    beanC02 = bean.getC02();
                    // read bean.c06
                    beanC06 = bean.getC06();
                    // read bean.c13
                    beanC13 = bean.getC13();
                    // read bean.c17
                    beanC17 = bean.getC17();
                    // read bean.c03
                    beanC03 = bean.getC03();
                    // read bean.c07
                    beanC07 = bean.getC07();
                    // read bean.c10
                    beanC10 = bean.getC10();
                    // read bean.c14
                    beanC14 = bean.getC14();
                    // read bean.c18
                    beanC18 = bean.getC18();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC09, beanC09);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC10, beanC10);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC11, beanC11);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC12, beanC12);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC13, beanC13);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC14, beanC14);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC15, beanC15);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC16, beanC16);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC17, beanC17);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC18, beanC18);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC02, beanC02);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC03, beanC03);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC04, beanC04);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC05, beanC05);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC19, beanC19);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC06, beanC06);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC07, beanC07);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvC08, beanC08);
            // Column 01 has no tvC01 view; it fills the name view instead.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanC01);
        }
        // Mask 0x5 is the size bit 0x1 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextView.setTextSize(float) reads the value in scaled pixels.
            this.tvC09.setTextSize(textSize);
            this.tvC10.setTextSize(textSize);
            this.tvC11.setTextSize(textSize);
            this.tvC12.setTextSize(textSize);
            this.tvC13.setTextSize(textSize);
            this.tvC14.setTextSize(textSize);
            this.tvC15.setTextSize(textSize);
            this.tvC16.setTextSize(textSize);
            this.tvC17.setTextSize(textSize);
            this.tvC18.setTextSize(textSize);
            this.tvC02.setTextSize(textSize);
            this.tvC03.setTextSize(textSize);
            this.tvC04.setTextSize(textSize);
            this.tvC05.setTextSize(textSize);
            this.tvC19.setTextSize(textSize);
            this.tvC06.setTextSize(textSize);
            this.tvC07.setTextSize(textSize);
            this.tvC08.setTextSize(textSize);
            this.tvName.setTextSize(textSize);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textSize
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/

    public static ItemSaleReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the row to root only when attachToRoot is true.
        return DataBindingUtil.<ItemSaleReportBinding>inflate(inflater, R.layout.item_sale_report, root, attachToRoot, bindingComponent);
    }
    public static ItemSaleReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleReportBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is never attached and receives no parent layout
        // params.
        return bind(inflater.inflate(R.layout.item_sale_report, null, false), bindingComponent);
    }
    public static ItemSaleReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleReportBinding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding library tags this layout's root with this string. A missing tag or
        // another layout's tag throws, and the message shows the tag actually found.
        if (!"layout/item_sale_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleReportBinding(bindingComponent, view);
    }
}
