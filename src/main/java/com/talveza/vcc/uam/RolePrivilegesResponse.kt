/*
 * Defines a response pairing default and role-specific RolePrivileges, plus functions that
 * normalize and combine them. cleaned rebuilds each section, and mergePrivileges walks the same
 * ten sections, passing each pair to mergePrivilegeSections. The merge keeps the first argument's
 * flags and uses the second only to decide where a missing flag becomes false instead of null, so
 * argument order matters.
 */
package com.talveza.vcc.uam

/**
 * Both privilege sets default to null, but the last two properties have no default, so every
 * caller must pass them, even if only as null.
 */
data class RolePrivilegesResponse(
    val defaultRolePrivileges: RolePrivileges? = null,
    val rolePrivileges: RolePrivileges? = null,
    val userProjectWiseRoleResponse: UserProjectDetails?,
    val rcGroupIdSets: List<String>?
)


/**
 * Returns a new object in which each non-null section is replaced by its own cleaned() result and
 * null sections stay null.
 */
fun RolePrivileges.cleaned(): RolePrivileges = RolePrivileges(
    gatewayPrivileges = gatewayPrivileges?.cleaned(),
    projectPrivileges = projectPrivileges?.cleaned(),
    userPrivileges = userPrivileges?.cleaned(),
    zoningPrivileges = zoningPrivileges?.cleaned(),
    operationsPrivileges = operationsPrivileges?.cleaned(),
    schedulingPrivileges = schedulingPrivileges?.cleaned(),
    oduManagenentPrivileges = oduManagenentPrivileges?.cleaned(),
    errorHandlingPrivileges = errorHandlingPrivileges?.cleaned(),
    energyDataPrivileges = energyDataPrivileges?.cleaned(),
    energyBillingPlanPrivileges = energyBillingPlanPrivileges?.cleaned()
)

/**
 * Returns null only when both inputs are null; when just existing is null, the result has false
 * wherever other has a flag, so other's true values are never carried over.
 */
fun mergePrivilegeSections(
    existing: PrivilegesTypes?,
    other: PrivilegesTypes?
): PrivilegesTypes? {
    // if both null, just return null
    if (existing == null && other == null) return null

    /**
     * isAll is forced to false whatever either input says. For example, existing.isEdit true with
     * other.isEdit false gives true, while existing.isEdit null with other.isEdit true gives
     * false.
     */
    return PrivilegesTypes(
        isAll = false,

        // each Boolean? field: if primary non-null, use it;
        //    otherwise if other non-null, use false;
        //    else leave null
        isRead = existing?.isRead
            ?: if (other?.isRead != null) false else null,

        isCreate = existing?.isCreate
            ?: if (other?.isCreate != null) false else null,

        isEdit = existing?.isEdit
            ?: if (other?.isEdit != null) false else null,

        isDelete = existing?.isDelete
            ?: if (other?.isDelete != null) false else null,

        isAssign_Project = existing?.isAssign_Project
            ?: if (other?.isAssign_Project != null) false else null,

        isAssign_Role = existing?.isAssign_Role
            ?: if (other?.isAssign_Role != null) false else null,

        isDownload = existing?.isDownload
            ?: if (other?.isDownload != null) false else null
    )
}

/**
 * Merge two RolePrivileges objects by handling each section individually.
 */
fun mergePrivileges(
    existing: RolePrivileges?,
    other: RolePrivileges?
): RolePrivileges {
    // Always returns an object, even when both arguments are null, in which case every section is
    // null; a section is present only when at least one side has it.
    return RolePrivileges(
        gatewayPrivileges = mergePrivilegeSections(
            existing?.gatewayPrivileges,
            other?.gatewayPrivileges
        ),
        projectPrivileges = mergePrivilegeSections(
            existing?.projectPrivileges,
            other?.projectPrivileges
        ),
        userPrivileges = mergePrivilegeSections(
            existing?.userPrivileges,
            other?.userPrivileges
        ),
        zoningPrivileges = mergePrivilegeSections(
            existing?.zoningPrivileges,
            other?.zoningPrivileges
        ),
        operationsPrivileges = mergePrivilegeSections(
            existing?.operationsPrivileges,
            other?.operationsPrivileges
        ),
        schedulingPrivileges = mergePrivilegeSections(
            existing?.schedulingPrivileges,
            other?.schedulingPrivileges
        ),
        oduManagenentPrivileges = mergePrivilegeSections(
            existing?.oduManagenentPrivileges,
            other?.oduManagenentPrivileges
        ),
        errorHandlingPrivileges = mergePrivilegeSections(
            existing?.errorHandlingPrivileges,
            other?.errorHandlingPrivileges
        ),
        energyDataPrivileges = mergePrivilegeSections(
            existing?.energyDataPrivileges,
            other?.energyDataPrivileges
        ),
        energyBillingPlanPrivileges = mergePrivilegeSections(
            existing?.energyBillingPlanPrivileges,
            other?.energyBillingPlanPrivileges
        )
    )
}
