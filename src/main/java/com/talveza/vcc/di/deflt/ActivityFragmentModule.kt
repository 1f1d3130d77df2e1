/*
 * Tells the Dagger graph built by AppComponent which Android classes can be member-injected and
 * which ViewModels can be created by class. Each @ContributesAndroidInjector method makes Dagger
 * generate a subcomponent and put its factory into a map keyed by the returned class;
 * dagger.android reads that map when an activity, fragment or service asks to be injected. Each
 * @Binds @IntoMap method adds a ViewModel subtype to a second map, keyed by its class, with a
 * Provider as the value. Both maps are built at compile time, so nothing here depends on call
 * order.
 */
package com.talveza.vcc.di.deflt

import androidx.lifecycle.ViewModel

import com.talveza.vcc.AddGatewayActivity
import com.talveza.vcc.GatewayListActivity
import com.talveza.vcc.PrivacyAndTermsConditionActivity
import com.talveza.vcc.ProjectDetailsActivity
import com.talveza.vcc.SplashScreenActivity
import com.talveza.vcc.addeditproject.AddProjectActivity
import com.talveza.vcc.addeditproject.DialogFragmentLocationSearch
import com.talveza.vcc.addeditproject.EditProjectActivity
import com.talveza.vcc.addeditproject.LocationSearchActivity
import com.talveza.vcc.addeditproject.ViewModelCountryState
import com.talveza.vcc.addgateway.ViewModelAddGateway
import com.talveza.vcc.asm_intro.AsmCurrencyBillingActivity
import com.talveza.vcc.asm_intro.AsmSummeryListActivity
import com.talveza.vcc.asm_intro.DialogFragmentASMCalPicker
import com.talveza.vcc.asm_intro.EcoGeniusDetailsDialogFragment
import com.talveza.vcc.asm_intro.EcoGeniusIntroActivity
import com.talveza.vcc.asm_intro.PeakRatesSetsActivity
import com.talveza.vcc.asm_intro.SetAsmPlanActivity
import com.talveza.vcc.asm_intro.ViewmodelAsmCalPicker
import com.talveza.vcc.asm_intro.ViewmodelPeakRatesSet
import com.talveza.vcc.asm_intro.ViewmodelSetAsmPlan
import com.talveza.vcc.dashboard.DashboardActivity
import com.talveza.vcc.dashboard.DashboardViewModel
import com.talveza.vcc.dashboard.PrivacyNoticeFragment
import com.talveza.vcc.dashboard.operation_view.FragmentOperationOverview
import com.talveza.vcc.dashboard.operation_view.FragmentOperatorViewDashboard
import com.talveza.vcc.dashboard.operation_view.ViewModelOperatorViewDashboard
import com.talveza.vcc.di.ViewModelKey
import com.talveza.vcc.energy.ViewModelEnergyTabListing
import com.talveza.vcc.energyconsumption.graph.ActivityEnergyConsumptionGraphView
import com.talveza.vcc.energyconsumption.graph.FragmentEnergyMonthGraphView
import com.talveza.vcc.energyconsumption.graph.FragmentEnergyWeekGraphView
import com.talveza.vcc.energyconsumption.graph.FragmentEnergyYearGraphView
import com.talveza.vcc.energyconsumption.graph.ViewModelEnergyConsumptionGraph
import com.talveza.vcc.error_mgmnt.DialogFragmentErrorDownloadCalPicker
import com.talveza.vcc.error_mgmnt.FragmentErrorHistory
import com.talveza.vcc.error_mgmnt.FragmentErrorHistoryAndListBaseContent
import com.talveza.vcc.error_mgmnt.FragmentErrorList
import com.talveza.vcc.error_mgmnt.UnitAffectedDetailActivity
import com.talveza.vcc.error_mgmnt.ViewModelErrBaseFragment
import com.talveza.vcc.error_mgmnt.ViewModelErrorDownloadPicker
import com.talveza.vcc.error_mgmnt.ViewModelFragmentErrHistoryAndListBaseContent
import com.talveza.vcc.error_mgmnt.ViewModelUnitAffectedDetailActivity
import com.talveza.vcc.fragments.FreeGatewayListFragment
import com.talveza.vcc.fragments.InstallerDashboardMainFragment
import com.talveza.vcc.fragments.OperatorDashboardFragment
import com.talveza.vcc.fragments.ProjectOperationsFragment
import com.talveza.vcc.gatewaydetails.ViewModelGatewayDetails
import com.talveza.vcc.gatewaydetails.ViewModelGatewayList
import com.talveza.vcc.helpnfeedback.ReportIssueActivity
import com.talveza.vcc.helpnfeedback.ViewModeReportIssue
import com.talveza.vcc.language.SelectLanguageActivity
import com.talveza.vcc.language.ViewModelSelectLanguage
import com.talveza.vcc.login.ViewModelLogin
import com.talveza.vcc.notification.ServiceNotificationPositiveButtonAction
import com.talveza.vcc.notification.inapp.ActivityInAppNotification
import com.talveza.vcc.notification.inapp.ViewModelInAppNotification
import com.talveza.vcc.notification.push.JCHPushNotificationService
import com.talveza.vcc.notification.system.SystemNotificationLayout
import com.talveza.vcc.notification.system.ViewModelSystemNotificationLayout
import com.talveza.vcc.odumgmnt.FragmentOduListing
import com.talveza.vcc.odumgmnt.ViewModelOduListing
import com.talveza.vcc.odumgmnt.detail.ActivityOduDetail
import com.talveza.vcc.odumgmnt.detail.ViewModelOduDetail
import com.talveza.vcc.project_overview.ActivityProjectOverview
import com.talveza.vcc.project_overview.ViewmodelFragmentProjectOverview
import com.talveza.vcc.projectdetail.ViewModelProjectDetails
import com.talveza.vcc.recentactivities.RecentActivitiesActivity
import com.talveza.vcc.recentactivities.RecentActivitiesViewModel
import com.talveza.vcc.replacegateway.GatewayListToReplaceActivity
import com.talveza.vcc.replacegateway.GatewayReplaceDetailsActivity
import com.talveza.vcc.replacegateway.ViewModelGatewayListToReplace
import com.talveza.vcc.replacegateway.ViewModelGatewayReplaceDetail
import com.talveza.vcc.runnighour.FragmentEnergyDataListing
import com.talveza.vcc.runnighour.FragmentRunningHrListing
import com.talveza.vcc.runnighour.ViewModelRunningHrListing
import com.talveza.vcc.runnighour.energy_data_custom_calendar.DialogFragmentEnergyDataCustomCalPicker
import com.talveza.vcc.runnighour.energy_data_custom_calendar.ViewModelEnergyCustomCalPicker
import com.talveza.vcc.runnighour.floorselection.ActivityRunningHrFloorSelection
import com.talveza.vcc.runnighour.floorselection.ViewModelFloorSelection
import com.talveza.vcc.runnighour.graph.ActivityRunningHrGraphView
import com.talveza.vcc.runnighour.graph.FragmentMonthGraphView
import com.talveza.vcc.runnighour.graph.FragmentWeekGraphView
import com.talveza.vcc.runnighour.graph.FragmentYearGraphView
import com.talveza.vcc.runnighour.graph.ViewModelRunningHrGraph
import com.talveza.vcc.splash.SplashViewModel
import com.talveza.vcc.uam.EditPrivilegeActivity
import com.talveza.vcc.uam.EditPrivilegeViewModel
import com.talveza.vcc.userlist.UserListActivity
import com.talveza.vcc.userlist.ViewModelUserListActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Abstract because it holds only binding declarations: Dagger generates the code behind every
 * method, so no instance of this module is ever needed. It takes effect only because AppComponent
 * lists it, and every binding it declares resolves against that component's whole graph.
 */
@Module
abstract class ActivityFragmentModule {
  @ContributesAndroidInjector
  abstract fun splashActivity(): SplashScreenActivity

  /**
   * The injector map is keyed by the exact runtime class. An instance of a subclass of
   * GatewayListActivity would find no factory and make injection throw, unless that subclass gets
   * its own entry.
   */
  @ContributesAndroidInjector
  abstract fun gatewayListActivity(): GatewayListActivity

  /**
   * The method name plays no part in lookup; only the return type matters. Returning the same
   * class from two methods creates a duplicate map key, which Dagger reports as a compile error.
   */
  @ContributesAndroidInjector
  abstract fun dashboardActivity(): DashboardActivity

  @ContributesAndroidInjector
  abstract fun addGatewayActivity(): AddGatewayActivity

  @ContributesAndroidInjector
  abstract fun addProjectActivity(): AddProjectActivity

  /**
   * Registered under EditProjectActivity. The method name mentions add and edit, but only
   * EditProjectActivity is looked up through this entry, while AddProjectActivity has its own
   * entry above.
   */
  @ContributesAndroidInjector
  abstract fun addEditProjectActivity(): EditProjectActivity

  /**
   * Fragment injectors are contributed at application level, beside the activities, and not inside
   * an activity's subcomponent. A fragment is therefore served by the same component-wide map as
   * the activities. It cannot see any bindings private to its host activity, because no activity
   * subcomponent here declares any.
   */
  @ContributesAndroidInjector
  abstract fun projectOperationsFragment(): ProjectOperationsFragment

  @ContributesAndroidInjector
  abstract fun activityLocationSearch(): LocationSearchActivity

  /**
   * Registered under FreeGatewayListFragment. The method name is irrelevant to lookup, which uses
   * only the class.
   */
  @ContributesAndroidInjector
  abstract fun fragmentFreeRediscovered(): FreeGatewayListFragment

  /**
   * A DialogFragment is registered exactly like any other fragment. Its subcomponent is created
   * anew each time an instance is injected, so nothing injected into one dialog is shared with the
   * next.
   */
  @ContributesAndroidInjector
  abstract fun locationSearchFragment(): DialogFragmentLocationSearch

  @ContributesAndroidInjector
  abstract fun operatorDashboardFragment(): OperatorDashboardFragment

  @ContributesAndroidInjector
  abstract fun installerDashboardMainFragment(): InstallerDashboardMainFragment

  /**
   * Service injection in dagger.android goes through the Application's injector. For this service
   * to be injected, the AndroidInjector<JCHApplication> that AppComponent provides must have
   * injected the application first.
   */
  @ContributesAndroidInjector
  abstract fun notificationPositiveActionButtonService(): ServiceNotificationPositiveButtonAction

  /**
   * Every time this service instance is injected, a fresh subcomponent is created. Unscoped
   * dependencies, such as the repository from DefaultRepsitoryModule, are built anew for it and
   * are not shared with activities.
   */
  @ContributesAndroidInjector
  abstract fun pushNotificationService(): JCHPushNotificationService

  /**
   * Registered the same way as the activities. Because dagger.android's own inject helpers cover
   * activities, fragments and services but not layouts, SystemNotificationLayout has to obtain and
   * invoke this injector itself.
   */
  @ContributesAndroidInjector
  abstract fun customViewSystemNotificationLayout(): SystemNotificationLayout

  @ContributesAndroidInjector
  abstract fun reportIssueActivity(): ReportIssueActivity

  @ContributesAndroidInjector
  abstract fun privacyFragment(): PrivacyNoticeFragment

  @ContributesAndroidInjector
  abstract fun privacyAndTermsConditionActivity(): PrivacyAndTermsConditionActivity

  @ContributesAndroidInjector
  abstract fun activitySelectLanguage(): SelectLanguageActivity

  @ContributesAndroidInjector
  abstract fun activityInAppNotificationActivity(): ActivityInAppNotification


  /**
   * The running-hour and energy-data listing fragments each need their own entry. Sharing a screen
   * or a ViewModel does not let one class's injector serve another.
   */
  @ContributesAndroidInjector
  abstract fun fragmentRunningHrListing(): FragmentRunningHrListing

  @ContributesAndroidInjector
  abstract fun fragmentEnergyDataListing(): FragmentEnergyDataListing

  @ContributesAndroidInjector
  abstract fun energyDataCustomCalFragment(): DialogFragmentEnergyDataCustomCalPicker

  /**
   * The year, week and month energy graph fragments are three distinct classes and so three map
   * keys. A fourth period view would need a fourth method.
   */
  @ContributesAndroidInjector
  abstract fun energyYearfrag(): FragmentEnergyYearGraphView

  @ContributesAndroidInjector
  abstract fun energyWeekfrag(): FragmentEnergyWeekGraphView

  @ContributesAndroidInjector
  abstract fun energyMonthfrag(): FragmentEnergyMonthGraphView

  @ContributesAndroidInjector
  abstract fun activityEnergyConsumptionGraphView(): ActivityEnergyConsumptionGraphView

  @ContributesAndroidInjector
  abstract fun activityGraphView(): ActivityRunningHrGraphView

  @ContributesAndroidInjector
  abstract fun activityRunningHrFloorSelection(): ActivityRunningHrFloorSelection

  @ContributesAndroidInjector
  abstract fun activityGatewayListToReplace(): GatewayListToReplaceActivity

  @ContributesAndroidInjector
  abstract fun activityReplaceGatewayActivity(): GatewayReplaceDetailsActivity

  @ContributesAndroidInjector
  abstract fun activityOduDetail(): ActivityOduDetail

  /**
   * Same pattern as the energy graph fragments above, applied to the running-hour graph classes,
   * which are separate types in another package.
   */
  @ContributesAndroidInjector
  abstract fun runningYearfrag(): FragmentYearGraphView

  @ContributesAndroidInjector
  abstract fun runningWeekfrag(): FragmentWeekGraphView

  @ContributesAndroidInjector
  abstract fun runningMonthfrag(): FragmentMonthGraphView

  @ContributesAndroidInjector
  abstract fun errorHistoryFragment(): FragmentErrorHistory

  @ContributesAndroidInjector
  abstract fun errorListFragment(): FragmentErrorList

  /**
   * The base-content fragment gets an entry of its own. Injection looks up the concrete runtime
   * class, so a fragment extending it would not be covered by this entry.
   */
  @ContributesAndroidInjector
  abstract fun fragmentErrorHistoryAndListBaseContent(): FragmentErrorHistoryAndListBaseContent

  @ContributesAndroidInjector
  abstract fun errorDownloadDateCalFragment(): DialogFragmentErrorDownloadCalPicker

  @ContributesAndroidInjector
  abstract fun activityProjectOverview(): ActivityProjectOverview

  @ContributesAndroidInjector
  abstract fun activityUnitrAffected(): UnitAffectedDetailActivity

  @ContributesAndroidInjector
  abstract fun activityProjectDetails(): ProjectDetailsActivity

  @ContributesAndroidInjector
  abstract fun fragmentOduListing(): FragmentOduListing

  @ContributesAndroidInjector
  abstract fun activityUserList(): UserListActivity

  @ContributesAndroidInjector
  abstract fun editPrivilegesActivity(): EditPrivilegeActivity

  /**
   * EcoGeniusDetailsDialogFragment and DialogFragmentASMCalPicker, registered below, sit in the
   * same package as these activities. They are still contributed here at application level, not
   * nested under any activity.
   */
  @ContributesAndroidInjector
  abstract fun ecoGeniusIntroActivity(): EcoGeniusIntroActivity

  @ContributesAndroidInjector
  abstract fun ecoGeniusDetailsDialogFragment(): EcoGeniusDetailsDialogFragment

  @ContributesAndroidInjector
  abstract fun setAsmPlanActivity(): SetAsmPlanActivity

  @ContributesAndroidInjector
  abstract fun dialogFragmentASMCalPicker(): DialogFragmentASMCalPicker

  @ContributesAndroidInjector
  abstract fun setAsmCurrencyBillingActivity(): AsmCurrencyBillingActivity

  @ContributesAndroidInjector
  abstract fun setAsmSummeryListActivity(): AsmSummeryListActivity

  @ContributesAndroidInjector
  abstract fun setPeakRatesSetsActivity(): PeakRatesSetsActivity

  @ContributesAndroidInjector
  abstract fun recentActivitiesActivity(): RecentActivitiesActivity

  @ContributesAndroidInjector
  abstract fun fragmentOperationOverview(): FragmentOperationOverview

  @ContributesAndroidInjector
  abstract fun fragmentOperatorDashboard(): FragmentOperatorViewDashboard


  @Binds
  @IntoMap
  @ViewModelKey(SplashViewModel::class)
  abstract fun bindSplashViewModel(splashViewModel: SplashViewModel): ViewModel

  /**
   * The key and the parameter type must name the same class. A lookup by
   * ViewModelGatewayList::class returns whatever this method binds, and the caller casts it to
   * that type.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ViewModelGatewayList::class)
  abstract fun bindGatewayListViewModel(viewModelGatewayList: ViewModelGatewayList): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(DashboardViewModel::class)
  abstract fun bindDashboardViewModel(dashboardViewModel: DashboardViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelAddGateway::class)
  abstract fun bindViewModelAddGateway(viewModelAddGateway: ViewModelAddGateway): ViewModel

  /**
   * Dagger ignores parameter names. The key ViewModelCountryState::class and the parameter type
   * agree, and that agreement is all the lookup relies on.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ViewModelCountryState::class)
  abstract fun bindCountryStateListViewModel(viewModelGatewayList: ViewModelCountryState): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelGatewayDetails::class)
  abstract fun bindViewModelGatewayDetails(viewModelGatewayDetails: ViewModelGatewayDetails): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModeReportIssue::class)
  abstract fun bindReportIssueViewModel(viewModeReportIssue: ViewModeReportIssue): ViewModel


  /**
   * An entry can sit in this map even though no injector in this module names a screen for it. The
   * map is filled by class regardless of who later asks for that class.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ViewModelLogin::class)
  abstract fun bindViewModelLogin(viewModelLogin: ViewModelLogin): ViewModel


  @Binds
  @IntoMap
  @ViewModelKey(ViewModelSystemNotificationLayout::class)
  abstract fun bindViewModelSystemNotificationLayout(viewModelSystemNotificationLayout: ViewModelSystemNotificationLayout): ViewModel


  @Binds
  @IntoMap
  @ViewModelKey(ViewModelInAppNotification::class)
  abstract fun bindViewModelInAppNotification(viewModelInAppNotification: ViewModelInAppNotification): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelSelectLanguage::class)
  abstract fun bindViewModelSelectLanguage(viewModelSelectLanguage: ViewModelSelectLanguage): ViewModel


  @Binds
  @IntoMap
  @ViewModelKey(ViewModelRunningHrListing::class)
  abstract fun bindViewModelRunningHr(viewModelEngeryDataListing: ViewModelRunningHrListing): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelEnergyTabListing::class)
  abstract fun bindViewModelEnergyTabListing(viewModelEnergyTabListing: ViewModelEnergyTabListing): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelEnergyCustomCalPicker::class)
  abstract fun bindViewModelEnergyCustomCalPicker(viewModelSelectLanguage: ViewModelEnergyCustomCalPicker): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelEnergyConsumptionGraph::class)
  abstract fun bindViewModelEnergyConsumptionGraph(viewModelEnergyConsumptionGraph: ViewModelEnergyConsumptionGraph): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelRunningHrGraph::class)
  abstract fun bindViewModelRunningGraph(viewModelRunningGraph: ViewModelRunningHrGraph): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelFloorSelection::class)
  abstract fun bindViewModelFloorSelection(viewModelFloorSelection: ViewModelFloorSelection): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelGatewayListToReplace::class)
  abstract fun bindViewModelGatewayListToReplaceActivity(viewModelGatewayListToReplace: ViewModelGatewayListToReplace): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelGatewayReplaceDetail::class)
  abstract fun bindViewModelReplaceGatrwayActivity(viewModelGatewayListToReplace: ViewModelGatewayReplaceDetail): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelOduDetail::class)
  abstract fun bindViewModelOduDetail(viewModelOduDetail: ViewModelOduDetail): ViewModel

  /**
   * Two methods keyed by the same ViewModel class would be a duplicate map key and fail the build.
   * Each of the 34 entries in this module uses a distinct class.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ViewModelErrBaseFragment::class)
  abstract fun bindViewModelErrBaseFragment(viewModelErrBaseFragment: ViewModelErrBaseFragment): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelErrorDownloadPicker::class)
  abstract fun bindViewModelErrDownloadDatePickerFragment(viewModelErrorDownloadPicker: ViewModelErrorDownloadPicker): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelFragmentErrHistoryAndListBaseContent::class)
  abstract fun bindViewModelFragmentErrorHistoryAndListBaseContent(viewModelOduDetail: ViewModelFragmentErrHistoryAndListBaseContent): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelProjectDetails::class)
  abstract fun bindViewModelProjectDetails(viewModelProjectDetails: ViewModelProjectDetails): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelUnitAffectedDetailActivity::class)
  abstract fun bindViewModelUnitAffectedDetailActivity(viewModelUnitAffectedDetailActivity: ViewModelUnitAffectedDetailActivity): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelOduListing::class)
  abstract fun bindViewModelOduListing(viewModelOduListing: ViewModelOduListing): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewModelUserListActivity::class)
  abstract fun bindViewModelUserListActivity(viewModelUserListActivity: ViewModelUserListActivity): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(EditPrivilegeViewModel::class)
  abstract fun bindViewmodelEditPrivileges(editPrivilegeViewModel: EditPrivilegeViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewmodelSetAsmPlan::class)
  abstract fun bindViewmodelSetAsmPlan(viewmodelSetAsmPlan: ViewmodelSetAsmPlan): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewmodelAsmCalPicker::class)
  abstract fun bindViewmodelAsmCalPicker(viewmodelAsmCalPicker: ViewmodelAsmCalPicker): ViewModel


  @Binds
  @IntoMap
  @ViewModelKey(ViewmodelPeakRatesSet::class)
  abstract fun bindViewmodelPeakRatesSet(viewmodelPeakRatesSet: ViewmodelPeakRatesSet): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewmodelFragmentProjectOverview::class)
  abstract fun bindViewmodelFragmentProjectOverview(viewmodelFragmentProjectOverview: ViewmodelFragmentProjectOverview): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(RecentActivitiesViewModel::class)
  abstract fun bindViewmodelRecentActivities(recentActivitiesViewModel: RecentActivitiesViewModel): ViewModel

  /**
   * Adding a ViewModel means adding a method like this one with its own key. Without it, a lookup
   * by that class finds no provider in this module's entries.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ViewModelOperatorViewDashboard::class)
  abstract fun bindViewModelOperatorViewDashboard(viewModelOperatorViewDashboard: ViewModelOperatorViewDashboard): ViewModel


}
