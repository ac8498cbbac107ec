/*
 * Shows a one-button message dialog on the given activity, and does nothing when the activity is
 * null or already finishing.
 */
package com.lorrirex.dpcasale.util;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * 提示对话框：显示一条消息和“确定”按钮。
 */
public class AlertDialogUtil {

    private AlertDialogUtil() {
    }

    public static void show(Activity activity, String message) {
        // Showing a dialog on a closing activity can fail with a bad window token, so that case is
        // skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
