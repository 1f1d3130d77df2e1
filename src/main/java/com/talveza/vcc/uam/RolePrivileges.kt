/*
 * Models a role's privileges as ten optional sections, each a PrivilegesTypes value defaulting to
 * null, so an absent section stays distinguishable from a present one.
 */
package com.talveza.vcc.uam

data class RolePrivileges(
    val energyBillingPlanPrivileges: PrivilegesTypes? = null,
    val energyDataPrivileges: PrivilegesTypes? = null,
    val errorHandlingPrivileges: PrivilegesTypes? = null,
    val gatewayPrivileges: PrivilegesTypes? = null,
    val oduManagenentPrivileges: PrivilegesTypes? = null,
    val operationsPrivileges: PrivilegesTypes? = null,
    val projectPrivileges: PrivilegesTypes? = null,
    val schedulingPrivileges: PrivilegesTypes? = null,
    val userPrivileges: PrivilegesTypes? = null,
    val zoningPrivileges: PrivilegesTypes? = null
)
