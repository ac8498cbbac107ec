/*
 * Binds the item_question_single layout. mapBindings locates the root LinearLayout, the question
 * TextView and the rgSingle RadioGroup, and the latter two are exposed as public fields. A
 * CustomQuestionBean can be set through setQuestion, or through setVariable with id 15, and read
 * back with getQuestion. executeBindings does not write to any view and only clears the dirty
 * flags. Instances come from the inflate overloads or from bind, which rejects a view not tagged
 * for this layout.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.basic.CustomQuestionBean;

public class ItemQuestionSingleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RadioGroup rgSingle;
    public final TextView tvQuestion;
    private final LinearLayout mboundView0;
    private CustomQuestionBean mQuestion;
    /**
     * Begins as -1 with all bits set. invalidateAll in the constructor turns it into 2, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Gives the views that carry only an id their slots in the mapBindings array: tv_question
        // at 1 and rg_single at 2, since slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question, 1);
        sViewsWithIds.put(R.id.rg_single, 2);
    }

    public ItemQuestionSingleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array length of 3 matches the root plus the two id-mapped views. The casts that
        // follow rely on those indexes.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        rgSingle = (RadioGroup) bindings[2];
        tvQuestion = (TextView) bindings[1];
        // The root's tag is cleared first, then setRootTag links the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flags everything as stale before requestRebind schedules executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // True for any nonzero value, such as the 2 set by invalidateAll, until
            // executeBindings clears it.
            if (mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean z;
        switch (variableId) {
            // Only id 15 is taken, and it goes to setQuestion. Every other id yields false so the
            // caller knows it was not handled.
            case 15:
                setQuestion((CustomQuestionBean) variable);
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setQuestion(CustomQuestionBean Question) {
        // Keeps the bean only; no dirty bit is set and no rebind is scheduled.
        this.mQuestion = Question;
    }

    public CustomQuestionBean getQuestion() {
        return this.mQuestion;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Takes and clears the flags under the lock; nothing is written to the views after
            // that.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemQuestionSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemQuestionSingleBinding) DataBindingUtil.inflate(inflater, R.layout.item_question_single, root, attachToRoot, bindingComponent);
    }

    public static ItemQuestionSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionSingleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, and bind then checks its root tag.
        return bind(inflater.inflate(R.layout.item_question_single, null, false), bindingComponent);
    }

    public static ItemQuestionSingleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionSingleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than this layout's name, or a missing tag, ends in a RuntimeException naming
        // that tag.
        if ("layout/item_question_single_0".equals(view.getTag())) {
            return new ItemQuestionSingleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
