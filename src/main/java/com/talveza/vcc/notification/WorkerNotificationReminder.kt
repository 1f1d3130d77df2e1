/*
 * Background job, run by WorkManager, that reminds the user about an app update; the
 * negative-button service queues it with a 12-day delay. doWork asks the repository for
 * force-update data. When that data is missing or reports an update, it posts a reminder to the
 * system tray; otherwise it only calls updateNotificationReminderCount with true. The repository
 * comes from a JCHPushNotificationService built for each worker, and the same service posts the
 * notification.
 */
package com.talveza.vcc.notification

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.talveza.vcc.R
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.notification.push.JCHPushNotificationService
import com.talveza.vcc.notification.push.PushNotificationDetail
import com.talveza.vcc.util.getStringValue
import javax.inject.Inject

class WorkerNotificationReminder(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters)
    {

    @Inject
    lateinit var appBaseRepository: AppBaseRepository

    // The service that posts the reminder; injected by the app, it hands this worker the app's
    // repository too.
    private val pushNotificationService = JCHPushNotificationService(context)

    init {
        // Fills appBaseRepository with the push service's repository during construction, so
        // doWork can use it without a separate injection step.
        WorkerNotificationReminder_MembersInjector.injectAppBaseRepository(this, pushNotificationService.appBaseRepository)
    }

    override fun doWork(): Result {
        val preferenceUtil = PreferenceUtil(applicationContext)
        appBaseRepository.getForceUpdateData().let {
            if (it == null)
                // Missing force-update data is treated the same as an available update, so a
                // reminder is still posted.
                sendAppUpdateReminderNotification(preferenceUtil.updateNotificationReminderCount(false))
             else if (it.isUpdateAvaliable())
                sendAppUpdateReminderNotification(preferenceUtil.updateNotificationReminderCount(false))
              else
                preferenceUtil.updateNotificationReminderCount(true)
        }
        // Success is returned in every branch, so WorkManager never retries this job.
        return Result.success()
    }

    private fun sendAppUpdateReminderNotification(updateNotificationReminderCount: Int) {
        val data =   PushNotificationDetail(
            null,
             applicationContext.getStringValue(R.string.msg_app_update_default),
            description = "",
            NotificationCategory.Alerts,
            NotificationActionInfo(NotificationAction.AppAndroidUpdate, "", applicationContext.getStringValue(R.string.update))
        )
        pushNotificationService.sendNotificationToSystemTray(data)
    }

}
