/*
 * Binds the sound-record management screen's layout to typed view fields: a root LinearLayout, a
 * clearable search box, a recycler list and an included list-count layout that has its own
 * binding. The static block tells mapBindings which array slot each view goes to, and the
 * constructor casts those slots into the public fields. A dirty-flag word, guarded by a lock on
 * this object, is shared by invalidateAll, the change callbacks and executeBindings.
 * executeBindings only forwards to the included binding, since this layout declares no variables
 * of its own.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.EditTextClear;

public class ActivitySoundRecordManageBinding extends ViewDataBinding {

    /**
     * The one include: from the root in slot 0, the v_list_count layout is placed in bindings slot
     * 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views with ids that are not includes, mapped to their slots: the search box to 2 and the
     * recycler list to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout activityKnowledgeManage;
    public final EditTextClear etSearchKey;
    public final LRecyclerView rvRecord;
    public final VListCountBinding vListCount;
    /**
     * Bit 1 means the included count binding reported a change and bit 2 means a full rebind;
     * starting at -1 sets every bit until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySoundRecordManageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields; local field 0 is the included count binding,
        // matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a four-slot array, so every index cast below must
        // agree with the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityKnowledgeManage = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched on, leaving the root looking like an ordinary
        // view.
        this.activityKnowledgeManage.setTag(null);
        this.etSearchKey = (EditTextClear) bindings[2];
        this.rvRecord = (LRecyclerView) bindings[3];
        this.vListCount = (VListCountBinding) bindings[1];
        // Registers the include as a child so that its rebinds are driven from this binding.
        setContainedBinding(this.vListCount);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"v_list_count"}, new int[]{1}, new int[]{R.layout.v_list_count});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_key, 2);
        sViewsWithIds.put(R.id.rv_record, 3);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: value 2 is the full-rebind bit and makes bit 1 redundant.
            this.mDirtyFlags = 2L;
        }
        this.vListCount.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, only pending work in the include can still call for a pass.
        return this.vListCount.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVListCount((VListCountBinding) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeVListCount(VListCountBinding VListCount, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // Field 0 of the include marks bit 1; returning true asks the framework to
                    // schedule a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default :
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock keeps a change that is flagged while the pass
            // runs for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.vListCount);
    }

    public static ActivitySoundRecordManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySoundRecordManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySoundRecordManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sound_record_manage, root, attachToRoot, bindingComponent);
    }

    public static ActivitySoundRecordManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySoundRecordManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params; bind then verifies
        // the tag.
        return bind(inflater.inflate(R.layout.activity_sound_record_manage, null, false), bindingComponent);
    }

    public static ActivitySoundRecordManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySoundRecordManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout puts this tag on its root, so any other tag means the view came from a
        // different layout and a RuntimeException follows.
        if ("layout/activity_sound_record_manage_0".equals(view.getTag())) {
            return new ActivitySoundRecordManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
