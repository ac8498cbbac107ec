/*
 * Connects the add-reception screen layout to a ReceptionInfoBean and to six included sub-layout
 * bindings. The constructor maps the inflated view tree into a slot array, keeps direct references
 * to the form items, lists and scroll view, and registers the included bindings as children.
 * setInfo and changes reported by children set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits, hands the bean to three of the children and runs every
 * child binding. The static inflate and bind methods are the only ways shown to build an instance,
 * and bind rejects a root view whose tag does not match this layout.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.ReceptionInfoBean;
import com.lorrirex.dpcasale.view.ObservableScrollView;
import com.lorrirex.dpcasale.view.RecyclerView;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class ActivityAddReceptionBinding extends ViewDataBinding {
    /**
     * Included layouts hosted by slot 1, the inner LinearLayout: six sub-layouts placed in slots 2
     * to 7, with three of them sharing the same list-empty layout.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 25 of the bindings array for views that are looked up by id
     * rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FormItemEditable fiCustomQuestion;
    public final FormItemEditable fiCustomerInfo;
    public final FormItemEditable fiDiscussInfo;
    public final FormItemEditable fiDriveInfo;
    public final FormItemEditable fiIntentInfo;
    public final FormItemEditable fiReceiveInfo;
    /**
     * Bit set of pending work: 1 to 32 mark changes reported by the six child bindings, 64 marks a
     * new info bean, and 128 marks a full invalidation.
     */
    private long mDirtyFlags;
    private ReceptionInfoBean mInfo;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final FormItemEditable phCustomQuestion;
    public final FormItemEditable phCustomerInfo;
    public final FormItemEditable phDiscussInfo;
    public final FormItemEditable phDriveInfo;
    public final FormItemEditable phIntentInfo;
    public final FormItemEditable phReceiveInfo;
    public final RecyclerView rvCustomQuestion;
    public final RecyclerView rvDrive;
    public final RecyclerView rvIntent;
    public final ObservableScrollView svContent;
    public final VCustomerInfoPersonalOfflineBinding vCustomerInfo;
    public final VDiscussInfoBinding vDiscussInfo;
    public final VListEmptyBinding vDriveEmpty;
    public final VListEmptyBinding vIntentEmpty;
    public final VListEmptyBinding vQuestionEmpty;
    public final VReceptionInfoBinding vReceptionInfo;
    public final ViewStubProxy vsOperation;
    public final ViewStubProxy vsOperationOffline;

    static {
        // 26 slots: 0 is the root, 1 the inner container, 2 to 7 the includes and 8 to 25 the
        // id-mapped views.
        sIncludes = new IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[]{"v_reception_info", "v_customer_info_personal_offline", "v_discuss_info", "v_list_empty", "v_list_empty", "v_list_empty"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.v_reception_info, R.layout.v_customer_info_personal_offline, R.layout.v_discuss_info, R.layout.v_list_empty, R.layout.v_list_empty, R.layout.v_list_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 8);
        sViewsWithIds.put(R.id.ph_receive_info, 9);
        sViewsWithIds.put(R.id.ph_customer_info, 10);
        sViewsWithIds.put(R.id.ph_discuss_info, 11);
        sViewsWithIds.put(R.id.ph_intent_info, 12);
        sViewsWithIds.put(R.id.rv_intent, 13);
        sViewsWithIds.put(R.id.ph_drive_info, 14);
        sViewsWithIds.put(R.id.rv_drive, 15);
        sViewsWithIds.put(R.id.ph_custom_question, 16);
        sViewsWithIds.put(R.id.rv_custom_question, 17);
        sViewsWithIds.put(R.id.fi_receive_info, 18);
        sViewsWithIds.put(R.id.fi_customer_info, 19);
        sViewsWithIds.put(R.id.fi_discuss_info, 20);
        sViewsWithIds.put(R.id.fi_intent_info, 21);
        sViewsWithIds.put(R.id.fi_drive_info, 22);
        sViewsWithIds.put(R.id.fi_custom_question, 23);
        sViewsWithIds.put(R.id.vs_operation, 24);
        sViewsWithIds.put(R.id.vs_operation_offline, 25);
    }

    public ActivityAddReceptionBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of locally observed fields, one per child binding, and it lines up
        // with onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6);
        this.mDirtyFlags = -1;
        // Slot numbers here must agree with sIncludes and sViewsWithIds, or the casts below
        // receive the wrong view.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.fiCustomQuestion = (FormItemEditable) bindings[23];
        this.fiCustomerInfo = (FormItemEditable) bindings[19];
        this.fiDiscussInfo = (FormItemEditable) bindings[20];
        this.fiDriveInfo = (FormItemEditable) bindings[22];
        this.fiIntentInfo = (FormItemEditable) bindings[21];
        this.fiReceiveInfo = (FormItemEditable) bindings[18];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find these views, so it cannot be matched
        // again later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phCustomQuestion = (FormItemEditable) bindings[16];
        this.phCustomerInfo = (FormItemEditable) bindings[10];
        this.phDiscussInfo = (FormItemEditable) bindings[11];
        this.phDriveInfo = (FormItemEditable) bindings[14];
        this.phIntentInfo = (FormItemEditable) bindings[12];
        this.phReceiveInfo = (FormItemEditable) bindings[9];
        this.rvCustomQuestion = (RecyclerView) bindings[17];
        this.rvDrive = (RecyclerView) bindings[15];
        this.rvIntent = (RecyclerView) bindings[13];
        this.svContent = (ObservableScrollView) bindings[8];
        this.vCustomerInfo = (VCustomerInfoPersonalOfflineBinding) bindings[3];
        // Registers each included binding as a child so that its rebinds are driven from this
        // binding.
        setContainedBinding(this.vCustomerInfo);
        this.vDiscussInfo = (VDiscussInfoBinding) bindings[4];
        setContainedBinding(this.vDiscussInfo);
        this.vDriveEmpty = (VListEmptyBinding) bindings[6];
        setContainedBinding(this.vDriveEmpty);
        this.vIntentEmpty = (VListEmptyBinding) bindings[5];
        setContainedBinding(this.vIntentEmpty);
        this.vQuestionEmpty = (VListEmptyBinding) bindings[7];
        setContainedBinding(this.vQuestionEmpty);
        this.vReceptionInfo = (VReceptionInfoBinding) bindings[2];
        setContainedBinding(this.vReceptionInfo);
        // The two stubs are not inflated yet, so they are wrapped and only reachable through
        // getBinding once something inflates them.
        this.vsOperation = new ViewStubProxy((ViewStub) bindings[24]);
        this.vsOperation.setContainingBinding(this);
        this.vsOperationOffline = new ViewStubProxy((ViewStub) bindings[25]);
        this.vsOperationOffline.setContainingBinding(this);
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls invalidateAll on the child
        // bindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the full-invalidation bit, which still
            // falls inside the 192 mask that executeBindings tests.
            this.mDirtyFlags = 128;
        }
        // Children are invalidated too, so one parent rebind refreshes all six included layouts.
        this.vReceptionInfo.invalidateAll();
        this.vCustomerInfo.invalidateAll();
        this.vDiscussInfo.invalidateAll();
        this.vIntentEmpty.invalidateAll();
        this.vDriveEmpty.invalidateAll();
        this.vQuestionEmpty.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The two stub bindings are not consulted here, so pending work inside them does not show
        // up in this result.
        if (this.vReceptionInfo.hasPendingBindings() || this.vCustomerInfo.hasPendingBindings() || this.vDiscussInfo.hasPendingBindings() || this.vIntentEmpty.hasPendingBindings() || this.vDriveEmpty.hasPendingBindings() || this.vQuestionEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 10 is the only one accepted, and it must hold a ReceptionInfoBean or the
            // cast throws; any other id returns false so the caller can report it.
            case 10:
                setInfo((ReceptionInfoBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setInfo(ReceptionInfoBean Info) {
        this.mInfo = Info;
        synchronized (this) {
            // Bit 64 makes the next executeBindings push this bean to the child bindings.
            this.mDirtyFlags |= 64;
        }
        // Fires property id 10, the same id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public ReceptionInfoBean getInfo() {
        return this.mInfo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration order of the child bindings: 0 is drive-empty, 1
        // question-empty, 2 intent-empty, 3 discuss, 4 customer and 5 reception, each with its own
        // dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeVDriveEmpty((VListEmptyBinding) object, fieldId);
            case 1:
                return onChangeVQuestionEmpty((VListEmptyBinding) object, fieldId);
            case 2:
                return onChangeVIntentEmpty((VListEmptyBinding) object, fieldId);
            case 3:
                return onChangeVDiscussInfo((VDiscussInfoBinding) object, fieldId);
            case 4:
                return onChangeVCustomerInfo((VCustomerInfoPersonalOfflineBinding) object, fieldId);
            case 5:
                return onChangeVReceptionInfo((VReceptionInfoBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVDriveEmpty(VListEmptyBinding VDriveEmpty, int fieldId) {
        // Only field id 0, a change of the whole child, marks this binding dirty; every other
        // field id is ignored and returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVQuestionEmpty(VListEmptyBinding VQuestionEmpty, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVIntentEmpty(VListEmptyBinding VIntentEmpty, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVDiscussInfo(VDiscussInfoBinding VDiscussInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVCustomerInfo(VCustomerInfoPersonalOfflineBinding VCustomerInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVReceptionInfo(VReceptionInfoBinding VReceptionInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a change that arrives during
        // the rebind sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReceptionInfoBean info = this.mInfo;
        // 192 is 64 plus 128. For example, after setInfo the flags are 64 and 64 AND 192 is 64, so
        // the bean is pushed; a child-only change such as 8 gives 0 and skips the push. The three
        // list-empty bindings never receive the bean.
        if ((192 & dirtyFlags) != 0) {
            this.vCustomerInfo.setInfo(info);
            this.vDiscussInfo.setInfo(info);
            this.vReceptionInfo.setInfo(info);
        }
        // Child bindings are executed on every pass, whatever bits are set.
        executeBindingsOn(this.vReceptionInfo);
        executeBindingsOn(this.vCustomerInfo);
        executeBindingsOn(this.vDiscussInfo);
        executeBindingsOn(this.vIntentEmpty);
        executeBindingsOn(this.vDriveEmpty);
        executeBindingsOn(this.vQuestionEmpty);
        // A stub binding exists only after the stub has been inflated, so the null check skips
        // stubs that are still unused.
        if (this.vsOperation.getBinding() != null) {
            executeBindingsOn(this.vsOperation.getBinding());
        }
        if (this.vsOperationOffline.getBinding() != null) {
            executeBindingsOn(this.vsOperationOffline.getBinding());
        }
    }

    /**
     * The overloads taking a parent delegate to DataBindingUtil, which inflates into the given
     * parent with the given attach choice.
     */
    public static ActivityAddReceptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddReceptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddReceptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_reception, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddReceptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddReceptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the result through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_add_reception, null, false), bindingComponent);
    }

    public static ActivityAddReceptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddReceptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must be exactly this layout marker; any other tag, null included, ends in
        // a RuntimeException.
        if ("layout/activity_add_reception_0".equals(view.getTag())) {
            return new ActivityAddReceptionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
