/*
 * An EditText that uses its right compound drawable as a clear icon and empties the text when that
 * icon is touched. Visibility of the icon is recomputed on text changes, focus changes, setEnabled
 * and setCleanable. Focus is checked only in onFocusChange and while mEditable is true. The view
 * registers itself as its own focus listener during construction.
 */
package com.lorrirex.dpcasale.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrirex.dpcasale.R;

/**
 * Description : 右侧带删除图标的EditText
 */
public class EditTextClear extends AppCompatEditText implements View.OnFocusChangeListener {
    private Drawable mClearDrawable;
    private int DrawableColor=0;
    private int colorAccent;
    /**
     * 是否可编辑，false状态时，显示为TextView，点击时实际为EditText的功能
     */
    private boolean mEditable = true;
    /**
     * 是否可清空内容
     */
    private boolean mCleanable = true;

    public EditTextClear(Context context) {
        this(context, null);
    }

    public EditTextClear(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    @SuppressLint("InlinedApi")
    public EditTextClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.colorAccent
        });
        colorAccent = typedArray.getColor(0, 0xFF00FF);
        typedArray.recycle();
        initClearDrawable(context);
    }

    @SuppressLint("NewApi")
    private void initClearDrawable(Context context) {
        // A right drawable given in XML becomes the clear icon; ic_delete is loaded only when none
        // exists.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            int res_id = R.drawable.ic_delete;
            mClearDrawable = ContextCompat.getDrawable(context,res_id);

        }
        mClearDrawable.setBounds(0, 0, mClearDrawable.getMinimumWidth(), mClearDrawable.getMinimumHeight());
        setClearIconVisible(hasFocus()&&mCleanable&& length() > 0);
        setOnFocusChangeListener(this);
    }


    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // The other three compound drawables are read back and passed unchanged, so only the right
        // slot changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isConsumed=true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if (mClearDrawable != null) {
                    int x = (int) event.getX();
                    // The right drawable fills the strip between the total right padding and the
                    // plain right padding. With width 300, total padding 60 and plain padding 10,
                    // a hit needs 240 < x < 290. While the icon is hidden, both paddings are
                    // equal, so nothing can hit.
                    boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight())) && (x < (getWidth() - getPaddingRight()));
                    if (isInnerWidth) {
                        // A hit clears the text and is consumed without reaching super; a miss
                        // falls through into default.
                        this.setText("");
                        break;
                    }
                }
            default:
                // When not editable, the event is reported as unhandled and the base EditText
                // never sees it.
                isConsumed = mEditable ? super.onTouchEvent(event):false;
                break;

        }
        return isConsumed;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(mEditable) {
            if (hasFocus()) {
                setClearIconVisible(mCleanable && s.length() > 0);
            }
        }else{
            // When not editable, the icon tracks the text regardless of focus.
            if(mCleanable){
                setClearIconVisible(s.length()>0);
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (isEnabled() &&hasFocus ) {
            setClearIconVisible(mCleanable && getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }


    @Override
    public void setEnabled(boolean enabled){
        super.setEnabled(enabled);
        // Unlike onFocusChange, focus is not checked here, so enabling or disabling shows the icon
        // whenever cleanable text is present.
        setClearIconVisible(mCleanable&&getText().length()>0);
    }

    public void setCleanable(boolean cleanable) {
        mCleanable = cleanable;
        // Turning cleaning back on does not show the icon right away; it appears on the next text
        // or focus change.
        if(!cleanable)
            setClearIconVisible(false);
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
    }
}
