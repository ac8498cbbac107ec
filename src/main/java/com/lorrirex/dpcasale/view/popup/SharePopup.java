/*
 * A popup with three share targets and a cancel row that passes the chosen target to the listener
 * as an int and then closes. tv_message gives 0, tv_message_friends_btn gives 1 and
 * tv_message_space_btn gives 2. Cancel matches no case and closes without a callback. Unlike
 * SharePicPopup, three codes are in use, so a listener must also handle 2.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.PopupShareBinding;

public class SharePopup extends BasePopup {
    private PopupShareBinding mBind;
    
    private OptionSelectListener mListener;

    public SharePopup(Activity activity,
            OptionSelectListener listener) {
        super(activity);
        mListener = listener;
        mBind = PopupShareBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());
        
        mBind.tvMessage.setOnClickListener(this);
        mBind.tvMessageFriendsBtn.setOnClickListener(this);
        mBind.tvMessageSpaceBtn.setOnClickListener(this);
        mBind.tvCancel.setOnClickListener(this);
    }
    
    @Override
    protected int getAnimStyle() {
        return R.style.PopupAnimationFromBottom;
    }
    
    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // With no listener, every row only closes the popup and no code is sent.
        if (mListener == null){
            dismiss();
        } else {
            switch (view.getId()) {
                case R.id.tv_message:
                    mListener.onOptionSelect(0);
                    break;
                case R.id.tv_message_friends_btn:
                    mListener.onOptionSelect(1);
                    break;
                case R.id.tv_message_space_btn:
                    mListener.onOptionSelect(2);
                    break;
            }
            // Reached for every row once a listener is set, so cancel also closes.
            dismiss();
        }
    }
    
    @Override
    protected float getWidthWeight() {
        return 1;
    }
    
    @Override
    protected float getHeightWeight() {
        return 0.25f;
    }
    
    public interface OptionSelectListener {
        /**
         *
         * @param type 0：分享到消息分组好友  1： 分享到好友  2：分享到消息空间
         */
        void onOptionSelect(int type);
    }
}
