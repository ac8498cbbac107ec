/*
 * Shares a bitmap to the app whose package is WX_PACKAGE without using its SDK. The image is saved
 * into the media store, and its content URI is handed to one of that app's share screens through
 * an ACTION_SEND intent. The installed-app check runs before saving, so nothing is written when
 * the target app is missing.
 */
package com.lorrirex.dpcasale.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 分享图片到微信：不依赖微信 SDK，图片存入媒体库后用系统分享 Intent 交给微信的分享界面
 */
public class WXUtil {

    /**
     * 微信好友
     */
    public static final int SCENE_SESSION = 0;
    /**
     * 朋友圈
     */
    public static final int SCENE_TIMELINE = 1;

    static final String WX_PACKAGE = "com.tencent.mm";
    static final String WX_SESSION_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    static final String WX_TIMELINE_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    private WXUtil() {
    }

    /**
     * @param bitmap 分享的图片
     * @param thumb  缩略图（系统分享由微信自行生成缩略图，不需要传递）
     * @param scene  0 微信好友，1 朋友圈
     */
    public static void shareToWeChatWithImage(Context context, Bitmap bitmap, Bitmap thumb, int scene) {
        if (bitmap == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Only scene 1 picks the timeline screen; any other value, including unknown ones, goes to
        // the session screen.
        intent.setComponent(new ComponentName(WX_PACKAGE,
                scene == SCENE_TIMELINE ? WX_TIMELINE_UI : WX_SESSION_UI));
        intent.setType("image/*");
        // 未安装微信时不继续（Intent.resolveActivity 对指定了组件的 Intent 直接返回该组件，须查询包管理器）
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            ToastUtil.showShort("您还没有安装微信");
            return;
        }
        // insertImage returns the new item's URI as a string, or null when saving fails. The
        // timestamp keeps the titles of separate shares distinct.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), null);
        if (url == null) {
            ToastUtil.showShort("图片保存失败");
            return;
        }
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
        // NEW_TASK lets a non-activity context start the screen, and the read grant lets the
        // target app open the stored image.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
