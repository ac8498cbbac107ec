/*
 * Binds one row of the item_line layout to a ReportLineBean. setBean stores the bean, marks it
 * dirty and asks for a rebind, and executeBindings later copies the name and four counts into the
 * row's five text views. The constructor, invalidateAll, setBean and executeBindings share
 * mDirtyFlags under a lock on the binding, so a change made on any thread reaches the next binding
 * pass. Every way of creating a row, inflate or bind, ends in the constructor, so each new row
 * starts with a full rebind pending.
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
import com.lorrirex.dpcasale.entity.ReportLineBean;

/**
 * Binding for item_line: one sales funnel row. tvName shows the consultant name (MyReportActivity
 * sets the car series there instead); the four counts (new, defeated, lost, order) come from the
 * bean variable.
 */
public class ItemLineBinding extends ViewDataBinding {
    /**
     * With no includes and no id lookups, every bound view is found only through the binding tags
     * in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final TextView tvName;
    // variables
    private ReportLineBean mBean;
    /**
     * 0x1L bean, 0x2L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemLineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills six slots indexed by each view's binding
        // tag: 0 is the root, 1 the name and 2 to 5 the counts. Clearing each tag afterwards
        // removes the markers this lookup used.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view even if no bean has been
        // given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because the full-rebind bit already covers every view
            // and other pending bits would add nothing.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setBean((ReportLineBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(ReportLineBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 and schedules executeBindings; the views do not change
        // inside this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ReportLineBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setBean and invalidateAll mark this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before the bean is read. A setBean that
        // arrives during this pass then sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportLineBean bean = mBean;
        String beanCaName = null;
        String beanNEW = null;
        String beanDEF = null;
        String beanLOST = null;
        String beanO = null;

        // Mask 0x3 is bean (0x1) or full rebind (0x2). With a null bean all five values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanCaName = bean.getCaName();
                beanNEW = bean.getNEW();
                beanDEF = bean.getDEF();
                beanLOST = bean.getLOST();
                beanO = bean.getO();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, beanCaName);
            // String.valueOf turns a null count into the text "null", while tvName receives null
            // and shows nothing. A count of "7" shows as "7".
            TextViewBindingAdapter.setText(this.mboundView2, String.valueOf(beanNEW));
            TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(beanDEF));
            TextViewBindingAdapter.setText(this.mboundView4, String.valueOf(beanLOST));
            TextViewBindingAdapter.setText(this.mboundView5, String.valueOf(beanO));
        }
    }

    public static ItemLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLineBinding) DataBindingUtil.<ItemLineBinding>inflate(inflater, R.layout.item_line, root, attachToRoot, bindingComponent);
    }

    public static ItemLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied and the row is attached
        // nowhere.
        return bind(inflater.inflate(R.layout.item_line, null, false), bindingComponent);
    }

    public static ItemLineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from another layout fails here with a
        // RuntimeException naming the tag it has. Binding the same root a second time fails too,
        // because the constructor clears that tag.
        if (!"layout/item_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
