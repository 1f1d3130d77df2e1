package com.talveza.vcc.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

/**
 * One background thread for short jobs, with helpers to post to it and to the main thread.
 * JCHApplication starts it once; posts made before that run on the main thread.
 */
public class BackgroundExecutor extends HandlerThread {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Handler backgroundHandler;
    /** Marks the delayed jobs, which clearScheduledTasks drops. */
    private static final Object SCHEDULED = new Object();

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
        handler().postAtTime(runnable, SCHEDULED, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void postOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Drops the delayed jobs still waiting on the background thread; jobs posted to run at once stay.
     */
    public static void clearScheduledTasks() {
        handler().removeCallbacksAndMessages(SCHEDULED);
    }
}
