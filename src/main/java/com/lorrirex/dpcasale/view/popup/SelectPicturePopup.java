/*
 * A popup that offers take photo, pick from album and cancel, and passes the choice to the
 * listener as a boolean: false for the photo row and true for the album row. Every click, cancel
 * included, ends in dismiss, and a null listener only skips the callback.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.PopupSelectPictureBinding;

public class SelectPicturePopup extends BasePopup {
    
    private PopupSelectPictureBinding mBind;
    
    private OptionSelectListener mListener;
    
    public SelectPicturePopup(Activity activity,
            OptionSelectListener listener) {
        super(activity);
        mListener = listener;
        mBind = PopupSelectPictureBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());
        
        mBind.tvTakePhoto.setOnClickListener(this);
        mBind.tvSelectFromAlbum.setOnClickListener(this);
        mBind.tvCancel.setOnClickListener(this);
    }
    
    @Override
    protected int getAnimStyle() {
        return R.style.PopupAnimationFromBottom;
    }
    
    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.tv_take_photo:
                if (mListener != null) {
                    mListener.onOptionSelect(false);
                }
                break;
            case R.id.tv_select_from_album:
                if (mListener != null) {
                    mListener.onOptionSelect(true);
                }
                break;
        }
        // This sits outside the switch, so cancel and any other click also close the popup, after
        // the callback has run.
        dismiss();
    }
    
    @Override
    protected float getWidthWeight() {
        return 1;
    }
    
    @Override
    protected float getHeightWeight() {
        return 0.3f;
    }
    
    /**
     * Called at most once per click with the chosen source, and not at all for cancel.
     */
    public interface OptionSelectListener {
        void onOptionSelect(boolean isAlbum);
    }
}
