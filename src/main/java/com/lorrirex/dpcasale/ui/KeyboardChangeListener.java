/*
 * Detects the soft keyboard on every global layout pass by comparing the bottom of the window's
 * visible frame with the root view's height. The constructor registers the listener against the
 * activity's content view, so it is live as soon as it is built. destroy must be called to
 * unregister it and drop the callback.
 */
package com.lorrirex.dpcasale.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘显示/隐藏监听：根据窗口可见区域高度的变化判断，高度减少超过根视图高度的 1/4
 * 视为键盘弹出。只在状态改变时回调，destroy 后不再回调。
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View mContentView;
    private KeyBoardListener mListener;
    private boolean mShowing;

    public KeyboardChangeListener(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        View root = mContentView.getRootView();
        int rootHeight = root.getHeight();
        // Skips passes before the root has been measured.
        if (rootHeight == 0) {
            return;
        }
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int keyboardHeight = rootHeight - visible.bottom;
        // With a root of 1920 px and a visible bottom of 1100, the difference is 820, which is
        // over 480, so the keyboard counts as shown. A bottom of 1800 leaves 120 and counts as
        // hidden.
        boolean showing = keyboardHeight > rootHeight / 4;
        // Only transitions are reported, starting from hidden, so a first layout with the keyboard
        // closed produces no callback.
        if (showing != mShowing) {
            mShowing = showing;
            if (mListener != null) {
                mListener.onKeyboardChange(showing, showing ? keyboardHeight : 0);
            }
        }
    }

    public void destroy() {
        mListener = null;
        // The callback is cleared first, so a layout pass already queued cannot reach the old
        // listener.
        mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public interface KeyBoardListener {
        /**
         * @param isShow         键盘是否显示
         * @param keyboardHeight 键盘高度，隐藏时为 0
         */
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }
}
