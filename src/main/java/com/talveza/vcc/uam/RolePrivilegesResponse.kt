package com.talveza.vcc.uam

/**
 * Only the privilege sets default to null; the other two must be passed explicitly, even as null.
 */
data class RolePrivilegesResponse(
    val defaultRolePrivileges: RolePrivileges? = null,
    val rolePrivileges: RolePrivileges? = null,
    val userProjectWiseRoleResponse: UserProjectDetails?,
    val rcGroupIdSets: List<String>?
)
