package com.talveza.vcc.di.deflt;

import android.app.Application;
import com.talveza.vcc.AddGatewayActivity;
import com.talveza.vcc.AddGatewayActivity_MembersInjector;
import com.talveza.vcc.addeditproject.AddProjectActivity;
import com.talveza.vcc.addeditproject.AddProjectActivity_MembersInjector;
import com.talveza.vcc.addeditproject.ViewModelCountryState;
import com.talveza.vcc.addgateway.ViewModelAddGateway;
import com.talveza.vcc.asm_intro.ViewmodelAsmCalPicker;
import com.talveza.vcc.asm_intro.ViewmodelAsmCalPicker_Factory;
import com.talveza.vcc.asm_intro.ViewmodelPeakRatesSet;
import com.talveza.vcc.asm_intro.ViewmodelPeakRatesSet_Factory;
import com.talveza.vcc.asm_intro.ViewmodelSetAsmPlan;
import com.talveza.vcc.asm_intro.ViewmodelSetAsmPlan_Factory;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.dashboard.DashboardViewModel;
import com.talveza.vcc.dashboard.operation_view.ViewModelOperatorViewDashboard;
import com.talveza.vcc.data.repository.AppBaseRepository;
import com.talveza.vcc.di.AppViewModelFactory;
import com.talveza.vcc.di.AppViewModelFactory_Factory;
import com.talveza.vcc.dialog.DialogBuilder;
import com.talveza.vcc.energy.ViewModelEnergyTabListing;
import com.talveza.vcc.energyconsumption.graph.ViewModelEnergyConsumptionGraph;
import com.talveza.vcc.error_mgmnt.ViewModelErrBaseFragment;
import com.talveza.vcc.error_mgmnt.ViewModelErrorDownloadPicker;
import com.talveza.vcc.error_mgmnt.ViewModelFragmentErrHistoryAndListBaseContent;
import com.talveza.vcc.error_mgmnt.ViewModelUnitAffectedDetailActivity;
import com.talveza.vcc.gatewaydetails.ViewModelGatewayDetails;
import com.talveza.vcc.gatewaydetails.ViewModelGatewayList;
import com.talveza.vcc.helpnfeedback.ViewModeReportIssue;
import com.talveza.vcc.language.ViewModelSelectLanguage;
import com.talveza.vcc.language.ViewModelSelectLanguage_Factory;
import com.talveza.vcc.login.ViewModelLogin;
import com.talveza.vcc.notification.inapp.ViewModelInAppNotification;
import com.talveza.vcc.notification.system.ViewModelSystemNotificationLayout;
import com.talveza.vcc.odumgmnt.ViewModelOduListing;
import com.talveza.vcc.odumgmnt.detail.ViewModelOduDetail;
import com.talveza.vcc.persistence.di.module.UserModule;
import com.talveza.vcc.persistence.di.module.UserModule_ProvideDateUtilFactory;
import com.talveza.vcc.persistence.di.module.UserModule_ProvideDialogBuilderFactory;
import com.talveza.vcc.project_overview.ViewmodelFragmentProjectOverview;
import com.talveza.vcc.project_overview.ViewmodelFragmentProjectOverview_Factory;
import com.talveza.vcc.projectdetail.ViewModelProjectDetails;
import com.talveza.vcc.recentactivities.RecentActivitiesViewModel;
import com.talveza.vcc.recentactivities.RecentActivitiesViewModel_Factory;
import com.talveza.vcc.replacegateway.ViewModelGatewayListToReplace;
import com.talveza.vcc.replacegateway.ViewModelGatewayReplaceDetail;
import com.talveza.vcc.runnighour.ViewModelRunningHrListing;
import com.talveza.vcc.runnighour.energy_data_custom_calendar.ViewModelEnergyCustomCalPicker;
import com.talveza.vcc.runnighour.energy_data_custom_calendar.ViewModelEnergyCustomCalPicker_Factory;
import com.talveza.vcc.runnighour.floorselection.ViewModelFloorSelection;
import com.talveza.vcc.runnighour.graph.ActivityRunningHrGraphView;
import com.talveza.vcc.runnighour.graph.ActivityRunningHrGraphView_MembersInjector;
import com.talveza.vcc.runnighour.graph.ViewModelRunningHrGraph;
import com.talveza.vcc.splash.SplashViewModel;
import com.talveza.vcc.uam.EditPrivilegeViewModel;
import com.talveza.vcc.uam.EditPrivilegeViewModel_Factory;
import com.talveza.vcc.userlist.ViewModelUserListActivity;
import com.talveza.vcc.util.DateUtil;
import com.talveza.vcc.util.JCHApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  /**
   * Entry point that builds the application-wide component from the Application instance.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application context) {
      // A null Application is rejected here with a NullPointerException, before any module or
      // provider is built.
      Preconditions.checkNotNull(context);
      // Each call builds fresh modules and a new AppComponentImpl. Objects cached with DoubleCheck
      // are shared only within one component, never between components created by separate calls.
      return new AppComponentImpl(new DefaultRepsitoryModule(), new DataSourceModule(), new UserModule(), context);
    }
  }

  /**
   * Each create() returns a new subcomponent. That subcomponent borrows the parent's providers and
   * holds no cached objects of its own.
   */
  private static final class AddProjectActivitySubcomponentFactory implements ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddProjectActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent create(
        AddProjectActivity instance) {
      // A null activity is rejected here, so the subcomponent is never built around a null
      // instance.
      Preconditions.checkNotNull(instance);
      return new AddProjectActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Holds every application-level provider. Subcomponents reach into these fields directly, so
   * renaming or removing one affects the activity injectors below.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AppBaseRepository> provideRepositoryProvider2;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<ViewModeReportIssue> viewModeReportIssueProvider;

    private Provider<ViewModelGatewayList> viewModelGatewayListProvider;

    private Provider<ViewModelAddGateway> viewModelAddGatewayProvider;

    private Provider<ViewModelUserListActivity> viewModelUserListActivityProvider;

    private Provider<ViewModelOduListing> viewModelOduListingProvider;

    private Provider<ViewModelOduDetail> viewModelOduDetailProvider;

    private Provider<ViewModelFragmentErrHistoryAndListBaseContent> viewModelFragmentErrHistoryAndListBaseContentProvider;

    private Provider<ViewModelErrBaseFragment> viewModelErrBaseFragmentProvider;

    private Provider<ViewModelUnitAffectedDetailActivity> viewModelUnitAffectedDetailActivityProvider;

    private Provider<ViewModelErrorDownloadPicker> viewModelErrorDownloadPickerProvider;

    private Provider<ViewModelRunningHrGraph> viewModelRunningHrGraphProvider;

    private Provider<ViewModelRunningHrListing> viewModelRunningHrListingProvider;

    private Provider<ViewModelFloorSelection> viewModelFloorSelectionProvider;

    private Provider<ViewModelGatewayListToReplace> viewModelGatewayListToReplaceProvider;

    private Provider<ViewModelGatewayReplaceDetail> viewModelGatewayReplaceDetailProvider;

    private Provider<ViewModelInAppNotification> viewModelInAppNotificationProvider;

    private Provider<ViewModelCountryState> viewModelCountryStateProvider;

    private Provider<ViewModelSystemNotificationLayout> viewModelSystemNotificationLayoutProvider;

    private Provider<ViewModelGatewayDetails> viewModelGatewayDetailsProvider;

    private Provider<ViewModelProjectDetails> viewModelProjectDetailsProvider;

    private Provider<ViewModelEnergyConsumptionGraph> viewModelEnergyConsumptionGraphProvider;

    private Provider<ViewModelOperatorViewDashboard> viewModelOperatorViewDashboardProvider;

    private Provider<ViewModelLogin> viewModelLoginProvider;

    private Provider<ViewModelEnergyTabListing> viewModelEnergyTabListingProvider;

    private Provider<ViewmodelFragmentProjectOverview> viewmodelFragmentProjectOverviewProvider;

    private Provider<ViewModelSelectLanguage> viewModelSelectLanguageProvider;

    private Provider<ViewModelEnergyCustomCalPicker> viewModelEnergyCustomCalPickerProvider;

    private Provider<ViewmodelSetAsmPlan> viewmodelSetAsmPlanProvider;

    private Provider<ViewmodelPeakRatesSet> viewmodelPeakRatesSetProvider;

    private Provider<ViewmodelAsmCalPicker> viewmodelAsmCalPickerProvider;

    private Provider<RecentActivitiesViewModel> recentActivitiesViewModelProvider;

    private Provider<EditPrivilegeViewModel> editPrivilegeViewModelProvider;

    /**
     * Declared as a raw Provider, so the key and value types of the map it yields are not checked
     * here. Its only consumer in this method is AppViewModelFactory_Factory at the next step.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<AppViewModelFactory> appViewModelFactoryProvider;

    private Provider<DateUtil> provideDateUtilProvider;

    private Provider<DialogBuilder> provideDialogBuilderProvider;

    private void initialize2(final DefaultRepsitoryModule defaultRepsitoryModuleParam,
        final DataSourceModule dataSourceModuleParam, final UserModule userModuleParam,
        final Application contextParam) {
      // These eight providers each take the repository provider. They are not wrapped in
      // DoubleCheck, so each get() builds a new view model rather than reusing one.
      this.viewmodelFragmentProjectOverviewProvider = ViewmodelFragmentProjectOverview_Factory.create(provideRepositoryProvider2);
      this.viewModelSelectLanguageProvider = ViewModelSelectLanguage_Factory.create(provideRepositoryProvider2);
      this.viewModelEnergyCustomCalPickerProvider = ViewModelEnergyCustomCalPicker_Factory.create(provideRepositoryProvider2);
      this.viewmodelSetAsmPlanProvider = ViewmodelSetAsmPlan_Factory.create(provideRepositoryProvider2);
      this.viewmodelPeakRatesSetProvider = ViewmodelPeakRatesSet_Factory.create(provideRepositoryProvider2);
      this.viewmodelAsmCalPickerProvider = ViewmodelAsmCalPicker_Factory.create(provideRepositoryProvider2);
      this.recentActivitiesViewModelProvider = RecentActivitiesViewModel_Factory.create(provideRepositoryProvider2);
      this.editPrivilegeViewModelProvider = EditPrivilegeViewModel_Factory.create(provideRepositoryProvider2);
      // Every provider field read here must already be assigned, including the eight set just
      // above. The map keeps the reference each field holds at this point, so a field assigned
      // later would be missing from it. The size of 34 matches the number of put calls, one per
      // view-model class; a class added to the map needs its own put, and the size should be
      // raised to match. The raw Provider casts are needed because a Provider of a view-model
      // subclass is not a Provider of the base view-model type under Java generics.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(34).put(DashboardViewModel.class, ((Provider) dashboardViewModelProvider)).put(SplashViewModel.class, ((Provider) splashViewModelProvider)).put(ViewModeReportIssue.class, ((Provider) viewModeReportIssueProvider)).put(ViewModelGatewayList.class, ((Provider) viewModelGatewayListProvider)).put(ViewModelAddGateway.class, ((Provider) viewModelAddGatewayProvider)).put(ViewModelUserListActivity.class, ((Provider) viewModelUserListActivityProvider)).put(ViewModelOduListing.class, ((Provider) viewModelOduListingProvider)).put(ViewModelOduDetail.class, ((Provider) viewModelOduDetailProvider)).put(ViewModelFragmentErrHistoryAndListBaseContent.class, ((Provider) viewModelFragmentErrHistoryAndListBaseContentProvider)).put(ViewModelErrBaseFragment.class, ((Provider) viewModelErrBaseFragmentProvider)).put(ViewModelUnitAffectedDetailActivity.class, ((Provider) viewModelUnitAffectedDetailActivityProvider)).put(ViewModelErrorDownloadPicker.class, ((Provider) viewModelErrorDownloadPickerProvider)).put(ViewModelRunningHrGraph.class, ((Provider) viewModelRunningHrGraphProvider)).put(ViewModelRunningHrListing.class, ((Provider) viewModelRunningHrListingProvider)).put(ViewModelFloorSelection.class, ((Provider) viewModelFloorSelectionProvider)).put(ViewModelGatewayListToReplace.class, ((Provider) viewModelGatewayListToReplaceProvider)).put(ViewModelGatewayReplaceDetail.class, ((Provider) viewModelGatewayReplaceDetailProvider)).put(ViewModelInAppNotification.class, ((Provider) viewModelInAppNotificationProvider)).put(ViewModelCountryState.class, ((Provider) viewModelCountryStateProvider)).put(ViewModelSystemNotificationLayout.class, ((Provider) viewModelSystemNotificationLayoutProvider)).put(ViewModelGatewayDetails.class, ((Provider) viewModelGatewayDetailsProvider)).put(ViewModelProjectDetails.class, ((Provider) viewModelProjectDetailsProvider)).put(ViewModelEnergyConsumptionGraph.class, ((Provider) viewModelEnergyConsumptionGraphProvider)).put(ViewModelOperatorViewDashboard.class, ((Provider) viewModelOperatorViewDashboardProvider)).put(ViewModelLogin.class, ((Provider) viewModelLoginProvider)).put(ViewModelEnergyTabListing.class, ((Provider) viewModelEnergyTabListingProvider)).put(ViewmodelFragmentProjectOverview.class, ((Provider) viewmodelFragmentProjectOverviewProvider)).put(ViewModelSelectLanguage.class, ((Provider) viewModelSelectLanguageProvider)).put(ViewModelEnergyCustomCalPicker.class, ((Provider) viewModelEnergyCustomCalPickerProvider)).put(ViewmodelSetAsmPlan.class, ((Provider) viewmodelSetAsmPlanProvider)).put(ViewmodelPeakRatesSet.class, ((Provider) viewmodelPeakRatesSetProvider)).put(ViewmodelAsmCalPicker.class, ((Provider) viewmodelAsmCalPickerProvider)).put(RecentActivitiesViewModel.class, ((Provider) recentActivitiesViewModelProvider)).put(EditPrivilegeViewModel.class, ((Provider) editPrivilegeViewModelProvider)).build();
      // This has to follow the map build, because the factory is created around the finished map.
      // DoubleCheck caches the first result, so every activity injected through this component
      // gets the same AppViewModelFactory. Each get() on the view-model providers in the map still
      // creates a new view model.
      this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // DoubleCheck creates the DateUtil on the first get() and returns that same instance
      // afterwards, including across threads. The value comes from the UserModule instance passed
      // in, which is the one created in Factory.create.
      this.provideDateUtilProvider = DoubleCheck.provider(UserModule_ProvideDateUtilFactory.create(userModuleParam));
      // Cached the same way as DateUtil: at most one DialogBuilder for each AppComponentImpl.
      this.provideDialogBuilderProvider = DoubleCheck.provider(UserModule_ProvideDialogBuilderFactory.create(userModuleParam));
    }

    @Override
    public void inject(JCHApplication arg0) {
      injectJCHApplication(arg0);
    }

    private JCHApplication injectJCHApplication(JCHApplication instance) {
      // Gives the application its Android injector, which routes per-activity injection through
      // this component. It must run before any activity asks to be injected.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class AddGatewayActivitySubcomponentFactory implements ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddGatewayActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent create(
        AddGatewayActivity instance) {
      // A null activity is rejected here before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new AddGatewayActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivityRunningHrGraphViewSubcomponentFactory implements ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityRunningHrGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent create(
        ActivityRunningHrGraphView instance) {
      // A null activity is rejected here before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new ActivityRunningHrGraphViewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects ActivityRunningHrGraphView using only providers owned by the parent component; this
   * subcomponent stores nothing but the parent reference.
   */
  private static final class ActivityRunningHrGraphViewSubcomponentImpl implements ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent {
    private final ActivityRunningHrGraphViewSubcomponentImpl activityRunningHrGraphViewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityRunningHrGraphViewSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityRunningHrGraphView activityRunningHrGraphViewParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivityRunningHrGraphView arg0) {
      injectActivityRunningHrGraphView(arg0);
    }

    private ActivityRunningHrGraphView injectActivityRunningHrGraphView(
        ActivityRunningHrGraphView instance) {
      // The base-class members (repository and security) are set first, then the activity's own
      // view-model factory. All three come from the parent component's providers.
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // This is the shared AppViewModelFactory, cached by DoubleCheck at 184. Every activity using
      // it resolves view models from the same 34-entry map.
      ActivityRunningHrGraphView_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AddProjectActivitySubcomponentImpl implements ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent {
    private final AddProjectActivitySubcomponentImpl addProjectActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AddProjectActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddProjectActivity addProjectActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddProjectActivity arg0) {
      injectAddProjectActivity(arg0);
    }

    private AddProjectActivity injectAddProjectActivity(AddProjectActivity instance) {
      // Base-class members first, then the AddProjectActivity view-model factory, all taken from
      // the parent component.
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // This is the same cached AppViewModelFactory instance used by the other activities.
      AddProjectActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AddGatewayActivitySubcomponentImpl implements ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent {
    private final AddGatewayActivitySubcomponentImpl addGatewayActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AddGatewayActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddGatewayActivity addGatewayActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddGatewayActivity arg0) {
      injectAddGatewayActivity(arg0);
    }

    private AddGatewayActivity injectAddGatewayActivity(AddGatewayActivity instance) {
      // Same base-class injection as the other activities, taken from the parent component's
      // providers.
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // AddGatewayActivity exposes its factory member as injectFactory rather than
      // injectViewModelProviderFactory. The value is still the shared AppViewModelFactory.
      AddGatewayActivity_MembersInjector.injectFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }
}
