/*
 * Broadcast receiver that opens the app when it receives one specific action string. It goes to
 * the main screen if a user is logged in and to the login screen otherwise; any other action is
 * only logged.
 */
package com.lorrirex.dpcasale.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.ui.main.LoginActivity;
import com.lorrirex.dpcasale.ui.main.MainActivity;

public class NotificationClickReceiver extends BroadcastReceiver {

    private final String TAG = NotificationClickReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive action=" + intent.getAction());
        if ("com.lorrirex.dpadsale".equals(intent.getAction())) {
            Intent inten = new Intent();
            // NEW_TASK is required because a receiver's Context is not an activity;
            // RESET_TASK_IF_NEEDED lets an existing task be brought forward in its proper state.
            inten.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Login state is read at click time, so the target screen follows the current session.
            if (UserInfoCache.isLogin()) {
                inten.setClass(context, MainActivity.class);
            } else {
                inten.setClass(context, LoginActivity.class);
            }
            context.startActivity(inten);
        }
    }
}
