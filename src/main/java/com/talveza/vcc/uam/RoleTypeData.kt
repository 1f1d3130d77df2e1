/*
 * Holds a role's name as plain text with its numeric role id.
 */
package com.talveza.vcc.uam

data class RoleTypeData(
    val role: String,
    val roleId: Int
)
