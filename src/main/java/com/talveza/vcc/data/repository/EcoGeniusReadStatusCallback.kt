/*
 * Handles the result of a remote read-status update. On success it logs and posts an
 * InAppNotificationUpdate on the default EventBus; errors are ignored.
 */
package com.talveza.vcc.data.repository

import android.util.Log

import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.InAppNotificationUpdate

import org.greenrobot.eventbus.EventBus

class EcoGeniusReadStatusCallback(
    private val repository: DefaultAppRepository,
    private val listNotificationIds: List<Int>
) : RemoteDataSourceCallback<Unit> {
    override fun onSuccess(t: Unit) {
        Log.d(repository.TAG, "success")
        //post a bus event carrying the first notification id
        EventBus.getDefault().post(InAppNotificationUpdate(listNotificationIds[0]))
    }

    override fun onError(appErr: AppErr) {
        //no-op
    }
}
