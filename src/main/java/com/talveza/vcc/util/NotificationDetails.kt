/*
 * Holds one notification's content. The title defaults to the app_name string, or to a fixed
 * literal when no application instance is available.
 */
package com.talveza.vcc.util

import android.app.PendingIntent

import androidx.annotation.DrawableRes

import com.talveza.vcc.R

data class NotificationDetails(
    val contentTitle: String = JCHApplication.getInstance()?.getString(R.string.app_name) ?: "AirCloud Pro",
    val contentText: String,
    @DrawableRes
    val iconRes: Int,
    val notificationId: Int,
    val pendingIntent: PendingIntent? = null
)
