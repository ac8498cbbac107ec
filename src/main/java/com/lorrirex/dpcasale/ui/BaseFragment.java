/*
 * Base fragment that wraps the subclass layout in a new FrameLayout, optionally with a Titlebar
 * over its top, and manages RxJava disposables, toasts and preference reads. onCreateView inflates
 * the layout from getLayoutId once and reuses that view on later calls, detaching it from its old
 * parent first. When showTitle is true, the layout gets a top margin equal to the bar height and
 * the bar is inflated into the same container after it so it draws on top. onAttach must run
 * before onCreateView, because the bar is inflated with mInflater.
 */
package com.lorrirex.dpcasale.ui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.util.SPHelper;
import com.lorrirex.dpcasale.util.ToastUtil;
import com.lorrirex.dpcasale.view.util.TitlebarHelper;
import com.lorrirex.dpcasale.view.widget.Titlebar;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends RxFragment
        implements View.OnClickListener, Titlebar.TitlebarClickListener {

    private TitlebarHelper mTitleBarHelper; // TitleBar帮助类
    /**
     * Rebuilt on every onCreateView; findView searches only inside it.
     */
    private FrameLayout mContentView; // Content的容器
    private Titlebar mTitlebar;

    /**
     * Set in onAttach from the host activity and used to inflate the title bar.
     */
    protected LayoutInflater mInflater; // layout填充器
    /**
     * Kept across view recreation, so its child views, and whatever they show, are reused when the
     * fragment's view is created again.
     */
    protected View mUserView; // 用户自定义的视图，即用户添加的内容视图

    /**
     * rx调用
     **/

    private CompositeDisposable mDisposables;

    /**
     * Same lazy creation as in BaseActivity; null disposables are ignored.
     */
    protected void addSubscription(Disposable disposable) {
        if (disposable != null) {
            if (mDisposables == null) {
                mDisposables = new CompositeDisposable();
            }
            mDisposables.add(disposable);
        }
    }

    /**
     * RxJava请求管理
     */
    public void dispose(Disposable disposable) {
        if (mDisposables != null) {
            // remove also disposes, like BaseActivity.dispose, which uses remove.
            mDisposables.remove(disposable);
        }
    }

    /**
     * Same effect as disposeAll: disposes every subscription but keeps the container usable.
     */
    public void dispose() {
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    /**
     * rx调用结束
     */

    // 获取Fragment的标题，子类必须重写
    @StringRes
    protected abstract Integer getTitle();

    // 获取Fragment的布局ID，子类必须重写，该方法将返回的布局id作为参数，填充
    // 层布局id
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 设置titlebar是显示，默认显示 子类可重写该方法，并返回false来改变效果
     */
    protected boolean showTitle() {
        // Subclasses return false to get the layout alone with no bar and no top margin.
        return true;
    }

    /**
     * titlebar点击事件
     */
    @Override
    public void onTitlebarLeftClick(int id) {
    }

    @Override
    public void onTitlebarRightClick(int id) {
    }

    @Override
    public void onTitlebarRightExtraClick(int id) {

    }

    @Override
    public void onTitlebarLeftImageClick(int id) {

    }

    /**
     * These bar setters do nothing when no bar exists, either because showTitle is false or
     * because onCreateView has not run yet.
     */
    protected void setTitleLeft(@DrawableRes Integer drawableId, @StringRes Integer strId) {
        if (mTitlebar != null) {
            mTitlebar.setLeft(drawableId, strId);
        }
    }

    protected void setTitleLeft(String text) {
        if (mTitlebar != null) {
            mTitlebar.setLeft(text);
        }
    }

    protected void setTitleLeftImage(Bitmap bitmap) {
        if (mTitlebar != null) {
            mTitlebar.setLeftImage(bitmap);
        }
    }

    protected void setTitleLeftImageShow(boolean isShow) {
        if (mTitlebar != null) {
            mTitlebar.setLeftImageShow(isShow);
        }
    }

    protected void setTitleRight(@DrawableRes Integer drawableId, @StringRes Integer strId) {
        if (mTitlebar != null) {
            mTitlebar.setRight(drawableId, strId);
        }
    }

    protected void setTitleRightExtra(@DrawableRes Integer drawableId, @StringRes Integer strId) {
        if (mTitlebar != null) {
            mTitlebar.setRightExtra(drawableId, strId);
        }
    }

    protected void setRightExtraState(int state) {
        if (mTitlebar != null) {
            mTitlebar.setRightExtraState(state);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored so addTitleBar can inflate without a LayoutInflater parameter.
        mInflater = LayoutInflater.from(activity);
    }

    /************************ preferences **************************/

    /**
     * 获取
     *
     * @param key
     * @param defaultObject
     * @return
     */
    protected final Object getPreferences(String key, Object defaultObject) {
        // Reads through SPHelper using App.getContext() rather than the fragment's own context.
        return SPHelper.getInstance(App.getContext()).get(key, defaultObject);
    }

    /************************ preferences **************************/
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // On the first call the layout is inflated without attaching it. On later calls the kept
        // view is removed from its old parent, because adding a view that already has a parent
        // throws.
        if (mUserView == null) {
            mUserView = inflater.inflate(getLayoutId(), container, false); // 得到用户的布局
        } else if (mUserView.getParent() != null) {
            ((ViewGroup) mUserView.getParent()).removeView(mUserView);
        }
        // A fresh container is created each time, so the old one is dropped rather than reused.
        initContentView();// 初始化内容视图
        if (showTitle()) { // 判断是否含有titlebar
            addUserView(mUserView); // 添加用户视图
            // The bar is added after the user view, which makes it the later child and draws it on
            // top.
            addTitleBar(); // 添加titlebar
            setupTitlebar(); // 设置titlebar
        } else {
            // Without a bar, the user view is added with no top margin and starts at the top of
            // the container.
            mContentView.addView(mUserView);
        }
        return mContentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal happens in onDestroy, not when the view is destroyed, so requests keep running
        // while the fragment sits on the back stack without a view.
        disposeAll();
    }

    /**
     * RxJava请求管理
     */
    public void disposeAll() {
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    /**
     * 初始化内容视图容器
     */
    private void initContentView() {
        mContentView = new FrameLayout(getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(lp);
    }

    /**
     * 添加titlebar
     */
    private void addTitleBar() {
        // Inflating with mContentView as root attaches the bar and returns the container itself,
        // so the Titlebar is looked up inside the container.
        mTitlebar = (Titlebar) mInflater.inflate(R.layout.titlebar, mContentView).
                findViewById(R.id.titlebar);
    }

    /**
     * 添加内容视图
     */
    private void addUserView(View userView) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT); // 内容区域
        TypedArray array = getContext().getTheme().obtainStyledAttributes(R.styleable.Titlebar);
        // Same height lookup as in BaseActivity: the theme's first Titlebar attribute, or
        // titlebar_height as a fallback, cast to whole pixels.
        int toolBarSize = (int) array.getDimension(0,
                getContext().getResources().getDimension(R.dimen.titlebar_height));
        lp.topMargin = toolBarSize;
        mContentView.addView(userView, lp); // 添加用户的视图至填充容器中
        // The TypedArray is recycled after the view is added; it is no longer needed once the
        // height has been read.
        array.recycle(); // 回收
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
    }

    /**
     * 查找View
     *
     * @param id 控件的id
     */
    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        // Only valid after onCreateView, since mContentView is null before the first call.
        return (V) mContentView.findViewById(id);
    }

    /**
     * 设置TitleBar
     */
    private void setupTitlebar() {
        if (mTitlebar != null) {

            mTitlebar.setClickListener(this);
            // Sets the bar's left drawable to null before setting the title.
            mTitlebar.setTitleLeftDrawable(null);// 返回默认图标

            Integer titleStrId = getTitle();
            // A null title id leaves the bar's title as it was inflated.
            if (titleStrId != null) {
                mTitlebar.setTitle(titleStrId);
            }
        }
    }

    /****** ToastUtil ******/

    /**
     * Toast显示 String Id
     */
    protected void Toast(int stringId) {
        // Both Toast overloads show a short toast through ToastUtil.
        ToastUtil.showShort(stringId);
    }

    /**
     * Toast显示 String
     */
    protected void Toast(String message) {
        ToastUtil.showShort(message);
    }

    /****** ToastUtil End ******/

}
