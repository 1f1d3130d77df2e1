package com.talveza.vcc

import android.util.Log

/**
 * Records an exception that was caught and handled. The app has no crash-report service, so the
 * event goes to the log.
 */
fun Throwable.sendHandledCrashEventsToServer() {
    Log.e("HandledCrash", localizedMessage ?: javaClass.name, this)
}
