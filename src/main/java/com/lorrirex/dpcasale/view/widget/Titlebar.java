/*
 * A custom title bar that inflates a layout holding a title, left and right text buttons, an extra
 * right button and a round image, and sends clicks on four of them to one listener, picked by view
 * id. Setters take either resource ids or plain values. The Integer setters load a drawable
 * through ContextCompat. If that resource is missing, the error is only logged, so the icon is
 * cleared while the text still changes. Each drawable is attached as a compound drawable sized to
 * its minimum dimensions. Clicks before setClickListener is called are traced but go to no
 * listener.
 */
package com.lorrirex.dpcasale.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.CircleImageView;

public class Titlebar extends RelativeLayout implements View.OnClickListener{

    private TextView tv_left,tv_title,tv_right,tv_right_extra;
    private CircleImageView circle_iv;
    /**
     * Kept so the setters can resolve drawable ids through ContextCompat.getDrawable.
     */
    private Context mContext;
    /**
     * Stays null until setClickListener is called, which is why onClick checks it before
     * dispatching.
     */
    private TitlebarClickListener mClickListener;

    public Titlebar(Context context){
        this(context,null);
    }

    public Titlebar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors chain here, so the layout is inflated and the clicks are wired on
     * every construction path.
     */
    public Titlebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated children directly to the bar, so the
        // findViewById lookups below find them. They must run after this call.
        LayoutInflater.from(context).inflate(R.layout.v_titlebar, this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right_extra = (TextView) findViewById(R.id.tv_right_extra);
        circle_iv = (CircleImageView) findViewById(R.id.circle_iv);

        // This one instance handles all four clicks and tells them apart in onClick. tv_title gets
        // no listener, so taps on the title go nowhere.
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_right_extra.setOnClickListener(this);
        circle_iv.setOnClickListener(this);
    }

    /**
     * 设置标题栏标题
     */
    public void setTitle(CharSequence title){
        tv_title.setText(title);
    }

    public void setTitle(@StringRes int titleStrId){
        tv_title.setText(titleStrId);
    }

    /**
     * A null drawableId clears the left icon and a null strId empties the text. For example,
     * setLeft(null, someString) leaves a text-only button. Visibility is left as it is.
     */
    public void setLeft(@DrawableRes Integer drawableId, @StringRes Integer strId){
        if(tv_left != null){
            Drawable drawable = null;
            if(drawableId != null){
                try {
                    // On a missing resource the drawable stays null, so the old icon is removed
                    // and the text below is still applied.
                    drawable = ContextCompat.getDrawable(mContext, drawableId);
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }
            }
            setTitleLeftDrawable(drawable);
            if(strId == null){
                tv_left.setText("");
            }else{
                tv_left.setText(strId);
            }
        }
    }
    /**
     * Unlike the Integer variant, this also makes the left button visible.
     */
    public void setLeft(String text){
        if(null!=tv_left){
            tv_left.setVisibility(VISIBLE);
            tv_left.setText(text);
        }
    }

    /**
     * A null bitmap is ignored, which keeps any earlier image and visibility.
     */
    public void setLeftImage(Bitmap bitmap){
        if(null!=circle_iv&&bitmap!=null){
            circle_iv.setVisibility(VISIBLE);
            circle_iv.setImageBitmap(bitmap);
        }
    }

    /**
     * Passing false does nothing, so this can show the image but never hide it.
     */
    public void setLeftImageShow(boolean isShow){
        if(null!=circle_iv&&isShow){
            circle_iv.setVisibility(VISIBLE);
        }
    }

    /**
     * Handled like setLeft, except that this always makes the right button visible first.
     */
    public void setRight(@DrawableRes Integer drawableId, @StringRes Integer strId){
        if(tv_right != null){
            tv_right.setVisibility(View.VISIBLE);
            Drawable drawable = null;
            if(drawableId != null){
                try {
                    drawable = ContextCompat.getDrawable(mContext, drawableId);
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }
            }
            setTitleRightDrawable(drawable);
            if(strId == null){
                tv_right.setText("");
            }else{
                tv_right.setText(strId);
            }
        }
    }

    public void setRight(String text){
        if(null!=tv_right){
            tv_right.setVisibility(VISIBLE);
            tv_right.setText(text);
        }
    }

    /**
     * Icon and text follow the same rules as setRight, but visibility is left to
     * setRightExtraState.
     */
    public void setRightExtra(@DrawableRes Integer drawableId, @StringRes Integer strId){
        inflateExtra();
        if(tv_right_extra != null){
            Drawable drawable = null;
            if(drawableId != null){
                try {
                    drawable = ContextCompat.getDrawable(mContext, drawableId);
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }
            }
            setTitleRightExtraDrawable(drawable);
            if(strId == null){
                tv_right_extra.setText("");
            }else{
                tv_right_extra.setText(strId);
            }
        }
    }

    private void inflateExtra(){
    }

    /**设置左侧图标
     *
     * @param drawable
     */
    public void setTitleLeftDrawable(Drawable drawable){
        if(drawable != null){
            // setCompoundDrawables draws only within the bounds already set on the drawable, so
            // the bounds are set here to its minimum width and height first.
            drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        tv_left.setCompoundDrawables(drawable, null, null, null);
    }

    public void setTitleRightDrawable(Drawable drawable){
        if(drawable != null){
            drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        // The drawable goes in the right slot, after the text. A null drawable removes the current
        // icon.
        tv_right.setCompoundDrawables( null, null, drawable, null);
    }


    public void setTitleRightExtraDrawable(Drawable drawable){
        if(drawable != null){
            drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        tv_right_extra.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Only VISIBLE, INVISIBLE and GONE are acted on. Any other value leaves the current visibility
     * unchanged.
     */
    public void setRightExtraState(int state){// visible gone invisible
        if(tv_right_extra != null) {
            switch (state) {
                case View.VISIBLE:
                    tv_right_extra.setVisibility(View.VISIBLE);
                    break;
                case View.INVISIBLE:
                    tv_right_extra.setVisibility(View.INVISIBLE);
                    break;
                case View.GONE:
                    tv_right_extra.setVisibility(View.GONE);
                    break;
            }
        }
    }
    public void setClickListener(TitlebarClickListener listener){
        mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The click is traced before the listener check, so it is recorded even when no listener
        // is set.
        NBSEventTrace.onClickEvent(v);
        if(mClickListener != null) {
            // Each registered child id maps to one callback, and the callback gets that same id.
            switch (v.getId()) {
                case R.id.tv_right_extra:
                    mClickListener.onTitlebarRightExtraClick(v.getId());
                    break;
                case R.id.circle_iv:
                    mClickListener.onTitlebarLeftImageClick(v.getId());
                    break;
                case R.id.tv_left:
                    mClickListener.onTitlebarLeftClick(v.getId());
                    break;
                case R.id.tv_right:
                    mClickListener.onTitlebarRightClick(v.getId());
                    break;
            }
        }
    }

    /**
     * One method per clickable child. Each receives the id of the clicked view.
     */
    public interface TitlebarClickListener{
        void onTitlebarLeftClick(int id);
        void onTitlebarLeftImageClick(int id);
        void onTitlebarRightClick(int id);
        void onTitlebarRightExtraClick(int id);
    }
 
}
