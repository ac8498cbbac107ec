/*
 * Full-screen PopupWindow that places the caller's content in part of the screen and fills the
 * rest with a backdrop view; tapping the backdrop hides the popup. The constructor measures the
 * display with the subclass's width and height weights to get the uncovered margin, and
 * setContentView uses that margin to choose the layout. show plays the enter animations and opens
 * the window; hide plays the exit animations and dismisses when the content's exit animation ends.
 * dismiss goes through hide while showing, so any dismissal while showing is animated.
 * setContentView must run before show or hide.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;

public abstract class BasePopup extends PopupWindow implements View.OnClickListener {
    private final long ANIM_DURATION = 100L;
    private final float ALPHA_DIM = 0.5F;//透明度

    /**
     * Backdrop view; it stays null when the content fills the whole screen, which is why show and
     * hide check it.
     */
    private View mBgView;
    private View mContentView;

    /**
     * Default content share of the screen width; on a 1080px-wide display the content gets 864px
     * and 216px is left uncovered.
     */
    private final float WIDTH_PERCENT = .8F;
    private final float HEIGHT_PERCENT = 1F;

    /**
     * Screen pixels not covered by content along each axis; they decide which branch
     * setContentView takes.
     */
    private int mEmptyHeight;
    private int mEmptyWidth;
    private Animation mInAnim;
    private Animation mOutAnim;
    private Animation mBgInAnim;
    private Animation mBgOutAnim;
    /**
     * Set by show and cleared only when the exit animation ends, so dismiss knows whether to
     * animate first.
     */
    private boolean mIsShowing;
    protected Activity mActivity;

    public void setDimBackground(boolean dim) {
    }

    /**
     * 以下 3 个方法，供外面复写，设置
     *
     * @return
     */
    protected int getAnimStyle() {
        return R.style.PopupAnimationFromRight;
    }

    /**
     * Called from the BasePopup constructor before subclass fields are initialised, so overrides
     * must return constants rather than read instance fields.
     */
    protected float getWidthWeight() {
        return WIDTH_PERCENT;
    }

    protected float getHeightWeight() {
        return HEIGHT_PERCENT;
    }

    /**
     * Example with default weights on a 1080x1920 display: contentWidth 864 gives mEmptyWidth 216,
     * and contentHeight 1920 gives mEmptyHeight 0.
     */
    public BasePopup(Activity activity) {
        super(activity);

        mActivity = activity;
        initAnim(activity);

        //计算控制 PopupWindow 的宽高
        Point size = new Point();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getSize(size);//获取显示屏尺寸
        int contentWidth = (int) (size.x * getWidthWeight());
        mEmptyWidth = size.x - contentWidth;
        int contentHeight = (int) (size.y * getHeightWeight());
        mEmptyHeight = size.y - contentHeight;

        // The window itself always covers the screen; the uncovered margin is produced inside the
        // content wrapper, not by the window size.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //setFocusable(true) 保证了键盘在需要输入的时候，能够显示
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);
    }

    @Override
    public void setContentView(View contentView) {
        mContentView = contentView;

        // With no margin on either axis the content is used directly and no backdrop is created.
        if (mEmptyWidth <= 0 && mEmptyHeight <= 0) {
            super.setContentView(contentView);
        } else {
            FrameLayout parent = new FrameLayout(mActivity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parent.setLayoutParams(params);

            // Inflating against the parent without attaching gives FrameLayout layout params;
            // adding the backdrop first keeps it beneath the content.
            mBgView = LayoutInflater.from(mActivity).inflate(R.layout.v_popup_empty, parent, false);
            FrameLayout.LayoutParams emptyParams = (FrameLayout.LayoutParams) mBgView.getLayoutParams();

            parent.addView(mBgView, emptyParams);
            mBgView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    NBSEventTrace.onClickEvent(v);
                    //点击空白区域即使取消显示
                    hide();
                }
            });

            // A height margin puts the content at the bottom with wrap-content height, so the
            // height weight picks this branch but does not size the content. Otherwise the content
            // is pushed right by the width margin, e.g. 216px.
            if (mEmptyHeight > 0) {
                FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                innerParams.gravity = Gravity.BOTTOM;
                parent.addView(contentView, innerParams);
            } else {
                params.leftMargin = mEmptyWidth;
                parent.addView(contentView, params);
            }
            super.setContentView(parent);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
    }

    /**
     * The first call while showing starts hide; hide's end callback clears mIsShowing and calls
     * dismiss again, which then closes the window.
     */
    @Override
    public void dismiss() {
        if (mIsShowing) hide();
        else super.dismiss();
    }

    /**
     * Reads the enter and exit animations from the subclass's style, falling back to the
     * right-slide animations when an attribute is missing; the array is recycled before the
     * animations are loaded.
     */
    private void initAnim(Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(getAnimStyle(), new int[]{android.R.attr.windowEnterAnimation, android.R.attr.windowExitAnimation});

        int animIn = typedArray.getResourceId(0, R.anim.slide_right_in);
        int animOut = typedArray.getResourceId(1, R.anim.slide_right_out);
        typedArray.recycle();

        mInAnim = AnimationUtils.loadAnimation(context, animIn);
        mOutAnim = AnimationUtils.loadAnimation(context, animOut);
        mBgInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_in);
        mBgOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_out);
    }

    public void show() {
        if (mBgView != null) mBgView.startAnimation(mBgInAnim);
        mContentView.startAnimation(mInAnim);
        mContentView.setVisibility(View.VISIBLE);

        // Anchored bottom-right on the decor view, so the content appears in the area its layout
        // gave it.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        mIsShowing = true;
    }

    /**
     * The listener is attached after the animation starts; this works because an Animation ends on
     * a later frame. Each call replaces any earlier listener.
     */
    public void hide() {
        mContentView.startAnimation(mOutAnim);
        if (mBgView != null) mBgView.startAnimation(mBgOutAnim);
        mOutAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                mIsShowing = false;
                // Posting defers dismiss until after the animation callback returns.
                mContentView.post(new Runnable() {
                    public void run() {
                        dismiss();
                    }
                });
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
