/*
 * Builds, posts and cancels notifications on one low-importance, silent channel. Each posting
 * function first calls createDefaultChannel, then fills a NotificationCompat builder from a
 * NotificationDetails and posts it under that id. getPendingIntent builds the tap action that
 * opens a downloaded file, and the dismiss functions remove notifications by id.
 */
package com.talveza.vcc.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.talveza.vcc.R
import com.talveza.vcc.base.DownladFileSelectionType

import java.io.File

const val CHANNEL_ID_DEFAULT = "default"

@DrawableRes
val NOTIFICATION_IC__RES_ID = R.drawable.ic_notification_updated


/*** creating notification channel*/
fun Context.createDefaultChannel() {
    // Creating a channel again with the same id and values does nothing, so calling this before
    // every notification is harmless.
    val notificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channel = NotificationChannel(
        CHANNEL_ID_DEFAULT,
        "Default",
        NotificationManager.IMPORTANCE_LOW
    )
    // A null sound makes the channel silent; on Android 8.0 and later this overrides any sound set
    // on a builder.
    channel.setSound(null, null)
    notificationManager.createNotificationChannel(channel)
}

/** Ongoing Notification
 *
 * @param notificationDetails: title, text, icon and id of the notification
 */
fun Context.showOnGoingNotification(notificationDetails: NotificationDetails) {
    createDefaultChannel()
    // Ongoing with no auto-cancel, so the user cannot swipe it away; it stays until it is
    // cancelled by its id.
    val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID_DEFAULT)
        .setSmallIcon(notificationDetails.iconRes)
        .setContentTitle(notificationDetails.contentTitle)
        .setContentText(notificationDetails.contentText)
        .setOngoing(true)
        .setAutoCancel(false)
    setPriority(notificationBuilder)

    val notificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(
        notificationDetails.notificationId,
        notificationBuilder.build()
    )
}

/**
 * Applies one fixed priority value; on Android 8.0 and later the channel importance decides
 * instead.
 */
fun setPriority(notificationBuilder: NotificationCompat.Builder) {
    val priority = 5
    notificationBuilder.setPriority(priority)
}

/** Method to return Notification
 *
 * @param notificationDetails: title and text of the notification
 */
fun Context.getNotification(notificationDetails: NotificationDetails): Notification {
    createDefaultChannel()
    // Builds without posting, so the caller must post it. The icon is always the fixed drawable,
    // not notificationDetails.iconRes.
    val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID_DEFAULT)
        .setSmallIcon(R.drawable.ic_notification_updated)
        .setContentTitle(notificationDetails.contentTitle)
        .setContentText(notificationDetails.contentText)
        .setOngoing(false)
        .setAutoCancel(false)
    notificationBuilder.setPriority(5)
    return notificationBuilder.build()
}

/** Pending Intent
 *
 * @param downloadedFilePath
 */
fun Context.getPendingIntent(
    downloadedFilePath: String,
    reqCode: Int,
    downladFileSelectionType: DownladFileSelectionType
): PendingIntent {
    // The authority passed is the package name, so a FileProvider with that authority must be
    // declared, or getUriForFile throws IllegalArgumentException.
    val uri: Uri = FileProvider.getUriForFile(
        applicationContext,
        applicationContext.packageName,
        File(downloadedFilePath)
    )
    // Null when the extension has no known type, which leaves the intent's type unset.
    val mime: String? = MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(downladFileSelectionType.extension)
    logDetails("MIME $downladFileSelectionType $mime")
    val intent = Intent()
    intent.setAction(Intent.ACTION_VIEW)
    // Grants the opening app read access to the content uri, which it could not read otherwise.
    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.setDataAndType(uri, mime)
    // reqCode keeps pending intents for different files apart; an equal intent with the same code
    // returns the existing PendingIntent.
    return PendingIntent.getActivity(
        this,
        reqCode,
        intent,
        PendingIntent.FLAG_IMMUTABLE
    )
}

/** Remove file downloading notification from notification bar
 *
 * @param notificationId
 */
fun Context.dismissProgressNotification(notificationId: Int) {
    val notificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Id 0 is treated as no notification and skipped.
    if (notificationId != 0)
        notificationManager.cancel(notificationId)
}

/**
 * @param notificationDetails: title, text, id and click intent of the notification
 */
fun Context.shooTNotificationForDownloadedFile(notificationDetails: NotificationDetails) {
    createDefaultChannel()
    // Auto-cancel removes the notification when it is tapped, which fires
    // notificationDetails.pendingIntent.
    val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID_DEFAULT)
        .setSmallIcon(R.drawable.ic_notification_updated)
        .setContentTitle(notificationDetails.contentTitle)
        .setContentText(notificationDetails.contentText)
        .setOngoing(false)
        .setAutoCancel(true)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setContentIntent(notificationDetails.pendingIntent)
    setPriority(notificationBuilder)

    val notificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(
        notificationDetails.notificationId,
        notificationBuilder.build()
    )
}

/**
 * Remove all notifications from notification bar
 */
fun Context.clearAllNotification() {
    val notificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Cancels every notification this app has posted.
    notificationManager.cancelAll()
}

/**
 * Remove file downloading notification from notification bar
 *
 * @param notificationId
 */
fun Context.dismissNotification(notificationId: Int = 0) {
    if (notificationId != 0) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels by tag and id, where the tag is the id as text; for example, id 42 uses tag
        // "42". The default id of 0 does nothing.
        notificationManager.cancel(notificationId.toString(), notificationId)
    }
}
