/*
 * Turns a view into an image. layoutView measures and positions a view at a fixed width, and
 * view2Btm draws a laid-out view onto a white bitmap. saveImage hands a non-null bitmap to
 * BtmUtils. A view that has not been laid out has zero size, so layoutView must come before
 * view2Btm for such views.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.lorrirex.dpcasale.util.BtmUtils;

/**
 * 把界面布局绘制成图片（分享预算单），并保存到相册目录
 */
public class BitmapLayout {

    /**
     * 按给定宽度测量并布局 View，高度不限（内容多长就多高）
     *
     * @param width  宽度（像素）
     * @param height 高度下限（像素），内容不足时按此高度
     */
    public void layoutView(View view, int width, int height) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // Example: width 720 and height 1280 with content measuring 900 tall gives a 720x1280
        // layout; content 2000 tall gives 720x2000.
        int measuredHeight = Math.max(view.getMeasuredHeight(), height);
        view.layout(0, 0, view.getMeasuredWidth(), measuredHeight);
    }

    /**
     * 把已布局的 View 绘制到图片上（白色背景）
     */
    public Bitmap view2Btm(View view) {
        // A zero-sized view still yields a 1x1 bitmap, since createBitmap rejects zero dimensions.
        int w = Math.max(view.getWidth(), 1);
        int h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存到相册目录并通知媒体库
     */
    public void saveImage(Bitmap bitmap, Context context) {
        if (bitmap != null) {
            BtmUtils.saveToDir(bitmap, context);
        }
    }
}
