/*
 * Binds one task row whose root is a SwipeMenuView. The row has a content area filled from a
 * TaskBean and an included v_list_swipe_menu layout, wrapped as the child binding vMenu. setTask
 * and setListener OR their bits into mDirtyFlags and request a rebind. executeBindings writes the
 * five texts, attaches the listener to the content area through a reused OnClickListenerImpl, and
 * hands the same raw listener to vMenu. It then runs vMenu's own pass. invalidateAll and
 * hasPendingBindings also reach into vMenu, so the parent and child are invalidated and checked as
 * one unit. cbSelect and ivAvatar are only located by id and are left for outside code to set.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.TaskBean;
import com.lorrirex.dpcasale.view.SwipeMenuView;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * Binding for item_task: a task row inside a swipe menu. Customer, phone, intent level, task name
 * and plan date come from the task variable; the adapter sets the avatar, the check box and the menu
 * text. One click listener drives the content area and the included menu.
 */
public class ItemTaskBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array length 10 covers every index that mapBindings fills, 0 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The menu layout is included under the root at index 0 and lands at index 7 as a
        // VListSwipeMenuBinding.
        sIncludes.setIncludes(0, new String[]{"v_list_swipe_menu"}, new int[]{7}, new int[]{R.layout.v_list_swipe_menu});
        sViewsWithIds = new SparseIntArray();
        // The check box and avatar are located by id only and take indexes 8 and 9.
        sViewsWithIds.put(R.id.cb_select, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
    }

    public final CheckBox cbSelect;
    public final ImageView ivAvatar;
    private final SwipeMenuView mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final LinearLayout vContent;
    /**
     * This is the child binding for the included menu. It is registered through
     * setContainedBinding, and the parent drives it.
     */
    public final VListSwipeMenuBinding vMenu;
    // variables
    private TaskBean mTask;
    private OnClickListener mListener;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * 0x1L vMenu, 0x2L task, 0x4L listener, 0x8L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemTaskBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as vMenu.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cbSelect = (CheckBox) bindings[8];
        this.ivAvatar = (ImageView) bindings[9];
        this.mboundView0 = (SwipeMenuView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.vContent = (LinearLayout) bindings[1];
        this.vContent.setTag(null);
        this.vMenu = (VListSwipeMenuBinding) bindings[7];
        // Registering vMenu as a contained binding ties it to this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.vMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags with the full-rebind bit 0x8, which is included in both
            // update masks below.
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind also refreshes the menu.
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
        // Work still pending in the menu counts as pending for the row, even when the row's own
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
            // Id 21 is routed to setTask and id 12 to setListener. Other ids return false, and a
            // value of the wrong type fails at the cast.
            case 21 :
                setTask((TaskBean) variable);
                break;
            case 12 :
                setListener((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTask(TaskBean Task) {
        this.mTask = Task;
        synchronized(this) {
            // OR-ing bit 0x2 keeps any pending listener bit, so both changes apply in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public TaskBean getTask() {
        return mTask;
    }

    public void setListener(OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 marks only the listener, so a listener change alone leaves the five texts as
            // they are.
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
        switch (localFieldId) {
            // Local field 0 is the vMenu registered through the constructor's count of 1. Any
            // other local field id returns false.
            case 0 :
                return onChangeVMenu((VListSwipeMenuBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVMenu(VListSwipeMenuBinding VMenu, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. Other field ids return false, so they
            // mark nothing.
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
            // The flags are taken and cleared together, so a setter that runs mid-pass leaves a
            // new bit for the following pass.
            mDirtyFlags = 0;
        }
        TaskBean task = mTask;
        OnClickListener listener = mListener;
        String taskCustomerNAME = null;
        String taskIntentLevel = null;
        String taskCustomerPhone = null;
        String taskActivityName = null;
        String taskPlanDate = null;

        // The mask 0xa is the task bit 0x2 plus the full-rebind bit 0x8. For example, flags 0x4, a
        // listener-only change, skip the text block.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null task all five strings stay null and are still written, so a reused row
            // does not keep the old task's text.
            if (task != null) {
                taskCustomerNAME = task.getCustomerNAME();
                taskIntentLevel = task.getIntentLevel();
                taskCustomerPhone = task.getCustomerPhone();
                taskActivityName = task.getActivityName();
                taskPlanDate = task.getPlanDate();
            }
        }
        OnClickListenerImpl listenerOnClick = null;
        // The mask 0xc is the listener bit 0x4 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            if (listener != null) {
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper for the non-null listener checked above. A null
                // listener leaves listenerOnClick null, so the content area's handler is removed
                // below.
                listenerOnClick = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The name, phone and plan date go through format strings. The intent level and
            // activity name are set as they are.
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.label_customer_name_format, taskCustomerNAME));
            TextViewBindingAdapter.setText(this.mboundView3, taskIntentLevel);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(R.string.label_phone_format, taskCustomerPhone));
            TextViewBindingAdapter.setText(this.mboundView5, taskActivityName);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6.getResources().getString(R.string.label_return_date_format, taskPlanDate));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.vContent.setOnClickListener(listenerOnClick);
            // The menu gets the raw listener instead of the wrapper, so the two views share one
            // handler. This happens before vMenu's pass.
            this.vMenu.setListener(listener);
        }
        // This runs after vMenu.setListener, so the child's pass sees the listener set just above.
        executeBindingsOn(vMenu);
    }

    public static ItemTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTaskBinding) DataBindingUtil.<ItemTaskBinding>inflate(inflater, R.layout.item_task, root, attachToRoot, bindingComponent);
    }

    public static ItemTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTaskBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_task, null, false), bindingComponent);
    }

    public static ItemTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged layout/item_task_0. Otherwise this throws, and the message
        // includes the tag found.
        if (!"layout/item_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vMenu
        flag 1 (0x2L): task
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener means the caller attaches nothing instead of a
            // wrapper with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // NBSEventTrace is told of the click before the wrapped listener handles it.
            NBSEventTrace.onClickEvent(view);
            this.value.onClick(view);
        }
    }
}
