/*
 * Drives the editing of role privileges. It loads zoning data and a role's privileges through the
 * repository, posts results or error messages to LiveData, and saves edited privileges. A fetched
 * RolePrivilegesResponse is turned into a map from section key to an ordered list of PrivilegeItem
 * toggles. That same map object is both returned to the caller and kept as the local copy, so
 * edits made by updatePrivilegeData show up in whatever holds the returned lists. getRequestBody
 * reads the local copy back into a RolePrivileges, and one of the two map functions must run
 * before it or updatePrivilegeData, since both read a lateinit field.
 */
package com.talveza.vcc.uam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.data.repository.Result
import com.talveza.vcc.model.addZone.ZoningInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditPrivilegeViewModel @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {

    val privilegesRequestData = MutableLiveData<RolePrivilegesBody>()
    val privilegesLiveData = MutableLiveData<RolePrivilegesResponse>()
    /**
     * Single error channel shared by getEditPrivileges and savePrivileges, so an observer cannot
     * tell from the message alone which request failed.
     */
    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData
    val zoningLiveData = MutableLiveData<ZoningInfo>()
    val savePrivilegesLiveData = MutableLiveData<String>()


    /**
     * Runs the repository call on the IO dispatcher and posts its return value unchanged, with no
     * Result check. postValue is used because setValue may only be called on the main thread, and
     * if several posts happen before the main thread runs, only the last is delivered.
     */
    fun getZoningList(projectId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val zoningList = appBaseRepository.getZoningList(projectId)
            zoningLiveData.postValue(zoningList)
        }
    }

    /**
     * A Result.Success payload goes to privilegesLiveData and a Result.Error message goes to
     * errorLiveData, both posted from the IO dispatcher.
     */
    fun getEditPrivileges(rolePrivilegesBody: RolePrivilegesBody) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = appBaseRepository.getPrivileges(rolePrivilegesBody)) {
                is Result.Success -> {
                    // Handle success
                    privilegesLiveData.postValue(response.data)
                }

                is Result.Error -> {
                    // Handle error
                    _errorLiveData.postValue(response.message)
                }
            }
        }
    }


    /**
     * Mirrors getEditPrivileges: on success the returned string goes to savePrivilegesLiveData,
     * and on failure the message goes to the shared error channel.
     */
    fun savePrivileges(request: SavePrivilegesRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = appBaseRepository.savePrivileges(request)) {
                is Result.Error -> {
                    _errorLiveData.postValue(response.message)
                }

                is Result.Success -> {
                    savePrivilegesLiveData.postValue(response.data)
                }
            }
        }
    }


    /**
     * Passes the role's own and the default privileges to mergePrivileges, then flattens the
     * result. Each call replaces the local copy that updatePrivilegeData edits and getRequestBody
     * reads.
     */
    fun mapPrivilegesData(response: RolePrivilegesResponse): Map<String, List<PrivilegeItem>> {
        return toPrivilegeItemList(
            mergePrivileges(
                response.rolePrivileges,
                response.defaultRolePrivileges
            )
        )
    }

    /**
     * For when no role is chosen: defaultRolePrivileges is passed as both arguments to
     * mergePrivileges, so the role's own privileges in the response are not read.
     */
    fun mapPrivilegesDataIfNoRoleSelected(response: RolePrivilegesResponse): Map<String, List<PrivilegeItem>> {
        return toPrivilegeItemList(
            mergePrivileges(
                response.defaultRolePrivileges,
                response.defaultRolePrivileges
            )
        )
    }

    /**
     * Assigned only in toPrivilegeItemList, so reading it first in updatePrivilegeData or
     * getRequestBody throws UninitializedPropertyAccessException. It is the same map instance
     * handed back to callers, not a copy, and its PrivilegeItem objects are changed in place.
     */
    private lateinit var localCopyPrivilegesAsMap: Map<String, List<PrivilegeItem>>

    /**
     * Builds one entry per section through ten calls in a fixed order. A section whose
     * PrivilegesTypes is null gets no key at all, so later lookups for it return null.
     */
    private fun toPrivilegeItemList(privilege: RolePrivileges): MutableMap<String, List<PrivilegeItem>> {
        val privilegeMap: MutableMap<String, List<PrivilegeItem>> = mutableMapOf()
        extractPrivileges(privilegeMap, DataHolder.GATEWAY, privilege.gatewayPrivileges)
        extractPrivileges(privilegeMap, DataHolder.PROJECT, privilege.projectPrivileges)
        extractPrivileges(privilegeMap, DataHolder.USER, privilege.userPrivileges)
        extractPrivileges(privilegeMap, DataHolder.ZONING, privilege.zoningPrivileges)
        extractPrivileges(privilegeMap, DataHolder.OPERATIONS, privilege.operationsPrivileges)
        extractPrivileges(privilegeMap, DataHolder.SCHEDULING, privilege.schedulingPrivileges)
        extractPrivileges(
            privilegeMap,
            DataHolder.OUTDOOR_UNIT_MANAGEMENT,
            privilege.oduManagenentPrivileges
        )
        extractPrivileges(privilegeMap, DataHolder.ERROR_HANDLING, privilege.errorHandlingPrivileges)
        extractPrivileges(privilegeMap, DataHolder.ENERGY_DATA, privilege.energyDataPrivileges)
        extractPrivileges(
            privilegeMap,
            DataHolder.ENERGY_BILLING_PLAN,
            privilege.energyBillingPlanPrivileges
        )
        localCopyPrivilegesAsMap = privilegeMap
        return privilegeMap
    }

    /**
     * Sections that get a not-applicable READ, CREATE, EDIT or DELETE item when the server leaves
     * that flag null. It names all ten section keys used in toPrivilegeItemList, so those four
     * items appear in every section that has a non-null PrivilegesTypes.
     */
    private val listOfUneditablePermission = listOf(
        DataHolder.OUTDOOR_UNIT_MANAGEMENT,
        DataHolder.ERROR_HANDLING,
        DataHolder.ENERGY_DATA,
        DataHolder.ENERGY_BILLING_PLAN,
        DataHolder.SCHEDULING,
        DataHolder.OPERATIONS,
        DataHolder.ZONING,
        DataHolder.GATEWAY,
        DataHolder.USER,
        DataHolder.PROJECT
    )

    /**
     * Only these three sections get a not-applicable DOWNLOAD placeholder; every other section
     * simply omits DOWNLOAD when it is null.
     */
    private val listOfUneditableDownloadPermission = listOf(
        DataHolder.OUTDOOR_UNIT_MANAGEMENT,
        DataHolder.ERROR_HANDLING,
        DataHolder.ENERGY_DATA
    )


    /**
     * Items are added in the order ALL, READ, CREATE, EDIT, DELETE, ASSIGN_PROJECT, ASSIGN_ROLE,
     * DOWNLOAD, each only if it is present or given a placeholder. A present flag keeps its server
     * value, while a null flag becomes a false item marked not applicable where the section lists
     * above call for one, and is dropped otherwise.
     */
    private fun extractPrivileges(
        privilegeMap: MutableMap<String, List<PrivilegeItem>>,
        key: String,
        privilege: PrivilegesTypes?
    ) {
        val privilegeList = mutableListOf<PrivilegeItem>()
        privilege?.let {
            // The ALL item exists only when isAll is non-null, but its value comes from the other
            // seven flags, not from isAll. Example: isRead true and isCreate true with the rest
            // null gives [true, true], so ALL is true; one false flag makes it false; all seven
            // null gives an empty list and ALL false.
            privilege.isAll?.let {
                val privilegeTypesList =
                    listOfNotNull(
                        privilege.isRead, privilege.isCreate,
                        privilege.isEdit, privilege.isDelete,
                        privilege.isAssign_Project, privilege.isAssign_Role,
                        privilege.isDownload
                    )
                val isAllMarkedTrue =
                    privilegeTypesList.isNotEmpty() && privilegeTypesList.all { it }
                privilegeList.add(PrivilegeItem(DataHolder.ALL, isAllMarkedTrue))
            }
            // Missing permissions of these sections are listed as not applicable
            privilege.isRead?.let {
                privilegeList.add(PrivilegeItem(DataHolder.READ, it))
            } ?: run {
                if (listOfUneditablePermission.contains(key)) {
                    privilegeList.add(
                        PrivilegeItem(
                            DataHolder.READ,
                            value = false,
                            isPrivilegeNotApplicable = true
                        )
                    )
                }
            }
            privilege.isCreate?.let {
                privilegeList.add(PrivilegeItem(DataHolder.CREATE, it))
            } ?: run {
                if (listOfUneditablePermission.contains(key)) {
                    privilegeList.add(
                        PrivilegeItem(
                            DataHolder.CREATE,
                            value = false,
                            isPrivilegeNotApplicable = true
                        )
                    )
                }
            }

            privilege.isEdit?.let { privilegeList.add(PrivilegeItem(DataHolder.EDIT, it)) } ?: run {
                if (listOfUneditablePermission.contains(key)) {
                    privilegeList.add(
                        PrivilegeItem(
                            DataHolder.EDIT,
                            value = false,
                            isPrivilegeNotApplicable = true
                        )
                    )
                }
            }

            privilege.isDelete?.let {
                privilegeList.add(PrivilegeItem(DataHolder.DELETE, it))
            } ?: run {
                if (listOfUneditablePermission.contains(key)) {
                    privilegeList.add(
                        PrivilegeItem(
                            DataHolder.DELETE,
                            value = false,
                            isPrivilegeNotApplicable = true
                        )
                    )
                }
            }

            privilege.isAssign_Project?.let {
                privilegeList.add(PrivilegeItem(DataHolder.ASSIGN_PROJECT, it))
            } ?: run {
                // ASSIGN_PROJECT gets a placeholder only in the PROJECT section.
                if (DataHolder.PROJECT.equals(key)) {
                    privilegeList.add(
                        PrivilegeItem(
                            DataHolder.ASSIGN_PROJECT,
                            value = false,
                            isPrivilegeNotApplicable = true
                        )
                    )
                }
            }

            privilege.isAssign_Role?.let {
                privilegeList.add(PrivilegeItem(DataHolder.ASSIGN_ROLE, it))
            } ?: run {
                // Likewise, ASSIGN_ROLE gets a placeholder only in the USER section.
                if (DataHolder.USER.equals(key)) {
                    privilegeList.add(
                        PrivilegeItem(
                            DataHolder.ASSIGN_ROLE,
                            value = false,
                            isPrivilegeNotApplicable = true
                        )
                    )
                }
            }

            privilege.isDownload?.let {
                privilegeList.add(PrivilegeItem(DataHolder.DOWNLOAD, it))
            } ?: run {
                if (listOfUneditableDownloadPermission.contains(key)) {
                    privilegeList.add(
                        PrivilegeItem(
                            DataHolder.DOWNLOAD,
                            value = false,
                            isPrivilegeNotApplicable = true
                        )
                    )
                }
            }
        }
        // A null PrivilegesTypes leaves the list empty, so no key is stored for that section.
        if (privilegeList.isNotEmpty()) {
            privilegeMap[key] = privilegeList
        }
    }

    /**
     * Edits the item lists of the local copy in place and keeps the ALL item in step with the
     * others. An unknown key changes nothing but still triggers notifyAdapterChanges, and because
     * that LiveData is set with value, this must be called on the main thread.
     */
    fun updatePrivilegeData(key: String, permissionString: String, updatedValue: Boolean) {
        val isAllSelected = permissionString.equals(DataHolder.ALL)
        if (isAllSelected) {
            // Toggling "all" leaves the read permission unchanged
            localCopyPrivilegesAsMap[key]?.forEach {
                // This also sets the ALL entry itself, but leaves the not-applicable entries.
                if (it.permission != DataHolder.READ && !it.isPrivilegeNotApplicable) {
                    it.value = updatedValue
                }
            }
        } else {
            // Only the first item carrying this permission is changed; the ALL item is then
            // adjusted below.
            localCopyPrivilegesAsMap[key]?.firstOrNull { it.permission == permissionString }
                ?.let {
                    it.value = updatedValue
                }
            // True when every item other than ALL is either not applicable or true, with READ
            // included, and a missing section counts as true. Example: in PROJECT, with READ,
            // CREATE, EDIT and ASSIGN_PROJECT true and DELETE just set true, the result is true,
            // so ALL is set true below.
            val isAllOtherSelected = localCopyPrivilegesAsMap[key]?.all { it ->
                if (it.permission != DataHolder.ALL) {
                    if (it.isPrivilegeNotApplicable) {
                        true
                    } else {
                        it.value
                    }
                } else {
                    true
                }
            } ?: true

            // Turning any single permission off, READ included, clears ALL whatever the others
            // hold.
            if (!updatedValue) {
                localCopyPrivilegesAsMap[key]?.firstOrNull { it.permission == DataHolder.ALL }
                    ?.let {
                        it.value = false
                    }
            }

            // ALL is raised only on a true update. If the section has no ALL item, firstOrNull
            // yields null and nothing happens.
            if (isAllOtherSelected && updatedValue) {
                localCopyPrivilegesAsMap[key]?.firstOrNull { it.permission == DataHolder.ALL }
                    ?.let {
                        it.value = true
                    }
            }
        }

        // Set to true on every call and never reset here. setValue dispatches to active observers
        // even when the value is unchanged, so each edit reaches them.
        notifyAdapterChanges.value = true
    }

    /**
     * Reads the first item for each permission into the matching field. A permission with no item,
     * or a missing section, yields null, while a not-applicable placeholder yields false. The ALL
     * item is not read.
     */
    private fun convertToPrivilegeTypesMap(
        data: Map<String, List<PrivilegeItem>>,
        key: String
    ): PrivilegesTypes {
        val readValue: Boolean? =
            data[key]?.firstOrNull { it.permission == DataHolder.READ }?.value
        val createValue: Boolean? =
            data[key]?.firstOrNull { it.permission == DataHolder.CREATE }?.value
        val editValue: Boolean? =
            data[key]?.firstOrNull { it.permission == DataHolder.EDIT }?.value
        val deleteValue: Boolean? =
            data[key]?.firstOrNull { it.permission == DataHolder.DELETE }?.value
        val assignProjectValue: Boolean? =
            data[key]?.firstOrNull { it.permission == DataHolder.ASSIGN_PROJECT }?.value
        val assignRoleValue: Boolean? =
            data[key]?.firstOrNull { it.permission == DataHolder.ASSIGN_ROLE }?.value
        val downloadValue: Boolean? =
            data[key]?.firstOrNull { it.permission == DataHolder.DOWNLOAD }?.value
        return PrivilegesTypes(
            isRead = readValue,
            isCreate = createValue,
            isEdit = editValue,
            isDelete = deleteValue,
            isAssign_Project = assignProjectValue,
            isAssign_Role = assignRoleValue,
            isDownload = downloadValue
        )
    }


    val notifyAdapterChanges = MutableLiveData<Boolean>(false)

    /**
     * Builds all ten sections from the local copy, so a section absent from the map is sent with
     * every field null. A map function must have run first.
     */
    fun getRequestBody(): RolePrivileges {
        return RolePrivileges(
            energyBillingPlanPrivileges = convertToPrivilegeTypesMap(
                localCopyPrivilegesAsMap,
                DataHolder.ENERGY_BILLING_PLAN
            ),
            energyDataPrivileges = convertToPrivilegeTypesMap(
                localCopyPrivilegesAsMap,
                DataHolder.ENERGY_DATA
            ),
            errorHandlingPrivileges = convertToPrivilegeTypesMap(
                localCopyPrivilegesAsMap,
                DataHolder.ERROR_HANDLING
            ),
            gatewayPrivileges = convertToPrivilegeTypesMap(
                localCopyPrivilegesAsMap,
                DataHolder.GATEWAY
            ),
            oduManagenentPrivileges = convertToPrivilegeTypesMap(
                localCopyPrivilegesAsMap,
                DataHolder.OUTDOOR_UNIT_MANAGEMENT
            ),

            operationsPrivileges = convertToPrivilegeTypesMap(
                localCopyPrivilegesAsMap,
                DataHolder.OPERATIONS
            ),

            projectPrivileges = convertToPrivilegeTypesMap(
                localCopyPrivilegesAsMap,
                DataHolder.PROJECT
            ),

            schedulingPrivileges = convertToPrivilegeTypesMap(
                localCopyPrivilegesAsMap,
                DataHolder.SCHEDULING
            ),

            userPrivileges = convertToPrivilegeTypesMap(
                localCopyPrivilegesAsMap,
                DataHolder.USER
            ),

            zoningPrivileges = convertToPrivilegeTypesMap(
                localCopyPrivilegesAsMap,
                DataHolder.ZONING
            )
        )
    }

    var isZoningAvailable: Boolean = false

    /**
     * Created lazily on first access as a MutableLiveData but typed as LiveData, so outside code
     * can only observe it.
     */
    val selectedRoleLivedata: LiveData<RoleType> by lazy {
        MutableLiveData<RoleType>()
    }
    /**
     * The cast succeeds because the lazy value is a MutableLiveData. postValue allows calls from
     * any thread, and a null roleType is posted as is.
     */
    fun changeSelectedIdu(roleType: RoleType?) {
        (selectedRoleLivedata as MutableLiveData<RoleType?>).postValue(roleType)
    }

}
