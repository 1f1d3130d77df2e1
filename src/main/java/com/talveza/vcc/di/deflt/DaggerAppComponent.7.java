package com.talveza.vcc.di.deflt;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.talveza.vcc.AddGatewayActivity;
import com.talveza.vcc.GatewayDetailsActivity;
import com.talveza.vcc.GatewayListActivity;
import com.talveza.vcc.LogInActivity;
import com.talveza.vcc.PrivacyAndTermsConditionActivity;
import com.talveza.vcc.ProfileDetailsActivity;
import com.talveza.vcc.ProjectDetailsActivity;
import com.talveza.vcc.ProjectOverviewActivity;
import com.talveza.vcc.SplashScreenActivity;
import com.talveza.vcc.UserLoginActivity;
import com.talveza.vcc.ZoningListActivity;
import com.talveza.vcc.ZoningTutorialActivity;
import com.talveza.vcc.activity.BaseSplashActivity;
import com.talveza.vcc.addeditproject.AddProjectActivity;
import com.talveza.vcc.addeditproject.DialogFragmentLocationSearch;
import com.talveza.vcc.addeditproject.EditProjectActivity;
import com.talveza.vcc.addeditproject.LocationSearchActivity;
import com.talveza.vcc.asm_intro.AsmCurrencyBillingActivity;
import com.talveza.vcc.asm_intro.AsmSummeryListActivity;
import com.talveza.vcc.asm_intro.DialogFragmentASMCalPicker;
import com.talveza.vcc.asm_intro.EcoGeniusDetailsDialogFragment;
import com.talveza.vcc.asm_intro.EcoGeniusIntroActivity;
import com.talveza.vcc.asm_intro.PeakRatesSetsActivity;
import com.talveza.vcc.asm_intro.SetAsmPlanActivity;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.dashboard.PrivacyNoticeFragment;
import com.talveza.vcc.dashboard.operation_view.FragmentOperationOverview;
import com.talveza.vcc.dashboard.operation_view.FragmentOperatorViewDashboard;
import com.talveza.vcc.data.repository.AppBaseRepository;
import com.talveza.vcc.data.repository.RepositoryStuff;
import com.talveza.vcc.data.source.local.LocalDataSource;
import com.talveza.vcc.data.source.remote.RemoteDataSource;
import com.talveza.vcc.energyconsumption.graph.ActivityEnergyConsumptionGraphView;
import com.talveza.vcc.energyconsumption.graph.FragmentEnergyMonthGraphView;
import com.talveza.vcc.energyconsumption.graph.FragmentEnergyWeekGraphView;
import com.talveza.vcc.energyconsumption.graph.FragmentEnergyYearGraphView;
import com.talveza.vcc.error_mgmnt.DialogFragmentErrorDownloadCalPicker;
import com.talveza.vcc.error_mgmnt.FragmentErrorHistory;
import com.talveza.vcc.error_mgmnt.FragmentErrorHistoryAndListBaseContent;
import com.talveza.vcc.error_mgmnt.FragmentErrorList;
import com.talveza.vcc.error_mgmnt.UnitAffectedDetailActivity;
import com.talveza.vcc.fragments.FreeGatewayListFragment;
import com.talveza.vcc.fragments.InstallerDashboardMainFragment;
import com.talveza.vcc.fragments.OperatorDashboardFragment;
import com.talveza.vcc.fragments.ProjectOperationsFragment;
import com.talveza.vcc.fragments.ProjectOverviewFragment;
import com.talveza.vcc.fragments.ZoningFragment;
import com.talveza.vcc.helpnfeedback.ReportIssueActivity;
import com.talveza.vcc.language.SelectLanguageActivity;
import com.talveza.vcc.notification.ServiceNotificationPositiveButtonAction;
import com.talveza.vcc.notification.inapp.ActivityInAppNotification;
import com.talveza.vcc.notification.push.JCHPushNotificationService;
import com.talveza.vcc.notification.system.SystemNotificationLayout;
import com.talveza.vcc.odumgmnt.FragmentOduListing;
import com.talveza.vcc.odumgmnt.detail.ActivityOduDetail;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeBaseActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeBaseSplashActivity;
import com.talveza.vcc.persistence.di.module.UserModule;
import com.talveza.vcc.persistence.di.module.UserServiceModule_ContributeTrayListenerService;
import com.talveza.vcc.project_overview.ActivityProjectOverview;
import com.talveza.vcc.recentactivities.RecentActivitiesActivity;
import com.talveza.vcc.replacegateway.GatewayListToReplaceActivity;
import com.talveza.vcc.replacegateway.GatewayReplaceDetailsActivity;
import com.talveza.vcc.runnighour.FragmentEnergyDataListing;
import com.talveza.vcc.runnighour.FragmentRunningHrListing;
import com.talveza.vcc.runnighour.energy_data_custom_calendar.DialogFragmentEnergyDataCustomCalPicker;
import com.talveza.vcc.runnighour.floorselection.ActivityRunningHrFloorSelection;
import com.talveza.vcc.runnighour.graph.ActivityRunningHrGraphView;
import com.talveza.vcc.runnighour.graph.FragmentMonthGraphView;
import com.talveza.vcc.runnighour.graph.FragmentWeekGraphView;
import com.talveza.vcc.runnighour.graph.FragmentYearGraphView;
import com.talveza.vcc.services.AppTrayService;
import com.talveza.vcc.uam.EditPrivilegeActivity;
import com.talveza.vcc.userlist.UserListActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the private implementation of AppComponent. The modules and the Application passed to its
 * constructor are the roots of every binding below.
 */
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The injector map reads each of these provider fields when it is built. ImmutableMap rejects
     * null values with a NullPointerException, so every provider must be set before
     * dispatchingAndroidInjectorOfObject is first called.
     */
    private Provider<ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent.Factory> activityEnergyConsumptionGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent.Factory> activityInAppNotificationSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent.Factory> activityOduDetailSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent.Factory> activityProjectOverviewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent.Factory> activityRunningHrFloorSelectionSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent.Factory> activityRunningHrGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent.Factory> addGatewayActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent.Factory> addProjectActivitySubcomponentFactoryProvider;

    private Provider<UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent.Factory> appTrayServiceSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent.Factory> asmCurrencyBillingActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent.Factory> asmSummeryListActivitySubcomponentFactoryProvider;

    private Provider<UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    private Provider<UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent.Factory> baseSplashActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent.Factory> dialogFragmentASMCalPickerSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent.Factory> dialogFragmentEnergyDataCustomCalPickerSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent.Factory> dialogFragmentErrorDownloadCalPickerSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent.Factory> dialogFragmentLocationSearchSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent.Factory> ecoGeniusDetailsDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent.Factory> ecoGeniusIntroActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent.Factory> editPrivilegeActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent.Factory> editProjectActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent.Factory> fragmentEnergyDataListingSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent.Factory> fragmentEnergyMonthGraphViewSubcomponentFactoryProvider;

    /**
     * Kept so the repository bindings can reach it on every call; it is not read again after
     * construction except through those bindings.
     */
    private final DefaultRepsitoryModule defaultRepsitoryModule;

    private final DataSourceModule dataSourceModule;

    /**
     * The Application, not an Activity, is passed to the data sources. Objects built from it can
     * therefore outlive any single screen without holding one.
     */
    private final Application context;

    /**
     * UserModule is not stored in a field. It reaches the bindings only through the two initialize
     * calls.
     */
    private AppComponentImpl(DefaultRepsitoryModule defaultRepsitoryModuleParam,
        DataSourceModule dataSourceModuleParam, UserModule userModuleParam,
        Application contextParam) {
      // The three final fields are assigned before either initialize call runs. Anything those
      // calls read from this instance then already sees the modules and the context.
      this.defaultRepsitoryModule = defaultRepsitoryModuleParam;
      this.dataSourceModule = dataSourceModuleParam;
      this.context = contextParam;
      // initialize runs before initialize2, and both get the same four arguments. Keep this order
      // if one step comes to depend on providers set by the other.
      initialize(defaultRepsitoryModuleParam, dataSourceModuleParam, userModuleParam, contextParam);
      initialize2(defaultRepsitoryModuleParam, dataSourceModuleParam, userModuleParam, contextParam);
    }

    // Raw casts widen each typed subcomponent factory provider to the map's value type.
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size 67 only pre-sizes the builder; adding more entries still works, but keep it near
      // the real count. build() throws IllegalArgumentException if any class appears twice, so
      // each class may be put once only. A key matches only that exact class: BaseActivity and
      // BaseSplashActivity have their own entries, and a subclass without an entry does not fall
      // back to its parent's injector. A screen or service added to the app needs both a provider
      // field and a line here, or injecting it fails at run time.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(67).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentFactoryProvider).put(OperatorDashboardFragment.class, (Provider) operatorDashboardFragmentSubcomponentFactoryProvider).put(InstallerDashboardMainFragment.class, (Provider) installerDashboardMainFragmentSubcomponentFactoryProvider).put(ProjectOperationsFragment.class, (Provider) projectOperationsFragmentSubcomponentFactoryProvider).put(PrivacyAndTermsConditionActivity.class, (Provider) privacyAndTermsConditionActivitySubcomponentFactoryProvider).put(PrivacyNoticeFragment.class, (Provider) privacyNoticeFragmentSubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(ReportIssueActivity.class, (Provider) reportIssueActivitySubcomponentFactoryProvider).put(GatewayListActivity.class, (Provider) gatewayListActivitySubcomponentFactoryProvider).put(FreeGatewayListFragment.class, (Provider) freeGatewayListFragmentSubcomponentFactoryProvider).put(AddGatewayActivity.class, (Provider) addGatewayActivitySubcomponentFactoryProvider).put(UserListActivity.class, (Provider) userListActivitySubcomponentFactoryProvider).put(FragmentOduListing.class, (Provider) fragmentOduListingSubcomponentFactoryProvider).put(ActivityOduDetail.class, (Provider) activityOduDetailSubcomponentFactoryProvider).put(FragmentErrorHistoryAndListBaseContent.class, (Provider) fragmentErrorHistoryAndListBaseContentSubcomponentFactoryProvider).put(FragmentErrorHistory.class, (Provider) fragmentErrorHistorySubcomponentFactoryProvider).put(FragmentErrorList.class, (Provider) fragmentErrorListSubcomponentFactoryProvider).put(UnitAffectedDetailActivity.class, (Provider) unitAffectedDetailActivitySubcomponentFactoryProvider).put(DialogFragmentErrorDownloadCalPicker.class, (Provider) dialogFragmentErrorDownloadCalPickerSubcomponentFactoryProvider).put(ActivityRunningHrGraphView.class, (Provider) activityRunningHrGraphViewSubcomponentFactoryProvider).put(FragmentWeekGraphView.class, (Provider) fragmentWeekGraphViewSubcomponentFactoryProvider).put(FragmentMonthGraphView.class, (Provider) fragmentMonthGraphViewSubcomponentFactoryProvider).put(FragmentYearGraphView.class, (Provider) fragmentYearGraphViewSubcomponentFactoryProvider).put(FragmentRunningHrListing.class, (Provider) fragmentRunningHrListingSubcomponentFactoryProvider).put(FragmentEnergyDataListing.class, (Provider) fragmentEnergyDataListingSubcomponentFactoryProvider).put(ActivityRunningHrFloorSelection.class, (Provider) activityRunningHrFloorSelectionSubcomponentFactoryProvider).put(GatewayListToReplaceActivity.class, (Provider) gatewayListToReplaceActivitySubcomponentFactoryProvider).put(GatewayReplaceDetailsActivity.class, (Provider) gatewayReplaceDetailsActivitySubcomponentFactoryProvider).put(JCHPushNotificationService.class, (Provider) jCHPushNotificationServiceSubcomponentFactoryProvider).put(ServiceNotificationPositiveButtonAction.class, (Provider) serviceNotificationPositiveButtonActionSubcomponentFactoryProvider).put(ActivityInAppNotification.class, (Provider) activityInAppNotificationSubcomponentFactoryProvider).put(AddProjectActivity.class, (Provider) addProjectActivitySubcomponentFactoryProvider).put(EditProjectActivity.class, (Provider) editProjectActivitySubcomponentFactoryProvider).put(SystemNotificationLayout.class, (Provider) systemNotificationLayoutSubcomponentFactoryProvider).put(ProjectDetailsActivity.class, (Provider) projectDetailsActivitySubcomponentFactoryProvider).put(DialogFragmentLocationSearch.class, (Provider) dialogFragmentLocationSearchSubcomponentFactoryProvider).put(LocationSearchActivity.class, (Provider) locationSearchActivitySubcomponentFactoryProvider).put(ActivityEnergyConsumptionGraphView.class, (Provider) activityEnergyConsumptionGraphViewSubcomponentFactoryProvider).put(FragmentEnergyWeekGraphView.class, (Provider) fragmentEnergyWeekGraphViewSubcomponentFactoryProvider).put(FragmentEnergyMonthGraphView.class, (Provider) fragmentEnergyMonthGraphViewSubcomponentFactoryProvider).put(FragmentEnergyYearGraphView.class, (Provider) fragmentEnergyYearGraphViewSubcomponentFactoryProvider).put(FragmentOperatorViewDashboard.class, (Provider) fragmentOperatorViewDashboardSubcomponentFactoryProvider).put(FragmentOperationOverview.class, (Provider) fragmentOperationOverviewSubcomponentFactoryProvider).put(ActivityProjectOverview.class, (Provider) activityProjectOverviewSubcomponentFactoryProvider).put(SelectLanguageActivity.class, (Provider) selectLanguageActivitySubcomponentFactoryProvider).put(DialogFragmentEnergyDataCustomCalPicker.class, (Provider) dialogFragmentEnergyDataCustomCalPickerSubcomponentFactoryProvider).put(EcoGeniusIntroActivity.class, (Provider) ecoGeniusIntroActivitySubcomponentFactoryProvider).put(EcoGeniusDetailsDialogFragment.class, (Provider) ecoGeniusDetailsDialogFragmentSubcomponentFactoryProvider).put(SetAsmPlanActivity.class, (Provider) setAsmPlanActivitySubcomponentFactoryProvider).put(DialogFragmentASMCalPicker.class, (Provider) dialogFragmentASMCalPickerSubcomponentFactoryProvider).put(PeakRatesSetsActivity.class, (Provider) peakRatesSetsActivitySubcomponentFactoryProvider).put(AsmSummeryListActivity.class, (Provider) asmSummeryListActivitySubcomponentFactoryProvider).put(AsmCurrencyBillingActivity.class, (Provider) asmCurrencyBillingActivitySubcomponentFactoryProvider).put(RecentActivitiesActivity.class, (Provider) recentActivitiesActivitySubcomponentFactoryProvider).put(EditPrivilegeActivity.class, (Provider) editPrivilegeActivitySubcomponentFactoryProvider).put(ZoningTutorialActivity.class, (Provider) zoningTutorialActivitySubcomponentFactoryProvider).put(ProjectOverviewActivity.class, (Provider) projectOverviewActivitySubcomponentFactoryProvider).put(ZoningListActivity.class, (Provider) zoningListActivitySubcomponentFactoryProvider).put(GatewayDetailsActivity.class, (Provider) gatewayDetailsActivitySubcomponentFactoryProvider).put(LogInActivity.class, (Provider) logInActivitySubcomponentFactoryProvider).put(ProfileDetailsActivity.class, (Provider) profileDetailsActivitySubcomponentFactoryProvider).put(UserLoginActivity.class, (Provider) userLoginActivitySubcomponentFactoryProvider).put(BaseSplashActivity.class, (Provider) baseSplashActivitySubcomponentFactoryProvider).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(ProjectOverviewFragment.class, (Provider) projectOverviewFragmentSubcomponentFactoryProvider).put(ZoningFragment.class, (Provider) zoningFragmentSubcomponentFactoryProvider).put(AppTrayService.class, (Provider) appTrayServiceSubcomponentFactoryProvider).build();
    }

    /**
     * Every call builds a fresh map and a fresh DispatchingAndroidInjector; nothing here is
     * cached. The second, empty map means there are no name-keyed bindings, so lookups rest wholly
     * on the class-keyed map above.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * No caching here: each call goes back to the module's factory with the Application context.
     * Any sharing of one LocalDataSource must come from the module itself.
     */
    private LocalDataSource localDataSource() {
      return DataSourceModule_ProvideLocalDataSourceFactory.provideLocalDataSource(dataSourceModule, context);
    }

    /**
     * Same rule as the local source: one factory call per request, built from the same module and
     * context.
     */
    private RemoteDataSource remoteDataSource() {
      return DataSourceModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(dataSourceModule, context);
    }

    /**
     * Local comes first, then remote, matching the factory's parameter order. Both are requested
     * anew on every call, so each RepositoryStuff is built from whatever the data source factories
     * return at that moment.
     */
    private RepositoryStuff repositoryStuff() {
      return DefaultRepsitoryModule_ProvideRepositoryStuffFactory.provideRepositoryStuff(defaultRepsitoryModule, localDataSource(), remoteDataSource());
    }

    /**
     * Each call walks the whole chain: appBaseRepository, then repositoryStuff, then the local and
     * remote sources. Calling this twice builds a second RepositoryStuff unless the module reuses
     * one.
     */
    private AppBaseRepository appBaseRepository() {
      return DefaultRepsitoryModule_ProvideRepositoryFactory.provideRepository(defaultRepsitoryModule, repositoryStuff());
    }
  }
}
