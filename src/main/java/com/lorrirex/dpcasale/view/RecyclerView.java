/*
 * Extends the support RecyclerView under the same simple name and switches between itself and an
 * empty view. setAdapter moves a data observer from the old adapter to the new one. Every observed
 * change, as well as setAdapter and setEmptyView, calls checkIfEmpty, which shows exactly one of
 * the two views.
 */
package com.lorrirex.dpcasale.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 支持空视图的 RecyclerView：适配器为空或没有数据时显示 emptyView 并隐藏列表，
 * 有数据时反之。适配器数据变化时自动切换。
 */
public class RecyclerView extends android.support.v7.widget.RecyclerView {
    private View mEmptyView;

    /**
     * Only change, insert and remove callbacks re-check; item-changed and moved events leave the
     * count the same.
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            // Unregistering first keeps a replaced adapter from toggling the views later.
            old.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        checkIfEmpty();
    }

    /**
     * 可在 setAdapter 之前或之后调用，调用时立即按当前数据切换一次。
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        // Without an empty view nothing is toggled, so the list keeps whatever visibility it
        // already had.
        if (mEmptyView == null) {
            return;
        }
        Adapter adapter = getAdapter();
        // A null adapter counts as empty.
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
