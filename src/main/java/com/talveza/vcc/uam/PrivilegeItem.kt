/*
 * One permission's checkbox state; not-applicable hides the checkbox entirely.
 */
package com.talveza.vcc.uam

data class PrivilegeItem(
    val permission: String,
    var value: Boolean,
    var isPrivilegeNotApplicable: Boolean = false,
)
