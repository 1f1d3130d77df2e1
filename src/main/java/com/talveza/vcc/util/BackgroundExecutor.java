package com.talveza.vcc.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * One background thread for short jobs, with helpers to post to it and to the main thread.
 * JCHApplication starts it once; posts made before that run on the main thread.
 */
public class BackgroundExecutor extends HandlerThread {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Handler backgroundHandler;

    public BackgroundExecutor() {
        super("BackgroundExecutor");
    }

    @Override
    public synchronized void start() {
        super.start();
        backgroundHandler = new Handler(getLooper());
    }

    private static Handler handler() {
        return backgroundHandler != null ? backgroundHandler : mainHandler;
    }

    public static void post(Runnable runnable) {
        handler().post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler().postDelayed(runnable, delayMillis);
    }

    public static void postOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Drops every job still waiting on the background thread.
     */
    public static void clearScheduledTasks() {
        handler().removeCallbacksAndMessages(null);
    }
}
