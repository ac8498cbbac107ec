/*
 * Connects the item_fail_exam layout to a FailExamBean and a click listener, and holds the
 * layout's views, including an included swipe-menu layout wrapped as vMenu. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. Later, executeBindings takes and
 * clears those bits under the lock and writes only the views whose inputs changed. Bit 0x2 stands
 * for the listener, 0x4 for the task, 0x8 for a full refresh and 0x1 for a field change reported
 * by vMenu. Instances come from the static inflate and bind methods, which check the root view's
 * layout tag before building the object.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.FailExamBean;
import com.lorrirex.dpcasale.view.SwipeMenuView;

public class ItemFailExamBinding extends ViewDataBinding {
    /**
     * Ten binding slots; the root in slot 0 includes v_list_swipe_menu, and the binding for that
     * included layout lands in slot 8.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox cbSelect;
    private final SwipeMenuView swipeMenu;
    private final TextView tvCustomerName;
    private final TextView tvAfterIntentLevel;
    private final TextView tvActivityName;
    private final TextView tvActivityNameAlt;
    private final TextView tvExeCaidName;
    private final TextView tvCustomerPhone;
    public final LinearLayout vContent;
    /**
     * Wrapper around mListener, created the first time executeBindings needs it and reused after
     * that, so later rebinds don't allocate a new one.
     */
    private OnClickListenerImpl mOnClickListener;
    public final VListSwipeMenuBinding vMenu;
    private View.OnClickListener mListener;
    private FailExamBean mTask;
    /**
     * Starts as -1, but the constructor's invalidateAll replaces it with 0x8 before any binding
     * runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0,
                new String[]{"v_list_swipe_menu"},
                new int[]{8},
                new int[]{R.layout.v_list_swipe_menu});
        sViewsWithIds = new SparseIntArray();
        // cb_select carries no binding tag, so it is found by its id and placed in slot 9.
        sViewsWithIds.put(R.id.cb_select, 9);
    }

    public ItemFailExamBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class that this binding observes one local field, vMenu, whose
        // changes arrive in onFieldChange with id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cbSelect = (CheckBox) bindings[9];
        this.swipeMenu = (SwipeMenuView) bindings[0];
        // Each tagged view has its binding marker cleared once it has been found; cbSelect was
        // located by id and keeps its tag.
        this.swipeMenu.setTag(null);
        this.tvCustomerName = (TextView) bindings[2];
        this.tvCustomerName.setTag(null);
        this.tvAfterIntentLevel = (TextView) bindings[3];
        this.tvAfterIntentLevel.setTag(null);
        this.tvActivityName = (TextView) bindings[4];
        this.tvActivityName.setTag(null);
        this.tvActivityNameAlt = (TextView) bindings[5];
        this.tvActivityNameAlt.setTag(null);
        this.tvExeCaidName = (TextView) bindings[6];
        this.tvExeCaidName.setTag(null);
        this.tvCustomerPhone = (TextView) bindings[7];
        this.tvCustomerPhone.setTag(null);
        this.vContent = (LinearLayout) bindings[1];
        this.vContent.setTag(null);
        this.vMenu = (VListSwipeMenuBinding) bindings[8];
        // Registers the included binding as a child so that its changes are routed back to
        // onFieldChange.
        setContainedBinding(this.vMenu);
        setRootTag(root);
        // Schedules the first full bind, so the views get their text and listeners even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x8 alone matches both masks in executeBindings (0xa and
            // 0xc), so every view is rewritten.
            mDirtyFlags = 0x8L;
        }
        // The included menu has its own dirty state, so it is invalidated separately.
        vMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still count as pending when only the included menu has work queued.
        if (vMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 12 and 21 are the listener and task variables; any other id returns false, telling
        // the caller that this layout doesn't declare it.
        switch (variableId) {
            case 12:
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 21:
                setTask((com.lorrirex.dpcasale.entity.FailExamBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 is only in the 0xa mask, so a new listener rewrites the click listeners but
            // not the text views.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change first; the views themselves are updated only when the
        // scheduled rebind runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    public void setTask(FailExamBean Task) {
        this.mTask = Task;
        synchronized (this) {
            // Bit 0x4 is only in the 0xc mask, so a new task refreshes the six text views on the
            // next rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public FailExamBean getTask() {
        return mTask;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVMenu((VListSwipeMenuBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change with field id 0 sets bit 0x1, which neither mask in executeBindings includes, so
     * such a change only leads to executeBindingsOn(vMenu) running.
     */
    private boolean onChangeVMenu(VListSwipeMenuBinding VMenu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter called during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        FailExamBean task = mTask;
        java.lang.String taskAfterIntentLevel = null;
        java.lang.String taskCustomerNAME = null;
        OnClickListenerImpl listenerAndroidViewViewOnClickListenerNullableOnClickListenerImpl = null;
        java.lang.String taskExeCAIDName = null;
        android.content.res.Resources tvCustomerNameResources = null;
        java.lang.String taskCustomerPhone = null;
        java.lang.String taskActivityName = null;
        java.lang.String tvCustomerNameResourcesGetStringLabelCustomerNameFormatTvCustomerNameJavaLangObjectTaskCustomerNAME = null;

        if ((dirtyFlags & 0xaL) != 0) {


                // With a null listener the wrapper variable stays null, so vContent ends up with
                // no click listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerAndroidViewViewOnClickListenerNullableOnClickListenerImpl = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null task leaves all five strings null; the customer-name label is still
                // formatted, with a null argument.
                if (task != null) {
                    // read task.afterIntentLevel
                    taskAfterIntentLevel = task.getAfterIntentLevel();
                    // read task.customerNAME
                    taskCustomerNAME = task.getCustomerNAME();
                    // read task.exeCAIDName
                    taskExeCAIDName = task.getExeCAIDName();
                    // read task.activityName
                    taskActivityName = task.getActivityName();
                    // read task.customerPhone
                    taskCustomerPhone = task.getCustomerPhone();
                }


                // read tvCustomerName.getResources().getString(R.string.label_customer_name_format, task.customerNAME)
                tvCustomerNameResources = tvCustomerName.getResources();
                tvCustomerNameResourcesGetStringLabelCustomerNameFormatTvCustomerNameJavaLangObjectTaskCustomerNAME = tvCustomerNameResources.getString(R.string.label_customer_name_format, taskCustomerNAME);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: if getCustomerNAME returns a name, tvCustomerName shows
            // label_customer_name_format filled with that name, and the other views show the raw
            // getter values; tvActivityName and tvActivityNameAlt both receive activityName.
            TextViewBindingAdapter.setText(this.tvCustomerName, tvCustomerNameResourcesGetStringLabelCustomerNameFormatTvCustomerNameJavaLangObjectTaskCustomerNAME);
            TextViewBindingAdapter.setText(this.tvAfterIntentLevel, taskAfterIntentLevel);
            TextViewBindingAdapter.setText(this.tvActivityName, taskActivityName);
            TextViewBindingAdapter.setText(this.tvActivityNameAlt, taskActivityName);
            TextViewBindingAdapter.setText(this.tvExeCaidName, taskExeCAIDName);
            TextViewBindingAdapter.setText(this.tvCustomerPhone, taskCustomerPhone);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.vContent.setOnClickListener(listenerAndroidViewViewOnClickListenerNullableOnClickListenerImpl);
            // The menu receives the raw listener, not the wrapper, so its clicks don't pass
            // through OnClickListenerImpl.
            this.vMenu.setListener(listener);
        }
        // Runs the included menu's pending bindings on every pass, after this layout's own views,
        // whichever bits were set.
        executeBindingsOn(vMenu);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener so that the caller sets no listener at all, rather
            // than a wrapper whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click is handed to NBSEventTrace.onClickEvent before the wrapped listener runs.
            NBSEventTrace.onClickEvent(arg0);
            this.value.onClick(arg0);
        }
    }
    public static ItemFailExamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFailExamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFailExamBinding)DataBindingUtil.<ItemFailExamBinding>inflate(inflater, R.layout.item_fail_exam, root, attachToRoot, bindingComponent);
    }
    public static ItemFailExamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFailExamBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_fail_exam, null, false), bindingComponent);
    }
    public static ItemFailExamBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFailExamBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; a view from any other layout throws a
        // RuntimeException.
        if (!"layout/item_fail_exam_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFailExamBinding(bindingComponent, view);
    }
}
