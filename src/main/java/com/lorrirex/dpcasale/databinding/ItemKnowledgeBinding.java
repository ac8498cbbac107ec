/*
 * Binds a swipe-menu knowledge row. It maps the root swipe view, the content area, two text views
 * and three id views, and holds a nested binding for the included menu. setKnowledge and
 * setListener store a value, set their own dirty bit and request a rebind. executeBindings then
 * applies only the parts whose bits are set: the theme and remark texts, and the click listener
 * for both the content area and the menu. Changes in the menu binding arrive through
 * onFieldChange, and invalidateAll and hasPendingBindings cover the menu as well as this row.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.KnowledgeBean;
import com.lorrirex.dpcasale.view.SwipeMenuView;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * Binding for item_knowledge: a knowledge file row inside a swipe menu. The theme and remark come
 * from the knowledge variable; the adapter sets the size, status and cover. One click listener
 * drives the content area and the included menu.
 */
public class ItemKnowledgeBinding extends ViewDataBinding {
    /**
     * Unlike the other row bindings, this one has an include table, built in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots in total, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root at slot 0 includes the swipe-menu layout, whose binding is stored at slot 4;
        // slots 1 to 3 are the content area and the two text views, and slots 5 to 7 come from the
        // ids below.
        sIncludes.setIncludes(0, new String[]{"v_list_swipe_menu"}, new int[]{4}, new int[]{R.layout.v_list_swipe_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_preview, 5);
        sViewsWithIds.put(R.id.tv_file_size, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
    }

    public final ImageView ivPreview;
    /**
     * The root is a SwipeMenuView, so the content area and the included menu sit inside one swipe
     * container.
     */
    private final SwipeMenuView mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final TextView tvFileSize;
    public final TextView tvStatus;
    public final LinearLayout vContent;
    public final VListSwipeMenuBinding vMenu;
    // variables
    private KnowledgeBean mKnowledge;
    /**
     * Stored as given; executeBindings wraps it for the content area and hands it unwrapped to the
     * menu.
     */
    private OnClickListener mListener;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * 0x1L vMenu, 0x2L knowledge, 0x4L listener, 0x8L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemKnowledgeBinding(DataBindingComponent bindingComponent, View root) {
        // One observable field, at local id 0, is the included menu binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivPreview = (ImageView) bindings[5];
        this.mboundView0 = (SwipeMenuView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFileSize = (TextView) bindings[6];
        this.tvStatus = (TextView) bindings[7];
        this.vContent = (LinearLayout) bindings[1];
        this.vContent.setTag(null);
        this.vMenu = (VListSwipeMenuBinding) bindings[4];
        // Registers the menu as a child binding, so its rebinds are driven by this row.
        setContainedBinding(this.vMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit, tested by both masks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The menu is invalidated too, so a full rebind reaches both bindings.
        vMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the included menu still has work, even if this row's own
        // flags are zero.
        if (vMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Each id is routed to its typed setter; a value of the wrong type fails with a
            // ClassCastException at the cast.
            case 11 :
                setKnowledge((KnowledgeBean) variable);
                break;
            case 12 :
                setListener((OnClickListener) variable);
                break;
            // Unknown ids leave everything unchanged and report false.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setKnowledge(KnowledgeBean Knowledge) {
        // The field is set before the flag, so the bean is in place when the rebind reads it.
        this.mKnowledge = Knowledge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change to property listeners under id 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        // The rebind is requested, not run here, so several setter calls can fold into one pass.
        super.requestRebind();
    }

    public KnowledgeBean getKnowledge() {
        return mKnowledge;
    }

    public void setListener(OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the menu binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVMenu((VListSwipeMenuBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVMenu(VListSwipeMenuBinding VMenu, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the menu as changed as a whole; bit 0x1 is in neither mask of
            // executeBindings, so it only causes a pass in which executeBindingsOn refreshes the
            // menu.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals after the flags are taken, so the rest of the pass
        // sees one consistent pair.
        KnowledgeBean knowledge = mKnowledge;
        OnClickListener listener = mListener;
        String knowledgeKBTHEME = null;
        String knowledgeKBREMARK = null;

        // 0xa is knowledge (0x2) plus full rebind (0x8); after only setKnowledge the flags are
        // 0x2, 0x2 & 0xa is nonzero and the texts update, while 0x2 & 0xc is 0 and the listeners
        // stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            if (knowledge != null) {
                // A null bean leaves both strings null, so the two text views are given null
                // texts.
                knowledgeKBTHEME = knowledge.getKB_THEME();
                knowledgeKBREMARK = knowledge.getKB_REMARK();
            }
        }
        OnClickListenerImpl listenerOnClick = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (listener != null) {
                // One wrapper is created on first use and reused on later passes, with only its
                // target replaced.
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper only for a non-null listener; when the listener is
                // null this stays null and the content area's listener is cleared below.
                listenerOnClick = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // mboundView2 shows the theme and mboundView3 the remark.
            TextViewBindingAdapter.setText(this.mboundView2, knowledgeKBTHEME);
            TextViewBindingAdapter.setText(this.mboundView3, knowledgeKBREMARK);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is listener (0x4) plus full rebind (0x8), so the listener is applied only when
            // it changed or on a full pass.
            this.vContent.setOnClickListener(listenerOnClick);
            // The menu receives the caller's listener directly, not the wrapper, so its clicks
            // reach the listener without the wrapper's trace call.
            this.vMenu.setListener(listener);
        }
        // The menu's own bindings run last, after its listener has been set in this pass, and they
        // run on every pass, whatever bits were set.
        executeBindingsOn(vMenu);
    }

    public static ItemKnowledgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemKnowledgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemKnowledgeBinding) DataBindingUtil.<ItemKnowledgeBinding>inflate(inflater, R.layout.item_knowledge, root, attachToRoot, bindingComponent);
    }

    public static ItemKnowledgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemKnowledgeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.item_knowledge, null, false), bindingComponent);
    }

    public static ItemKnowledgeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemKnowledgeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other row layout, or one with a null tag, is rejected here.
        if (!"layout/item_knowledge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemKnowledgeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vMenu
        flag 1 (0x2L): knowledge
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The target listener; it is replaced on each setValue call, even when the new value is
         * null.
         */
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear a view's listener instead of
            // installing a wrapper with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Each click is first reported to NBSEventTrace.onClickEvent with the clicked view and
            // only then passed to the stored listener.
            NBSEventTrace.onClickEvent(view);
            this.value.onClick(view);
        }
    }
}
