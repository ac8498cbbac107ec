/*
 * Starts the dialer or the SMS app with an Intent built from a phone number, first checking
 * through the package manager that some activity can handle it. Each method returns true only when
 * startActivity was called; otherwise it logs the intent and returns false.
 */
package com.lorrirex.dpcasale.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

/** 直接将号码直接呼出到拨号界面或将短信直接发送到短信号码界面
 */
public class PhoneUtil {
private final static String TAG = PhoneUtil.class.getSimpleName();

    /**调用拨号器直接进行拨打
     * 需要拨号权限
     * @param context
     * @param phoneNum
     */
    public static boolean callPhone(Context context, @NonNull String phoneNum){

        boolean isSuc = false;

        // ACTION_CALL with a tel: URI dials straight away; if the CALL_PHONE permission is not
        // granted, startActivity throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        //进行判断是否有此Activity
        if (!isActivityExist(context,intent)){
            Log.d(TAG, "activity 不存在：" + intent.toString());
        }else {
            context.startActivity(intent);
            isSuc =true;
        }

        return isSuc;
    }
    /**调用短信应用并填入号码及内容
     * @param context
     * @param phoneNumber
     * @param message
     */
    public static boolean sendSMS(Context context, String phoneNumber, String ...message){
        boolean isSuc = false;
        // ACTION_SENDTO with smsto: only opens a compose screen. Only the first message argument
        // becomes the body, and an empty varargs list gives an empty body.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"+phoneNumber));
        intent.putExtra("sms_body", message.length>0?message[0]:"");

        if (!isActivityExist(context, intent)){
            Log.d(TAG, "activity 不存在：" + intent.toString());
        }else {
            context.startActivity(intent);
            isSuc = true;
        }

        return isSuc;
    }
    /**
     * A null intent counts as having no handler.
     */
    private static boolean isActivityExist(Context context, Intent intent){
        if (intent==null){
            return false;
        }else {
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            return componentName != null;
        }
    }
}
