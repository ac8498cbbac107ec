/*
 * Wraps a view from item_question_input and exposes the question text view and the answer
 * EditText. The adapter that holds this binding fills both directly, because the binding declares
 * no variables. Its two child views are located by resource id through sViewsWithIds, while the
 * root is located by its binding tag. executeBindings only clears the full-rebind flag and writes
 * to no view.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

/**
 * Binding for item_question_input: a free-text question tvQuestion and its answer field etAnswer,
 * both filled by the adapter. No variables.
 */
public class ItemQuestionInputBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This table maps each view id to the index that view takes in the array returned by
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The question view goes to index 1 and the answer field to index 2. Index 0 is left for
        // the root.
        sViewsWithIds.put(R.id.tv_question, 1);
        sViewsWithIds.put(R.id.et_answer, 2);
    }

    public final EditText etAnswer;
    private final LinearLayout mboundView0;
    public final TextView tvQuestion;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemQuestionInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers the root and the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Views reached through an id keep their tag, so unlike the root, their tags are not
        // cleared here.
        this.etAnswer = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestion = (TextView) bindings[1];
        setRootTag(root);
        // This narrows the initial -1L to the full-rebind bit 0x1 and schedules a pass, which only
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // single bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock is the whole pass, because no view takes a bound
            // value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemQuestionInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemQuestionInputBinding) DataBindingUtil.<ItemQuestionInputBinding>inflate(inflater, R.layout.item_question_input, root, attachToRoot, bindingComponent);
    }

    public static ItemQuestionInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionInputBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent and then calling bind puts the new root through the tag check.
        return bind(inflater.inflate(R.layout.item_question_input, null, false), bindingComponent);
    }

    public static ItemQuestionInputBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionInputBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_question_input_0 is accepted. Any other tag, including
        // null, throws with the found tag in the message.
        if (!"layout/item_question_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionInputBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
