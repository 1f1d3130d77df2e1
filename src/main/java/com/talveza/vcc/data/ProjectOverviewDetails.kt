package com.talveza.vcc.data

/**
 * The project the overview screens currently show, shared between them.
 */
object ProjectOverviewDetails {
    @JvmField
    var projectId: String? = null
    @JvmField
    var roleId: Int = 0
    @JvmField
    var isProjectSetDefault: Boolean = false
    @JvmField
    var isProjectLastVisited: Boolean = false
}
