/*
 * Subclasses the system NumberPicker, and each of the three constructors calls init(). init()
 * blocks focus for the child views, so the picker's inner text field cannot take focus and open
 * the soft keyboard.
 */
package com.lorrirex.dpcasale.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 日期弹框 popup_date_picker 中的数字滚轮，沿用系统 NumberPicker，不弹出输入法。
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
        init();
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
