/*
 * Holds the views of one screen layout (a root LinearLayout, a RecyclerView and two included
 * layouts) and forwards a bean and a text size into the included header binding vHeader. The
 * setters only record a dirty bit and request a rebind. executeBindings later reads and clears the
 * bits under a lock, pushes the changed values into vHeader and then runs both includes. Instances
 * come from inflate or bind, and the constructor ends with invalidateAll so that the first pass
 * pushes everything.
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
import com.lorrirex.dpcasale.entity.MonthJDBean;
import com.lorrirex.dpcasale.view.RecyclerView;

public class ActMonthJdLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout activitySaleReport;
    public final RecyclerView rvSale;
    public final ItemMonthJdLayoutBinding vHeader;
    public final VListCountBinding vListCount;
    // bits: 0x1 vHeader, 0x2 vListCount, 0x4 textSize, 0x8 bean, 0x10 everything
	private long mDirtyFlags = -1L;
    private int mTextSize;
    private MonthJDBean mBean;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the view at slot 0. The three arrays match by position, so
        // v_list_count fills slot 1 and item_month_jd_layout fills slot 2.
        sIncludes.setIncludes(0, new String[]{"v_list_count", "item_month_jd_layout"}, new int[]{1, 2}, new int[]{R.layout.v_list_count, R.layout.item_month_jd_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_sale, 3);
    }
    public ActMonthJdLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves one change listener per include, and onFieldChange sees them as local id
        // 0 for vHeader and 1 for vListCount.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activitySaleReport = ((LinearLayout) bindings[0]);
        this.activitySaleReport.setTag(null);
        this.rvSale = ((RecyclerView) bindings[3]);
        this.vHeader = ((ItemMonthJdLayoutBinding) bindings[2]);
        // Links the include to this binding, so its rebind requests are routed through here.
        setContainedBinding(this.vHeader);
        this.vListCount = ((VListCountBinding) bindings[1]);
        setContainedBinding(this.vListCount);
        setRootTag(root);
        // Must come last, since invalidateAll calls into vListCount and vHeader.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs. The 0x10 bit alone matches both masks in
				// executeBindings, so bean and text size are both pushed on the next pass.
				mDirtyFlags = 0x10L;
		}
        vListCount.invalidateAll();
        vHeader.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}if (vListCount.hasPendingBindings()) {
            return true;
        }
        if (vHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 22 and 1 go to the typed setters. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        switch(variableId) {
            case 22 :
                setTextSize((Integer) variable);
                return true;
            case 1 :
                setBean((MonthJDBean) variable);
                return true;
            default :
                return false;
        }
    }

    public void setTextSize(int TextSize) {
        // The value is stored before the bit is set under the lock, so a pass that picks up the
        // bit reads the new value.
        this.mTextSize = TextSize;
		synchronized(this) {
				mDirtyFlags |= 0x4L;
		}
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public int getTextSize() {
        return mTextSize;
    }
    public void setBean(MonthJDBean Bean) {
        this.mBean = Bean;
		synchronized(this) {
				mDirtyFlags |= 0x8L;
		}
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public MonthJDBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVHeader((ItemMonthJdLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVListCount((VListCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVHeader(ItemMonthJdLayoutBinding VHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the include as a whole changed. Returning true marks it pending,
            // though executeBindings tests no mask for 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVListCount(VListCountBinding VListCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
		synchronized(this) {
				// Copying and clearing under the lock means a setter that runs during the pass
				// sets fresh bits for the next pass instead of being lost.
				dirtyFlags = mDirtyFlags;
				mDirtyFlags = 0;
		}
        int textSize = mTextSize;
        MonthJDBean bean = mBean;
        // 0x18 is bean or everything. Example: after only setBean the flags are 0x8. 0x8 & 0x18 is
        // nonzero, so the bean is pushed, while 0x8 & 0x14 is 0, so the text size is not.
        if ((dirtyFlags & 0x18L) != 0) {
        	this.vHeader.setBean(bean);
        }
        if ((dirtyFlags & 0x14L) != 0) {
        	this.vHeader.setTextSize(textSize);
        }
        executeBindingsOn(vListCount);
        executeBindingsOn(vHeader);
    }

    public static ActMonthJdLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActMonthJdLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActMonthJdLayoutBinding)DataBindingUtil.<ActMonthJdLayoutBinding>inflate(inflater, R.layout.act_month_jd_layout, root, attachToRoot, bindingComponent);
    }
    public static ActMonthJdLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActMonthJdLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_month_jd_layout, null, false), bindingComponent);
    }
    public static ActMonthJdLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActMonthJdLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including one with no tag, is rejected with a
        // RuntimeException.
        if (!"layout/act_month_jd_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMonthJdLayoutBinding(bindingComponent, view);
    }
}
