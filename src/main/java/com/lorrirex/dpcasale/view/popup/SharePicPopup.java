/*
 * A popup with two share targets and a cancel row that passes the chosen target to the listener as
 * an int and then closes. The constructor wires all three rows to onClick. tv_message_btm maps to
 * 0 and tv_space_btm to 1, while cancel matches no case and closes without a callback.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.PopupPicShareBinding;

public class SharePicPopup extends BasePopup {
    private PopupPicShareBinding mBind;

    private OptionSelectListener mListener;

    public SharePicPopup(Activity activity,
            OptionSelectListener listener) {
        super(activity);
        mListener = listener;
        mBind = PopupPicShareBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());

        mBind.tvMessageBtm.setOnClickListener(this);
        mBind.tvSpaceBtm.setOnClickListener(this);
        mBind.tvCancel.setOnClickListener(this);
    }

    @Override
    protected int getAnimStyle() {
        return R.style.PopupAnimationFromBottom;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // With no listener, every row, not just cancel, only closes the popup and no code is sent.
        if (mListener == null){
            dismiss();
        } else {
            switch (view.getId()) {
                case R.id.tv_message_btm:
                    mListener.onOptionSelect(0);
                    break;
                case R.id.tv_space_btm:
                    mListener.onOptionSelect(1);
                    break;
            }
            // Runs after the callback, so the listener gets the choice before the popup is
            // dismissed.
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
         * @param type 0：分享给消息分组好友   1： 分享到消息空间
         */
        void onOptionSelect(int type);
    }
}
