/*
 * Plays one recorded sound file in a popup with play/pause and stop buttons, a seek bar, and
 * elapsed and total time labels. The constructor stores the record and calls init, which shows the
 * file name, builds a MediaPlayer on the file FileManager finds for that name, and starts
 * asynchronous preparation. onPrepared then sets mPrepare, the total time label and the seek bar
 * maximum in milliseconds. Playing starts a one-second main-thread ticker that copies the player
 * position to the seek bar and the elapsed label, and pause, stop, seek drags and dismiss stop it.
 * Dismiss releases the player, and a later play builds a new one.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.PopupSoundPlayerBinding;
import com.lorrirex.dpcasale.entity.SoundRecordBean;
import com.lorrirex.dpcasale.file.FileManager;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SoundPlayerPopup extends BasePopup {
    
    /**
     * 3,600,000 ms; durations above it get the hour pattern.
     */
    private final int HOUR_MILLI_SECONDS = 60 * 60 * 1000;
    
    private PopupSoundPlayerBinding mBind;
    
    private SoundRecordBean mBean;
    
    private MediaPlayer mMediaPlayer;
    
    /**
     * True only between onPrepared and dismiss; play refuses to start while it is false.
     */
    private boolean mPrepare;
    
    /**
     * The ticker subscription, null until the first play and replaced by each updateProgress.
     */
    private Disposable mDisposable;
    
    public SoundPlayerPopup(Activity activity, SoundRecordBean bean) {
        super(activity);
    
        mBind = PopupSoundPlayerBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());
        mBind.btnStop.setOnClickListener(this);
        mBind.btnPlay.setOnClickListener(this);
    
        mBean = bean;
        init();
    }
    
    @Override
    protected int getAnimStyle() {
        return R.style.PopupAnimationFromBottom;
    }
    
    @Override
    protected float getWidthWeight() {
        return 1;
    }
    
    @Override
    protected float getHeightWeight() {
        return 0.4f;
    }
    
    @Override
    public void dismiss() {
        super.dismiss();
        // The player is released after the popup closes and set to null, so a later play goes
        // through initPlayer again. mPrepare is cleared so that the new player must finish
        // preparing first.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mPrepare = false;
        }
        // Stops the ticker, which would otherwise read mMediaPlayer after it has been set to null.
        stopUpdateProgress();
    }
    
    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // Without a record no player is built, since initPlayer reads the file name from mBean.
        if (mBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_stop:
                stop();
                break;
            case R.id.btn_play:
                if (isPlaying()) {
                    pause();
                } else {
                    try {
                        play();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.showShort("播放失败");
                    }
                }
                break;
        }
    }
    
    private void play() throws IOException {
        // The player is null here only after dismiss released it. The new one prepares
        // asynchronously, so this click ends in the not-ready toast and a later click starts
        // playback.
        if (mMediaPlayer == null) {
            initPlayer();
        }
        if (!mPrepare) {
            ToastUtil.showShort("播放器未准备就绪");
        } else {
            mMediaPlayer.start();
            mBind.btnPlay.setText(R.string.pause);
            updateProgress();
        }
    }
    
    private void pause() {
        // Only a playing player is paused, for example not one that has completed. The label and
        // the ticker are reset either way.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        mBind.btnPlay.setText(R.string.play);
        stopUpdateProgress();
    }
    
    private boolean isPlaying() {
        return mMediaPlayer == null ? false : mMediaPlayer.isPlaying();
    }
    
    private void stop() {
        // Rewinds to the start and resets the seek bar and the elapsed label to zero. Does nothing
        // before a player exists.
        if (mMediaPlayer != null) {
            pause();
            mMediaPlayer.seekTo(0);
            mBind.sbProgress.setProgress(0);
            updateCurrentTime(0);
        }
    }
    
    private void init() {
        if (mBean != null) {
            mBind.tvFileName.setText(mBean.getFILE_FULL_NAME());
            try {
                initPlayer();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showShort("播放器初始化失败");
                // Returning here leaves the seek bar without a listener, so drags then change only
                // the bar itself.
                return;
            }
        
            mBind.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The ticker sets the label itself when it moves the bar, so only drags are
                    // handled here.
                    if (fromUser) {
                        updateCurrentTime(progress);
                    }
                }
    
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Pausing stops the ticker so it does not move the thumb under the finger.
                    // Playback is not resumed after the drag.
                    pause();
                }
    
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int dest = seekBar.getProgress();
                    int sMax = seekBar.getMax();
                    // After onPrepared the seek bar maximum equals the duration, so the mapping
                    // keeps the value: dest 30,000 with both maxima at 120,000 seeks to 30,000 ms.
                    int mMax = mMediaPlayer.getDuration();
                    // computed in long: duration times progress overflows int for longer recordings
                    mMediaPlayer.seekTo((int) ((long) mMax * dest / sMax));
                }
            });
        }
    }
    
    private String formatTime(long duration) {
        String time;
        // Exactly one hour is not greater, so it uses the minute-second pattern, while 5,400,000
        // ms uses the hour pattern.
        if (duration > HOUR_MILLI_SECONDS) {
            time = DateUtil.format(DateUtil.Format.HOUR_MIN_SECOND, new Date(duration));
        } else {
            time = DateUtil.format(DateUtil.Format.MIN_SECOND, new Date(duration));
        }
        return time;
    }
    
    private void initPlayer() throws IOException {
        mMediaPlayer = new MediaPlayer();
        String filePath = FileManager.getFile(mBean.getFILE_FULL_NAME()).getAbsolutePath();
        mMediaPlayer.setDataSource(filePath);
        mMediaPlayer.setLooping(false);
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.d("onPrepared", "录音播放器准备就绪");
                mPrepare = true;
                int duration = mMediaPlayer.getDuration();
                String time;
                if (duration > HOUR_MILLI_SECONDS) {
                    time = DateUtil.format(DateUtil.Format.HOUR_MIN_SECOND, new Date(duration));
                } else {
                    time = DateUtil.format(DateUtil.Format.MIN_SECOND, new Date(duration));
                }
                mBind.tvTotalProgress.setText(time);
                // Setting the maximum to the duration makes seek bar progress a position in
                // milliseconds, which the ticker and updateCurrentTime rely on.
                mBind.sbProgress.setMax(duration);
            }
        });
        mMediaPlayer.prepareAsync();
    }
    
    private void stopUpdateProgress() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
    
    private void updateProgress() {
        // Cancels any earlier ticker first, so repeated plays never leave two running.
        stopUpdateProgress();
    
        // Ticks at once and then every second on the main thread, so the view updates run on the
        // UI thread.
        mDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.d("doOnCancel", "停止更新播放进度");
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        int progress = mMediaPlayer.getCurrentPosition();
                        int max = mMediaPlayer.getDuration();
                        int percent = progress * 100 / max;
                        mBind.sbProgress.setProgress(progress);
                        updateCurrentTime(progress);
                        Log.d("interval", "播放进度" + percent + "%");
                        // Ends the ticker when playback reaches the end or stops, and pause puts
                        // back the play label.
                        if (progress >= max || !mMediaPlayer.isPlaying()) {
                            pause();
                            mDisposable.dispose();
                        }
                    }
                });
    }
    
    private void updateCurrentTime(int progress) {
        String time = formatTime(progress);
        mBind.tvCurrentProgress.setText(time);
    }
}
