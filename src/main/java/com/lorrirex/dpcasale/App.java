/*
 * Stores itself in a static field when the process starts and hooks ActivityTracker into every
 * activity's lifecycle; getContext returns null and getAppResources cannot work until onCreate has
 * run.
 */
package com.lorrirex.dpcasale;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/**
 * 应用入口：保存全局 Context，并登记 Activity 的前后台状态
 */
public class App extends Application {

    private static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
    }

    public static Context getContext() {
        return sInstance;
    }

    public static Resources getAppResources() {
        return sInstance.getResources();
    }

    /**
     * 退出应用：关闭所有打开的界面
     */
    public static void exit() {
        ActivityTracker.getInstance().finishAll();
    }
}
