/*
 * Binds one row of a month sales list to a MonthXsBean and a click listener, and keeps the
 * included swipe-menu binding (vMenu) up to date. Views are found once in the constructor through
 * mapBindings, which then marks all state stale. setListener and setMonthXs store their value, OR
 * a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears the bits
 * under the lock and touches only the views those bits cover: five bean fields become text, four
 * of them through format resources, and the listener is set on vContent inside a reused
 * OnClickListenerImpl and on vMenu. Static inflate and bind methods create instances, and bind
 * checks the root's layout tag.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;

/**
 * Holds the row's views and its two bound variables; mDirtyFlags, locked on this object, tracks
 * which of them changed and still await executeBindings.
 */
public class ItemMonthXsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the root, slot 0, includes the swipe-menu layout, whose
        // binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"v_list_swipe_menu"},
            new int[] {7},
            new int[] {R.layout.v_list_swipe_menu});
        sViewsWithIds = new SparseIntArray();
        // The avatar is located by id and kept in slot 8; no binding expression writes to it.
        sViewsWithIds.put(R.id.iv_avatar, 8);
    }
    @NonNull
    private final com.lorrirex.dpcasale.view.SwipeMenuView swipeMenuView;
    @NonNull
    private final android.widget.TextView tvCustomerName;
    @NonNull
    private final android.widget.TextView tvIntentLevel;
    @NonNull
    private final android.widget.TextView tvCreateTime;
    @NonNull
    private final android.widget.TextView tvContactPhone;
    @NonNull
    private final android.widget.TextView tvIntentCar;
    // variables
    private android.view.View.OnClickListener mListener;
    /**
     * Copied to a local at the start of executeBindings, so one pass reads one bean even if a
     * setter runs meanwhile.
     */
    private com.lorrirex.dpcasale.entity.MonthXsBean mMonthXs;
    // listeners
    private ItemMonthXsBinding.OnClickListenerImpl mClickListenerImpl;

    /**
     * Exposed for callers to fill, since executeBindings leaves it untouched.
     */
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout vContent;
    @NonNull
    public final VListSwipeMenuBinding vMenu;

    public ItemMonthXsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field is reserved; onFieldChange maps field 0 to vMenu.
        super(bindingComponent, root, 1);
        // Slot order in the returned array: 0 root, 1 vContent, 2 to 6 the five text views, 7 the
        // menu binding, 8 the avatar.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivAvatar = (android.widget.ImageView) bindings[8];
        this.swipeMenuView = (com.lorrirex.dpcasale.view.SwipeMenuView) bindings[0];
        // Each bound view's tag is cleared after lookup; the root's tag is restored by setRootTag
        // below.
        this.swipeMenuView.setTag(null);
        this.tvCustomerName = (android.widget.TextView) bindings[2];
        this.tvCustomerName.setTag(null);
        this.tvIntentLevel = (android.widget.TextView) bindings[3];
        this.tvIntentLevel.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[4];
        this.tvCreateTime.setTag(null);
        this.tvContactPhone = (android.widget.TextView) bindings[5];
        this.tvContactPhone.setTag(null);
        this.tvIntentCar = (android.widget.TextView) bindings[6];
        this.tvIntentCar.setTag(null);
        this.vContent = (android.widget.LinearLayout) bindings[1];
        this.vContent.setTag(null);
        this.vMenu = (VListSwipeMenuBinding) bindings[7];
        // Makes this binding the container of the included menu binding.
        setContainedBinding(this.vMenu);
        setRootTag(root);
        // Marks everything stale so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is left set. It belongs to both masks, 0xa and 0xc, so it
                // stands in for a changed listener and a changed bean at once.
                mDirtyFlags = 0x8L;
        }
        // The menu binding tracks its own flags and must be invalidated on its own.
        vMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending while this binding or the included menu binding has any dirty bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 13 match what setListener and setMonthXs announce through
        // notifyPropertyChanged; other ids return false and change nothing, and a mistyped value
        // fails the cast.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setMonthXs((com.lorrirex.dpcasale.entity.MonthXsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 1 (0x2) is covered by mask 0xa alone. With flags of 0x2, 0x2 & 0xa = 0x2 and 0x2
            // & 0xc = 0, so only the click wiring is redone.
            mDirtyFlags |= 0x2L;
        }
        // The property change is reported now; the views follow on the rebind pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setMonthXs(@Nullable com.lorrirex.dpcasale.entity.MonthXsBean MonthXs) {
        this.mMonthXs = MonthXs;
        synchronized(this) {
            // Bit 2 (0x4) is covered by mask 0xc alone, so a new bean redraws the five text views
            // and leaves the listeners unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.dpcasale.entity.MonthXsBean getMonthXs() {
        return mMonthXs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the menu binding, is the only observed field; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVMenu((VListSwipeMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMenu(VListSwipeMenuBinding VMenu, int fieldId) {
        switch (fieldId) {
            // A field-0 change from vMenu sets bit 0, which neither mask in executeBindings tests,
            // so the pass it causes only runs executeBindingsOn(vMenu).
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
        // Flags are copied and zeroed atomically, so bits set by a concurrent setter survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monthXsCustomerNAME = null;
        java.lang.String tvIntentCarAndroidStringLabelIntentCarFormatMonthXsVModelName = null;
        java.lang.String monthXsIntentLevel = null;
        java.lang.String monthXsCreateTime = null;
        java.lang.String monthXsContactPhone = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String tvContactPhoneAndroidStringLabelPhoneFormatMonthXsContactPhone = null;
        com.lorrirex.dpcasale.entity.MonthXsBean monthXs = mMonthXs;
        java.lang.String tvCustomerNameAndroidStringLabelCustomerNameFormatMonthXsCustomerNAME = null;
        OnClickListenerImpl listenerJavaLangObjectNullListenerImpl = null;
        java.lang.String monthXsVModelName = null;
        java.lang.String tvCreateTimeAndroidStringLabelFirstDateFormatMonthXsCreateTime = null;

        // Listener changed (0x2) or full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null listener the wrapper stays null, and vContent is later given a null
                // click listener.
                if (listener != null) {
                    // The wrapper is built on first use and kept in mClickListenerImpl; later
                    // passes only retarget it.
                    listenerJavaLangObjectNullListenerImpl = (mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl;
                    listenerJavaLangObjectNullListenerImpl = listenerJavaLangObjectNullListenerImpl.setValue(listener);
                }
        }
        // Bean changed (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves all five values null; the four format resources are still
                // resolved with a null argument, and tvIntentLevel is set to null.
                if (monthXs != null) {
                    // read monthXs.customerNAME
                    monthXsCustomerNAME = monthXs.getCustomerNAME();
                    // read monthXs.contactPhone
                    monthXsContactPhone = monthXs.getContactPhone();
                    // read monthXs.createTime
                    monthXsCreateTime = monthXs.getCreateTime();
                    // read monthXs.intentLevel
                    monthXsIntentLevel = monthXs.getIntentLevel();
                    // read monthXs.vModelName
                    monthXsVModelName = monthXs.getVModelName();
                }


                // Each label comes from a string resource with one format argument, resolved
                // through the target view's Resources.
                tvCustomerNameAndroidStringLabelCustomerNameFormatMonthXsCustomerNAME = tvCustomerName.getResources().getString(R.string.label_customer_name_format, monthXsCustomerNAME);
                tvContactPhoneAndroidStringLabelPhoneFormatMonthXsContactPhone = tvContactPhone.getResources().getString(R.string.label_phone_format, monthXsContactPhone);
                tvCreateTimeAndroidStringLabelFirstDateFormatMonthXsCreateTime = tvCreateTime.getResources().getString(R.string.label_first_date_format, monthXsCreateTime);
                // The vModelName field feeds the intent-car label.
                tvIntentCarAndroidStringLabelIntentCarFormatMonthXsVModelName = tvIntentCar.getResources().getString(R.string.label_intent_car_format, monthXsVModelName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, tvCustomerNameAndroidStringLabelCustomerNameFormatMonthXsCustomerNAME);
            // The intent level is the only value shown without a format resource.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntentLevel, monthXsIntentLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, tvCreateTimeAndroidStringLabelFirstDateFormatMonthXsCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactPhone, tvContactPhoneAndroidStringLabelPhoneFormatMonthXsContactPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntentCar, tvIntentCarAndroidStringLabelIntentCarFormatMonthXsVModelName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.vContent.setOnClickListener(listenerJavaLangObjectNullListenerImpl);
            // vMenu is handed the raw listener, not the wrapper used for vContent.
            this.vMenu.setListener(listener);
        }
        // The included binding is flushed on every pass, whichever bits were set here.
        executeBindingsOn(vMenu);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced through setValue.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target yields null instead of the wrapper, so a caller can assign the result
            // directly and never installs a wrapper without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { NBSEventTrace.onClickEvent(arg0);
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vMenu
        flag 1 (0x2L): listener
        flag 2 (0x4L): monthXs
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static ItemMonthXsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMonthXsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_month_xs under root and returns the binding it creates for
        // that layout.
        return android.databinding.DataBindingUtil.<ItemMonthXsBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.item_month_xs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMonthXsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMonthXsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so no parent layout params apply; the view
        // is then bound.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.item_month_xs, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMonthXsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMonthXsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_month_xs_0 is accepted; any other tag, or none, raises a
        // RuntimeException.
        if (!"layout/item_month_xs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMonthXsBinding(bindingComponent, view);
    }
}
