/*
 * Provides typed access to the PDF viewer screen's document view, pulled once from the mapBindings
 * array in the constructor. bind() guards construction with a check of the root's layout tag, and
 * every inflate() overload ends in bind(). The dirty bit is the only mutable field. It is written
 * and cleared under the instance lock and starts out pending, so a fresh binding reports work
 * until its first pass runs.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.lorrirex.dpcasale.R;

/**
 * Binding for activity_pdf_viewer: the PDF view pdfview. No variables.
 */
public class ActivityPdfViewerBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One id, assigned slot 1, after the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfview, 1);
    }

    /**
     * The root, kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    public final PDFView pdfview;
    /**
     * 0x1L full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityPdfViewerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers root slot 0 and slot 1 for the PDF view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once it has been used to find the root.
        this.mboundView0.setTag(null);
        this.pdfview = (PDFView) bindings[1];
        // Records the binding on the root view.
        setRootTag(root);
        // Raises the dirty bit and queues a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that the write and the clear in executeBindings stay consistent.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues the rebind outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while the flags are nonzero, including the initial -1.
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
        // No observed fields means no change notifications.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock is all this pass does, since no values are
        // bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_pdf_viewer into the given parent as requested.
        return (ActivityPdfViewerBinding) DataBindingUtil.<ActivityPdfViewerBinding>inflate(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, bindingComponent);
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attachment; the result goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_pdf_viewer, null, false), bindingComponent);
    }

    public static ActivityPdfViewerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPdfViewerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, or a null tag, throws here.
        if (!"layout/activity_pdf_viewer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPdfViewerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
