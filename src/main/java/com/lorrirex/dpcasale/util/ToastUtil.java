/*
 * Shows toasts from any thread by posting the message to the Android main thread with RxJava. One
 * static Toast is reused, so a new message replaces the text of the one on screen instead of
 * queueing behind it. The resource-id overloads look up the string through the application context
 * before posting.
 */
package com.lorrirex.dpcasale.util;

import android.content.res.Resources;
import android.widget.Toast;

import com.lorrirex.dpcasale.App;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ToastUtil {
    private static Toast toast = null;

    private ToastUtil() {}

    public static void showLong(String message) {
        showInMainThread(message, Toast.LENGTH_LONG);
    }

    public static void showLong(int id) {
        Resources res = App.getContext().getResources();
        showInMainThread(res.getString(id), Toast.LENGTH_LONG);
    }

    public static void showShort(String message) {
        showInMainThread(message, Toast.LENGTH_SHORT);
    }

    public static void showShort(int id) {
        Resources res = App.getContext().getResources();
        String msg = res.getString(id);
        showInMainThread(msg, Toast.LENGTH_SHORT);
    }

    private static void showInMainThread(String message, final int duration) {
        final String msg = message;
        // subscribeOn the main thread makes just() emit there, so show runs on the main thread
        // even when it is called from a worker thread.
        Observable.just(msg)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        show(msg, duration);
                    }
                });
    }

    private static void show(String message, int duration) {
        // Rapid calls update this one toast, and its duration is set again on each call.
        if (toast != null) {
            toast.setText(message);
            toast.setDuration(duration);
        } else {
            toast = Toast.makeText(App.getContext(), message, duration);
        }
        toast.show();
    }
}
