/*
 * Holds process-wide localized labels for permissions and privilege areas, and answers permission
 * questions for the selected project from stored preferences. Callers must run init with a Context
 * before reading any label, because each lateinit field throws
 * UninitializedPropertyAccessException until it is assigned. The role checks read the role value
 * stored for the project id kept under "TAG_PROJECT_ID". The permission checks read the privileges
 * object from PreferenceUtil on every call and keep nothing in DataHolder. Every function is
 * @JvmStatic, so Java code can call it directly on DataHolder.
 */
package com.talveza.vcc.uam

import android.content.Context
import android.util.Log
import com.talveza.vcc.R
import com.talveza.vcc.database.PreferenceUtil

object DataHolder{

    /**
     * Permission labels, filled in from string resources by init.
     */
    lateinit var ALL: String
    lateinit var READ: String
    lateinit var CREATE: String
    lateinit var EDIT: String
    lateinit var DELETE: String
    lateinit var ASSIGN_PROJECT: String
    lateinit var ASSIGN_ROLE: String
    lateinit var DOWNLOAD: String

    /**
     * Privilege area labels, also set by init. ZONING takes the zoning tab title string rather
     * than a privilege_ resource.
     */
    lateinit var GATEWAY: String
    lateinit var PROJECT: String
    lateinit var USER: String
    lateinit var ZONING: String
    lateinit var OPERATIONS: String
    lateinit var SCHEDULING: String
    lateinit var OUTDOOR_UNIT_MANAGEMENT: String
    lateinit var ERROR_HANDLING: String
    lateinit var ENERGY_DATA: String
    lateinit var ENERGY_BILLING_PLAN: String

    @JvmStatic
    fun init(context: Context) {
        Log.d("DataHolder", "Inside DataHolder init")
        ALL = context.getString(R.string.permission_all)
        READ = context.getString(R.string.permission_read)
        CREATE = context.getString(R.string.permission_create)
        EDIT = context.getString(R.string.permission_edit)
        DELETE = context.getString(R.string.permission_delete)
        ASSIGN_PROJECT = context.getString(R.string.permission_assign_project)
        ASSIGN_ROLE = context.getString(R.string.permission_assign_role)
        DOWNLOAD = context.getString(R.string.permission_download)

        GATEWAY = context.getString(R.string.privilege_gateway)
        PROJECT = context.getString(R.string.privilege_project)
        USER = context.getString(R.string.privilege_user)
        ZONING = context.getString(R.string.zoning_tab_title_zoning)
        OPERATIONS = context.getString(R.string.privilege_operations)
        SCHEDULING = context.getString(R.string.privilege_scheduling)
        OUTDOOR_UNIT_MANAGEMENT =
            context.getString(R.string.privilege_outdoor_unit_management)
        ERROR_HANDLING = context.getString(R.string.privilege_error_handling)
        ENERGY_DATA = context.getString(R.string.privilege_energy_data)
        ENERGY_BILLING_PLAN = context.getString(R.string.privilege_energy_billing_plan)
    }

    @JvmStatic
    fun isNoRoleUserForSelectedProject(preferenceUtil: PreferenceUtil):Boolean{
        val roleWiseProjectData = preferenceUtil.getRoleWiseProjectData(preferenceUtil.getProjectId("TAG_PROJECT_ID"))
        // Passes only for the exact strings "11" or "null", so the text "null" counts as a match
        // here.
        return roleWiseProjectData.equals("11") || roleWiseProjectData.equals("null")
    }

    @JvmStatic
    fun isOperatorUserForSelectedProject(preferenceUtil: PreferenceUtil):Boolean{
        val roleWiseProjectData = preferenceUtil.getRoleWiseProjectData(preferenceUtil.getProjectId("TAG_PROJECT_ID"))
        // Uses the same lookup as the previous check but matches "10". A stored value of "null"
        // therefore makes both this check and the previous one return true.
        return roleWiseProjectData.equals("10") || roleWiseProjectData.equals("null")
    }

    @JvmStatic
    fun isSchedulingEditPermissionGranted(preferenceUtil: PreferenceUtil): Boolean {
        // Each permission check follows one pattern: read the privileges object, take one area's
        // nullable privileges and read one flag. If that area is null, the Elvis operator yields
        // false, so an absent area denies the action.
        return preferenceUtil.retrievePrivilegesData().schedulingPrivileges?.isEdit
            ?: false
    }

    @JvmStatic
    fun isSchedulingCreatePermissionGranted(preferenceUtil: PreferenceUtil): Boolean {
        return preferenceUtil.retrievePrivilegesData().schedulingPrivileges?.isCreate
            ?: false
    }

    @JvmStatic
    fun isSchedulingDeletePermissionGranted(preferenceUtil: PreferenceUtil): Boolean {
        return preferenceUtil.retrievePrivilegesData().schedulingPrivileges?.isDelete
            ?: false
    }

    @JvmStatic
    fun isZoningCreatePermissionGranted(preferenceUtil: PreferenceUtil): Boolean {
        return preferenceUtil.retrievePrivilegesData().zoningPrivileges?.isCreate
            ?: false
    }

    @JvmStatic
    fun isZoningEditPermissionGranted(preferenceUtil: PreferenceUtil): Boolean {
        return preferenceUtil.retrievePrivilegesData().zoningPrivileges?.isEdit
            ?: false
    }

    @JvmStatic
    fun isOperationsCreatePermissionGranted(preferenceUtil: PreferenceUtil): Boolean {
        return preferenceUtil.retrievePrivilegesData().operationsPrivileges?.isCreate
            ?: false
    }

    @JvmStatic
    fun isOperationsEditPermissionGranted(preferenceUtil: PreferenceUtil): Boolean {
        return preferenceUtil.retrievePrivilegesData().operationsPrivileges?.isEdit
            ?: false
    }

    @JvmStatic
    fun isEnergyBillingCreatePermissionGranted(preferenceUtil: PreferenceUtil):Boolean {
        // Billing plan checks cover only the create and edit flags of energyBillingPlanPrivileges.
        return preferenceUtil.retrievePrivilegesData().energyBillingPlanPrivileges?.isCreate
                ?: false
    }

    @JvmStatic
    fun isEnergyBillingEditPermissionGranted(preferenceUtil: PreferenceUtil):Boolean {
        return preferenceUtil.retrievePrivilegesData().energyBillingPlanPrivileges?.isEdit
            ?: false
    }

    @JvmStatic
    fun isEnergyDataDownloadPermissionGranted(preferenceUtil: PreferenceUtil):Boolean {
        // Download checks read isDownload for just two areas, energy data and error handling.
        return preferenceUtil.retrievePrivilegesData().energyDataPrivileges?.isDownload
            ?: false
    }

    @JvmStatic
    fun isErrorHandlingDownloadPermissionGranted(preferenceUtil: PreferenceUtil):Boolean {
        return preferenceUtil.retrievePrivilegesData().errorHandlingPrivileges?.isDownload
            ?: false
    }
}
