/*
 * A bottom navigation item made of a checkbox that shows an icon and text, plus a count badge. Its
 * look comes from the BottomTab styled attributes read once at construction. Callers then drive it
 * through setChecked and setNum.
 */
package com.lorrirex.dpcasale.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;

/**
 * 底部导航栏Item
 *
 */

public class BottomTab extends RelativeLayout implements View.OnClickListener{
    private CheckBox cb_tab;
    private TextView tv_msg_count;

    /**
     * Both shorter constructors chain to the three-argument one, so initView runs exactly once.
     */
    public BottomTab(Context context) {
        this(context, null);
    }

    public BottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    public void onClick(View v) {
        // Hands the clicked view to NBSEventTrace for tracing; nothing else happens on click here.
        NBSEventTrace.onClickEvent(v);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Attaches the layout's children to this RelativeLayout; cb_tab must be found before
        // applyStyle touches it.
        LayoutInflater.from(context).inflate(R.layout.v_bottom_tab, this);
        cb_tab=(CheckBox)findViewById(R.id.cb_tab);
        tv_msg_count=(TextView)findViewById(R.id.tv_msg_count);
        applyStyle(context, attrs);
    }

    private void applyStyle(Context context,AttributeSet attrs) {
        if(attrs!=null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomTab);
            // Index 0 is the top icon; its bounds are set to its minimum size so
            // setCompoundDrawables has a size to draw. A missing icon clears the top slot.
            Drawable drawable=typedArray.getDrawable(0);
            if(drawable!=null)
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            cb_tab.setCompoundDrawables(null, drawable, null, null);
            String text=typedArray.getString(1);
            cb_tab.setText(text);
            ColorStateList colorStateList = typedArray.getColorStateList(2);
            if(colorStateList!=null){
                cb_tab.setTextColor(colorStateList);
            }
            typedArray.recycle();
        }
    }

    public void setChecked(boolean isChecked) {
        cb_tab.setChecked(isChecked);
    }

    public void setNum(int num) {
        // A count of 0 or below hides the badge: setNum(0) gives GONE, while setNum(5) shows "5".
        tv_msg_count.setText(num+"");
        tv_msg_count.setVisibility(num>0?VISIBLE:GONE);
    }
}
