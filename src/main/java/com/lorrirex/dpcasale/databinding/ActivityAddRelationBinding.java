/*
 * Connects the add-relation form layout to a ContactBean and to one included gender sub-layout
 * binding. The constructor maps the view tree into seven slots, keeps the five form items and
 * registers the gender binding as a child. setContact, invalidateAll and changes from the child
 * set dirty bits and request a rebind. executeBindings copies the contact's relation type, name,
 * area, address and phone into the form items when the contact or a full invalidation is pending.
 * The static inflate and bind methods build instances and check the root tag.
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

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.ContactBean;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class ActivityAddRelationBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout activityAddRelation;
    public final FormItemEditable fiAreaName;
    public final FormItemEditable fiDetailAddress;
    public final FormItemEditable fiName;
    public final FormItemEditable fiPhone;
    public final FormItemEditable fiRelation;
    private ContactBean mContact;
    /**
     * Bits: 1 marks a change reported by the gender binding, 2 a new contact, and 4 a full
     * invalidation.
     */
    private long mDirtyFlags;
    public final VGenderBinding vGender;

    static {
        // Seven slots: 0 is the root LinearLayout, 1 to 5 the form items, and 6 the gender include
        // hosted by slot 0.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"v_gender"}, new int[]{6}, new int[]{R.layout.v_gender});
        // No views are looked up by id, so every bound view is found through its layout tag.
        sViewsWithIds = null;
    }

    public ActivityAddRelationBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the gender binding, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityAddRelation = (LinearLayout) bindings[0];
        this.activityAddRelation.setTag(null);
        this.fiAreaName = (FormItemEditable) bindings[4];
        this.fiAreaName.setTag(null);
        this.fiDetailAddress = (FormItemEditable) bindings[5];
        this.fiDetailAddress.setTag(null);
        this.fiName = (FormItemEditable) bindings[1];
        this.fiName.setTag(null);
        this.fiPhone = (FormItemEditable) bindings[2];
        this.fiPhone.setTag(null);
        this.fiRelation = (FormItemEditable) bindings[3];
        this.fiRelation.setTag(null);
        this.vGender = (VGenderBinding) bindings[6];
        setContainedBinding(this.vGender);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the invalidation bit alone, which still falls inside the 6
            // mask tested in executeBindings.
            this.mDirtyFlags = 4;
        }
        this.vGender.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.vGender.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 3 is the only one accepted and must hold a ContactBean; any other id
            // returns false.
            case 3:
                setContact((ContactBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setContact(ContactBean Contact) {
        this.mContact = Contact;
        synchronized (this) {
            // Bit 2 makes the next executeBindings rewrite all five form items.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public ContactBean getContact() {
        return this.mContact;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVGender((VGenderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVGender(VGenderBinding VGender, int fieldId) {
        // Only field id 0 marks this binding dirty; a gender-only change sets bit 1, which leaves
        // the form items untouched.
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

    protected void executeBindings() {
        String relationType;
        String name;
        String areaName;
        String contactAddress;
        String contactPhone;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContactBean contact = this.mContact;
        // 6 is 2 plus 4. A null contact gives all five values as null, so for example
        // setContact(null) sets bit 2 and the fields below are cleared to null rather than left
        // with their old text.
        if ((6 & dirtyFlags) == 0 || contact == null) {
            relationType = null;
            name = null;
            areaName = null;
            contactAddress = null;
            contactPhone = null;
        } else {
            relationType = contact.getRelationType();
            name = contact.getName();
            areaName = contact.getAreaName();
            contactAddress = contact.getContactAddress();
            contactPhone = contact.getContactPhone();
        }
        // Skipped when only bit 1 is set, so the child's changes alone never rewrite the form
        // items.
        if ((6 & dirtyFlags) != 0) {
            this.fiAreaName.setContent(areaName);
            this.fiDetailAddress.setContent(contactAddress);
            this.fiName.setContent(name);
            this.fiPhone.setContent(contactPhone);
            this.fiRelation.setContent(relationType);
        }
        // The gender binding never receives the contact; it is only executed so that its own
        // pending changes are applied.
        executeBindingsOn(this.vGender);
    }

    public static ActivityAddRelationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddRelationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddRelationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_relation, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddRelationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddRelationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_relation, null, false), bindingComponent);
    }

    public static ActivityAddRelationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddRelationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must match this layout marker exactly; any other tag, null included,
        // throws a RuntimeException.
        if ("layout/activity_add_relation_0".equals(view.getTag())) {
            return new ActivityAddRelationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
