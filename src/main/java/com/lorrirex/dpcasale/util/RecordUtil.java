/*
 * Records microphone audio to a file as AAC in an ADTS stream. Each start creates a new
 * MediaRecorder. Every failure and every stop goes through release, which frees the recorder and
 * clears mIsRecording, so the same instance can be started again after stop.
 */
package com.lorrirex.dpcasale.util;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;

/**
 * 录音：麦克风录制为 AAC（ADTS）文件
 */
public class RecordUtil {

    private static final String TAG = "RecordUtil";

    private final String mFilePath;
    private MediaRecorder mRecorder;
    private boolean mIsRecording;

    /**
     * @param filePath 录音文件路径
     */
    public RecordUtil(String filePath) {
        mFilePath = filePath;
    }

    /**
     * 开始录音，已在录音时不处理
     *
     * @throws IOException 录音器无法准备（如文件不可写）时，录音器已释放，isRecording 保持 false
     */
    public void start() throws IOException {
        if (mIsRecording) {
            return;
        }
        mRecorder = new MediaRecorder();
        // MediaRecorder needs this order: source, output format, encoder, output file, prepare,
        // start. Calling them out of order throws IllegalStateException.
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.prepare();
            mRecorder.start();
            // Set only after start succeeds, so any failure leaves the flag false.
            mIsRecording = true;
        } catch (IOException e) {
            release();
            throw e;
        } catch (RuntimeException e) {
            // 麦克风被占用或没有录音权限
            release();
            throw new IOException("start record failed", e);
        }
    }

    /**
     * 停止录音并释放录音器
     */
    public void stop() {
        // stop is called only on a started recorder; one that never started is just released.
        if (mRecorder != null && mIsRecording) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                // 录音时间过短时 stop 会抛出异常
                Log.e(TAG, "stop record failed", e);
            }
        }
        release();
    }

    public boolean isRecording() {
        return mIsRecording;
    }

    private void release() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        mIsRecording = false;
    }
}
