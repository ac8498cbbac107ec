/*
 * Resolves one app directory and maps file names into it. getDir picks external app storage or
 * falls back to internal storage and creates the directory; getFile and deleteFile both go through
 * getDir, so every name lands in that same directory.
 */
package com.lorrirex.dpcasale.file;

import android.content.Context;

import com.lorrirex.dpcasale.App;

import java.io.File;

/**
 * 应用文件目录管理：知识库文档、录音、头像临时文件都放在同一目录下，按文件名存取
 */
public class FileManager {

    /**
     * Only static methods are used, so no instances are created.
     */
    private FileManager() {
    }

    /**
     * 文件目录：优先外部存储的应用目录（相机等外部应用可写入），不可用时用内部目录
     */
    public static File getDir() {
        Context context = App.getContext();
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            // Creates any missing parent directories as well.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 按文件名取得目录下的文件（不创建文件）；带路径的名称（如 KB_FILENAME "docs/a.pdf"）只取最后一段，与知识库下载保存的文件名一致
     */
    public static File getFile(String fileName) {
        // Because only the last segment is kept, two names that share it refer to the same file.
        return new File(getDir(), new File(fileName).getName());
    }

    /**
     * 删除目录下的文件，不存在时不做处理
     */
    public static void deleteFile(String fileName) {
        File file = getFile(fileName);
        // The isFile check keeps a directory with the same name from being removed.
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }
}
