/*
 * Binds a screen whose root LinearLayout holds two included layouts (v_list_count and
 * item_comestore_layout) and a RecyclerView found by id. It passes two variables, a ComeStoreBean
 * and a text size, down to the included header binding. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then swaps the flags out under the lock,
 * pushes only the values whose bit (or the full-invalidate bit 0x10) is set, and runs the two
 * included bindings.
 */
package com.lorrirex.dpcasale.databinding;

import com.lorrirex.dpcasale.R;

public class ActComestoreLayoutBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots match the bindings array: slot 0 is the root, and its include tags fill slots
        // 1 and 2 with the two layouts given, in that order.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"v_list_count", "item_comestore_layout"},
                new int[]{1, 2},
                new int[]{R.layout.v_list_count, R.layout.item_comestore_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_sale has no binding tag, so it is found by id and put in slot 3.
        sViewsWithIds.put(R.id.rv_sale, 3);
    }

    public final android.widget.LinearLayout activitySaleReport;
    public final com.lorrirex.dpcasale.view.RecyclerView rvSale;
    public final com.lorrirex.dpcasale.databinding.ItemComestoreLayoutBinding vHeader;
    public final com.lorrirex.dpcasale.databinding.VListCountBinding vListCount;
    private int mTextSize;
    private com.lorrirex.dpcasale.entity.ComeStoreBean mBean;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * bind pass.
     */
    private long mDirtyFlags = -1;

    public ActComestoreLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observed local fields; ids 0 and 1 are the header and list-count
        // bindings, as onFieldChange routes them.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activitySaleReport = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that bind checked; setRootTag then stores
        // this binding on the root view.
        this.activitySaleReport.setTag(null);
        this.rvSale = (com.lorrirex.dpcasale.view.RecyclerView) bindings[3];
        this.vHeader = (com.lorrirex.dpcasale.databinding.ItemComestoreLayoutBinding) bindings[2];
        // Registering the included binding lets its changes reach onFieldChange and its work run
        // from executeBindings.
        setContainedBinding(this.vHeader);
        this.vListCount = (com.lorrirex.dpcasale.databinding.VListCountBinding) bindings[1];
        setContainedBinding(this.vListCount);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced by 0x10. Both masks in
            // executeBindings include 0x10, so the bean and the text size are both pushed.
            mDirtyFlags = 0x10L;
        }
        vListCount.invalidateAll();
        vHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the included bindings are asked afterwards without
        // it, and pending work in either one makes this true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vListCount.hasPendingBindings()) {
            return true;
        }
        if (vHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 22 goes to the text size and 1 to the bean; for any other id, false tells the
            // caller the variable was not taken. The Integer cast unboxes, so a null value for id
            // 22 throws NullPointerException.
            case 22:
                setTextSize((Integer) variable);
                return true;
            case 1:
                setBean((com.lorrirex.dpcasale.entity.ComeStoreBean) variable);
                return true;
        }
        return false;
    }

    public void setTextSize(int TextSize) {
        this.mTextSize = TextSize;
        synchronized (this) {
            // Bit 0x4 is in mask 0x14, so the next pass sends the new size to vHeader.setTextSize.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public int getTextSize() {
        return mTextSize;
    }

    public void setBean(com.lorrirex.dpcasale.entity.ComeStoreBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x8 is only in mask 0x18. For example, flags of 0x8 give 0x8 & 0x18 = 0x8, so
            // the bean is sent, but 0x8 & 0x14 = 0, so the size is not sent again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public com.lorrirex.dpcasale.entity.ComeStoreBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVHeader((com.lorrirex.dpcasale.databinding.ItemComestoreLayoutBinding) object, fieldId);
            case 1:
                return onChangeVListCount((com.lorrirex.dpcasale.databinding.VListCountBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVHeader(com.lorrirex.dpcasale.databinding.ItemComestoreLayoutBinding VHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks this binding dirty when the header reports field 0; executeBindings
                    // does not test this bit, and any other field id returns false.
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeVListCount(com.lorrirex.dpcasale.databinding.VListCountBinding VListCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textSize = mTextSize;
        com.lorrirex.dpcasale.entity.ComeStoreBean bean = mBean;
        if ((dirtyFlags & 0x18L) != 0) {
            vHeader.setBean(bean);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            vHeader.setTextSize(textSize);
        }
        // The included bindings run after this one's values are pushed, so vHeader binds with the
        // bean and size just set.
        executeBindingsOn(vListCount);
        executeBindingsOn(vHeader);
    }
    /* flag mapping
        flag 0 (0x1L): vHeader
        flag 1 (0x2L): vListCount
        flag 2 (0x4L): textSize
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/

    public static ActComestoreLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActComestoreLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActComestoreLayoutBinding)android.databinding.DataBindingUtil.<ActComestoreLayoutBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.act_comestore_layout, root, attachToRoot, bindingComponent);
    }

    public static ActComestoreLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActComestoreLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.act_comestore_layout, null, false), bindingComponent);
    }

    public static ActComestoreLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActComestoreLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag, or one from another layout, fails equals and throws, so only a view inflated
        // from act_comestore_layout can be bound.
        if (!"layout/act_comestore_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.lorrirex.dpcasale.databinding.ActComestoreLayoutBinding(bindingComponent, view);
    }
}
