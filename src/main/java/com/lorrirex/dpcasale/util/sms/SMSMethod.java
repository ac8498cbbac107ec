/*
 * Sends text messages through the default SmsManager and reports the results as toasts through two
 * broadcast receivers. getInstance keeps one instance per context. registerReceiver must be called
 * on that instance before sendMessage for any toast to show. unregisterReceiver on the same
 * instance undoes the registration and drops the cached instance. Long text is split into parts,
 * and each part carries the sent and delivered pending intents.
 */
package com.lorrirex.dpcasale.util.sms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import com.lorrirex.dpcasale.util.ToastUtil;

import java.util.ArrayList;

/**
 * 直接发送短信（群发），并监听发送、送达状态
 */
public class SMSMethod {

    public static final String SENT_SMS_ACTION = "com.lorrirex.dpcasale.SENT_SMS_ACTION";
    public static final String DELIVERED_SMS_ACTION = "com.lorrirex.dpcasale.DELIVERED_SMS_ACTION";

    /**
     * The cached instance, replaced whenever a different context asks for it; it is guarded by the
     * class lock in getInstance and unregisterReceiver.
     */
    private static SMSMethod sInstance;

    private final Context mContext;
    /**
     * Makes register and unregister idempotent, so a second call of either does nothing to the
     * context.
     */
    private boolean mRegistered;

    private final BroadcastReceiver mSendReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The platform sets the result code on the sent broadcast; anything other than
            // RESULT_OK is shown as a failure.
            if (getResultCode() == Activity.RESULT_OK) {
                ToastUtil.showShort("短信发送成功");
            } else {
                ToastUtil.showShort("短信发送失败");
            }
        }
    };

    private final BroadcastReceiver mDeliverReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ToastUtil.showShort("对方已收到短信");
        }
    };

    private SMSMethod(Context context) {
        mContext = context;
    }

    /**
     * 同一界面取得同一实例，注册与注销须在同一实例上成对调用
     */
    public static synchronized SMSMethod getInstance(Context context) {
        // Compares contexts by identity, so a new context gets a new instance. A receiver
        // registered through the old instance must be unregistered through that old instance.
        if (sInstance == null || sInstance.mContext != context) {
            sInstance = new SMSMethod(context);
        }
        return sInstance;
    }

    public void registerReceiver() {
        if (!mRegistered) {
            mContext.registerReceiver(mSendReceiver, new IntentFilter(SENT_SMS_ACTION));
            mContext.registerReceiver(mDeliverReceiver, new IntentFilter(DELIVERED_SMS_ACTION));
            mRegistered = true;
        }
    }

    public void unregisterReceiver() {
        if (mRegistered) {
            mContext.unregisterReceiver(mSendReceiver);
            mContext.unregisterReceiver(mDeliverReceiver);
            mRegistered = false;
        }
        synchronized (SMSMethod.class) {
            // Clears the cache only if this object is still the cached one, so an older instance
            // never drops a newer one.
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    /**
     * 发送短信，超长内容分条发送
     *
     * @param phone 手机号
     * @param text  内容
     */
    public void sendMessage(String phone, String text) {
        SmsManager smsManager = SmsManager.getDefault();
        PendingIntent sentIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(SENT_SMS_ACTION), 0);
        PendingIntent deliverIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(DELIVERED_SMS_ACTION), 0);
        ArrayList<String> parts = smsManager.divideMessage(text);
        ArrayList<PendingIntent> sentIntents = new ArrayList<>();
        ArrayList<PendingIntent> deliverIntents = new ArrayList<>();
        // Adds one entry per part so the lists match the parts. With three parts, the receivers
        // may fire up to three times.
        for (int i = 0; i < parts.size(); i++) {
            sentIntents.add(sentIntent);
            deliverIntents.add(deliverIntent);
        }
        smsManager.sendMultipartTextMessage(phone, null, parts, sentIntents, deliverIntents);
    }
}
