/*
 * Builds a full-size FrameLayout that holds a caller's layout, pushed down by the title bar
 * height, with the title bar layout inflated over it. The constructor must create the frame first
 * because the other two steps add into it. The user view is added before the title bar, so the bar
 * is the later child and draws above it.
 */
package com.lorrirex.dpcasale.view.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.Titlebar;

/**
 * 类名：在titlebar基础上，添加一个用户容器
 */
public class TitlebarHelper {
    private Context mContext;
    private LayoutInflater mInflater;
    private Titlebar mTitlebar;
    private View mUserView;
    private FrameLayout mContentView;
    private static int[] ATTRS=new int[]{
        R.attr.titlebarHeight
    };

    public TitlebarHelper(Context context, int userViewId) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        initContentView();
        initUserView(userViewId);
        initToolBar();
    }

    private void initContentView() {
        mContentView = new FrameLayout(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(params);
    }

    private void initToolBar() {
        // Passing mContentView as root attaches the inflated layout and returns the frame itself,
        // so the Titlebar is looked up inside the frame.
        View titlebar = mInflater.inflate(R.layout.titlebar, mContentView);
        mTitlebar = (Titlebar) titlebar.findViewById(R.id.titlebar);
    }

    private void initUserView(int userViewId) {
        // Inflated without a parent, so the root's XML layout params are dropped and replaced by
        // the full-size params below.
        mUserView = mInflater.inflate(userViewId, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(ATTRS);
        // The theme's titlebarHeight wins; without it the titlebar_height dimension is used, so
        // the user view starts just below the bar.
        int toolbarHeight = (int) typedArray.getDimension(0,mContext.getResources().getDimension(R.dimen.titlebar_height));
        layoutParams.topMargin = toolbarHeight;
        mContentView.addView(mUserView, layoutParams);
        typedArray.recycle();
    }

    public FrameLayout getContentView() {
        return mContentView;
    }

    public Titlebar getTitleBar() {
        return mTitlebar;
    }
}
