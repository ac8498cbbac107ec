/*
 * Binds the task detail screen layout. It maps the inflated view tree into typed fields, holds two
 * variables (a DiscussBean and a click listener) and passes them into the included contact and
 * discussion-info bindings. setDiscuss and setListener each record a bit in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object lock and
 * applies only the variables whose bits are set. Five included bindings report their own changes
 * through onFieldChange, which sets low bits that hasPendingBindings sees, and every pass also
 * runs executeBindingsOn for all five. Construction ends with invalidateAll, so the first pass
 * applies both variables.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.DiscussBean;
import com.lorrirex.dpcasale.view.ObservableScrollView;
import com.lorrirex.dpcasale.view.RecyclerView;
import com.lorrirex.dpcasale.view.widget.BottomTab;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class ActivityTaskDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1, 2, 4, 8 and 16 mark the five included bindings (history empty,
     * drive empty, intent empty, discussion info, contact), 32 the listener, 64 the discuss value
     * and 128 a full invalidation. It starts at -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 128.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout activityTaskDetail;
    public final BottomTab btnContinueFollow;
    public final BottomTab btnFinish;
    public final BottomTab btnSendBack;
    public final FormItemEditable fiDiscussHistory;
    public final FormItemEditable fiDiscussInfo;
    public final FormItemEditable fiIntentInfo;
    public final FormItemEditable fiPersonPics;
    public final FormItemEditable fiTryOutDriveInfo;

    public final FrameLayout flContent;
    /**
     * Container at binding index 1 that holds the five included layouts; it is not listed in
     * sViewsWithIds and is kept private, and the constructor clears its binding tag.
     */
    private final LinearLayout mboundView1;
    private DiscussBean mDiscuss;
    private View.OnClickListener mListener;
    public final FormItemEditable phDiscussHistory;
    public final FormItemEditable phDiscussInfo;
    public final FormItemEditable phIntentInfo;
    public final FormItemEditable phTryOutDriveInfo;
    public final RecyclerView rvDiscussHistory;
    public final RecyclerView rvDrive;
    public final RecyclerView rvIntent;
    public final FrameLayout rvPersonFl;
    public final android.support.v7.widget.RecyclerView rvPersonPic;
    public final TextView rvPersonPicTv;
    public final ObservableScrollView svContent;
    public final VContactBinding vContact;
    public final VDiscussInfoOnlineBinding vDiscussInfo;
    public final VListEmptyBinding vDriveEmpty;
    public final VListEmptyBinding vHistoryEmpty;
    public final VListEmptyBinding vIntentEmpty;
    public final LinearLayout vOperation;

    public ActivityTaskDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 reserves one observer slot per included binding, matching the localFieldId values
        // 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5);
        // mapBindings walks the tree into a 28-entry array: index 0 is the root, 1 the include
        // container, 2 to 6 the included bindings laid out by sIncludes, and 7 to 27 the views
        // with ids from sViewsWithIds. Each cast below depends on that numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.activityTaskDetail = ((LinearLayout) bindings[0]);
        this.activityTaskDetail.setTag(null);
        this.btnContinueFollow = ((BottomTab) bindings[26]);
        this.btnFinish = ((BottomTab) bindings[27]);
        this.btnSendBack = ((BottomTab) bindings[25]);
        this.fiDiscussHistory = ((FormItemEditable) bindings[20]);
        this.fiDiscussInfo = ((FormItemEditable) bindings[21]);
        this.fiIntentInfo = ((FormItemEditable) bindings[22]);
        this.fiPersonPics = ((FormItemEditable) bindings[12]);
        this.fiTryOutDriveInfo = ((FormItemEditable) bindings[23]);
        this.flContent = ((FrameLayout) bindings[8]);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.phDiscussHistory = ((FormItemEditable) bindings[9]);
        this.phDiscussInfo = ((FormItemEditable) bindings[11]);
        this.phIntentInfo = ((FormItemEditable) bindings[16]);
        this.phTryOutDriveInfo = ((FormItemEditable) bindings[18]);
        this.rvDiscussHistory = ((RecyclerView) bindings[10]);
        this.rvDrive = ((RecyclerView) bindings[19]);
        this.rvIntent = ((RecyclerView) bindings[17]);
        this.rvPersonFl = ((FrameLayout) bindings[13]);
        this.rvPersonPic = ((android.support.v7.widget.RecyclerView) bindings[14]);
        this.rvPersonPicTv = ((TextView) bindings[15]);
        this.svContent = ((ObservableScrollView) bindings[7]);
        this.vContact = ((VContactBinding) bindings[2]);
        setContainedBinding(this.vContact);
        this.vDiscussInfo = ((VDiscussInfoOnlineBinding) bindings[4]);
        setContainedBinding(this.vDiscussInfo);
        this.vDriveEmpty = ((VListEmptyBinding) bindings[6]);
        setContainedBinding(this.vDriveEmpty);
        this.vHistoryEmpty = ((VListEmptyBinding) bindings[3]);
        setContainedBinding(this.vHistoryEmpty);
        this.vIntentEmpty = ((VListEmptyBinding) bindings[5]);
        setContainedBinding(this.vIntentEmpty);
        this.vOperation = ((LinearLayout) bindings[24]);
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first rebind, so the first pass sends
        // the current discuss and listener values, null if never set, into the includes.
        invalidateAll();
    }

    public static ActivityTaskDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout's tag string is accepted; any other tag,
        // including null, throws RuntimeException.
        if (!"layout/activity_task_detail_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityTaskDetailBinding(bindingComponent, view);
    }

    public static ActivityTaskDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and left unattached; the caller must add the
        // returned root to a view hierarchy.
        return bind(inflater.inflate(R.layout.activity_task_detail, null, false), bindingComponent);
    }

    public static ActivityTaskDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id, and the cast relies on that
        // binding being this class.
        return (ActivityTaskDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_detail, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a setter that runs during the pass
        // re-marks its bit for the next pass and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.mListener;
        DiscussBean discuss = this.mDiscuss;
        // 0x40: discuss changed, 0x80: full invalidation
        if ((dirtyFlags & 0xC0) != 0L) {
            this.vContact.setDiscuss(discuss);
            this.vDiscussInfo.setDiscuss(discuss);
        }
        // 0x20: listener changed, 0x80: full invalidation
        if ((dirtyFlags & 0xA0) != 0L)
            this.vContact.setListener(listener);
        // The child passes run on every pass whether or not any bit was set, so the includes apply
        // the values just handed to them in this same pass.
        executeBindingsOn(this.vContact);
        executeBindingsOn(this.vHistoryEmpty);
        executeBindingsOn(this.vDiscussInfo);
        executeBindingsOn(this.vIntentEmpty);
        executeBindingsOn(this.vDriveEmpty);
    }

    public DiscussBean getDiscuss() {
        return this.mDiscuss;
    }

    public View.OnClickListener getListener() {
        return this.mListener;
    }

    /**
     * Returns true if this binding has unapplied bits or any of the five includes reports pending
     * work. Only the check on its own flags is made under the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.vContact.hasPendingBindings()
                || this.vHistoryEmpty.hasPendingBindings()
                || this.vDiscussInfo.hasPendingBindings()
                || this.vIntentEmpty.hasPendingBindings()
                || this.vDriveEmpty.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, so earlier bits are dropped. 128 alone forces both
            // variables to be reapplied, and each include is invalidated separately below.
            this.mDirtyFlags = 128L;
        }
        this.vContact.invalidateAll();
        this.vHistoryEmpty.invalidateAll();
        this.vDiscussInfo.invalidateAll();
        this.vIntentEmpty.invalidateAll();
        this.vDriveEmpty.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from observer slot localFieldId to the matching include's handler.
        // Unknown slots return false, meaning nothing became dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVHistoryEmpty((VListEmptyBinding) object, fieldId);
            case 1:
                return onChangeVDriveEmpty((VListEmptyBinding) object, fieldId);
            case 2:
                return onChangeVIntentEmpty((VListEmptyBinding) object, fieldId);
            case 3:
                return onChangeVDiscussInfo((VDiscussInfoOnlineBinding) object, fieldId);
            case 4:
                return onChangeVContact((VContactBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts: it falls out of the switch, sets bit 1 and returns true. Any other
     * field id returns false without touching the flags. The other four handlers have the same
     * shape, with bits 2, 4, 8 and 16.
     */
    private boolean onChangeVHistoryEmpty(VListEmptyBinding binding, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0:
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeVDriveEmpty(VListEmptyBinding binding, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0:
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeVIntentEmpty(VListEmptyBinding binding, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0:
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    private boolean onChangeVDiscussInfo(VDiscussInfoOnlineBinding binding, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0:
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    private boolean onChangeVContact(VContactBinding binding, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0:
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
            return true;
        }
    }

    /**
     * Variable id 12 sets the listener, and id 7 falls out of the switch to set the discuss bean.
     * Any other id returns false. A non-null value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
            case 12:
                setListener((View.OnClickListener) variable);
                return true;
            case 7:
        }
        setDiscuss((DiscussBean) variable);
        return true;
    }

    public void setDiscuss(DiscussBean discuss) {
        // The field is written before the lock is taken. Bit 64 is what makes executeBindings pass
        // the bean on, and property id 7 is the same id that setVariable maps to this bean.
        this.mDiscuss = discuss;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setListener(View.OnClickListener listener) {
        // Bit 32 and property id 12 mirror setVariable's case 12. requestRebind leads to a later
        // executeBindings pass rather than applying the listener here.
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        sIncludes = includedLayouts;
        // All five layouts are included under the view at index 1 and take binding slots 2 to 6 in
        // the listed order. The three v_list_empty entries land at 3, 5 and 6, matching the
        // constructor's casts.
        includedLayouts.setIncludes(1, new String[]{"v_contact", "v_list_empty", "v_discuss_info_online", "v_list_empty", "v_list_empty"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.v_contact, R.layout.v_list_empty, R.layout.v_discuss_info_online, R.layout.v_list_empty, R.layout.v_list_empty});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Views found by id get slots 7 to 27. Changing a slot here requires the same change in
        // the constructor's casts, and every slot must stay below the 28 passed to mapBindings.
        viewsWithIds.put(R.id.sv_content, 7);
        sViewsWithIds.put(R.id.fl_content, 8);
        sViewsWithIds.put(R.id.ph_discuss_history, 9);
        sViewsWithIds.put(R.id.rv_discuss_history, 10);
        sViewsWithIds.put(R.id.ph_discuss_info, 11);
        sViewsWithIds.put(R.id.fi_person_pics, 12);
        sViewsWithIds.put(R.id.rv_person_fl, 13);
        sViewsWithIds.put(R.id.rv_person_pic, 14);
        sViewsWithIds.put(R.id.rv_person_pic_tv, 15);
        sViewsWithIds.put(R.id.ph_intent_info, 16);
        sViewsWithIds.put(R.id.rv_intent, 17);
        sViewsWithIds.put(R.id.ph_try_out_drive_info, 18);
        sViewsWithIds.put(R.id.rv_drive, 19);
        sViewsWithIds.put(R.id.fi_discuss_history, 20);
        sViewsWithIds.put(R.id.fi_discuss_info, 21);
        sViewsWithIds.put(R.id.fi_intent_info, 22);
        sViewsWithIds.put(R.id.fi_try_out_drive_info, 23);
        sViewsWithIds.put(R.id.v_operation, 24);
        sViewsWithIds.put(R.id.btn_send_back, 25);
        sViewsWithIds.put(R.id.btn_continue_follow, 26);
        sViewsWithIds.put(R.id.btn_finish, 27);
    }
}
