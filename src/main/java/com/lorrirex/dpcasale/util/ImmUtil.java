/*
 * Hides the soft keyboard for the window the given view belongs to; the view supplies both the
 * context and the window token.
 */
package com.lorrirex.dpcasale.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class ImmUtil {

    private ImmUtil() {
    }

    /**
     * 收起 view 所在窗口的软键盘
     */
    public static void hide(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
