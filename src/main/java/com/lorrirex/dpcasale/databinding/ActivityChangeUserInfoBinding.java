/*
 * Shows a UserBean's employee name, sex and phone in three FormItemEditable rows of the
 * activity_change_user_info layout. The static inflate and bind methods build an instance, and the
 * constructor captures the views and marks everything dirty. setUser, or setVariable with id 24,
 * stores the bean and sets bit 0x1. executeBindings then clears the bits under the lock on this
 * and copies the bean's strings into the rows; bit 0x2 stands for a full refresh.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.UserBean;

public class ActivityChangeUserInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null: no layout is included and no view is captured by id, so all four views come
     * from their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiGender;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiName;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiPhone;
    private UserBean mUser;

    public ActivityChangeUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root LinearLayout, kept privately as mboundView0 instead of being
        // exposed, and 1 to 3 hold the name, gender and phone rows in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fiGender = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[2];
        this.fiGender.setTag(null);
        this.fiName = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[1];
        this.fiName.setTag(null);
        this.fiPhone = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[3];
        this.fiPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones start value
        // with 0x2 and requests the first pass. With no user set, that pass writes null into all
        // three rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing may drop a pending 0x1. That is harmless, because
                // both bits lead to the same full write in executeBindings.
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

    /**
     * Only variable id 24 is accepted and passed to setUser. Other ids return false and leave the
     * state unchanged. A value that is not a UserBean at id 24 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 24 :
                    setUser((UserBean) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setUser(UserBean User) {
        // The reference is set before bit 0x1, so the next pass reads the new user. A null user is
        // allowed and blanks every row.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that variable id 24 changed, and then a pass is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public UserBean getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock. A setUser during the pass
            // therefore raises a new bit for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPHONE = null;
        java.lang.String userSEX = null;
        java.lang.String userEMPLOYEENAME = null;
        com.lorrirex.dpcasale.entity.UserBean user = mUser;

        // The 0x3 mask is true for either bit. For example, right after construction the flags are
        // 0x2, 0x2 & 0x3 = 0x2, so the block runs even with no user.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read User.PHONE
                    userPHONE = user.getPHONE();
                    // read User.SEX
                    userSEX = user.getSEX();
                    // read User.EMPLOYEENAME
                    userEMPLOYEENAME = user.getEMPLOYEENAME();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If user was null, the three locals are still null here, and each row receives null.
            this.fiGender.setContent(userSEX);
            this.fiName.setContent(userEMPLOYEENAME);
            this.fiPhone.setContent(userPHONE);
        }
    }

    public static ActivityChangeUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityChangeUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_user_info,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityChangeUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent or attachment, then passed to bind, which checks
        // the root tag.
        return bind(inflater.inflate(R.layout.activity_change_user_info, null, false), bindingComponent);
    }

    public static ActivityChangeUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException names the tag that
        // was found.
        if (!"layout/activity_change_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeUserInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): User
        flag 1 (0x2L): null
    flag mapping end*/
}
