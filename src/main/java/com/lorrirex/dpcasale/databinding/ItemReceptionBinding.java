/*
 * Binds the item_reception layout: a SwipeMenuView row whose content area shows a
 * ReceptionInfoBean, plus an included v_list_swipe_menu bound through VListSwipeMenuBinding.
 * setReception and setListener (or setVariable with ids 16 and 12) store their value, set a dirty
 * bit, notify observers and request a rebind. executeBindings uses those bits to decide whether to
 * refill the five text views, rewire the click listeners, or both. The same listener is wrapped in
 * OnClickListenerImpl for the content area and passed unwrapped to the included menu binding. The
 * included binding is invalidated, checked for pending work and executed together with this one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.ReceptionInfoBean;
import com.lorrirex.dpcasale.view.SwipeMenuView;

public class ItemReceptionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivAvatar;
    public final TextView tvUploadStatus;
    public final LinearLayout vContent;
    /**
     * Binding of the included swipe menu. It is observed as local field 0 (the count of 1 passed
     * to super), so its changes arrive in onFieldChange.
     */
    public final VListSwipeMenuBinding vMenu;
    private final SwipeMenuView mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private ReceptionInfoBean mReception;
    private View.OnClickListener mListener;
    /**
     * Dirty bits: 1 when vMenu reports a change, 2 for a new reception, 4 for a new listener and 8
     * for invalidateAll. The initial -1 covers everything until the constructor's invalidateAll
     * sets 8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Wrapper created the first time a non-null listener is bound, then reused on later rebinds.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root, slot 0, includes v_list_swipe_menu, whose binding is placed in slot 7 of the
        // mapBindings array.
        sIncludes.setIncludes(0, new String[]{"v_list_swipe_menu"}, new int[]{7}, new int[]{R.layout.v_list_swipe_menu});
        sViewsWithIds = new SparseIntArray();
        // iv_avatar and tv_upload_status have ids but no expressions, so they take slots 8 and 9
        // after the include.
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_upload_status, 9);
    }

    public ItemReceptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Ten slots: root 0, content area 1, text views 2 to 6, included menu 7 and the two
        // id-mapped views 8 and 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        ivAvatar = (ImageView) bindings[8];
        mboundView0 = (SwipeMenuView) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        tvUploadStatus = (TextView) bindings[9];
        vContent = (LinearLayout) bindings[1];
        vContent.setTag(null);
        vMenu = (VListSwipeMenuBinding) bindings[7];
        // Registers vMenu as a child binding so this binding tracks and rebinds it.
        setContainedBinding(vMenu);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The included binding is invalidated too, so its next executeBindings does not skip work.
        vMenu.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The row also counts as pending when only the included menu has work.
        if (vMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean set;
        switch (variableId) {
            // Both the reception and listener cases report true, one by returning at once and one
            // through the shared return. Any other id reports false.
            case 16:
                setReception((ReceptionInfoBean) variable);
                return true;
            case 12:
                setListener((View.OnClickListener) variable);
                set = true;
                break;
            default:
                set = false;
                break;
        }
        return set;
    }

    public void setReception(ReceptionInfoBean Reception) {
        mReception = Reception;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Observers hear about variable 16 first. The scheduled executeBindings then sees bit 2
        // and refreshes the texts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public ReceptionInfoBean getReception() {
        return mReception;
    }

    public void setListener(View.OnClickListener Listener) {
        mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVMenu((VListSwipeMenuBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 is handled, and it sets bit 1. Neither the 10 nor the 12 mask in
     * executeBindings tests that bit, so only executeBindingsOn(vMenu) acts on it.
     */
    private boolean onChangeVMenu(VListSwipeMenuBinding VMenu, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String androidStringLabelPhoneFormatReceptionPhone;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceptionInfoBean Reception = mReception;
        View.OnClickListener listener = mListener;
        View.OnClickListener contentClickListener = null;
        String receptionPhone = null;
        String receptionIntentLevel = null;
        String receptionCustomerName = null;
        String receptionPersonCount = null;
        String androidStringLabelCustomerNameFormatReceptionCustomerName = null;
        String androidStringReceptionNumFormatReceptionPersonCount = null;
        String receptionExeStartTime = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        // Mask 10 is bits 2 and 8. After invalidateAll the flags are 8 and 8 & 10 = 8, so the
        // texts are rebuilt. After setListener alone, 4 & 10 = 0 and the texts are left as they
        // were.
        if ((dirtyFlags & 10) != 0) {
            // With a null reception the getters are skipped, but the format strings below are
            // still resolved with null arguments.
            if (Reception != null) {
                receptionPhone = Reception.getPhone();
                receptionIntentLevel = Reception.getIntentLevel();
                receptionCustomerName = Reception.getCustomerName();
                receptionPersonCount = Reception.getPersonCount();
                receptionExeStartTime = Reception.getExeStartTime();
            }
            // Phone, customer name and person count go through format resources; intent level and
            // start time are shown unformatted.
            androidStringLabelPhoneFormatReceptionPhone = mboundView5.getResources().getString(R.string.label_phone_format, receptionPhone);
            androidStringLabelCustomerNameFormatReceptionCustomerName = mboundView2.getResources().getString(R.string.label_customer_name_format, receptionCustomerName);
            androidStringReceptionNumFormatReceptionPersonCount = mboundView4.getResources().getString(R.string.reception_num_format, receptionPersonCount);
        } else {
            androidStringLabelPhoneFormatReceptionPhone = null;
        }
        // Mask 12 is bits 4 and 8: a new listener or a full invalidation.
        if ((dirtyFlags & 12) != 0) {
            // A null listener leaves contentClickListener null, so the content area's click
            // listener is cleared below.
            if (listener != null) {
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    listenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mListenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener;
                } else {
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener;
                }
                // setValue returns the wrapper itself for a non-null listener, so the content area
                // gets the wrapper rather than the raw listener.
                contentClickListener = listenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(mboundView2, androidStringLabelCustomerNameFormatReceptionCustomerName);
            TextViewBindingAdapter.setText(mboundView3, receptionIntentLevel);
            TextViewBindingAdapter.setText(mboundView4, androidStringReceptionNumFormatReceptionPersonCount);
            TextViewBindingAdapter.setText(mboundView5, androidStringLabelPhoneFormatReceptionPhone);
            TextViewBindingAdapter.setText(mboundView6, receptionExeStartTime);
        }
        if ((dirtyFlags & 12) != 0) {
            vContent.setOnClickListener(contentClickListener);
            // The included menu is given the raw listener, not the wrapper.
            vMenu.setListener(listener);
        }
        // Runs the included binding's pending work on each pass, whichever bits were set here.
        executeBindingsOn(vMenu);
    }

    public static ItemReceptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReceptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemReceptionBinding) DataBindingUtil.inflate(inflater, R.layout.item_reception, root, attachToRoot, bindingComponent);
    }

    public static ItemReceptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReceptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, after which bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_reception, null, false), bindingComponent);
    }

    public static ItemReceptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReceptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged for item_reception, including one with no tag, makes this throw a
        // RuntimeException.
        if ("layout/item_reception_0".equals(view.getTag())) {
            return new ItemReceptionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Wraps a click listener so that each click is first reported through
     * NBSEventTrace.onClickEvent and then passed on.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener,
            // clearing any listener.
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View view) {
            NBSEventTrace.onClickEvent(view);
            // value holds the listener from the latest setValue, which is non-null whenever
            // setValue handed this wrapper out.
            value.onClick(view);
        }
    }
}
