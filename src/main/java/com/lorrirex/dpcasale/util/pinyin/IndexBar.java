/*
 * Draws a vertical column of index letters and turns touches on it into jumps in a linked list.
 * The touch Y is mapped to a slot of equal height. That slot's letter is shown in the optional
 * pressed TextView, and the linear layout manager scrolls to the first row whose suspension tag
 * equals the letter. The letters start as A–Z plus "#". The data helper replaces them in place
 * with the tags found in the data, but only when setNeedRealIndex(true) was called before
 * setmSourceDatas; the setters return this so they can be chained in that order.
 */
package com.lorrirex.dpcasale.util.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.dpcasale.entity.pinyin.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表右侧的字母索引条。按下或滑动到某个字母时，在 mPressedShowTextView 中显示该字母，
 * 并把列表滚到该字母组的第一行。needRealIndex 为 true 时只显示数据中实际出现的字母。
 */
public class IndexBar extends View {
    private static final String[] DEFAULT_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Kept final and filled in place, because the helper clears and refills this same list; onDraw
     * and the touch mapping therefore always read the current letters.
     */
    private final List<String> mIndexDatas = new ArrayList<>(Arrays.asList(DEFAULT_INDEX));
    private final IIndexBarDataHelper mDataHelper = new IndexBarDataHelperImpl();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /**
     * 数据需已由 IndexBarDataHelper 排好序、填好标签。
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        // The flag is read only here, so calling setNeedRealIndex after this setter leaves the
        // default letters until the data is set again.
        if (mNeedRealIndex) {
            mDataHelper.getSortedIndexDatas(sourceDatas, mIndexDatas);
            invalidate();
        }
        return this;
    }

    private float getItemHeight() {
        // Splits the space between the paddings evenly; for example, a 540px-high bar with no
        // padding and 27 letters gives 20px per letter. Returns 0 for an empty list so drawing
        // draws nothing and touches are ignored.
        return mIndexDatas.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Ascent is negative, so subtracting the mean of ascent and descent moves the baseline
            // down until the glyphs are centred on centerY.
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = getItemHeight();
                // With no letters or no height yet, the event is still consumed so the gesture
                // stays on this view.
                if (itemHeight <= 0) return true;
                // With 20px slots, a touch at y=105 gives index 5, which is "F" in the default
                // list. Positions above or below the bar are clamped to the first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                onIndexPressed(mIndexDatas.get(index));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hiding on both UP and CANCEL keeps the bubble from staying on screen when a
                // parent takes over the gesture.
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void onIndexPressed(String tag) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(tag);
        }
        if (mLayoutManager != null && mSourceDatas != null) {
            // Scans linearly for the first row with a shown suspension whose tag matches. If no
            // row matches, the list does not move.
            for (int i = 0; i < mSourceDatas.size(); i++) {
                BaseIndexPinyinBean bean = mSourceDatas.get(i);
                if (bean.isShowSuspension() && tag.equals(bean.getSuspensionTag())) {
                    // An offset of 0 puts the matched row at the top of the list.
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }
}
