/*
 * Binds a message row whose root is a SwipeMenuView. The bean's title and message go into two text
 * views, and the listener set on this binding is passed to the content area and to the included
 * binding vMenu. Three sources mark the row dirty: setBean, setListener, and changes that vMenu
 * reports through onFieldChange. executeBindings applies the bean part and the listener part under
 * separate masks and then runs vMenu's own pending bindings. invalidateAll and hasPendingBindings
 * also reach into vMenu, which keeps parent and child in step.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.MessageBean;
import com.lorrirex.dpcasale.view.SwipeMenuView;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * Binding for item_message: a message row inside a swipe menu. The title and text come from the
 * bean variable; one click listener drives the content area and the included menu.
 */
public class ItemMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Makes room for five bindings. The root (slot 0) includes layout v_list_swipe_menu, and
        // its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"v_list_swipe_menu"}, new int[]{4}, new int[]{R.layout.v_list_swipe_menu});
    }

    private final SwipeMenuView mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final LinearLayout vContent;
    public final VListSwipeMenuBinding vMenu;
    // variables
    private MessageBean mBean;
    /**
     * Raw listener, kept so it can be handed to vMenu and wrapped for vContent.
     */
    private OnClickListener mListener;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * 0x1L vMenu, 0x2L bean, 0x4L listener, 0x8L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one local observable field, id 0, which is vMenu once setContainedBinding
        // registers it.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (SwipeMenuView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vContent = (LinearLayout) bindings[1];
        this.vContent.setTag(null);
        this.vMenu = (VListSwipeMenuBinding) bindings[4];
        // Registers vMenu as a child binding, so its changes come back through onFieldChange with
        // local field 0.
        setContainedBinding(this.vMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Also marks the child fully dirty, so a full rebind here redraws the menu too.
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
        // Pending work in vMenu counts as pending here, so anything that waits for this row also
        // waits for the menu.
        if (vMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setBean((MessageBean) variable);
                break;
            // Id 12 is the click listener. A value that is not an OnClickListener fails at the
            // cast.
            case 12 :
                setListener((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(MessageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public MessageBean getBean() {
        return mBean;
    }

    public void setListener(OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 12 and schedules a pass, which rebinds both click targets.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVMenu((VListSwipeMenuBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVMenu(VListSwipeMenuBinding VMenu, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the child reports a change as a whole. This sets the vMenu bit 0x1,
            // and returning true reports that this binding is now dirty.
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
        MessageBean bean = mBean;
        OnClickListener listener = mListener;
        String beanTitle = null;
        String beanMessage = null;

        // Mask 0xa is bean (0x2) or full rebind (0x8). A change reported by vMenu alone (0x1)
        // skips the text step.
        if ((dirtyFlags & 0xaL) != 0) {
            if (bean != null) {
                beanTitle = bean.getTitle();
                beanMessage = bean.getMessage();
            }
        }
        OnClickListenerImpl listenerOnClick = null;
        // Mask 0xc is listener (0x4) or full rebind (0x8). For example, setListener alone leaves
        // 0x4: 0x4 & 0xa is 0, so the texts are left alone, and 0x4 & 0xc is 4, so both click
        // targets are rebound.
        if ((dirtyFlags & 0xcL) != 0) {
            if (listener != null) {
                // With a null listener the wrapper is not touched and listenerOnClick stays null,
                // so the content area's click handler is removed below.
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerOnClick = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null bean leaves both values null, which clears the title and message.
            TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
            TextViewBindingAdapter.setText(this.mboundView3, beanMessage);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The content area gets the wrapper while vMenu gets the raw listener, which vMenu
            // applies in its own pass.
            this.vContent.setOnClickListener(listenerOnClick);
            this.vMenu.setListener(listener);
        }
        // Runs vMenu's pending bindings now, after its listener was set, so the menu updates in
        // the same pass as the row.
        executeBindingsOn(vMenu);
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMessageBinding) DataBindingUtil.<ItemMessageBinding>inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }

    public static ItemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vMenu
        flag 1 (0x2L): bean
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        /**
         * Returns null for a null delegate, so the caller installs no handler rather than one with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Reports the click to NBSEventTrace before forwarding it to the delegate.
            NBSEventTrace.onClickEvent(view);
            this.value.onClick(view);
        }
    }
}
