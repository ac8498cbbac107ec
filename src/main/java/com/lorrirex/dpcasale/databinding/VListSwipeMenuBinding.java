/*
 * Binds a caller-supplied click listener to the single tvOperation TextView of the
 * v_list_swipe_menu layout. setListener stores the listener and marks it dirty. The next
 * executeBindings pass wraps the listener in one reused OnClickListenerImpl and installs that
 * wrapper, or removes the click handler when the listener is null. Every click on tvOperation then
 * goes through the wrapper, which calls NBSEventTrace.onClickEvent first and the stored listener
 * second.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

public class VListSwipeMenuBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    public final TextView tvOperation;
    // variables
    private View.OnClickListener mListener;
    // listeners
    private OnClickListenerImpl mOnClickListenerImpl;
    
    /**
     * Bit 0x1 marks a new listener and bit 0x2 marks a full refresh. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public VListSwipeMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvOperation = (TextView) bindings[0];
        this.tvOperation.setTag(null);
        setRootTag(root);
        // The first pass runs with no listener, so tvOperation starts with its click handler
        // cleared.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only accepted variable. Other ids return false, and a non-null value that
        // is not a View.OnClickListener fails the cast.
        switch (variableId) {
        
            case 12 :
                setListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // The listener is stored outside the lock; only the dirty bit is guarded, and
        // executeBindings reads mListener after taking the flags.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setListener call made during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // The wrapper is created once and then kept. Later listeners only replace its value,
            // so the same object stays installed on tvOperation across passes.
            if (listener != null) {
                // read listener::onClick
                if (mOnClickListenerImpl == null) {
                    mOnClickListenerImpl = new OnClickListenerImpl();
                }
                // The return value is ignored here, because the non-null check above already
                // decides whether the wrapper gets installed.
                mOnClickListenerImpl.setValue(listener);
            }


            // For a null listener the wrapper keeps the previous listener as its value, but it is
            // not installed, so clicks no longer reach that listener.
            listenerImpl = (listener != null) ? mOnClickListenerImpl : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here clears any handler that an earlier pass installed on tvOperation.
            this.tvOperation.setOnClickListener(listenerImpl);
        }
    }
    @NonNull
    public static VListSwipeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VListSwipeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VListSwipeMenuBinding)DataBindingUtil.<VListSwipeMenuBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.v_list_swipe_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VListSwipeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VListSwipeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.v_list_swipe_menu, null, false), bindingComponent);
    }
    @NonNull
    public static VListSwipeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VListSwipeMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view that is not the root of v_list_swipe_menu, such as a view whose tag
        // was replaced.
        if (!"layout/v_list_swipe_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VListSwipeMenuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this for a non-null value and null otherwise, so the result can be installed
         * directly as the click listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reports the click to NBSEventTrace before delegating. value is non-null whenever
            // executeBindings has installed this wrapper, because installation only follows
            // setValue with a non-null listener.
            NBSEventTrace.onClickEvent(view);
            this.value.onClick(view);
        }
    }
}
