/*
 * Carries the user, project and role identifiers; all three are required.
 */
package com.talveza.vcc.uam

data class RolePrivilegesBody(
    val userId: Int,
    val projectId: String,
    val roleId: Int
)
