/*
 * Handles the result of a remote clear-notifications call. On success it empties the local in-app
 * notification table and then reports SUCCESS. On error it reports ERROR with the AppErr and
 * leaves local rows in place.
 */
package com.talveza.vcc.data.repository

import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.util.AppErr

class ClearNotificationsCallback(
    private val repository: DefaultAppRepository,
    private val taskId: TaskId
) : RemoteDataSourceCallback<Unit> {
    override fun onSuccess(t: Unit) {
        repository.localDataSource.getInAppNotificationDao().deleteAll()
        repository.changeTaskStatus(TaskStatus.SUCCESS(taskId))
    }

    override fun onError(appErr: AppErr) {
        repository.changeTaskStatus(TaskStatus.ERROR(taskId, appErr))
    }

}
