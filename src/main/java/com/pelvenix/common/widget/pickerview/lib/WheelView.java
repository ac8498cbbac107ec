/*
 * Draws a vertical wheel of adapter items around a center row and turns touches into a fractional
 * scroll position. Drags move mPosition directly. On release, a fling target is computed from the
 * VelocityTracker, and smoothScrollTo animates to that whole row. Only an animation that ends
 * without being canceled reaches settle, which normalizes the row, stores it as the selection and
 * notifies the listener if it changed. setAdapter and setCurrentItem change the selection without
 * any callback, so owners can rewrite wheels from inside the listener.
 */
package com.pelvenix.common.widget.pickerview.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.pelvenix.common.widget.pickerview.adapter.WheelAdapter;
import com.pelvenix.common.widget.pickerview.listener.OnItemSelectedListener;

/**
 * 滚轮：竖直排列 WheelAdapter 的各项，中间一行为选中项。拖动、甩动后停在整行上，
 * 停下时若选中项变化则回调 OnItemSelectedListener。cyclic 为 true 时首尾相接循环滚动。
 */
public class WheelView extends View {
    /**
     * The measured height is this many rows, keeping the selected row in the middle with three
     * rows above and below.
     */
    private static final int VISIBLE_COUNT = 7;
    private static final long SETTLE_DURATION = 300L;
    /**
     * 甩动距离 = 速度 × 该秒数
     */
    private static final float FLING_SECONDS = 0.25F;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    /**
     * Wheels wrap around by default; setCyclic(false) makes clamp and onDraw stop at the ends.
     */
    private boolean mCyclic = true;
    private String mLabel;
    /**
     * 当前滚动到的位置（以行为单位，可为小数；循环时可超出 0..count-1）
     */
    private float mPosition;
    /**
     * Holds the index of the last settled or set row, always within 0..count-1 (0 when empty). It
     * changes only in settle, setCurrentItem and setAdapter.
     */
    private int mSelectedIndex;
    private float mItemHeight;
    private float mLastY;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setColor(0xFF2A2A2A);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setTextSize(textSize * 0.9F);
        mOuterPaint.setColor(0xFFA8A8A8);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFD5D5D5);
        // The row height follows the center text size, so all row geometry scales with the font.
        mItemHeight = textSize * 2.2F;
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        int count = getItemsCount();
        // A smaller adapter pulls the selection down to its last item, and an empty adapter resets
        // it to 0.
        if (mSelectedIndex >= count) {
            mSelectedIndex = Math.max(0, count - 1);
        }
        mPosition = mSelectedIndex;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * 直接选中某项，不回调监听。
     */
    public void setCurrentItem(int index) {
        // Cancels a running settle first so it cannot overwrite the index set here.
        stopAnimation();
        int count = getItemsCount();
        mSelectedIndex = count == 0 ? 0 : Math.max(0, Math.min(count - 1, index));
        mPosition = mSelectedIndex;
        invalidate();
    }

    public int getCurrentItem() {
        return mSelectedIndex;
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int normalize(int index) {
        int count = getItemsCount();
        // Wraps negative and overflowing indexes, for example -1 on 12 items becomes 11 and 13
        // becomes 1.
        return count == 0 ? 0 : ((index % count) + count) % count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is seven rows high and four text sizes wide, which resolveSize can
        // override.
        int height = (int) (mItemHeight * VISIBLE_COUNT);
        int width = (int) (mCenterPaint.getTextSize() * 4);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float centerY = getHeight() / 2F;
        float half = mItemHeight / 2;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, mLinePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, mLinePaint);
        if (count == 0) return;
        int base = Math.round(mPosition);
        // range is 4, so nine rows are drawn, one beyond each visible edge, so rows sliding in
        // during a scroll already appear.
        int range = VISIBLE_COUNT / 2 + 1;
        for (int k = -range; k <= range; k++) {
            int index = base + k;
            if (!mCyclic && (index < 0 || index >= count)) continue;
            float y = centerY + (index - mPosition) * mItemHeight;
            // Only the row whose center lies within half a row of the middle uses the larger dark
            // paint.
            Paint paint = Math.abs(y - centerY) < half ? mCenterPaint : mOuterPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            String text = String.valueOf(mAdapter.getItem(normalize(index)));
            if (mLabel != null) text += mLabel;
            // Subtracting the average of ascent and descent centers the glyphs vertically on y
            // instead of sitting on the baseline.
            canvas.drawText(text, getWidth() / 2F, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel ignores all touches, so no tracker is created and no scroll happens.
        if (getItemsCount() == 0) return false;
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                mLastY = event.getY();
                if (getParent() != null) {
                    // Stops scrolling parents from taking over the gesture once the wheel has the
                    // down event.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving down (positive dy) lowers the position and shows earlier items;
                // dividing by the row height converts pixels to rows.
                mPosition = clamp(mPosition - (event.getY() - mLastY) / mItemHeight);
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give velocity in pixels per second, matching FLING_SECONDS.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // The fling target is clamped for non-cyclic wheels and rounded to the nearest
                // whole row so the wheel always stops on an item.
                smoothScrollTo(Math.round(clamp(mPosition - velocity * FLING_SECONDS / mItemHeight)));
                return true;
        }
        return super.onTouchEvent(event);
    }

    private float clamp(float position) {
        if (mCyclic) return position;
        return Math.max(0, Math.min(getItemsCount() - 1, position));
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void smoothScrollTo(final int target) {
        stopAnimation();
        mAnimator = ValueAnimator.ofFloat(mPosition, target);
        mAnimator.setDuration(SETTLE_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPosition = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // cancel() also triggers onAnimationEnd, so this flag keeps an interrupted scroll from
            // selecting a row.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled) {
                    settle(target);
                }
            }
        });
        mAnimator.start();
    }

    /**
     * 停在 target 行：更新选中项，变化时回调。
     */
    private void settle(int target) {
        // Cyclic targets can lie outside the list; normalizing first means mPosition and the
        // selection always land inside 0..count-1.
        int index = normalize(target);
        mPosition = index;
        invalidate();
        if (index != mSelectedIndex) {
            mSelectedIndex = index;
            if (mListener != null) {
                mListener.onItemSelected(index);
            }
        }
    }
}
