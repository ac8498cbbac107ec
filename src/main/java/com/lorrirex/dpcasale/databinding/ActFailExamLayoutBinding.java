/*
 * Binds a screen whose root LinearLayout holds two included layouts, a list-count header and a
 * refreshable list. It also holds a search box, a LinearLayout and two TextViews, all reached by
 * id. It declares no variables, so setVariable refuses every id and executeBindings has nothing of
 * its own to set: each pass clears the dirty bits and then runs the two included bindings. Changes
 * reported by those bindings set bit 0x1 or 0x2 only so hasPendingBindings sees the work, and
 * invalidateAll also invalidates both included bindings.
 */
package com.lorrirex.dpcasale.databinding;

import com.lorrirex.dpcasale.R;

public class ActFailExamLayoutBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 and 2 hold the included v_list_count and
        // v_refresh_listview bindings in that order, and 3 to 6 hold the id-only views listed
        // next.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"v_list_count", "v_refresh_listview"},
                new int[]{1, 2},
                new int[]{R.layout.v_list_count, R.layout.v_refresh_listview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search_key, 3);
        sViewsWithIds.put(R.id.act_fail_exam_ll, 4);
        sViewsWithIds.put(R.id.act_fail_exam_adopt_tv, 5);
        sViewsWithIds.put(R.id.act_fail_exam_reject_tv, 6);
    }

    public final android.widget.TextView actFailExamAdoptTv;
    public final android.widget.LinearLayout actFailExamLl;
    public final android.widget.TextView actFailExamRejectTv;
    public final com.lorrirex.dpcasale.view.widget.EditTextClear etSearchKey;
    /**
     * Holds the included v_refresh_listview binding rather than a view; that layout's views are
     * reached through it.
     */
    public final com.lorrirex.dpcasale.databinding.VRefreshListviewBinding rvList;
    public final com.lorrirex.dpcasale.databinding.VListCountBinding vListCount;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActFailExamLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observed local fields: id 0 is rvList and id 1 is vListCount, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Views mapped by id keep their tags; only the root's tag is cleared below.
        this.actFailExamAdoptTv = (android.widget.TextView) bindings[5];
        this.actFailExamLl = (android.widget.LinearLayout) bindings[4];
        this.actFailExamRejectTv = (android.widget.TextView) bindings[6];
        this.etSearchKey = (com.lorrirex.dpcasale.view.widget.EditTextClear) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (com.lorrirex.dpcasale.databinding.VRefreshListviewBinding) bindings[2];
        // Registering each included binding lets it report changes to onFieldChange and be run
        // from executeBindings.
        setContainedBinding(this.rvList);
        this.vListCount = (com.lorrirex.dpcasale.databinding.VListCountBinding) bindings[1];
        setContainedBinding(this.vListCount);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit; the included bindings are invalidated too, so the
            // next pass redoes their work as well.
            mDirtyFlags = 0x4L;
        }
        vListCount.invalidateAll();
        rvList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then each included binding; pending work in
        // either one makes this true.
        if (vListCount.hasPendingBindings()) {
            return true;
        }
        if (rvList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the list binding and 1 to the count binding; any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeRvList((com.lorrirex.dpcasale.databinding.VRefreshListviewBinding) object, fieldId);
            case 1:
                return onChangeVListCount((com.lorrirex.dpcasale.databinding.VListCountBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRvList(com.lorrirex.dpcasale.databinding.VRefreshListviewBinding RvList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field 0 of the list binding marks this one dirty; other field ids
                    // return false and set nothing.
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeVListCount(com.lorrirex.dpcasale.databinding.VListCountBinding VListCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag value decides nothing here, but zeroing it under the lock is what lets
            // hasPendingBindings return false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(vListCount);
        executeBindingsOn(rvList);
    }
    /* flag mapping
        flag 0 (0x1L): rvList
        flag 1 (0x2L): vListCount
        flag 2 (0x4L): null
    flag mapping end*/

    public static ActFailExamLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActFailExamLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActFailExamLayoutBinding)android.databinding.DataBindingUtil.<ActFailExamLayoutBinding>inflate(inflater, com.lorrirex.dpcasale.R.layout.act_fail_exam_layout, root, attachToRoot, bindingComponent);
    }

    public static ActFailExamLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActFailExamLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching; the new root then goes through bind and its
        // tag check.
        return bind(inflater.inflate(com.lorrirex.dpcasale.R.layout.act_fail_exam_layout, null, false), bindingComponent);
    }

    public static ActFailExamLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActFailExamLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag, or with one from another layout, throws, so the view must be
        // inflated from act_fail_exam_layout.
        if (!"layout/act_fail_exam_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.lorrirex.dpcasale.databinding.ActFailExamLayoutBinding(bindingComponent, view);
    }
}
