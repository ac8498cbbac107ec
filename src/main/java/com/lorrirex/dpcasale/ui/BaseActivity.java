/*
 * Base activity for screens. It overlays a Titlebar on top of the layout passed to setContentView,
 * holds RxJava disposables that are cleared on destroy, and wraps toast, progress-dialog,
 * alert-dialog and preference helpers. The bar is built in setContentView by pushing the layout's
 * first view down by the bar height. It is then attached to the android.R.id.content frame in
 * onStart if it is not attached yet. Title and button setters forward to the bar and do nothing
 * when showTitle is false or setContentView has not run. Every dialog overload ends in one private
 * builder that supplies a default title.
 */
package com.lorrirex.dpcasale.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.util.AlertDialogUtil;
import com.lorrirex.dpcasale.util.ProgressDialogUtil;
import com.lorrirex.dpcasale.util.SPHelper;
import com.lorrirex.dpcasale.util.ToastUtil;
import com.lorrirex.dpcasale.view.widget.Titlebar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Implements the title bar callbacks itself so setTitlebar can register this activity as the bar's
 * listener; subclasses override the ones they need.
 */
public abstract class BaseActivity extends RxAppCompatActivity
        implements View.OnClickListener, Titlebar.TitlebarClickListener {

    /**
     * Null until setContentView runs with showTitle true, which is why every setter checks for
     * null.
     */
    private Titlebar mTitlebar;

    /**
     * Created lazily on the first addSubscription, so a screen that never subscribes never
     * allocates it.
     */
    private CompositeDisposable mDisposables;

    /**
     * rx调用
     *
     */

    protected void addSubscription(Disposable disposable) {
        // A null disposable is ignored rather than added.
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
            // CompositeDisposable.remove also disposes the item if it was in the set; nothing
            // happens if no subscription was ever added.
            mDisposables.remove(disposable);
        }
    }

    public void disposeAll() {
        if (mDisposables != null) {
            // clear disposes every item but leaves the container usable, so addSubscription still
            // works afterwards.
            mDisposables.clear();
        }
    }

    protected abstract void initData();

    protected abstract void initView();


    /**
     * rx调用结束
     */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("devlog", getClass().getName());
    }

    /**
     * 设置titlebar是否显示
     *
     * @return
     */
    protected boolean showTitle() {
        // Subclasses return false to get no bar. The value must stay the same for the whole life
        // of the activity, because onStart dereferences mTitlebar whenever this returns true.
        return true;
    }

    /**
     * titlebar点击事件
     */
    @Override
    public void onTitlebarLeftClick(int id) {
        // The left bar button acts as the system back action.
        onBackPressed();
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

    @Override
    public void setTitle(int titleId) {
        // Updates the window title and mirrors it on the bar when one exists; the CharSequence
        // overload below does the same.
        super.setTitle(titleId);
        if (mTitlebar != null) {
            mTitlebar.setTitle(titleId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitlebar != null) {
            mTitlebar.setTitle(title);
        }
    }

    protected void setTitleLeft(@DrawableRes Integer drawableId, @StringRes Integer strId) {
        if (mTitlebar != null) {
            mTitlebar.setLeft(drawableId, strId);
        }
    }

    protected void setTitleRight(@DrawableRes Integer drawableId, @StringRes Integer strId) {
        if (mTitlebar != null) {
            mTitlebar.setRight(drawableId, strId);
        }
    }

    protected void setTitleRight(String text) {
        if (mTitlebar != null) {
            mTitlebar.setRight(text);
        }
    }

    protected void setTitleRightExtra(@DrawableRes Integer drawableId, @StringRes Integer strId) {
        if (mTitlebar != null) {
            mTitlebar.setRightExtra(drawableId, strId);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Runs super first so the new layout already exists as the content frame's first child
        // when prepareTitleView reads it. Only this layout-id overload builds the bar.
        super.setContentView(layoutResID);

        if (showTitle()) {
            prepareTitleView();
            setTitlebar();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The parent check stops a second addView on each restart, which would throw because a
        // View can have only one parent. The bar is added after the content, so it draws over the
        // top margin reserved for it.
        if (showTitle() && mTitlebar.getParent() == null) {
            ((FrameLayout) findViewById(android.R.id.content)).addView(mTitlebar);
        }
    }

    @Override
    public void onClick(View v) {
        // Forwards clicks to NBSEventTrace; a subclass override that skips super loses that
        // tracing.
        NBSEventTrace.onClickEvent(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog and disposes pending requests so neither keeps running
        // after the screen is gone.
        dismissLoadingDialog();
        disposeAll();
    }


    /**
     * 查找View
     *
     * @param id 控件的id
     */
    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        // Unchecked cast: asking for the wrong view type fails with a ClassCastException where the
        // result is assigned, not here.
        return (V) findViewById(id);
    }


    private void prepareTitleView() {
        FrameLayout rootLayout = (FrameLayout) findViewById(android.R.id.content);
        // The first child of the content frame is the layout that setContentView just set.
        View firstChild = rootLayout.getChildAt(0);
        mTitlebar = (Titlebar) View.inflate(this, R.layout.titlebar, null).findViewById(R.id.titlebar);
        TypedArray array = getTheme().obtainStyledAttributes(R.styleable.Titlebar);
        // The bar height comes from the theme's first Titlebar attribute, falling back to the
        // titlebar_height dimension. For example, 48dp at density 2.0 gives 96.0 px, and the int
        // cast drops any fraction.
        int toolBarSize = (int) array.getDimension(0,
                getResources().getDimension(R.dimen.titlebar_height));
        // A TypedArray must be recycled once it has been read.
        array.recycle();
        // The cast holds because children of a FrameLayout carry FrameLayout.LayoutParams, which
        // extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams firstChildParams =
                (ViewGroup.MarginLayoutParams) firstChild.getLayoutParams();
        // The top margin moves the content below the bar so the bar does not cover it.
        firstChildParams.topMargin = toolBarSize;
        // The bar fills the full width at exactly the computed height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, toolBarSize);
        mTitlebar.setLayoutParams(params);
    }

    private void setTitlebar() {
        if (mTitlebar != null) {
            // Copies the activity's current title onto the bar and routes the bar's clicks to this
            // activity.
            mTitlebar.setTitle(getTitle());
            mTitlebar.setClickListener(this);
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

    protected void Toast(String message) {
        ToastUtil.showShort(message);
    }

    /****** ToastUtil End ******/


    /************************ Loading Dialog **************************/

    /**
     * 显示一般修改性
     */
    protected void showLoadingDialog() {
        // Defaults to a cancelable dialog with the standard "requesting" text.
        showLoadingDialog(true);
    }

    /**
     * 显示一般修改性
     *
     * @param cancelable 是否可以取消
     */
    protected void showLoadingDialog(boolean cancelable) {
        showLoadingDialog("正在请求...", cancelable);
    }

    /**
     * 显示提示性
     *
     * @param msg        内容
     * @param cancelable 是否可以取消
     */
    protected void showLoadingDialog(String msg, boolean cancelable) {
        ProgressDialogUtil.showProgress(this, msg, cancelable);
    }

    protected void setLoadingMessage(String message) {
        // Changes the text of the progress dialog that ProgressDialogUtil is showing.
        ProgressDialogUtil.setMessage(message);
    }

    /**
     * Dismiss Loading Dialog
     */
    protected void dismissLoadingDialog() {
        ProgressDialogUtil.dismiss();
    }

    protected void showAlartDialog(String message) {
        AlertDialogUtil.show(this, message);
    }

    /**
     * 显示对话框
     *
     * @param msg              内容
     * @param positiveBtn      正面按钮文字
     * @param positiveListener 正面按钮监听
     * @param negativeBtn      反面按钮文字
     * @param negativeListener 反面按钮监听
     */
    protected AlertDialog showDialog(String msg, String positiveBtn, DialogInterface.OnClickListener positiveListener,
                                     String negativeBtn, DialogInterface.OnClickListener negativeListener) {
        // Two-button form; it defaults to not cancelable.
        return showDialog(msg, positiveBtn, positiveListener, negativeBtn, negativeListener, false);
    }

    /**
     * 显示对话框
     *
     * @param msg              内容
     * @param positiveBtn      正面按钮文字
     * @param positiveListener 正面按钮监听
     * @param negativeBtn      反面按钮文字
     * @param negativeListener 反面按钮监听
     * @param cancelable       是否可取消
     */
    protected AlertDialog showDialog(String msg, String positiveBtn, DialogInterface.OnClickListener positiveListener,
                                     String negativeBtn, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        // Passes null for the neutral button text, so the dialog shows only positive and negative
        // buttons.
        return showDialog(msg, positiveBtn, positiveListener, negativeBtn, negativeListener, null, null, cancelable);
    }

    /**
     * 显示对话框
     *
     * @param msg              内容
     * @param positiveBtn      正面按钮文字
     * @param positiveListener 正面按钮监听
     * @param negativeBtn      反面按钮文字
     * @param negativeListener 反面按钮监听
     */
    protected AlertDialog showDialog(String msg, String positiveBtn, DialogInterface.OnClickListener positiveListener,
                                     String negativeBtn, DialogInterface.OnClickListener negativeListener, String neutralBtn,
                                     DialogInterface.OnClickListener neutralListener, boolean cancelable) {

        // Adds the fixed default title that every public overload uses.
        return showDialog("提示", msg, positiveBtn, positiveListener, negativeBtn, negativeListener, neutralBtn, neutralListener, cancelable);

    }

    /**
     * 显示对话框
     *
     * @param title            标题
     * @param msg              内容
     * @param positiveBtn      正面按钮
     * @param positiveListener 正面按钮监听
     * @param negativeBtn      反面按钮
     * @param negativeListener 反面按钮监听
     * @param neutralBtn       中立按钮文字
     * @param neutralListener  中立按钮监听
     * @param cancelable       是否可以关闭
     */
    private AlertDialog showDialog(String title, String msg, String positiveBtn, DialogInterface.OnClickListener positiveListener,
                                   String negativeBtn, DialogInterface.OnClickListener negativeListener, String neutralBtn,
                                   DialogInterface.OnClickListener neutralListener, boolean cancelable) {

        // The builder hides any button whose text is null or empty. show() both creates and
        // displays the dialog, and the returned dialog lets the caller dismiss it later.
        return new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(positiveBtn, positiveListener)
                .setNegativeButton(negativeBtn, negativeListener)
                .setNeutralButton(neutralBtn, neutralListener)
                .show();
    }

    /************************ Loading Dialog End **************************/


    /************************ preferences **************************/

    /**
     * 存储
     *
     * @param key
     * @param object
     */
    protected final void setPreferences(String key, Object object) {
        // Writes through the SPHelper instance obtained with this activity as context; the get and
        // contains helpers below use the same instance.
        SPHelper.getInstance(this).put(key, object);
    }

    /**
     * 获取
     *
     * @param key
     * @param defaultObject
     * @return
     */
    protected final Object getPreferences(String key, Object defaultObject) {
        return SPHelper.getInstance(this).get(key, defaultObject);
    }

    /**
     * 是否存在
     *
     * @param key
     * @return
     */
    protected final boolean containsPreferences(String key) {
        return SPHelper.getInstance(this).contains(key);
    }

    /************************ preferences **************************/
}
