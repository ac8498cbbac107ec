// Stand-in for com.github.jdsjlzx.recyclerview.LRecyclerView (jdsjlzx/LRecyclerView, not served by any registry):
// a support RecyclerView with the pull-to-refresh calls the app makes. A refresh asks the OnRefreshListener for
// data and lasts until refreshComplete; the header animation styles are only stored.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private OnRefreshListener mRefreshListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mRefreshing;
    private int mRefreshProgressStyle;
    private int mLoadingMoreProgressStyle;
    private int mArrowImageId;

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRefreshProgressStyle(int style) {
        mRefreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        mLoadingMoreProgressStyle = style;
    }

    public void setArrowImageView(int resId) {
        mArrowImageId = resId;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /** Starts a refresh unless one is already running. */
    public void refresh() {
        if (mRefreshing) {
            return;
        }
        startRefresh();
    }

    /** Starts a refresh even while one is running, so a new query is applied at once. */
    public void forceToRefresh() {
        startRefresh();
    }

    private void startRefresh() {
        if (!mPullRefreshEnabled || mRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        scrollToPosition(0);
        mRefreshListener.onRefresh();
    }

    /** Ends the running refresh; pageSize is the number of rows loaded. */
    public void refreshComplete(int pageSize) {
        mRefreshing = false;
    }
}
