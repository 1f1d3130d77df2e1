/*
 * Links one user to one project under a single numeric role id.
 */
package com.talveza.vcc.uam

data class UserProjectDetails(
    val userId: Int,
    val projectId: String,
    val roleId: Int
)
