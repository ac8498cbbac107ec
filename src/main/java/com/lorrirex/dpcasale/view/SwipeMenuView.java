/*
 * Lays out its first child as full-width content and places the remaining children in a row past
 * its right edge. It reveals them by scrolling its own content left. Touches decide between two
 * cases: a horizontal drag, which scrolls within 0..mMenuWidth, and a tap on the content of an
 * open row, which closes it. On release, a Scroller animates to fully open or fully closed, and
 * computeScroll applies each step. The static sOpenView holds the one open row, so pressing
 * another row closes it, and quickClose on detach clears it.
 */
package com.lorrirex.dpcasale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单行：第一个子视图是内容，占满整行；其余子视图是菜单，依次排在内容右侧。
 * 向左滑动露出菜单，松手时滑过菜单宽度一半则展开，否则收起。展开时点击内容区收起菜单，
 * 同一时间只有一行展开。
 */
public class SwipeMenuView extends ViewGroup {
    /**
     * Shared by all instances. smoothOpen sets it, and only the row it points to clears it.
     */
    private static SwipeMenuView sOpenView;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private boolean mSwipeEnable = true;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;
    private boolean mTapToClose;
    /**
     * The sum of the visible menu widths from the last measure, which is also the largest allowed
     * scroll.
     */
    private int mMenuWidth;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 关闭侧滑时，已展开的菜单立即收起。
     */
    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // The content is measured first because its height sets the height of every menu.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = content.getMeasuredHeight();
        // Measured again at an exact size so the content fills the resolved row width.
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        mMenuWidth = 0;
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            LayoutParams lp = menu.getLayoutParams();
            // Menus with a fixed width keep it; wrap or match-parent widths are measured
            // unconstrained, since there is no space limit past the row's edge.
            int widthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            mMenuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed one after another from x=0, so the menus start at the row's width
        // and stay hidden until scrollX grows.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mTapToClose = false;
                // A press on any other row closes the open one first.
                if (sOpenView != null && sOpenView != this) {
                    sOpenView.smoothClose();
                }
                // Stopping a running animation lets a new drag start from the current offset.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                // 展开时按在内容区：拦截下来，抬起时收起菜单
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    mTapToClose = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean startDragIfNeeded(MotionEvent ev) {
        if (!mDragging && mSwipeEnable) {
            float dx = ev.getX() - mDownX;
            float dy = ev.getY() - mDownY;
            // A drag starts only after the finger moves more than the touch slop, and more across
            // than up or down, so vertical list scrolling still works.
            if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                mDragging = true;
                mTapToClose = false;
                // Resetting the last x keeps the slop distance from making the row jump.
                mLastX = ev.getX();
                if (getParent() != null) {
                    // Stops the parent list from taking over the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // Returning true on down keeps move and up events coming when no child took the
                // press.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev)) {
                    // Moving the finger left raises scrollX. With scrollX 0, a last x of 500 and x
                    // 450, the target is 50, then clamped to 0..mMenuWidth.
                    int target = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(mMenuWidth, target)), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // Half the menu width decides the outcome: with 300px of menu, a scrollX of
                    // 160 opens and 150 closes.
                    if (getScrollX() > mMenuWidth / 2) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                } else if (mTapToClose) {
                    smoothClose();
                }
                mDragging = false;
                mTapToClose = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void smoothOpen() {
        sOpenView = this;
        // Animates over the remaining distance to mMenuWidth; invalidate leads to the
        // computeScroll steps.
        mScroller.startScroll(getScrollX(), 0, mMenuWidth - getScrollX(), 0);
        invalidate();
    }

    public void smoothClose() {
        if (sOpenView == this) {
            sOpenView = null;
        }
        // The negative distance brings scrollX back to 0 from wherever it is.
        mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
    }

    private void quickClose() {
        if (sOpenView == this) {
            sOpenView = null;
        }
        // Unlike smoothClose, this snaps to 0 with no animation; it is used on detach and when
        // swiping is disabled.
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        // Each step scrolls and invalidates again until the Scroller reports it has finished.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    /**
     * 列表复用行视图时，移出窗口的行恢复为收起状态。
     */
    @Override
    protected void onDetachedFromWindow() {
        quickClose();
        super.onDetachedFromWindow();
    }
}
