/*
 * Holds optional privilege flags, where null means unset, and cleaned() reduces an instance with
 * no flag set to null.
 */
package com.talveza.vcc.uam

data class PrivilegesTypes (
    val isAll: Boolean? = null,
    val isRead: Boolean? = null,
    val isCreate: Boolean? = null,
    val isEdit: Boolean? = null,
    val isDelete: Boolean? = null,
    val isAssign_Project: Boolean? = null,
    val isAssign_Role: Boolean? = null,
    val isDownload: Boolean? = null,
) {
    /**
     * Returns this same instance when any of the eight flags is non-null, even if it is false. For
     * example, PrivilegesTypes(isRead = false) is kept, and PrivilegesTypes() gives null.
     */
    fun cleaned(): PrivilegesTypes? {
        return if (listOf(
                isAll, isRead, isCreate, isEdit, isDelete,
                isAssign_Project, isAssign_Role, isDownload
            ).any { it != null }
        ) this else null
    }
}
