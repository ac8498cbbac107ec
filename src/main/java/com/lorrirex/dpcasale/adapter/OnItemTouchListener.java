/*
 * Detects taps on RecyclerView rows by feeding every intercepted touch event to a gesture
 * detector, without ever taking the gesture from the list or its children. A tap resolves to the
 * row under the finger and its adapter position, which subclasses receive in onItemClick.
 */
package com.lorrirex.dpcasale.adapter;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 整行点击监听：单击抬起时找到手指下的行，回调 onItemClick(行的 ViewHolder, 行视图, 适配器位置)。
 * 不拦截触摸事件，行内控件的点击照常生效。
 */
public abstract class OnItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView mRecyclerView;
    private final GestureDetectorCompat mGestureDetector;

    public OnItemTouchListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(child);
                    int position = vh.getAdapterPosition();
                    // NO_POSITION means the row's adapter position is not known, for example while
                    // a data change is waiting for layout, so the tap is dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(vh, child, position);
                    }
                }
                return true;
            }
        });
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh, View v, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
