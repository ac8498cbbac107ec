package com.lorrirex.dpcasale;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.config.Const;
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.ui.main.LoginActivity;
import com.lorrirex.dpcasale.util.ToastUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import dms.DmsServer;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shared by the job tests: the back end's stand-in, the session, waiting for replies and finding what a screen shows. */
public final class TestBackEnd {
    private TestBackEnd() {
    }

    /** Work handed to Schedulers.io() and not yet finished: a request counts from the moment a screen subscribes. */
    private static final AtomicInteger IO_BUSY = new AtomicInteger();
    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool(run -> {
        Thread thread = new Thread(run, "test-io");
        thread.setDaemon(true);
        return thread;
    });
    private static final Scheduler IO = Schedulers.from(run -> {
        IO_BUSY.incrementAndGet();
        IO_POOL.execute(() -> {
            try {
                run.run();
            } finally {
                IO_BUSY.decrementAndGet();
            }
        });
    });

    /** A fresh back end (seed data) on a free local port, set the way the IP setting sets it; a fresh local database. */
    public static void start() throws IOException {
        DaoManager.close();
        UserInfoCache.setUserInfo(null);
        UserInfoCache.setLogin(false);
        // process-wide state that outlives each test's Application: the shared toast and ButterKnife's click debounce
        setStatic(ToastUtil.class, "toast", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> IO);
        Const.setIP("127.0.0.1:" + DmsServer.start(0));
    }

    private static void setStatic(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void stop() {
        DmsServer.stop();
        DaoManager.close();
    }

    /**
     * Runs the main looper until the condition holds and no request is on its way (replies come from
     * other threads, so a condition may hold for a moment before a pending reply changes it again).
     */
    public static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean idle = IO_BUSY.get() == 0 && NetClient.getHttpClient().dispatcher().runningCallsCount() == 0;
            quiet = idle && done.getAsBoolean() ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the log-in screen as a user does; returns the screen it opens (MainActivity). */
    public static Intent logIn(String uid, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_uid)).setText(uid);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        login.findViewById(R.id.btn_login).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("log-in opened no screen", next);
        return next;
    }

    /** Starts the screen that the intent names, as the system starts it. */
    public static Activity open(Intent next) {
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view as a user can: only when it is shown on screen. */
    public static void tap(View view) {
        assertTrue("not shown", view.isShown());
        view.performClick();
    }

    /** The latest toast's text, once the main looper has run. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view under root, root included, that shows exactly text; null when none does. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the list out and returns its row that shows text; null when none does. */
    public static View row(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /** The row showing text in the value list of the popup shown last. */
    public static View valueRow(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return row(popup.getContentView().findViewById(R.id.rv_value), text);
    }

    /** Clicks the entry showing text in the value list of the popup shown last, once it has loaded. */
    public static void pick(String text) {
        await(() -> valueRow(text) != null);
        valueRow(text).performClick();
        await(() -> true);
    }
}
