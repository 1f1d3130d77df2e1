/*
 * Serializable holder for an error notification's code, ID, project, severity and affected unit,
 * all nullable.
 */
package com.talveza.vcc.notification

import java.io.Serializable

data class IduOduErrorNotificationInfo(
        val errCode: String?,
        val errId: String?,
        val projectId: String?,
        val severity: String?,
        val unitEffected: String?
) : Serializable
