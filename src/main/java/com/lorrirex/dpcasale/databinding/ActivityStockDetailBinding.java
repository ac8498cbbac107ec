/*
 * Binds the stock-detail screen's layout to typed fields: a root LinearLayout, a clearable search
 * box, and two included layouts, a list count and a refreshable list, each with its own binding.
 * The static block assigns the includes to slots 1 and 2 and the search box to slot 3, and the
 * constructor turns those slots into fields and adopts both includes as children. One dirty-flag
 * word, locked on this object, has one bit per include and one bit for a full rebind. Every
 * refresh, pending check and invalidation fans out to both included bindings, because the layout
 * has no variables of its own.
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
import com.lorrirex.dpcasale.view.widget.EditTextClear;

public class ActivityStockDetailBinding extends ViewDataBinding {

    /**
     * Two includes from the root: v_list_count into slot 1 and v_refresh_listview into slot 2, in
     * that order.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Only the search box is looked up by id here and goes into slot 3; the includes are located
     * through sIncludes.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout activityStockDetail;
    public final EditTextClear etSearchKey;
    public final VRefreshListviewBinding rvList;
    public final VListCountBinding vListCount;
    /**
     * Bit 1 is the list include, bit 2 is the count include and bit 4 is a full rebind. For
     * example, after invalidateAll sets 4, a list change makes it 4 | 1 = 5, and the next pass
     * reads 5 and resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityStockDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed fields: local id 0 is the list include and local id 1 is the count include,
        // as onFieldChange dispatches them.
        super(bindingComponent, root, 2);
        // Fills four slots (root, two includes, search box); a cast below that disagrees with the
        // static block would fail here at construction.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityStockDetail = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has served to identify this layout in bind.
        this.activityStockDetail.setTag(null);
        this.etSearchKey = (EditTextClear) bindings[3];
        this.rvList = (VRefreshListviewBinding) bindings[2];
        // Each include is registered as a child before invalidateAll, because invalidateAll calls
        // into both fields.
        setContainedBinding(this.rvList);
        this.vListCount = (VListCountBinding) bindings[1];
        setContainedBinding(this.vListCount);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"v_list_count", "v_refresh_listview"}, new int[]{1, 2}, new int[]{R.layout.v_list_count, R.layout.v_refresh_listview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_key, 3);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is the full-rebind bit, so it replaces any per-include bits instead of
            // adding to them.
            this.mDirtyFlags = 4L;
        }
        // The children are invalidated outside this object's lock, so each one takes only its own
        // lock.
        this.vListCount.invalidateAll();
        this.rvList.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags come first; each include is then asked in turn, and the first one with pending
        // work ends the check.
        if (this.vListCount.hasPendingBindings()) {
            return true;
        }
        if (this.rvList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Routes a change notice by which include sent it; an unknown local id is ignored with false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRvList((VRefreshListviewBinding) object, fieldId);
            case 1 :
                return onChangeVListCount((VListCountBinding) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeRvList(VRefreshListviewBinding RvList, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // Only field 0 of the list include counts as a change, and it marks bit 1.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default :
                return false;
        }
    }

    private boolean onChangeVListCount(VListCountBinding VListCount, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // Field 0 of the count include marks bit 2, separate from the list's bit.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default :
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a flag raised during the
            // pass survives for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the count include's pending bindings, then the list include's.
        executeBindingsOn(this.vListCount);
        executeBindingsOn(this.rvList);
    }

    public static ActivityStockDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStockDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stock_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityStockDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the view to bind, which checks its tag
        // before constructing.
        return bind(inflater.inflate(R.layout.activity_stock_detail, null, false), bindingComponent);
    }

    public static ActivityStockDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view raises a
        // RuntimeException that shows the tag it actually had.
        if ("layout/activity_stock_detail_0".equals(view.getTag())) {
            return new ActivityStockDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
