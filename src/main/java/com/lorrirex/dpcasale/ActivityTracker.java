/*
 * Keeps a process-wide record of live activities and of how many are started, fed by lifecycle
 * callbacks on the single instance that App registers. Activities stay listed from creation to
 * destruction, which gives the top activity and lets finishAll close all of them. The started
 * count crossing between 0 and 1 becomes foreground and background events for the listeners.
 */
package com.lorrirex.dpcasale;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟踪打开的 Activity，应用切到前台或后台时通知监听者
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public interface AppStateListener {
        void onStateChange(boolean isForeground);
    }

    private static final ActivityTracker sInstance = new ActivityTracker();

    /**
     * In creation order, so the last entry is the newest activity still alive, which need not be
     * the one on screen.
     */
    private final List<Activity> mActivities = new ArrayList<>();
    private final List<AppStateListener> mListeners = new ArrayList<>();
    /**
     * Because a newly launched activity starts before the previous one stops, switching screens
     * moves this count from 1 to 2 to 1 and raises no event.
     */
    private int mStarted;

    public static ActivityTracker getInstance() {
        return sInstance;
    }

    public void addStateListener(AppStateListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeStateListener(AppStateListener listener) {
        mListeners.remove(listener);
    }

    /**
     * 最后打开、仍在的界面；没有时为 null
     */
    public Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    void finishAll() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    private void notifyState(boolean isForeground) {
        for (AppStateListener listener : new ArrayList<>(mListeners)) {
            listener.onStateChange(isForeground);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (mStarted++ == 0) notifyState(true);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--mStarted == 0) notifyState(false);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
