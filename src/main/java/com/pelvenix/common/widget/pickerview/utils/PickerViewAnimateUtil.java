/*
 * Maps a gravity to its slide-in or slide-out animation resource. Only Gravity.BOTTOM has one;
 * every other gravity returns -1.
 */
package com.pelvenix.common.widget.pickerview.utils;

import android.view.Gravity;

import com.lorrirex.dpcasale.R;

public class PickerViewAnimateUtil {

    private static final int INVALID = -1;

    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_bottom_in : R.anim.slide_bottom_out;
            default:
                return INVALID;
        }
    }

}
