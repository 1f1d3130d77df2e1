/*
 * Handles the negative button of a system notification by dismissing it and, for an app-update
 * prompt, scheduling a reminder. getIntent packs the notification id and a NotificationAction into
 * an Intent aimed at this service. onHandleIntent reads them back on the service's worker thread,
 * dismisses the notification first, and then acts on the action.
 */
package com.talveza.vcc.notification

import android.app.IntentService
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.util.dismissNotification
import java.util.concurrent.TimeUnit

class ServiceNotificationNegativeButtonAction : IntentService("ServiceNotificationPositiveButtonAction") {

    override fun onHandleIntent(intent: Intent?) {
        // A missing intent or id extra yields 0, which is still passed to dismissNotification.
        this.dismissNotification(intent?.getIntExtra(KEY_NOTIFICATION_ID, 0) ?: 0)
        // An absent extra, or one that is not a NotificationAction, ends handling here after the
        // dismissal.
        val notificationAction: NotificationAction? =
            (intent?.getSerializableExtra(KEY_NOTIFICATION_ACTION) as? NotificationAction)
                ?: return

        val preferenceUtil = PreferenceUtil(this)
        when (notificationAction) {
            NotificationAction.AppAndroidUpdate -> {
                // Remind again about the app update after 12 days
                val workRequest =
                    OneTimeWorkRequest.Builder(WorkerNotificationReminder::class.java)
                        .setInitialDelay(12 * 24 * 60 * 60 * 1000L, TimeUnit.MILLISECONDS)
                        .addTag("AppAndroidUpdate")
                        .build()
                // Unique work under one name with REPLACE means a repeat tap cancels any pending
                // reminder and restarts the 12-day delay, so only one reminder under this name is
                // pending.
                WorkManager.getInstance().enqueueUniqueWork(
                    "AppAndroidUpdate",
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
            }
            else -> {}
        }
    }

    companion object {
        private const val KEY_NOTIFICATION_ACTION = "key_notification_action"
        private const val KEY_NOTIFICATION_ID = "key_notification_id"

        fun getIntent(context: Context, notificationId: Int, notificationAction: NotificationAction): Intent {
            val intent = Intent(context, ServiceNotificationNegativeButtonAction::class.java)
            intent.putExtra(KEY_NOTIFICATION_ID, notificationId)
            intent.putExtra(KEY_NOTIFICATION_ACTION, notificationAction)
            return intent
        }
    }
}
