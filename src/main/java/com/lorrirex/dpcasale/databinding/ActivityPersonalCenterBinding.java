/*
 * Binds a personal-center screen by copying a UserBean's phone, sex and employee name into three
 * FormItemEditable rows. The constructor takes twelve views from the inflated layout and exposes
 * most of them as public fields for the screen's own code. setUser stores the user, sets a dirty
 * bit and requests a rebind. executeBindings snapshots and clears the bits under the lock, then
 * writes the three rows. The avatar, share, reload, clear, change-password and logout views get no
 * bound values here.
 */
package com.lorrirex.dpcasale.databinding;

import android.view.View;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.UserBean;

public class ActivityPersonalCenterBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views are found by id in slots 4-11; the root at slot 0 and the name, gender and
        // phone rows at slots 1-3 are found by tag, so only those four have their tag cleared.
        sViewsWithIds.put(R.id.v_avatar, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.act_personal_center_share_rl, 6);
        sViewsWithIds.put(R.id.act_personal_center_share_pic, 7);
        sViewsWithIds.put(R.id.fi_reload_basic_data, 8);
        sViewsWithIds.put(R.id.fi_clear_customer_pic, 9);
        sViewsWithIds.put(R.id.v_change_password, 10);
        sViewsWithIds.put(R.id.btn_logout, 11);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // variables
    private UserBean mUser;

    public ActivityPersonalCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the highest slot, 11, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.actPersonalCenterSharePic = (android.widget.ImageView) bindings[7];
        this.actPersonalCenterShareRl = (android.widget.RelativeLayout) bindings[6];
        this.btnLogout = (android.widget.Button) bindings[11];
        this.fiClearCustomerPic = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[9];
        this.fiGender = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[2];
        // Clears the lookup tag from this bound row; views found by id, such as
        // fiClearCustomerPic, keep their tag.
        this.fiGender.setTag(null);
        this.fiName = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[1];
        this.fiName.setTag(null);
        this.fiPhone = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[3];
        this.fiPhone.setTag(null);
        this.fiReloadBasicData = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[8];
        this.ivAvatar = (com.lorrirex.dpcasale.view.CircleImageView) bindings[5];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.vAvatar = (android.widget.LinearLayout) bindings[4];
        this.vChangePassword = (com.lorrirex.dpcasale.view.widget.FormItemEditable) bindings[10];
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes all three rows, passing null when no user has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value during construction.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch(variableId) {
            // Id 24 is the user variable; any other id returns false.
            case 24 :
                setUser((UserBean) variable);
                return true;
        }
        return variableSet;
    }

    public void setUser(UserBean User) {
        // The user is stored before the dirty bit is set, so the pass it schedules reads this
        // user.
        this.mUser = User;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll; either bit triggers the same full
            // update.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits under the lock, so a setUser that arrives during the
            // pass sets a new bit for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String userPHONE = null;
        com.lorrirex.dpcasale.entity.UserBean user = mUser;
        java.lang.String userSEX = null;
        java.lang.String userEMPLOYEENAME = null;

        // After setUser alone, dirtyFlags is 0x1, 0x1 & 0x3 = 1, and all three getters are read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves all three strings null.
                if (user != null) {
                    // read user.phone
                    userPHONE = user.getPHONE();
                    // read user.sex
                    userSEX = user.getSEX();
                    // read user.employeename
                    userEMPLOYEENAME = user.getEMPLOYEENAME();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw sex string goes to fiGender and the employee name to fiName; no mapping or
            // formatting is done here.
            this.fiGender.setContent(userSEX);
            this.fiName.setContent(userEMPLOYEENAME);
            this.fiPhone.setContent(userPHONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityPersonalCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPersonalCenterBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.activity_personal_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalCenterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCenterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the tag.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.activity_personal_center, null, false), bindingComponent);
    }
    public static ActivityPersonalCenterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCenterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails with the offending tag in the message when the view comes from another layout.
        if (!"layout/activity_personal_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalCenterBinding(bindingComponent, view);
    }
    // views
    public final android.widget.ImageView actPersonalCenterSharePic;
    public final android.widget.RelativeLayout actPersonalCenterShareRl;
    public final android.widget.Button btnLogout;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiClearCustomerPic;
    /**
     * fiGender, fiName and fiPhone are the only public views that executeBindings writes; the rest
     * are exposed for the screen's own code.
     */
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiGender;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiName;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiPhone;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable fiReloadBasicData;
    public final com.lorrirex.dpcasale.view.CircleImageView ivAvatar;
    public final android.widget.LinearLayout vAvatar;
    public final com.lorrirex.dpcasale.view.widget.FormItemEditable vChangePassword;
}
