/*
 * Mutable holder pairing a File with a total length and a current length. The constructor sets all
 * three, and each has a plain getter and setter. Nothing ties the current length to the total, so
 * callers must keep the two consistent themselves.
 */
package com.lorrirex.dpcasale.net.http;

import java.io.File;

public class FileWraper {

    private File mFile;
    private long mTotalLength;
    private long mCurrentLength;

    public FileWraper(File file, long totalLength, long currentLength) {
        mFile = file;
        mTotalLength = totalLength;
        mCurrentLength = currentLength;
    }

    public File getFile() {
        return mFile;
    }

    public void setFile(File file) {
        mFile = file;
    }

    public long getTotalLength() {
        return mTotalLength;
    }

    public void setTotalLength(long totalLength) {
        mTotalLength = totalLength;
    }

    public long getCurrentLength() {
        return mCurrentLength;
    }

    public void setCurrentLength(long currentLength) {
        mCurrentLength = currentLength;
    }
}
