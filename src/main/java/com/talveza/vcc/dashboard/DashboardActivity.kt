/*
 * Runs the main dashboard screen: a side drawer with account actions and one fragment container
 * that shows either an operation view or one of two installer views. On create it wires the
 * drawer, header and observers, then waits for the operator project list; the first two emissions
 * pick a current project (default, then last visited, then a picker dialog or the only project),
 * store it in preferences and SelectedProjectData, and run setupView to register more observers
 * and request role privileges. Each resume calls loadData, which starts the scoreboard controller;
 * the result comes back through DashboardViewModel, and renderMainScreenContent chooses a screen
 * type that switchContent turns into a fragment swap. The flags isAccountSwitch,
 * alreadyLoadingStart and switchAccountToOperation, together with the view model's current screen
 * type, are shared across these steps. Side-menu actions also close the open analytics sessions
 * through the exit helpers.
 */
package com.talveza.vcc.dashboard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.facebook.drawee.view.SimpleDraweeView
import com.talveza.vcc.LogInActivity
import com.talveza.vcc.ProfileDetailsActivity
import com.talveza.vcc.R
import com.talveza.vcc.amplitude.AmplitudeAnalytics
import com.talveza.vcc.amplitude.AmplitudeDuration
import com.talveza.vcc.amplitude.Constant
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.base.ItemClickCallbk
import com.talveza.vcc.controller.JWT.CONTROLLERS.installerDashboard.OperatorScoreboardController
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectOverview.SetLastVisitedProjectController
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.PrivacyAndTermsConditionUpdationController
import com.talveza.vcc.controller.common.CommonViewModel
import com.talveza.vcc.customview.DialogController
import com.talveza.vcc.dashboard.operation_view.FragmentOperatorViewDashboard
import com.talveza.vcc.dashboard.operation_view.ViewModelOperatorViewDashboard
import com.talveza.vcc.data.ProjectOverviewDetails
import com.talveza.vcc.data.SetLastVisitedProject
import com.talveza.vcc.data.helpfeedbk.FeedbkType
import com.talveza.vcc.data.odu.OduErrInfo
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.DashboardActivityBinding
import com.talveza.vcc.dialog.showProjectListDialogCustomForProjectOver
import com.talveza.vcc.fragments.AddGatewayFirstTimeFragment
import com.talveza.vcc.fragments.InstallerDashboardFragment
import com.talveza.vcc.fragments.InstallerDashboardMainFragment
import com.talveza.vcc.fragments.UserTypeFragment
import com.talveza.vcc.interfaces.OperatorScoreboardListener
import com.talveza.vcc.interfaces.privacyPolicyNTermsCondition.PolicyUpdateListener
import com.talveza.vcc.interfaces.projectOverview.SetLastVisitedProjectListener
import com.talveza.vcc.language.AppLanguage
import com.talveza.vcc.language.SelectLanguageActivity
import com.talveza.vcc.model.UserDetails
import com.talveza.vcc.model.common.ResponseMetadata
import com.talveza.vcc.model.common.SuccessResponse
import com.talveza.vcc.model.operatorScoreboard.OperatorScoreboardDetails
import com.talveza.vcc.model.privacyTermsCOnditionUpdation.UpdatePrivacyNTermsConditionModel
import com.talveza.vcc.notification.IduOduErrorNotificationInfo
import com.talveza.vcc.notification.system.SystemNotificationRefreshActionCallbk
import com.talveza.vcc.persistence.repo.Repository
import com.talveza.vcc.recentactivities.RecentActivitiesActivity
import com.talveza.vcc.uam.EditPrivilegeViewModel
import com.talveza.vcc.uam.RolePrivilegesBody
import com.talveza.vcc.util.BackgroundExecutor
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.CustomMenuLayout
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.Logger
import com.talveza.vcc.util.MyCustomToast
import com.talveza.vcc.util.SelectedProjectData
import com.talveza.vcc.util.Utils
import com.talveza.vcc.util.clearAllNotification
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.openErroDownloadCalPicke
import com.talveza.vcc.util.openHelpActivity
import com.talveza.vcc.util.openInappNotificationActivity
import com.talveza.vcc.util.openPrivacyNoticeActivity
import com.talveza.vcc.util.openReportIssueActivity
import com.talveza.vcc.util.openTermsAndConditionActivity
import com.talveza.vcc.util.navigateToEcoGeniusPopupScreen
import com.talveza.vcc.util.navigateToViewPlanActivity
import com.talveza.vcc.util.updateResources
import dagger.android.AndroidInjection
import javax.inject.Inject
import spencerstudios.com.bungeelib.Bungee

/**
 * Also implements PolicyUpdateListener, so the privacy and terms check started in onCreate reports
 * back through onSuccess and onFailure below.
 */
class DashboardActivity : BaseActivity(), PolicyUpdateListener {
    /**
     * Request codes matched in onActivityResult; each value must stay unique so a returning result
     * reaches exactly one branch there.
     */
    private val REQUEST_CODE_FOR_PROFILE_UPDATE = 1002
    private val REQUEST_CODE_FOR_SKIP = 3253
    private val REQUEST_CODE_FOR_REPORT_ISSUE = 1004
    private val REQUEST_CODE_FOR_SEND_SUGGESTION = 1005
    private val REQUEST_NAVIGATE_TO_ODU_ERR_SCREEN = 1010
    private val REQUEST_RECENT_ACTIVITY = 1013
    private val REQUEST_CHANGE_LANGUAGE = 1001
    private val REQUEST_CHANGE_BRIGHTNESS = 5468

    companion object {
        /**
         * Extra keys: the first three are read from the launching intent in onCreate and in the
         * project-list observer, and KEY_IDU_ODU_ERR_INFO is read from the result Intent for
         * REQUEST_NAVIGATE_TO_ODU_ERR_SCREEN.
         */
        const val KEY_PROJECTID_FROM_VIEW_PLAN = "key_project_id_from_view_plan"
        const val KEY_TO_SHOW_VIEW_PLAN = "key_to_show_view_plan"
        const val KEY_ACC_SWITCH_TO_OPERATION_SCREEN = "key_acc_switch_to_operation_screen"
        const val KEY_IDU_ODU_ERR_INFO = "key_idu_odu_err"
    }

    private val TAG = "DashboardActivity"

    /**
     * Latest list delivered by the project-list LiveData; it stays empty until the first emission
     * arrives.
     */
    private var projectList: List<ProjectInfoDetail> = emptyList()
    /**
     * Re-read from preferences in onCreate and again on every onResume.
     */
    private lateinit var language: AppLanguage

    lateinit var binding: DashboardActivityBinding
    /**
     * True only after a successful scoreboard reports a nonzero totalProjects; it gates the
     * switch-account click and the jump to the operation view from an error notification.
     */
    private var isAccountSwitch = false
    private lateinit var preferenceUtil: PreferenceUtil
    /**
     * The last successful scoreboard payload and its metadata; renderMainScreenContent needs both,
     * and the installer screen fragment receives the payload.
     */
    private var operatorScoreboard: OperatorScoreboardDetails? = null
    private var operatorScoreboardMetadata: ResponseMetadata? = null

    /**
     * Kept so that onStop can detach its listener; loadScoreboardData replaces it on every load.
     */
    private var controller: OperatorScoreboardController? = null

    private lateinit var txt_view_username: TextView
    private lateinit var txtViewEmail: TextView
    private lateinit var imageProfile: SimpleDraweeView
    private var user: UserDetails? = null
    private lateinit var txt_view_installer_operator_view: TextView
    private lateinit var txtViewSwitchAccount: TextView

    /**
     * Set true when the installer screen is shown and false for the operation and no-content
     * screens.
     */
    private var isDashboardLoaded = false
    /**
     * Guards against overlapping scoreboard requests: loadData sets it, and only
     * renderMainScreenContent or operatorScoreboardFailed clear it.
     */
    private var alreadyLoadingStart = false
    /**
     * When true, switchContent goes straight to the operation view whatever the current screen
     * type is; it is set from the intent extra in the project-list observer and cleared by the
     * switch-account click.
     */
    private var switchAccountToOperation = false
    /**
     * Taken from KEY_TO_SHOW_VIEW_PLAN; after a forced switch it decides whether the view-plan
     * screen or the popup screen is opened.
     */
    private var openViewPlanFromOperationSCreen = false
    private var projectId: String? = null

    /**
     * Marks the 2000 ms window in which a second back press leaves the activity.
     */
    private var doubleBackToExitPressedOnce = false

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var viewmodelProviderFactory: ViewModelProvider.Factory

    private var commonViewModel: CommonViewModel? = null

    /**
     * Lazy, so the first access comes after AndroidInjection.inject in onCreate has filled
     * viewmodelProviderFactory.
     */
    private val dashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(
            this,
            viewmodelProviderFactory
        ).get(DashboardViewModel::class.java)
    }

    /**
     * On first access it resets the current project to null and calls initialize(); the cast
     * assumes the exposed LiveData is really a MutableLiveData, otherwise it throws
     * ClassCastException.
     */
    private val viewmodelOperatorViewDashboard: ViewModelOperatorViewDashboard by lazy {
        ViewModelProvider(
            this,
            viewmodelProviderFactory
        ).get(ViewModelOperatorViewDashboard::class.java).run {
            (currentProjectInfoLivedata as MutableLiveData<CurrentProjectInfo?>).value =
                null
            initialize()
            this
        }
    }
    private val PERMISSION_REQUEST_CODE = 101
    /**
     * Starts true, so the first loadScoreboardData does not force the bar visible; a result or a
     * failure clears it when the bar is hidden.
     */
    private var isProgressBarShowing = true
    /**
     * The eight side-menu rows relabelled by updateNavItemView; the list is lazy because binding
     * must be inflated before it is first read.
     */
    private val navViewItemsList: List<CustomMenuLayout> by lazy {
        listOf(
            binding.layoutSideMenu.actionUserProfile,
            binding.layoutSideMenu.actionRecentActivities,
            binding.layoutSideMenu.actionSelectLanguage,
            binding.layoutSideMenu.actionHelpNFeedbk,
            binding.layoutSideMenu.actionNotification,
            binding.layoutSideMenu.actionPrivacyNotice,
            binding.layoutSideMenu.actionTermsCondition,
            binding.layoutSideMenu.actionLogout
        )
    }
    private var menuItemNotification: MenuItem? = null
    private var textviewNotificationCount: TextView? = null
    /**
     * Only the first UserTypeFragment shown by this activity instance gets the slide animation.
     */
    private var isFirstTime = true
    private lateinit var privacyAndTermsConditionUpdationController: PrivacyAndTermsConditionUpdationController

    /**
     * Observes at most [numberOfTimesToObserve] emissions, then stops observing.
     */
    private fun <T> LiveData<T>.observeLimited(
        owner: LifecycleOwner,
        numberOfTimesToObserve: Int,
        observer: (T) -> Unit
    ) {
        // A zero or negative limit registers no observer at all.
        if (numberOfTimesToObserve <= 0) return

        var count = 0
        // An object expression instead of a lambda, so that `this` inside onChanged is the
        // observer itself and removeObserver can detach it.
        val limitedObserver = object : Observer<T> {
            override fun onChanged(value: T) {
                observer(value)
                // The count rises after the callback runs; with a limit of 2, the first and second
                // emissions are delivered and the observer is removed inside the second, so a
                // third never arrives.
                count++
                if (count >= numberOfTimesToObserve) this@observeLimited.removeObserver(this)
            }
        }
        observe(owner, limitedObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the injected fields are ready for anything
        // restored during it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Called before the layout is inflated, so any resource change it makes applies to the
        // views created next.
        this.updateResources()
        binding = DashboardActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferenceUtil = PreferenceUtil(this)
        this.clearAllNotification()
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // The language value is refreshed again in onResume.
        language = preferenceUtil.selectedLanguage
        openViewPlanFromOperationSCreen = intent.getBooleanExtra(KEY_TO_SHOW_VIEW_PLAN, false)
        projectId = intent.getStringExtra(KEY_PROJECTID_FROM_VIEW_PLAN)
        // Links the drawer to the toolbar's navigation icon; syncState makes the icon match
        // whether the drawer is currently open.
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        txtViewSwitchAccount = binding.layoutSideMenu.headerView.txtSwitchView
        imageProfile = binding.layoutSideMenu.headerView.imgProfile
        txt_view_installer_operator_view =
            binding.layoutSideMenu.headerView.txtViewInstallerOperatorView
        txt_view_username = binding.layoutSideMenu.headerView.txtViewUsername
        txtViewEmail = binding.layoutSideMenu.headerView.txtViewEmail
        /**
         * user name/email set
         */
        user = preferenceUtil.retrieveLoginData()
        if (user != null && user!!.displayName != null
            && user!!.emailAddress != null
        ) {
            txt_view_username.text = user!!.displayName
            txtViewEmail.text = user!!.emailAddress
            /**
             * switch account click
             */
            txtViewSwitchAccount.setOnClickListener {
                // Switching needs the network, so when offline it only shows a toast and leaves
                // the drawer open.
                if (!ConstantValues.isOnline(this)) {
                    MyCustomToast(this).showToast(
                        this.getStringValue(
                            R.string.no_internet_message
                        )
                    )
                } else {
                   // Clearing the forced flag makes switchContent follow the screen type set below
                   // instead of always opening the operation view.
                   switchAccountToOperation=false
                    if (isAccountSwitch) {
                        // Toggles the screen type: either installer type goes to OPERATION_VIEW,
                        // and OPERATION_VIEW goes back to INSTALLER_SCREEN.
                        val targetDashboardScreenType =
                            when (dashboardViewModel.getCurrentDashboardScrenType()) {
                                DashboardScreenType.INSTALLER_VIEW_WITH_NO_CONTENT, DashboardScreenType.INSTALLER_SCREEN -> {
                                    isDashboardLoaded = false
                                    DashboardScreenType.OPERATION_VIEW
                                }
                                DashboardScreenType.OPERATION_VIEW -> {
                                    isDashboardLoaded = true
                                    // Before it leaves the operation view, the operation screen
                                    // and the selected project are cleared and the open analytics
                                    // sessions are closed.
                                    viewmodelOperatorViewDashboard.resetOperationScreenToDefault()
                                    dashboardViewModel.changeCurrentProjectInfo(null)
                                    exitErrorHandling()
                                    exitEnergyData()
                                    exitProjectOverview()
                                    exitODUMgmt()
                                    DashboardScreenType.INSTALLER_SCREEN
                                }
                            }
                        dashboardViewModel.changeCurrentScreenType(targetDashboardScreenType)
                        // Swaps the fragment with the enter animation and no preselected project.
                        switchContent(false, true, null)
                    } else {
                        MyCustomToast(applicationContext).showToast(
                            this.getStringValue(
                                R.string.dont_have_project
                            )
                        )
                    }
                    // Reached on both online outcomes, so the drawer closes whether or not the
                    // switch happened.
                    closeDrawer()
                }
            }

        }

        // Obtained with the default factory rather than the injected one; its in-flight flag
        // drives the shared progress bar.
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel::class.java)

        // true shows the bar; false or null hides it.
        commonViewModel?.ifApiCallIsBeingExecuted?.observe(this) {
            if (it == true) {
                binding.appBarMain.contentMain.progressBar.visibility = View.VISIBLE
            } else {
                binding.appBarMain.contentMain.progressBar.visibility = View.GONE
            }
        }
        // The project-list observer is registered before anything else, because its first emission
        // triggers setupView.
        observeProjectListLivedata()
        updateDashboard(true)
        setupNavView()

        observeUnreadNotificationCountLivedata()
        observeStripNotificationVisibilityLivedata()
        callPrivacyAndTermsCheckAPI()

        // Logs the login event once and clears the flag, so a later recreation of this activity
        // does not log it again.
        if (AmplitudeDuration.isLoginSuccess) logEventLoginSuccess()
        AmplitudeDuration.isLoginSuccess = false

        // For an arrival from the welcome screen, the timer is stopped and the duration summed
        // before the event is logged; the flag is then cleared either way.
        if (AmplitudeDuration.isWelcomeScreen){
            AmplitudeAnalytics.getInstance().endDate()
            AmplitudeAnalytics.getInstance().sumTime()
            logEventWelcomeScreen()
        }
        AmplitudeDuration.isWelcomeScreen = false
        // Sign-up tracking is switched off whenever the dashboard opens.
        AmplitudeAnalytics.getInstance().isSignUpEnabled(false)

        onCheckNotificationPermission()
        // Every role change from the view model updates whether the switch-account link is
        // visible.
        dashboardViewModel.updatedRoleId
            .observe(this, Observer { roleId -> updateRoleDependentTextViewVisibility(roleId) })
    }

    /**
     * Any non-null role except 10 and 11 shows the link: roleId 8 makes it visible, while 11 or
     * null hides it.
     */
    private fun updateRoleDependentTextViewVisibility(roleId: Int?) {
        if (roleId != null && roleId != 10 && roleId != 11) {
            txtViewSwitchAccount.visibility = View.VISIBLE
        } else {
            txtViewSwitchAccount.visibility = View.GONE
        }
    }


    private fun observeProjectListLivedata() {
        // Only the first two emissions are handled; each one reruns the project selection and then
        // setupView.
        viewmodelOperatorViewDashboard.projectListLivedata.observeLimited(this, 2) {
            // Update projectList with the fetched data
            projectList = it
            // An empty list skips the selection entirely but still reaches setupView at the end.
            if (projectList.isNotEmpty()) {
                // The role of every project is stored under its project ID, not only the role of
                // the chosen project.
                for (projectDetail in projectList) {
                    preferenceUtil.setRoleWiseProjectId(projectDetail.projectId, projectDetail.roleId.toString())
                }
                // default
                val filteredDefaultData = projectList.filter { it.isProjectSetDefault }
                if (filteredDefaultData.isEmpty()) {
                    //if default not found
                    // last access
                    val filteredData = projectList.filter { it.isProjectLastVisited }
                    // If several projects are flagged, the first one in list order wins.
                    if (filteredData.isNotEmpty()) {
                        preferenceUtil.setRoleId(filteredData[0].roleId.toString())
                        preferenceUtil.setProjectId("TAG_PROJECT_ID", filteredData[0].projectId)
                        SelectedProjectData.updateDetails(
                            filteredData[0].roleId.toString(),
                            filteredData[0].projectId,
                            filteredData[0].projectName
                        )
                        ProjectOverviewDetails.projectId = filteredData[0].projectId
                        dashboardViewModel.setRoleId(filteredData[0].roleId)
                        Log.d(TAG, "SelectedProjectData 1: " + " Role ID :" + SelectedProjectData.getRoleId() + "  Project ID : " + SelectedProjectData.getProjectId() + "  Project Name : " + SelectedProjectData.getProjectName())

                    } else {
                        //else
                        if (projectList.size > 1) {
                            // The choice is applied later in the dialog callback, which calls
                            // setupView itself, so setupView can run twice for this emission.
                            showProjectForProjectOverviewPopup(projectList, projectList[0].projectId)
                        } else {
                            preferenceUtil.setRoleId(projectList[0].roleId.toString())
                            preferenceUtil.setProjectId("TAG_PROJECT_ID", projectList[0].projectId)
                            SelectedProjectData.updateDetails(
                                projectList[0].roleId.toString(),
                                projectList[0].projectId,
                                projectList[0].projectName
                            )
                            ProjectOverviewDetails.projectId = projectList[0].projectId
                            dashboardViewModel.setRoleId(projectList[0].roleId)
                            Log.d(TAG, "SelectedProjectData 2: " + " Role ID :" + SelectedProjectData.getRoleId() + "  Project ID : " + SelectedProjectData.getProjectId() + "  Project Name : " + SelectedProjectData.getProjectName())
                        }
                    }
                }
                else {
                    SelectedProjectData.updateDetails(
                        filteredDefaultData[0].roleId.toString(),
                        filteredDefaultData[0].projectId,
                        filteredDefaultData[0].projectName
                    )

                    preferenceUtil.setRoleId(filteredDefaultData[0].roleId.toString())
                    preferenceUtil.setProjectId("TAG_PROJECT_ID", filteredDefaultData[0].projectId)
                    ProjectOverviewDetails.projectId = filteredDefaultData[0].projectId
                    dashboardViewModel.setRoleId(filteredDefaultData[0].roleId)
                    Log.d(TAG, "SelectedProjectData 3: " + " Role ID :" + SelectedProjectData.getRoleId() + "  Project ID : " + SelectedProjectData.getProjectId() + "  Project Name : " + SelectedProjectData.getProjectName())
                }


                // Role strings "8", "10" and "11", or "null" (what toString gives for a null
                // roleId), make the forced operation switch default to true when the intent lacks
                // the extra; other roles default to false, and an explicit extra always wins. In
                // the picker path no choice has been made yet, so this reads whatever
                // SelectedProjectData already held.
                switchAccountToOperation = if (SelectedProjectData.getRoleId() == "8" || SelectedProjectData.getRoleId() == "10" || SelectedProjectData.getRoleId() == "11" || SelectedProjectData.getRoleId() == "null") {
                    intent.getBooleanExtra(
                        KEY_ACC_SWITCH_TO_OPERATION_SCREEN,
                        true
                    )
                }else{
                    intent.getBooleanExtra(
                        KEY_ACC_SWITCH_TO_OPERATION_SCREEN,
                        false
                    )
                }
            }
            // After fetching the project list, proceed to setup the view
            setupView()
        }

    }


    private fun showProjectForProjectOverviewPopup(
        projectList: List<ProjectInfoDetail>, selectedProjectId: String
    ) {
        // The dialog gets a mutable copy of the list and preselects selectedProjectId.
        this@DashboardActivity.showProjectListDialogCustomForProjectOver(
            projectList.toMutableList(),
            selectedProjectId,
            object : ItemClickCallbk<ProjectInfoDetail> {
                override fun onItemClick(projectInfo: ProjectInfoDetail) {
                    if (projectInfo == null) return
                    // The operator view model is updated first, so its screens see the chosen
                    // project before the global selection changes.
                    val currentProjectInfo = viewmodelOperatorViewDashboard.getCurrentProjectInfoFromProjectInfoDetail(projectInfo)
                    viewmodelOperatorViewDashboard.changeCurrentProjectInfo(currentProjectInfo)

                    //  default data saving here
                    SelectedProjectData.updateDetails(projectInfo.roleId.toString(), projectInfo.projectId, projectInfo.projectName)
                    preferenceUtil.setRoleId(projectInfo.roleId.toString())
                    preferenceUtil.setProjectId("TAG_PROJECT_ID", projectInfo.projectId)
                    ProjectOverviewDetails.projectId = projectInfo.projectId
                    // A null roleId is stored as 0 here, while the string copies above hold
                    // "null".
                    ProjectOverviewDetails.roleId = projectInfo.roleId ?:0
                    // Reports the choice to the server as the last visited project through the
                    // controller.
                    loadSetLastVisitedProjectData(projectInfo.projectId) //last access save here
                    dashboardViewModel.setRoleId(projectInfo.roleId)

                    setupView()
                    Log.d(TAG, "SelectedProjectData 4: "+" Role ID :"+SelectedProjectData.getRoleId() +"  Project ID : "+SelectedProjectData.getProjectId() +"  Project Name : "+SelectedProjectData.getProjectName() )
                }
            }
        )
    }

    //set last visited
    private val setLastVisitedProjectController: SetLastVisitedProjectController = SetLastVisitedProjectController(baseContext as SetLastVisitedProjectListener?)
    private fun loadSetLastVisitedProjectData(projectId: String?) {
        val setLastVisited = SetLastVisitedProject()
        // A null projectId throws here before any request is built.
        setLastVisited.projectId = projectId!!
        setLastVisited.isProjectLastVisited = true
        setLastVisitedProjectController.start(setLastVisited)

    }


    private fun onCheckNotificationPermission() {
        try {
            // SDK levels above S_V2 are API 33 and later, where POST_NOTIFICATIONS is a runtime
            // permission; older devices skip the request.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {

                    // Request permissions
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.POST_NOTIFICATIONS
                        ),
                        PERMISSION_REQUEST_CODE
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure while checking or requesting is logged and swallowed, so onCreate
            // continues.
            e.printStackTrace()
            Logger.consolePrintError(TAG, "checkNotificationPermission: exception " + e.message)
        }
    }

    private fun callPrivacyAndTermsCheckAPI() {
        // A new controller is created on each call with this activity as its listener; onStop
        // detaches it.
        privacyAndTermsConditionUpdationController= PrivacyAndTermsConditionUpdationController(this)
        privacyAndTermsConditionUpdationController.start()
    }

    private fun observeStripNotificationVisibilityLivedata() {
        // Null emissions are ignored, so the strip keeps its last visibility.
        dashboardViewModel.stripNotificationVisibilityLiveData.observe(this) {
            it?.let {
                if (it) binding.appBarMain.contentMain.stripContainer.visibility = View.VISIBLE
                else binding.appBarMain.contentMain.stripContainer.visibility = View.GONE
            }
        }
        val strip = binding.appBarMain.contentMain.stripContainer
    }

    /**
     * Every menu action also closes the error-handling, project-overview, energy-data and
     * ODU-management analytics sessions, so their timers stop when the user leaves through the
     * menu.
     */
    private fun setupNavView() {
        updateNavItemView()
        binding.layoutSideMenu.actionUserProfile.setOnClickListener {
            if (!ConstantValues.isOnline(this)) {
                MyCustomToast(this).showToast(
                    this.getStringValue(
                        R.string.no_internet_message
                    )
                )
            } else {
                val intent = Intent(this, ProfileDetailsActivity::class.java)
                // The result comes back as REQUEST_CODE_FOR_PROFILE_UPDATE, which reloads data and
                // refreshes the header name.
                startActivityForResult(intent, REQUEST_CODE_FOR_PROFILE_UPDATE)
                Bungee.slideLeft(this)
                closeDrawer()
                exitErrorHandling()
                exitProjectOverview()
                exitEnergyData()
                exitODUMgmt()
            }

        }

        binding.layoutSideMenu.actionRecentActivities.setOnClickListener {
            // Started for a result with REQUEST_RECENT_ACTIVITY, a code that no branch in
            // onActivityResult matches.
            startActivityForResult(Intent(this, RecentActivitiesActivity::class.java), REQUEST_RECENT_ACTIVITY)
            Bungee.slideLeft(this)
            closeDrawer()
            exitErrorHandling()
            exitProjectOverview()
            exitEnergyData()
            exitODUMgmt()
        }
        binding.layoutSideMenu.actionSelectLanguage.setOnClickListener {
            // An OK result under REQUEST_CHANGE_LANGUAGE refreshes the resources and relabels the
            // whole screen.
            startActivityForResult(
                Intent(this, SelectLanguageActivity::class.java),
                REQUEST_CHANGE_LANGUAGE
            )
            Bungee.slideLeft(this)
            closeDrawer()
            exitErrorHandling()
            exitProjectOverview()
            exitEnergyData()
            exitODUMgmt()
        }
        binding.layoutSideMenu.actionHelpNFeedbk.setOnClickListener {
            helpAndFeedback()
            closeDrawer()
            exitErrorHandling()
            exitProjectOverview()
            exitEnergyData()
            exitODUMgmt()
        }
        binding.layoutSideMenu.actionNotification.setOnClickListener {
            this.openInappNotificationActivity()
            closeDrawer()
            exitErrorHandling()
            exitProjectOverview()
            exitEnergyData()
            exitODUMgmt()
        }
        // The drawer is not closed here; the confirmation dialog appears on top of it.
        binding.layoutSideMenu.actionLogout.setOnClickListener {
            logoutConfirmation()
            exitErrorHandling()
            exitProjectOverview()
            exitEnergyData()
            exitODUMgmt()
        }
        binding.layoutSideMenu.actionPrivacyNotice.setOnClickListener {
            this.openPrivacyNoticeActivity()
            Bungee.slideLeft(this)
            closeDrawer()
            exitErrorHandling()
            exitProjectOverview()
            exitEnergyData()
            exitODUMgmt()
        }

        // Terms & Condition
        binding.layoutSideMenu.actionTermsCondition.setOnClickListener {
            this.openTermsAndConditionActivity()
            Bungee.slideLeft(this)
            closeDrawer()
            exitErrorHandling()
            exitProjectOverview()
            exitEnergyData()
            exitODUMgmt()
        }
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun observeUnreadNotificationCountLivedata() {
        // A null or zero count clears the badge with an empty string; a count of 5 shows "5".
        dashboardViewModel.unreadNotificationCountLiveData.observe(this) {
            binding.layoutSideMenu.actionNotification.setRightIconBadgeValue(
                if (it != null && it != 0) it.toString() else ""
            )
        }
    }

    /**
     * The forced-operation flag is checked first; otherwise the view model's screen type decides.
     * Each branch sets the header labels, the application user type (1 for operation, 0 for
     * installer), the profile icon, the fragment, the strip visibility and the stored
     * operation-screen flag.
     */
    private fun switchContent(switchContent: Boolean = false, switchWithAnimation: Boolean = false, selectedProjectId: String? = null) {
        if (switchAccountToOperation) {
            txt_view_installer_operator_view.text =
                this.getStringValue(R.string.operation_view)
            txtViewSwitchAccount.text =
                this.getStringValue(R.string.switch_to_view_installer)
            isDashboardLoaded = false
            JCHApplication.getInstance().userType = 1
            changeProfileImage(false)
            // The forced path never animates, whatever switchWithAnimation says.
            replaceFragments(FragmentOperatorViewDashboard.getInstance(selectedProjectId,true), false)
           // The view-plan or popup screen opens only when the screen type is still
           // INSTALLER_SCREEN and the launching intent carried the extra; the type is changed to
           // OPERATION_VIEW just below, so a later call does not open it again.
           if(dashboardViewModel.currentDashbardScreenType==DashboardScreenType.INSTALLER_SCREEN && intent.hasExtra(KEY_ACC_SWITCH_TO_OPERATION_SCREEN)){
               if(openViewPlanFromOperationSCreen){
                   startActivity(this.navigateToViewPlanActivity(projectId))
               }else{
                   startActivity(this.navigateToEcoGeniusPopupScreen())
               }
           }

            dashboardViewModel.changeStripNotifcationVisibility(false)
            // Recording OPERATION_VIEW keeps the next switch-account toggle and loadData
            // consistent with what is shown.
            dashboardViewModel.changeCurrentScreenType(DashboardScreenType.OPERATION_VIEW)
            preferenceUtil.saveBooleanData(preferenceUtil.KEY_IS_OPERATION_SCREEN, true)
        } else {
            when (dashboardViewModel.getCurrentDashboardScrenType()) {
                DashboardScreenType.OPERATION_VIEW -> {
                    txt_view_installer_operator_view.text =
                        this.getStringValue(R.string.operation_view)
                    txtViewSwitchAccount.text =
                        this.getStringValue(R.string.switch_to_view_installer)
                    isDashboardLoaded = false
                    JCHApplication.getInstance().userType = 1
                    changeProfileImage(false)
                    replaceFragments(
                        FragmentOperatorViewDashboard.getInstance(
                            selectedProjectId,
                            true
                        ), switchWithAnimation
                    )
                    /**
                     * OPERATION_VIEW
                     */


                    dashboardViewModel.changeStripNotifcationVisibility(false)
                    preferenceUtil.saveBooleanData(preferenceUtil.KEY_IS_OPERATION_SCREEN, true)
                }
                DashboardScreenType.INSTALLER_VIEW_WITH_NO_CONTENT -> {
                    dashboardViewModel.changeStripNotifcationVisibility(true)
                    dashboardViewModel.changeToolbarTitle(
                        this.getStringValue(
                            R.string.dashboard
                        )
                    )
                    txt_view_installer_operator_view.text =
                        this.getStringValue(R.string.installer_view)
                    txtViewSwitchAccount.text =
                        this.getStringValue(R.string.switch_to_view_operator)
                    isDashboardLoaded = false
                    changeProfileImage(true)
                    JCHApplication.getInstance().userType = 0
                    // Showing the no-content screen also disables account switching until a later
                    // scoreboard enables it again.
                    val fragmentManager = supportFragmentManager
                    isAccountSwitch = false
                    /**
                     * INSTALLER_VIEW_WITH_NO_CONTENT
                     */
                    if (ConstantValues.isSkipOrAddGateway == null) {
                        // Only the first chooser shown by this instance is animated; later ones
                        // replace it directly.
                        if (isFirstTime) {
                            isFirstTime = false
                            fragmentManager
                                .beginTransaction()
                                .setCustomAnimations(
                                    R.anim.slide_up_enter, R.anim.slide_down_exit
                                )
                                .replace(
                                    R.id.frame, UserTypeFragment.newInstance()
                                )
                                .commit()
                        } else {
                            fragmentManager
                                .beginTransaction()
                                .replace(
                                    R.id.frame,
                                    UserTypeFragment.newInstance()
                                )
                                .commit()
                        }
                    } else if (ConstantValues.isSkipOrAddGateway == true) {
                        fragmentManager.beginTransaction()
                            .replace(R.id.frame, AddGatewayFirstTimeFragment.newInstance())
                            .commit()
                    } else {
                        fragmentManager.beginTransaction()
                            .replace(R.id.frame, InstallerDashboardFragment.newInstance()).commit()
                    }
                }
                DashboardScreenType.INSTALLER_SCREEN -> {
                    txt_view_installer_operator_view.text =
                        this.getStringValue(R.string.installer_view)
                    txtViewSwitchAccount.text =
                        this.getStringValue(R.string.switch_to_view_operator)
                    // The installer screen gets the current scoreboard, which is still null if no
                    // successful response has arrived.
                    isDashboardLoaded = true
                    JCHApplication.getInstance().userType = 0
                    changeProfileImage(true)
                    /**
                     * INSTALLER_SCREEN
                     */
                    replaceFragments(
                        InstallerDashboardMainFragment.newInstance(operatorScoreboard),
                        switchWithAnimation
                    )
                    dashboardViewModel.changeToolbarTitle(
                        this.getStringValue(
                            R.string.dashboard
                        )
                    )
                    dashboardViewModel.changeStripNotifcationVisibility(true)
                    preferenceUtil.saveBooleanData(preferenceUtil.KEY_IS_OPERATION_SCREEN, false)
                }
            }
        }
    }

    private fun setupView() {
        // Observers, the strip's refresh callback and the privilege request are set up only after
        // a project has been chosen, or the list turned out empty.
        observeLanguageChangeLivedata()
        observeDrawerLkModeLivedata()
        observeToolbarTitleLivedata()
        observeOperatorScoreBoardLivedata()

        this.binding.appBarMain.contentMain.stripContainer.setSystemNotificationRefreshActionCallbk(
            object : SystemNotificationRefreshActionCallbk {
                // Refresh from the strip goes through loadData, so it does nothing in the
                // operation view or while a load is already running.
                override fun onRefreshClick() {
                    loadData()
                }

            })
        getRolePrivileges()

        observeRolePrivileges()
    }

    private val editPrivilegeViewModel: EditPrivilegeViewModel by lazy {
        ViewModelProvider(
            this,
            viewmodelProviderFactory
        ).get(EditPrivilegeViewModel::class.java)
    }

    private fun getRolePrivileges() {
        // Throws if the stored user ID is null or not numeric; a missing project becomes "" and a
        // missing or non-numeric role becomes 11, so "abc" gives 11.
        val userId = Integer.parseInt(preferenceUtil.retrieveLoginData().userID!!)
        val projectId = SelectedProjectData.getProjectId() ?: ""
        val roleId = SelectedProjectData.getRoleId()?.toIntOrNull() ?: 11
        val request = RolePrivilegesBody(userId, projectId, roleId)
        editPrivilegeViewModel.getEditPrivileges(request)
    }

    private fun observeRolePrivileges() {
        editPrivilegeViewModel.privilegesLiveData.observe(this) { response ->
            response?.let {
                // Each non-null response overwrites the stored privileges; null emissions are
                // ignored.
                preferenceUtil.setPrivilegesData(it.rolePrivileges)
            }
        }
    }

    private fun observeOperatorScoreBoardLivedata() {
        dashboardViewModel.operatorScoreBoardLivedata.observe(this) {
            // A String is a failure message and a SuccessResponse carries the scoreboard; any
            // other value is ignored.
            when (it) {
                is String -> {
                    operatorScoreboardFailed(it)
                }
                is SuccessResponse<*> -> {
                    operatorScoreboardMetadata = it.responseMetadata
                    // The safe cast gives null for any other payload type, which sends
                    // renderMainScreenContent to the no-content branch.
                    operatorScoreboard = it.responseData as? OperatorScoreboardDetails
                    dashboardViewModel.operatorScoreboardDetails.value =
                        it.responseData as? OperatorScoreboardDetails
                    renderMainScreenContent()
                }
            }
        }
    }

    private fun observeToolbarTitleLivedata() {
        dashboardViewModel.toolbarTitleLiveData.observe(this) {
            // A null title falls back to the localized dashboard string.
            binding.appBarMain.toolbarTitle.text = it ?: this.getStringValue(R.string.dashboard)
        }
    }

    private fun observeDrawerLkModeLivedata() {
        dashboardViewModel.drawerLockModeLiveData.observe(this) { lockMode ->
            lockMode?.let {
                // Unlocked leaves full screen and locked-closed enters it; any other lock mode
                // only changes the drawer.
                if (it == DrawerLayout.LOCK_MODE_UNLOCKED) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                } else if (it == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                binding.drawerLayout.setDrawerLockMode(it)
            }
        }
    }

    private fun observeLanguageChangeLivedata() {
        dashboardViewModel.languageChangeLiveData.observe(this) {
            // A null emission does nothing; any other value rebuilds the current screen and the
            // menu labels.
            it ?: return@observe
            resetViews()
        }
    }


    private fun resetViews() {
        switchContent(switchContent = false, switchWithAnimation = false, selectedProjectId = null)
        updateNavItemView()
    }

    private fun updateNavItemView() {
        navViewItemsList.forEach {
            // Rows are matched by view ID; a row with no match keeps its current text.
            val textId: Int? = when (it.id) {
                R.id.action_help_n_feedbk -> R.string.MAIN_MENU_ITEM_HELP_FEEDBACK
                R.id.action_logout -> R.string.MAIN_MENU_ITEM_LOGOUT
                R.id.action_notification -> R.string.label_notifications
                R.id.action_privacy_notice -> R.string.label_privacy_notice
                R.id.action_recent_activities -> R.string.title_recent_activities
                R.id.action_select_language -> R.string.MAIN_MENU_ITEM_SELECT_LANGUAGE
                R.id.action_terms_condition -> R.string.terms_condition_title
                R.id.action_user_profile -> R.string.MAIN_MENU_ITEM_PROFILE
                else -> null
            }
            textId?.run {
                it.setText(this@DashboardActivity.getStringValue(this))
            }
        }
    }


    fun changeProfileImage(isInstaller: Boolean) {
        // The screen type is handed to the application off the main thread; the icon is changed
        // 200 ms later through runOnUiThread, because views may only be touched on the main
        // thread.
        BackgroundExecutor.post {
            if (isInstaller) {
                JCHApplication.getInstance()
                    .changeDashboardScreenType(DashboardScreenType.INSTALLER_SCREEN)
                BackgroundExecutor.postDelayed({
                    runOnUiThread { imageProfile.setBackgroundResource(R.drawable.installer_user_icon) }
                }, 200)
            } else {
                JCHApplication.getInstance().changeDashboardScreenType(DashboardScreenType.OPERATION_VIEW)
                BackgroundExecutor.postDelayed({
                    runOnUiThread { imageProfile.setBackgroundResource(R.drawable.user_icon) }
                }, 200)
            }
        }
    }

    /**
     * Loading data from server for users
     */
    private fun loadData() {
        // The scoreboard is not loaded in the operation view.
        if (dashboardViewModel.getCurrentDashboardScrenType() == DashboardScreenType.OPERATION_VIEW) {
            return
        }
        // Stays set until a result or a failure arrives, so repeated resumes or refreshes in
        // between start no second request.
        if (alreadyLoadingStart) return
        alreadyLoadingStart = true
        checkGatewayList()
    }

    /**
     * Only calls loadScoreboardData.
     */
    private fun checkGatewayList() {
        loadScoreboardData()

    }

    /**
     * Loading the operator scoreboard
     */
    private fun loadScoreboardData() {
        if (!isProgressBarShowing) {
            // Shown here only if an earlier result hid it; the first load relies on the initial
            // state of the bar.
            binding.appBarMain.contentMain.progressBar.visibility = View.VISIBLE
            isProgressBarShowing = true
        }
        // The user type is set to installer before the request.
        JCHApplication.getInstance().userType = 0
        // The view model must implement OperatorScoreboardListener, otherwise this cast throws;
        // the response then reaches operatorScoreBoardLivedata.
        controller = OperatorScoreboardController(dashboardViewModel as OperatorScoreboardListener)
        controller!!.start()
    }


    override fun onBackPressed() {
        // An open drawer absorbs the back press; otherwise a second press within 2000 ms leaves
        // the activity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                return
            }

            doubleBackToExitPressedOnce = true;
            MyCustomToast(applicationContext).showToast(
                this.getStringValue(
                    R.string.app_exit_msg
                )
            )
            // The no-argument Handler binds to the current thread's looper, the main thread here,
            // and resets the flag after 2000 ms.
            Handler().postDelayed({
                doubleBackToExitPressedOnce = false;
            }, 2000);
        }
    }

    private fun helpAndFeedback() {
        // The texts use safe calls, but the listeners use !!, so a dialog layout without any of
        // these three views throws.
        val moreDialog = DialogController(this).helpAndFeedbackDialog()

        val txtViewHelp = moreDialog.findViewById<TextView>(R.id.text_view_help)
        val txtViewSuggestion = moreDialog.findViewById<TextView>(R.id.text_view_sharesuggestion)
        val txtViewReportIssue = moreDialog.findViewById<TextView>(R.id.text_view_report_issue)

        // Labels are set in code with the selected language.
        txtViewHelp?.text = this.getStringValue(R.string.help)
        txtViewSuggestion?.text =this.getStringValue(R.string.share_suggestion)
        txtViewReportIssue?.text = this.getStringValue(R.string.report_issue)

        txtViewHelp!!.setOnClickListener {
            //Navigate to help activity
            this.openHelpActivity()
            moreDialog.dismiss()
        }
        txtViewSuggestion!!.setOnClickListener {
            //Share suggestion
            moreDialog.dismiss()
            this.openReportIssueActivity(FeedbkType.Suggestion)
        }
        txtViewReportIssue!!.setOnClickListener {
            moreDialog.dismiss()
            this.openReportIssueActivity(FeedbkType.Issue)
        }
        moreDialog.show()
    }

    private fun logoutConfirmation() {
        val dialogController = DialogController(this)
        val dialog = dialogController.customCommonDialog()

        val title: TextView = dialog!!.findViewById(R.id.txt_view_title)
        title.text = this.getStringValue(R.string.MAIN_MENU_ITEM_LOGOUT)

        val msg: TextView = dialog.findViewById(R.id.txt_view_msg)
        msg.text = this.getStringValue(R.string.account_logout_msg)

        val ok: TextView = dialog.findViewById(R.id.txt_view_ok)
        ok.text = this.getStringValue(R.string.MAIN_MENU_ITEM_LOGOUT)

        val cancel: TextView = dialog.findViewById(R.id.txt_view_cancel)
        cancel.text = this.getStringValue(R.string.cancel)

        ok.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // The user ID is read before the preferences are cleared; a null or non-numeric ID
            // throws before logout starts.
            val userId = Integer.parseInt(preferenceUtil.userDetails.userID!!)
            // Goes to LogInActivity, then the view model logs out and every stored preference is
            // wiped.
            resetUser(userId, LogInActivity::class.java, true)
            dashboardViewModel.logoutUser()
            preferenceUtil.clearAllSharedPrefData()
        }

        cancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    fun replaceFragments(fragment: Fragment, switchWithAnimation: Boolean) {
        val fragmentManager = supportFragmentManager
        // The animation applies only to the entering fragment; exit and pop animations are 0.
        if (switchWithAnimation) {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.bottom_up, 0, 0, 0)
                .replace(R.id.frame, fragment).commit()
        } else {
            fragmentManager.beginTransaction()
                .replace(R.id.frame, fragment).commit()
        }
    }

    /**
     * Creating operator dashboard fragment and replacing with layout
     */
    fun renderMainScreenContent() {
        // A finished load clears the guard and hides the bar, so the next loadData can start a new
        // request.
        alreadyLoadingStart = false
        binding.appBarMain.contentMain.progressBar.visibility = View.GONE
        isProgressBarShowing = false

        val scoreboardMetadata = operatorScoreboardMetadata

        if (scoreboardMetadata != null && scoreboardMetadata.isSuccessful
            && operatorScoreboard != null) {
            // A nonzero project count enables account switching.
            isAccountSwitch = operatorScoreboard!!.totalProjects != 0
            // Gateways promote only the no-content screen to INSTALLER_SCREEN and keep any other
            // type; zero gateways always give no-content. Example: 3 gateways on no-content gives
            // INSTALLER_SCREEN, while 0 gateways on INSTALLER_SCREEN gives no-content.
            if (operatorScoreboard!!.totalGateways > 0) {
                when (dashboardViewModel.getCurrentDashboardScrenType()) {
                    DashboardScreenType.INSTALLER_VIEW_WITH_NO_CONTENT -> {
                        dashboardViewModel.changeCurrentScreenType(DashboardScreenType.INSTALLER_SCREEN)

                    }
                    else -> {}
                }
            } else {
                dashboardViewModel.changeCurrentScreenType(DashboardScreenType.INSTALLER_VIEW_WITH_NO_CONTENT)
            }
            switchContent(switchContent = true, switchWithAnimation = false, selectedProjectId = null)
        } else {
            /**
             * No scoreboard data available,
             * so the user is shown the INSTALLER_VIEW_WITH_NO_CONTENT page
             */
            isAccountSwitch = false
            // A failed or missing scoreboard also disables account switching.
            dashboardViewModel.changeCurrentScreenType(DashboardScreenType.INSTALLER_VIEW_WITH_NO_CONTENT)
            switchContent(switchContent = false, switchWithAnimation = false, selectedProjectId = null)
        }

    }

    /**
     * Shows the installer dashboard directly without changing the stored screen type, so the next
     * switchContent still follows the old type.
     */
    fun operatorScoreboardFailed(message: String) {
        alreadyLoadingStart = false
        isProgressBarShowing = false
        binding.appBarMain.contentMain.progressBar.visibility = View.GONE
        val fragmentManager = supportFragmentManager
        fragmentManager
            .beginTransaction()
            .replace(R.id.frame, InstallerDashboardFragment.newInstance()).commit()

    }

    override fun onResume() {
        super.onResume()
        language = preferenceUtil.selectedLanguage
        // Each resume tries a reload, which loadData skips in the operation view or while one is
        // running.
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives every result first, including codes that the branches
        // below also handle.
        val fragmentList = supportFragmentManager.fragments
        fragmentList.forEach { fragment -> fragment.onActivityResult(requestCode, resultCode, data) }

        if (requestCode == REQUEST_NAVIGATE_TO_ODU_ERR_SCREEN) {
            // A missing extra, or one of another type, ends the handling here without navigating.
            val notificationInfo = data?.getSerializableExtra(KEY_IDU_ODU_ERR_INFO)
                .let { it as? IduOduErrorNotificationInfo } ?: return
            navigateUserToErrorListScreen(notificationInfo)
        } else if (requestCode == REQUEST_CODE_FOR_SKIP) {
            loadData()
        } else if (requestCode == REQUEST_CODE_FOR_REPORT_ISSUE && resultCode == Activity.RESULT_OK) {
                MyCustomToast(this).showHelpNFeedbkToast(FeedbkType.Issue)
        } else if (requestCode == REQUEST_CODE_FOR_SEND_SUGGESTION && resultCode == Activity.RESULT_OK) {
                MyCustomToast(this).showHelpNFeedbkToast(FeedbkType.Suggestion)
        } else if (requestCode == REQUEST_CODE_FOR_PROFILE_UPDATE) {
                loadData()
                if (resultCode == Activity.RESULT_OK) {
                    user = preferenceUtil.retrieveLoginData()
                    user?.displayName?.let { txt_view_username.text = it }
                }
            } else if (requestCode == REQUEST_CHANGE_BRIGHTNESS) {
            // For a result that was not cancelled and carries data, the zone list for the
            // CommonViewModel project is reloaded; a null list skips the update and scorecard sync
            // but is still logged.
            if (resultCode != Activity.RESULT_CANCELED && data != null) {
                val appcontext = JCHApplication.getAppContext()
                val zoneList = Utils.retrieveZoneListResume(
                    appcontext, (commonViewModel!!.projecIdLiveData.value)
                )
                if (zoneList != null) {
                    commonViewModel!!.updateZoneData(zoneList)
                    commonViewModel!!.syncScorecard(commonViewModel!!.projecIdLiveData.value)
                }
                Logger.consolePrintDebug("Changed ZoneList$zoneList")
            }
        } else if (requestCode == REQUEST_CHANGE_LANGUAGE && resultCode == Activity.RESULT_OK) {
            // The push token is refreshed for the new language before the resources and views are
            // updated.
            dashboardViewModel.refreshPushTokenOnLanguageUpdated()
            this.updateResources()
            resetViews()

        }
    }

    private fun navigateUserToErrorListScreen(iduOduErrorNotificationInfo: IduOduErrorNotificationInfo) {
        // A missing or non-numeric error code becomes 0.
        val oduErrInfo = OduErrInfo(
            iduOduErrorNotificationInfo.errCode?.toIntOrNull() ?: 0,
            0,
            true
        )
        val operatorNavigationInfo =
            OperatorScreenNavigationInfo(OperatorScreenFragmentType.ERR_INFO, oduErrInfo)
        // In the operation view the notification's project becomes current when it differs; an
        // unknown project ID returns before navigating.
        if (dashboardViewModel.getCurrentDashboardScrenType() == DashboardScreenType.OPERATION_VIEW) {
            val projectId = viewmodelOperatorViewDashboard.currentProjectInfoLivedata.value?.id
            if (projectId != iduOduErrorNotificationInfo.projectId) {
                val projectInfo =
                    viewmodelOperatorViewDashboard.getProjectInfoFromId(iduOduErrorNotificationInfo.projectId)
                        ?: return
                dashboardViewModel.changeCurrentProjectInfo(projectInfo)
                viewmodelOperatorViewDashboard.changeCurrentProjectInfo(projectInfo)
            }
        } else {
            // From an installer screen the jump happens only when account switching is enabled; it
            // then switches with animation and preselects the notification's project.
            if (!isAccountSwitch) {
                return
            }
            dashboardViewModel.changeCurrentScreenType(DashboardScreenType.OPERATION_VIEW)
            switchContent(
                switchWithAnimation = true,
                switchContent = true,
                selectedProjectId = iduOduErrorNotificationInfo.projectId
            )
        }
        // Reached only when the target project is ready, so the error screen opens for the right
        // project.
        dashboardViewModel.navigateToOperatorScreen(operatorNavigationInfo)
    }

    override fun onStop() {
        super.onStop()
        // Listeners are detached when stopped, so late responses do not call back into a hidden
        // activity; controller is null if no load ever started.
        controller?.removeListener()
        privacyAndTermsConditionUpdationController.removeListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared static values, so the next dashboard starts from defaults, including
        // the user-type chooser path.
        ConstantValues.totalOnUnits = 0
        ConstantValues.totalOffUnits = 0
        ConstantValues.projectName = ""
        ConstantValues.systemCurrentTime = 0L
        ConstantValues.isSkipOrAddGateway = null

        updateDashboard(false)

    }

    private val PERMISSION_REQUEST_LOCATION = 12901
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logDetails("onRequestPermissionsResult : Activity")
        // Only the location request code is handled; on grant the error-download picker opens for
        // the current project, or "" if none is set.
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed to download
                this.openErroDownloadCalPicke(
                    dashboardViewModel.currentProjectInfoLivedata.value?.id ?: ""
                )

            }
        }
    }

    override fun onSuccess(response: SuccessResponse<UpdatePrivacyNTermsConditionModel>) {
        // The privacy notice takes priority: the terms sheet appears only when privacy is not
        // reported as false and terms are false. The second argument marks which sheet is meant.
        if (response!=null && response.isCompletelySuccessful) {
            if (response?.responseData?.privacyAccepted == false) {
                // Privacy notice not accepted
                val bottomSheet = CustomBottomSheetDialog(this, true)
                bottomSheet.show(supportFragmentManager, "Bottom Sheet Dialog Fragment")
            } else if (response?.responseData?.termsAccepted == false) {
                // Terms and conditions not accepted
                val bottomSheet = CustomBottomSheetDialog(this, false)
                bottomSheet.show(supportFragmentManager, "Bottom Sheet Dialog Fragment")
            }
        }
    }

    override fun onFailure(message: String) {
        // Any failure message from the check is shown as a toast.
        MyCustomToast(this).showToast(message)
    }

    fun logEventWelcomeScreen() {
        // The analytics client is initialized with this context before each event.
        AmplitudeAnalytics.getInstance().initialize(this)
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_WELCOME_SCREEN)
    }

    fun logEventLoginSuccess(){
        AmplitudeAnalytics.getInstance().initialize(this)
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_LOGIN_SUCCESS)
    }

    // ERROR HANDLING
    private fun exitErrorHandling() {
        // Each exit helper follows the same order: clear the loading flag, and if the section was
        // engaged stop the timer, sum the duration and log the exit event, then clear the
        // engagement flag so a repeated call logs nothing.
        AmplitudeDuration.isErrorHandlingLoading = false
        if (AmplitudeDuration.isErrorHandlingEng) {
            AmplitudeAnalytics.getInstance().endDate()
            AmplitudeAnalytics.getInstance().sumTime()
            logEventExitErrorHandling()
        }
        AmplitudeDuration.isErrorHandlingEng = false
    }

    fun logEventExitErrorHandling() {
        AmplitudeAnalytics.getInstance().initialize(this)
        AmplitudeAnalytics.getInstance().logEventProperties(Constant.EVENT_ERROR_INFO,Constant.PROPERTY_ERROR_INFO_EXIT)
    }

    // PROJECT OVERVIEW
    private fun exitProjectOverview() {
        // Same order as exitErrorHandling, for the project-overview session.
        AmplitudeDuration.isProjectOverviewLoading = false
        if (AmplitudeDuration.isProjectOverviewEng) {
            AmplitudeAnalytics.getInstance().endDate()
            AmplitudeAnalytics.getInstance().sumTime()
            logEventExitProjectOverview()
        }
        AmplitudeDuration.isProjectOverviewEng = false
    }

    private fun logEventExitProjectOverview() {
        AmplitudeAnalytics.getInstance().initialize(this)
        AmplitudeAnalytics.getInstance().logEventProperties(Constant.EVENT_PROJECT_OVERVIEW,Constant.PROPERTY_PROJECT_OVERVIEW)
    }

    // ENERGY DATA
    private fun exitEnergyData() {
        // Same order for the energy-data session.
        AmplitudeDuration.isEnergyDataLoading = false
        if (AmplitudeDuration.isEnergyDataEng) {
            AmplitudeAnalytics.getInstance().endDate()
            AmplitudeAnalytics.getInstance().sumTime()
            logEventExitEnergyData()
        }
        AmplitudeDuration.isEnergyDataEng = false
    }

    fun logEventExitEnergyData() {
        AmplitudeAnalytics.getInstance().initialize(this)
        AmplitudeAnalytics.getInstance().logEventProperties(Constant.EVENT_ENERGY_DATA,Constant.PROPERTY_ENERGY_DATA_EXIT)
    }

    // ODU_MANAGEMENT
    private fun exitODUMgmt() {
        // Same order for the ODU-management session.
        AmplitudeDuration.isODUMgmtLoading = false
        if (AmplitudeDuration.isODUMgmtEng) {
            AmplitudeAnalytics.getInstance().endDate()
            AmplitudeAnalytics.getInstance().sumTime()
            logEventExitODUMgmt()
        }
        AmplitudeDuration.isODUMgmtEng = false
    }

    private fun logEventExitODUMgmt() {
        AmplitudeAnalytics.getInstance().initialize(this)
        AmplitudeAnalytics.getInstance().logEventProperties(Constant.EVENT_ODU_MANAGEMENT,Constant.PROPERTY_ODU_MANAGEMENT_ENGAGEMENT_EXIT)
    }
}
