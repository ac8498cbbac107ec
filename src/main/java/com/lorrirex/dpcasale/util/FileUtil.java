/*
 * Builds an intent that opens a file in another app, typed by its extension, and saves bitmaps as
 * JPEG files, creating missing parent folders.
 */
package com.lorrirex.dpcasale.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * 文件打开、保存
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * 用外部应用打开文件的 Intent，类型按扩展名确定，未知类型为 * / *
     */
    public static Intent openFile(String filePath) {
        File file = new File(filePath);
        String name = file.getName();
        String type = null;
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && dot < name.length() - 1) {
            String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        if (type == null) {
            type = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the intent be started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.fromFile(file), type);
        return intent;
    }

    /**
     * 图片以 JPEG 格式保存到指定路径
     */
    public static void saveBitmap(Bitmap bitmap, String filePath) throws IOException {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Opening happens outside the try: if it throws, there is no stream to close.
        FileOutputStream out = new FileOutputStream(file);
        try {
            // JPEG quality is 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            // The stream is closed even when compress or flush throws.
            out.close();
        }
    }
}
