/*
 * Handles the positive button of a system notification. getIntent stores a NotificationActionInfo
 * and the notification id as extras. onHandleIntent dismisses the notification, then keeps the
 * extra in notificationActionInfo and logs it when it is a NotificationActionInfo. Injection runs
 * in onCreate before super.onCreate, so the repository is set before any intent is handled.
 */
package com.talveza.vcc.notification

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.util.dismissNotification
import com.talveza.vcc.util.logDetails
import dagger.android.AndroidInjection
import javax.inject.Inject

class ServiceNotificationPositiveButtonAction : IntentService("ServiceNotificationPositiveButtonAction") {

    /**
     * Set only once an intent carrying a NotificationActionInfo is handled; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var notificationActionInfo: NotificationActionInfo

    @Inject
    lateinit var appBaseRepository: AppBaseRepository

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }


    override fun onHandleIntent(intent: Intent?) {
        this.dismissNotification(intent?.getIntExtra(KEY_NOTIFICATION_ID, 0) ?: 0)
        // A missing extra, or one of another type, returns with only the dismissal done.
        intent?.getSerializableExtra(KEY_NOTIFICATION_ACTION_INFO)
            ?.takeIf { it is NotificationActionInfo }?.apply {
                notificationActionInfo = this as NotificationActionInfo
                logDetails("Positive_Action->$notificationActionInfo")
            } ?: return
    }

    companion object {
        private const val KEY_NOTIFICATION_ACTION_INFO = "key_notification_action_info"
        private const val KEY_NOTIFICATION_ID = "key_notification_id"

        fun getIntent(context: Context, notificationId:Int, notificationActionInfo: NotificationActionInfo): Intent {
            val intent = Intent(context, ServiceNotificationPositiveButtonAction::class.java)
            intent.putExtra(KEY_NOTIFICATION_ACTION_INFO, notificationActionInfo)
            intent.putExtra(KEY_NOTIFICATION_ID, notificationId)
            return intent
        }
    }
}
