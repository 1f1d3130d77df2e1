/*
 * Sealed progress report for one TaskId: WORKING, SUCCESS with an optional untyped response and
 * message, or ERROR with an optional AppErr and parameter value.
 */
package com.talveza.vcc.data

import com.talveza.vcc.util.AppErr

sealed class TaskStatus(val taskId: TaskId) {

    class WORKING(taskId: TaskId) : TaskStatus(taskId)

    class SUCCESS(taskId: TaskId, val response: Any? = null, val msg: String = "") : TaskStatus(taskId)

    class ERROR(taskId: TaskId, val appErr: AppErr? = null, val paramValue: String? = null) : TaskStatus(taskId)

}
