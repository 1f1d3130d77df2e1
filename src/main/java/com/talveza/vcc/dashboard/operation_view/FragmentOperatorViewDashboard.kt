/*
 * Hosts the operator dashboard for one selected project. A bottom navigation picks which child
 * fragment fills the container, and project changes control when that content is rebuilt. Project
 * data flows from ViewModelOperatorViewDashboard's list, current-project, detail and task-status
 * LiveData into preferences, the global ProjectOverviewDetails fields and DashboardViewModel. A
 * new current project sets projectChange and empties the container; only when the task status
 * reaches SUCCESS or ERROR does resetPageContent place the tab's fragment again. Tab switches also
 * close analytics timers for the screens being left, and the options menu offers a dropdown of
 * operation sub-screens only on the operation tab.
 */
package com.talveza.vcc.dashboard.operation_view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.applandeo.calview.logUser
import com.talveza.vcc.R
import com.talveza.vcc.amplitude.AmplitudeAnalytics
import com.talveza.vcc.amplitude.AmplitudeDuration
import com.talveza.vcc.amplitude.Constant
import com.talveza.vcc.asm_intro.EcoGeniusIntroActivity
import com.talveza.vcc.base.ItemClickCallbk
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectOverview.SetLastVisitedProjectController
import com.talveza.vcc.dashboard.CurrentProjectInfo
import com.talveza.vcc.dashboard.DashboardViewModel
import com.talveza.vcc.dashboard.OperationScreen
import com.talveza.vcc.dashboard.OperatorScreenFragmentType
import com.talveza.vcc.data.ProjectOverviewDetails
import com.talveza.vcc.data.SetLastVisitedProject
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.FragmentOperationViewDashboardBinding
import com.talveza.vcc.dialog.showProjectListDialogCustom
import com.talveza.vcc.error_mgmnt.FragmentErrorHistoryAndListBaseContent
import com.talveza.vcc.fragments.BaseFragment
import com.talveza.vcc.fragments.ProjectOverviewFragment
import com.talveza.vcc.fragments.operationsFragments.OperationsSchedulingFragment
import com.talveza.vcc.interfaces.projectOverview.SetLastVisitedProjectListener
import com.talveza.vcc.odumgmnt.FragmentOduListing
import com.talveza.vcc.runnighour.FragmentEnergyDataListing
import com.talveza.vcc.uam.EditPrivilegeViewModel
import com.talveza.vcc.uam.RolePrivilegesBody
import com.talveza.vcc.util.SelectedProjectData
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.showWaitingDialog

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/*
    Hosts the operator dashboard screens (operation, error info, energy data, project overview),
    switched through the bottom navigation.
 */

class FragmentOperatorViewDashboard : BaseFragment() {

    /**
     * Injected in onCreate before any view model is fetched. Every lazy view model below is built
     * with this factory, so touching one before injection fails on the uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Read from the arguments in onCreate; a missing argument becomes an empty string.
     */
    private lateinit var selectedProjectId: String
    /**
     * True when opened from the installer screen. While set, checkToShowAsmTutorial does nothing;
     * the project list observer clears it once the current project is found, then runs the
     * tutorial check.
     */
    private var comingFromInstallerScreen: Boolean = false
    private var tempSelectedProjectInfo: ProjectInfoDetail? = null

    /**
     * The tab whose content the container should hold. It starts as OPERATION, so selecting the
     * operation tab first is a no-op in updateContent, and the initial content comes from
     * resetPageContent instead.
     */
    private var currentOperatorScreenFragmentType = OperatorScreenFragmentType.OPERATION
    private var menuDropdown: View? = null
    /**
     * These menu references stay null until onCreateOptionsMenu runs; hideMenu and showMenu skip
     * them until then.
     */
    private var menuItemDropdown: MenuItem? = null
    private var menuLabel: TextView? = null
    lateinit var binding: FragmentOperationViewDashboardBinding

    private var preferenceUtil: PreferenceUtil? = null
    /**
     * Set when a new current project arrives and cleared when the task status reaches SUCCESS or
     * ERROR. While true, resetPageContent only empties the container.
     */
    private var projectChange: Boolean = false
    /**
     * Energy tab visibility from the previous project detail, compared with each new detail to
     * detect a change. It starts false, so a first detail that enables the tab counts as a change.
     */
    private var isEnergyTabVisible: Boolean = false

    /**
     * Counts project detail emissions seen on the overview tab. At 0 an emission only increments
     * it, so the first change of energy tab visibility there does not move the user off the
     * overview tab.
     */
    private var apiHitsCountForOverviewFragment = 0

    companion object {
        const val TAG = "OperatorDashboard"

        const val KEY_SELECTED_PROJECT_ID = "key_selected_project_id"
        const val KEY_COMING_FROM_INSTALLER_SCREEN = "key_coming_from_installer_screen"

        /**
         * A null comingFromInstallerScreen is stored as false. A null project id is stored as is
         * and read back as an empty string in onCreate.
         */
        fun getInstance(
            selectedProjectId: String?,
            comingFromInstallerScreen: Boolean? = false
        ): FragmentOperatorViewDashboard {
            val fragment = FragmentOperatorViewDashboard()

            val args = Bundle()
            args.putString(KEY_SELECTED_PROJECT_ID, selectedProjectId)
            args.putBoolean(
                KEY_COMING_FROM_INSTALLER_SCREEN, comingFromInstallerScreen ?: false
            )
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Scoped to the activity's ViewModelStore, so the instance is shared with other fragments of
     * the same activity. On this fragment's first access, the current project LiveData is set to
     * null before initialize() runs.
     */
    private val viewmodelOperatorViewDashboard: ViewModelOperatorViewDashboard by lazy {
        ViewModelProvider(
            appCompatActivity as ViewModelStoreOwner,
            viewModelProviderFactory
        ).get(
            ViewModelOperatorViewDashboard::class.java
        )
            .apply {
                (currentProjectInfoLivedata as MutableLiveData<CurrentProjectInfo?>).value = null
                initialize()
            }
    }

    /**
     * Same activity scope. This fragment pushes the current project, toolbar title and
     * notification-strip visibility into it, and turns its navigation requests into tab
     * selections.
     */
    private val dashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(
            appCompatActivity as ViewModelStoreOwner,
            viewModelProviderFactory
        ).get(
            DashboardViewModel::class.java
        )
    }
    //uam
    private val editPrivilegeViewModel: EditPrivilegeViewModel by lazy {
        ViewModelProvider(
            appCompatActivity as ViewModelStoreOwner,
            viewModelProviderFactory
        ).get(
            EditPrivilegeViewModel::class.java
        )
    }
    /**
     * Created on first use. The listener is the host context when it implements
     * SetLastVisitedProjectListener, otherwise null.
     */
    private val setLastVisitedProjectController by lazy { SetLastVisitedProjectController(context as? SetLastVisitedProjectListener) }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the view model access below, which needs the injected factory.
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the operation dropdown menu is never
        // created.
        setHasOptionsMenu(true)
        selectedProjectId = arguments?.getString(KEY_SELECTED_PROJECT_ID) ?: ""
        comingFromInstallerScreen =
            arguments?.getBoolean(KEY_COMING_FROM_INSTALLER_SCREEN) ?: false
        // Starts with the intro flag false. The current project observer sets it, and the task
        // status observer consumes it.
        preferenceUtil =
            PreferenceUtil(activity as Context).apply {
                saveBooleanData(KEY_IS_INTRO_POPUP_OPEN, false)
            }
        // The first access of the lazy view model happens here. It clears the current project and
        // initializes the view model before any observer is attached.
        viewmodelOperatorViewDashboard.changeTaskStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOperationViewDashboardBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()

        // Runs on every write to the list. Null or empty lists are ignored, so the current project
        // and the content stay as they are.
        viewmodelOperatorViewDashboard.projectListLivedata.observe(viewLifecycleOwner) {
            it ?: return@observe
            if (it.isEmpty()) {
                return@observe
            }
            "Project List-> $it".logDetails(TAG)
            // Stores the global role id, then each project's own role id keyed by its project id.
            preferenceUtil?.setRoleId(ProjectOverviewDetails.roleId.toString())
            for (projectInfo in it) {
                preferenceUtil?.setRoleWiseProjectId(projectInfo.projectId, projectInfo.roleId.toString())
            }
            // Refresh the current project info from the matching entry of the new list
            val info = viewmodelOperatorViewDashboard.currentProjectInfoLivedata.value
            if (info != null) {
                for (projectInfo in it) {
                    if (info.id == projectInfo.projectId) {
                        info.projectRunningHrRecordStartDate = projectInfo.projectRunningHrStrtDate
                        info.projectEnergyConsumptionStrtDate =
                            projectInfo.projectEnergyConsumptionStrtDate
                        info.projectErrorListStrtDate = projectInfo.projectErrorListStrtDate
                        info.projectErrorHistoryStrtDate = projectInfo.projectErrorHistoryStrtDate
                        preferenceUtil?.setSelectedProjectTempUnit(projectInfo.competeDetails?.tempUnit)
                        projectInfo.competeDetails?.isEnergyRatesAdded?.let {
                            preferenceUtil?.saveBooleanData(preferenceUtil!!.KEY_ENERGY_RATES_ADDED,
                                it
                            )
                        }
                        // The flag is cleared before the check, because the check refuses to run
                        // while the flag is set; this way it runs once for this project.
                        if (comingFromInstallerScreen) {
                            comingFromInstallerScreen = false
                            checkToShowAsmTutorial()
                        }
                        Log.d(TAG, " projectInfo Key Energy Rates " + projectInfo.competeDetails?.isEnergyRatesAdded.toString() + " ")
                        projectInfo.competeDetails?.ecoEnableFirstTime?.let {
                            logUser(" Project Details Response: $it")
                            preferenceUtil?.saveBooleanData(
                                "ENABLE_ECO_GENIUS",
                                it
                            )
                        }
                        projectInfo.competeDetails?.planLastDay?.let {
                            preferenceUtil?.saveBooleanData(preferenceUtil!!.KEY_IS_PROJECT_LAST_DAY,
                                it
                            )
                        }
                        // A current project found in the new list only gets its start dates and
                        // preferences refreshed. It is not re-emitted, so the page is not rebuilt
                        // and the tab shown stays (the list is read again on every write to it).
                        return@observe
                    }
                }
            }

            // Reached when there is no current project or it is not in the list. The entry whose
            // id equals ProjectOverviewDetails.projectId is picked, falling back to the first. For
            // [A, B, C] with global id B, B is chosen; with an id not in the list, A is. If ids
            // repeat, the last match wins.
            var selectedProjectInfo = it[0]
            for (projectInfo in it) {
                if (projectInfo.projectId == ProjectOverviewDetails.projectId) {
                    selectedProjectInfo = projectInfo
                }
            }

            // selected project info
            val currentProjectInfo =
                viewmodelOperatorViewDashboard.getCurrentProjectInfoFromProjectInfoDetail(selectedProjectInfo)
            viewmodelOperatorViewDashboard.changeCurrentProjectInfo(
                currentProjectInfo
            )
            // Posted, so the tab switches after the current project posted above is applied (if
            // this dashboard is still shown then).
            binding.bottomNavigation.post { if (isAdded) binding.bottomNavigation.selectedItemId = OperatorScreenFragmentType.PROJECT_OVERVIEW.actionId }
            if (selectedProjectId.isNotEmpty()) {
            }
        }
        // Forwards every value, including null, to DashboardViewModel before the null check, so a
        // cleared project reaches it too.
        viewmodelOperatorViewDashboard.currentProjectInfoLivedata.observe(viewLifecycleOwner) {
            Log.d(TAG, "currentProjectInfoLivedata")
            dashboardViewModel.changeCurrentProjectInfo(it)
            it ?: return@observe
            updateSelectedProjectTitle(it.title ?: "")
            ProjectOverviewDetails.isProjectSetDefault = it.isProjectSetDefault
            ProjectOverviewDetails.isProjectLastVisited = it.isProjectLastVisited
            // A null role id keeps the previous global role id.
            if(it.roleId!=null)
            {
                ProjectOverviewDetails.roleId = it.roleId!!
            }
            // Marks the change pending and sets the intro flag. The resetPageContent(false) below
            // therefore only empties the container, and the task status observer rebuilds it with
            // the intro check once the task ends.
            projectChange = true
            preferenceUtil?.saveBooleanData(preferenceUtil!!.KEY_IS_INTRO_POPUP_OPEN, true)
            // Overwrites the energy-rates flag with the new project's value, replacing anything
            // the list observer stored earlier.
            preferenceUtil?.saveBooleanData(
                preferenceUtil!!.KEY_ENERGY_RATES_ADDED,
                it.isEnergyDataAdded
            )
            Log.d(TAG, "Key Energy Rates " + it.isEnergyDataAdded + " ")
            resetPageContent(false)
        }
        observeScreenNavigationInfoScreenLivedata()
        // Applies project detail: the temperature unit and the energy tab's visibility. A detail
        // without a temperature unit enum is ignored entirely, including the tab update.
        viewmodelOperatorViewDashboard.projectDetailLivedata.observe(viewLifecycleOwner) {
            it ?: return@observe
            val tempUnit = it.getTempUnitEnum() ?: return@observe
            // Mutates the current info objects in place. Neither LiveData is re-emitted, so no
            // rebuild follows.
            dashboardViewModel.currentProjectInfoLivedata.value?.tempUnit = tempUnit
            viewmodelOperatorViewDashboard.currentProjectInfoLivedata.value?.apply {
                this.tempUnit = tempUnit
            }
            // These checks run before the new visibility is stored, so isEnergyTabVisible still
            // holds the old value.
            when (binding.bottomNavigation.selectedItemId) {
                R.id.action_energy_data_page, R.id.action_error_info_page -> {
                    apiHitsCountForOverviewFragment = 0

                    // Moves to the operation tab when the energy tab's visibility changed.
                    // Example: the tab was visible (true) and energyDataTabDisabled is now true,
                    // so the new visibility is false; the values differ and the operation tab is
                    // selected.
                    if (isEnergyTabVisible != (it.energyDataTabDisabled != true)) {
                        binding.bottomNavigation.selectedItemId = R.id.action_operation_page
                    }
                }
                R.id.action_project_overview_page -> {
                    // The first emission on the overview tab only counts. Later ones switch to the
                    // operation tab on a visibility change, unless the global role id is 8, and
                    // reset the counter so the next emission only counts again.
                    if (apiHitsCountForOverviewFragment != 0) {
                        if (isEnergyTabVisible != (it.energyDataTabDisabled != true)) {
                            if (ProjectOverviewDetails.roleId != 8){
                                binding.bottomNavigation.selectedItemId = R.id.action_operation_page
                            }
                            apiHitsCountForOverviewFragment = 0
                        }
                    } else {
                        apiHitsCountForOverviewFragment++
                    }
                }
            }

            // A null energyDataTabDisabled counts as enabled, so the tab is hidden only when the
            // flag is true.
            binding.bottomNavigation.menu.findItem(R.id.action_energy_data_page).isVisible =
                it.energyDataTabDisabled != true
            isEnergyTabVisible = it.energyDataTabDisabled != true
        }
        observeTaskStatusLivedata()
    }

    /**
     * Shows a waiting dialog while a task is WORKING, and treats SUCCESS and ERROR alike. The
     * pending project change ends and, if a project change set the intro flag, the content is
     * rebuilt once with the intro check. The flag is then cleared, so a later task end does not
     * rebuild again.
     */
    private fun observeTaskStatusLivedata() {
        viewmodelOperatorViewDashboard.taskStatusLivedata.observe(viewLifecycleOwner) {
            Log.d(TAG, "taskStatusLivedata")
            it ?: return@observe
            when (it) {
                is TaskStatus.WORKING -> {
                    activity?.let { it.showWaitingDialog() }
                }
                is TaskStatus.SUCCESS, is TaskStatus.ERROR -> {
                    projectChange = false
                    dismissWaitingDialog()
                    if (preferenceUtil != null && preferenceUtil!!.getBooleanData(preferenceUtil!!.KEY_IS_INTRO_POPUP_OPEN)) {
                        resetPageContent(true)
                        preferenceUtil?.saveBooleanData(preferenceUtil!!.KEY_IS_INTRO_POPUP_OPEN, false)
                    }
                }
            }
        }
    }

    private fun updateSelectedProjectTitle(projectName: String) {
        binding.selectedProjectTitle.text = projectName
    }

    /**
     * Called from onViewCreated, so binding and the view exist. Sets tab titles, wires tab
     * selection and the project title click, and starts the selection and privilege observers.
     */
    private fun setupView() {

        for (operatorScreenFragmentType in OperatorScreenFragmentType.values()) {

            // Refresh tab titles and keep the labels on a single centered line
            binding.bottomNavigation.menu.getItem(operatorScreenFragmentType.ordinal).apply {
                title = appCompatActivity.getStringValue(operatorScreenFragmentType.titleResId)
            }

            view?.let { view ->
                val largeLabel = view.findViewById<TextView>(R.id.largeLabel)
                largeLabel?.apply {
                    isSingleLine = true
                    gravity = Gravity.CENTER
                }

                val smallLabel = view.findViewById<TextView>(R.id.smallLabel)
                smallLabel?.apply {
                    isSingleLine = true
                    gravity = Gravity.CENTER
                }
            }
        }

        // Each branch closes the analytics timers of the screens being left and returns the tab to
        // show. Only the operation tab asks for the intro check. An unknown id returns true
        // without changing the content.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            var updateToOperationScreen = false
            val operatorScreenFragmentType = when (it.itemId) {
                // ODU management is a sub-screen of the operation tab, so its timer is not closed
                // here.
                R.id.action_operation_page -> {
                    binding.disclaimerLayout.root.visibility = View.GONE
                    exitErrorHandling()
                    exitEnergyData()
                    exitProjectOverview()
                    updateToOperationScreen = true
                    OperatorScreenFragmentType.OPERATION
                }

                R.id.action_project_overview_page -> {
                    binding.disclaimerLayout.root.visibility = View.GONE
                    exitErrorHandling()
                    exitEnergyData()
                    exitODUMgmt()
                    OperatorScreenFragmentType.PROJECT_OVERVIEW
                }

                R.id.action_error_info_page -> {
                    binding.disclaimerLayout.root.visibility = View.GONE
                    exitEnergyData()
                    exitProjectOverview()
                    exitODUMgmt()
                    OperatorScreenFragmentType.ERR_INFO
                }

                // The disclaimer overlay shows only until it is accepted. Accepting stores the
                // first-time flag as false, so later visits hide the overlay.
                R.id.action_energy_data_page -> {
                    binding.disclaimerLayout.root.visibility = View.VISIBLE
                    val preferenceUtil = PreferenceUtil(appCompatActivity)
                    if (preferenceUtil.isFirstTimeInEnergyData()) {
                        binding.disclaimerLayout.root.visibility = View.VISIBLE
                        binding.disclaimerLayout.txtViewDisclaimer.text =
                            appCompatActivity.getStringValue(R.string.energy_data_disclaimer)
                        binding.disclaimerLayout.txtViewTitleDis.text =
                            appCompatActivity.getStringValue(R.string.energy_data_disclaimer_heading)
                        binding.disclaimerLayout.txtViewAccept.text =
                            appCompatActivity.getStringValue(R.string.accept)
                    } else {
                        binding.disclaimerLayout.root.visibility = View.GONE
                    }
                    binding.disclaimerLayout.txtViewAccept.setOnClickListener {
                        preferenceUtil.setFirstTimeInEnergyData(false)
                        binding.disclaimerLayout.root.visibility = View.GONE
                    }
                    // An empty click listener makes the overlay consume taps, so they do not reach
                    // the content below.
                    binding.disclaimerLayout.root.setOnClickListener {}
                    exitErrorHandling()
                    exitProjectOverview()
                    exitODUMgmt()
                    OperatorScreenFragmentType.ENERGY_DATA
                }
                else -> return@setOnNavigationItemSelectedListener true
            }
            updateContent(operatorScreenFragmentType, updateToOperationScreen)
            true
        }


        binding.selectedProjectTitle.setOnClickListener {
            showProjectPopup()
        }

        // selected project info
        viewmodelOperatorViewDashboard.selectedProjectInfoLivedata.observe(appCompatActivity) {
            it ?: return@observe
            val projectErrorListStrtDate = it.projectErrorListStrtDate
            val projectErrorHistoryStrtDate = it.projectErrorHistoryStrtDate
            "SELECTED_PROJECT->$it\n err->$projectErrorListStrtDate/$projectErrorHistoryStrtDate".logDetails()
        }
        //uam
        observeRoleLiveData()
    }
    /**
     * Stores the privileges fetched by getEditPrivileges in showProjectPopup; null results are
     * ignored.
     */
    private fun observeRoleLiveData() {
        editPrivilegeViewModel.privilegesLiveData.observe(viewLifecycleOwner) {
            it?.let {
                preferenceUtil?.setPrivilegesData(it.rolePrivileges)

            }
        }
    }
    /**
     * Opens the project picker with a copy of the current list (empty when there is none) and the
     * current id, or an empty string when there is no current project.
     */
    private fun showProjectPopup() {
        appCompatActivity.showProjectListDialogCustom(
            (viewmodelOperatorViewDashboard.projectListLivedata.value ?: listOf()).toMutableList(),
            viewmodelOperatorViewDashboard.currentProjectInfoLivedata.value?.id
                ?: "",
            object : ItemClickCallbk<ProjectInfoDetail> {
                override fun onItemClick(t: ProjectInfoDetail) {
                    // Clears the previous selection before the new one is written below.
                    SelectedProjectData.clearDetails()
                    t ?: return
                    val currentProjectInfo =
                        viewmodelOperatorViewDashboard.getCurrentProjectInfoFromProjectInfoDetail(t)
                    viewmodelOperatorViewDashboard.changeCurrentProjectInfo(
                        currentProjectInfo
                    )
                    // The picked id becomes the global project id, the same one the list observer
                    // matches when choosing a project.
                    ProjectOverviewDetails.projectId = t.projectId
                    loadSetLastVisitedProjectData(t.projectId)
                    Log.d(TAG, "onItemClick: projectDetails : $t")
                    Log.d(TAG, "onItemClick: roleId before clearing : ${preferenceUtil?.getRoleId("TAG_ROLE_ID")}")
                    // Replaces the stored role id with the picked project's role id.
                    preferenceUtil?.clearRoleIdData()
                    Log.d(TAG, "onItemClick: roleId before clearing : ${preferenceUtil?.getRoleId("TAG_ROLE_ID")}")
                    preferenceUtil?.setRoleId(t.roleId.toString())
                    Log.d(TAG, "onItemClick: roleId after setting new value : ${preferenceUtil?.getRoleId("TAG_ROLE_ID")}")
                    preferenceUtil?.setProjectId("TAG_PROJECT_ID", t.projectId)
                    Log.d(TAG, "currentProjectInfo: ${currentProjectInfo.id}  roleId ${currentProjectInfo.roleId}")

                    SelectedProjectData.updateDetails(t.roleId.toString(), t.projectId, t.projectName)
                    dashboardViewModel.setRoleId(t.roleId)
                    Log.d(TAG, "SelectedProjectData 11:  Role ID :${SelectedProjectData.getRoleId()}  Project ID : ${SelectedProjectData.getProjectId()}  Project Name : ${SelectedProjectData.getProjectName()}")
                    // The stored login data must hold a numeric user id; a null id fails at !! and
                    // a non-numeric one at parseInt, before the request is built. A missing
                    // project id becomes an empty string and a missing role id becomes 11.
                    var userId = preferenceUtil?.retrieveLoginData()?.userID
                    var uid = Integer.parseInt(userId!!)
                    var  projectId=t.projectId?:""
                    var roleId=t.roleId?:11
                    var rolePrivilegesBody= RolePrivilegesBody(uid,projectId,roleId)
                    editPrivilegeViewModel.getEditPrivileges(rolePrivilegesBody)
                }
            })
    }

    /**
     * Turns DashboardViewModel navigation requests into a tab selection, which runs the selection
     * listener as a user tap would.
     */
    private fun observeScreenNavigationInfoScreenLivedata() {
        dashboardViewModel.operatorScreenNavigationInfoLiveData.observe(
            viewLifecycleOwner
        ) {
            it ?: return@observe

            binding.bottomNavigation.selectedItemId =
                it.operatorScreenFragmentType.actionId

        }

        dashboardViewModel.operatorScreenNavigationInfoLiveData.observe(
            viewLifecycleOwner
        ) {
            it ?: return@observe

            binding.bottomNavigation.selectedItemId =
                it.operatorScreenFragmentType.actionId

        }

    }


    /**
     * Ignores a reselect of the shown tab, so its fragment is not replaced. Otherwise it records
     * the tab before resetPageContent reads it.
     */
    private fun updateContent(
        operatorScreenFragmentType: OperatorScreenFragmentType,
        isOpenIntroPopup: Boolean = false
    ) {
        if (currentOperatorScreenFragmentType == operatorScreenFragmentType) {
            return
        }
        currentOperatorScreenFragmentType = operatorScreenFragmentType

        resetPageContent(isOpenIntroPopup)

    }

    /**
     * Places the fragment for currentOperatorScreenFragmentType in the container, updates the
     * notification-strip visibility and sets the toolbar title from the tab's title resource.
     */
    private fun resetPageContent(isOpenIntroPopup: Boolean) {
        // While a project change is pending, a task is still running or no project is current
        // (switching to the installer view clears it before this dashboard is removed, and a task
        // may end in between), the container is emptied rather than showing content for the old
        // project or none. commitNow removes it synchronously before returning.
        if (projectChange
            || viewmodelOperatorViewDashboard.taskStatusLivedata.value is TaskStatus.WORKING
            || viewmodelOperatorViewDashboard.projectId.isEmpty()
        ) {
            val fragmentInContainer =
                childFragmentManager.findFragmentById(R.id.container)
            fragmentInContainer?.let {
                childFragmentManager.beginTransaction().remove(it).commitNow()
            }
            return
        }

        when (currentOperatorScreenFragmentType) {
            OperatorScreenFragmentType.OPERATION -> {
                setUpOperationScreen(isOpenIntroPopup)
                dashboardViewModel.changeStripNotifcationVisibility(true)
            }

            OperatorScreenFragmentType.ERR_INFO -> {
                // The error, energy and overview tabs run the tutorial check on every rebuild. The
                // operation tab runs it only for its overview screen when the intro check is
                // requested.
                checkToShowAsmTutorial()
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.container,
                        FragmentErrorHistoryAndListBaseContent()
                    ).commit()
                // The operation dropdown belongs only to the operation tab.
                hideMenu()
                dashboardViewModel.changeStripNotifcationVisibility(true)
            }

            OperatorScreenFragmentType.ENERGY_DATA -> {
                checkToShowAsmTutorial()
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.container,
                        FragmentEnergyDataListing()
                    ).commit()
                hideMenu()
                dashboardViewModel.changeStripNotifcationVisibility()
            }

            OperatorScreenFragmentType.PROJECT_OVERVIEW -> {

                checkToShowAsmTutorial()

                hideMenu()

                val projectOverviewFragment =
                    ProjectOverviewFragment.getInstance(viewmodelOperatorViewDashboard.projectId)
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, projectOverviewFragment).commit()

                dashboardViewModel.changeStripNotifcationVisibility(true)
            }
        }
        dashboardViewModel.changeToolbarTitle(appCompatActivity.getStringValue(currentOperatorScreenFragmentType?.titleResId))
    }

    private fun hideMenu() {
        menuItemDropdown?.let {
            it.isVisible = false
        }
        menuLabel?.let {
            it.visibility = View.GONE
        }
    }

    /**
     * Places the operation sub-screen the view model selected, then shows the dropdown labelled
     * with that sub-screen's title.
     */
    private fun setUpOperationScreen(isOpenIntroPopup: Boolean = false) {
        when (viewmodelOperatorViewDashboard.operationScreenType) {
            OperationScreen.OVERVIEW -> {
                // The tutorial check runs only when requested and the is_activity_running flag is
                // not true; a missing flag counts as not true.
                if (preferenceUtil?.getBooleanData("is_activity_running") != true && isOpenIntroPopup
                ) {
                    checkToShowAsmTutorial()
                }
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, FragmentOperationOverview()).commit()
            }

            OperationScreen.SCHEDULING -> {
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.container,
                        OperationsSchedulingFragment.newInstance(
                            viewmodelOperatorViewDashboard.currentProjectInfoLivedata.value?.id ?: ""
                        )
                    ).commit()
            }

            OperationScreen.ODU_MGMNT -> {
                // Starts the ODU management timer. exitODUMgmt ends it and logs the exit when the
                // overview, error or energy tab is selected.
                AmplitudeDuration.isODUMgmtLoading = true
                AmplitudeDuration.isODUMgmtEng = true
                AmplitudeAnalytics.getInstance().startDate()
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, FragmentOduListing())
                    .commit()
            }
        }

        showMenu()
    }


    private fun showMenu() {
        menuLabel?.let {
            it.text =
                appCompatActivity.getStringValue(viewmodelOperatorViewDashboard.operationScreenType.titleResId)
            it.visibility = View.VISIBLE
        }
        menuItemDropdown?.let {
            it.isVisible = true
        }
    }

    /**
     * The menu can be created after a tab was already chosen, so its visibility is set from the
     * current tab here. action_title must have an action view, or the !! throws.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        appCompatActivity.menuInflater.inflate(R.menu.main_operation, menu

        )

        menuItemDropdown = menu.findItem(R.id.action_settings)
        menuLabel = menu.findItem(R.id.action_title).actionView!!
            .findViewById(R.id.text_menu) as TextView

        menuDropdown = menuItemDropdown?.actionView?.findViewById(R.id.btn_menu)
        menuDropdown?.setOnClickListener { openOptionScreenPopup(it) }


        if (currentOperatorScreenFragmentType === OperatorScreenFragmentType.OPERATION) {
            showMenu()
        } else {
            hideMenu()
        }
    }

    /**
     * Selecting the sub-screen already shown does nothing. Otherwise the view model records it and
     * the operation content is replaced directly, without the intro check.
     */
    private fun openOptionScreenPopup(it: View) {
        PopupOperationScreenOption(appCompatActivity,
            object : ItemClickCallbk<OperationScreen> {
                override fun onItemClick(t: OperationScreen) {
                    t ?: return
                    if (t == viewmodelOperatorViewDashboard.operationScreenType) {
                        return
                    }
                    viewmodelOperatorViewDashboard.changeOperatorScreen(t)
                    setUpOperationScreen()

                }
            }).showAsDropDown(it)
    }

    /**
     * Starts the intro activity only when all three hold: this user has not visited it (the key is
     * the user id plus KEY_ASM_INTRO), a current project id is set, and the installer flag is off.
     * A running intro is finished first, so the new one carries the current project id.
     */
    private fun checkToShowAsmTutorial() {
        Log.d(TAG, "checkToShowAsmTutorial")
        val userId = preferenceUtil?.getUserDetails()?.userID
        val isVisited = preferenceUtil?.isAsmPopupVisited(userId + preferenceUtil!!.KEY_ASM_INTRO)
        if (!isVisited!! && !viewmodelOperatorViewDashboard.currentProjectInfoLivedata.value?.id.isNullOrBlank() && !comingFromInstallerScreen) {
            //if already open Finish it and Open again for New Project id
            if (EcoGeniusIntroActivity.isRunning) {
                EcoGeniusIntroActivity.activityInstance?.finish()
            }
            val intent = Intent(activity, EcoGeniusIntroActivity::class.java)
                .apply {
                    putExtra(
                        KEY_SELECTED_PROJECT_ID,
                        viewmodelOperatorViewDashboard.currentProjectInfoLivedata.value?.id ?: ""
                    )
                    Log.d(TAG, "Project Id ${viewmodelOperatorViewDashboard.currentProjectInfoLivedata.value?.id}")
                }
            startActivity(intent)
        }
    }

    /**
     * Each exit helper clears its loading flag. Only while the engagement flag is set does it end
     * and sum the timer and log the exit event; it then clears that flag, so a second exit in a
     * row logs nothing.
     */
    private fun exitEnergyData() {
        AmplitudeDuration.isEnergyDataLoading = false
        if (AmplitudeDuration.isEnergyDataEng) {
            AmplitudeAnalytics.getInstance().endDate()
            AmplitudeAnalytics.getInstance().sumTime()
            logEventExitEnergyData()
        }
        AmplitudeDuration.isEnergyDataEng = false
    }

    /**
     * Initializes the analytics instance with this fragment's context before logging the exit
     * event.
     */
    fun logEventExitEnergyData() {
        AmplitudeAnalytics.getInstance().apply {
            initialize(context)
            logEventProperties(
                Constant.EVENT_ENERGY_DATA,
                Constant.PROPERTY_ENERGY_DATA_EXIT
            )
        }
    }

    private fun exitODUMgmt() {
        AmplitudeDuration.isODUMgmtLoading = false
        if (AmplitudeDuration.isODUMgmtEng) {
            AmplitudeAnalytics.getInstance().endDate()
            AmplitudeAnalytics.getInstance().sumTime()
            logEventExitODUMgmt()
        }
        AmplitudeDuration.isODUMgmtEng = false
    }

    private fun logEventExitODUMgmt() {
        AmplitudeAnalytics.getInstance().apply {
            initialize(context)
            logEventProperties(
                Constant.EVENT_ODU_MANAGEMENT,
                Constant.PROPERTY_ODU_MANAGEMENT_ENGAGEMENT_EXIT
            )
        }
    }

    private fun exitProjectOverview() {
        AmplitudeDuration.isProjectOverviewLoading = false
        if (AmplitudeDuration.isProjectOverviewEng) {
            AmplitudeAnalytics.getInstance().endDate()
            AmplitudeAnalytics.getInstance().sumTime()
            logEventExitProjectOverview()
        }
        AmplitudeDuration.isProjectOverviewEng = false
    }

    private fun logEventExitProjectOverview() {
        AmplitudeAnalytics.getInstance().apply {
            initialize(context)
            logEventProperties(
                Constant.EVENT_PROJECT_OVERVIEW,
                Constant.PROPERTY_PROJECT_OVERVIEW
            )
        }
    }

    private fun exitErrorHandling() {
        AmplitudeDuration.isErrorHandlingLoading = false
        if (AmplitudeDuration.isErrorHandlingEng) {
            AmplitudeAnalytics.getInstance().endDate()
            AmplitudeAnalytics.getInstance().sumTime()
            logEventExitErrorHandling()
        }
        AmplitudeDuration.isErrorHandlingEng = false
    }

    fun logEventExitErrorHandling() {
        AmplitudeAnalytics.getInstance().apply {
            initialize(context)
            logEventProperties(
                Constant.EVENT_ERROR_INFO,
                Constant.PROPERTY_ERROR_INFO_EXIT
            )
        }
    }
    /**
     * The project id must not be null, or !! throws before the controller starts.
     */
    private fun loadSetLastVisitedProjectData(projectId: String?){
        val setVisitedProject = SetLastVisitedProject()
        setVisitedProject.projectId = projectId!!
        setVisitedProject.isProjectLastVisited = true
        setLastVisitedProjectController.start(setVisitedProject)
    }
}
