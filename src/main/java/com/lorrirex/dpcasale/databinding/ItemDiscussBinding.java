/*
 * Binds one negotiation-history row: a DiscussHistoryBean supplies a time, an intent level and a
 * negotiation text to four text views. The time is written to two of them. setDiscuss stores the
 * bean, sets bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits under
 * the lock and rewrites all four texts when bit 0x1 or the force-all bit 0x2 is set. tvArrow and
 * tvIsDriver are found by id and never receive data. The static inflate and bind methods wrap the
 * item_discuss layout after checking its root tag.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.DiscussHistoryBean;

public class ItemDiscussBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_is_driver goes to slot 5 and tv_arrow to slot 6. Slots 0–4 are the root and the four
        // bound texts.
        sViewsWithIds.put(R.id.tv_is_driver, 5);
        sViewsWithIds.put(R.id.tv_arrow, 6);
    }
    // views
    private final android.widget.LinearLayout vRoot;
    private final android.widget.TextView tvNegotiateTime;
    private final android.widget.TextView tvAfterIntentLevel;
    private final android.widget.TextView tvNegotiation;
    private final android.widget.TextView tvNegotiateTimeAlt;
    public final android.widget.TextView tvArrow;
    public final android.widget.TextView tvIsDriver;
    // variables
    private DiscussHistoryBean mDiscuss;

    public ItemDiscussBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has seven slots, matching the highest id slot plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.vRoot = (android.widget.LinearLayout) bindings[0];
        // Bound views have their lookup tag cleared once captured; the two id-only views keep
        // theirs.
        this.vRoot.setTag(null);
        this.tvNegotiateTime = (android.widget.TextView) bindings[1];
        this.tvNegotiateTime.setTag(null);
        this.tvAfterIntentLevel = (android.widget.TextView) bindings[2];
        this.tvAfterIntentLevel.setTag(null);
        this.tvNegotiation = (android.widget.TextView) bindings[3];
        this.tvNegotiation.setTag(null);
        this.tvNegotiateTimeAlt = (android.widget.TextView) bindings[4];
        this.tvNegotiateTimeAlt.setTag(null);
        this.tvArrow = (android.widget.TextView) bindings[6];
        this.tvIsDriver = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Forces the first executeBindings to fill all four texts, even before any discuss is set;
        // they are then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so full invalidation rewrites every bound text.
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
            // 7 is the id setDiscuss passes to notifyPropertyChanged. Other ids return false
            // untouched, and a wrong value type throws ClassCastException from the cast.
            case 7 :
                setDiscuss((DiscussHistoryBean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setDiscuss(DiscussHistoryBean Discuss) {
        this.mDiscuss = Discuss;
        synchronized(this) {
            // Example: from zero the flags become 0x1, and 0x1 & 0x3 is nonzero, so all four texts
            // are rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public DiscussHistoryBean getDiscuss() {
        return mDiscuss;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so only setDiscuss and invalidateAll schedule work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so bits set by a concurrent setter survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String discussNegotiateTime = null;
        java.lang.String discussAfterIntentLevel = null;
        com.lorrirex.dpcasale.entity.DiscussHistoryBean discuss = mDiscuss;
        java.lang.String discussNegotiation = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null discuss leaves all three strings null, and they are still written, so old
                // values from a recycled row are replaced.
                if (discuss != null) {
                    // read discuss.NegotiateTime
                    discussNegotiateTime = discuss.getNegotiateTime();
                    // read discuss.AfterIntentLevel
                    discussAfterIntentLevel = discuss.getAfterIntentLevel();
                    // read discuss.Negotiation
                    discussNegotiation = discuss.getNegotiation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegotiateTime, discussNegotiateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAfterIntentLevel, discussAfterIntentLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegotiation, discussNegotiation);
            // The same negotiate time is written to a second view, so both always show an
            // identical value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegotiateTimeAlt, discussNegotiateTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discuss
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemDiscussBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscussBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_discuss and returns its binding, cast to this type.
        return (ItemDiscussBinding)DataBindingUtil.inflate(inflater, com.lorrirex.dpcasale.R.layout.item_discuss, root, attachToRoot, bindingComponent);
    }
    public static ItemDiscussBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscussBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then routed through bind for the tag check.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.item_discuss, null, false), bindingComponent);
    }
    public static ItemDiscussBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscussBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without the item_discuss tag, including one with no tag at all, causes a
        // RuntimeException instead of a binding.
        if (!"layout/item_discuss_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiscussBinding(bindingComponent, view);
    }
}
