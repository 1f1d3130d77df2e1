/*
 * Edits a project member's role, privileges and remote control groups. onCreate reads the user,
 * project, role and display name from the launching intent. A role picked in the spinner is sent
 * to the view model, which fetches that role's privileges. Each privileges response rebuilds the
 * list adapter, fills the group selection and requests the zoning list, whose result decides
 * whether Apply is allowed. Apply opens a confirm or revoke popup, or saves directly, depending on
 * the old and new role names. confirmChanges sends the request, and the save result closes the
 * screen.
 */
package com.talveza.vcc.uam

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveza.vcc.R
import com.talveza.vcc.UserListInProjectActivity
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.customview.DialogController
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.EditPrivilegeFragmentBinding
import com.talveza.vcc.dialog.AssignRoleDetails
import com.talveza.vcc.model.addZone.SelectRCGroupInfo
import com.talveza.vcc.util.ACTIVITY_EDIT_PRIVILEGES_CONFIRM_DIALOG
import com.talveza.vcc.util.AssignRole
import com.talveza.vcc.util.AssignRoleId
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.SelectedProjectData
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.navigateToZoneListActivity
import com.talveza.vcc.util.showToast
import dagger.android.AndroidInjection
import spencerstudios.com.bungeelib.Bungee
import javax.inject.Inject

class EditPrivilegeActivity : BaseActivity(), AdapterView.OnItemSelectedListener {
    /**
     * onCreate replaces these empty defaults with the intent extras, or throws, before any view or
     * observer is set up.
     */
    var userId: String? = ""
    var projectId: String? = ""
    var roleId: String? = ""
    /**
     * Holds the roleId of the role last emitted by selectedRoleLivedata, as text; confirmChanges
     * parses it back to an Int for the save request.
     */
    var newRole: String? = ""
    var displayName: String? = ""
    /**
     * Groups returned by the zone list screen, read from JCHApplication in onActivityResult.
     */
    var selectedRcGroup: List<SelectRCGroupInfo> = mutableListOf()
    /**
     * Group ids sent with the save; set from each privileges response and replaced by a successful
     * zone list result.
     */
    var selectedRCID: List<String> = mutableListOf()
    /**
     * Ids handed to the zone list screen as its preselection; only the privileges response sets
     * them, not onActivityResult.
     */
    var selectedRCIDNav: List<String> = mutableListOf()
    /**
     * Matched in onActivityResult to recognise the zone list result.
     */
    private val requestCode: Int = 1014

    companion object {
        const val TAG = "EditPrivilegeActivity"
        const val KEY_USER_ID = "user_id"
        const val KEY_PROJECT_ID = "project_id"
        const val KEY_ROLE_ID = "role_id"
        const val KEY_DISPLAY_NAME = "display_name"

        /**
         * Builds the launch intent with all four extras that onCreate requires; a caller that
         * skips this and omits any one of them makes onCreate throw.
         */
        fun getIntent(
            context: Context,
            userId: String,
            projectId: String,
            roleId: String,
            displayName: String
        ): Intent = Intent(context, EditPrivilegeActivity::class.java).apply {
            putExtra(KEY_USER_ID, userId)
            putExtra(KEY_PROJECT_ID, projectId)
            putExtra(KEY_ROLE_ID, roleId)
            putExtra(KEY_DISPLAY_NAME, displayName)
        }
    }

    private lateinit var privilegesAdapter: EditPrivilegeAdapter
    private lateinit var roleAdapter: RoleAdapter
    private lateinit var roleList: MutableList<RoleType>
    /**
     * Localized role name of the spinner's selection; textviewSave compares it with the AssignRole
     * names, so it must use the same language as those values.
     */
    private var currentSpinnerValue: String? = null
    /**
     * Name of the role the screen opened with, fixed in initViews; used to decide whether access
     * must be revoked.
     */
    private var initialSpinnerValue: String? = null
    private lateinit var preferenceUtil: PreferenceUtil

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    lateinit var binding: EditPrivilegeFragmentBinding
   lateinit var revokeAccessPopup: RevokeAccessPopup
   lateinit var confirmPopUp: ConfirmAccessPopup

    /**
     * Lazy so the injected factory is already set when the view model is first created.
     */
    private val editPrivilegeViewModel: EditPrivilegeViewModel
            by lazy {
                ViewModelProvider(this, viewModelProviderFactory)[EditPrivilegeViewModel::class.java]
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelProviderFactory is ready before any code touches the
        // view model.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = EditPrivilegeFragmentBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)

        // Each extra is mandatory: a missing one throws IllegalArgumentException and the activity
        // fails to start.
        userId =
            intent.getStringExtra(KEY_USER_ID)
                ?: throw IllegalArgumentException("An intent must contains user id to fetch its details")
        projectId =
            intent.getStringExtra(KEY_PROJECT_ID)
                ?: throw IllegalArgumentException("An intent must contains project id to fetch its details")
        roleId =
            intent.getStringExtra(KEY_ROLE_ID)
                ?: throw IllegalArgumentException("An intent must contains role id to fetch its details")
        displayName =
            intent.getStringExtra(KEY_DISPLAY_NAME)
                ?: throw IllegalArgumentException("An intent must contains display name to fetch its details")
        preferenceUtil = PreferenceUtil(applicationContext)

        // The observers are registered here, so they are already active when the spinner's first
        // selection starts the role, privileges and zoning chain.
        initToolbar()
        initViews()
        observeZoneListLiveData()
        observeRoleListLiveData()
        observePrivilegesLiveData()
        savePrivileges()
        observeSavePrivileges()
        // View model error messages are shown as short toasts.
        editPrivilegeViewModel.errorLiveData.observe(this) { t ->
            Toast.makeText(this, t, Toast.LENGTH_SHORT).show()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar)

        // The non-null assertions rely on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun initViews() {
        binding.layoutLogo.toolbarTitle.setText(R.string.txt_edit_role)
        binding.layoutLogo.txtViewSave.setText(R.string.apply)
        binding.layoutLogo.txtViewSave.setOnClickListener { textviewSave(it) }
        binding.tvName.text = displayName
        //Initialize spinner with role type list
        roleList = arrayListOf()
        roleList.addAll(
            listOf(
                RoleType.ADMIN,
                RoleType.INSTALLER,
                RoleType.OPERATOR,
                RoleType.NO_ROLE
            )
        )

        roleAdapter = RoleAdapter(this, dataList = roleList)
        binding.spinnerRole.apply {
            adapter = roleAdapter
            onItemSelectedListener = this@EditPrivilegeActivity
            // Looks for the entry whose roleId equals the intent's role id parsed as an Int; toInt
            // throws if that text is not a number. With no match, index stays -1 and both spinner
            // values stay null.
            var index: Int = -1
            if (roleId != null) {
                for (i in roleList) {
                    if (i.roleId == roleId!!.toInt()) {
                        index = roleList.indexOf(i)
                        break
                    }
                }
            }
            if (index != -1) {
                binding.spinnerRole.setSelection(index)
                currentSpinnerValue =
                    roleAdapter.dataList[index].getRoleName(this@EditPrivilegeActivity)
                initialSpinnerValue = currentSpinnerValue
            }
        }

        // Opens the zone list with the current preselection; the chosen groups come back through
        // onActivityResult.
        binding.spinnerZones.setOnClickListener {
            this.navigateToZoneListActivity(projectId, true, selectedRCIDNav as ArrayList<String>)
        }

        //Observes on any change in expand state
        editPrivilegeViewModel.notifyAdapterChanges.observe(
            this
        ) { expand ->
            if (expand) {
                // privilegesAdapter is lateinit and only exists after the first privileges
                // response; posting defers the refresh to the RecyclerView's message queue.
                binding.rvEditPrivileges.post { privilegesAdapter.notifyAdapter() }
            }
        }
    }

    /**
     * One group gives the singular label with a fixed 1; any other count, including 0, uses the
     * plural label with zones.size, e.g. 3 ids give the plural label with 3.
     */
    fun getText(zones: List<String>): String {
        return if (zones.size == 1) {
            getString(R.string.label_one_rc_grp_selected, 1)
        } else {
            getString(R.string.label_few_rc_grp_selected, zones.size)
        }
    }

    private fun observeZoneListLiveData() {
        // A null zoning result blocks Apply through isZoningAvailable and shows the select prompt;
        // any non-null result enables Apply.
        editPrivilegeViewModel.zoningLiveData.observe(this) {
            if (it == null) {
                editPrivilegeViewModel.isZoningAvailable = false
                binding.spinnerZones.setText(
                    getString(R.string.txt_select_remote_control_group)
                )
            } else {
                editPrivilegeViewModel.isZoningAvailable = true
            }
        }
    }

    private fun observeRoleListLiveData() {
        // Each role emission triggers a privileges fetch. A null role requests roleId 0, and a
        // null userId is sent as 0.
        editPrivilegeViewModel.selectedRoleLivedata.observe(this) {
            this.newRole = it?.roleId.toString()
            it?.let { role ->
                val rolePrivilegesBody =
                    RolePrivilegesBody(userId?.toInt() ?: 0, projectId = projectId ?: "", role.roleId)
                editPrivilegeViewModel.getEditPrivileges(rolePrivilegesBody)
            } ?: kotlin.run {
                val rolePrivilegesBody = RolePrivilegesBody(
                    userId?.toInt() ?: 0,
                    projectId = projectId ?: "",
                    roleId = 0
                )
                editPrivilegeViewModel.getEditPrivileges(rolePrivilegesBody)
            }
        }
    }

    private fun savePrivileges() {
        val rcIdList = mutableListOf<String>()

        for (i in selectedRcGroup.indices) {
            val rcId = selectedRcGroup[i].rcID!!
            rcIdList.add(rcId)
        }
    }

    private fun observeSavePrivileges() {
        // Any emitted save result closes the screen, whatever its content.
        editPrivilegeViewModel.savePrivilegesLiveData.observe(this) {
            finish()
        }
    }

    private fun observePrivilegesLiveData() {
        // The spinner's current role is compared with the role the screen opened with. For
        // example, if it opened with role "2" and the spinner still shows that role,
        // mapPrivilegesData is used; after switching roles, mapPrivilegesDataIfNoRoleSelected is
        // used.
        editPrivilegeViewModel.privilegesLiveData.observe(this, Observer { response ->
            val spinnerPosition: Int = binding.spinnerRole.selectedItemPosition
            val selectedRole = roleList[spinnerPosition].roleId.toString()
            response?.let { privilegesSet ->
                val privilegeList = if ((roleId ?: "") == selectedRole) {
                    editPrivilegeViewModel.mapPrivilegesData(privilegesSet)
                } else {
                    editPrivilegeViewModel.mapPrivilegesDataIfNoRoleSelected(privilegesSet)
                }

                // A new adapter replaces the previous one on every response; notifyItemChanged and
                // notifyAdapter act on whichever adapter is current.
                privilegesAdapter = EditPrivilegeAdapter(editPrivilegeViewModel)
                val layoutManager = LinearLayoutManager(applicationContext)
                binding.rvEditPrivileges.layoutManager = layoutManager
                binding.rvEditPrivileges.itemAnimator = DefaultItemAnimator()
                binding.rvEditPrivileges.adapter = privilegesAdapter
                privilegesAdapter.updateData(privilegeList)
                // Row changes are routed back through notifyItemChanged, which posts them to the
                // RecyclerView.
                privilegesAdapter.onNotifyParentActivity = {
                    notifyItemChanged(it)
                    //Notify changes to adapter
                }

                // A null rcGroupIdSets keeps the previous selection and label.
                privilegesSet.rcGroupIdSets?.let {
                    binding.spinnerZones.text = getText(it)
                    // The group ids from the response become the preselection passed to the zone
                    // list screen and the selection that is saved.
                    selectedRCIDNav = it
                    selectedRCID = it
                }
                // Zoning is refetched after each privileges response, so isZoningAvailable follows
                // the latest response before Apply is pressed.
                editPrivilegeViewModel.getZoningList(projectId ?: "")
            }
        })

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Pushing the role into the view model makes selectedRoleLivedata emit, which starts a new
        // privileges fetch.
        editPrivilegeViewModel.changeSelectedIdu(roleAdapter.dataList[position])
        this.currentSpinnerValue = roleAdapter.dataList[position].getRoleName(this)
    }


    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    fun notifyItemChanged(position: Int) {
        binding.rvEditPrivileges.post { privilegesAdapter.notifyItemChanged(position) }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The zone list's selection is read from the application object, not from the result
        // intent. An empty selection or a cancelled result keeps the previous ids and label.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                selectedRcGroup = JCHApplication.getInstance().selectedPrivilegesRcGroupList

                if (selectedRcGroup.isNotEmpty()) {
                    val rcIdList = mutableListOf<String>()

                    for (i in selectedRcGroup.indices) {
                        // The non-null assertion throws if a returned group has no rcID.
                        val rcId = selectedRcGroup[i].rcID!!
                        rcIdList.add(rcId)
                    }
                    Log.d("EDIT Privileges", "onActivityResult: rcId" + selectedRCID)
                    // Only selectedRCID changes, so the next zone list launch still preselects the
                    // ids from the last privileges response.
                    selectedRCID = rcIdList
                    if (selectedRcGroup.size == 1) {
                        binding.spinnerZones.text =
                            getString(R.string.label_one_rc_grp_selected, 1)
                    } else {
                        binding.spinnerZones.text =
                            getString(R.string.label_few_rc_grp_selected, selectedRcGroup.size)
                    }
                }
            }
        } else if (requestCode == ACTIVITY_EDIT_PRIVILEGES_CONFIRM_DIALOG) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * Closes the screen, then applies a slide-right transition.
     */
    fun toolbarBack(view: View) {
        finish()
        Bungee.slideRight(this)
    }

    fun textviewSave(view: View) {
        // Apply stays blocked until a non-null zoning list has arrived for this project.
        if(!editPrivilegeViewModel.isZoningAvailable){
            this.showToast(getString(R.string.msg_zone_privileges))
            return
        }
        val dialog = DialogController(this).customCommonDialog()
        dialog!!.findViewById<TextView>(R.id.txt_view_title).setText(
            this.getStringValue(
                R.string.assign_role
            )
        )
        // AssignRoleDetails is shared state that the popups read. userName is read below but is
        // not set in this file.
        AssignRoleDetails.projectName = SelectedProjectData.getProjectName()

        // The case is chosen by localized role name. Admin or Installer opens a confirm popup;
        // Operator, Default or NoRole revokes or saves directly; any other value, including null,
        // does nothing.
        when (this.currentSpinnerValue) {
            AssignRole.Admin.i, AssignRole.Installer.i ->{
                AssignRoleDetails.roleId = if (this.currentSpinnerValue == AssignRole.Admin.i)
                    AssignRoleId.ADMIN.i
                else
                    AssignRoleId.INSTALLER.i


                AssignRoleDetails.role = if (this.currentSpinnerValue == AssignRole.Admin.i)
                    AssignRole.Admin.i
                else
                    AssignRole.Installer.i

                AssignRoleDetails.projectId = projectId

                confirmPopUp = ConfirmAccessPopup(
                    context = this,
                    onConfirmClick =
                    {
                        it.dismiss()
                        confirmChanges()
                    }, onCancelClick =
                    {
                        it.dismiss()
                    }, username = AssignRoleDetails.userName,
                    role = this.currentSpinnerValue ?: "",
                    projectName = AssignRoleDetails.projectName
                )
                confirmPopUp.show()


            }
            AssignRole.Operator.i, AssignRole.Default.i,AssignRole.NoRole.i -> {

                // No access to revoke when the user started without a role and stays without one or becomes an operator
                val needRevoke: Boolean =
                            !((this.initialSpinnerValue == AssignRole.NoRole.i  && this.currentSpinnerValue == AssignRole.NoRole.i)
                            || (this.initialSpinnerValue == AssignRole.NoRole.i  && this.currentSpinnerValue == AssignRole.Operator.i))

                // Every name except Operator, including NoRole, maps to the DEFAULT role id.
                AssignRoleDetails.roleId = if (this.currentSpinnerValue == AssignRole.Operator.i)
                            AssignRoleId.OPERATOR.i
                        else
                            AssignRoleId.DEFAULT.i


                        AssignRoleDetails.role = when (this.currentSpinnerValue) {
                            AssignRole.Operator.i -> AssignRole.Operator.i
                            AssignRole.Default.i -> AssignRole.Default.i
                            AssignRole.NoRole.i -> AssignRole.NoRole.i
                            else -> AssignRole.Default.i
                        }

                        AssignRoleDetails.projectId = projectId

                        if (needRevoke) {
                            revokeAccessPopup = RevokeAccessPopup(
                                context = this,
                                onRevokeClick =
                                {

                                    it.dismiss()
                                    confirmChanges()

                                }, onCancelClick =
                                {
                                    it.dismiss()
                                }, username = AssignRoleDetails.userName,
                                role = this.initialSpinnerValue ?: "",
                                projectName = AssignRoleDetails.projectName
                            )
                            revokeAccessPopup.show()

                        }else{
                            confirmChanges()
                        }
                    }
        }

    }

    /**
     * The role id comes from newRole, the spinner's last emitted role, not from
     * AssignRoleDetails.roleId; a null userId or newRole is sent as 0. The response arrives
     * through savePrivilegesLiveData, which closes the screen.
     */
    fun confirmChanges() {
        val savePrivilegeRequest = SavePrivilegesRequest(
            assignUserRoleDto = UserProjectDetails(
                userId?.toInt() ?: 0,
                projectId = projectId ?: "",
                roleId = newRole?.toInt() ?: 0
            ),
            rolePrivileges = editPrivilegeViewModel.getRequestBody(),
            rcGroupIdSets = selectedRCID
        )
        editPrivilegeViewModel.savePrivileges(savePrivilegeRequest)
    }
}
