/*
 * Binds the popup_select_picture layout by mapping its root and three option views into fields
 * once, when the binding is created. The bind overloads reach the constructor after a tag check,
 * and the inflate overloads go either through bind or through DataBindingUtil. The constructor
 * clears the layout tag, tags the root with this object and sets the dirty bit; the scheduled
 * executeBindings pass resets that bit without touching any view.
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

/**
 * Binding for popup_select_picture: take a photo, pick from the album and cancel; the popup sets
 * their listeners. No variables.
 */
public class PopupSelectPictureBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_take_photo, 1);
        // Array slots, not ids: take photo 1, select from album 2, cancel 3, as read back in the
        // constructor.
        sViewsWithIds.put(R.id.tv_select_from_album, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    private final LinearLayout mboundView0;
    public final TextView tvCancel;
    public final TextView tvSelectFromAlbum;
    public final TextView tvTakePhoto;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public PopupSelectPictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three mapped views; the casts below assume these view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[3];
        this.tvSelectFromAlbum = (TextView) bindings[2];
        this.tvTakePhoto = (TextView) bindings[1];
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full rebind is this class's only bit, so assigning has the same effect as ORing
            // here.
            mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being wiped between the read and the reset.
            mDirtyFlags = 0;
        }
    }

    public static PopupSelectPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupSelectPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates popup_select_picture into root, attaching it only when attachToRoot is true.
        return (PopupSelectPictureBinding) DataBindingUtil.<PopupSelectPictureBinding>inflate(inflater, R.layout.popup_select_picture, root, attachToRoot, bindingComponent);
    }

    public static PopupSelectPictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupSelectPictureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popup_select_picture, null, false), bindingComponent);
    }

    public static PopupSelectPictureBinding bind(View view) {
        // Uses the library's default component, then the tag-checked overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupSelectPictureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; a view from another layout, or one already
        // bound, throws.
        if (!"layout/popup_select_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupSelectPictureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
