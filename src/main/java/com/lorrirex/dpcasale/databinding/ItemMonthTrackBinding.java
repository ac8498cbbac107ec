/*
 * Binds one row of a month track list to a TaskBean and a click listener, and keeps the included
 * swipe-menu binding (vMenu) in step with it. The constructor finds the views through mapBindings
 * and marks everything stale. setListener and setTask each store a value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the affected views: task fields go through format resources into the text views,
 * and the listener goes to vContent inside a cached OnClickListenerImpl and to vMenu. Static
 * inflate and bind methods build instances, and bind rejects a view without the expected layout
 * tag.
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
 * Holds the row's views and its two bound variables; mDirtyFlags, guarded by synchronized(this),
 * records which of them changed since the last executeBindings pass.
 */
public class ItemMonthTrackBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the root, slot 0, includes the swipe-menu layout, whose
        // binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"v_list_swipe_menu"},
            new int[] {6},
            new int[] {R.layout.v_list_swipe_menu});
        sViewsWithIds = new SparseIntArray();
        // The avatar is found by its id rather than by a binding tag and stored in slot 7;
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.iv_avatar, 7);
    }
    @NonNull
    private final com.lorrirex.dpcasale.view.SwipeMenuView swipeMenuView;
    @NonNull
    private final android.widget.TextView tvCustomerName;
    @NonNull
    private final android.widget.TextView tvIntentLevel;
    @NonNull
    private final android.widget.TextView tvPlanDate;
    @NonNull
    private final android.widget.TextView tvCustomerPhone;
    // variables
    private android.view.View.OnClickListener mListener;
    /**
     * Read into a local at the start of each executeBindings pass, so a single pass works with one
     * value throughout.
     */
    private com.lorrirex.dpcasale.entity.TaskBean mTask;
    // listeners
    private ItemMonthTrackBinding.OnClickListenerImpl mClickListenerImpl;

    /**
     * Public and never set by any binding expression here, so callers fill it themselves.
     */
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout vContent;
    @NonNull
    public final VListSwipeMenuBinding vMenu;

    public ItemMonthTrackBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one observable local field; onFieldChange treats field 0 as
        // vMenu.
        super(bindingComponent, root, 1);
        // Returns an array indexed by slot: 0 root, 1 vContent, 2 to 5 the text views, 6 the
        // included menu binding, 7 the avatar.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivAvatar = (android.widget.ImageView) bindings[7];
        this.swipeMenuView = (com.lorrirex.dpcasale.view.SwipeMenuView) bindings[0];
        // Each bound view's tag is cleared once it has been looked up; the root's tag is set again
        // by setRootTag below.
        this.swipeMenuView.setTag(null);
        this.tvCustomerName = (android.widget.TextView) bindings[2];
        this.tvCustomerName.setTag(null);
        this.tvIntentLevel = (android.widget.TextView) bindings[3];
        this.tvIntentLevel.setTag(null);
        this.tvPlanDate = (android.widget.TextView) bindings[4];
        this.tvPlanDate.setTag(null);
        this.tvCustomerPhone = (android.widget.TextView) bindings[5];
        this.tvCustomerPhone.setTag(null);
        this.vContent = (android.widget.LinearLayout) bindings[1];
        this.vContent.setTag(null);
        this.vMenu = (VListSwipeMenuBinding) bindings[6];
        // Makes this binding the container of the included menu binding.
        setContainedBinding(this.vMenu);
        setRootTag(root);
        // Marks every expression stale so that the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-refresh bit and lies inside both masks executeBindings
                // tests (0xa and 0xc), so one pass refreshes the listeners and the text together;
                // assigning instead of OR-ing drops other pending bits, which this bit covers.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        vMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the included menu binding's flags are
     * non-zero.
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
        // Ids 12 and 21 are the ones setListener and setTask pass to notifyPropertyChanged; any
        // other id is ignored and reported as false, and a value of the wrong type fails the cast.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setTask((com.lorrirex.dpcasale.entity.TaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 1 (0x2) falls only under mask 0xa, so a new listener rewires the clicks without
            // reformatting any text.
            mDirtyFlags |= 0x2L;
        }
        // Announces the property change first; the views themselves change only later, in
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setTask(@Nullable com.lorrirex.dpcasale.entity.TaskBean Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 2 (0x4) falls only under mask 0xc. With flags of 0x4, 0x4 & 0xa = 0 and 0x4 &
            // 0xc = 0x4, so the text views are refreshed and the click listeners are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.dpcasale.entity.TaskBean getTask() {
        return mTask;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included menu, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVMenu((VListSwipeMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMenu(VListSwipeMenuBinding VMenu, int fieldId) {
        switch (fieldId) {
            // Field 0 from vMenu sets bit 0, which is in neither mask of executeBindings, so a
            // pass started by it only reaches executeBindingsOn(vMenu).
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
        // Snapshot and reset happen under the lock, so a setter that runs during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvCustomerTaskCustomerNameStringFormatTaskCustomerNAME = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String tvCustomerPhoneAndroidStringLabelPhoneFormatTaskCustomerPhone = null;
        com.lorrirex.dpcasale.entity.TaskBean task = mTask;
        java.lang.String taskCustomerNAME = null;
        OnClickListenerImpl listenerJavaLangObjectNullListenerImpl = null;
        java.lang.String taskPlanDate = null;
        java.lang.String taskCustomerPhone = null;
        java.lang.String tvPlanDateAndroidStringLabelReturnDateFormatTaskPlanDate = null;
        java.lang.String taskIntentLevel = null;

        // Mask 0xa means the listener changed (0x2) or a full refresh is due (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // A null listener leaves the wrapper null, so vContent below is given no click
                // listener.
                if (listener != null) {
                    // One wrapper per binding is created when first needed and reused on later
                    // passes; only its target is swapped.
                    listenerJavaLangObjectNullListenerImpl = (mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl;
                    listenerJavaLangObjectNullListenerImpl = listenerJavaLangObjectNullListenerImpl.setValue(listener);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null task leaves all four values null; the format strings are still resolved
                // with null as their argument, and tvIntentLevel receives null.
                if (task != null) {
                    // read task.customerNAME
                    taskCustomerNAME = task.getCustomerNAME();
                    // read task.planDate
                    taskPlanDate = task.getPlanDate();
                    // read task.customerPhone
                    taskCustomerPhone = task.getCustomerPhone();
                    // read task.intentLevel
                    taskIntentLevel = task.getIntentLevel();
                }


                // Each label is a string resource with one format argument, filled from the
                // matching task field.
                tvCustomerTaskCustomerNameStringFormatTaskCustomerNAME = tvCustomerName.getResources().getString(R.string.label_customer_name_format, taskCustomerNAME);
                tvPlanDateAndroidStringLabelReturnDateFormatTaskPlanDate = tvPlanDate.getResources().getString(R.string.label_return_date_format, taskPlanDate);
                tvCustomerPhoneAndroidStringLabelPhoneFormatTaskCustomerPhone = tvCustomerPhone.getResources().getString(R.string.label_phone_format, taskCustomerPhone);
        }
        // Same mask as above: the text is pushed only when the task changed or a full refresh is
        // due.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, tvCustomerTaskCustomerNameStringFormatTaskCustomerNAME);
            // The intent level is set as it is, without a format resource, unlike the other three
            // fields.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntentLevel, taskIntentLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanDate, tvPlanDateAndroidStringLabelReturnDateFormatTaskPlanDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, tvCustomerPhoneAndroidStringLabelPhoneFormatTaskCustomerPhone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.vContent.setOnClickListener(listenerJavaLangObjectNullListenerImpl);
            // The included menu receives the raw listener rather than the wrapper.
            this.vMenu.setListener(listener);
        }
        // Runs the included binding's pending work on every pass, whatever bits this binding had.
        executeBindingsOn(vMenu);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets a caller hand the result straight to a view,
            // so no wrapper without a target gets installed.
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
        flag 2 (0x4L): task
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static ItemMonthTrackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMonthTrackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_month_track into root and returns the binding created for
        // that layout.
        return android.databinding.DataBindingUtil.<ItemMonthTrackBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.item_month_track, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMonthTrackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMonthTrackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the
        // resulting view.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.item_month_track, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMonthTrackBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMonthTrackBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_month_track_0; any other view, including an
        // untagged one, throws a RuntimeException instead of being mapped.
        if (!"layout/item_month_track_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMonthTrackBinding(bindingComponent, view);
    }
}
