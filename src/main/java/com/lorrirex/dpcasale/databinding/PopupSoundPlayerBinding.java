/*
 * Turns the sound player popup's view tree into typed fields: one mapBindings pass fills seven
 * slots, the root LinearLayout in 0 and the file name, progress bar, current and total time
 * labels, and stop and play buttons in 1 to 6. No includes, variables or observed fields exist, so
 * the dirty mask only ever holds the invalidate bit 0x1 and executeBindings simply clears it.
 * Nothing here writes to the views; their content has to be set through the public fields.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

public class PopupSoundPlayerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags, so mapBindings gets null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads back, e.g. R.id.sb_progress to 2 becomes
        // sbProgress.
        sViewsWithIds.put(R.id.tv_file_name, 1);
        sViewsWithIds.put(R.id.sb_progress, 2);
        sViewsWithIds.put(R.id.tv_current_progress, 3);
        sViewsWithIds.put(R.id.tv_total_progress, 4);
        sViewsWithIds.put(R.id.btn_stop, 5);
        sViewsWithIds.put(R.id.btn_play, 6);
    }
    // views
    public final Button btnPlay;
    public final Button btnStop;
    public final LinearLayout modifyPicBack;
    public final SeekBar sbProgress;
    public final TextView tvCurrentProgress;
    public final TextView tvFileName;
    public final TextView tvTotalProgress;
    private long mDirtyFlags = -1L;

    public PopupSoundPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnPlay = (Button) bindings[6];
        this.btnStop = (Button) bindings[5];
        // modifyPicBack is slot 0, the root itself; its marker tag is cleared after bind checked
        // it, so binding the same view twice throws.
        this.modifyPicBack = (LinearLayout) bindings[0];
        this.modifyPicBack.setTag(null);
        this.sbProgress = (SeekBar) bindings[2];
        this.tvCurrentProgress = (TextView) bindings[3];
        this.tvFileName = (TextView) bindings[1];
        this.tvTotalProgress = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it keeps hasPendingBindings true until executeBindings next
                // runs.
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
        switch(variableId) {
            default: return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With no expressions to evaluate, clearing the mask is the entire rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static PopupSoundPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopupSoundPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupSoundPlayerBinding)DataBindingUtil.<PopupSoundPlayerBinding>inflate(inflater, R.layout.popup_sound_player, root, attachToRoot, bindingComponent);
    }
    public static PopupSoundPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupSoundPlayerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popup_sound_player, null, false), bindingComponent);
    }
    public static PopupSoundPlayerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupSoundPlayerBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // Only a root inflated from popup_sound_player carries this tag; any other view throws
        // with its actual tag in the message.
        if (!"layout/popup_sound_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupSoundPlayerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
