/*
 * Binds one sound-record list item. Its root is a swipe view, and its menu comes from an included
 * layout with its own VListSwipeMenuBinding. The bean supplies the file name text, and the click
 * listener is handed on to the nested menu binding. invalidateAll and hasPendingBindings also
 * involve the nested binding, and executeBindings ends by running its pending work. The dirty-bit
 * and tag-check scheme matches the other generated bindings.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.SoundRecordBean;
import com.lorrirex.dpcasale.view.SwipeMenuView;

public class ItemSoundRecordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 6 binding slots. The include inside the root (slot 0) tagged
        // v_list_swipe_menu is stored in slot 2 as a nested binding.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"v_list_swipe_menu"},
            new int[] {2},
            new int[] { com.lorrirex.dpcasale.R.layout.v_list_swipe_menu});
        // These three views are found by id and exposed, but nothing binds to them, so their tags
        // are left alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.v_content, 3);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.tv_duration, 4);
        sViewsWithIds.put(com.lorrirex.dpcasale.R.id.tv_file_size, 5);
    }
    // views
    private final TextView tvFileFullName;
    /**
     * Root of the item, binding slot 0.
     */
    public final SwipeMenuView smv;
    public final TextView tvDuration;
    public final TextView tvFileSize;
    public final LinearLayout vContent;
    /**
     * Nested binding for the included menu layout; its bindings are driven from this class.
     */
    public final VListSwipeMenuBinding vMenu;
    // variables
    private View.OnClickListener mListener;
    private SoundRecordBean mBean;


    public ItemSoundRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field, local id 0, which setContainedBinding uses for vMenu.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.tvFileFullName = (TextView) bindings[1];
        this.tvFileFullName.setTag(null);
        this.smv = (SwipeMenuView) bindings[0];
        this.smv.setTag(null);
        this.tvDuration = (TextView) bindings[4];
        this.tvFileSize = (TextView) bindings[5];
        this.vContent = (LinearLayout) bindings[3];
        this.vMenu = (VListSwipeMenuBinding) bindings[2];
        // Registers vMenu as a child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.vMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xc and 0xa, so a full refresh rewrites the name
                // and the listener.
                mDirtyFlags = 0x8L;
        }
        // A full refresh also has to reach the nested menu binding.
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
        // Pending work in the nested menu counts even when this binding's own flags are clear.
        if (vMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 12 and 1 are the generated ids for listener and bean; any other id returns false.
            case 12 :
                setListener((View.OnClickListener) variable);
                break;
            case 1 :
                setBean((SoundRecordBean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }
    public void setBean(SoundRecordBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public SoundRecordBean getBean() {
        return mBean;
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
            // A whole-object change of the menu (field 0) sets bit 0x1. No mask tests that bit, so
            // its only effect is a pass that reaches executeBindingsOn(vMenu).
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
        android.view.View.OnClickListener listener = mListener;
        java.lang.String beanFILEFULLNAME = null;
        com.lorrirex.dpcasale.entity.SoundRecordBean bean = mBean;

        // Mask 0xc is the bean bit 0x4 or the full-refresh bit 0x8; a null bean leaves the name
        // null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (bean != null) {
                    // read bean.FILE_FULL_NAME
                    beanFILEFULLNAME = bean.getFILE_FULL_NAME();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileFullName, beanFILEFULLNAME);
        }
        // Mask 0xa is the listener bit 0x2 or the full-refresh bit 0x8. The listener is passed on
        // as it is, null included.
        if ((dirtyFlags & 0xaL) != 0) {

            this.vMenu.setListener(listener);
        }
        // Runs after the listener has been handed over, so the nested pass already sees the new
        // listener.
        executeBindingsOn(vMenu);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vMenu
        flag 1 (0x2L): listener
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/

    public static ItemSoundRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSoundRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSoundRecordBinding>inflate(inflater, R.layout.item_sound_record, root, attachToRoot, bindingComponent);
    }
    public static ItemSoundRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSoundRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the item is not attached to any container.
        return bind(inflater.inflate(R.layout.item_sound_record, null, false), bindingComponent);
    }
    public static ItemSoundRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSoundRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag or another layout's tag throws, and the message shows the tag actually
        // found.
        if (!"layout/item_sound_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSoundRecordBinding(bindingComponent, view);
    }
}
