/*
 * Binds the item_question_multi layout. mapBindings locates the root LinearLayout, the question
 * TextView and the llMulti LinearLayout, and the latter two are exposed as public fields. A
 * CustomQuestionBean can be stored through setQuestion, or through setVariable with id 15, and
 * read back with getQuestion. executeBindings writes nothing to the views and only clears the
 * dirty flags. Instances come from the inflate overloads or from bind, which accepts only a root
 * view tagged for this layout.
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
import com.lorrirex.dpcasale.entity.basic.CustomQuestionBean;

public class ItemQuestionMultiBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llMulti;
    public final TextView tvQuestion;
    private final LinearLayout mboundView0;
    private CustomQuestionBean mQuestion;
    /**
     * Starts with every bit set (-1). The constructor's invalidateAll replaces it with 2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to their slots in the mapBindings array:
        // tv_question to 1 and ll_multi to 2, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question, 1);
        sViewsWithIds.put(R.id.ll_multi, 2);
    }

    public ItemQuestionMultiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two id-mapped views. The casts below depend on the indexes
        // set in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        llMulti = (LinearLayout) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        tvQuestion = (TextView) bindings[1];
        // After the root's own tag is cleared above, setRootTag attaches this binding to the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the whole binding stale, and requestRebind then schedules executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // Any nonzero value counts as pending, including the 2 left by invalidateAll, until
            // executeBindings zeroes it.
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
            // 15 is the only variable id accepted. Any other id returns false, telling the caller
            // the variable does not belong to this layout.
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
        // Only stores the bean; mDirtyFlags is not changed and no rebind is requested.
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
            // Reads and zeroes the flags under the lock; no view is updated afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemQuestionMultiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionMultiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemQuestionMultiBinding) DataBindingUtil.inflate(inflater, R.layout.item_question_multi, root, attachToRoot, bindingComponent);
    }

    public static ItemQuestionMultiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionMultiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind must find this layout's root tag on the result.
        return bind(inflater.inflate(R.layout.item_question_multi, null, false), bindingComponent);
    }

    public static ItemQuestionMultiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionMultiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted. Any other view, including one with
        // a null tag, throws a RuntimeException that quotes the tag.
        if ("layout/item_question_multi_0".equals(view.getTag())) {
            return new ItemQuestionMultiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
