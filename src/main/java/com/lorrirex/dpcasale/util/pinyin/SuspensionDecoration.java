/*
 * Decorates a RecyclerView with group titles read from the bean list it holds, which must line up
 * with the adapter positions. getItemOffsets reserves a title-height gap above each row that
 * starts a group, and onDraw paints the title into that gap. onDrawOver paints the first visible
 * row's group title pinned at the top, pushed upward as the next group's first row approaches. All
 * three read the list at draw time through isGroupFirst and getItem, so setmDatas is needed when
 * the adapter switches to another list object.
 */
package com.lorrirex.dpcasale.util.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.lorrirex.dpcasale.entity.pinyin.BaseIndexPinyinBean;

import java.util.List;

/**
 * 按索引标签分组的列表标题：每组第一行上方留出标题栏写上标签，列表顶部悬停当前组的标题。
 * isShowSuspension 为 false 的项不分组、不显示标题。
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private static final int COLOR_TITLE_BG = 0xFFF0F0F0;
    private static final int COLOR_TITLE_FONT = 0xFF999999;

    private List<? extends BaseIndexPinyinBean> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    /**
     * The title bar height in pixels, converted from 30dp. It is used both for the reserved gap
     * and for the pinned title.
     */
    private final int mTitleHeight;
    private final int mPaddingLeft;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    public void setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
    }

    private BaseIndexPinyinBean getItem(int position) {
        // Out-of-range positions, including -1 above the first row, and a missing list return
        // null, so callers treat them as having no neighbour.
        if (mDatas == null || position < 0 || position >= mDatas.size()) return null;
        return mDatas.get(position);
    }

    /**
     * 该位置是否是一组的第一行（需要画标题）
     */
    private boolean isGroupFirst(int position) {
        BaseIndexPinyinBean bean = getItem(position);
        if (bean == null || !bean.isShowSuspension() || bean.getSuspensionTag() == null) return false;
        BaseIndexPinyinBean prev = getItem(position - 1);
        // A row starts a group when there is no previous row or the previous row's tag differs; a
        // previous row with no tag also counts as different.
        return prev == null || !bean.getSuspensionTag().equals(prev.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only the top edge gets an offset; onDraw paints the title into this gap.
        outRect.set(0, isGroupFirst(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isGroupFirst(position)) {
                // Subtracting the top margin places the title just above the margin, inside the
                // space reserved by getItemOffsets.
                int bottom = child.getTop() - params.topMargin;
                // getItem cannot be null here, because isGroupFirst returns true only for an
                // existing bean with a tag.
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, getItem(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = ((RecyclerView.LayoutParams) first.getLayoutParams()).getViewLayoutPosition();
        BaseIndexPinyinBean bean = getItem(position);
        if (bean == null || !bean.isShowSuspension() || bean.getSuspensionTag() == null) return;
        int top = parent.getPaddingTop();
        // 下一组标题顶上来时，悬停标题随之上移
        BaseIndexPinyinBean next = getItem(position + 1);
        // Saving and restoring the canvas keeps the translation from affecting later drawing.
        int save = c.save();
        // The push-up happens only when the row below belongs to another group and the first row's
        // bottom has risen into the title band. For example, with padding 0, a 90px title and the
        // first row's bottom at 60, the shift is -30, so the title slides up by 30px.
        if (next != null && !bean.getSuspensionTag().equals(next.getSuspensionTag())
                && first.getBottom() < top + mTitleHeight) {
            c.translate(0, first.getBottom() - (top + mTitleHeight));
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, top + mTitleHeight, bean.getSuspensionTag());
        c.restoreToCount(save);
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        // The paint is shared, so its colour is set before the fill and again before the text.
        mPaint.setColor(COLOR_TITLE_BG);
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // Places the baseline so the text sits roughly centred by its bounds: with a 90px title
        // and 40px-high text, it lies 25px above the bar's bottom.
        c.drawText(tag, left + mPaddingLeft, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
    }
}
