/*
 * A ProgressBar that writes the current progress value as text beside the filled end of the bar.
 * setProgress and setMax both recompute the fill rate and the text, then invalidate. onDraw places
 * the text from that rate, clamped so it stays inside the view.
 */
package com.lorrirex.dpcasale.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.lorrirex.dpcasale.R;

/**
 * Description : 分段上报进度条
 */
public class ReportProgressBar extends ProgressBar {

    private String mProgressText;
    private Paint mProgressPaint;
    private int mTextSize;
    private int mProgressTextColor;
    private float mRate;
    private Rect mProgressRect=new Rect();

    public ReportProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public ReportProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReportProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressTextColor = ContextCompat.getColor(context, R.color.label_normal);
        mProgressPaint.setColor(mProgressTextColor);
        mTextSize =getResources().getDimensionPixelSize(R.dimen.font_size_small);
        mProgressPaint.setTextSize(mTextSize);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        setText(progress);
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
        setText(getProgress());
    }

    private void setText(int progress) {
        int max = getMax();
        // The rate is the filled fraction: progress 30 of max 120 gives 0.25. With max 0, the
        // float division gives infinity or NaN instead of throwing.
        mRate = 1.0f * progress / max;
        mProgressText =""+progress;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mProgressPaint.getTextBounds(mProgressText,0,mProgressText.length(),mProgressRect);
        int textWidth = mProgressRect.width();
        // The extra 20 px leaves 10 px free on each side of the text, matching the +10 used when
        // drawing.
        int textWidthMargin=textWidth+20;
        int offset = (int) (getWidth() * mRate);
        offset =offset<0?0:offset;
        if (getProgress() < getMax()) {
            mProgressPaint.setColor(mProgressTextColor);
        } else {
            // At or past max the text turns white; below it, it uses the label_normal colour.
            mProgressPaint.setColor(Color.WHITE);
        }
        // Pulls the text back when it would overrun the right edge: width 400, text width 30 and
        // rate 0.95 give 380, then 350, so the text is drawn from 360 to 390.
        offset =offset+textWidthMargin>getWidth()?getWidth()-textWidthMargin:offset;
        // The baseline sits half the text height below the middle: height 40 and text height 12
        // give 26.
        int y = getHeight()/2+mProgressRect.height()/2;
        canvas.drawText(mProgressText, offset+10, y, mProgressPaint);
    }
}
