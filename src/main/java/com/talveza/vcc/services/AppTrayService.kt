/*
 * Runs as a foreground service that shows a "Syncing" notification. When the user removes the
 * app's task, it writes the stored user's dashboard flag as false through the repository on an io
 * thread, then clears the notification. The notification is posted in onCreate before injection,
 * and mRepository is used only afterwards in onTaskRemoved. NOTIFICATION_ID ties startForeground
 * to the later dismissal.
 */
package com.talveza.vcc.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.talveza.vcc.R
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.persistence.model.User
import com.talveza.vcc.persistence.repo.Repository
import com.talveza.vcc.persistence.util.UGEnum
import com.talveza.vcc.util.NotificationDetails
import com.talveza.vcc.util.dismissProgressNotification
import com.talveza.vcc.util.getNotification

import dagger.android.AndroidInjection

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AppTrayService : Service() {

    private val NOTIFICATION_ID = 11111

    @Inject
    lateinit var mRepository: Repository

    var mPreferenceUtil: PreferenceUtil? = null

    override fun onCreate() {
        startForeground(
            NOTIFICATION_ID, this.getNotification(NotificationDetails(
                    contentText = "Syncing",
                    iconRes = R.drawable.ic_notification,
                    notificationId = NOTIFICATION_ID
                )
            )
        )
        AndroidInjection.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null
    /**
     * The system does not restart the service if it is killed; the work happens only in
     * onTaskRemoved.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Preferences are read fresh here, so mPreferenceUtil stays null until the task is
        // removed.
        mPreferenceUtil = PreferenceUtil(baseContext)
        mPreferenceUtil?.let {
            val userDetail = it.getUserDetails()
            // Without a stored user id nothing is written, and the notification stays until
            // onDestroy.
            if (userDetail?.userID != null) {
                val user = User().apply {
                    id = userDetail.userID!!.toInt()
                    isDashboard = false
                }
                Completable.fromAction {
                    mRepository.update(user, UGEnum.DASHBOARD)
                }.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(object : CompletableObserver {
                        override fun onSubscribe(d: Disposable) {
                            Log.e(TAG, "onSubscribe")
                        }

                        // Failures are only logged; stop is not called, so the notification
                        // remains until onDestroy.
                        override fun onError(e: Throwable) {
                            Log.e(TAG, "onError : " + e.message)
                        }

                        override fun onComplete() {
                            Log.e(TAG, "onComplete : Dashboard set to - false")
                            stop()
                        }

                    })
            }
        }
    }

    /**
     * Clears the notification and the foreground state; the service itself is not stopped here.
     */
    private fun stop() {
        this.dismissProgressNotification(NOTIFICATION_ID)
        stopForeground(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        stop()
    }

    companion object {
        private const val TAG = "AppTrayService"
    }
}
