package com.talveza.vcc.di.deflt;

import android.app.Application;
import com.talveza.vcc.addeditproject.ViewModelCountryState_Factory;
import com.talveza.vcc.addgateway.ViewModelAddGateway_Factory;
import com.talveza.vcc.dashboard.DashboardViewModel;
import com.talveza.vcc.dashboard.DashboardViewModel_Factory;
import com.talveza.vcc.dashboard.operation_view.ViewModelOperatorViewDashboard_Factory;
import com.talveza.vcc.data.source.local.LocalDataSource;
import com.talveza.vcc.energy.ViewModelEnergyTabListing_Factory;
import com.talveza.vcc.energyconsumption.graph.ViewModelEnergyConsumptionGraph_Factory;
import com.talveza.vcc.error_mgmnt.ViewModelErrBaseFragment_Factory;
import com.talveza.vcc.error_mgmnt.ViewModelErrorDownloadPicker_Factory;
import com.talveza.vcc.error_mgmnt.ViewModelFragmentErrHistoryAndListBaseContent_Factory;
import com.talveza.vcc.error_mgmnt.ViewModelUnitAffectedDetailActivity_Factory;
import com.talveza.vcc.gatewaydetails.ViewModelGatewayDetails_Factory;
import com.talveza.vcc.gatewaydetails.ViewModelGatewayList_Factory;
import com.talveza.vcc.helpnfeedback.ViewModeReportIssue_Factory;
import com.talveza.vcc.login.ViewModelLogin_Factory;
import com.talveza.vcc.notification.inapp.ViewModelInAppNotification_Factory;
import com.talveza.vcc.notification.system.ViewModelSystemNotificationLayout_Factory;
import com.talveza.vcc.odumgmnt.ViewModelOduListing_Factory;
import com.talveza.vcc.odumgmnt.detail.ViewModelOduDetail_Factory;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeBaseActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeBaseSplashActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeGatewayDetailsActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeLogInActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeProfileDetailsActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeProjectOverviewActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeUserLoginActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeZoningListActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeZoningTutorialActivity;
import com.talveza.vcc.persistence.di.module.UserFragmentModule_ContributeProjectOverviewFragment;
import com.talveza.vcc.persistence.di.module.UserFragmentModule_ContributeZoningFragment;
import com.talveza.vcc.persistence.di.module.UserModule;
import com.talveza.vcc.persistence.di.module.UserModule_ProvideRepositoryFactory;
import com.talveza.vcc.persistence.di.module.UserModule_ProvideSecurityFactory;
import com.talveza.vcc.persistence.di.module.UserServiceModule_ContributeTrayListenerService;
import com.talveza.vcc.projectdetail.ViewModelProjectDetails_Factory;
import com.talveza.vcc.replacegateway.ViewModelGatewayListToReplace_Factory;
import com.talveza.vcc.replacegateway.ViewModelGatewayReplaceDetail_Factory;
import com.talveza.vcc.runnighour.ViewModelRunningHrListing_Factory;
import com.talveza.vcc.runnighour.floorselection.ViewModelFloorSelection_Factory;
import com.talveza.vcc.runnighour.graph.ViewModelRunningHrGraph_Factory;
import com.talveza.vcc.splash.SplashViewModel_Factory;
import com.talveza.vcc.userlist.ViewModelUserListActivity_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * The class-level suppression of unchecked and raw-type warnings covers the generic Provider
 * fields and anonymous Provider classes in AppComponentImpl.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {

  // Holds every binding of the application graph as a Provider field. initialize() fills all of
  // them, and nothing else assigns them, so a provider read before initialize() has run is still
  // null.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Wraps the Application passed to initialize(). The UserModule repository provider and both
     * data source providers read the application through this field.
     */
    private Provider<Application> contextProvider;

    /**
     * Not wrapped in DoubleCheck. Each get() goes back to DataSourceModule, so whether callers
     * share one LocalDataSource depends only on that module method.
     */
    private Provider<LocalDataSource> provideLocalDataSourceProvider;

    /**
     * Unscoped, so every get() builds a new DashboardViewModel. Holding one instance across
     * screens is up to the caller.
     */
    private Provider<DashboardViewModel> dashboardViewModelProvider;

    /**
     * The subcomponent factory fields all follow one pattern. The Provider builds a new, stateless
     * factory that only carries a reference to appComponentImpl, and the subcomponent itself is
     * created later, once per injected Android object.
     */
    private Provider<ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent.Factory> addGatewayActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent.Factory> activityOduDetailSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent.Factory> dialogFragmentErrorDownloadCalPickerSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent.Factory> activityRunningHrGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent.Factory> fragmentEnergyDataListingSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent.Factory> activityRunningHrFloorSelectionSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent.Factory> activityInAppNotificationSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent.Factory> addProjectActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent.Factory> editProjectActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent.Factory> dialogFragmentLocationSearchSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent.Factory> activityEnergyConsumptionGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent.Factory> fragmentEnergyMonthGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent.Factory> activityProjectOverviewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent.Factory> dialogFragmentEnergyDataCustomCalPickerSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent.Factory> ecoGeniusIntroActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent.Factory> ecoGeniusDetailsDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent.Factory> dialogFragmentASMCalPickerSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent.Factory> asmSummeryListActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent.Factory> asmCurrencyBillingActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent.Factory> editPrivilegeActivitySubcomponentFactoryProvider;

    /**
     * Factories for UserActivityModule contributions sit beside the ActivityFragmentModule ones in
     * the same component. Both groups therefore see the same bindings, including the
     * DoubleCheck-wrapped repository and security providers.
     */
    private Provider<UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent.Factory> baseSplashActivitySubcomponentFactoryProvider;

    private Provider<UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    /**
     * Services get their subcomponents through the same factory-provider pattern as activities and
     * fragments. They also share the single component built for the application.
     */
    private Provider<UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent.Factory> appTrayServiceSubcomponentFactoryProvider;

    /**
     * Builds the whole graph in one pass. The subcomponent factory providers are assigned first;
     * they read no other field when constructed, so their order among themselves does not matter.
     * The binding providers come after them and are assigned in dependency order, because each
     * create() call captures the provider objects it is handed at that moment. Moving a line above
     * the assignment it depends on would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DefaultRepsitoryModule defaultRepsitoryModuleParam,
        final DataSourceModule dataSourceModuleParam, final UserModule userModuleParam,
        final Application applicationParam) {
      // Every get() on these anonymous providers returns a new factory object, because nothing is
      // cached between calls. That is harmless, since the factory only holds appComponentImpl, but
      // calling get() twice never yields the same instance.
      this.dashboardActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent.Factory get(
            ) {
          // The factory captures appComponentImpl, not individual provider fields. Any provider it
          // later reads is therefore the value current at injection time, not at this assignment.
          return new DashboardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Fragments get their own factory providers here, next to the activity ones, with no nesting
      // under a parent activity subcomponent. Each fragment type resolves against this component
      // directly.
      this.operatorDashboardFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_OperatorDashboardFragment.OperatorDashboardFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_OperatorDashboardFragment.OperatorDashboardFragmentSubcomponent.Factory get(
            ) {
          return new OperatorDashboardFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.installerDashboardMainFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_InstallerDashboardMainFragment.InstallerDashboardMainFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_InstallerDashboardMainFragment.InstallerDashboardMainFragmentSubcomponent.Factory get(
            ) {
          return new InstallerDashboardMainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.projectOperationsFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ProjectOperationsFragment.ProjectOperationsFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ProjectOperationsFragment.ProjectOperationsFragmentSubcomponent.Factory get(
            ) {
          return new ProjectOperationsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.privacyAndTermsConditionActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_PrivacyAndTermsConditionActivity.PrivacyAndTermsConditionActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_PrivacyAndTermsConditionActivity.PrivacyAndTermsConditionActivitySubcomponent.Factory get(
            ) {
          return new PrivacyAndTermsConditionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.privacyNoticeFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_PrivacyFragment.PrivacyNoticeFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_PrivacyFragment.PrivacyNoticeFragmentSubcomponent.Factory get(
            ) {
          return new PrivacyNoticeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_SplashActivity.SplashScreenActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_SplashActivity.SplashScreenActivitySubcomponent.Factory get(
            ) {
          return new SplashScreenActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.reportIssueActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ReportIssueActivity.ReportIssueActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ReportIssueActivity.ReportIssueActivitySubcomponent.Factory get(
            ) {
          return new ReportIssueActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.gatewayListActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_GatewayListActivity.GatewayListActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_GatewayListActivity.GatewayListActivitySubcomponent.Factory get(
            ) {
          return new GatewayListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.freeGatewayListFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentFreeRediscovered.FreeGatewayListFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentFreeRediscovered.FreeGatewayListFragmentSubcomponent.Factory get(
            ) {
          return new FreeGatewayListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.addGatewayActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent.Factory get(
            ) {
          return new AddGatewayActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.userListActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityUserList.UserListActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityUserList.UserListActivitySubcomponent.Factory get(
            ) {
          return new UserListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentOduListingSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentOduListing.FragmentOduListingSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentOduListing.FragmentOduListingSubcomponent.Factory get(
            ) {
          return new FragmentOduListingSubcomponentFactory(appComponentImpl);
        }
      };
      this.activityOduDetailSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent.Factory get(
            ) {
          return new ActivityOduDetailSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentErrorHistoryAndListBaseContentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentErrorHistoryAndListBaseContent.FragmentErrorHistoryAndListBaseContentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentErrorHistoryAndListBaseContent.FragmentErrorHistoryAndListBaseContentSubcomponent.Factory get(
            ) {
          return new FragmentErrorHistoryAndListBaseContentSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentErrorHistorySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ErrorHistoryFragment.FragmentErrorHistorySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ErrorHistoryFragment.FragmentErrorHistorySubcomponent.Factory get(
            ) {
          return new FragmentErrorHistorySubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentErrorListSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ErrorListFragment.FragmentErrorListSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ErrorListFragment.FragmentErrorListSubcomponent.Factory get(
            ) {
          return new FragmentErrorListSubcomponentFactory(appComponentImpl);
        }
      };
      this.unitAffectedDetailActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityUnitrAffected.UnitAffectedDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityUnitrAffected.UnitAffectedDetailActivitySubcomponent.Factory get(
            ) {
          return new UnitAffectedDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dialogFragmentErrorDownloadCalPickerSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent.Factory get(
            ) {
          return new DialogFragmentErrorDownloadCalPickerSubcomponentFactory(appComponentImpl);
        }
      };
      this.activityRunningHrGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent.Factory get(
            ) {
          return new ActivityRunningHrGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentWeekGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_RunningWeekfrag.FragmentWeekGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_RunningWeekfrag.FragmentWeekGraphViewSubcomponent.Factory get(
            ) {
          return new FragmentWeekGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentMonthGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_RunningMonthfrag.FragmentMonthGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_RunningMonthfrag.FragmentMonthGraphViewSubcomponent.Factory get(
            ) {
          return new FragmentMonthGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentYearGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_RunningYearfrag.FragmentYearGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_RunningYearfrag.FragmentYearGraphViewSubcomponent.Factory get(
            ) {
          return new FragmentYearGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentRunningHrListingSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentRunningHrListing.FragmentRunningHrListingSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentRunningHrListing.FragmentRunningHrListingSubcomponent.Factory get(
            ) {
          return new FragmentRunningHrListingSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentEnergyDataListingSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent.Factory get(
            ) {
          return new FragmentEnergyDataListingSubcomponentFactory(appComponentImpl);
        }
      };
      this.activityRunningHrFloorSelectionSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent.Factory get(
            ) {
          return new ActivityRunningHrFloorSelectionSubcomponentFactory(appComponentImpl);
        }
      };
      this.gatewayListToReplaceActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityGatewayListToReplace.GatewayListToReplaceActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityGatewayListToReplace.GatewayListToReplaceActivitySubcomponent.Factory get(
            ) {
          return new GatewayListToReplaceActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.gatewayReplaceDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityReplaceGatewayActivity.GatewayReplaceDetailsActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityReplaceGatewayActivity.GatewayReplaceDetailsActivitySubcomponent.Factory get(
            ) {
          return new GatewayReplaceDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Service subcomponents such as this one and the notification action service below use the
      // same factory pattern. The service receives its dependencies from this component when it is
      // injected.
      this.jCHPushNotificationServiceSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_PushNotificationService.JCHPushNotificationServiceSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_PushNotificationService.JCHPushNotificationServiceSubcomponent.Factory get(
            ) {
          return new JCHPushNotificationServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.serviceNotificationPositiveButtonActionSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_NotificationPositiveActionButtonService.ServiceNotificationPositiveButtonActionSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_NotificationPositiveActionButtonService.ServiceNotificationPositiveButtonActionSubcomponent.Factory get(
            ) {
          return new ServiceNotificationPositiveButtonActionSubcomponentFactory(appComponentImpl);
        }
      };
      this.activityInAppNotificationSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent.Factory get(
            ) {
          return new ActivityInAppNotificationSubcomponentFactory(appComponentImpl);
        }
      };
      this.addProjectActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent.Factory get(
            ) {
          return new AddProjectActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editProjectActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent.Factory get(
            ) {
          return new EditProjectActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // A custom view layout also has a subcomponent factory, so it is injected the same way as
      // activities and fragments, through appComponentImpl.
      this.systemNotificationLayoutSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_CustomViewSystemNotificationLayout.SystemNotificationLayoutSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_CustomViewSystemNotificationLayout.SystemNotificationLayoutSubcomponent.Factory get(
            ) {
          return new SystemNotificationLayoutSubcomponentFactory(appComponentImpl);
        }
      };
      this.projectDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityProjectDetails.ProjectDetailsActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityProjectDetails.ProjectDetailsActivitySubcomponent.Factory get(
            ) {
          return new ProjectDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dialogFragmentLocationSearchSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent.Factory get(
            ) {
          return new DialogFragmentLocationSearchSubcomponentFactory(appComponentImpl);
        }
      };
      this.locationSearchActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityLocationSearch.LocationSearchActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityLocationSearch.LocationSearchActivitySubcomponent.Factory get(
            ) {
          return new LocationSearchActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.activityEnergyConsumptionGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent.Factory get(
            ) {
          return new ActivityEnergyConsumptionGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentEnergyWeekGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EnergyWeekfrag.FragmentEnergyWeekGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EnergyWeekfrag.FragmentEnergyWeekGraphViewSubcomponent.Factory get(
            ) {
          return new FragmentEnergyWeekGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentEnergyMonthGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent.Factory get(
            ) {
          return new FragmentEnergyMonthGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentEnergyYearGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EnergyYearfrag.FragmentEnergyYearGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EnergyYearfrag.FragmentEnergyYearGraphViewSubcomponent.Factory get(
            ) {
          return new FragmentEnergyYearGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentOperatorViewDashboardSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentOperatorDashboard.FragmentOperatorViewDashboardSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentOperatorDashboard.FragmentOperatorViewDashboardSubcomponent.Factory get(
            ) {
          return new FragmentOperatorViewDashboardSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentOperationOverviewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentOperationOverview.FragmentOperationOverviewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentOperationOverview.FragmentOperationOverviewSubcomponent.Factory get(
            ) {
          return new FragmentOperationOverviewSubcomponentFactory(appComponentImpl);
        }
      };
      this.activityProjectOverviewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent.Factory get(
            ) {
          return new ActivityProjectOverviewSubcomponentFactory(appComponentImpl);
        }
      };
      this.selectLanguageActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivitySelectLanguage.SelectLanguageActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivitySelectLanguage.SelectLanguageActivitySubcomponent.Factory get(
            ) {
          return new SelectLanguageActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dialogFragmentEnergyDataCustomCalPickerSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent.Factory get(
            ) {
          return new DialogFragmentEnergyDataCustomCalPickerSubcomponentFactory(appComponentImpl);
        }
      };
      this.ecoGeniusIntroActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent.Factory get(
            ) {
          return new EcoGeniusIntroActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.ecoGeniusDetailsDialogFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent.Factory get(
            ) {
          return new EcoGeniusDetailsDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.setAsmPlanActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_SetAsmPlanActivity.SetAsmPlanActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_SetAsmPlanActivity.SetAsmPlanActivitySubcomponent.Factory get(
            ) {
          return new SetAsmPlanActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dialogFragmentASMCalPickerSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent.Factory get(
            ) {
          return new DialogFragmentASMCalPickerSubcomponentFactory(appComponentImpl);
        }
      };
      this.peakRatesSetsActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_SetPeakRatesSetsActivity.PeakRatesSetsActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_SetPeakRatesSetsActivity.PeakRatesSetsActivitySubcomponent.Factory get(
            ) {
          return new PeakRatesSetsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.asmSummeryListActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent.Factory get(
            ) {
          return new AsmSummeryListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.asmCurrencyBillingActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent.Factory get(
            ) {
          return new AsmCurrencyBillingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.recentActivitiesActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_RecentActivitiesActivity.RecentActivitiesActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_RecentActivitiesActivity.RecentActivitiesActivitySubcomponent.Factory get(
            ) {
          return new RecentActivitiesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editPrivilegeActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent.Factory get(
            ) {
          return new EditPrivilegeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // From here to the BaseActivity entry, the factories belong to UserActivityModule
      // contributions, not ActivityFragmentModule. Their subcomponents still take
      // appComponentImpl, so they resolve against the same bindings.
      this.zoningTutorialActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeZoningTutorialActivity.ZoningTutorialActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeZoningTutorialActivity.ZoningTutorialActivitySubcomponent.Factory get(
            ) {
          return new ZoningTutorialActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.projectOverviewActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeProjectOverviewActivity.ProjectOverviewActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeProjectOverviewActivity.ProjectOverviewActivitySubcomponent.Factory get(
            ) {
          return new ProjectOverviewActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.zoningListActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeZoningListActivity.ZoningListActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeZoningListActivity.ZoningListActivitySubcomponent.Factory get(
            ) {
          return new ZoningListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.gatewayDetailsActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeGatewayDetailsActivity.GatewayDetailsActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeGatewayDetailsActivity.GatewayDetailsActivitySubcomponent.Factory get(
            ) {
          return new GatewayDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.logInActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeLogInActivity.LogInActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeLogInActivity.LogInActivitySubcomponent.Factory get(
            ) {
          return new LogInActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.profileDetailsActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeProfileDetailsActivity.ProfileDetailsActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeProfileDetailsActivity.ProfileDetailsActivitySubcomponent.Factory get(
            ) {
          return new ProfileDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.userLoginActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent.Factory get(
            ) {
          return new UserLoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.baseSplashActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent.Factory get(
            ) {
          return new BaseSplashActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.baseActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory get() {
          return new BaseActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // UserFragmentModule contributions follow, wired like the fragment factories above.
      this.projectOverviewFragmentSubcomponentFactoryProvider = new Provider<UserFragmentModule_ContributeProjectOverviewFragment.ProjectOverviewFragmentSubcomponent.Factory>() {
        @Override
        public UserFragmentModule_ContributeProjectOverviewFragment.ProjectOverviewFragmentSubcomponent.Factory get(
            ) {
          return new ProjectOverviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.zoningFragmentSubcomponentFactoryProvider = new Provider<UserFragmentModule_ContributeZoningFragment.ZoningFragmentSubcomponent.Factory>() {
        @Override
        public UserFragmentModule_ContributeZoningFragment.ZoningFragmentSubcomponent.Factory get(
            ) {
          return new ZoningFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The tray listener service from UserServiceModule is the last subcomponent factory. Its
      // position before the binding providers has no effect, because it reads no field when
      // constructed.
      this.appTrayServiceSubcomponentFactoryProvider = new Provider<UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent.Factory>() {
        @Override
        public UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent.Factory get(
            ) {
          return new AppTrayServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // Must come before the data source and UserModule repository providers, which capture
      // contextProvider when they are created. Dagger's InstanceFactory.create rejects a null
      // instance, so a null applicationParam fails here, at component construction.
      this.contextProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck memoizes the first result, so the UserModule repository is created once per
      // component and shared by every caller. The memoizing get() is thread-safe. Note this is a
      // different binding from provideRepositoryProvider2 below, which the view models use.
      this.provideRepositoryProvider = DoubleCheck.provider(UserModule_ProvideRepositoryFactory.create(userModuleParam, contextProvider));
      this.provideSecurityProvider = DoubleCheck.provider(UserModule_ProvideSecurityFactory.create(userModuleParam));
      // Not memoized. Each get() calls into DataSourceModule again, so repeated lookups may return
      // different LocalDataSource objects unless the module itself caches.
      this.provideLocalDataSourceProvider = DataSourceModule_ProvideLocalDataSourceFactory.create(dataSourceModuleParam, contextProvider);
      this.provideRemoteDataSourceProvider = DataSourceModule_ProvideRemoteDataSourceFactory.create(dataSourceModuleParam, contextProvider);
      // Needs both data source providers already assigned. Because none of the three providers is
      // memoized, every get() here asks for fresh local and remote sources.
      this.provideRepositoryStuffProvider = DefaultRepsitoryModule_ProvideRepositoryStuffFactory.create(defaultRepsitoryModuleParam, provideLocalDataSourceProvider, provideRemoteDataSourceProvider);
      this.provideRepositoryProvider2 = DefaultRepsitoryModule_ProvideRepositoryFactory.create(defaultRepsitoryModuleParam, provideRepositoryStuffProvider);
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(provideRepositoryProvider2);
      this.splashViewModelProvider = SplashViewModel_Factory.create(provideRepositoryProvider2);
      this.viewModeReportIssueProvider = ViewModeReportIssue_Factory.create(provideRepositoryProvider2);
      this.viewModelGatewayListProvider = ViewModelGatewayList_Factory.create(provideRepositoryProvider2);
      this.viewModelAddGatewayProvider = ViewModelAddGateway_Factory.create(provideRepositoryProvider2);
      this.viewModelUserListActivityProvider = ViewModelUserListActivity_Factory.create(provideRepositoryProvider2);
      this.viewModelOduListingProvider = ViewModelOduListing_Factory.create(provideRepositoryProvider2);
      this.viewModelOduDetailProvider = ViewModelOduDetail_Factory.create(provideRepositoryProvider2);
      this.viewModelFragmentErrHistoryAndListBaseContentProvider = ViewModelFragmentErrHistoryAndListBaseContent_Factory.create(provideRepositoryProvider2);
      this.viewModelErrBaseFragmentProvider = ViewModelErrBaseFragment_Factory.create(provideRepositoryProvider2);
      this.viewModelUnitAffectedDetailActivityProvider = ViewModelUnitAffectedDetailActivity_Factory.create(provideRepositoryProvider2);
      this.viewModelErrorDownloadPickerProvider = ViewModelErrorDownloadPicker_Factory.create(provideRepositoryProvider2);
      this.viewModelRunningHrGraphProvider = ViewModelRunningHrGraph_Factory.create(provideRepositoryProvider2);
      this.viewModelRunningHrListingProvider = ViewModelRunningHrListing_Factory.create(provideRepositoryProvider2);
      this.viewModelFloorSelectionProvider = ViewModelFloorSelection_Factory.create(provideRepositoryProvider2);
      this.viewModelGatewayListToReplaceProvider = ViewModelGatewayListToReplace_Factory.create(provideRepositoryProvider2);
      this.viewModelGatewayReplaceDetailProvider = ViewModelGatewayReplaceDetail_Factory.create(provideRepositoryProvider2);
      this.viewModelInAppNotificationProvider = ViewModelInAppNotification_Factory.create(provideRepositoryProvider2);
      // Built from the same repository provider as the others, although its type comes from the
      // addeditproject package.
      this.viewModelCountryStateProvider = ViewModelCountryState_Factory.create(provideRepositoryProvider2);
      this.viewModelSystemNotificationLayoutProvider = ViewModelSystemNotificationLayout_Factory.create(provideRepositoryProvider2);
      this.viewModelGatewayDetailsProvider = ViewModelGatewayDetails_Factory.create(provideRepositoryProvider2);
      this.viewModelProjectDetailsProvider = ViewModelProjectDetails_Factory.create(provideRepositoryProvider2);
      this.viewModelEnergyConsumptionGraphProvider = ViewModelEnergyConsumptionGraph_Factory.create(provideRepositoryProvider2);
      this.viewModelOperatorViewDashboardProvider = ViewModelOperatorViewDashboard_Factory.create(provideRepositoryProvider2);
      this.viewModelLoginProvider = ViewModelLogin_Factory.create(provideRepositoryProvider2);
      this.viewModelEnergyTabListingProvider = ViewModelEnergyTabListing_Factory.create(provideRepositoryProvider2);
    }
  }
}
