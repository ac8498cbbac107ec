/*
 * Shows a bottom-sliding menu of toolbox actions, reports the tapped entry to an
 * OptionSelectListener as a Type value and then closes. Every tap ends in dismiss, including
 * cancel and taps made while no listener is set. The web page entry also opens a fixed page
 * through an ACTION_VIEW intent after notifying the listener.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.PopupToolboxBinding;

/**
 * 功能
 */
public class ToolboxPopup extends BasePopup {
    private PopupToolboxBinding mBind;
    private OptionSelectListener mListener;

    public enum Type {
        BUSS_INFO, CAR_PRICE, STOCK_QUERY, KNOWLEDGE_MANAGER, VOICE_RECORD, AUTO_HOME
    }

    /**
     * Size and animation hooks read by BasePopup: the popup slides from the bottom, with width
     * weight 1.0 and height weight 0.5.
     */
    @Override
    protected int getAnimStyle() {
        return R.style.PopupAnimationFromBottom;
    }

    @Override
    protected float getWidthWeight() {
        return 1.0f;
    }

    @Override
    protected float getHeightWeight() {
        return 0.5f;
    }

    public ToolboxPopup(Activity activity, OptionSelectListener listener) {
        super(activity);
        mListener = listener;
        mBind = PopupToolboxBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());

        mBind.tvCarPriceCalculate.setOnClickListener(this);
        mBind.tvStockQuery.setOnClickListener(this);
        mBind.tvKnowledgeManage.setOnClickListener(this);
        mBind.tvVoiceRecord.setOnClickListener(this);
        mBind.tvAutoHome.setOnClickListener(this);
        mBind.tvCancel.setOnClickListener(this);
        mBind.tvCarCustomInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // Without a listener nothing is reported and the popup just closes.
        if (mListener == null) {
            dismiss();
            return;
        }

        // Cancel has no case, so it falls through to dismiss alone; the custom info entry maps to
        // BUSS_INFO.
        switch (v.getId()) {
            case R.id.tv_car_custom_info:
                mListener.onOptionSelect(Type.BUSS_INFO);
                break;

            case R.id.tv_car_price_calculate:
                mListener.onOptionSelect(Type.CAR_PRICE);
                break;

            case R.id.tv_stock_query:
                mListener.onOptionSelect(Type.STOCK_QUERY);
                break;

            case R.id.tv_knowledge_manage:
                mListener.onOptionSelect(Type.KNOWLEDGE_MANAGER);
                break;

            case R.id.tv_voice_record:
                mListener.onOptionSelect(Type.VOICE_RECORD);
                break;

            case R.id.tv_auto_home:
                mListener.onOptionSelect(Type.AUTO_HOME);
                // Besides the callback, starts whatever app handles the page through an implicit
                // VIEW intent launched from the host activity.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://m.autohome.com.cn/");
                intent.setData(content_url);
                mActivity.startActivity(intent);
                break;
        }

        dismiss();
    }

    /**
     * Receives the chosen Type once per tap, before the popup dismisses.
     */
    public interface OptionSelectListener {
        void onOptionSelect(Type type);
    }
}
