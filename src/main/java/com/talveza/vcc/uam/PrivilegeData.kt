/*
 * Pairs a privilege type name with its checked state.
 */
package com.talveza.vcc.uam

data class PrivilegeData(
    val privilageType: String,
    val privilageCheck: Boolean
)
