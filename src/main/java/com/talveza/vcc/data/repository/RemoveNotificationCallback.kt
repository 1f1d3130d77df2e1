/*
 * Reports a remote notification-removal result as a task status for the given TaskId. It sends
 * SUCCESS on success and ERROR with the AppErr on failure.
 */
package com.talveza.vcc.data.repository

import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.util.AppErr

class RemoveNotificationCallback(
    private val repository: DefaultAppRepository,
    private val taskId: TaskId
) : RemoteDataSourceCallback<Unit> {
    override fun onSuccess(t: Unit) {
        repository.changeTaskStatus(TaskStatus.SUCCESS(taskId))
    }

    override fun onError(appErr: AppErr) {
        repository.changeTaskStatus(TaskStatus.ERROR(taskId, appErr))

    }
}
