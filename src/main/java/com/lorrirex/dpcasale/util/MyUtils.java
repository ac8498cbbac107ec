/*
 * Returns the screen size in pixels from the application's display metrics, width first, then
 * height.
 */
package com.lorrirex.dpcasale.util;

import android.util.DisplayMetrics;

import com.lorrirex.dpcasale.App;

/**
 * 屏幕参数
 */
public class MyUtils {

    private MyUtils() {
    }

    /**
     * 屏幕宽高（像素）
     *
     * @return {宽, 高}
     */
    public static int[] getWH() {
        DisplayMetrics dm = App.getContext().getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
