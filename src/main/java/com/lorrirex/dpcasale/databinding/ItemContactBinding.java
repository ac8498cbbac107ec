/*
 * Binds one ContactBean to the item_contact view tree, writing its name, sex, relation type and
 * contact phone into four TextViews. setRelation sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2; executeBindings clears them under the lock and rewrites the four texts when either is
 * present. The two ImageViews are found and exposed but never bound. The static inflate and bind
 * methods build an instance, and bind checks the root tag first.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.ContactBean;

public class ItemContactBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icons carry no binding expression, so they are located by id into slots 5 and 6,
        // after the root and the four tagged TextViews in slots 0 to 4.
        sViewsWithIds.put(R.id.iv_sms, 5);
        sViewsWithIds.put(R.id.iv_phone, 6);
    }

    public final ImageView ivPhone;
    public final ImageView ivSms;
    public final TextView tvGender;
    public final TextView tvName;
    public final TextView tvPhoneLabel;
    public final TextView tvPhoneNumber;
    public final LinearLayout vContact;
    // variables
    private ContactBean mRelation;


    public ItemContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 4 found by tag, 5 and 6 by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivPhone = (ImageView) bindings[6];
        this.ivSms = (ImageView) bindings[5];
        this.tvGender = (TextView) bindings[2];
        this.tvGender.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhoneLabel = (TextView) bindings[3];
        this.tvPhoneLabel.setTag(null);
        this.tvPhoneNumber = (TextView) bindings[4];
        this.tvPhoneNumber.setTag(null);
        this.vContact = (LinearLayout) bindings[0];
        this.vContact.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 passes the 0x3 mask, so the first pass writes all four texts even before
            // setRelation is called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 17 belongs to this binding; any other id returns false.
            case 17 :
                setRelation((ContactBean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null relation is accepted and clears all four texts on the next pass.
     */
    public void setRelation(ContactBean Relation) {
        this.mRelation = Relation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public ContactBean getRelation() {
        return mRelation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together so that a setRelation call made during the pass
        // sets fresh bits and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String relationName = null;
        java.lang.String relationSex = null;
        com.lorrirex.dpcasale.entity.ContactBean relation = mRelation;
        java.lang.String relationContactPhone = null;
        java.lang.String relationRelationType = null;

        // Either bit triggers the reads; with a null relation all four locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (relation != null) {
                    // read Relation.name
                    relationName = relation.getName();
                    // read Relation.sex
                    relationSex = relation.getSex();
                    // read Relation.contactPhone
                    relationContactPhone = relation.getContactPhone();
                    // read Relation.relationType
                    relationRelationType = relation.getRelationType();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvGender, relationSex);
            TextViewBindingAdapter.setText(this.tvName, relationName);
            // The label view shows the relation type from the bean rather than a fixed text.
            TextViewBindingAdapter.setText(this.tvPhoneLabel, relationRelationType);
            TextViewBindingAdapter.setText(this.tvPhoneNumber, relationContactPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public static ItemContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_contact under the given parent and returns its binding.
        return (ItemContactBinding)DataBindingUtil.inflate(inflater, R.layout.item_contact, root, attachToRoot, bindingComponent);
    }
    public static ItemContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemContactBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_contact, null, false), bindingComponent);
    }
    public static ItemContactBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemContactBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, throwing RuntimeException with the
        // tag it found.
        if (!"layout/item_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContactBinding(bindingComponent, view);
    }
}
