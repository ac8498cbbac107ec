/*
 * Draws a faint ring with a white arc over it and a centred text string. startAnim sets the text
 * and runs a ValueAnimator from 0 to 360 over ANIM_DURATION. Each value is written into mSweep and
 * triggers a redraw, so the arc grows clockwise from the top. Before any animation mSweep is 360,
 * so the arc is full. Only one animator runs at a time, and detaching cancels it.
 */
package com.lorrirex.dpcasale.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 首页积分排名圆环：中间显示排名文字，startAnim 时外圈圆弧从 0 转满一圈。
 */
public class XCircle extends View {
    private static final long ANIM_DURATION = 1000L;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private String mText = "";
    /**
     * 圆弧扫过的角度，0..360
     */
    private float mSweep = 360;
    private ValueAnimator mAnimator;

    public XCircle(Context context) {
        this(context, null);
    }

    public XCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ring and the arc share the same 4dp stroke, so the arc lies exactly over the track.
        float stroke = dp(4);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(stroke);
        mRingPaint.setColor(0x33FFFFFF);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 显示文字并重新播放一圈的动画。
     */
    public void startAnim(String text) {
        // Null text becomes empty, so drawText always gets a string.
        mText = text == null ? "" : text;
        if (mAnimator != null) {
            // Cancelling the old animator stops it from writing mSweep alongside the new one.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0, 360);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSweep = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            // Stops the updates and redraw requests once the view leaves the window.
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mRingPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Centres the largest square and insets it by half the stroke, so the stroke is not cut at
        // the edges. For a 200x160 view with an 8px stroke, size is 160, left 24 and top 4, giving
        // an oval from (24,4) to (176,156).
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawOval(mRect, mRingPaint);
        // -90 degrees is the top of the circle, and a positive sweep goes clockwise.
        canvas.drawArc(mRect, -90, mSweep, false, mArcPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative, so this puts the text's visual centre on the ring's centre.
        float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(mText, mRect.centerX(), baseline, mTextPaint);
    }
}
