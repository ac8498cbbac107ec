/*
 * Binds the activity_message_detail layout: a root LinearLayout and two TextViews that show a
 * MessageBean's title and message. The bean is the layout's only variable and is set through
 * setBean or through setVariable with id 1. Each set marks a dirty bit and requests a rebind, and
 * executeBindings later reads the bean once and writes both texts. With no observed fields,
 * changes made inside a bean after it is set do not show until setBean or invalidateAll runs
 * again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.MessageBean;

public class ActivityMessageDetailBinding extends ViewDataBinding {
    /**
     * Both tables are null because the layout has no included layouts and no views mapped by id
     * alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout activityMessageDetail;
    private MessageBean mBean;
    /**
     * Bit 0 marks a new bean and bit 1 (value 2) a full rebind.
     */
    private long mDirtyFlags = -1;
    private final TextView mboundView2;
    public final TextView tvTitle;

    public ActivityMessageDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: root 0, tvTitle 1, and the message TextView 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityMessageDetail = (LinearLayout) bindings[0];
        this.activityMessageDetail.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the mask 3 used in executeBindings, so a full rebind rewrites
            // both texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the bean; a value of another type throws ClassCastException at the cast, and any
        // other id returns false.
        switch (variableId) {
            case 1:
                setBean((MessageBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Null is accepted, and the next bind then sets both texts to null.
     */
    public void setBean(MessageBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property 1 is announced to listeners before the rebind is scheduled; the views change
        // only when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public MessageBean getBean() {
        return this.mBean;
    }

    /**
     * Zero observed fields, so there is never a field change to handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String bBeanTitle = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String bBeanMessage = null;
        MessageBean bean = this.mBean;
        // Mask 3 covers both the bean bit and the full-rebind bit. For example, after only setBean
        // the flags are 1, 3 & 1 = 1, and title and message are read; with a null bean both stay
        // null.
        if ((3 & dirtyFlags) != 0 && bean != null) {
            bBeanTitle = bean.getTitle();
            bBeanMessage = bean.getMessage();
        }
        // Tested apart from the null check, so a null bean still writes null to both views.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, bBeanMessage);
            TextViewBindingAdapter.setText(this.tvTitle, bBeanTitle);
        }
    }

    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMessageDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_message_detail, null, false), bindingComponent);
    }

    public static ActivityMessageDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_message_detail_0".equals(view.getTag())) {
            return new ActivityMessageDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
