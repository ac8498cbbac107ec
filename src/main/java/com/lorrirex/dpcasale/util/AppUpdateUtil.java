/*
 * Checks the backend for a newer app version and, when the returned version is higher than the
 * installed one, offers an update dialog. Accepting it downloads the package through the system
 * download manager and opens the installer once the download finishes. checkVersionUpdate sends
 * the request and keeps its Disposable in sCheck, so only the latest check can deliver a result.
 * onSuccess hands the first returned entry to showUpdateDialog, whose positive button calls
 * download. download enqueues the file and registers a broadcast receiver matched to that download
 * id; the receiver removes itself and launches installation.
 */
package com.lorrirex.dpcasale.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.lorrirex.dpcasale.ActivityTracker;
import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.config.Const;
import com.lorrirex.dpcasale.entity.AppUpdateBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.api.ApiConstants;
import com.lorrirex.dpcasale.net.error.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 版本更新：向后台查询最新版本（20011008），比当前版本新时弹框显示更新说明，确认后下载安装包并安装。
 * 下载地址取 UPDATEURL，为空时取配置项的下载地址。
 * ISNEEDRESTART 为 "1" 时为强制更新，弹框不能取消。
 */
public class AppUpdateUtil {

    /**
     * Request code passed to NetClient for the version query.
     */
    public static final String CODE_CHECK_VERSION = "20011008";

    /**
     * Subscription of the check in flight; it is replaced on every call and disposed first if
     * still running.
     */
    private static Disposable sCheck;

    private AppUpdateUtil() {
    }

    /**
     * 检查更新。未设置后台地址时不处理；再次检查时取消上一次未完成的检查；查询失败不提示
     */
    public static void checkVersionUpdate() {
        // Without a backend address the request cannot be sent, so the check quietly does nothing.
        if (TextUtils.isEmpty(Const.IP)) {
            return;
        }
        if (sCheck != null && !sCheck.isDisposed()) {
            sCheck.dispose();
        }
        // Read once and captured, so the comparison in onSuccess uses the same version that was
        // sent.
        final String currentVersion = getVersionName();
        HashMap<String, Object> param = new HashMap<>();
        param.put("DEVICETYPE", "3");
        param.put("VERSION", currentVersion);
        sCheck = NetClient.request(new Request(CODE_CHECK_VERSION, param), new ResultListener<AppUpdateBean>() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onSuccess(Response<List<AppUpdateBean>> response, List<AppUpdateBean> result) {
                // Only the first entry is considered. Example: server 1.3.0 against installed
                // 1.2.9 differs at the second segment, 3 > 2, so the dialog shows; equal or older
                // versions do nothing.
                if (result != null && !result.isEmpty()
                        && compareVersion(result.get(0).getVERSION(), currentVersion) > 0) {
                    showUpdateDialog(result.get(0));
                }
            }

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 比较 "1.2.10" 形式的版本号，逐段按数字比较，缺少的段按 0 计
     *
     * @return 正数 v1 较新，0 相同，负数 v2 较新
     */
    public static int compareVersion(String v1, String v2) {
        // Splits on literal dots, and a null version becomes no segments. Example: "1.2" against
        // "1.2.0" compares 1=1, 2=2, then 0=0 and returns 0; "1.2.10" against "1.2.9" compares 10
        // > 9 and returns 1.
        String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseInt(a[i]) : 0;
            int y = i < b.length ? parseInt(b[i]) : 0;
            // The first differing segment decides, and the result is only ever -1, 0 or 1.
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * Non-numeric or empty segments count as 0, so "1.0.beta" equals "1.0".
     */
    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * If the package info can't be read, the version is empty, which compareVersion treats as 0,
     * so any server version above 0 shows the dialog.
     */
    private static String getVersionName() {
        Context context = App.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static void showUpdateDialog(final AppUpdateBean bean) {
        // The dialog needs the currently visible activity; if there is none or it is closing, the
        // offer is skipped until the next check.
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // For a forced update the back key can't cancel, and the update button is the only button.
        boolean force = "1".equals(bean.getISNEEDRESTART());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + bean.getVERSION())
                .setMessage(bean.getREMARK())
                .setCancelable(!force)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(bean);
                    }
                });
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    /**
     * 用系统下载管理器下载安装包，完成后打开安装界面
     */
    private static void download(AppUpdateBean bean) {
        // 未返回下载地址时用配置项中的下载地址
        String url = bean.getUPDATEURL();
        if (TextUtils.isEmpty(url)) {
            ApiConstants.setDownloadUrl();
            url = ApiConstants.getDownloadUrl();
        }
        // If neither the server nor the configured fallback gives an address, the user is told and
        // nothing is downloaded.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort("下载地址无效");
            return;
        }
        final Context context = App.getContext();
        // The file goes to the app's external files directory as update_ plus the version plus
        // .apk. It shows a notification on completion and carries the APK MIME type.
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("销售宝 " + bean.getVERSION());
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, null, "update_" + bean.getVERSION() + ".apk");
        // The id identifies this download in the completion broadcast, which is sent for every
        // finished download.
        final long downloadId = manager.enqueue(request);
        ToastUtil.showShort("正在下载新版本");
        // Registered on the application context rather than the dialog's activity; it unregisters
        // itself only when its own download completes.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // Broadcasts for other downloads, or with no id (-1), are ignored.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id != downloadId) {
                    return;
                }
                ctx.unregisterReceiver(this);
                // A null Uri here means the download did not succeed.
                Uri apk = manager.getUriForDownloadedFile(id);
                if (apk == null) {
                    ToastUtil.showShort("下载失败");
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, "application/vnd.android.package-archive");
                // NEW_TASK is required when starting from a non-activity context; the read grant
                // lets the installer open the download manager's content Uri.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ctx.startActivity(install);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
