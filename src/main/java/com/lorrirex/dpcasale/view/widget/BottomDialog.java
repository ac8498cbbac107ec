/*
 * Shows a dialog fragment anchored to the bottom of the screen and set up through chained setters.
 * create() stores the FragmentManager, setLayoutRes and setViewListener record what to inflate and
 * how to bind it, and show() adds the fragment under a fixed tag. onCreateView inflates the layout
 * and hands the root view to the listener. onStart then stretches the window to full width, wraps
 * its height, pins it to the bottom and applies the dim amount. The setters must be called before
 * show(), because these fields are read only when the view and window are created.
 */
package com.lorrirex.dpcasale.view.widget;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 从底部弹出的对话框：setLayoutRes 指定内容布局，布局加载后交给 ViewListener.bindView 绑定，
 * 宽度占满屏幕。用法：BottomDialog.create(fm).setViewListener(..).setLayoutRes(..).show()
 */
public class BottomDialog extends DialogFragment {
    private static final String TAG = "bottom_dialog";

    private FragmentManager mFragmentManager;
    private ViewListener mViewListener;
    @LayoutRes
    private int mLayoutRes;
    /**
     * onStart applies this as the behind-window dim; 0 leaves the background undimmed and 1 makes
     * it fully dark.
     */
    private float mDimAmount = 0.2F;

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public BottomDialog setLayoutRes(@LayoutRes int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public BottomDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public BottomDialog show() {
        // Uses the stored manager and the fixed tag, so every instance is added under the same
        // tag.
        show(mFragmentManager, TAG);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the style's default theme and only removes the title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
        // attachToRoot is false because the fragment attaches the returned view itself.
        View v = inflater.inflate(mLayoutRes, container, false);
        if (mViewListener != null) {
            mViewListener.bindView(v);
        }
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // The layout attributes are set in onStart, when the dialog window exists, and are
            // written back with setAttributes.
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = mDimAmount;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    public interface ViewListener {
        void bindView(View v);
    }
}
