/*
 * Groups a role type with its list of privilege entries.
 */
package com.talveza.vcc.uam

data class EditPrivilegeData(
    val roleType: String,
    val privilegeData: List<PrivilegeData>
)
