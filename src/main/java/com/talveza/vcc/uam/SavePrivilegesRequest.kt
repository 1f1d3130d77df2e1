/*
 * Bundles role privileges with an optional user-role assignment and an optional list of group ids.
 */
package com.talveza.vcc.uam

data class SavePrivilegesRequest(
    val assignUserRoleDto: UserProjectDetails?,
    val rolePrivileges: RolePrivileges,
    val rcGroupIdSets: List<String>?
)
