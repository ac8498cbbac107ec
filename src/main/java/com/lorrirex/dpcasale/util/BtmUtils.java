/*
 * Encodes bitmaps to bytes or files: saveToDir writes a bitmap into a fixed folder under the
 * configured image path and broadcasts a media-scan intent, btmCompress keeps halving the pixel
 * size until the PNG encoding fits a byte limit, and the bitmap2Bytes overloads return encoded
 * bytes, the two-argument one lowering JPEG quality step by step until the size fits. The methods
 * are static and share no state, and the sizes are logged through ELogUtil.
 */
package com.lorrirex.dpcasale.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.lorrirex.dpcasale.config.NewConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BtmUtils {
    /**
     * 压缩后的大小上限（字节）
     */
    public static final int MAX_50 = 50 * 1024 * 5;
    /**
     * bitmap保存到图片目录（以PNG格式写入.jpg文件）
     *
     * @param bmp
     */
    public static void saveToDir(Bitmap bmp, Context context) {

        //首先保存图片
        File appDir = new File(NewConfig.DEFAULT_SAVE_IMG_PATH, "销售宝");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed before the scan broadcast below, so the scanner sees the whole
            // file; the broadcast still runs when compress threw, as long as the file was created.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            //通知系统存了一个新图片，让系统刷新媒体库
            if (file.exists()) {
                Uri localUri = Uri.fromFile(new File(file.getPath()));
                Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
                context.sendBroadcast(localIntent);
            }
        }
    }

    /**
     * Encodes the bitmap as PNG, decodes it back with inSampleSize 2 so each side halves, then
     * repeats decode and encode on the result until its PNG size is under max bytes. At least one
     * halving always happens, even when the source already fits. Example: 2000×1000 becomes
     * 1000×500, then 500×250, each pass leaving a quarter of the pixels. The source bitmap is left
     * as it is and the last decoded bitmap is returned.
     */
    public static Bitmap btmCompress(Bitmap bitmap, int max) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //宽高各缩小为原来的1/2
        options.inSampleSize = 2;
        //数据流，存放Bitmap编码后的数据
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量：100 表示无压缩，将bitmap中的数据写入到ByteArrayOutputStream中  100%保存Bitmap内容
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Kilobytes here are only for the log line.
        int baosLength = baos.toByteArray().length / 1024;
        ELogUtil.eLog_info("压缩前" + baosLength + "    像素" + bitmap.getWidth() + "x" + bitmap.getHeight());
        //压缩像素后的
        ByteArrayOutputStream baosnew = new ByteArrayOutputStream();
        Bitmap bitmapnew = NBSBitmapFactoryInstrumentation.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length, options);
        //数据流，存放Bitmap编码后的数据
        bitmapnew.compress(Bitmap.CompressFormat.PNG, 100, baosnew);
        while (baosnew.toByteArray().length >= max) {
            bitmapnew = NBSBitmapFactoryInstrumentation.decodeByteArray(baosnew.toByteArray(), 0, baosnew.toByteArray().length, options);
            baosnew.reset();
            //数据流，存放Bitmap编码后的数据
            bitmapnew.compress(Bitmap.CompressFormat.PNG, 100, baosnew);
        }
        ELogUtil.eLog_info("压缩后" + baosnew.toByteArray().length / 1024 + "   像素" + bitmapnew.getWidth() + "x" + bitmapnew.getHeight());
        return bitmapnew;
    }

    /**
     * 压缩图片
     *
     * @param bitmap 源图片
     * @param maxkb  大小上限（字节）
     * @return
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, int maxkb) {
        if (bitmap == null) {
            return null;
        }
        // Quality walks 90, 80 … 10 in the first loop, then 8, 6, 4, 2 in the second, stopping as
        // soon as the output is under maxkb bytes; if quality 2 is still too large, those bytes
        // are returned anyway. If the first PNG already fits, the PNG bytes are returned and no
        // JPEG is made.
        int options = 100;
        //数据流，存放Bitmap编码后的数据
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量：100 表示无压缩，将bitmap中的数据写入到ByteArrayOutputStream中  100%保存Bitmap内容
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        ELogUtil.eLog_info("压缩前" + baos.toByteArray().length + "    像素" + bitmap.getWidth() + "x" + bitmap.getHeight());
        while (baos.toByteArray().length >= maxkb && options != 10) {
            //重置baos即清空baos
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        while (baos.toByteArray().length >= maxkb && options != 2) {
            //重置baos即清空baos
            baos.reset();
            options -= 2;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ELogUtil.eLog_info("压缩后" + baos.toByteArray().length + "  options=" + options + "   像素" + bitmap.getWidth() + "x" + bitmap.getHeight());
        return baos.toByteArray();
    }

    /**
     * Bitmap转Byte[]
     *
     * @param bitmap 源图片
     * @return
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

}
