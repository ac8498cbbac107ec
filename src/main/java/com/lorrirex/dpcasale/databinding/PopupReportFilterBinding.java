/*
 * Turns the report filter popup's inflated view tree into typed fields. The static tables map two
 * included layouts and four text views with ids to slots of the array that one mapBindings pass
 * fills, and the constructor casts each slot into a public field. The includes become child
 * bindings, so invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * dirty mask and then pass the call on to vCa and vOperation. onFieldChange sets bit 0x1 or 0x2
 * when a child reports field 0 changed, invalidateAll sets 0x4, and executeBindings clears the
 * mask under the instance lock before running the children.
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

public class PopupReportFilterBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, the same count the constructor passes to mapBindings: the two includes
        // found under slot 0, the root, fill slots 1 and 2, and the text views with ids take 3 to
        // 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[] {"v_ca", "v_filter_bottom"},
                new int[] {1, 2},
                new int[] { R.layout.v_ca, R.layout.v_filter_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_date, 3);
        sViewsWithIds.put(R.id.tv_end_date, 4);
        sViewsWithIds.put(R.id.tv_label_net_point, 5);
        sViewsWithIds.put(R.id.tv_net_point, 6);
    }
    // views
    public final TextView tvEndDate;
    public final TextView tvLabelNetPoint;
    public final TextView tvNetPoint;
    public final TextView tvStartDate;
    public final VCaBinding vCa;
    public final VFilterBottomBinding vOperation;
    public final LinearLayout vRoot;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public PopupReportFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, which are the localFieldId cases 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.tvEndDate = (TextView) bindings[4];
        this.tvLabelNetPoint = (TextView) bindings[5];
        this.tvNetPoint = (TextView) bindings[6];
        this.tvStartDate = (TextView) bindings[3];
        this.vCa = (VCaBinding) bindings[1];
        // Marks vCa as contained in this binding, so its rebind requests are routed through this
        // one; vOperation is registered the same way.
        setContainedBinding(this.vCa);
        this.vOperation = (VFilterBottomBinding) bindings[2];
        setContainedBinding(this.vOperation);
        this.vRoot = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checked, so calling bind on
        // this same view again would throw; setRootTag then ties this binding to the root.
        this.vRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        vCa.invalidateAll();
        vOperation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit of this binding's own mask, such as 0x4 right after invalidateAll, counts as
            // pending even though executeBindings applies nothing of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vCa.hasPendingBindings()) {
            return true;
        }
        if (vOperation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            default: return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVOperation((VFilterBottomBinding) object, fieldId);
            case 1 :
                return onChangeVCa((VCaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVOperation(VFilterBottomBinding VOperation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVCa(VCaBinding VCa, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change reported while the children run
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(vCa);
        executeBindingsOn(vOperation);
    }
    public static PopupReportFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopupReportFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupReportFilterBinding)DataBindingUtil.<PopupReportFilterBinding>inflate(inflater, R.layout.popup_report_filter, root, attachToRoot, bindingComponent);
    }
    public static PopupReportFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupReportFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popup_report_filter, null, false), bindingComponent);
    }
    public static PopupReportFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupReportFilterBinding bind(View view,
            DataBindingComponent bindingComponent) {
        if (!"layout/popup_report_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupReportFilterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vOperation
        flag 1 (0x2L): vCa
        flag 2 (0x4L): null
    flag mapping end*/
}
