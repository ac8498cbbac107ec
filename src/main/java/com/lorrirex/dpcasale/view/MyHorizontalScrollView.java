/*
 * Forwards every horizontal scroll change to one listener, together with the view itself. A
 * listener shared by several rows can then tell which row moved and scroll the others to the same
 * x. Setting a new listener replaces the old one, and null stops the callbacks.
 */
package com.lorrirex.dpcasale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 可监听滚动位置的 HorizontalScrollView，用于表格各行与表头同步横向滚动。
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    private OnScrollListener mListener;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first, so the listener sees the new offset already applied.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScroll(this, l, t);
        }
    }

    public interface OnScrollListener {
        /**
         * @param view 发生滚动的视图
         * @param x    当前横向滚动距离
         * @param y    当前纵向滚动距离
         */
        void onScroll(HorizontalScrollView view, int x, int y);
    }
}
