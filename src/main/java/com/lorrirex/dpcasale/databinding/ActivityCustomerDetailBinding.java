/*
 * Ties the activity_customer_detail layout to one embedded VCustomerInfoOnlineBinding and exposes
 * its scroll view, form rows and lists, and binds no variables of its own. The child binding is
 * the only thing this class drives: the constructor attaches it, and invalidation, the pending
 * check and the binding pass each forward to it. Refreshing this binding therefore also refreshes
 * the child. Changes the child reports arrive through onFieldChange and set bit 0x1, while 0x2
 * marks a full refresh.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;

public class ActivityCustomerDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots in total. The include sits on the view in slot 1, the LinearLayout captured
        // as actCustomerScrollRoot, and its binding for the v_customer_info_online layout is
        // placed in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"v_customer_info_online"},
                new int[]{2},
                new int[]{R.layout.v_customer_info_online});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 are filled from view ids rather than binding tags. The indices here must
        // match the casts in the constructor.
        sViewsWithIds.put(R.id.fi_customer_info, 3);
        sViewsWithIds.put(R.id.fi_contact_info, 4);
        sViewsWithIds.put(R.id.rv_relation, 5);
        sViewsWithIds.put(R.id.fi_person_pics, 6);
        sViewsWithIds.put(R.id.rv_person_pic, 7);
        sViewsWithIds.put(R.id.rv_person_pic_tv, 8);
        sViewsWithIds.put(R.id.fi_person_timeline, 9);
        sViewsWithIds.put(R.id.rv_person_timeline, 10);
    }

    public final android.widget.LinearLayout actCustomerScrollRoot;
    public final com.lorrirex.dpcasale.view.ObservableScrollView activityCustomerDetail;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiContactInfo;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiCustomerInfo;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiPersonPics;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiPersonTimeline;
    public final android.support.v7.widget.RecyclerView rvPersonPic;
    public final android.widget.TextView rvPersonPicTv;
    public final android.support.v7.widget.RecyclerView rvPersonTimeline;
    public final com.lorrirex.dpcasale.view.RecyclerView rvRelation;
    public final VCustomerInfoOnlineBinding vCustomerDetail;

    public ActivityCustomerDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed local field; onFieldChange handles it as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Only the two tagged views, slots 0 and 1, have their tags cleared. The id-mapped views
        // are left as found.
        this.actCustomerScrollRoot = (android.widget.LinearLayout) bindings[1];
        this.actCustomerScrollRoot.setTag(null);
        this.activityCustomerDetail = (com.lorrirex.dpcasale.view.ObservableScrollView) bindings[0];
        this.activityCustomerDetail.setTag(null);
        this.fiContactInfo = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[4];
        this.fiCustomerInfo = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[3];
        this.fiPersonPics = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[6];
        this.fiPersonTimeline = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[9];
        this.rvPersonPic = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rvPersonPicTv = (android.widget.TextView) bindings[8];
        this.rvPersonTimeline = (android.support.v7.widget.RecyclerView) bindings[10];
        this.rvRelation = (com.lorrirex.dpcasale.view.RecyclerView) bindings[5];
        this.vCustomerDetail = (VCustomerInfoOnlineBinding) bindings[2];
        // Makes this binding the container of the child, whose pass is then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.vCustomerDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also rewrites the embedded customer
        // info views.
        vCustomerDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (vCustomerDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id gives false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only observed field, the embedded binding. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVCustomerDetail((VCustomerInfoOnlineBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVCustomerDetail(VCustomerInfoOnlineBinding VCustomerDetail, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the child sets bit 0x1 and returns true, which marks the change
            // as handled. Other field ids return false.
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
            // The flags are consumed without being tested, because the only work is to run the
            // child's pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so the included views update
        // together with the parent.
        executeBindingsOn(vCustomerDetail);
    }

    public static ActivityCustomerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityCustomerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_customer_detail,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityCustomerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then bind checks its root tag.
        return bind(inflater.inflate(R.layout.activity_customer_detail, null, false), bindingComponent);
    }

    public static ActivityCustomerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException names the tag that
        // was found.
        if (!"layout/activity_customer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vCustomerDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
