/*
 * Converts between Base64 text and file or bitmap content. Encoding reads a whole file into memory
 * and emits one unwrapped string. Decoding accepts text with or without line breaks and either
 * builds a Bitmap or writes the bytes to a file, overwriting or appending. I/O and decode errors
 * are printed and end in null or a skipped write.
 */
package com.lorrirex.dpcasale.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base64 与文件、图片之间的转换。失败时只打印日志，返回 null
 */
public class Base64Util {

    private Base64Util() {
    }

    /**
     * 文件内容转 Base64
     *
     * @param filePath 文件路径
     */
    public static String encodeFile(String filePath) {
        // A null or empty path gives null without touching the file system.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        return fileToBase64(new File(filePath));
    }

    /**
     * 文件内容转 Base64（不换行）
     */
    public static String fileToBase64(File file) {
        // Directories and missing files give null.
        if (file == null || !file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole file is buffered in memory before encoding, so file size is bounded by
            // available heap.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // NO_WRAP keeps the result on one line with no trailing newline.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Base64 转图片，内容为空或无法解码时返回 null
     */
    public static Bitmap stringtoBitmap(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            // DEFAULT decoding tolerates line breaks, and malformed Base64 throws
            // IllegalArgumentException, caught below. Bytes that are not an image make
            // decodeByteArray return null.
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64 内容解码后写入文件（覆盖）
     */
    public static void writeFile(String filePath, String base64) {
        writeFile(filePath, base64, false);
    }

    /**
     * Base64 内容解码后写入文件
     *
     * @param append true 追加到文件末尾（分块下载）
     */
    public static void writeFile(String filePath, String base64, boolean append) {
        // An empty base64 string is still written: it decodes to no bytes, so overwrite mode
        // truncates the file and append mode leaves it unchanged.
        if (TextUtils.isEmpty(filePath) || base64 == null) {
            return;
        }
        OutputStream out = null;
        try {
            File file = new File(filePath);
            File parent = file.getParentFile();
            // Missing parent directories are created first so that opening a stream on a new path
            // does not fail.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // With append true, successive chunks land one after another in a single file, in the
            // order the calls are made.
            out = new FileOutputStream(file, append);
            out.write(Base64.decode(base64, Base64.DEFAULT));
            out.flush();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * Close failures are only logged, so they never replace the method's result.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
