/*
 * Runs callbacks on three executors: a two-thread pool for background work, a single thread so IO
 * tasks run one at a time in submission order, and a Handler that posts to the main looper.
 */
package com.talveza.vcc.util

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val BACKGROUND_EXECUTOR: ExecutorService = Executors.newFixedThreadPool(2)
val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()

/**
 * Lazy, so the main Looper is looked up only on first use.
 */
private val mainThreadHandler by lazy { Handler(Looper.getMainLooper()) }

private val MAIN_THREAD_EXECUTOR by lazy { Executor { command -> mainThreadHandler.post(command) } }

fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}

fun mainThread(f: () -> Unit) {
    MAIN_THREAD_EXECUTOR.execute(f)
}

fun backgroundThread(f: () -> Unit) {
    BACKGROUND_EXECUTOR.execute(f)
}
