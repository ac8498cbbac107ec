/*
 * Keeps a single progress dialog in the static sDialog. showProgress reuses it when it is still
 * showing on the same activity; otherwise it dismisses it and builds a new one. setMessage and
 * dismiss act on whichever dialog is current.
 */
package com.lorrirex.dpcasale.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 全局唯一的加载框：再次 showProgress 时复用已显示的框，只更新文字。
 */
public class ProgressDialogUtil {
    private static ProgressDialog sDialog;

    private ProgressDialogUtil() {
    }

    public static void showProgress(Activity activity, String message, boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Reuse requires the same owner activity; a dialog owned by another activity is dismissed
        // and replaced.
        if (sDialog != null && sDialog.isShowing() && sDialog.getOwnerActivity() == activity) {
            sDialog.setMessage(message);
            sDialog.setCancelable(cancelable);
            return;
        }
        dismiss();
        sDialog = new ProgressDialog(activity);
        sDialog.setOwnerActivity(activity);
        sDialog.setMessage(message);
        sDialog.setCancelable(cancelable);
        // Touching outside never cancels; when cancelable, only the back key does.
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void setMessage(String message) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.setMessage(message);
        }
    }

    public static void dismiss() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                try {
                    sDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // 所属界面已销毁，窗口已不在
                }
            }
            // The reference is dropped in every case, so a later showProgress builds a fresh
            // dialog.
            sDialog = null;
        }
    }
}
