/*
 * Wraps the toolbox popup layout and exposes its root container and seven text entries as typed
 * fields. It has no includes and no variables, so nothing is observed. The dirty flags only record
 * that an invalidation happened, and executeBindings clears them. Instances come from inflate or
 * bind after the root tag check.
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
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

public class PopupToolboxBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created empty by this initializer, which runs before the static block below fills it,
     * because static initializers execute in textual order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout modifyPicBack;
    public final TextView tvAutoHome;
    public final TextView tvCancel;
    public final TextView tvCarCustomInfo;
    public final TextView tvCarPriceCalculate;
    public final TextView tvKnowledgeManage;
    public final TextView tvStockQuery;
    public final TextView tvVoiceRecord;
    /**
     * Only bit 1 is used, for full invalidation. Starting at -1 leaves it pending until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 7 are the text entries and slot 0 is the root, for eight slots in total.
        sViewsWithIds.put(R.id.tv_car_custom_info, 1);
        sViewsWithIds.put(R.id.tv_car_price_calculate, 2);
        sViewsWithIds.put(R.id.tv_stock_query, 3);
        sViewsWithIds.put(R.id.tv_knowledge_manage, 4);
        sViewsWithIds.put(R.id.tv_voice_record, 5);
        sViewsWithIds.put(R.id.tv_auto_home, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }

    public PopupToolboxBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, matching onFieldChange returning false for every id.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.modifyPicBack = (LinearLayout) bindings[0];
        // Slot 0 is the root whose tag bind checked. After it is cleared, a second bind on this
        // view throws.
        this.modifyPicBack.setTag((Object) null);
        this.tvAutoHome = (TextView) bindings[6];
        this.tvCancel = (TextView) bindings[7];
        this.tvCarCustomInfo = (TextView) bindings[1];
        this.tvCarPriceCalculate = (TextView) bindings[2];
        this.tvKnowledgeManage = (TextView) bindings[4];
        this.tvStockQuery = (TextView) bindings[3];
        this.tvVoiceRecord = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // With no includes, the answer depends only on this binding's own flags.
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to zero makes hasPendingBindings false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    public static PopupToolboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupToolboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupToolboxBinding) DataBindingUtil.inflate(inflater, R.layout.popup_toolbox, root, attachToRoot, bindingComponent);
    }

    public static PopupToolboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupToolboxBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false inflates the view detached, and bind then checks
        // its tag.
        return bind(inflater.inflate(R.layout.popup_toolbox, (ViewGroup) null, false), bindingComponent);
    }

    public static PopupToolboxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupToolboxBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means an untagged view reaches the RuntimeException, whose
        // message shows "null".
        if ("layout/popup_toolbox_0".equals(view.getTag())) {
            return new PopupToolboxBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
